/*
 * Gives typed access to the seven children of the dialog_push_update_no_required layout under a
 * ConstraintLayout root. These are two ImageViews, two LinearLayouts and three TextViews. Unlike
 * the required-update binding, it also holds ivQuit and llUpdateContent. inflate produces the view
 * tree and bind resolves each child in turn. A single missing child stops the whole bind with an
 * exception, so a partly filled binding is never returned.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class DialogPushUpdateNoRequiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconApp;

  /**
   * Has no counterpart in DialogPushUpdateRequireBinding, whose layout does not bind an ivQuit
   * view.
   */
  @NonNull
  public final ImageView ivQuit;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llUpdateContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Keeps the parameter order in step with bind's lookup order, so adding a view means changing
   * both in the same position.
   */
  private DialogPushUpdateNoRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconApp, @NonNull ImageView ivQuit, @NonNull LinearLayout llUpdate,
      @NonNull LinearLayout llUpdateContent, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivIconApp = ivIconApp;
    this.ivQuit = ivQuit;
    this.llUpdate = llUpdate;
    this.llUpdateContent = llUpdateContent;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushUpdateNoRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent supplies layout params and the root is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushUpdateNoRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the explicit addView. Calling with attachToParent true and a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_push_update_no_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushUpdateNoRequiredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivIconApp;
      ImageView ivIconApp = ViewBindings.findChildViewById(rootView, id);
      if (ivIconApp == null) {
        // Each failed lookup leaves id pointing at that view and exits the block. If ivIconApp is
        // missing, nothing after it is searched.
        break missingId;
      }

      id = R.id.ivQuit;
      ImageView ivQuit = ViewBindings.findChildViewById(rootView, id);
      if (ivQuit == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      // llUpdate and llUpdateContent are separate ids, and each is required even if one is nested
      // inside the other.
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.llUpdateContent;
      LinearLayout llUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateContent == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        // This is the last check. Reaching the constructor means all seven lookups returned
        // non-null views.
        break missingId;
      }

      // Casts the root, so a layout whose top-level element is not a ConstraintLayout fails here
      // with ClassCastException.
      return new DialogPushUpdateNoRequiredBinding((ConstraintLayout) rootView, ivIconApp, ivQuit,
          llUpdate, llUpdateContent, tvMessage, tvTitle, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error reports only the first missing view. Others that are also absent go unmentioned
    // until it is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
