/*
 * Exposes the six views of the remote-update bottom layout as public final fields: an app title,
 * an icon, a message, a title, an update button and a version name. Creation goes through inflate
 * or bind, and every path ends in bind. bind resolves each id in declaration order and either
 * returns a fully populated instance or throws, so no field is left null. The instance only
 * references views and holds no other state.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class BottomRemoteUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bruAppTitle;

    @NonNull
    public final ImageView bruIcon;

    @NonNull
    public final TextView bruMessage;

    @NonNull
    public final TextView bruTitle;

    @NonNull
    public final AppCompatButton bruUpdate;

    @NonNull
    public final TextView bruVersionName;

    /**
     * Private so instances come only from bind, after all six lookups have succeeded.
     */
    private BottomRemoteUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView bruAppTitle,
            @NonNull ImageView bruIcon, @NonNull TextView bruMessage, @NonNull TextView bruTitle,
            @NonNull AppCompatButton bruUpdate, @NonNull TextView bruVersionName) {
        this.rootView = rootView;
        this.bruAppTitle = bruAppTitle;
        this.bruIcon = bruIcon;
        this.bruMessage = bruMessage;
        this.bruTitle = bruTitle;
        this.bruUpdate = bruUpdate;
        this.bruVersionName = bruVersionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomRemoteUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so layout params declared on the root
        // element are not generated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomRemoteUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params here. The view is added by hand below, so inflate
        // always returns the layout root. attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.bottom_remote_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomRemoteUpdateBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.bru_app_title;
            TextView bruAppTitle = ViewBindings.findChildViewById(rootView, id);
            if (bruAppTitle == null) {
                break missingId;
            }

            id = R.id.bru_icon;
            ImageView bruIcon = ViewBindings.findChildViewById(rootView, id);
            if (bruIcon == null) {
                break missingId;
            }

            id = R.id.bru_message;
            TextView bruMessage = ViewBindings.findChildViewById(rootView, id);
            if (bruMessage == null) {
                break missingId;
            }

            id = R.id.bru_title;
            TextView bruTitle = ViewBindings.findChildViewById(rootView, id);
            if (bruTitle == null) {
                break missingId;
            }

            id = R.id.bru_update;
            AppCompatButton bruUpdate = ViewBindings.findChildViewById(rootView, id);
            if (bruUpdate == null) {
                break missingId;
            }

            id = R.id.bru_version_name;
            TextView bruVersionName = ViewBindings.findChildViewById(rootView, id);
            if (bruVersionName == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null; casting the root requires the
            // layout's top element to be a LinearLayout.
            return new BottomRemoteUpdateBinding((LinearLayout) rootView, bruAppTitle, bruIcon, bruMessage, bruTitle,
                    bruUpdate, bruVersionName);
        }
        // Turns the numeric id of the first missing view into its resource name, for example
        // <package>:id/bru_icon when the icon is absent, and reports it as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
