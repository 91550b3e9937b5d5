/*
 * Holds typed references to the views of the activity_kubera_win_win layout, whose root is a
 * LinearLayout, so callers can reach each child without calling findViewById themselves. Instances
 * come from inflate, which builds the view tree from the layout resource and passes its root to
 * bind, or from calling bind directly on a tree that already exists. bind resolves the required
 * ids in one fixed order and either returns an object only after every lookup has returned a view,
 * or throws naming the first id it could not find. All fields are final and set once in the
 * private constructor, and the class keeps no other state and never changes the views it points
 * to.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

/**
 * Meets the ViewBinding contract through getRoot; every other view is exposed as a public final
 * field that callers read directly, with no getters in between.
 */
public final class ActivityKuberaWinWinBinding implements ViewBinding {
  /**
   * Outermost view of the inflated or bound tree, handed out by getRoot; bind passes the same
   * object in for main, so both fields point at one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ten AppCompatButton fields named btnAddA to btnAddJ; in bind each is found through the R.id
   * constant with the same name, for example btnAddC through R.id.btnAddC.
   */
  @NonNull
  public final AppCompatButton btnAddA;

  @NonNull
  public final AppCompatButton btnAddB;

  @NonNull
  public final AppCompatButton btnAddC;

  @NonNull
  public final AppCompatButton btnAddD;

  @NonNull
  public final AppCompatButton btnAddE;

  @NonNull
  public final AppCompatButton btnAddF;

  @NonNull
  public final AppCompatButton btnAddG;

  @NonNull
  public final AppCompatButton btnAddH;

  @NonNull
  public final AppCompatButton btnAddI;

  @NonNull
  public final AppCompatButton btnAddJ;

  /**
   * Ten TextView fields decreaseDigitA to decreaseDigitJ, each resolved in bind from the id with
   * the matching name and checked for null before use.
   */
  @NonNull
  public final TextView decreaseDigitA;

  @NonNull
  public final TextView decreaseDigitB;

  @NonNull
  public final TextView decreaseDigitC;

  @NonNull
  public final TextView decreaseDigitD;

  @NonNull
  public final TextView decreaseDigitE;

  @NonNull
  public final TextView decreaseDigitF;

  @NonNull
  public final TextView decreaseDigitG;

  @NonNull
  public final TextView decreaseDigitH;

  @NonNull
  public final TextView decreaseDigitI;

  @NonNull
  public final TextView decreaseDigitJ;

  /**
   * Ten EditText fields etBetNumA to etBetNumJ; like all the lettered groups, the suffix A to J
   * appears only in the field and id names and is not indexed anywhere, so code that loops over
   * them must list each field itself.
   */
  @NonNull
  public final EditText etBetNumA;

  @NonNull
  public final EditText etBetNumB;

  @NonNull
  public final EditText etBetNumC;

  @NonNull
  public final EditText etBetNumD;

  @NonNull
  public final EditText etBetNumE;

  @NonNull
  public final EditText etBetNumF;

  @NonNull
  public final EditText etBetNumG;

  @NonNull
  public final EditText etBetNumH;

  @NonNull
  public final EditText etBetNumI;

  @NonNull
  public final EditText etBetNumJ;

  /**
   * Two ImageView fields, homeTopimage and imgBack, looked up in bind between the etBetNum group
   * and the increaseDigit group.
   */
  @NonNull
  public final ImageView homeTopimage;

  @NonNull
  public final ImageView imgBack;

  /**
   * Ten TextView fields increaseDigitA to increaseDigitJ, resolved in the same way as the
   * decreaseDigit fields.
   */
  @NonNull
  public final TextView increaseDigitA;

  @NonNull
  public final TextView increaseDigitB;

  @NonNull
  public final TextView increaseDigitC;

  @NonNull
  public final TextView increaseDigitD;

  @NonNull
  public final TextView increaseDigitE;

  @NonNull
  public final TextView increaseDigitF;

  @NonNull
  public final TextView increaseDigitG;

  @NonNull
  public final TextView increaseDigitH;

  @NonNull
  public final TextView increaseDigitI;

  @NonNull
  public final TextView increaseDigitJ;

  /**
   * Single ImageView resolved from R.id.ivWalletIcon.
   */
  @NonNull
  public final ImageView ivWalletIcon;

  /**
   * linearFiratHeader and linearSecondHeader are LinearLayouts found by id below the root, unlike
   * main, which is the root itself.
   */
  @NonNull
  public final LinearLayout linearFiratHeader;

  @NonNull
  public final LinearLayout linearSecondHeader;

  /**
   * Not found by id: bind fills it by casting the root view, so main and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Ten EditText fields ticketCountDigitA to ticketCountDigitJ, each resolved from the id with the
   * same name.
   */
  @NonNull
  public final EditText ticketCountDigitA;

  @NonNull
  public final EditText ticketCountDigitB;

  @NonNull
  public final EditText ticketCountDigitC;

  @NonNull
  public final EditText ticketCountDigitD;

  @NonNull
  public final EditText ticketCountDigitE;

  @NonNull
  public final EditText ticketCountDigitF;

  @NonNull
  public final EditText ticketCountDigitG;

  @NonNull
  public final EditText ticketCountDigitH;

  @NonNull
  public final EditText ticketCountDigitI;

  @NonNull
  public final EditText ticketCountDigitJ;

  /**
   * tvBalanceAmount and tvBalanceLabel are separate TextViews, each with its own id and null check
   * in bind.
   */
  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView txtCountA;

  @NonNull
  public final TextView txtCountB;

  @NonNull
  public final TextView txtCountH;

  @NonNull
  public final TextView txtCountI;

  @NonNull
  public final TextView txtCountJ;

  /**
   * txtEndTime, txtPlayDate, txtStartTime, txtTicketPrice and txtWinAmount are single TextViews,
   * and txtWinAmount is the last id bind checks, so it is reported only when every earlier view
   * was found.
   */
  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtPlayDate;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTicketPrice;

  @NonNull
  public final TextView txtWinAmount;

  /**
   * Private, so within this class bind is the only caller; it stores the references as given and
   * does no checks of its own, relying on bind to have rejected any null lookup first.
   */
  private ActivityKuberaWinWinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddA, @NonNull AppCompatButton btnAddB,
      @NonNull AppCompatButton btnAddC, @NonNull AppCompatButton btnAddD,
      @NonNull AppCompatButton btnAddE, @NonNull AppCompatButton btnAddF,
      @NonNull AppCompatButton btnAddG, @NonNull AppCompatButton btnAddH,
      @NonNull AppCompatButton btnAddI, @NonNull AppCompatButton btnAddJ,
      @NonNull TextView decreaseDigitA, @NonNull TextView decreaseDigitB,
      @NonNull TextView decreaseDigitC, @NonNull TextView decreaseDigitD,
      @NonNull TextView decreaseDigitE, @NonNull TextView decreaseDigitF,
      @NonNull TextView decreaseDigitG, @NonNull TextView decreaseDigitH,
      @NonNull TextView decreaseDigitI, @NonNull TextView decreaseDigitJ,
      @NonNull EditText etBetNumA, @NonNull EditText etBetNumB, @NonNull EditText etBetNumC,
      @NonNull EditText etBetNumD, @NonNull EditText etBetNumE, @NonNull EditText etBetNumF,
      @NonNull EditText etBetNumG, @NonNull EditText etBetNumH, @NonNull EditText etBetNumI,
      @NonNull EditText etBetNumJ, @NonNull ImageView homeTopimage, @NonNull ImageView imgBack,
      @NonNull TextView increaseDigitA, @NonNull TextView increaseDigitB,
      @NonNull TextView increaseDigitC, @NonNull TextView increaseDigitD,
      @NonNull TextView increaseDigitE, @NonNull TextView increaseDigitF,
      @NonNull TextView increaseDigitG, @NonNull TextView increaseDigitH,
      @NonNull TextView increaseDigitI, @NonNull TextView increaseDigitJ,
      @NonNull ImageView ivWalletIcon, @NonNull LinearLayout linearFiratHeader,
      @NonNull LinearLayout linearSecondHeader, @NonNull LinearLayout main,
      @NonNull EditText ticketCountDigitA, @NonNull EditText ticketCountDigitB,
      @NonNull EditText ticketCountDigitC, @NonNull EditText ticketCountDigitD,
      @NonNull EditText ticketCountDigitE, @NonNull EditText ticketCountDigitF,
      @NonNull EditText ticketCountDigitG, @NonNull EditText ticketCountDigitH,
      @NonNull EditText ticketCountDigitI, @NonNull EditText ticketCountDigitJ,
      @NonNull TextView tvBalanceAmount, @NonNull TextView tvBalanceLabel,
      @NonNull TextView txtCountA, @NonNull TextView txtCountB, @NonNull TextView txtCountH,
      @NonNull TextView txtCountI, @NonNull TextView txtCountJ, @NonNull TextView txtEndTime,
      @NonNull TextView txtPlayDate, @NonNull TextView txtStartTime,
      @NonNull TextView txtTicketPrice, @NonNull TextView txtWinAmount) {
    // Plain field stores; their order has no effect because nothing reads a field until the
    // constructor returns.
    this.rootView = rootView;
    this.btnAddA = btnAddA;
    this.btnAddB = btnAddB;
    this.btnAddC = btnAddC;
    this.btnAddD = btnAddD;
    this.btnAddE = btnAddE;
    this.btnAddF = btnAddF;
    this.btnAddG = btnAddG;
    this.btnAddH = btnAddH;
    this.btnAddI = btnAddI;
    this.btnAddJ = btnAddJ;
    this.decreaseDigitA = decreaseDigitA;
    this.decreaseDigitB = decreaseDigitB;
    this.decreaseDigitC = decreaseDigitC;
    this.decreaseDigitD = decreaseDigitD;
    this.decreaseDigitE = decreaseDigitE;
    this.decreaseDigitF = decreaseDigitF;
    this.decreaseDigitG = decreaseDigitG;
    this.decreaseDigitH = decreaseDigitH;
    this.decreaseDigitI = decreaseDigitI;
    this.decreaseDigitJ = decreaseDigitJ;
    this.etBetNumA = etBetNumA;
    this.etBetNumB = etBetNumB;
    this.etBetNumC = etBetNumC;
    this.etBetNumD = etBetNumD;
    this.etBetNumE = etBetNumE;
    this.etBetNumF = etBetNumF;
    this.etBetNumG = etBetNumG;
    this.etBetNumH = etBetNumH;
    this.etBetNumI = etBetNumI;
    this.etBetNumJ = etBetNumJ;
    this.homeTopimage = homeTopimage;
    this.imgBack = imgBack;
    this.increaseDigitA = increaseDigitA;
    this.increaseDigitB = increaseDigitB;
    this.increaseDigitC = increaseDigitC;
    this.increaseDigitD = increaseDigitD;
    this.increaseDigitE = increaseDigitE;
    this.increaseDigitF = increaseDigitF;
    this.increaseDigitG = increaseDigitG;
    this.increaseDigitH = increaseDigitH;
    this.increaseDigitI = increaseDigitI;
    this.increaseDigitJ = increaseDigitJ;
    this.ivWalletIcon = ivWalletIcon;
    this.linearFiratHeader = linearFiratHeader;
    this.linearSecondHeader = linearSecondHeader;
    this.main = main;
    this.ticketCountDigitA = ticketCountDigitA;
    this.ticketCountDigitB = ticketCountDigitB;
    this.ticketCountDigitC = ticketCountDigitC;
    this.ticketCountDigitD = ticketCountDigitD;
    this.ticketCountDigitE = ticketCountDigitE;
    this.ticketCountDigitF = ticketCountDigitF;
    this.ticketCountDigitG = ticketCountDigitG;
    this.ticketCountDigitH = ticketCountDigitH;
    this.ticketCountDigitI = ticketCountDigitI;
    this.ticketCountDigitJ = ticketCountDigitJ;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceLabel = tvBalanceLabel;
    this.txtCountA = txtCountA;
    this.txtCountB = txtCountB;
    this.txtCountH = txtCountH;
    this.txtCountI = txtCountI;
    this.txtCountJ = txtCountJ;
    this.txtEndTime = txtEndTime;
    this.txtPlayDate = txtPlayDate;
    this.txtStartTime = txtStartTime;
    this.txtTicketPrice = txtTicketPrice;
    this.txtWinAmount = txtWinAmount;
  }

  /**
   * Returns the root stored at construction, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root gets no layout params from a
   * container; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ActivityKuberaWinWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree for R.layout.activity_kubera_win_win and returns its binding; when
   * attachToParent is true, parent must be non-null because parent.addView is called on it.
   */
  @NonNull
  public static ActivityKuberaWinWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with a non-null parent the inflater still uses it to
    // create matching layout params, but inflate then returns the layout's own root instead of the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_kubera_win_win, parent, false);
    // Attaching happens here instead of inside the inflater so that root stays the layout's top
    // view; for example inflate(inflater, container, true) adds the new LinearLayout to container
    // with the params built from container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and null checks are shared with direct bind callers, so both paths fail in the same
    // way on a layout that lacks a required id.
    return bind(root);
  }

  /**
   * Accepts the root of an already built tree and resolves every required child, returning a
   * binding only if all are present; the root must be a LinearLayout, since it is cast to one for
   * both main and the stored root.
   */
  @NonNull
  public static ActivityKuberaWinWinBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the block and is reported.
    int id;
    // A labeled block serves as the error exit: each failed lookup runs break missingId, which
    // skips the rest of the block and the return, and lands on the error code after it. Because id
    // is assigned just before each lookup, it still holds the failing id at that point. For
    // example, if btnAddA and btnAddB are found but btnAddC is not, id equals R.id.btnAddC and the
    // exception names btnAddC, while ids checked later are never tried.
    missingId: {
      // id must be set before the lookup, not after it; if the order were swapped, a failed lookup
      // would report the id of the previous view.
      id = R.id.btnAddA;
      AppCompatButton btnAddA = ViewBindings.findChildViewById(rootView, id);
      if (btnAddA == null) {
        break missingId;
      }

      id = R.id.btnAddB;
      AppCompatButton btnAddB = ViewBindings.findChildViewById(rootView, id);
      if (btnAddB == null) {
        break missingId;
      }

      id = R.id.btnAddC;
      AppCompatButton btnAddC = ViewBindings.findChildViewById(rootView, id);
      if (btnAddC == null) {
        break missingId;
      }

      id = R.id.btnAddD;
      AppCompatButton btnAddD = ViewBindings.findChildViewById(rootView, id);
      if (btnAddD == null) {
        break missingId;
      }

      id = R.id.btnAddE;
      AppCompatButton btnAddE = ViewBindings.findChildViewById(rootView, id);
      if (btnAddE == null) {
        break missingId;
      }

      id = R.id.btnAddF;
      AppCompatButton btnAddF = ViewBindings.findChildViewById(rootView, id);
      if (btnAddF == null) {
        break missingId;
      }

      id = R.id.btnAddG;
      AppCompatButton btnAddG = ViewBindings.findChildViewById(rootView, id);
      if (btnAddG == null) {
        break missingId;
      }

      id = R.id.btnAddH;
      AppCompatButton btnAddH = ViewBindings.findChildViewById(rootView, id);
      if (btnAddH == null) {
        break missingId;
      }

      id = R.id.btnAddI;
      AppCompatButton btnAddI = ViewBindings.findChildViewById(rootView, id);
      if (btnAddI == null) {
        break missingId;
      }

      id = R.id.btnAddJ;
      AppCompatButton btnAddJ = ViewBindings.findChildViewById(rootView, id);
      if (btnAddJ == null) {
        break missingId;
      }

      // Same pattern for each view: set id, look it up, stop at the first null. Lookups run in
      // field order, so when several ids are absent only the earliest in this sequence is
      // reported.
      id = R.id.decreaseDigitA;
      TextView decreaseDigitA = ViewBindings.findChildViewById(rootView, id);
      if (decreaseDigitA == null) {
        break missingId;
      }

      id = R.id.decreaseDigitB;
      TextView decreaseDigitB = ViewBindings.findChildViewById(rootView, id);
      if (decreaseDigitB == null) {
        break missingId;
      }

      id = R.id.decreaseDigitC;
      TextView decreaseDigitC = ViewBindings.findChildViewById(rootView, id);
      if (decreaseDigitC == null) {
        break missingId;
      }

      id = R.id.decreaseDigitD;
      TextView decreaseDigitD = ViewBindings.findChildViewById(rootView, id);
      if (decreaseDigitD == null) {
        break missingId;
      }

      id = R.id.decreaseDigitE;
      TextView decreaseDigitE = ViewBindings.findChildViewById(rootView, id);
      if (decreaseDigitE == null) {
        break missingId;
      }

      id = R.id.decreaseDigitF;
      TextView decreaseDigitF = ViewBindings.findChildViewById(rootView, id);
      if (decreaseDigitF == null) {
        break missingId;
      }

      id = R.id.decreaseDigitG;
      TextView decreaseDigitG = ViewBindings.findChildViewById(rootView, id);
      if (decreaseDigitG == null) {
        break missingId;
      }

      id = R.id.decreaseDigitH;
      TextView decreaseDigitH = ViewBindings.findChildViewById(rootView, id);
      if (decreaseDigitH == null) {
        break missingId;
      }

      id = R.id.decreaseDigitI;
      TextView decreaseDigitI = ViewBindings.findChildViewById(rootView, id);
      if (decreaseDigitI == null) {
        break missingId;
      }

      id = R.id.decreaseDigitJ;
      TextView decreaseDigitJ = ViewBindings.findChildViewById(rootView, id);
      if (decreaseDigitJ == null) {
        break missingId;
      }

      id = R.id.etBetNumA;
      EditText etBetNumA = ViewBindings.findChildViewById(rootView, id);
      if (etBetNumA == null) {
        break missingId;
      }

      id = R.id.etBetNumB;
      EditText etBetNumB = ViewBindings.findChildViewById(rootView, id);
      if (etBetNumB == null) {
        break missingId;
      }

      id = R.id.etBetNumC;
      EditText etBetNumC = ViewBindings.findChildViewById(rootView, id);
      if (etBetNumC == null) {
        break missingId;
      }

      id = R.id.etBetNumD;
      EditText etBetNumD = ViewBindings.findChildViewById(rootView, id);
      if (etBetNumD == null) {
        break missingId;
      }

      id = R.id.etBetNumE;
      EditText etBetNumE = ViewBindings.findChildViewById(rootView, id);
      if (etBetNumE == null) {
        break missingId;
      }

      id = R.id.etBetNumF;
      EditText etBetNumF = ViewBindings.findChildViewById(rootView, id);
      if (etBetNumF == null) {
        break missingId;
      }

      id = R.id.etBetNumG;
      EditText etBetNumG = ViewBindings.findChildViewById(rootView, id);
      if (etBetNumG == null) {
        break missingId;
      }

      id = R.id.etBetNumH;
      EditText etBetNumH = ViewBindings.findChildViewById(rootView, id);
      if (etBetNumH == null) {
        break missingId;
      }

      id = R.id.etBetNumI;
      EditText etBetNumI = ViewBindings.findChildViewById(rootView, id);
      if (etBetNumI == null) {
        break missingId;
      }

      id = R.id.etBetNumJ;
      EditText etBetNumJ = ViewBindings.findChildViewById(rootView, id);
      if (etBetNumJ == null) {
        break missingId;
      }

      id = R.id.homeTopimage;
      ImageView homeTopimage = ViewBindings.findChildViewById(rootView, id);
      if (homeTopimage == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.increaseDigitA;
      TextView increaseDigitA = ViewBindings.findChildViewById(rootView, id);
      if (increaseDigitA == null) {
        break missingId;
      }

      id = R.id.increaseDigitB;
      TextView increaseDigitB = ViewBindings.findChildViewById(rootView, id);
      if (increaseDigitB == null) {
        break missingId;
      }

      id = R.id.increaseDigitC;
      TextView increaseDigitC = ViewBindings.findChildViewById(rootView, id);
      if (increaseDigitC == null) {
        break missingId;
      }

      id = R.id.increaseDigitD;
      TextView increaseDigitD = ViewBindings.findChildViewById(rootView, id);
      if (increaseDigitD == null) {
        break missingId;
      }

      id = R.id.increaseDigitE;
      TextView increaseDigitE = ViewBindings.findChildViewById(rootView, id);
      if (increaseDigitE == null) {
        break missingId;
      }

      id = R.id.increaseDigitF;
      TextView increaseDigitF = ViewBindings.findChildViewById(rootView, id);
      if (increaseDigitF == null) {
        break missingId;
      }

      id = R.id.increaseDigitG;
      TextView increaseDigitG = ViewBindings.findChildViewById(rootView, id);
      if (increaseDigitG == null) {
        break missingId;
      }

      id = R.id.increaseDigitH;
      TextView increaseDigitH = ViewBindings.findChildViewById(rootView, id);
      if (increaseDigitH == null) {
        break missingId;
      }

      id = R.id.increaseDigitI;
      TextView increaseDigitI = ViewBindings.findChildViewById(rootView, id);
      if (increaseDigitI == null) {
        break missingId;
      }

      id = R.id.increaseDigitJ;
      TextView increaseDigitJ = ViewBindings.findChildViewById(rootView, id);
      if (increaseDigitJ == null) {
        break missingId;
      }

      id = R.id.ivWalletIcon;
      ImageView ivWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletIcon == null) {
        break missingId;
      }

      id = R.id.linearFiratHeader;
      LinearLayout linearFiratHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearFiratHeader == null) {
        break missingId;
      }

      id = R.id.linearSecondHeader;
      LinearLayout linearSecondHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearSecondHeader == null) {
        break missingId;
      }

      // The root is cast rather than looked up by R.id.main; a root that is not a LinearLayout
      // makes this line throw ClassCastException instead of the NullPointerException used for
      // missing ids.
      LinearLayout main = (LinearLayout) rootView;

      // Lookups resume after the cast; a missing ticketCountDigit id is still reported as a
      // missing view, because id holds it when the break runs.
      id = R.id.ticketCountDigitA;
      EditText ticketCountDigitA = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountDigitA == null) {
        break missingId;
      }

      id = R.id.ticketCountDigitB;
      EditText ticketCountDigitB = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountDigitB == null) {
        break missingId;
      }

      id = R.id.ticketCountDigitC;
      EditText ticketCountDigitC = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountDigitC == null) {
        break missingId;
      }

      id = R.id.ticketCountDigitD;
      EditText ticketCountDigitD = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountDigitD == null) {
        break missingId;
      }

      id = R.id.ticketCountDigitE;
      EditText ticketCountDigitE = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountDigitE == null) {
        break missingId;
      }

      id = R.id.ticketCountDigitF;
      EditText ticketCountDigitF = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountDigitF == null) {
        break missingId;
      }

      id = R.id.ticketCountDigitG;
      EditText ticketCountDigitG = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountDigitG == null) {
        break missingId;
      }

      id = R.id.ticketCountDigitH;
      EditText ticketCountDigitH = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountDigitH == null) {
        break missingId;
      }

      id = R.id.ticketCountDigitI;
      EditText ticketCountDigitI = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountDigitI == null) {
        break missingId;
      }

      id = R.id.ticketCountDigitJ;
      EditText ticketCountDigitJ = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountDigitJ == null) {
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

      // Only five txtCount ids are checked, matching the five txtCount fields, so a layout without
      // txtCountC to txtCountG still binds.
      id = R.id.txtCountA;
      TextView txtCountA = ViewBindings.findChildViewById(rootView, id);
      if (txtCountA == null) {
        break missingId;
      }

      id = R.id.txtCountB;
      TextView txtCountB = ViewBindings.findChildViewById(rootView, id);
      if (txtCountB == null) {
        break missingId;
      }

      id = R.id.txtCountH;
      TextView txtCountH = ViewBindings.findChildViewById(rootView, id);
      if (txtCountH == null) {
        break missingId;
      }

      id = R.id.txtCountI;
      TextView txtCountI = ViewBindings.findChildViewById(rootView, id);
      if (txtCountI == null) {
        break missingId;
      }

      id = R.id.txtCountJ;
      TextView txtCountJ = ViewBindings.findChildViewById(rootView, id);
      if (txtCountJ == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtPlayDate;
      TextView txtPlayDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayDate == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtTicketPrice;
      TextView txtTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketPrice == null) {
        break missingId;
      }

      id = R.id.txtWinAmount;
      TextView txtWinAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtWinAmount == null) {
        break missingId;
      }

      // Reached only when no break was taken, so every argument passed here comes from a lookup
      // that returned non-null, apart from the root, which is cast a second time to match the
      // constructor's parameter type.
      return new ActivityKuberaWinWinBinding((LinearLayout) rootView, btnAddA, btnAddB, btnAddC,
          btnAddD, btnAddE, btnAddF, btnAddG, btnAddH, btnAddI, btnAddJ, decreaseDigitA,
          decreaseDigitB, decreaseDigitC, decreaseDigitD, decreaseDigitE, decreaseDigitF,
          decreaseDigitG, decreaseDigitH, decreaseDigitI, decreaseDigitJ, etBetNumA, etBetNumB,
          etBetNumC, etBetNumD, etBetNumE, etBetNumF, etBetNumG, etBetNumH, etBetNumI, etBetNumJ,
          homeTopimage, imgBack, increaseDigitA, increaseDigitB, increaseDigitC, increaseDigitD,
          increaseDigitE, increaseDigitF, increaseDigitG, increaseDigitH, increaseDigitI,
          increaseDigitJ, ivWalletIcon, linearFiratHeader, linearSecondHeader, main,
          ticketCountDigitA, ticketCountDigitB, ticketCountDigitC, ticketCountDigitD,
          ticketCountDigitE, ticketCountDigitF, ticketCountDigitG, ticketCountDigitH,
          ticketCountDigitI, ticketCountDigitJ, tvBalanceAmount, tvBalanceLabel, txtCountA,
          txtCountB, txtCountH, txtCountI, txtCountJ, txtEndTime, txtPlayDate, txtStartTime,
          txtTicketPrice, txtWinAmount);
    }
    // Turns the numeric id into its full resource name, for example "com.solrinex:id/btnAddA". This
    // makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break; the message ends in the resource name of the first missing id, so a
    // layout that drops any required view fails here and never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
