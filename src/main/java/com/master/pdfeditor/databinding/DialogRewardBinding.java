/*
 * Binds the dialog_reward layout: a ConstraintLayout root with an AppCompatImageView close control
 * and an AppCompatTextView ad button. inflate creates the view tree and passes its root to bind.
 * bind checks bt_close_reward before bt_reward_ad and returns a binding only when both exist.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an image view, not a text view, so the matching element in the layout must be an
   * AppCompatImageView or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView btCloseReward;

  @NonNull
  public final AppCompatTextView btRewardAd;

  private DialogRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btCloseReward, @NonNull AppCompatTextView btRewardAd) {
    this.rootView = rootView;
    this.btCloseReward = btCloseReward;
    this.btRewardAd = btRewardAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params from it, while attaching stays a
    // separate, explicit step.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bt_close_reward;
      AppCompatImageView btCloseReward = ViewBindings.findChildViewById(rootView, id);
      if (btCloseReward == null) {
        // A missing close control ends the lookup with id still naming bt_close_reward.
        break missingId;
      }

      id = R.id.bt_reward_ad;
      AppCompatTextView btRewardAd = ViewBindings.findChildViewById(rootView, id);
      if (btRewardAd == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new DialogRewardBinding((ConstraintLayout) rootView, btCloseReward, btRewardAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
