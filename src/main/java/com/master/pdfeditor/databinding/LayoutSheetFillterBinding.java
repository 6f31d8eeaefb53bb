/*
 * Binds the layout_sheet_fillter layout, a LinearLayoutCompat root with twelve required children:
 * six LinearLayoutCompat containers, three AppCompatImageViews and three AppCompatTextViews.
 * inflate creates the tree and hands it to bind. bind looks the children up one by one and
 * constructs the holder only when every one is present, otherwise throwing with the resource name
 * of the first missing id. The resulting fields are public, final and set once, so consumers read
 * them directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class LayoutSheetFillterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Six bt fields here are LinearLayoutCompat containers, while btPrint and btUpload are image
   * views, so changing any element's class in the layout requires changing the matching field,
   * constructor parameter and local type together.
   */
  @NonNull
  public final LinearLayoutCompat btDelete;

  @NonNull
  public final LinearLayoutCompat btFav;

  @NonNull
  public final LinearLayoutCompat btMerge;

  @NonNull
  public final AppCompatImageView btPrint;

  @NonNull
  public final LinearLayoutCompat btRename;

  @NonNull
  public final LinearLayoutCompat btShare;

  @NonNull
  public final LinearLayoutCompat btSplit;

  @NonNull
  public final AppCompatImageView btUpload;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvFav;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutSheetFillterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btDelete, @NonNull LinearLayoutCompat btFav,
      @NonNull LinearLayoutCompat btMerge, @NonNull AppCompatImageView btPrint,
      @NonNull LinearLayoutCompat btRename, @NonNull LinearLayoutCompat btShare,
      @NonNull LinearLayoutCompat btSplit, @NonNull AppCompatImageView btUpload,
      @NonNull AppCompatImageView ivThumb, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvFav, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btFav = btFav;
    this.btMerge = btMerge;
    this.btPrint = btPrint;
    this.btRename = btRename;
    this.btShare = btShare;
    this.btSplit = btSplit;
    this.btUpload = btUpload;
    this.ivThumb = ivThumb;
    this.tvDate = tvDate;
    this.tvFav = tvFav;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheetFillterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSheetFillterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, and attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sheet_fillter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSheetFillterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow alphabetical id order from bt_delete to tv_name. With bt_print and tv_fav
    // both absent, the first three succeed, the fourth breaks with id at bt_print, and tv_fav is
    // never reached.
    missingId: {
      id = R.id.bt_delete;
      LinearLayoutCompat btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_fav;
      LinearLayoutCompat btFav = ViewBindings.findChildViewById(rootView, id);
      if (btFav == null) {
        break missingId;
      }

      id = R.id.bt_merge;
      LinearLayoutCompat btMerge = ViewBindings.findChildViewById(rootView, id);
      if (btMerge == null) {
        break missingId;
      }

      id = R.id.bt_print;
      // The generic lookup casts to the declared local type, so an element with id bt_print that
      // is not an AppCompatImageView fails with ClassCastException instead of reaching the null
      // check.
      AppCompatImageView btPrint = ViewBindings.findChildViewById(rootView, id);
      if (btPrint == null) {
        break missingId;
      }

      id = R.id.bt_rename;
      LinearLayoutCompat btRename = ViewBindings.findChildViewById(rootView, id);
      if (btRename == null) {
        break missingId;
      }

      id = R.id.bt_share;
      LinearLayoutCompat btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.bt_split;
      LinearLayoutCompat btSplit = ViewBindings.findChildViewById(rootView, id);
      if (btSplit == null) {
        break missingId;
      }

      id = R.id.bt_upload;
      AppCompatImageView btUpload = ViewBindings.findChildViewById(rootView, id);
      if (btUpload == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // The root cast is unchecked, so a root that is not a LinearLayoutCompat throws
      // ClassCastException only after all twelve children were found.
      return new LayoutSheetFillterBinding((LinearLayoutCompat) rootView, btDelete, btFav, btMerge,
          btPrint, btRename, btShare, btSplit, btUpload, ivThumb, tvDate, tvFav, tvName);
    }
    // getResourceName turns the failing id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
