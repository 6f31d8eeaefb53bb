/*
 * Binds the fragment_setting layout to a holder whose root is a LinearLayoutCompat and whose five
 * child fields are resolved by ID. Both inflate overloads lead into bind. bind checks the four
 * button rows and then the toolbar, and stops at the first absent one with a NullPointerException
 * carrying the resource name.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btFeedback;

  @NonNull
  public final LinearLayoutCompat btPolicy;

  @NonNull
  public final LinearLayoutCompat btRating;

  @NonNull
  public final LinearLayoutCompat btShareApp;

  /**
   * Here toolbar is a ConstraintLayout, while the pick-type-doc layout's toolbar is a
   * RelativeLayout. The view behind this ID must match the declared type, or the assignment in
   * bind fails with a cast error.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btFeedback, @NonNull LinearLayoutCompat btPolicy,
      @NonNull LinearLayoutCompat btRating, @NonNull LinearLayoutCompat btShareApp,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.btFeedback = btFeedback;
    this.btPolicy = btPolicy;
    this.btRating = btRating;
    this.btShareApp = btShareApp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching, when requested, happens through
    // addView. That way bind always receives the inflated root itself rather than the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is feedback, policy, rating, share app, then toolbar. When two views are
    // missing, the one earlier in this sequence is the one reported.
    missingId: {
      id = R.id.bt_feedback;
      LinearLayoutCompat btFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btFeedback == null) {
        break missingId;
      }

      id = R.id.bt_policy;
      LinearLayoutCompat btPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btPolicy == null) {
        break missingId;
      }

      id = R.id.bt_rating;
      LinearLayoutCompat btRating = ViewBindings.findChildViewById(rootView, id);
      if (btRating == null) {
        break missingId;
      }

      id = R.id.bt_share_app;
      LinearLayoutCompat btShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btShareApp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayoutCompat, which matches getRoot's
      // return type.
      return new FragmentSettingBinding((LinearLayoutCompat) rootView, btFeedback, btPolicy,
          btRating, btShareApp, toolbar);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
