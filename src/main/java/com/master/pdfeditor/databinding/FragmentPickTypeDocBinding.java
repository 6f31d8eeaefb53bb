/*
 * Gives typed access to the views of the fragment_pick_type_doc layout. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass a root they
 * inflated elsewhere straight to bind. bind looks up nine required children by ID and builds the
 * holder only when every one is found. The first absent ID raises a NullPointerException naming
 * that resource. Every field is final, so a holder keeps pointing at the views of the one tree it
 * was bound to.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class FragmentPickTypeDocBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btAllDoc;

  @NonNull
  public final LinearLayoutCompat btDoc;

  /**
   * Unlike the other bt fields, which are LinearLayoutCompat rows, this one is an image view, and
   * its lookup in bind expects an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView btNext;

  @NonNull
  public final LinearLayoutCompat btPdf;

  @NonNull
  public final LinearLayoutCompat btPpt;

  @NonNull
  public final LinearLayoutCompat btTxt;

  @NonNull
  public final LinearLayoutCompat btXls;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final RelativeLayout toolbar;

  private FragmentPickTypeDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btAllDoc, @NonNull LinearLayoutCompat btDoc,
      @NonNull AppCompatImageView btNext, @NonNull LinearLayoutCompat btPdf,
      @NonNull LinearLayoutCompat btPpt, @NonNull LinearLayoutCompat btTxt,
      @NonNull LinearLayoutCompat btXls, @NonNull FrameLayout frAds,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btAllDoc = btAllDoc;
    this.btDoc = btDoc;
    this.btNext = btNext;
    this.btPdf = btPdf;
    this.btPpt = btPpt;
    this.btTxt = btTxt;
    this.btXls = btXls;
    this.frAds = frAds;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickTypeDocBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickTypeDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left to the next step. With attachToParent true the parent must be non-null, or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_pick_type_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickTypeDocBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block, id
    // still holds the ID that was not found. Example: if bt_all_doc and bt_doc are found but
    // bt_next is not, the break at the bt_next check leaves id equal to R.id.bt_next, and the
    // exception names that resource.
    missingId: {
      id = R.id.bt_all_doc;
      LinearLayoutCompat btAllDoc = ViewBindings.findChildViewById(rootView, id);
      if (btAllDoc == null) {
        break missingId;
      }

      id = R.id.bt_doc;
      LinearLayoutCompat btDoc = ViewBindings.findChildViewById(rootView, id);
      if (btDoc == null) {
        break missingId;
      }

      id = R.id.bt_next;
      AppCompatImageView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_pdf;
      LinearLayoutCompat btPdf = ViewBindings.findChildViewById(rootView, id);
      if (btPdf == null) {
        break missingId;
      }

      id = R.id.bt_ppt;
      LinearLayoutCompat btPpt = ViewBindings.findChildViewById(rootView, id);
      if (btPpt == null) {
        break missingId;
      }

      id = R.id.bt_txt;
      LinearLayoutCompat btTxt = ViewBindings.findChildViewById(rootView, id);
      if (btTxt == null) {
        break missingId;
      }

      id = R.id.bt_xls;
      LinearLayoutCompat btXls = ViewBindings.findChildViewById(rootView, id);
      if (btXls == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentPickTypeDocBinding((ConstraintLayout) rootView, btAllDoc, btDoc, btNext,
          btPdf, btPpt, btTxt, btXls, frAds, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
