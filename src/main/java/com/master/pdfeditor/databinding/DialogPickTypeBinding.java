/*
 * Wraps the dialog_pick_type layout and exposes its OK button, two LinearLayoutCompat containers
 * and two RadioButtons. The root is a ConstraintLayout. Each inflate overload ends in bind. bind
 * checks the five children in a fixed order: bt_ok, ll_content, ll_progress, rd_doc, rd_pdf. It
 * builds the binding only if all five are present, so callers can use every field without null
 * checks.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class DialogPickTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btOk;

  /**
   * Field names follow the layout ids in camel case, so renaming an id in the XML requires
   * matching changes to the field, the constructor and bind.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final RadioButton rdDoc;

  @NonNull
  public final RadioButton rdPdf;

  private DialogPickTypeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btOk,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llProgress,
      @NonNull RadioButton rdDoc, @NonNull RadioButton rdPdf) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.llContent = llContent;
    this.llProgress = llProgress;
    this.rdDoc = rdDoc;
    this.rdPdf = rdPdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither measured against a parent
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params. Attaching happens in the next step and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pick_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bt_ok;
      AppCompatTextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        // On failure, control continues after the labelled block with id naming the missing view.
        // The order of the checks decides which id is reported when several are absent.
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayoutCompat llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.rd_doc;
      RadioButton rdDoc = ViewBindings.findChildViewById(rootView, id);
      if (rdDoc == null) {
        // The radio buttons are looked up separately from any RadioGroup, so each is required by
        // its own id.
        break missingId;
      }

      id = R.id.rd_pdf;
      RadioButton rdPdf = ViewBindings.findChildViewById(rootView, id);
      if (rdPdf == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogPickTypeBinding((ConstraintLayout) rootView, btOk, llContent, llProgress,
          rdDoc, rdPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name, for example an entry such as id/ll_progress,
    // rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
