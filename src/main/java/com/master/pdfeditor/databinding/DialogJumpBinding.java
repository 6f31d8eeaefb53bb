/*
 * Binds the dialog_jump layout: a ConstraintLayout root with a title, an AppCompatEditText input,
 * and two text-view buttons, bt_cancel and bt_rename. inflate builds the tree and passes the root
 * to bind. bind checks the four ids in the order bt_cancel, bt_rename, edt_input, tv_title and
 * throws a NullPointerException naming the first one absent. Otherwise it builds the binding
 * through the private constructor, so no field is ever null.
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
 *
 * <p>Derived from the Data Binding layout {link dialog_jump}.
 */
@SuppressWarnings("all")
public final class DialogJumpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btCancel;

  @NonNull
  public final AppCompatTextView btRename;

  /**
   * Editable input. This class neither reads nor checks its text, so parsing and range checks
   * belong to the caller.
   */
  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogJumpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btCancel, @NonNull AppCompatTextView btRename,
      @NonNull AppCompatEditText edtInput, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btRename = btRename;
    this.edtInput = edtInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the returned view the layout root. The optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_jump, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJumpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves id at the failed lookup, and leaving the block by a break means the return
    // inside it was never reached.
    missingId: {
      id = R.id.bt_cancel;
      AppCompatTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DialogJumpBinding((ConstraintLayout) rootView, btCancel, btRename, edtInput,
          tvTitle);
    }
    // getResourceName yields the package:type/entry form of the id. If only the title is missing,
    // the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
