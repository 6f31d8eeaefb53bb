/*
 * Wraps the layout_empty_file layout, exposing only its LinearLayoutCompat root; inflate creates
 * the view, and bind wraps it after a null check, with no child views to find.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.master.pdfeditor.R;

public final class LayoutEmptyFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LayoutEmptyFileBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayoutCompat makes this cast throw ClassCastException,
    // while any LinearLayoutCompat is accepted whatever its children.
    return new LayoutEmptyFileBinding((LinearLayoutCompat) rootView);
  }
}
