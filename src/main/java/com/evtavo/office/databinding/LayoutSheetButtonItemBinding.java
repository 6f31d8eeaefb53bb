/*
 * Wraps a layout whose root is a lone TextView, so btnSheet and getRoot return the same view and
 * bind performs no child lookup.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evtavo.office.R;

public final class LayoutSheetButtonItemBinding implements ViewBinding {
    public final TextView btnSheet;
    private final TextView rootView;

    private LayoutSheetButtonItemBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.btnSheet = textView2;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static LayoutSheetButtonItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutSheetButtonItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater itself is never told to attach; the view joins viewGroup only when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.layout_sheet_button_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayoutSheetButtonItemBinding bind(View view) {
        // With no children to search, the only check is for a null view; a non-null view that is
        // not a TextView fails the cast instead.
        if (view != null) {
            TextView textView = (TextView) view;
            return new LayoutSheetButtonItemBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
