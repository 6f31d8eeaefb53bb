/*
 * Binds the dialog_setting_image_to_pdf layout, which unlike the other dialog bindings here has a
 * LinearLayout root. The root holds two AppCompatButtons, two EditTexts and three TextViews.
 * inflate delegates to bind, which resolves the seven children in declaration order. bind returns
 * a binding only when every one is present, so code that reads the settings fields or wires the
 * buttons can use them without null checks. Any change to the layout's root type or ids has to be
 * matched in the field types, the constructor, the cast and bind.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;

public final class DialogSettingImageToPdfBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConvert;

  @NonNull
  public final EditText importFileAddWatermark;

  @NonNull
  public final EditText importFileFileName;

  /**
   * This and the following two fields are plain TextViews, not EditTexts, so the binding treats
   * them as display views.
   */
  @NonNull
  public final TextView importFilePageNumber;

  @NonNull
  public final TextView importFilePageSize;

  @NonNull
  public final TextView importFileScaleType;

  /**
   * Parameters appear in the same order as bind's lookups and the return statement's arguments.
   * Inserting a view means updating all three consistently.
   */
  private DialogSettingImageToPdfBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConvert,
      @NonNull EditText importFileAddWatermark, @NonNull EditText importFileFileName,
      @NonNull TextView importFilePageNumber, @NonNull TextView importFilePageSize,
      @NonNull TextView importFileScaleType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConvert = btnConvert;
    this.importFileAddWatermark = importFileAddWatermark;
    this.importFileFileName = importFileFileName;
    this.importFilePageNumber = importFilePageNumber;
    this.importFilePageSize = importFilePageSize;
    this.importFileScaleType = importFileScaleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingImageToPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the LinearLayout root gets default layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingImageToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. attachToParent true with a null parent throws in
    // addView below.
    View root = inflater.inflate(R.layout.dialog_setting_image_to_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingImageToPdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        // On the first null lookup, control leaves the block with id naming that view. For
        // example, if btn_convert is missing, the exception names btn_convert and the import_file
        // views are not searched.
        break missingId;
      }

      id = R.id.btn_convert;
      AppCompatButton btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.import_file_add_watermark;
      EditText importFileAddWatermark = ViewBindings.findChildViewById(rootView, id);
      if (importFileAddWatermark == null) {
        break missingId;
      }

      // The watermark field is checked before the file name field. When both are missing,
      // import_file_add_watermark is the one reported.
      id = R.id.import_file_file_name;
      EditText importFileFileName = ViewBindings.findChildViewById(rootView, id);
      if (importFileFileName == null) {
        break missingId;
      }

      id = R.id.import_file_page_number;
      TextView importFilePageNumber = ViewBindings.findChildViewById(rootView, id);
      if (importFilePageNumber == null) {
        break missingId;
      }

      id = R.id.import_file_page_size;
      TextView importFilePageSize = ViewBindings.findChildViewById(rootView, id);
      if (importFilePageSize == null) {
        break missingId;
      }

      id = R.id.import_file_scale_type;
      TextView importFileScaleType = ViewBindings.findChildViewById(rootView, id);
      if (importFileScaleType == null) {
        // The last check. Passing it guarantees every constructor argument is non-null.
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is no longer a
      // LinearLayout.
      return new DialogSettingImageToPdfBinding((LinearLayout) rootView, btnCancel, btnConvert,
          importFileAddWatermark, importFileFileName, importFilePageNumber, importFilePageSize,
          importFileScaleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException so bind keeps its @NonNull return. The message carries the
    // resolved resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
