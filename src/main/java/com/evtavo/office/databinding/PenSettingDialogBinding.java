/*
 * Wraps the pen settings dialog layout: a LinearLayout root holding alpha and stroke SeekBars with
 * their TextView labels, a ColorPickerView, and ok and cancel buttons. bind looks up all seven
 * children and builds the binding only when every lookup succeeds, so callers can use each public
 * field without null checks.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.office.R;
import com.evtavo.office.system.dialog.ColorPickerView;

public final class PenSettingDialogBinding implements ViewBinding {
    public final SeekBar alphaBar;
    public final TextView alphaView;
    public final Button cancel;
    public final ColorPickerView colorPickerView;
    public final Button ok;
    private final LinearLayout rootView;
    public final SeekBar strokeBar;
    public final TextView strokeText;

    /**
     * Parameters follow the ID names in alphabetical order. The two Buttons and the two SeekBars
     * are told apart only by position, so swapping them would still compile but would wire ok to
     * cancel or alpha to stroke.
     */
    private PenSettingDialogBinding(LinearLayout linearLayout, SeekBar seekBar, TextView textView, Button button, ColorPickerView colorPickerView, Button button2, SeekBar seekBar2, TextView textView2) {
        this.rootView = linearLayout;
        this.alphaBar = seekBar;
        this.alphaView = textView;
        this.cancel = button;
        this.colorPickerView = colorPickerView;
        this.ok = button2;
        this.strokeBar = seekBar2;
        this.strokeText = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PenSettingDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PenSettingDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.pen_setting_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PenSettingDialogBinding bind(View view) {
        // Each nested step sets id before its lookup, so when a check fails id still names that
        // view. For example, with alphaBar and alphaView present but cancel missing, the thrown
        // message names cancel and the later views are never searched.
        int id = R.id.alphaBar;
        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, id);
        if (seekBar != null) {
            id = R.id.alphaView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.cancel;
                Button button = (Button) ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    id = R.id.colorPickerView;
                    ColorPickerView colorPickerView = (ColorPickerView) ViewBindings.findChildViewById(view, id);
                    if (colorPickerView != null) {
                        id = R.id.ok;
                        Button button2 = (Button) ViewBindings.findChildViewById(view, id);
                        if (button2 != null) {
                            id = R.id.strokeBar;
                            SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(view, id);
                            if (seekBar2 != null) {
                                id = R.id.strokeText;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    // The root is cast to LinearLayout only after all seven
                                    // children have been found.
                                    return new PenSettingDialogBinding((LinearLayout) view, seekBar, textView, button, colorPickerView, button2, seekBar2, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName turns the remembered id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
