/*
 * Gives typed access to the seven child views of the dialog_update layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree from that layout and pass it to bind. bind
 * looks up each required child once, in a fixed order, and hands them to the private constructor;
 * it also works on a tree inflated elsewhere. The fields are final and set only in that
 * constructor, so every instance holds all seven views for its whole life.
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

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Kept as the concrete LinearLayout so getRoot can return that type instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView udAppTitle;

  @NonNull
  public final ImageView udIcon;

  @NonNull
  public final TextView udMessage;

  @NonNull
  public final TextView udTitle;

  @NonNull
  public final ImageView udTop;

  @NonNull
  public final ConstraintLayout udUpdate;

  @NonNull
  public final TextView udVersionName;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView udAppTitle,
      @NonNull ImageView udIcon, @NonNull TextView udMessage, @NonNull TextView udTitle,
      @NonNull ImageView udTop, @NonNull ConstraintLayout udUpdate,
      @NonNull TextView udVersionName) {
    this.rootView = rootView;
    this.udAppTitle = udAppTitle;
    this.udIcon = udIcon;
    this.udMessage = udMessage;
    this.udTitle = udTitle;
    this.udTop = udTop;
    this.udUpdate = udUpdate;
    this.udVersionName = udVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is always left false and done by
    // addView below, so the view passed to bind is the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, so the code
    // after the block runs only when a view is missing. If several are missing, the first in this
    // order is named.
    missingId: {
      id = R.id.ud_app_title;
      TextView udAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (udAppTitle == null) {
        break missingId;
      }

      id = R.id.ud_icon;
      ImageView udIcon = ViewBindings.findChildViewById(rootView, id);
      if (udIcon == null) {
        break missingId;
      }

      id = R.id.ud_message;
      TextView udMessage = ViewBindings.findChildViewById(rootView, id);
      if (udMessage == null) {
        break missingId;
      }

      id = R.id.ud_title;
      TextView udTitle = ViewBindings.findChildViewById(rootView, id);
      if (udTitle == null) {
        break missingId;
      }

      id = R.id.ud_top;
      ImageView udTop = ViewBindings.findChildViewById(rootView, id);
      if (udTop == null) {
        break missingId;
      }

      id = R.id.ud_update;
      ConstraintLayout udUpdate = ViewBindings.findChildViewById(rootView, id);
      if (udUpdate == null) {
        break missingId;
      }

      id = R.id.ud_version_name;
      TextView udVersionName = ViewBindings.findChildViewById(rootView, id);
      if (udVersionName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new DialogUpdateBinding((LinearLayout) rootView, udAppTitle, udIcon, udMessage,
          udTitle, udTop, udUpdate, udVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
