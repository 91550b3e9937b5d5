/*
 * Binds R.layout.confirm_ticket_bottom_sheet_3d to a LinearLayout root, two Buttons and two
 * TextViews. Every instance comes from bind, reached through the inflate overloads or by a direct
 * call with an existing tree. bind returns a binding only when all four ids resolve beneath the
 * root.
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

public final class ConfirmTicketBottomSheet3dBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelConfirm;

  @NonNull
  public final Button btnConfirmTicket;

  @NonNull
  public final TextView tvConfirmMessage;

  @NonNull
  public final TextView tvConfirmTitle;

  private ConfirmTicketBottomSheet3dBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelConfirm, @NonNull Button btnConfirmTicket,
      @NonNull TextView tvConfirmMessage, @NonNull TextView tvConfirmTitle) {
    this.rootView = rootView;
    this.btnCancelConfirm = btnCancelConfirm;
    this.btnConfirmTicket = btnConfirmTicket;
    this.tvConfirmMessage = tvConfirmMessage;
    this.tvConfirmTitle = tvConfirmTitle;
  }

  /**
   * Returns the root given to bind; for the inflate overloads that is the inflated top view,
   * attached to parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmTicketBottomSheet3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmTicketBottomSheet3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; the parent
    // still sets the root's layout params.
    View root = inflater.inflate(R.layout.confirm_ticket_bottom_sheet_3d, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmTicketBottomSheet3dBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnCancelConfirm;
      // A null result means no view below rootView carries this id, and the block is left with id
      // still set to it.
      Button btnCancelConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelConfirm == null) {
        break missingId;
      }

      id = R.id.btnConfirmTicket;
      Button btnConfirmTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmTicket == null) {
        break missingId;
      }

      id = R.id.tvConfirmMessage;
      TextView tvConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmMessage == null) {
        break missingId;
      }

      id = R.id.tvConfirmTitle;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      return new ConfirmTicketBottomSheet3dBinding((LinearLayout) rootView, btnCancelConfirm,
          btnConfirmTicket, tvConfirmMessage, tvConfirmTitle);
    }
    // Example: with btnCancelConfirm and btnConfirmTicket present but tvConfirmMessage absent, the
    // message names tvConfirmMessage and tvConfirmTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
