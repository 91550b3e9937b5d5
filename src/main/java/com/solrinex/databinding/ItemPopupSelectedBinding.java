/*
 * Wraps one item_popup_selected layout, a LinearLayout root with two TextViews, an AppCompatButton
 * and a RecyclerView, in a holder whose children are found once by id. Both inflate overloads
 * build the view tree and pass its root to bind. bind searches for every required child and either
 * returns the holder or throws naming the first id it could not find. Callers then reach the
 * children through the public final fields and the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ItemPopupSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TotalAmount;

  @NonNull
  public final AppCompatButton btnClosePopup;

  @NonNull
  public final RecyclerView recyclerPopupSelectedItems;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * Private, so instances come only from bind, after each argument has been checked non-null; the
   * fields are final and never change afterwards.
   */
  private ItemPopupSelectedBinding(@NonNull LinearLayout rootView, @NonNull TextView TotalAmount,
      @NonNull AppCompatButton btnClosePopup,
      @NonNull RecyclerView recyclerPopupSelectedItems, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.TotalAmount = TotalAmount;
    this.btnClosePopup = btnClosePopup;
    this.recyclerPopupSelectedItems = recyclerPopupSelectedItems;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately
    // below, so bind always receives the inflated root itself; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_popup_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupSelectedBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the first absent id is reported: with btnClosePopup
      // and tvPopupTitle both missing, id still holds R.id.btnClosePopup at the break.
      id = R.id.TotalAmount;
      TextView TotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (TotalAmount == null) {
        break missingId;
      }

      id = R.id.btnClosePopup;
      AppCompatButton btnClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopup == null) {
        break missingId;
      }

      id = R.id.recyclerPopupSelectedItems;
      RecyclerView recyclerPopupSelectedItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPopupSelectedItems == null) {
        break missingId;
      }

      id = R.id.tvPopupTitle;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // The cast expects the root passed in to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ItemPopupSelectedBinding((LinearLayout) rootView, TotalAmount, btnClosePopup,
          recyclerPopupSelectedItems, tvPopupTitle);
    }
    // getResourceName turns the int back into a package:type/entry name, so the message shows the
    // id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
