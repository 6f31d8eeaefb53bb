/*
 * Binds the dialog_merge_rename layout to typed, final fields: a ConstraintLayout root, two
 * AppCompatTextView buttons and one AppCompatEditText input. Both inflate overloads inflate the
 * layout and hand the root to bind. You can also call bind directly on a view that is already
 * inflated. bind resolves every child once and throws if any is absent, so once an instance exists
 * no field is null.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

/**
 * The constructor is private, so instances exist only through bind.
 */
public final class DialogMergeRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btCancel;

  @NonNull
  public final AppCompatTextView btRename;

  @NonNull
  public final AppCompatEditText edtInput;

  private DialogMergeRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btCancel, @NonNull AppCompatTextView btRename,
      @NonNull AppCompatEditText edtInput) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btRename = btRename;
    this.edtInput = edtInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMergeRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMergeRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false leaves
    // attaching to the addView below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_merge_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMergeRenameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      AppCompatTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        // Leaving the labelled block skips the constructor with id still set to the view that
        // failed. For example, if bt_cancel is absent, the message names bt_cancel even when the
        // other two are absent as well.
        break missingId;
      }

      id = R.id.bt_rename;
      AppCompatTextView btRename = ViewBindings.findChildViewById(rootView, id);
      if (btRename == null) {
        break missingId;
      }

      id = R.id.edt_input;
      AppCompatEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new DialogMergeRenameBinding((ConstraintLayout) rootView, btCancel, btRename, edtInput);
    }
    // getResourceName expands the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
