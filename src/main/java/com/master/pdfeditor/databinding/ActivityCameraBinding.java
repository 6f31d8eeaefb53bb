/*
 * Holds typed references to the views of the R.layout.activity_camera layout so callers do not
 * have to look each one up. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id in a fixed order and passes them all to the private
 * constructor. A caller can also call bind directly on a tree it inflated itself. The first
 * required view that bind cannot find stops construction with a NullPointerException naming that
 * id, so a returned instance has every field set.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * getRoot returns this. bind fills it with the same view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final AppCompatImageView btCapture;

  @NonNull
  public final FrameLayout btConvert;

  @NonNull
  public final AppCompatImageView btGallery;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ProgressBar progress;

  /**
   * Refers to the same object as rootView, because bind casts the root view itself rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvPage;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull AppCompatImageView btBack,
      @NonNull AppCompatImageView btCapture, @NonNull FrameLayout btConvert,
      @NonNull AppCompatImageView btGallery, @NonNull CameraView camera,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvPage) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btBack = btBack;
    this.btCapture = btCapture;
    this.btConvert = btConvert;
    this.btGallery = btGallery;
    this.camera = camera;
    this.progress = progress;
    this.root = root;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attaching
    // is left to the step below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // landing on the error path. Views are checked in order, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bt_back;
      AppCompatImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_capture;
      AppCompatImageView btCapture = ViewBindings.findChildViewById(rootView, id);
      if (btCapture == null) {
        break missingId;
      }

      id = R.id.bt_convert;
      FrameLayout btConvert = ViewBindings.findChildViewById(rootView, id);
      if (btConvert == null) {
        break missingId;
      }

      id = R.id.bt_gallery;
      AppCompatImageView btGallery = ViewBindings.findChildViewById(rootView, id);
      if (btGallery == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout. It runs
      // before the tv_page check, so that failure is raised first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_page;
      AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      return new ActivityCameraBinding((ConstraintLayout) rootView, bottom, btBack, btCapture,
          btConvert, btGallery, camera, progress, root, tvPage);
    }
    // getResourceName turns the id into a name of the form package:id/entry. For example, if
    // bottom and bt_back were found but bt_capture was not, the name is package:id/bt_capture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
