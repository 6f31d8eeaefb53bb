/*
 * Gives typed access to the five child views of the fragment_favourite layout under a
 * ConstraintLayout root: an AppCompatImageView, two FrameLayouts, a RecyclerView and a
 * LinearLayoutCompat. Both inflate overloads route through bind, which fetches each child by id
 * and hands the full set to the private constructor. Code that already has the inflated tree can
 * call bind itself. The fields never change once an instance is built.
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

public final class FragmentFavouriteBinding implements ViewBinding {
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

  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btMenu, @NonNull FrameLayout frAds, @NonNull FrameLayout frEmpty,
      @NonNull RecyclerView rvDoc, @NonNull LinearLayoutCompat toolbar) {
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
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as layout params, and the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the return value is always the
    // inflated root, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so when the block is left early it names the view that
    // was just not found. For example, it names rv_doc if the first three lookups succeed and that
    // one fails.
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

      return new FragmentFavouriteBinding((ConstraintLayout) rootView, btMenu, frAds, frEmpty,
          rvDoc, toolbar);
    }
    // The resource name is looked up only on this failure path, so a successful bind does no
    // string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
