/*
 * Gives typed fields for the five required child views of R.layout.activity_edit_list_image plus
 * its LinearLayoutCompat root. inflate creates the view tree and defers to bind. bind finds each
 * child by id in order and constructs the binding only when every lookup succeeds. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent view.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class ActivityEditListImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btBack;

  /**
   * Typed as a plain TextView, unlike bt_reset, so the layout may use any TextView subclass for
   * this id.
   */
  @NonNull
  public final TextView btConvert;

  @NonNull
  public final AppCompatTextView btReset;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final RecyclerView rvFile;

  private ActivityEditListImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btBack, @NonNull TextView btConvert,
      @NonNull AppCompatTextView btReset, @NonNull FrameLayout frAds,
      @NonNull RecyclerView rvFile) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btConvert = btConvert;
    this.btReset = btReset;
    this.frAds = frAds;
    this.rvFile = rvFile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditListImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws NullPointerException. Otherwise
    // the parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_edit_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditListImageBinding bind(@NonNull View rootView) {
    // Updated ahead of every lookup so that a break leaves the failing id here for the message
    // below.
    int id;
    // Breaking from this block on the first null lookup skips construction and jumps to the throw.
    missingId: {
      id = R.id.bt_back;
      AppCompatImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_convert;
      TextView btConvert = ViewBindings.findChildViewById(rootView, id);
      if (btConvert == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      AppCompatTextView btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat. A root of another type throws ClassCastException
      // here, after all child lookups have passed.
      return new ActivityEditListImageBinding((LinearLayoutCompat) rootView, btBack, btConvert,
          btReset, frAds, rvFile);
    }
    // For example, a layout lacking rv_file yields a message ending in a name of the form
    // package:id/rv_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
