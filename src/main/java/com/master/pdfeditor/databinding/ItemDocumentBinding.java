/*
 * Binds the item_document layout: a ConstraintLayout root with two image views, a
 * RoundCornerProgressBar from the akexorcist library and four text views. The inflate overloads
 * create the tree and delegate to bind. bind resolves the seven children in the order iv_fav,
 * iv_thumb, progress, tv_date, tv_name, tv_size, tv_status. It returns a holder only when all
 * seven exist; otherwise it reports the first missing ID through a NullPointerException and builds
 * no partial holder.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.master.pdfeditor.R;

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatImageView ivThumb;

  /**
   * Typed as the third-party RoundCornerProgressBar, so the view with the progress ID must be of
   * that class, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final RoundCornerProgressBar progress;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ItemDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFav, @NonNull AppCompatImageView ivThumb,
      @NonNull RoundCornerProgressBar progress, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.ivFav = ivFav;
    this.ivThumb = ivThumb;
    this.progress = progress;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the returned root, not the parent, reaches bind. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_fav, iv_thumb and progress exist but tv_date does not, id is R.id.tv_date at
    // the break, and the three remaining lookups are skipped.
    missingId: {
      id = R.id.iv_fav;
      AppCompatImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.progress;
      RoundCornerProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, as getRoot declares.
      return new ItemDocumentBinding((ConstraintLayout) rootView, ivFav, ivThumb, progress, tvDate,
          tvName, tvSize, tvStatus);
    }
    // The exception type is NullPointerException although no null was dereferenced, so callers
    // that catch failures from bind must catch this type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
