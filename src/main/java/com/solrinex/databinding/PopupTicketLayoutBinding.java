/*
 * Binds popup_ticket_layout: the TotalAmount TextView, a MaterialButton and a RecyclerView under a
 * LinearLayout root. inflate delegates to bind, which finds the three children by ID in order. It
 * either throws, naming the first one missing, or builds the instance.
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

public final class PopupTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TotalAmount;

  @NonNull
  public final MaterialButton btnClosePopup;

  @NonNull
  public final RecyclerView recyclerPopupSelectedItems;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private PopupTicketLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView TotalAmount,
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
  public static PopupTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the inflated root, not the parent,
    // reaches bind. addView needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.popup_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTicketLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // The lookup order is TotalAmount, btnClosePopup, recyclerPopupSelectedItems. If only the
      // button is missing, id ends at btnClosePopup and the RecyclerView is never searched.
      id = R.id.TotalAmount;
      TextView TotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (TotalAmount == null) {
        break missingId;
      }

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

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new PopupTicketLayoutBinding((LinearLayout) rootView, TotalAmount, btnClosePopup,
          recyclerPopupSelectedItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
