/*
 * Binds popup_ticket_st, which uses the same three view IDs as popup_ticket_layout: TotalAmount,
 * btnClosePopup and recyclerPopupSelectedItems under a LinearLayout. Either inflate call ends in
 * bind, which resolves the views in that order and constructs the binding only when all three are
 * present.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solrinex.R;

public final class PopupTicketStBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TotalAmount;

  @NonNull
  public final MaterialButton btnClosePopup;

  @NonNull
  public final RecyclerView recyclerPopupSelectedItems;

  private PopupTicketStBinding(@NonNull LinearLayout rootView, @NonNull TextView TotalAmount,
      @NonNull MaterialButton btnClosePopup,
      @NonNull RecyclerView recyclerPopupSelectedItems) {
    this.rootView = rootView;
    this.TotalAmount = TotalAmount;
    this.btnClosePopup = btnClosePopup;
    this.recyclerPopupSelectedItems = recyclerPopupSelectedItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTicketStBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTicketStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is kept away from the inflater so that bind always gets the inflated root. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_ticket_st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTicketStBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.TotalAmount;
      TextView TotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (TotalAmount == null) {
        break missingId;
      }

      // Reached only after TotalAmount was found. id now names btnClosePopup, so a miss here is
      // reported as that view.
      id = R.id.btnClosePopup;
      MaterialButton btnClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopup == null) {
        break missingId;
      }

      id = R.id.recyclerPopupSelectedItems;
      RecyclerView recyclerPopupSelectedItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPopupSelectedItems == null) {
        break missingId;
      }

      return new PopupTicketStBinding((LinearLayout) rootView, TotalAmount, btnClosePopup,
          recyclerPopupSelectedItems);
    }
    // A missing view surfaces as a NullPointerException whose message ends with the resource
    // entry, for example id/recyclerPopupSelectedItems when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
