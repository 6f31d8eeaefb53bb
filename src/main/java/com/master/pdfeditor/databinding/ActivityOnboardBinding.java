/*
 * Binds the onboarding layout, whose ConstraintLayout root holds a single required FrameLayout
 * content container. The inflate overloads build the tree and pass it to bind. If the container is
 * missing, bind throws with the id's resource name instead of returning an instance.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class ActivityOnboardBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frContent;

  private ActivityOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frContent) {
    this.rootView = rootView;
    this.frContent = frContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fr_content;
      FrameLayout frContent = ViewBindings.findChildViewById(rootView, id);
      // A null result, for a missing id or a root that is not a ViewGroup, jumps to the error path
      // with id still set.
      if (frContent == null) {
        break missingId;
      }

      return new ActivityOnboardBinding((ConstraintLayout) rootView, frContent);
    }
    // Converts the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
