/*
 * Binds the item_data_option layout: a ConstraintLayout root holding a RadioButton and a TextView,
 * both found by ID. bind resolves the radio button, reuses the root as itemContentView, then
 * resolves the name view. If either lookup fails it throws a NullPointerException naming the
 * missing resource; otherwise it returns a holder whose fields are fixed for that tree.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class ItemDataOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton itemCheckboxView;

  /**
   * The same object as rootView. It is public under this name, while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout itemContentView;

  @NonNull
  public final TextView itemNameView;

  private ItemDataOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton itemCheckboxView, @NonNull ConstraintLayout itemContentView,
      @NonNull TextView itemNameView) {
    this.rootView = rootView;
    this.itemCheckboxView = itemCheckboxView;
    this.itemContentView = itemContentView;
    this.itemNameView = itemNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens afterwards through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_data_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_checkbox_view;
      RadioButton itemCheckboxView = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckboxView == null) {
        break missingId;
      }

      // No lookup is done for this field because the root itself is used, so it cannot be missing.
      // id keeps the checkbox ID until the next step.
      ConstraintLayout itemContentView = (ConstraintLayout) rootView;

      id = R.id.item_name_view;
      TextView itemNameView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameView == null) {
        break missingId;
      }

      // rootView is cast again here; both casts assume a ConstraintLayout root, and any other root
      // fails with a ClassCastException.
      return new ItemDataOptionBinding((ConstraintLayout) rootView, itemCheckboxView,
          itemContentView, itemNameView);
    }
    // Reached only by a break, so id is the checkbox or name-view ID, whichever was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
