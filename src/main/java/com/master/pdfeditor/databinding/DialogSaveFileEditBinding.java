/*
 * Binds the dialog_save_file_edit layout to its two AppCompatTextView controls, bt_cancel and
 * bt_delete, under a ConstraintLayout root. Both inflate overloads finish in bind. bind returns a
 * binding only when both views are found, and otherwise throws naming the first missing id.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class DialogSaveFileEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btCancel;

  /**
   * Bound from the id bt_delete. The field name follows that id, whatever text the layout shows on
   * it.
   */
  @NonNull
  public final AppCompatTextView btDelete;

  private DialogSaveFileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btCancel, @NonNull AppCompatTextView btDelete) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btDelete = btDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveFileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog view with no parent, leaving it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveFileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. The check below adds it only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_save_file_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveFileEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      AppCompatTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        // If bt_cancel is missing, bt_delete is never searched and the error names bt_cancel.
        break missingId;
      }

      id = R.id.bt_delete;
      AppCompatTextView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new DialogSaveFileEditBinding((ConstraintLayout) rootView, btCancel, btDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
