/*
 * Binds ticket_confirmation_bottom_sheet_st to its two Buttons, btnCancel and btnConfirm, and two
 * TextViews under a LinearLayout root. Both inflate overloads end in bind, which finds the four
 * children by ID in order. It then either builds the instance through the private constructor or
 * throws, naming the first view not found.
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

public final class TicketConfirmationBottomSheetStBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvTicketConfirm;

  @NonNull
  public final TextView tvTicketMessage;

  /**
   * Private, so instances exist only after bind has confirmed all four views are present.
   */
  private TicketConfirmationBottomSheetStBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull TextView tvTicketConfirm,
      @NonNull TextView tvTicketMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvTicketConfirm = tvTicketConfirm;
    this.tvTicketMessage = tvTicketMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketConfirmationBottomSheetStBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketConfirmationBottomSheetStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than by the inflater, so the value passed to bind
    // is the inflated root, not the parent. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.ticket_confirmation_bottom_sheet_st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketConfirmationBottomSheetStBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // Buttons are checked before the TextViews. If btnCancel is found but btnConfirm is missing,
      // id ends at btnConfirm and neither TextView is looked up.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvTicketConfirm;
      TextView tvTicketConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketConfirm == null) {
        break missingId;
      }

      id = R.id.tvTicketMessage;
      TextView tvTicketMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketMessage == null) {
        break missingId;
      }

      return new TicketConfirmationBottomSheetStBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, tvTicketConfirm, tvTicketMessage);
    }
    // Resolves the last ID tried to its resource name for the message. The layout missing a
    // required view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
