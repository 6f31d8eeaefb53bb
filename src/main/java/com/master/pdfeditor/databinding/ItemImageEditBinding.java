/*
 * Binds the item_image_edit layout: a ConstraintLayout root holding two AppCompatImageView
 * buttons, a FrameLayout, an image view and a text view, each exposed as a public final field.
 * inflate builds the view tree and delegates to bind. bind resolves the five children in a fixed
 * order and constructs the holder only when all are present; otherwise it throws with the resource
 * name of the first absent id.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class ItemImageEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btCrop;

  @NonNull
  public final AppCompatImageView btDelete;

  @NonNull
  public final FrameLayout frChecked;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatTextView tvPage;

  private ItemImageEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btCrop, @NonNull AppCompatImageView btDelete,
      @NonNull FrameLayout frChecked, @NonNull AppCompatImageView ivThumb,
      @NonNull AppCompatTextView tvPage) {
    this.rootView = rootView;
    this.btCrop = btCrop;
    this.btDelete = btDelete;
    this.frChecked = frChecked;
    this.ivThumb = ivThumb;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent even when it is not attached, and addView is called
    // afterwards, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run bt_crop, bt_delete, fr_checked, iv_thumb, tv_page in that order. If both
    // bt_delete and tv_page were absent, id would hold bt_delete at the break, and only that name
    // is reported.
    missingId: {
      id = R.id.bt_crop;
      AppCompatImageView btCrop = ViewBindings.findChildViewById(rootView, id);
      if (btCrop == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      AppCompatImageView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.fr_checked;
      FrameLayout frChecked = ViewBindings.findChildViewById(rootView, id);
      if (frChecked == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_page;
      AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // The root is cast rather than checked, so binding a view whose root is not a
      // ConstraintLayout fails here with a ClassCastException after all five lookups succeed.
      return new ItemImageEditBinding((ConstraintLayout) rootView, btCrop, btDelete, frChecked,
          ivThumb, tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
