/*
 * Gives typed access to eight child views of the fragment_list_file layout under a
 * ConstraintLayout root, among them a RoundTabLayout, a CustomViewPager and three
 * LinearLayoutCompat containers. Inflation always flows into bind, which resolves each child by id
 * in field order. Only after every child is found does bind call the private constructor, so a
 * built instance never holds a null view. Callers holding a tree inflated elsewhere can skip
 * inflate and call bind directly.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;
import com.master.pdfeditor.ui.widget.CustomViewPager;
import com.ruslankishai.unmaterialtab.tabs.RoundTabLayout;

public final class FragmentListFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btMenu;

  @NonNull
  public final LinearLayoutCompat btSearch;

  @NonNull
  public final AppCompatImageView btSort;

  /**
   * The view with id edt_search must be an AppCompatTextView or a subclass of it, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView edtSearch;

  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final RoundTabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final CustomViewPager viewPager;

  private FragmentListFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btMenu, @NonNull LinearLayoutCompat btSearch,
      @NonNull AppCompatImageView btSort, @NonNull AppCompatTextView edtSearch,
      @NonNull LinearLayoutCompat llTab, @NonNull RoundTabLayout tabLayout,
      @NonNull LinearLayoutCompat toolbar, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.btMenu = btMenu;
    this.btSearch = btSearch;
    this.btSort = btSort;
    this.edtSearch = edtSearch;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done separately with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eight lookups run in the order of the fields, and a missing one ends the block. If every
    // view but view_pager is present, the seven found views are discarded and view_pager is
    // reported.
    missingId: {
      id = R.id.bt_menu;
      AppCompatImageView btMenu = ViewBindings.findChildViewById(rootView, id);
      if (btMenu == null) {
        break missingId;
      }

      id = R.id.bt_search;
      LinearLayoutCompat btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.bt_sort;
      AppCompatImageView btSort = ViewBindings.findChildViewById(rootView, id);
      if (btSort == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatTextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayoutCompat llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RoundTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast then requires a
      // ConstraintLayout root.
      return new FragmentListFileBinding((ConstraintLayout) rootView, btMenu, btSearch, btSort,
          edtSearch, llTab, tabLayout, toolbar, viewPager);
    }
    // getResourceName gives the id's full package, type and entry name, which is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
