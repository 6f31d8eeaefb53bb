/*
 * Wraps the item_select_more layout, whose binding exposes only its ConstraintLayout root and no
 * child views, so bind needs no id lookups and just checks and casts the view it is given.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.master.pdfeditor.R;

public final class ItemSelectMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSelectMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMoreBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but this check still stops a null coming from callers
    // that ignore the annotation, failing with an exception whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSelectMoreBinding((ConstraintLayout) rootView);
  }
}
