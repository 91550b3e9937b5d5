/*
 * Holds typed references to the views of the activity_state_lottery layout so callers can reach
 * them without repeated id lookups. Either inflate overload parses that layout and hands the new
 * root to bind, or a caller passes an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order. It stops at the first one it cannot find and throws a
 * NullPointerException naming that id. Only when every lookup succeeds does it call the private
 * constructor, so a built instance has every field set, and getRoot returns the FrameLayout they
 * were all found under.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityStateLotteryBinding implements ViewBinding {
  /**
   * The same object as rootLayout; it stays private and is exposed only through getRoot to meet
   * the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView analyzeRecycler;

  @NonNull
  public final AppCompatButton btnChooseLottery;

  @NonNull
  public final AppCompatButton btnPlayNow;

  @NonNull
  public final AppCompatButton btnShowPopup;

  @NonNull
  public final ImageView ivWalletIcon;

  @NonNull
  public final LinearLayout llRules;

  @NonNull
  public final RecyclerView lotteryItemsRecycler;

  @NonNull
  public final RecyclerView myOrderRecycler;

  @NonNull
  public final TextView newsTicker;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final RecyclerView resultHistoryRecycler;

  /**
   * bind does not look this up by id: it fills the field with the root view itself, cast to
   * FrameLayout, so this field and getRoot() return one instance.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Backed by the id statelottery_timings; the field name drops the underscore and capitalises the
   * following letter, while the other fields match their ids as written.
   */
  @NonNull
  public final RecyclerView statelotteryTimings;

  @NonNull
  public final TextView tabAnalyze;

  @NonNull
  public final TextView tabFirstPrize;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayout1and2;

  @NonNull
  public final TextView tabMyOrder;

  @NonNull
  public final TextView tabResultHistory;

  @NonNull
  public final TextView tabSecondPrize;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvDrawNo;

  @NonNull
  public final TextView tvLotteryTimer;

  @NonNull
  public final TextView tvLotteryTitle;

  @NonNull
  public final TextView tvSelectedLottery;

  @NonNull
  public final TextView tvSelectedNumbers;

  @NonNull
  public final TextView tvTotalAmountst;

  @NonNull
  public final TextView tvdate;

  @NonNull
  public final TextView tvtime;

  /**
   * txtCount1 to txtCount6 and txtCount21 to txtCount26 are twelve separate required TextViews;
   * bind checks them in declaration order, so txtCount21 is checked before txtCount3.
   */
  @NonNull
  public final TextView txtCount1;

  @NonNull
  public final TextView txtCount2;

  @NonNull
  public final TextView txtCount21;

  @NonNull
  public final TextView txtCount22;

  @NonNull
  public final TextView txtCount23;

  @NonNull
  public final TextView txtCount24;

  @NonNull
  public final TextView txtCount25;

  @NonNull
  public final TextView txtCount26;

  @NonNull
  public final TextView txtCount3;

  @NonNull
  public final TextView txtCount4;

  @NonNull
  public final TextView txtCount5;

  @NonNull
  public final TextView txtCount6;

  /**
   * Private, so bind is the only way to get an instance; it receives views that bind has already
   * checked for null and only stores them, doing no lookups of its own.
   */
  private ActivityStateLotteryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView analyzeRecycler, @NonNull AppCompatButton btnChooseLottery,
      @NonNull AppCompatButton btnPlayNow, @NonNull AppCompatButton btnShowPopup,
      @NonNull ImageView ivWalletIcon, @NonNull LinearLayout llRules,
      @NonNull RecyclerView lotteryItemsRecycler, @NonNull RecyclerView myOrderRecycler,
      @NonNull TextView newsTicker, @NonNull ImageView notificationIcon,
      @NonNull RecyclerView resultHistoryRecycler, @NonNull FrameLayout rootLayout,
      @NonNull RecyclerView statelotteryTimings, @NonNull TextView tabAnalyze,
      @NonNull TextView tabFirstPrize, @NonNull LinearLayout tabLayout,
      @NonNull LinearLayout tabLayout1and2, @NonNull TextView tabMyOrder,
      @NonNull TextView tabResultHistory, @NonNull TextView tabSecondPrize,
      @NonNull TextView tvBalanceAmount, @NonNull TextView tvBalanceLabel,
      @NonNull TextView tvDrawNo, @NonNull TextView tvLotteryTimer,
      @NonNull TextView tvLotteryTitle, @NonNull TextView tvSelectedLottery,
      @NonNull TextView tvSelectedNumbers, @NonNull TextView tvTotalAmountst,
      @NonNull TextView tvdate, @NonNull TextView tvtime, @NonNull TextView txtCount1,
      @NonNull TextView txtCount2, @NonNull TextView txtCount21, @NonNull TextView txtCount22,
      @NonNull TextView txtCount23, @NonNull TextView txtCount24, @NonNull TextView txtCount25,
      @NonNull TextView txtCount26, @NonNull TextView txtCount3, @NonNull TextView txtCount4,
      @NonNull TextView txtCount5, @NonNull TextView txtCount6) {
    this.rootView = rootView;
    this.analyzeRecycler = analyzeRecycler;
    this.btnChooseLottery = btnChooseLottery;
    this.btnPlayNow = btnPlayNow;
    this.btnShowPopup = btnShowPopup;
    this.ivWalletIcon = ivWalletIcon;
    this.llRules = llRules;
    this.lotteryItemsRecycler = lotteryItemsRecycler;
    this.myOrderRecycler = myOrderRecycler;
    this.newsTicker = newsTicker;
    this.notificationIcon = notificationIcon;
    this.resultHistoryRecycler = resultHistoryRecycler;
    this.rootLayout = rootLayout;
    this.statelotteryTimings = statelotteryTimings;
    this.tabAnalyze = tabAnalyze;
    this.tabFirstPrize = tabFirstPrize;
    this.tabLayout = tabLayout;
    this.tabLayout1and2 = tabLayout1and2;
    this.tabMyOrder = tabMyOrder;
    this.tabResultHistory = tabResultHistory;
    this.tabSecondPrize = tabSecondPrize;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvDrawNo = tvDrawNo;
    this.tvLotteryTimer = tvLotteryTimer;
    this.tvLotteryTitle = tvLotteryTitle;
    this.tvSelectedLottery = tvSelectedLottery;
    this.tvSelectedNumbers = tvSelectedNumbers;
    this.tvTotalAmountst = tvTotalAmountst;
    this.tvdate = tvdate;
    this.tvtime = tvtime;
    this.txtCount1 = txtCount1;
    this.txtCount2 = txtCount2;
    this.txtCount21 = txtCount21;
    this.txtCount22 = txtCount22;
    this.txtCount23 = txtCount23;
    this.txtCount24 = txtCount24;
    this.txtCount25 = txtCount25;
    this.txtCount26 = txtCount26;
    this.txtCount3 = txtCount3;
    this.txtCount4 = txtCount4;
    this.txtCount5 = txtCount5;
    this.txtCount6 = txtCount6;
  }

  /**
   * The return type is narrowed from View to FrameLayout, which Java's covariant overrides allow,
   * so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build LayoutParams from, so layout_ attributes on
   * the layout's root element are not turned into params and the root stays detached.
   */
  @NonNull
  public static ActivityStateLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStateLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent without
    // attaching; attaching separately below keeps bind receiving the layout's own root, whereas
    // attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.activity_state_lottery, parent, false);
    // attachToParent true needs a non-null parent; with null, parent.addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts a view whose tree came from activity_state_lottery; the root must be a FrameLayout or
   * the casts throw ClassCastException, and every child lookup below must succeed.
   */
  @NonNull
  public static ActivityStateLotteryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so when a lookup fails id still holds that view's id;
    // break missingId skips the rest of the block, including the return, and lands on the error
    // path below.
    missingId: {
      id = R.id.analyzeRecycler;
      // findChildViewById searches under rootView and returns null when no view carries the id;
      // the result is assigned to the declared type with no instanceof check, so a view of another
      // class under this id fails with ClassCastException instead of null.
      RecyclerView analyzeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (analyzeRecycler == null) {
        break missingId;
      }

      id = R.id.btnChooseLottery;
      AppCompatButton btnChooseLottery = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseLottery == null) {
        break missingId;
      }

      id = R.id.btnPlayNow;
      AppCompatButton btnPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNow == null) {
        break missingId;
      }

      id = R.id.btnShowPopup;
      AppCompatButton btnShowPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPopup == null) {
        break missingId;
      }

      id = R.id.ivWalletIcon;
      ImageView ivWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletIcon == null) {
        break missingId;
      }

      id = R.id.llRules;
      LinearLayout llRules = ViewBindings.findChildViewById(rootView, id);
      if (llRules == null) {
        break missingId;
      }

      id = R.id.lotteryItemsRecycler;
      RecyclerView lotteryItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lotteryItemsRecycler == null) {
        break missingId;
      }

      id = R.id.myOrderRecycler;
      RecyclerView myOrderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myOrderRecycler == null) {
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

      id = R.id.resultHistoryRecycler;
      RecyclerView resultHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultHistoryRecycler == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so this step can throw ClassCastException but never
      // breaks to the missing-view path.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // Order decides which id is reported: if both statelottery_timings and tvDrawNo were absent,
      // this check fails first and the message names only statelottery_timings.
      id = R.id.statelottery_timings;
      RecyclerView statelotteryTimings = ViewBindings.findChildViewById(rootView, id);
      if (statelotteryTimings == null) {
        break missingId;
      }

      id = R.id.tabAnalyze;
      TextView tabAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tabAnalyze == null) {
        break missingId;
      }

      id = R.id.tabFirstPrize;
      TextView tabFirstPrize = ViewBindings.findChildViewById(rootView, id);
      if (tabFirstPrize == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout1and2;
      LinearLayout tabLayout1and2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1and2 == null) {
        break missingId;
      }

      id = R.id.tabMyOrder;
      TextView tabMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabMyOrder == null) {
        break missingId;
      }

      id = R.id.tabResultHistory;
      TextView tabResultHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabResultHistory == null) {
        break missingId;
      }

      id = R.id.tabSecondPrize;
      TextView tabSecondPrize = ViewBindings.findChildViewById(rootView, id);
      if (tabSecondPrize == null) {
        break missingId;
      }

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

      id = R.id.tvDrawNo;
      TextView tvDrawNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawNo == null) {
        break missingId;
      }

      id = R.id.tvLotteryTimer;
      TextView tvLotteryTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryTimer == null) {
        break missingId;
      }

      id = R.id.tvLotteryTitle;
      TextView tvLotteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedLottery;
      TextView tvSelectedLottery = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLottery == null) {
        break missingId;
      }

      id = R.id.tvSelectedNumbers;
      TextView tvSelectedNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNumbers == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountst;
      TextView tvTotalAmountst = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountst == null) {
        break missingId;
      }

      id = R.id.tvdate;
      TextView tvdate = ViewBindings.findChildViewById(rootView, id);
      if (tvdate == null) {
        break missingId;
      }

      id = R.id.tvtime;
      TextView tvtime = ViewBindings.findChildViewById(rootView, id);
      if (tvtime == null) {
        break missingId;
      }

      // A view removed from the layout, or renamed there, makes bind throw on this check, so a
      // layout edit has to keep each id that has a field here.
      id = R.id.txtCount1;
      TextView txtCount1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount1 == null) {
        break missingId;
      }

      id = R.id.txtCount2;
      TextView txtCount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount2 == null) {
        break missingId;
      }

      id = R.id.txtCount21;
      TextView txtCount21 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount21 == null) {
        break missingId;
      }

      id = R.id.txtCount22;
      TextView txtCount22 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount22 == null) {
        break missingId;
      }

      id = R.id.txtCount23;
      TextView txtCount23 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount23 == null) {
        break missingId;
      }

      id = R.id.txtCount24;
      TextView txtCount24 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount24 == null) {
        break missingId;
      }

      id = R.id.txtCount25;
      TextView txtCount25 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount25 == null) {
        break missingId;
      }

      id = R.id.txtCount26;
      TextView txtCount26 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount26 == null) {
        break missingId;
      }

      id = R.id.txtCount3;
      TextView txtCount3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount3 == null) {
        break missingId;
      }

      id = R.id.txtCount4;
      TextView txtCount4 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount4 == null) {
        break missingId;
      }

      id = R.id.txtCount5;
      TextView txtCount5 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount5 == null) {
        break missingId;
      }

      // Last lookup; getting past it means every field has a non-null view, so the return below
      // can satisfy @NonNull.
      id = R.id.txtCount6;
      TextView txtCount6 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount6 == null) {
        break missingId;
      }

      // The root arrives twice, cast once as the private root and once as rootLayout; arguments
      // must follow the constructor's parameter order, and since many share the TextView type a
      // swap would still compile.
      return new ActivityStateLotteryBinding((FrameLayout) rootView, analyzeRecycler,
          btnChooseLottery, btnPlayNow, btnShowPopup, ivWalletIcon, llRules, lotteryItemsRecycler,
          myOrderRecycler, newsTicker, notificationIcon, resultHistoryRecycler, rootLayout,
          statelotteryTimings, tabAnalyze, tabFirstPrize, tabLayout, tabLayout1and2, tabMyOrder,
          tabResultHistory, tabSecondPrize, tvBalanceAmount, tvBalanceLabel, tvDrawNo,
          tvLotteryTimer, tvLotteryTitle, tvSelectedLottery, tvSelectedNumbers, tvTotalAmountst,
          tvdate, tvtime, txtCount1, txtCount2, txtCount21, txtCount22, txtCount23, txtCount24,
          txtCount25, txtCount26, txtCount3, txtCount4, txtCount5, txtCount6);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a layout lacking tvtime gives a message ending in id/tvtime.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract, since no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
