/*
 * Holds typed references to the views of the fragment_slide layout: a next control, three dot
 * images, a FrameLayout, an image container, a thumbnail, a RelativeLayout and two text views.
 * inflate builds the tree and hands its root to bind, and a caller can also call bind on a root
 * inflated elsewhere. bind resolves all ten children in field order. It either returns a complete
 * holder or throws on the first ID it cannot find, so a holder never carries a null field.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class FragmentSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In this layout bt_next is found as an AppCompatTextView. The same ID is an image view in the
   * pick-type-doc binding, so each binding expects the type its own layout declares.
   */
  @NonNull
  public final AppCompatTextView btNext;

  /**
   * The three dots are separate fields, each looked up by its own ID; code that picks a dot by
   * position has to map the position to dot1, dot2 or dot3 itself.
   */
  @NonNull
  public final AppCompatImageView dot1;

  @NonNull
  public final AppCompatImageView dot2;

  @NonNull
  public final AppCompatImageView dot3;

  @NonNull
  public final FrameLayout frAds;

  /**
   * A ConstraintLayout container rather than an image view; the thumbnail image view is ivThumb.
   */
  @NonNull
  public final ConstraintLayout image;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final AppCompatTextView tvSub;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btNext, @NonNull AppCompatImageView dot1,
      @NonNull AppCompatImageView dot2, @NonNull AppCompatImageView dot3,
      @NonNull FrameLayout frAds, @NonNull ConstraintLayout image,
      @NonNull AppCompatImageView ivThumb, @NonNull RelativeLayout rlSwitch,
      @NonNull AppCompatTextView tvSub, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.frAds = frAds;
    this.image = image;
    this.ivThumb = ivThumb;
    this.rlSwitch = rlSwitch;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root then has no parent-derived layout params
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so bind gets the slide root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the throw after this block names the failing one. Example:
    // if bt_next, dot1 and dot2 exist but dot3 does not, the third dot check breaks with id equal
    // to R.id.dot3, and the lookups from fr_ads onward never run.
    missingId: {
      id = R.id.bt_next;
      AppCompatTextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.dot1;
      AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      AppCompatImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      AppCompatImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.image;
      ConstraintLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      AppCompatTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, matching getRoot's return type.
      return new FragmentSlideBinding((ConstraintLayout) rootView, btNext, dot1, dot2, dot3, frAds,
          image, ivThumb, rlSwitch, tvSub, tvTitle);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
