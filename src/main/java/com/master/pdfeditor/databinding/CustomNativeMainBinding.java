/*
 * Binds the custom native ad layout under a FrameLayout root: an app icon, a body, a
 * call-to-action button, a headline, a banner image, several containers and an image view named
 * tvAd. bind resolves ten ids in field order and fails on the first absent one. The eleventh
 * field, root, needs no lookup because it is the root view itself. The inflate variants only
 * create the view and delegate to bind, so the order and null checks there decide every outcome.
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

import com.master.pdfeditor.R;

public final class CustomNativeMainBinding implements ViewBinding {
    /**
     * Same object as root: this field backs getRoot, and root is the public field for the layout's
     * top element.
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
    public final ImageView ivBanner;

    @NonNull
    public final ConstraintLayout layoutAdContent;

    @NonNull
    public final FrameLayout layoutContentAd;

    @NonNull
    public final FrameLayout nativeAdContentLayout;

    /**
     * Not found by id: bind fills it with rootView cast to FrameLayout, so it is identical to what
     * getRoot returns.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayoutCompat rootAdView;

    @NonNull
    public final AppCompatImageView tvAd;

    /**
     * Arguments arrive from bind in the order of the lookups; rootView and root receive the same
     * instance.
     */
    private CustomNativeMainBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView adAppIcon,
            @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
            @NonNull ImageView ivBanner, @NonNull ConstraintLayout layoutAdContent,
            @NonNull FrameLayout layoutContentAd, @NonNull FrameLayout nativeAdContentLayout,
            @NonNull FrameLayout root, @NonNull LinearLayoutCompat rootAdView, @NonNull AppCompatImageView tvAd) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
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
    public static CustomNativeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomNativeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only shapes layout params during inflation. Attaching happens in
        // the next step, so a null parent is fine unless attachToParent is true.
        View root = inflater.inflate(R.layout.custom_native_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNativeMainBinding bind(@NonNull View rootView) {

        int id;
        // Any null lookup breaks out of this labeled block and skips construction, while id keeps
        // the value that failed.
        missingId:
        {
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
            FrameLayout nativeAdContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContentLayout == null) {
                break missingId;
            }

            // The cast sits mid-sequence: a root that is not a FrameLayout throws
            // ClassCastException here, after the first eight lookups but before root_ad_view and
            // tv_ad are checked.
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

            // (FrameLayout) rootView repeats the earlier cast, so both constructor arguments for
            // the root end up as the same view.
            return new CustomNativeMainBinding((FrameLayout) rootView, adAppIcon, adBody, adCallToAction, adHeadline,
                    ivBanner, layoutAdContent, layoutContentAd, nativeAdContentLayout, root, rootAdView, tvAd);
        }
        // Example: a layout lacking iv_banner passes the first four lookups and breaks at the
        // fifth, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
