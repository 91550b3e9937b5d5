/*
 * Holds typed references to the views of the insufficient_amount_bottom_sheet_st layout: two
 * Buttons and two text views inside a LinearLayout root. Data flows one way. inflate turns the
 * layout into a view tree, bind looks up each child by ID, and the private constructor stores the
 * four children and the root in final fields. getRoot hands back that same root so it can be
 * placed in a container.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class InsufficientAmountBottomSheetStBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInsufficientCancel;

  @NonNull
  public final Button btnRechargeNow;

  @NonNull
  public final TextView tvInsufficientMessage;

  @NonNull
  public final TextView tvInsufficientTitle;

  private InsufficientAmountBottomSheetStBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInsufficientCancel, @NonNull Button btnRechargeNow,
      @NonNull TextView tvInsufficientMessage, @NonNull TextView tvInsufficientTitle) {
    this.rootView = rootView;
    this.btnInsufficientCancel = btnInsufficientCancel;
    this.btnRechargeNow = btnRechargeNow;
    this.tvInsufficientMessage = tvInsufficientMessage;
    this.tvInsufficientTitle = tvInsufficientTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsufficientAmountBottomSheetStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsufficientAmountBottomSheetStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually below, so the root gets
    // parent-derived layout params either way. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.insufficient_amount_bottom_sheet_st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsufficientAmountBottomSheetStBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path as soon as a required view is missing.
    int id;
    // Order matters only for the error. btnInsufficientCancel is checked first, so if it and
    // tvInsufficientTitle are both missing, only btnInsufficientCancel is named.
    missingId: {
      id = R.id.btnInsufficientCancel;
      Button btnInsufficientCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnInsufficientCancel == null) {
        break missingId;
      }

      id = R.id.btnRechargeNow;
      Button btnRechargeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeNow == null) {
        break missingId;
      }

      id = R.id.tvInsufficientMessage;
      TextView tvInsufficientMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficientMessage == null) {
        break missingId;
      }

      id = R.id.tvInsufficientTitle;
      TextView tvInsufficientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficientTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the root is a LinearLayout.
      return new InsufficientAmountBottomSheetStBinding((LinearLayout) rootView,
          btnInsufficientCancel, btnRechargeNow, tvInsufficientMessage, tvInsufficientTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
