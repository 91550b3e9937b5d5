/*
 * Holds typed references to the views of the activity_digits_game layout, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree, uses the
 * parent only for layout parameters, optionally attaches it, and then hands the root to bind. bind
 * looks up every required view by id in a fixed order and wraps the single-, double- and
 * triple-digit sections in their own binding objects. Only when all of them are found does it call
 * the private constructor. The first absent view stops the lookup with a NullPointerException
 * naming that id, so a returned instance never has a null field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ActivityDigitsGameBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns it, and it is the same view
   * that inflate adds to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPlayNow;

  @NonNull
  public final AppCompatButton btnShowPopup;

  @NonNull
  public final RecyclerView digitsTimings;

  /**
   * Holds a binding for the included section rather than its View. bind builds it from the view
   * found under the doubleDigitLayout id, so that section's own views are reached through this
   * object.
   */
  @NonNull
  public final ItemDoubleDigitBinding doubleDigitLayout;

  @NonNull
  public final AppCompatButton howToPlayBtn;

  @NonNull
  public final ImageView ivWalletIcon;

  @NonNull
  public final TextView lotteryDrawnNo;

  @NonNull
  public final TextView lotteryTitle;

  @NonNull
  public final TextView lotteryticketNo;

  @NonNull
  public final TextView newsTicker;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final RecyclerView recyclerFourD;

  @NonNull
  public final RecyclerView recyclerThreeD;

  @NonNull
  public final RecyclerView resultHistory;

  /**
   * Built the same way as doubleDigitLayout, from the view found under the singleDigitLayout id.
   */
  @NonNull
  public final ItemSingleDigitBinding singleDigitLayout;

  @NonNull
  public final ItemTripleDigitBinding tripleDigitLayout;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedTime;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView txtMyOrder;

  @NonNull
  public final TextView txtResultHistory;

  @NonNull
  public final TextView txtTimeR;

  @NonNull
  public final TextView txtTimeRemaining;

  @NonNull
  public final TextView updatedAmount;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view. Arguments are stored as given, without further checks.
   */
  private ActivityDigitsGameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPlayNow, @NonNull AppCompatButton btnShowPopup,
      @NonNull RecyclerView digitsTimings, @NonNull ItemDoubleDigitBinding doubleDigitLayout,
      @NonNull AppCompatButton howToPlayBtn, @NonNull ImageView ivWalletIcon,
      @NonNull TextView lotteryDrawnNo, @NonNull TextView lotteryTitle,
      @NonNull TextView lotteryticketNo, @NonNull TextView newsTicker,
      @NonNull ImageView notificationIcon, @NonNull RecyclerView recyclerFourD,
      @NonNull RecyclerView recyclerThreeD, @NonNull RecyclerView resultHistory,
      @NonNull ItemSingleDigitBinding singleDigitLayout,
      @NonNull ItemTripleDigitBinding tripleDigitLayout, @NonNull TextView tvBalanceAmount,
      @NonNull TextView tvBalanceLabel, @NonNull TextView tvSelectedDate,
      @NonNull TextView tvSelectedTime, @NonNull TextView tvTotalCount,
      @NonNull TextView txtMyOrder, @NonNull TextView txtResultHistory, @NonNull TextView txtTimeR,
      @NonNull TextView txtTimeRemaining, @NonNull TextView updatedAmount) {
    this.rootView = rootView;
    this.btnPlayNow = btnPlayNow;
    this.btnShowPopup = btnShowPopup;
    this.digitsTimings = digitsTimings;
    this.doubleDigitLayout = doubleDigitLayout;
    this.howToPlayBtn = howToPlayBtn;
    this.ivWalletIcon = ivWalletIcon;
    this.lotteryDrawnNo = lotteryDrawnNo;
    this.lotteryTitle = lotteryTitle;
    this.lotteryticketNo = lotteryticketNo;
    this.newsTicker = newsTicker;
    this.notificationIcon = notificationIcon;
    this.recyclerFourD = recyclerFourD;
    this.recyclerThreeD = recyclerThreeD;
    this.resultHistory = resultHistory;
    this.singleDigitLayout = singleDigitLayout;
    this.tripleDigitLayout = tripleDigitLayout;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedTime = tvSelectedTime;
    this.tvTotalCount = tvTotalCount;
    this.txtMyOrder = txtMyOrder;
    this.txtResultHistory = txtResultHistory;
    this.txtTimeR = txtTimeR;
    this.txtTimeRemaining = txtTimeRemaining;
    this.updatedAmount = updatedAmount;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so the caller gets the layout's root with
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitsGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached tree that
    // the caller still has to place somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitsGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. The parent only supplies layout parameters here, and
    // attaching is done below by hand, so the same root reference is bound whether or not it is
    // attached.
    View root = inflater.inflate(R.layout.activity_digits_game, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws while the root is already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDigitsGameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest. For example, a layout lacking both btnShowPopup and updatedAmount reports
      // btnShowPopup.
      id = R.id.btnPlayNow;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but another class fails here with a ClassCastException instead of reaching the null check.
      AppCompatButton btnPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNow == null) {
        break missingId;
      }

      id = R.id.btnShowPopup;
      AppCompatButton btnShowPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPopup == null) {
        break missingId;
      }

      // The id is digits_timings while the field is digitsTimings. The lookup depends only on the
      // id, so the two names can differ.
      id = R.id.digits_timings;
      RecyclerView digitsTimings = ViewBindings.findChildViewById(rootView, id);
      if (digitsTimings == null) {
        break missingId;
      }

      id = R.id.doubleDigitLayout;
      // Looked up as a plain View, because only the nested binding built from it is stored.
      View doubleDigitLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubleDigitLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. The constructor
      // stores this nested object, not the View.
      ItemDoubleDigitBinding binding_doubleDigitLayout = ItemDoubleDigitBinding.bind(doubleDigitLayout);

      id = R.id.howToPlayBtn;
      AppCompatButton howToPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (howToPlayBtn == null) {
        break missingId;
      }

      id = R.id.ivWalletIcon;
      ImageView ivWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletIcon == null) {
        break missingId;
      }

      id = R.id.lotteryDrawnNo;
      TextView lotteryDrawnNo = ViewBindings.findChildViewById(rootView, id);
      if (lotteryDrawnNo == null) {
        break missingId;
      }

      id = R.id.lotteryTitle;
      TextView lotteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTitle == null) {
        break missingId;
      }

      id = R.id.lotteryticketNo;
      TextView lotteryticketNo = ViewBindings.findChildViewById(rootView, id);
      if (lotteryticketNo == null) {
        break missingId;
      }

      id = R.id.newsTicker;
      TextView newsTicker = ViewBindings.findChildViewById(rootView, id);
      if (newsTicker == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.recyclerFourD;
      RecyclerView recyclerFourD = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFourD == null) {
        break missingId;
      }

      id = R.id.recyclerThreeD;
      RecyclerView recyclerThreeD = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThreeD == null) {
        break missingId;
      }

      id = R.id.result_history;
      RecyclerView resultHistory = ViewBindings.findChildViewById(rootView, id);
      if (resultHistory == null) {
        break missingId;
      }

      id = R.id.singleDigitLayout;
      View singleDigitLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleDigitLayout == null) {
        break missingId;
      }
      // Same pattern: the single-digit section is kept only as its nested binding.
      ItemSingleDigitBinding binding_singleDigitLayout = ItemSingleDigitBinding.bind(singleDigitLayout);

      id = R.id.tripleDigitLayout;
      View tripleDigitLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripleDigitLayout == null) {
        break missingId;
      }
      // Same pattern for the triple-digit section, which is the last nested binding built before
      // the remaining text views are checked.
      ItemTripleDigitBinding binding_tripleDigitLayout = ItemTripleDigitBinding.bind(tripleDigitLayout);

      id = R.id.tvBalanceAmount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tvSelectedTime;
      TextView tvSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTime == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.txtMyOrder;
      TextView txtMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtMyOrder == null) {
        break missingId;
      }

      id = R.id.txtResultHistory;
      TextView txtResultHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtResultHistory == null) {
        break missingId;
      }

      id = R.id.txtTimeR;
      TextView txtTimeR = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeR == null) {
        break missingId;
      }

      id = R.id.txtTimeRemaining;
      TextView txtTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRemaining == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor below means every id above resolved to a non-null
      // view.
      id = R.id.updatedAmount;
      TextView updatedAmount = ViewBindings.findChildViewById(rootView, id);
      if (updatedAmount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // throws ClassCastException even when every child exists.
      return new ActivityDigitsGameBinding((LinearLayout) rootView, btnPlayNow, btnShowPopup,
          digitsTimings, binding_doubleDigitLayout, howToPlayBtn, ivWalletIcon, lotteryDrawnNo,
          lotteryTitle, lotteryticketNo, newsTicker, notificationIcon, recyclerFourD,
          recyclerThreeD, resultHistory, binding_singleDigitLayout, binding_tripleDigitLayout,
          tvBalanceAmount, tvBalanceLabel, tvSelectedDate, tvSelectedTime, tvTotalCount, txtMyOrder,
          txtResultHistory, txtTimeR, txtTimeRemaining, updatedAmount);
    }
    // For example, a layout without btnPlayNow gives "Missing required view with ID:
    // com.solrinex:id/btnPlayNow", because getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException carrying the resource name, not as a
    // resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
