/*
 * Binds the dialog_push_update_require layout: a ConstraintLayout root with an app icon, an
 * llUpdate container and title, message and version texts. It has no quit view and no
 * llUpdateContent, so it binds five children instead of the seven in the non-required variant.
 * inflate delegates to bind, which either returns all five views or throws on the first one it
 * cannot find.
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

public final class DialogPushUpdateRequireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the id ivIconApp with the non-required update layout. Each binding looks the id up only
   * inside its own root.
   */
  @NonNull
  public final ImageView ivIconApp;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  private DialogPushUpdateRequireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconApp, @NonNull LinearLayout llUpdate, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivIconApp = ivIconApp;
    this.llUpdate = llUpdate;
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
  public static DialogPushUpdateRequireBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload: the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushUpdateRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params. Actual attachment waits for the
    // check below.
    View root = inflater.inflate(R.layout.dialog_push_update_require, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushUpdateRequireBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivIconApp;
      ImageView ivIconApp = ViewBindings.findChildViewById(rootView, id);
      if (ivIconApp == null) {
        // Exits the labelled block with id left at ivIconApp. The remaining four lookups are
        // skipped.
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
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
        // Reaching this point means the icon, container and message were all found. Only the title
        // and version are still unchecked.
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogPushUpdateRequireBinding((ConstraintLayout) rootView, ivIconApp, llUpdate,
          tvMessage, tvTitle, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, which keeps the @NonNull contract on
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
