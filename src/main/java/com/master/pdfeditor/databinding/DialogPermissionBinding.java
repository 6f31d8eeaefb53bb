/*
 * Holds typed references to the deny and grant buttons of the dialog_permission layout, whose root
 * is a ConstraintLayout. inflate builds the view tree and delegates to bind. bind finds each
 * required child and either returns a fully populated instance or throws naming the first child it
 * could not find.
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

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btDeny;

  @NonNull
  public final AppCompatTextView btGrant;

  private DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btDeny, @NonNull AppCompatTextView btGrant) {
    this.rootView = rootView;
    this.btDeny = btDeny;
    this.btGrant = btGrant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for when no container is involved: no parent is passed and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the same root
    // reaches bind either way.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bt_deny;
      AppCompatTextView btDeny = ViewBindings.findChildViewById(rootView, id);
      if (btDeny == null) {
        // Jumps to the error path with id still holding bt_deny, so bt_grant is never looked up.
        break missingId;
      }

      id = R.id.bt_grant;
      AppCompatTextView btGrant = ViewBindings.findChildViewById(rootView, id);
      if (btGrant == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new DialogPermissionBinding((ConstraintLayout) rootView, btDeny, btGrant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
