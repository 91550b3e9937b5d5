/*
 * Binds the item_my_lottery layout, a CardView root with a LinearLayout and four TextViews.
 * inflate creates the view tree and delegates to bind, which looks each child up once and either
 * returns a binding holding all five or throws naming the first absent id.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ItemMyLotteryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout gametype;

  @NonNull
  public final TextView tvDrawTime;

  @NonNull
  public final TextView tvLotteryId;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvResult;

  /**
   * Takes every view already resolved; nothing here checks for null, so bind is the only route in.
   */
  private ItemMyLotteryBinding(@NonNull CardView rootView, @NonNull LinearLayout gametype,
      @NonNull TextView tvDrawTime, @NonNull TextView tvLotteryId, @NonNull TextView tvPayment,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.gametype = gametype;
    this.tvDrawTime = tvDrawTime;
    this.tvLotteryId = tvLotteryId;
    this.tvPayment = tvPayment;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent-derived LayoutParams.
   */
  @NonNull
  public static ItemMyLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent but never attaches; when requested, addView then adds the
   * root at the end of the parent's children.
   */
  @NonNull
  public static ItemMyLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree containing these ids, not only one from inflate; the five lookups run
   * in field order, so with tvLotteryId and tvResult both missing, the break at tvLotteryId means
   * tvResult is never looked up.
   */
  @NonNull
  public static ItemMyLotteryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.gametype;
      LinearLayout gametype = ViewBindings.findChildViewById(rootView, id);
      if (gametype == null) {
        break missingId;
      }

      id = R.id.tvDrawTime;
      TextView tvDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTime == null) {
        break missingId;
      }

      id = R.id.tvLotteryId;
      TextView tvLotteryId = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryId == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the CardView cast is the one check left.
      return new ItemMyLotteryBinding((CardView) rootView, gametype, tvDrawTime, tvLotteryId,
          tvPayment, tvResult);
    }
    // The message names the id as "package:id/name", e.g. "com.solrinex:id/tvResult".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
