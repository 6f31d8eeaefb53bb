/*
 * Binds the dialog_draw_image layout: a ConstraintLayout root with a toolbar row, a bottom row, a
 * RasmView drawing surface, a seek bar, and image and text controls for back, undo, done and four
 * colors. inflate creates the tree and hands its root to bind. bind looks up eleven ids in a fixed
 * order, stops at the first missing one, and otherwise builds the binding through the private
 * constructor. Each field is a non-null reference into that one tree, so callers can use them
 * without null checks.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;
import com.dalnono.rasmview.RasmView;

/**
 *
 * <p>Derived from the Data Binding layout {link dialog_draw_image}.
 */
@SuppressWarnings("all")
public final class DialogDrawImageBinding implements ViewBinding {
  /**
   * Root returned by getRoot and the target of the final cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final AppCompatImageView btColor1;

  @NonNull
  public final AppCompatImageView btColor2;

  @NonNull
  public final AppCompatImageView btColor3;

  @NonNull
  public final AppCompatImageView btColor4;

  @NonNull
  public final AppCompatTextView btDone;

  @NonNull
  public final AppCompatImageView btUndo;

  @NonNull
  public final RasmView rasmview;

  @NonNull
  public final AppCompatSeekBar seekbarSizePenDraw;

  @NonNull
  public final LinearLayoutCompat toolbar;

  /**
   * Private, so it is only called from bind, after every argument has been found.
   */
  private DialogDrawImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottom, @NonNull AppCompatImageView btBack,
      @NonNull AppCompatImageView btColor1, @NonNull AppCompatImageView btColor2,
      @NonNull AppCompatImageView btColor3, @NonNull AppCompatImageView btColor4,
      @NonNull AppCompatTextView btDone, @NonNull AppCompatImageView btUndo,
      @NonNull RasmView rasmview, @NonNull AppCompatSeekBar seekbarSizePenDraw,
      @NonNull LinearLayoutCompat toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btBack = btBack;
    this.btColor1 = btColor1;
    this.btColor2 = btColor2;
    this.btColor3 = btColor3;
    this.btColor4 = btColor4;
    this.btDone = btDone;
    this.btUndo = btUndo;
    this.rasmview = rasmview;
    this.seekbarSizePenDraw = seekbarSizePenDraw;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, supplies layout params for the root. Attaching is left to the
    // addView below so that bind still gets the layout root.
    View root = inflater.inflate(R.layout.dialog_draw_image, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Eleven lookups in the order bottom, bt_back, bt_color1 to bt_color4, bt_done, bt_undo,
    // rasmview, seekbar_size_pen_draw, toolbar. For example, if bt_color3 and toolbar were both
    // absent, the error names bt_color3.
    missingId: {
      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bt_back;
      AppCompatImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_color1;
      AppCompatImageView btColor1 = ViewBindings.findChildViewById(rootView, id);
      if (btColor1 == null) {
        break missingId;
      }

      id = R.id.bt_color2;
      AppCompatImageView btColor2 = ViewBindings.findChildViewById(rootView, id);
      if (btColor2 == null) {
        break missingId;
      }

      id = R.id.bt_color3;
      AppCompatImageView btColor3 = ViewBindings.findChildViewById(rootView, id);
      if (btColor3 == null) {
        break missingId;
      }

      id = R.id.bt_color4;
      AppCompatImageView btColor4 = ViewBindings.findChildViewById(rootView, id);
      if (btColor4 == null) {
        break missingId;
      }

      id = R.id.bt_done;
      AppCompatTextView btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.bt_undo;
      AppCompatImageView btUndo = ViewBindings.findChildViewById(rootView, id);
      if (btUndo == null) {
        break missingId;
      }

      id = R.id.rasmview;
      // findChildViewById is generic, so the result is cast to RasmView on assignment. A view of
      // another class under this id throws ClassCastException rather than breaking to the error
      // path.
      RasmView rasmview = ViewBindings.findChildViewById(rootView, id);
      if (rasmview == null) {
        break missingId;
      }

      id = R.id.seekbar_size_pen_draw;
      AppCompatSeekBar seekbarSizePenDraw = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSizePenDraw == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. The cast runs only after all eleven children were
      // found.
      return new DialogDrawImageBinding((ConstraintLayout) rootView, bottom, btBack, btColor1,
          btColor2, btColor3, btColor4, btDone, btUndo, rasmview, seekbarSizePenDraw, toolbar);
    }
    // Converts the failing numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
