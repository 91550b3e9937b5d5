/*
 * Gives the wallet screen typed references to twenty views inside a ScrollView root. These include
 * recharge and withdraw buttons, six quick-select buttons, an amount field, section containers and
 * balance text. inflate builds R.layout.activity_wallet and delegates to bind, which can also be
 * used on an already inflated root. bind checks every id in sequence, and the first missing one
 * aborts with a NullPointerException naming it. Because all fields are final and assigned once, a
 * returned instance always has all twenty views non-null.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The wallet layout's top-level view. bind casts the incoming root to ScrollView, so a layout
   * with a different root type throws ClassCastException there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnRecharge;

  @NonNull
  public final Button btnWithdraw;

  /**
   * The six buttonNNN fields are separate views, each looked up by its own matching id.
   */
  @NonNull
  public final AppCompatButton button1000;

  @NonNull
  public final AppCompatButton button2000;

  @NonNull
  public final AppCompatButton button20000;

  @NonNull
  public final AppCompatButton button300;

  @NonNull
  public final AppCompatButton button500;

  @NonNull
  public final AppCompatButton button5000;

  @NonNull
  public final LinearLayout commissionSection;

  @NonNull
  public final LinearLayout dealerSection;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound from the id profile_image, not profileImage, because the field name is derived from the
   * layout id rather than copied from it.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final GridLayout quickSelectGrid;

  @NonNull
  public final LinearLayout ticketSection;

  @NonNull
  public final TextView todayWithdrawal;

  @NonNull
  public final TextView totalWithdrawal;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView withdrawalBalance;

  private ActivityWalletBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnRecharge,
      @NonNull Button btnWithdraw, @NonNull AppCompatButton button1000,
      @NonNull AppCompatButton button2000, @NonNull AppCompatButton button20000,
      @NonNull AppCompatButton button300, @NonNull AppCompatButton button500,
      @NonNull AppCompatButton button5000, @NonNull LinearLayout commissionSection,
      @NonNull LinearLayout dealerSection, @NonNull EditText etRechargeAmount,
      @NonNull ImageView ivBack, @NonNull CircleImageView profileImage,
      @NonNull GridLayout quickSelectGrid, @NonNull LinearLayout ticketSection,
      @NonNull TextView todayWithdrawal, @NonNull TextView totalWithdrawal,
      @NonNull TextView tvBalance, @NonNull TextView userName,
      @NonNull TextView withdrawalBalance) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnWithdraw = btnWithdraw;
    this.button1000 = button1000;
    this.button2000 = button2000;
    this.button20000 = button20000;
    this.button300 = button300;
    this.button500 = button500;
    this.button5000 = button5000;
    this.commissionSection = commissionSection;
    this.dealerSection = dealerSection;
    this.etRechargeAmount = etRechargeAmount;
    this.ivBack = ivBack;
    this.profileImage = profileImage;
    this.quickSelectGrid = quickSelectGrid;
    this.ticketSection = ticketSection;
    this.todayWithdrawal = todayWithdrawal;
    this.totalWithdrawal = totalWithdrawal;
    this.tvBalance = tvBalance;
    this.userName = userName;
    this.withdrawalBalance = withdrawalBalance;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflate would otherwise return parent and bind
    // would search the wrong view. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Every successful lookup falls through to the next. Any null breaks out of the labelled block
    // with id still set to the failed lookup's id, and skips the constructor.
    missingId: {
      id = R.id.btnRecharge;
      AppCompatButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.button1000;
      AppCompatButton button1000 = ViewBindings.findChildViewById(rootView, id);
      if (button1000 == null) {
        break missingId;
      }

      id = R.id.button2000;
      AppCompatButton button2000 = ViewBindings.findChildViewById(rootView, id);
      if (button2000 == null) {
        break missingId;
      }

      // The lookups follow the name order in the class, not numeric order, so button20000 is
      // checked before button300. If both are missing, button20000 is the one reported.
      id = R.id.button20000;
      AppCompatButton button20000 = ViewBindings.findChildViewById(rootView, id);
      if (button20000 == null) {
        break missingId;
      }

      id = R.id.button300;
      AppCompatButton button300 = ViewBindings.findChildViewById(rootView, id);
      if (button300 == null) {
        break missingId;
      }

      id = R.id.button500;
      AppCompatButton button500 = ViewBindings.findChildViewById(rootView, id);
      if (button500 == null) {
        break missingId;
      }

      id = R.id.button5000;
      AppCompatButton button5000 = ViewBindings.findChildViewById(rootView, id);
      if (button5000 == null) {
        break missingId;
      }

      id = R.id.commissionSection;
      LinearLayout commissionSection = ViewBindings.findChildViewById(rootView, id);
      if (commissionSection == null) {
        break missingId;
      }

      id = R.id.dealerSection;
      LinearLayout dealerSection = ViewBindings.findChildViewById(rootView, id);
      if (dealerSection == null) {
        break missingId;
      }

      id = R.id.etRechargeAmount;
      EditText etRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeAmount == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Here the resource id, profile_image, and the local name, profileImage, differ. The
      // exception therefore reports profile_image.
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.quickSelectGrid;
      GridLayout quickSelectGrid = ViewBindings.findChildViewById(rootView, id);
      if (quickSelectGrid == null) {
        break missingId;
      }

      id = R.id.ticketSection;
      LinearLayout ticketSection = ViewBindings.findChildViewById(rootView, id);
      if (ticketSection == null) {
        break missingId;
      }

      id = R.id.todayWithdrawal;
      TextView todayWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (todayWithdrawal == null) {
        break missingId;
      }

      id = R.id.totalWithdrawal;
      TextView totalWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (totalWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.withdrawalBalance;
      TextView withdrawalBalance = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBalance == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views. The cast to ScrollView
      // happens last, so missing children are reported before a wrong root type is.
      return new ActivityWalletBinding((ScrollView) rootView, btnRecharge, btnWithdraw, button1000,
          button2000, button20000, button300, button500, button5000, commissionSection,
          dealerSection, etRechargeAmount, ivBack, profileImage, quickSelectGrid, ticketSection,
          todayWithdrawal, totalWithdrawal, tvBalance, userName, withdrawalBalance);
    }
    // The id is turned into a name such as com.solrinex:id/tvBalance, which makes the failing view
    // identifiable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
