/*
 * Gives typed access to the six child views of the fragment_browse layout under a ConstraintLayout
 * root: an AppCompatImageView, a FrameLayout, two RecyclerViews, a LinearLayoutCompat and an
 * AppCompatTextView. inflate builds the tree and always ends in bind, which resolves the children
 * in the order the fields are declared and passes them to the private constructor. Callers that
 * already hold an inflated tree can call bind directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class FragmentBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btMenu;

  @NonNull
  public final FrameLayout frEmpty;

  @NonNull
  public final RecyclerView rvDirectory;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final AppCompatTextView tvCurrentDir;

  private FragmentBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btMenu, @NonNull FrameLayout frEmpty,
      @NonNull RecyclerView rvDirectory, @NonNull RecyclerView rvFile,
      @NonNull LinearLayoutCompat toolbar, @NonNull AppCompatTextView tvCurrentDir) {
    this.rootView = rootView;
    this.btMenu = btMenu;
    this.frEmpty = frEmpty;
    this.rvDirectory = rvDirectory;
    this.rvFile = rvFile;
    this.toolbar = toolbar;
    this.tvCurrentDir = tvCurrentDir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout attributes are not
    // turned into layout params and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browse, parent, false);
    // addView is called on parent here, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup must succeed before the next one runs. If both rv_directory and rv_file are
    // absent, only rv_directory is reported, because it is looked up first.
    missingId: {
      id = R.id.bt_menu;
      AppCompatImageView btMenu = ViewBindings.findChildViewById(rootView, id);
      if (btMenu == null) {
        break missingId;
      }

      id = R.id.fr_empty;
      FrameLayout frEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frEmpty == null) {
        break missingId;
      }

      id = R.id.rv_directory;
      RecyclerView rvDirectory = ViewBindings.findChildViewById(rootView, id);
      if (rvDirectory == null) {
        break missingId;
      }

      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_dir;
      AppCompatTextView tvCurrentDir = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDir == null) {
        break missingId;
      }

      return new FragmentBrowseBinding((ConstraintLayout) rootView, btMenu, frEmpty, rvDirectory,
          rvFile, toolbar, tvCurrentDir);
    }
    // getResourceName turns the numeric id into its full name of package, type and entry, so the
    // exception message identifies the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
