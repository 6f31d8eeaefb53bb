/*
 * Gives typed access to the layout_open_more_function_home layout: a ConstraintLayout root with
 * one plain View, five FloatingActionButtons and four AppCompatTextViews, all as public final
 * fields. Both inflate overloads produce the view tree and pass its root to bind. bind resolves
 * the ten children in field order and either builds the holder or throws, naming the first id it
 * could not find. The holder keeps no state beyond these references, which are assigned once in
 * the private constructor and never changed.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.master.pdfeditor.R;

public final class LayoutOpenMoreFunctionHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the element behind content_fab may be any view class, and callers get
   * no more specific API without a cast.
   */
  @NonNull
  public final View contentFab;

  @NonNull
  public final FloatingActionButton fabConvertPdf;

  @NonNull
  public final FloatingActionButton fabCreatePdf;

  @NonNull
  public final FloatingActionButton fabMergePdf;

  @NonNull
  public final FloatingActionButton fabMoreHome;

  @NonNull
  public final FloatingActionButton fabSplitPdf;

  @NonNull
  public final AppCompatTextView tvConvertPdfFab;

  @NonNull
  public final AppCompatTextView tvCreatePdfFab;

  @NonNull
  public final AppCompatTextView tvMergePdfFab;

  @NonNull
  public final AppCompatTextView tvSplitPdfFab;

  private LayoutOpenMoreFunctionHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentFab, @NonNull FloatingActionButton fabConvertPdf,
      @NonNull FloatingActionButton fabCreatePdf, @NonNull FloatingActionButton fabMergePdf,
      @NonNull FloatingActionButton fabMoreHome, @NonNull FloatingActionButton fabSplitPdf,
      @NonNull AppCompatTextView tvConvertPdfFab, @NonNull AppCompatTextView tvCreatePdfFab,
      @NonNull AppCompatTextView tvMergePdfFab, @NonNull AppCompatTextView tvSplitPdfFab) {
    this.rootView = rootView;
    this.contentFab = contentFab;
    this.fabConvertPdf = fabConvertPdf;
    this.fabCreatePdf = fabCreatePdf;
    this.fabMergePdf = fabMergePdf;
    this.fabMoreHome = fabMoreHome;
    this.fabSplitPdf = fabSplitPdf;
    this.tvConvertPdfFab = tvConvertPdfFab;
    this.tvCreatePdfFab = tvCreatePdfFab;
    this.tvMergePdfFab = tvMergePdfFab;
    this.tvSplitPdfFab = tvSplitPdfFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenMoreFunctionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenMoreFunctionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params from that parent, while
    // attachment is left to addView. The one-argument overload passes null and false, so there the
    // root is neither attached nor given parent params.
    View root = inflater.inflate(R.layout.layout_open_more_function_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenMoreFunctionHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups run in declaration order, content_fab first and tv_split_pdf_fab last. If only
    // fab_merge_pdf and tv_convert_pdf_fab were missing, the first three lookups would succeed,
    // and the fourth would break with id at fab_merge_pdf, so tv_convert_pdf_fab is never checked.
    missingId: {
      id = R.id.content_fab;
      View contentFab = ViewBindings.findChildViewById(rootView, id);
      if (contentFab == null) {
        break missingId;
      }

      id = R.id.fab_convert_pdf;
      // The generic lookup result is cast to the declared local type, so an element with this id
      // that is not a FloatingActionButton fails with ClassCastException instead of reaching the
      // null check.
      FloatingActionButton fabConvertPdf = ViewBindings.findChildViewById(rootView, id);
      if (fabConvertPdf == null) {
        break missingId;
      }

      id = R.id.fab_create_pdf;
      FloatingActionButton fabCreatePdf = ViewBindings.findChildViewById(rootView, id);
      if (fabCreatePdf == null) {
        break missingId;
      }

      id = R.id.fab_merge_pdf;
      FloatingActionButton fabMergePdf = ViewBindings.findChildViewById(rootView, id);
      if (fabMergePdf == null) {
        break missingId;
      }

      id = R.id.fab_more_home;
      FloatingActionButton fabMoreHome = ViewBindings.findChildViewById(rootView, id);
      if (fabMoreHome == null) {
        break missingId;
      }

      id = R.id.fab_split_pdf;
      FloatingActionButton fabSplitPdf = ViewBindings.findChildViewById(rootView, id);
      if (fabSplitPdf == null) {
        break missingId;
      }

      id = R.id.tv_convert_pdf_fab;
      AppCompatTextView tvConvertPdfFab = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertPdfFab == null) {
        break missingId;
      }

      id = R.id.tv_create_pdf_fab;
      AppCompatTextView tvCreatePdfFab = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePdfFab == null) {
        break missingId;
      }

      id = R.id.tv_merge_pdf_fab;
      AppCompatTextView tvMergePdfFab = ViewBindings.findChildViewById(rootView, id);
      if (tvMergePdfFab == null) {
        break missingId;
      }

      id = R.id.tv_split_pdf_fab;
      AppCompatTextView tvSplitPdfFab = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitPdfFab == null) {
        break missingId;
      }

      // All ten references reach the constructor only after every lookup has returned non-null,
      // which is what makes the NonNull field annotations hold.
      return new LayoutOpenMoreFunctionHomeBinding((ConstraintLayout) rootView, contentFab,
          fabConvertPdf, fabCreatePdf, fabMergePdf, fabMoreHome, fabSplitPdf, tvConvertPdfFab,
          tvCreatePdfFab, tvMergePdfFab, tvSplitPdfFab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
