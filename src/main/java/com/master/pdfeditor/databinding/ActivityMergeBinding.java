/*
 * Holds typed references to the seven required children of R.layout.activity_merge and to its
 * LinearLayoutCompat root. The inflate overloads create the tree and pass the root to bind. bind
 * resolves the children one by one in field order and calls the private constructor only once all
 * are present. The first absent id ends the process with a NullPointerException naming it, so
 * every field of a returned instance is set.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class ActivityMergeBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged. bind casts the view it received to LinearLayoutCompat before
   * storing it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final AppCompatTextView btMerge;

  @NonNull
  public final AppCompatTextView btReset;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final RelativeLayout rlMerge;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final AppCompatTextView tvNumFile;

  private ActivityMergeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btBack, @NonNull AppCompatTextView btMerge,
      @NonNull AppCompatTextView btReset, @NonNull AppCompatEditText edtSearch,
      @NonNull RelativeLayout rlMerge, @NonNull RecyclerView rvFile,
      @NonNull AppCompatTextView tvNumFile) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btMerge = btMerge;
    this.btReset = btReset;
    this.edtSearch = edtSearch;
    this.rlMerge = rlMerge;
    this.rvFile = rvFile;
    this.tvNumFile = tvNumFile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. The attachToParent flag is applied by the addView
    // call, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergeBinding bind(@NonNull View rootView) {
    // Set before each findChildViewById call, so at the throw it names the lookup that failed.
    int id;
    // Every null result breaks out of this labelled block, bypassing the return below and
    // continuing at the error path.
    missingId: {
      id = R.id.bt_back;
      AppCompatImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_merge;
      AppCompatTextView btMerge = ViewBindings.findChildViewById(rootView, id);
      if (btMerge == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      AppCompatTextView btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.rl_merge;
      RelativeLayout rlMerge = ViewBindings.findChildViewById(rootView, id);
      if (rlMerge == null) {
        break missingId;
      }

      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.tv_num_file;
      AppCompatTextView tvNumFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFile == null) {
        break missingId;
      }

      // The cast runs last, so a wrong root type surfaces as ClassCastException only when all
      // seven children exist.
      return new ActivityMergeBinding((LinearLayoutCompat) rootView, btBack, btMerge, btReset,
          edtSearch, rlMerge, rvFile, tvNumFile);
    }
    // For instance, with a layout that has every view except tv_num_file, id is still
    // R.id.tv_num_file. The message then ends in a name of the form package:id/tv_num_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
