/*
 * Holds the image-picker bottom sheet's views: a title, camera and gallery option rows, and a
 * cancel text view. inflate builds R.layout.bottom_sheet_image_picker and passes the root to bind.
 * bind resolves the four children by id and creates the holder only when every one is found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class BottomSheetImagePickerBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the sheet layout must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The camera and gallery options are LinearLayout rows, while cancel is a plain TextView. Click
   * handling is therefore set on the containers.
   */
  @NonNull
  public final LinearLayout optionCamera;

  @NonNull
  public final TextView optionCancel;

  @NonNull
  public final LinearLayout optionGallery;

  @NonNull
  public final TextView textTitle;

  private BottomSheetImagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionCamera, @NonNull TextView optionCancel,
      @NonNull LinearLayout optionGallery, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.optionCamera = optionCamera;
    this.optionCancel = optionCancel;
    this.optionGallery = optionGallery;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so root stays the sheet layout
    // rather than parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImagePickerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The order is optionCamera, optionCancel, optionGallery, textTitle. If optionCancel and
    // textTitle are both absent, optionCancel is reported.
    missingId: {
      id = R.id.optionCamera;
      LinearLayout optionCamera = ViewBindings.findChildViewById(rootView, id);
      if (optionCamera == null) {
        break missingId;
      }

      id = R.id.optionCancel;
      TextView optionCancel = ViewBindings.findChildViewById(rootView, id);
      if (optionCancel == null) {
        break missingId;
      }

      id = R.id.optionGallery;
      LinearLayout optionGallery = ViewBindings.findChildViewById(rootView, id);
      if (optionGallery == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new BottomSheetImagePickerBinding((LinearLayout) rootView, optionCamera, optionCancel,
          optionGallery, textTitle);
    }
    // id holds the last attempted lookup, so the resource name, such as com.solrinex:id/textTitle,
    // points to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
