/*
 * Binds the dialog_data_option layout: a LinearLayout root holding a RecyclerView list, a title
 * text view, and OK and Cancel buttons. Instances come only from bind, reached directly or through
 * inflate. bind checks the four ids in the order btn_cancel, btn_ok, data_option_list,
 * name_data_option and fails on the first one absent. The binding holds references only; setting
 * an adapter on dataOptionList and adding button listeners are left to the code that uses it.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

/**
 *
 * <p>Derived from the Data Binding layout {link dialog_data_option}.
 */
@SuppressWarnings("all")
public final class DialogDataOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final RecyclerView dataOptionList;

  @NonNull
  public final TextView nameDataOption;

  private DialogDataOptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull RecyclerView dataOptionList, @NonNull TextView nameDataOption) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dataOptionList = dataOptionList;
    this.nameDataOption = nameDataOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_data_option, parent, false);
    // Requires a non-null parent when true. The view is added after inflation so that bind still
    // receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block turns that
    // id into a name.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.data_option_list;
      RecyclerView dataOptionList = ViewBindings.findChildViewById(rootView, id);
      if (dataOptionList == null) {
        break missingId;
      }

      id = R.id.name_data_option;
      TextView nameDataOption = ViewBindings.findChildViewById(rootView, id);
      if (nameDataOption == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException. This check comes
      // last, after all four lookups.
      return new DialogDataOptionBinding((LinearLayout) rootView, btnCancel, btnOk, dataOptionList,
          nameDataOption);
    }
    // getResourceName gives the package:type/entry form. If only btn_ok is missing, the message
    // ends in id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
