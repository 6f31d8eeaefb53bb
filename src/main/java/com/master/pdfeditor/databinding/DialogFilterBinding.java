/*
 * Binds the dialog_filter layout, whose ConstraintLayout root holds OK and Cancel text views and
 * five LinearLayoutCompat rows for ascending, descending, and sorting by date, name or size.
 * inflate builds the tree and passes its root to bind. bind looks up seven ids, throws on the
 * first missing one, and otherwise calls the private constructor. The binding stores references
 * only; which row counts as selected, and what OK and Cancel do, are left to the code using it.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

/**
 *
 * <p>Derived from the Data Binding layout {link dialog_filter}.
 */
@SuppressWarnings("all")
public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other four option rows, this is typed as LinearLayoutCompat, a container with no
   * checked state, so a chosen option has to be tracked by the caller.
   */
  @NonNull
  public final LinearLayoutCompat btAsc;

  @NonNull
  public final AppCompatTextView btCancel;

  @NonNull
  public final LinearLayoutCompat btDesc;

  @NonNull
  public final AppCompatTextView btOk;

  @NonNull
  public final LinearLayoutCompat btSortDate;

  @NonNull
  public final LinearLayoutCompat btSortName;

  @NonNull
  public final LinearLayoutCompat btSortSize;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private DialogFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btAsc, @NonNull AppCompatTextView btCancel,
      @NonNull LinearLayoutCompat btDesc, @NonNull AppCompatTextView btOk,
      @NonNull LinearLayoutCompat btSortDate, @NonNull LinearLayoutCompat btSortName,
      @NonNull LinearLayoutCompat btSortSize) {
    this.rootView = rootView;
    this.btAsc = btAsc;
    this.btCancel = btCancel;
    this.btDesc = btDesc;
    this.btOk = btOk;
    this.btSortDate = btSortDate;
    this.btSortName = btSortName;
    this.btSortSize = btSortSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of the parent, which bind requires.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checked in the order bt_asc, bt_cancel, bt_desc, bt_ok, bt_sort_date, bt_sort_name,
    // bt_sort_size. With bt_desc and bt_sort_size both missing, the message names bt_desc.
    missingId: {
      id = R.id.bt_asc;
      LinearLayoutCompat btAsc = ViewBindings.findChildViewById(rootView, id);
      if (btAsc == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      AppCompatTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_desc;
      LinearLayoutCompat btDesc = ViewBindings.findChildViewById(rootView, id);
      if (btDesc == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      AppCompatTextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_sort_date;
      LinearLayoutCompat btSortDate = ViewBindings.findChildViewById(rootView, id);
      if (btSortDate == null) {
        break missingId;
      }

      id = R.id.bt_sort_name;
      LinearLayoutCompat btSortName = ViewBindings.findChildViewById(rootView, id);
      if (btSortName == null) {
        break missingId;
      }

      id = R.id.bt_sort_size;
      LinearLayoutCompat btSortSize = ViewBindings.findChildViewById(rootView, id);
      if (btSortSize == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, checked only after all
      // seven lookups succeed.
      return new DialogFilterBinding((ConstraintLayout) rootView, btAsc, btCancel, btDesc, btOk,
          btSortDate, btSortName, btSortSize);
    }
    // The numeric id left by the failed step is mapped back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
