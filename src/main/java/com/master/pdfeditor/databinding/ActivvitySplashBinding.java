/*
 * Binds the splash layout's views to final fields: an image view, a ProgressCustom and two text
 * views. inflate inflates the layout, optionally adds it to the parent, then hands the view to
 * bind. bind may also be called directly on a view that is already inflated. Lookups run in field
 * order, and the first miss ends the binding with an exception naming that id.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;
import com.master.pdfeditor.ui.widget.ProgressCustom;

public final class ActivvitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final ProgressCustom progressHorizontal;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView txt;

    private ActivvitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView img,
            @NonNull ProgressCustom progressHorizontal, @NonNull TextView textView, @NonNull TextView txt) {
        this.rootView = rootView;
        this.img = img;
        this.progressHorizontal = progressHorizontal;
        this.textView = textView;
        this.txt = txt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivvitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivvitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false here even when a parent is given, so the inflater returns the
        // layout itself. When attachToParent is true the view is added by hand below, and parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.activvity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivvitySplashBinding bind(@NonNull View rootView) {

        int id;
        // break missingId skips the constructor call and leaves id set to the lookup that just
        // failed, so control falls through to the throw after the block.
        missingId:
        {
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.progress_horizontal;
            ProgressCustom progressHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (progressHorizontal == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // raises ClassCastException instead of the missing-view error.
            return new ActivvitySplashBinding((ConstraintLayout) rootView, img, progressHorizontal, textView, txt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
