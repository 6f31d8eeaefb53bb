/*
 * Binds the dialog_delete layout, exposing its bt_cancel and bt_delete text views and its
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind finds both ids,
 * throwing a NullPointerException that names the first one missing, and only then calls the
 * private constructor, so both fields are always non-null.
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

/**
 *
 * <p>Derived from the Data Binding layout {link dialog_delete}.
 */
@SuppressWarnings("all")
public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btCancel;

  @NonNull
  public final AppCompatTextView btDelete;

  private DialogDeleteBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, because the inflater was told not to attach.
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checked in the order bt_cancel, bt_delete. The first absent one ends the block with id
    // pointing at it.
    missingId: {
      id = R.id.bt_cancel;
      AppCompatTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      AppCompatTextView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogDeleteBinding((ConstraintLayout) rootView, btCancel, btDelete);
    }
    // Maps the failing numeric id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
