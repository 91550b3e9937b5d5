/*
 * Gives typed access to a RelativeLayout item holding an image, a prize, a timer, a title and a
 * next draw text view. inflate builds the tree and calls bind. bind looks up the five children by
 * id in order and throws NullPointerException naming the first one missing. getRoot returns the
 * RelativeLayout.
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

public final class ItemStateLotteryBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lotteryImage;

  @NonNull
  public final TextView lotteryPrize;

  @NonNull
  public final TextView lotteryTimer;

  @NonNull
  public final TextView lotteryTitle;

  @NonNull
  public final TextView nextDrawText;

  private ItemStateLotteryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lotteryImage, @NonNull TextView lotteryPrize,
      @NonNull TextView lotteryTimer, @NonNull TextView lotteryTitle,
      @NonNull TextView nextDrawText) {
    this.rootView = rootView;
    this.lotteryImage = lotteryImage;
    this.lotteryPrize = lotteryPrize;
    this.lotteryTimer = lotteryTimer;
    this.lotteryTitle = lotteryTitle;
    this.nextDrawText = nextDrawText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout params from the layout are not applied
    // and it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching happens separately and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_state_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateLotteryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // For example, if lotteryImage and lotteryPrize exist but lotteryTimer does not, id is left
      // as R.id.lotteryTimer and lotteryTitle and nextDrawText are not searched.
      id = R.id.lotteryImage;
      ImageView lotteryImage = ViewBindings.findChildViewById(rootView, id);
      if (lotteryImage == null) {
        break missingId;
      }

      id = R.id.lotteryPrize;
      TextView lotteryPrize = ViewBindings.findChildViewById(rootView, id);
      if (lotteryPrize == null) {
        break missingId;
      }

      id = R.id.lotteryTimer;
      TextView lotteryTimer = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTimer == null) {
        break missingId;
      }

      id = R.id.lotteryTitle;
      TextView lotteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTitle == null) {
        break missingId;
      }

      id = R.id.nextDrawText;
      TextView nextDrawText = ViewBindings.findChildViewById(rootView, id);
      if (nextDrawText == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other type throws ClassCastException after
      // every lookup has passed.
      return new ItemStateLotteryBinding((RelativeLayout) rootView, lotteryImage, lotteryPrize,
          lotteryTimer, lotteryTitle, nextDrawText);
    }
    // Only reachable through a break. The name has the form "com.solrinex:id/lotteryImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
