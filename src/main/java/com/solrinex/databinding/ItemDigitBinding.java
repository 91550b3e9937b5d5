/*
 * Binds a layout with a RelativeLayout root to its nine required children, eight TextViews and one
 * ImageView, and exposes each as a public final field. Callers either inflate, which creates the
 * tree and optionally attaches it, or call bind on a tree they already have; both paths end in
 * bind. bind looks the children up one by one and returns a holder only when all are present. The
 * lookup order decides which id an error names.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ItemDigitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout so callers get the concrete
   * root type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView digitTitle;

  @NonNull
  public final TextView entryFee;

  @NonNull
  public final ImageView lotteryImage;

  @NonNull
  public final TextView lotteryName;

  @NonNull
  public final TextView lotteryType;

  @NonNull
  public final TextView prizeAmount;

  /**
   * prizeAmounts and prizeAmount are separate ids with separate lookups, and both must exist.
   */
  @NonNull
  public final TextView prizeAmounts;

  @NonNull
  public final TextView timeRemaining;

  @NonNull
  public final TextView winPrize;

  private ItemDigitBinding(@NonNull RelativeLayout rootView, @NonNull TextView digitTitle,
      @NonNull TextView entryFee, @NonNull ImageView lotteryImage, @NonNull TextView lotteryName,
      @NonNull TextView lotteryType, @NonNull TextView prizeAmount, @NonNull TextView prizeAmounts,
      @NonNull TextView timeRemaining, @NonNull TextView winPrize) {
    this.rootView = rootView;
    this.digitTitle = digitTitle;
    this.entryFee = entryFee;
    this.lotteryImage = lotteryImage;
    this.lotteryName = lotteryName;
    this.lotteryType = lotteryType;
    this.prizeAmount = prizeAmount;
    this.prizeAmounts = prizeAmounts;
    this.timeRemaining = timeRemaining;
    this.winPrize = winPrize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_digit, parent, false);
    if (attachToParent) {
      // addView with only a view appends root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      id = R.id.digitTitle;
      // findChildViewById returns null rather than throwing when no descendant has the id, which
      // is what lets each step break out of the block.
      TextView digitTitle = ViewBindings.findChildViewById(rootView, id);
      if (digitTitle == null) {
        break missingId;
      }

      id = R.id.entryFee;
      TextView entryFee = ViewBindings.findChildViewById(rootView, id);
      if (entryFee == null) {
        break missingId;
      }

      id = R.id.lotteryImage;
      // The generic return type follows the local variable, so a view with this id that is not an
      // ImageView throws ClassCastException here instead of breaking.
      ImageView lotteryImage = ViewBindings.findChildViewById(rootView, id);
      if (lotteryImage == null) {
        break missingId;
      }

      id = R.id.lotteryName;
      TextView lotteryName = ViewBindings.findChildViewById(rootView, id);
      if (lotteryName == null) {
        break missingId;
      }

      id = R.id.lotteryType;
      TextView lotteryType = ViewBindings.findChildViewById(rootView, id);
      if (lotteryType == null) {
        break missingId;
      }

      id = R.id.prizeAmount;
      TextView prizeAmount = ViewBindings.findChildViewById(rootView, id);
      if (prizeAmount == null) {
        break missingId;
      }

      id = R.id.prizeAmounts;
      TextView prizeAmounts = ViewBindings.findChildViewById(rootView, id);
      if (prizeAmounts == null) {
        break missingId;
      }

      id = R.id.timeRemaining;
      TextView timeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (timeRemaining == null) {
        break missingId;
      }

      id = R.id.winPrize;
      TextView winPrize = ViewBindings.findChildViewById(rootView, id);
      if (winPrize == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; rootView must be a RelativeLayout
      // or the cast throws.
      return new ItemDigitBinding((RelativeLayout) rootView, digitTitle, entryFee, lotteryImage,
          lotteryName, lotteryType, prizeAmount, prizeAmounts, timeRemaining, winPrize);
    }
    // Example: if lotteryName is missing, id was last set to R.id.lotteryName, so the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
