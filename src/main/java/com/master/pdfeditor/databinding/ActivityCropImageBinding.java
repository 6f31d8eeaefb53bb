/*
 * Gives typed access to the ten required child views of R.layout.activity_crop_image and to its
 * LinearLayoutCompat root. Either inflate overload creates the tree from that layout and passes
 * its root to bind. bind resolves the children by id in a fixed order and only then calls the
 * private constructor. A missing child aborts with a NullPointerException that names it, so
 * callers never receive a partly filled binding.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityCropImageBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind stores the view it was given here after casting it to
   * LinearLayoutCompat, so a root of another type fails with ClassCastException during
   * construction.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final AppCompatImageView btCrop;

  @NonNull
  public final AppCompatTextView btDone;

  @NonNull
  public final AppCompatImageView btDraw;

  @NonNull
  public final AppCompatImageView btFlip;

  @NonNull
  public final AppCompatTextView btReset;

  @NonNull
  public final AppCompatImageView btRotate;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityCropImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btBack, @NonNull AppCompatImageView btCrop,
      @NonNull AppCompatTextView btDone, @NonNull AppCompatImageView btDraw,
      @NonNull AppCompatImageView btFlip, @NonNull AppCompatTextView btReset,
      @NonNull AppCompatImageView btRotate, @NonNull CropImageView cropImageView,
      @NonNull FrameLayout frAds, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btCrop = btCrop;
    this.btDone = btDone;
    this.btDraw = btDraw;
    this.btFlip = btFlip;
    this.btReset = btReset;
    this.btRotate = btRotate;
    this.cropImageView = cropImageView;
    this.frAds = frAds;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and no attachment, so the root stays unattached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and handled below by hand, so parent only
    // supplies layout params here. If attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so the error path after the block can report which
    // view was absent.
    int id;
    // A break from any null check leaves this block early and skips the return. The checks follow
    // field order, bt_back first and tv_title last.
    missingId: {
      id = R.id.bt_back;
      AppCompatImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_crop;
      AppCompatImageView btCrop = ViewBindings.findChildViewById(rootView, id);
      if (btCrop == null) {
        break missingId;
      }

      id = R.id.bt_done;
      AppCompatTextView btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.bt_draw;
      AppCompatImageView btDraw = ViewBindings.findChildViewById(rootView, id);
      if (btDraw == null) {
        break missingId;
      }

      id = R.id.bt_flip;
      AppCompatImageView btFlip = ViewBindings.findChildViewById(rootView, id);
      if (btFlip == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      AppCompatTextView btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.bt_rotate;
      AppCompatImageView btRotate = ViewBindings.findChildViewById(rootView, id);
      if (btRotate == null) {
        break missingId;
      }

      // The resource id keeps its mixed case as cropImage_view, unlike the field name, so the
      // layout must declare exactly that id.
      id = R.id.cropImage_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new ActivityCropImageBinding((LinearLayoutCompat) rootView, btBack, btCrop, btDone,
          btDraw, btFlip, btReset, btRotate, cropImageView, frAds, tvTitle);
    }
    // For example, if every view up to bt_reset is found but bt_rotate is not, id still holds
    // R.id.bt_rotate and the message ends with a name of the form package:id/bt_rotate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
