/*
 * Gives typed access to the activity_digits_my_lotteries layout: an ImageView, a ListView and
 * seven TextViews under a LinearLayout root. inflate creates the tree, attaches it to the parent
 * only on request, and delegates to bind. bind resolves nine child ids in a fixed order and fails
 * with a NullPointerException naming the first one not found. The root is cast to LinearLayout
 * only when the instance is built, after all nine lookups.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ActivityDigitsMyLotteriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The declared type fixes what the layout must hold. If the element at this id is not a
   * ListView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView rules;

  @NonNull
  public final TextView textDrawnNo;

  @NonNull
  public final TextView textGrandTotal;

  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextView tvResultStatus;

  @NonNull
  public final TextView tvSubcategoryNameDigit;

  @NonNull
  public final TextView tvTicketId;

  /**
   * Private, so bind is the only caller, and it passes only views that were found.
   */
  private ActivityDigitsMyLotteriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ListView listView, @NonNull TextView rules, @NonNull TextView textDrawnNo,
      @NonNull TextView textGrandTotal, @NonNull TextView textHeading,
      @NonNull TextView tvResultStatus, @NonNull TextView tvSubcategoryNameDigit,
      @NonNull TextView tvTicketId) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listView = listView;
    this.rules = rules;
    this.textDrawnNo = textDrawnNo;
    this.textGrandTotal = textGrandTotal;
    this.textHeading = textHeading;
    this.tvResultStatus = tvResultStatus;
    this.tvSubcategoryNameDigit = tvSubcategoryNameDigit;
    this.tvTicketId = tvTicketId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root cast in bind; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static ActivityDigitsMyLotteriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitsMyLotteriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to parent manually, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_digits_my_lotteries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitsMyLotteriesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checks run top to bottom. If both ivBack and tvTicketId are absent, the message names
      // ivBack, the first one checked.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rules;
      TextView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.textDrawnNo;
      TextView textDrawnNo = ViewBindings.findChildViewById(rootView, id);
      if (textDrawnNo == null) {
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

      id = R.id.tvResultStatus;
      TextView tvResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvResultStatus == null) {
        break missingId;
      }

      id = R.id.tvSubcategoryNameDigit;
      TextView tvSubcategoryNameDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategoryNameDigit == null) {
        break missingId;
      }

      id = R.id.tvTicketId;
      TextView tvTicketId = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketId == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all nine lookups, so a wrong root type is
      // reported as ClassCastException, not as a missing view.
      return new ActivityDigitsMyLotteriesBinding((LinearLayout) rootView, ivBack, listView, rules,
          textDrawnNo, textGrandTotal, textHeading, tvResultStatus, tvSubcategoryNameDigit,
          tvTicketId);
    }
    // getResourceName turns the failing id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
