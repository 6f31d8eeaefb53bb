/*
 * Gives typed access to the views of the custom_native_onboard layout, which includes a Google
 * Mobile Ads MediaView plus icon, headline, body and call-to-action views. Instances come only
 * through inflate or bind. inflate builds the view tree from the layout resource and hands its
 * root to bind, which looks up eleven child ids under that root and passes them, with the root, to
 * the private constructor. Every public field is therefore a non-null view from the same tree, and
 * getRoot returns the FrameLayout at its top.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.card.MaterialCardView;
import com.master.pdfeditor.R;

public final class CustomNativeOnboardBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ConstraintLayout layoutAdContent;

  @NonNull
  public final FrameLayout layoutContentAd;

  @NonNull
  public final MaterialCardView nativeAdContentLayout;

  /**
   * Same object as rootView, cast to FrameLayout in bind, so root and getRoot() refer to one view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayoutCompat rootAdView;

  @NonNull
  public final AppCompatImageView tvAd;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument was
   * checked non-null first.
   */
  private CustomNativeOnboardBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull ImageView ivBanner,
      @NonNull ConstraintLayout layoutAdContent, @NonNull FrameLayout layoutContentAd,
      @NonNull MaterialCardView nativeAdContentLayout, @NonNull FrameLayout root,
      @NonNull LinearLayoutCompat rootAdView, @NonNull AppCompatImageView tvAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.ivBanner = ivBanner;
    this.layoutAdContent = layoutAdContent;
    this.layoutContentAd = layoutContentAd;
    this.nativeAdContentLayout = nativeAdContentLayout;
    this.root = root;
    this.rootAdView = rootAdView;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent to supply layout params and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that it returns the layout's own root rather than the
    // parent, which is what bind needs. The parent, when given, only supplies layout params for
    // that root, and attaching is done below.
    View root = inflater.inflate(R.layout.custom_native_onboard, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeOnboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it while id
    // still holds the id that failed. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layout_ad_content;
      ConstraintLayout layoutAdContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContent == null) {
        break missingId;
      }

      id = R.id.layout_content_ad;
      FrameLayout layoutContentAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentAd == null) {
        break missingId;
      }

      id = R.id.native_ad_content_layout;
      MaterialCardView nativeAdContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If rootView is not a FrameLayout, this throws
      // ClassCastException before root_ad_view and tv_ad are checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.root_ad_view;
      LinearLayoutCompat rootAdView = ViewBindings.findChildViewById(rootView, id);
      if (rootAdView == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      AppCompatImageView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so that field and root hold the same
      // reference.
      return new CustomNativeOnboardBinding((FrameLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, ivBanner, layoutAdContent, layoutContentAd,
          nativeAdContentLayout, root, rootAdView, tvAd);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If ad_body and tv_ad
    // were both missing, only ad_body is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no try
    // block, but a layout lacking any of these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
