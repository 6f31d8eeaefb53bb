/*
 * Wraps a horizontally scrolling row layout: a HorizontalScrollView root that must contain a
 * LinearLayout with ID llButtons. inflate creates the view and passes it to bind, which resolves
 * the one required child. The binding it returns has both rootView and hsvButtons referring to the
 * root scroll view.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.office.R;

public final class LayoutSheetButtonsBinding implements ViewBinding {
    public final HorizontalScrollView hsvButtons;
    public final LinearLayout llButtons;
    private final HorizontalScrollView rootView;

    private LayoutSheetButtonsBinding(HorizontalScrollView horizontalScrollView, HorizontalScrollView horizontalScrollView2, LinearLayout linearLayout) {
        this.rootView = horizontalScrollView;
        this.hsvButtons = horizontalScrollView2;
        this.llButtons = linearLayout;
    }

    @Override
    public HorizontalScrollView getRoot() {
        return this.rootView;
    }

    public static LayoutSheetButtonsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutSheetButtonsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_sheet_buttons, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayoutSheetButtonsBinding bind(View view) {
        // The root is cast before the child lookup, so a root of the wrong type throws
        // ClassCastException rather than the missing-ID error.
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) view;
        int id = R.id.llButtons;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            return new LayoutSheetButtonsBinding(horizontalScrollView, horizontalScrollView, linearLayout);
        }
        // Reached only when llButtons is absent; the message gives that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
