/*
 * Binds R.layout.bottom_sheet_menu to its LinearLayout root and two TextViews, tvMyInfo and
 * tvSettings. inflate builds the tree and delegates to bind, which resolves both ids and throws if
 * either is missing.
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

public final class BottomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMyInfo;

  @NonNull
  public final TextView tvSettings;

  private BottomSheetMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMyInfo,
      @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.tvMyInfo = tvMyInfo;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view, so bind
    // can cast and search it even when a parent is given.
    View root = inflater.inflate(R.layout.bottom_sheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvMyInfo;
      TextView tvMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInfo == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast assumes the layout's top element is a
      // LinearLayout.
      return new BottomSheetMenuBinding((LinearLayout) rootView, tvMyInfo, tvSettings);
    }
    // If tvMyInfo is absent, id is still R.id.tvMyInfo and tvSettings is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
