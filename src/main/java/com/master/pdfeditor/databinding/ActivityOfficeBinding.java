/*
 * Binds the office document viewer layout to twenty typed view fields under a ConstraintLayout
 * root. The inflate overloads build the tree and delegate to bind, which looks up each required
 * child in a fixed order. The first missing id aborts with an exception that names it, so a
 * returned instance always has every field set. The fields cover toolbar buttons, a document
 * container, a more-options panel, an ad frame, page and zoom labels and a ScrollBarView from the
 * office widget package.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;
import com.evtavo.office.wp.scroll.ScrollBarView;

public final class ActivityOfficeBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind casts the incoming view to ConstraintLayout, so a
   * different root class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btAddGgDrive;

  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final AppCompatImageView btDarkMode;

  @NonNull
  public final LinearLayout btFav;

  @NonNull
  public final AppCompatImageView btJump;

  @NonNull
  public final AppCompatImageView btMore;

  @NonNull
  public final LinearLayout btPrint;

  @NonNull
  public final LinearLayout btShare;

  @NonNull
  public final AppCompatImageView btSwipe;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frDoc;

  @NonNull
  public final LinearLayoutCompat llMore;

  @NonNull
  public final LinearLayoutCompat optionPdf;

  @NonNull
  public final ScrollBarView scrollview;

  /**
   * A second ConstraintLayout inside the root, found by id like the other children. The root cast
   * does not apply to it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvFav;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPage;

  @NonNull
  public final TextView tvScrollPage;

  @NonNull
  public final TextView tvZoom;

  /**
   * Private, so instances come only from bind after all twenty lookups have passed their null
   * checks.
   */
  private ActivityOfficeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btAddGgDrive, @NonNull AppCompatImageView btBack,
      @NonNull AppCompatImageView btDarkMode, @NonNull LinearLayout btFav,
      @NonNull AppCompatImageView btJump, @NonNull AppCompatImageView btMore,
      @NonNull LinearLayout btPrint, @NonNull LinearLayout btShare,
      @NonNull AppCompatImageView btSwipe, @NonNull FrameLayout frAds, @NonNull FrameLayout frDoc,
      @NonNull LinearLayoutCompat llMore, @NonNull LinearLayoutCompat optionPdf,
      @NonNull ScrollBarView scrollview, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvFav, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPage, @NonNull TextView tvScrollPage, @NonNull TextView tvZoom) {
    this.rootView = rootView;
    this.btAddGgDrive = btAddGgDrive;
    this.btBack = btBack;
    this.btDarkMode = btDarkMode;
    this.btFav = btFav;
    this.btJump = btJump;
    this.btMore = btMore;
    this.btPrint = btPrint;
    this.btShare = btShare;
    this.btSwipe = btSwipe;
    this.frAds = frAds;
    this.frDoc = frDoc;
    this.llMore = llMore;
    this.optionPdf = optionPdf;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.tvFav = tvFav;
    this.tvName = tvName;
    this.tvPage = tvPage;
    this.tvScrollPage = tvScrollPage;
    this.tvZoom = tvZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout parameters in the layout file are not matched to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, but still passes the parent so the root gets layout parameters
    // of the parent's type. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_office, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null result breaks here with id still set to the view that was not found. For example,
    // if the first six views exist but bt_print does not, the message names bt_print and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.bt_add_gg_drive;
      // findChildViewById searches the root's descendants and gives null if the id is absent or
      // the root is not a ViewGroup.
      LinearLayout btAddGgDrive = ViewBindings.findChildViewById(rootView, id);
      if (btAddGgDrive == null) {
        break missingId;
      }

      // Ids are app-wide, so R.id.bt_back may also appear in other layouts. The search is limited
      // to this root, so those layouts do not interfere.
      id = R.id.bt_back;
      AppCompatImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_dark_mode;
      AppCompatImageView btDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (btDarkMode == null) {
        break missingId;
      }

      id = R.id.bt_fav;
      LinearLayout btFav = ViewBindings.findChildViewById(rootView, id);
      if (btFav == null) {
        break missingId;
      }

      id = R.id.bt_jump;
      AppCompatImageView btJump = ViewBindings.findChildViewById(rootView, id);
      if (btJump == null) {
        break missingId;
      }

      id = R.id.bt_more;
      AppCompatImageView btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.bt_print;
      LinearLayout btPrint = ViewBindings.findChildViewById(rootView, id);
      if (btPrint == null) {
        break missingId;
      }

      id = R.id.bt_share;
      LinearLayout btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.bt_swipe;
      AppCompatImageView btSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btSwipe == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.fr_doc;
      FrameLayout frDoc = ViewBindings.findChildViewById(rootView, id);
      if (frDoc == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayoutCompat llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.option_pdf;
      LinearLayoutCompat optionPdf = ViewBindings.findChildViewById(rootView, id);
      if (optionPdf == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // The found view must be a ScrollBarView. The generic lookup infers that type, so a view of
      // another class with this id would fail with ClassCastException.
      ScrollBarView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      AppCompatTextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_page;
      AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // This id and tvZoom are camel-case in the layout, unlike the other snake-case ids; the
      // field names match either way.
      id = R.id.tvScrollPage;
      TextView tvScrollPage = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollPage == null) {
        break missingId;
      }

      id = R.id.tvZoom;
      TextView tvZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvZoom == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a non-null view.
      return new ActivityOfficeBinding((ConstraintLayout) rootView, btAddGgDrive, btBack,
          btDarkMode, btFav, btJump, btMore, btPrint, btShare, btSwipe, frAds, frDoc, llMore,
          optionPdf, scrollview, toolbar, tvFav, tvName, tvPage, tvScrollPage, tvZoom);
    }
    // Maps the integer id to its package:type/entry resource name so the failure message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
