/*
 * Holds typed references to the views of the select-image screen so callers avoid repeated
 * lookups. Both inflate overloads funnel into bind. bind looks up the back button, the import
 * text, the ads container and the file list by id in a fixed order. It stops at the first one not
 * found and throws with that id's resource name. The layout's root must be a LinearLayoutCompat,
 * because bind casts it when building the instance.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class ActivitySelectImageBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the return type to
     * LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView btBack;

    @NonNull
    public final TextView btImport;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final RecyclerView rvFile;

    private ActivitySelectImageBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView btBack,
            @NonNull TextView btImport, @NonNull FrameLayout frAds, @NonNull RecyclerView rvFile) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.btImport = btImport;
        this.frAds = frAds;
        this.rvFile = rvFile;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachment always false lets the parent supply layout params,
        // and the inflater returns the inflated view rather than the parent. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_select_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectImageBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup breaks out of this block with id still holding the id just tried, so
        // the message below names the first missing view.
        missingId:
        {
            id = R.id.bt_back;
            AppCompatImageView btBack = ViewBindings.findChildViewById(rootView, id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.bt_import;
            TextView btImport = ViewBindings.findChildViewById(rootView, id);
            if (btImport == null) {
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

            return new ActivitySelectImageBinding((LinearLayoutCompat) rootView, btBack, btImport, frAds, rvFile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
