/*
 * Provides typed handles to the item_my_commission layout, whose root is a CardView holding one
 * Button and six TextViews. inflate builds the tree and passes it to bind, which checks each child
 * in a fixed order before constructing the binding. getRoot returns the CardView itself, so the
 * caller can add or return it directly.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ItemMyCommissionBinding implements ViewBinding {
  /**
   * Typed as CardView, matching the cast in bind; getRoot returns this narrower type in place of
   * the View the interface declares.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Only this child is a Button; bind's assignment casts to Button, so a view of another class
   * with this id fails with ClassCastException.
   */
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvBonusTitle;

  @NonNull
  public final TextView tvInviteNumber;

  @NonNull
  public final TextView tvProgressDeposit;

  @NonNull
  public final TextView tvProgressInvites;

  @NonNull
  public final TextView tvRechargeAmount;

  private ItemMyCommissionBinding(@NonNull CardView rootView, @NonNull Button btnComplete,
      @NonNull TextView tvBonusAmount, @NonNull TextView tvBonusTitle,
      @NonNull TextView tvInviteNumber, @NonNull TextView tvProgressDeposit,
      @NonNull TextView tvProgressInvites, @NonNull TextView tvRechargeAmount) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.tvBonusAmount = tvBonusAmount;
    this.tvBonusTitle = tvBonusTitle;
    this.tvInviteNumber = tvInviteNumber;
    this.tvProgressDeposit = tvProgressDeposit;
    this.tvProgressInvites = tvProgressInvites;
    this.tvRechargeAmount = tvRechargeAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached, and the root gets no LayoutParams from
    // its XML.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it directly.
   */
  @NonNull
  public static ItemMyCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants with ViewBindings.findChildViewById; of the seven required
   * children, the first absent one in the order written ends the search and becomes the reported
   * id.
   */
  @NonNull
  public static ItemMyCommissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnComplete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.tvBonusAmount;
      TextView tvBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.tvBonusTitle;
      TextView tvBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTitle == null) {
        break missingId;
      }

      id = R.id.tvInviteNumber;
      TextView tvInviteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNumber == null) {
        break missingId;
      }

      id = R.id.tvProgressDeposit;
      TextView tvProgressDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDeposit == null) {
        break missingId;
      }

      id = R.id.tvProgressInvites;
      TextView tvProgressInvites = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressInvites == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      // All seven references are non-null here; the CardView cast is the last check and throws
      // ClassCastException for another root type.
      return new ItemMyCommissionBinding((CardView) rootView, btnComplete, tvBonusAmount,
          tvBonusTitle, tvInviteNumber, tvProgressDeposit, tvProgressInvites, tvRechargeAmount);
    }
    // Only the first missing id in lookup order reaches the message, as a qualified name like
    // "com.solrinex:id/tvBonusAmount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
