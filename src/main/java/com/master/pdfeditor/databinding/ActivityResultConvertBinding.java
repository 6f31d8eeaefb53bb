/*
 * Binds the conversion-result layout to ten typed view fields. These are the same ten as in the
 * merge-result binding, found in the same order but in a different layout resource. inflate builds
 * the tree and calls bind. bind checks each id in turn and stops at the first one missing,
 * throwing an exception that names it. A returned instance therefore always has every field
 * non-null, and its root is reached via getRoot.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.master.pdfeditor.R;

public final class ActivityResultConvertBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the incoming view to LinearLayoutCompat, so any
   * other root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final AppCompatTextView btOpen;

  @NonNull
  public final AppCompatImageView btRename;

  @NonNull
  public final AppCompatTextView btShare;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final LinearLayoutCompat llResult;

  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvParentFile;

  /**
   * Private, so construction happens only in bind, after every argument has passed a null check.
   */
  private ActivityResultConvertBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btBack, @NonNull AppCompatTextView btOpen,
      @NonNull AppCompatImageView btRename, @NonNull AppCompatTextView btShare,
      @NonNull FrameLayout frAds, @NonNull LinearLayoutCompat llProgress,
      @NonNull LinearLayoutCompat llResult, @NonNull DonutProgress progress,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvParentFile) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btOpen = btOpen;
    this.btRename = btRename;
    this.btShare = btShare;
    this.frAds = frAds;
    this.llProgress = llProgress;
    this.llResult = llResult;
    this.progress = progress;
    this.tvFileName = tvFileName;
    this.tvParentFile = tvParentFile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout parameters in the layout file are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but passes the parent so the root gets matching layout
    // parameters. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_result_convert, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultConvertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any missing view breaks out here with id left on the failed lookup. For example, if bt_back
    // through fr_ads exist but ll_progress does not, the exception names ll_progress.
    missingId: {
      id = R.id.bt_back;
      // findChildViewById looks only among the root's descendants and returns null if the id is
      // absent or the root is not a ViewGroup.
      AppCompatImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_open;
      AppCompatTextView btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.bt_rename;
      AppCompatImageView btRename = ViewBindings.findChildViewById(rootView, id);
      if (btRename == null) {
        break missingId;
      }

      id = R.id.bt_share;
      AppCompatTextView btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayoutCompat llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayoutCompat llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.progress;
      DonutProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_parent_file;
      AppCompatTextView tvParentFile = ViewBindings.findChildViewById(rootView, id);
      if (tvParentFile == null) {
        break missingId;
      }

      // Reached only after all ten lookups have succeeded.
      return new ActivityResultConvertBinding((LinearLayoutCompat) rootView, btBack, btOpen,
          btRename, btShare, frAds, llProgress, llResult, progress, tvFileName, tvParentFile);
    }
    // Resolves the integer id to its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
