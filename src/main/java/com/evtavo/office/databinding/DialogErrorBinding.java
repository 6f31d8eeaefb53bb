/*
 * Wraps the error dialog layout, whose root is a ConstraintLayout holding two required text views,
 * bt_ok and tv_mess. Callers either inflate the layout through inflate, which hands the new view
 * to bind, or call bind on a view that is already inflated. bind resolves both children and fails
 * before building an instance if either is absent.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.office.R;

public final class DialogErrorBinding implements ViewBinding {
    public final AppCompatTextView btOk;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvMess;

    private DialogErrorBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.btOk = appCompatTextView;
        this.tvMess = appCompatTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogErrorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach, so the returned view is the layout's own root, which
        // is what bind needs. A given parent still supplies layout parameters, and the view joins
        // it only when attachToParent asks for it.
        View inflate = layoutInflater.inflate(R.layout.dialog_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogErrorBinding bind(View view) {
        int id = R.id.bt_ok;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatTextView != null) {
            id = R.id.tv_mess;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView2 != null) {
                return new DialogErrorBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2);
            }
        }
        // id always holds the last ID tried, so the message names the first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
