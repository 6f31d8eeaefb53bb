/*
 * Binds the dialog_rename layout under a ConstraintLayout root to its cancel and rename buttons
 * and its text input. It has the same ids and types as the merge-rename binding but inflates a
 * different layout. inflate hands the inflated root to bind, which looks up bt_cancel, bt_rename
 * and edt_input in that order. bind throws on the first one missing, so a returned binding always
 * has all three.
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

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btCancel;

  @NonNull
  public final AppCompatTextView btRename;

  /**
   * The input is an AppCompatEditText. Reading the entered text is left to callers.
   */
  @NonNull
  public final AppCompatEditText edtInput;

  private DialogRenameBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the addView below is the only place the root gets
    // attached. Otherwise attachToParent true would try to add it twice.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      AppCompatTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        // When bt_cancel is absent the block ends here, and neither bt_rename nor edt_input is
        // searched.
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

      // Only reached when all three lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new DialogRenameBinding((ConstraintLayout) rootView, btCancel, btRename, edtInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the full resource name of the missing id, as resolved through the root
    // view's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
