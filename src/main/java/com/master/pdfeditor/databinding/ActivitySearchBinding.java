/*
 * Binds the search layout: a LinearLayoutCompat root holding a back button, a text input and a
 * RecyclerView list. The inflate overloads build the tree and pass it to bind. bind finds the
 * three children in order and throws on the first one missing, so a returned binding never has a
 * null field.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayoutCompat, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final RecyclerView rvFile;

  private ActivitySearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btBack, @NonNull AppCompatEditText edtSearch,
      @NonNull RecyclerView rvFile) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.edtSearch = edtSearch;
    this.rvFile = rvFile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters and never attaches while inflating; the branch
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaks out on the first null lookup with id still naming that view. For example, a missing
    // rv_file is reported even though bt_back and edt_search were found.
    missingId: {
      id = R.id.bt_back;
      AppCompatImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ActivitySearchBinding((LinearLayoutCompat) rootView, btBack, edtSearch, rvFile);
    }
    // Maps the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
