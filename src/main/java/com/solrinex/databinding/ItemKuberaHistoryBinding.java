/*
 * Wraps the item_kubera_history layout, exposing one LinearLayout and six TextViews under a
 * LinearLayout root. Callers obtain it through inflate, which builds the tree, optionally adds it
 * to a parent, and defers to bind; bind can also be called on a tree inflated elsewhere. Each
 * field is set once in the private constructor and never reassigned.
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

public final class ItemKuberaHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gametype;

  @NonNull
  public final TextView tvBoughtTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketCount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView txtSelectedPosition;

  @NonNull
  public final TextView txtStartEndTime;

  private ItemKuberaHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gametype,
      @NonNull TextView tvBoughtTime, @NonNull TextView tvStatus, @NonNull TextView tvTicketCount,
      @NonNull TextView tvTotalAmount, @NonNull TextView txtSelectedPosition,
      @NonNull TextView txtStartEndTime) {
    this.rootView = rootView;
    this.gametype = gametype;
    this.tvBoughtTime = tvBoughtTime;
    this.tvStatus = tvStatus;
    this.tvTicketCount = tvTicketCount;
    this.tvTotalAmount = tvTotalAmount;
    this.txtSelectedPosition = txtSelectedPosition;
    this.txtStartEndTime = txtStartEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is left detached and its XML layout_
   * attributes are dropped for lack of a parent.
   */
  @NonNull
  public static ItemKuberaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView afterwards keeps bind's input the item root
   * itself; had the inflater attached it, inflate would have returned the parent instead.
   */
  @NonNull
  public static ItemKuberaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kubera_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups share one id variable, set before each search; for example a missing
   * tvTicketCount leaves id at R.id.tvTicketCount, and the three later children are never
   * searched.
   */
  @NonNull
  public static ItemKuberaHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.gametype;
      LinearLayout gametype = ViewBindings.findChildViewById(rootView, id);
      if (gametype == null) {
        break missingId;
      }

      id = R.id.tvBoughtTime;
      TextView tvBoughtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBoughtTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTicketCount;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtSelectedPosition;
      TextView txtSelectedPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPosition == null) {
        break missingId;
      }

      id = R.id.txtStartEndTime;
      TextView txtStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartEndTime == null) {
        break missingId;
      }

      // rootView is cast last, so bind given a root that is not a LinearLayout fails only after
      // all seven children are found.
      return new ItemKuberaHistoryBinding((LinearLayout) rootView, gametype, tvBoughtTime, tvStatus,
          tvTicketCount, tvTotalAmount, txtSelectedPosition, txtStartEndTime);
    }
    // Yields the qualified name, e.g. "com.solrinex:id/tvStatus", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
