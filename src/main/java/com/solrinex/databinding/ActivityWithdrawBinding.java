/*
 * Gives the withdraw screen typed access to sixteen views under a ScrollView root. These are
 * bank-account controls, a withdraw button, an amount field and several text fields for account
 * details and balances. inflate creates R.layout.activity_withdraw and passes it to bind, which
 * resolves each id in turn. The first id with no matching view stops construction with a
 * NullPointerException. Callers therefore receive either a fully populated holder or an exception,
 * never a partial one.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * bind casts the given root to ScrollView, so this layout's top-level element must be a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as LinearLayout, so through this field it offers only LinearLayout and View methods such
   * as setOnClickListener, not Button ones.
   */
  @NonNull
  public final LinearLayout btnAddBankAccount;

  @NonNull
  public final Button btnUpdateBank;

  @NonNull
  public final AppCompatButton btnWithdraw;

  @NonNull
  public final EditText etWithdrawAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutBankDetails;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIFSC;

  @NonNull
  public final TextView tvTodayWithdrawal;

  @NonNull
  public final TextView tvTotalWithdrawal;

  @NonNull
  public final TextView tvUPI;

  /**
   * tvWithdrawalBalance and tvWithdrawalbalance are bound from two different ids that differ only
   * in letter case. Both must exist in the layout, or bind throws.
   */
  @NonNull
  public final TextView tvWithdrawalBalance;

  @NonNull
  public final TextView tvWithdrawalbalance;

  private ActivityWithdrawBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btnAddBankAccount, @NonNull Button btnUpdateBank,
      @NonNull AppCompatButton btnWithdraw, @NonNull EditText etWithdrawAmount,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutBankDetails,
      @NonNull TextView tvAccountName, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvActualAmount, @NonNull TextView tvEmail, @NonNull TextView tvIFSC,
      @NonNull TextView tvTodayWithdrawal, @NonNull TextView tvTotalWithdrawal,
      @NonNull TextView tvUPI, @NonNull TextView tvWithdrawalBalance,
      @NonNull TextView tvWithdrawalbalance) {
    this.rootView = rootView;
    this.btnAddBankAccount = btnAddBankAccount;
    this.btnUpdateBank = btnUpdateBank;
    this.btnWithdraw = btnWithdraw;
    this.etWithdrawAmount = etWithdrawAmount;
    this.ivBack = ivBack;
    this.layoutBankDetails = layoutBankDetails;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvActualAmount = tvActualAmount;
    this.tvEmail = tvEmail;
    this.tvIFSC = tvIFSC;
    this.tvTodayWithdrawal = tvTodayWithdrawal;
    this.tvTotalWithdrawal = tvTotalWithdrawal;
    this.tvUPI = tvUPI;
    this.tvWithdrawalBalance = tvWithdrawalBalance;
    this.tvWithdrawalbalance = tvWithdrawalbalance;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root keeps no container-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root is the layout's own top view. Attaching
    // through inflate would make it return parent instead. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups proceed top to bottom and stop at the first miss. With tvEmail and tvUPI both
    // absent, the message names tvEmail.
    missingId: {
      id = R.id.btnAddBankAccount;
      LinearLayout btnAddBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBankAccount == null) {
        break missingId;
      }

      id = R.id.btnUpdateBank;
      Button btnUpdateBank = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateBank == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      AppCompatButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.etWithdrawAmount;
      EditText etWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutBankDetails;
      LinearLayout layoutBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankDetails == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvActualAmount;
      TextView tvActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvIFSC;
      TextView tvIFSC = ViewBindings.findChildViewById(rootView, id);
      if (tvIFSC == null) {
        break missingId;
      }

      id = R.id.tvTodayWithdrawal;
      TextView tvTodayWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvTotalWithdrawal;
      TextView tvTotalWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvUPI;
      TextView tvUPI = ViewBindings.findChildViewById(rootView, id);
      if (tvUPI == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalBalance;
      TextView tvWithdrawalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalBalance == null) {
        break missingId;
      }

      // This checks the lowercase-b id separately from the previous lookup. Finding one of the two
      // ids does not satisfy the other.
      id = R.id.tvWithdrawalbalance;
      TextView tvWithdrawalbalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalbalance == null) {
        break missingId;
      }

      // The fields are passed in constructor order. Swapping the two same-typed TextView arguments
      // would compile but bind each view to the other's field.
      return new ActivityWithdrawBinding((ScrollView) rootView, btnAddBankAccount, btnUpdateBank,
          btnWithdraw, etWithdrawAmount, ivBack, layoutBankDetails, tvAccountName, tvAccountNumber,
          tvActualAmount, tvEmail, tvIFSC, tvTodayWithdrawal, tvTotalWithdrawal, tvUPI,
          tvWithdrawalBalance, tvWithdrawalbalance);
    }
    // getResourceName turns the id into a package:id/entry name for the exception message, for
    // example com.solrinex:id/tvIFSC.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
