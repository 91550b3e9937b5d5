/*
 * Binds a LinearLayout item made of a nested text container and four TextViews: digit type,
 * number, prize and winning. Both inflate overloads inflate unattached, optionally add the root to
 * a parent, and pass it to bind. bind searches the five ids in order and throws
 * NullPointerException with the name of the first one missing. Callers fill the TextViews through
 * the public fields.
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

public final class ItemStateLotteryNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found below the root by bind, so this LinearLayout is a separate nested container and not
   * rootView.
   */
  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvDigitType;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvWinning;

  private ItemStateLotteryNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout textContainer, @NonNull TextView tvDigitType,
      @NonNull TextView tvNumber, @NonNull TextView tvPrize, @NonNull TextView tvWinning) {
    this.rootView = rootView;
    this.textContainer = textContainer;
    this.tvDigitType = tvDigitType;
    this.tvNumber = tvNumber;
    this.tvPrize = tvPrize;
    this.tvWinning = tvWinning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateLotteryNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateLotteryNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false; the explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_state_lottery_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateLotteryNumberBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // If textContainer and tvDigitType are present but tvNumber is not, id is left as
      // R.id.tvNumber, and tvPrize and tvWinning are never looked up.
      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tvDigitType;
      TextView tvDigitType = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitType == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvWinning;
      TextView tvWinning = ViewBindings.findChildViewById(rootView, id);
      if (tvWinning == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when all
      // five children were found.
      return new ItemStateLotteryNumberBinding((LinearLayout) rootView, textContainer, tvDigitType,
          tvNumber, tvPrize, tvWinning);
    }
    // Only reachable through a break. The name reads like "com.solrinex:id/tvNumber".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
