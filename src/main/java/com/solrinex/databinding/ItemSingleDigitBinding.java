/*
 * Wraps the views of the item_single_digit layout, whose root is a CardView, as 23 typed public
 * fields. The inflate overloads create the tree and always finish in bind. bind resolves each
 * child by id in declaration order, keeping the current id so that a failure names the first
 * absent view. Field types follow the layout and not the names: several btn fields are EditText,
 * the increase and decrease fields are TextView, and only one Button field is not an
 * AppCompatButton. Callers read the views directly and reach the root through getRoot.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ItemSingleDigitBinding implements ViewBinding {
  /**
   * Private top CardView, handed out only by getRoot so that callers can attach or inspect the
   * whole item.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The three btnAdd fields are AppCompatButton; each letter A to C has one.
   */
  @NonNull
  public final AppCompatButton btnAddA;

  @NonNull
  public final AppCompatButton btnAddB;

  @NonNull
  public final AppCompatButton btnAddC;

  /**
   * btnMinusA to btnMinusC are declared as EditText, so they hold editable text and have no button
   * behaviour; code that reads them must go through getText.
   */
  @NonNull
  public final EditText btnMinusA;

  @NonNull
  public final EditText btnMinusB;

  @NonNull
  public final EditText btnMinusC;

  /**
   * Only letter A has a btnPlus field, and it is a plain Button rather than an AppCompatButton. A
   * layout view of any other class fails the implicit cast in bind.
   */
  @NonNull
  public final Button btnPlusA;

  @NonNull
  public final AppCompatButton btnQuickGuess1D;

  /**
   * The decrease and increase fields for A to C are all TextView, so any tap handling on them has
   * to be attached by the caller.
   */
  @NonNull
  public final TextView decrease1digitA;

  @NonNull
  public final TextView decrease1digitB;

  @NonNull
  public final TextView decrease1digitC;

  @NonNull
  public final TextView increase1digitA;

  @NonNull
  public final TextView increase1digitB;

  @NonNull
  public final TextView increase1digitC;

  /**
   * The ticketcout fields are EditText, one per letter, and are distinct from the txtCount
   * TextViews declared further down.
   */
  @NonNull
  public final EditText ticketcout1digitA;

  @NonNull
  public final EditText ticketcout1digitB;

  @NonNull
  public final EditText ticketcout1digitC;

  /**
   * Read-only TextViews for amounts, counts, game type and win amount; values are set by callers
   * and none are filled in here.
   */
  @NonNull
  public final TextView txtBetAmount;

  @NonNull
  public final TextView txtCountA;

  @NonNull
  public final TextView txtCountB;

  @NonNull
  public final TextView txtCountC;

  @NonNull
  public final TextView txtGameType;

  @NonNull
  public final TextView txtWinAmount1D;

  private ItemSingleDigitBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnAddA,
      @NonNull AppCompatButton btnAddB, @NonNull AppCompatButton btnAddC,
      @NonNull EditText btnMinusA, @NonNull EditText btnMinusB, @NonNull EditText btnMinusC,
      @NonNull Button btnPlusA, @NonNull AppCompatButton btnQuickGuess1D,
      @NonNull TextView decrease1digitA, @NonNull TextView decrease1digitB,
      @NonNull TextView decrease1digitC, @NonNull TextView increase1digitA,
      @NonNull TextView increase1digitB, @NonNull TextView increase1digitC,
      @NonNull EditText ticketcout1digitA, @NonNull EditText ticketcout1digitB,
      @NonNull EditText ticketcout1digitC, @NonNull TextView txtBetAmount,
      @NonNull TextView txtCountA, @NonNull TextView txtCountB, @NonNull TextView txtCountC,
      @NonNull TextView txtGameType, @NonNull TextView txtWinAmount1D) {
    this.rootView = rootView;
    this.btnAddA = btnAddA;
    this.btnAddB = btnAddB;
    this.btnAddC = btnAddC;
    this.btnMinusA = btnMinusA;
    this.btnMinusB = btnMinusB;
    this.btnMinusC = btnMinusC;
    this.btnPlusA = btnPlusA;
    this.btnQuickGuess1D = btnQuickGuess1D;
    this.decrease1digitA = decrease1digitA;
    this.decrease1digitB = decrease1digitB;
    this.decrease1digitC = decrease1digitC;
    this.increase1digitA = increase1digitA;
    this.increase1digitB = increase1digitB;
    this.increase1digitC = increase1digitC;
    this.ticketcout1digitA = ticketcout1digitA;
    this.ticketcout1digitB = ticketcout1digitB;
    this.ticketcout1digitC = ticketcout1digitC;
    this.txtBetAmount = txtBetAmount;
    this.txtCountA = txtCountA;
    this.txtCountB = txtCountB;
    this.txtCountC = txtCountC;
    this.txtGameType = txtGameType;
    this.txtWinAmount1D = txtWinAmount1D;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root CardView ignores its layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the parent only supplies layout params. The
    // explicit addView below does the attaching and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all 23 ids. The result of findChildViewById is cast
   * to each local's declared type on assignment, so a view with the right id but the wrong class
   * throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static ItemSingleDigitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If btnAddA exists but btnAddB
      // does not, id is left as R.id.btnAddB when the break happens, and btnAddC and the rest are
      // not searched.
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

      id = R.id.btnMinusA;
      EditText btnMinusA = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusA == null) {
        break missingId;
      }

      id = R.id.btnMinusB;
      EditText btnMinusB = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusB == null) {
        break missingId;
      }

      id = R.id.btnMinusC;
      EditText btnMinusC = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusC == null) {
        break missingId;
      }

      id = R.id.btnPlusA;
      Button btnPlusA = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusA == null) {
        break missingId;
      }

      id = R.id.btnQuickGuess1D;
      AppCompatButton btnQuickGuess1D = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickGuess1D == null) {
        break missingId;
      }

      id = R.id.decrease1digitA;
      TextView decrease1digitA = ViewBindings.findChildViewById(rootView, id);
      if (decrease1digitA == null) {
        break missingId;
      }

      id = R.id.decrease1digitB;
      TextView decrease1digitB = ViewBindings.findChildViewById(rootView, id);
      if (decrease1digitB == null) {
        break missingId;
      }

      id = R.id.decrease1digitC;
      TextView decrease1digitC = ViewBindings.findChildViewById(rootView, id);
      if (decrease1digitC == null) {
        break missingId;
      }

      id = R.id.increase1digitA;
      TextView increase1digitA = ViewBindings.findChildViewById(rootView, id);
      if (increase1digitA == null) {
        break missingId;
      }

      id = R.id.increase1digitB;
      TextView increase1digitB = ViewBindings.findChildViewById(rootView, id);
      if (increase1digitB == null) {
        break missingId;
      }

      id = R.id.increase1digitC;
      TextView increase1digitC = ViewBindings.findChildViewById(rootView, id);
      if (increase1digitC == null) {
        break missingId;
      }

      id = R.id.ticketcout1digitA;
      EditText ticketcout1digitA = ViewBindings.findChildViewById(rootView, id);
      if (ticketcout1digitA == null) {
        break missingId;
      }

      id = R.id.ticketcout1digitB;
      EditText ticketcout1digitB = ViewBindings.findChildViewById(rootView, id);
      if (ticketcout1digitB == null) {
        break missingId;
      }

      id = R.id.ticketcout1digitC;
      EditText ticketcout1digitC = ViewBindings.findChildViewById(rootView, id);
      if (ticketcout1digitC == null) {
        break missingId;
      }

      id = R.id.txtBetAmount;
      TextView txtBetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBetAmount == null) {
        break missingId;
      }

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

      id = R.id.txtCountC;
      TextView txtCountC = ViewBindings.findChildViewById(rootView, id);
      if (txtCountC == null) {
        break missingId;
      }

      id = R.id.txtGameType;
      TextView txtGameType = ViewBindings.findChildViewById(rootView, id);
      if (txtGameType == null) {
        break missingId;
      }

      id = R.id.txtWinAmount1D;
      TextView txtWinAmount1D = ViewBindings.findChildViewById(rootView, id);
      if (txtWinAmount1D == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The cast needs the bound root to be a
      // CardView, otherwise ClassCastException is thrown.
      return new ItemSingleDigitBinding((CardView) rootView, btnAddA, btnAddB, btnAddC, btnMinusA,
          btnMinusB, btnMinusC, btnPlusA, btnQuickGuess1D, decrease1digitA, decrease1digitB,
          decrease1digitC, increase1digitA, increase1digitB, increase1digitC, ticketcout1digitA,
          ticketcout1digitB, ticketcout1digitC, txtBetAmount, txtCountA, txtCountB, txtCountC,
          txtGameType, txtWinAmount1D);
    }
    // Only reachable through a break, so id holds the missing view. The name reads like
    // "com.solrinex:id/btnAddA".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
