/*
 * Binds R.layout.bottom_sheet_pending_withdraw to a LinearLayout root, an AppCompatButton and a
 * TextView. Inflation flows through the two inflate overloads into bind, which finds both children
 * by id and builds the binding only when both are present.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class BottomSheetPendingWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatButton, so the layout element with this id must be that class or a
   * subclass, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final TextView tvMessage;

  private BottomSheetPendingWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOkay, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPendingWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPendingWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the returned view is the layout's top element, not
    // the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_pending_withdraw, parent, false);
    // Only when attachToParent is true, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPendingWithdrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnOkay;
      AppCompatButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new BottomSheetPendingWithdrawBinding((LinearLayout) rootView, btnOkay, tvMessage);
    }
    // The message carries the resource name of the id left in id, for example R.id.tvMessage when
    // only btnOkay was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
