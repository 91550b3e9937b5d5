/*
 * Binds the views of the activity_digits_lottery_history layout to typed fields. inflate builds
 * the tree without letting the inflater attach it, adds it to the parent itself on request, and
 * passes the root to bind. bind treats the root itself as historyRootLayout, then looks up eight
 * child views by id in order. It stops at the first absent one with a NullPointerException that
 * names it, and only a full set reaches the private constructor.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ActivityDigitsLotteryHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself into this field, so this field and
   * getRoot() return one view.
   */
  @NonNull
  public final LinearLayout historyRootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerWinningNumbers;

  @NonNull
  public final TextView textGrandTotal;

  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextView tvDrawNo;

  @NonNull
  public final TextView tvDrawnNo;

  @NonNull
  public final TextView tvSubcategoryNameDigit;

  @NonNull
  public final TextView tvTicketIdDigit;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityDigitsLotteryHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout historyRootLayout, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerWinningNumbers, @NonNull TextView textGrandTotal,
      @NonNull TextView textHeading, @NonNull TextView tvDrawNo, @NonNull TextView tvDrawnNo,
      @NonNull TextView tvSubcategoryNameDigit, @NonNull TextView tvTicketIdDigit) {
    this.rootView = rootView;
    this.historyRootLayout = historyRootLayout;
    this.ivBack = ivBack;
    this.recyclerWinningNumbers = recyclerWinningNumbers;
    this.textGrandTotal = textGrandTotal;
    this.textHeading = textHeading;
    this.tvDrawNo = tvDrawNo;
    this.tvDrawnNo = tvDrawnNo;
    this.tvSubcategoryNameDigit = tvSubcategoryNameDigit;
    this.tvTicketIdDigit = tvTicketIdDigit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitsLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitsLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the root is added by hand below, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.activity_digits_lottery_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitsLotteryHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked. No id lookup is done for this field.
      LinearLayout historyRootLayout = (LinearLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerWinningNumbers;
      RecyclerView recyclerWinningNumbers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWinningNumbers == null) {
        break missingId;
      }

      id = R.id.textGrandTotal;
      TextView textGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (textGrandTotal == null) {
        break missingId;
      }

      id = R.id.textHeading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      // tvDrawNo and tvDrawnNo are separate ids. If the layout swapped them, each field would bind
      // to the other view without any error.
      id = R.id.tvDrawNo;
      TextView tvDrawNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawNo == null) {
        break missingId;
      }

      id = R.id.tvDrawnNo;
      TextView tvDrawnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawnNo == null) {
        break missingId;
      }

      id = R.id.tvSubcategoryNameDigit;
      TextView tvSubcategoryNameDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategoryNameDigit == null) {
        break missingId;
      }

      id = R.id.tvTicketIdDigit;
      TextView tvTicketIdDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketIdDigit == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in historyRootLayout.
      return new ActivityDigitsLotteryHistoryBinding((LinearLayout) rootView, historyRootLayout,
          ivBack, recyclerWinningNumbers, textGrandTotal, textHeading, tvDrawNo, tvDrawnNo,
          tvSubcategoryNameDigit, tvTicketIdDigit);
    }
    // id still holds the value set just before the failing lookup, because each step assigns id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
