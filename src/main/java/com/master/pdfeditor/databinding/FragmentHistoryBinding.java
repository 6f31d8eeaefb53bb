/*
 * Gives typed access to the fragment_history layout's five child views beneath a ConstraintLayout
 * root: an AppCompatImageView, two FrameLayouts, a RecyclerView and a LinearLayoutCompat. inflate
 * and bind form one path: inflation produces the tree, bind resolves each child by id, and the
 * private constructor stores them in final fields. The ids and view types match those bound for
 * fragment_favourite, but the layout resource differs.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btMenu;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frEmpty;

  @NonNull
  public final RecyclerView rvDoc;

  @NonNull
  public final LinearLayoutCompat toolbar;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btMenu, @NonNull FrameLayout frAds, @NonNull FrameLayout frEmpty,
      @NonNull RecyclerView rvDoc, @NonNull LinearLayoutCompat toolbar) {
    // The constructor only stores references; all checking has already happened in bind, its only
    // caller.
    this.rootView = rootView;
    this.btMenu = btMenu;
    this.frAds = frAds;
    this.frEmpty = frEmpty;
    this.rvDoc = rvDoc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater turn the root's layout
    // attributes into params for that parent without adding it. addView below does the attaching
    // when asked.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order bt_menu, fr_ads, fr_empty, rv_doc, toolbar. If fr_ads and toolbar
    // are both missing, the exception names fr_ads.
    missingId: {
      id = R.id.bt_menu;
      AppCompatImageView btMenu = ViewBindings.findChildViewById(rootView, id);
      if (btMenu == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.fr_empty;
      FrameLayout frEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frEmpty == null) {
        break missingId;
      }

      id = R.id.rv_doc;
      RecyclerView rvDoc = ViewBindings.findChildViewById(rootView, id);
      if (rvDoc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, rather than
      // the NullPointerException used for missing children.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, btMenu, frAds, frEmpty, rvDoc,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
