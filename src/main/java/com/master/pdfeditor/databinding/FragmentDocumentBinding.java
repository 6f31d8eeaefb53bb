/*
 * Gives typed access to the three child views of the fragment_document layout under a
 * ConstraintLayout root: a FrameLayout, a LinearLayout and a RecyclerView. inflate creates the
 * tree and always finishes in bind, which resolves each child before the private constructor
 * stores it, so no field is ever left unset.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class FragmentDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  /**
   * Declared as LinearLayout here, so the view with id fr_empty in this layout must be a
   * LinearLayout. Other layouts in this package bind the same id as a FrameLayout.
   */
  @NonNull
  public final LinearLayout frEmpty;

  @NonNull
  public final RecyclerView rvFile;

  private FragmentDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAds,
      @NonNull LinearLayout frEmpty, @NonNull RecyclerView rvFile) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.frEmpty = frEmpty;
    this.rvFile = rvFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in the order fr_ads, fr_empty, rv_file. The first absent view ends the block and
    // leads to the exception below instead of a binding.
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.fr_empty;
      LinearLayout frEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frEmpty == null) {
        break missingId;
      }

      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout fails this cast even after all three children
      // were found.
      return new FragmentDocumentBinding((ConstraintLayout) rootView, frAds, frEmpty, rvFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
