/*
 * Binds the item_file_browse layout, a LinearLayout row with an icon image, a date text and a
 * file-name text. Both inflate overloads inflate the row and finish in bind. bind fetches
 * iv_icon_file, tv_date and tv_file_name in that order and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class ItemFileBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconFile;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFileName;

  private ItemFileBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIconFile, @NonNull TextView tvDate,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivIconFile = ivIconFile;
    this.tvDate = tvDate;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so bind receives the row itself; addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_file_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBrowseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated just before each lookup so that the throw below, reached only by a break,
    // reports exactly the lookup that failed. Example: a missing tv_date leaves id at
    // R.id.tv_date.
    missingId: {
      id = R.id.iv_icon_file;
      AppCompatImageView ivIconFile = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFile == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching getRoot.
      return new ItemFileBrowseBinding((LinearLayout) rootView, ivIconFile, tvDate, tvFileName);
    }
    // The name is resolved through the root view's own resources, so the message shows the
    // package:type/entry form of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
