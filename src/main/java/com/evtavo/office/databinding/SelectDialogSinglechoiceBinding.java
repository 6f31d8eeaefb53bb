/*
 * Wraps a single-choice list row whose layout is just a CheckedTextView, so text1 and getRoot
 * return the same view and bind only needs to cast the root.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import com.evtavo.office.R;

public final class SelectDialogSinglechoiceBinding implements ViewBinding {
    private final CheckedTextView rootView;
    public final CheckedTextView text1;

    private SelectDialogSinglechoiceBinding(CheckedTextView checkedTextView, CheckedTextView checkedTextView2) {
        this.rootView = checkedTextView;
        this.text1 = checkedTextView2;
    }

    @Override
    public CheckedTextView getRoot() {
        return this.rootView;
    }

    public static SelectDialogSinglechoiceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SelectDialogSinglechoiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is never asked to attach; the view joins viewGroup only when attachToParent
        // is true, after which bind wraps it.
        View inflate = layoutInflater.inflate(R.layout.select_dialog_singlechoice, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static SelectDialogSinglechoiceBinding bind(View view) {
        // A null view throws NullPointerException naming rootView; any other view that is not a
        // CheckedTextView fails the cast.
        if (view != null) {
            CheckedTextView checkedTextView = (CheckedTextView) view;
            return new SelectDialogSinglechoiceBinding(checkedTextView, checkedTextView);
        }
        throw new NullPointerException("rootView");
    }
}
