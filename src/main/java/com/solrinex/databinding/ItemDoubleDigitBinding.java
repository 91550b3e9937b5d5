/*
 * Wraps the item_double_digit layout, whose root is a CardView, and exposes its twenty-nine
 * required child views as public final fields, so callers can use them without repeated
 * findViewById calls. Control enters through either inflate overload, which inflates the layout
 * and hands the root to bind, or through bind on a view that already exists. bind looks up every
 * child by id in a fixed order and calls the private constructor only after all of them are found,
 * so every instance has all fields non-null. The first id that cannot be found ends binding with a
 * NullPointerException that names that id.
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

/**
 * Holds direct references into one inflated hierarchy, and its fields are final, so binding
 * another hierarchy needs a new instance from bind.
 */
public final class ItemDoubleDigitBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a CardView to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnAddDoubleA;

  @NonNull
  public final AppCompatButton btnAddDoubleB;

  @NonNull
  public final AppCompatButton btnAddDoubleC;

  /**
   * btnMinusA2 and the five btnMinus fields after it are typed EditText, so bind succeeds only if
   * the layout views with those ids are EditText or a subclass of it.
   */
  @NonNull
  public final EditText btnMinusA2;

  @NonNull
  public final EditText btnMinusA22;

  @NonNull
  public final EditText btnMinusB2;

  @NonNull
  public final EditText btnMinusB22;

  @NonNull
  public final EditText btnMinusC3;

  @NonNull
  public final EditText btnMinusC32;

  /**
   * Declared as a plain Button, unlike the AppCompatButton fields around it; an AppCompatButton in
   * the layout still fits here because AppCompatButton extends Button.
   */
  @NonNull
  public final Button btnPlusA2;

  @NonNull
  public final AppCompatButton btnQuickGuess2D;

  @NonNull
  public final TextView decrease2digitA;

  @NonNull
  public final TextView decrease2digitB;

  @NonNull
  public final TextView decrease2digitC;

  @NonNull
  public final TextView increase2digitA;

  @NonNull
  public final TextView increase2digitB;

  @NonNull
  public final TextView increase2digitC;

  /**
   * The three ticketcout2digit fields are EditText, so callers can read and set their text
   * directly.
   */
  @NonNull
  public final EditText ticketcout2digitA;

  @NonNull
  public final EditText ticketcout2digitB;

  @NonNull
  public final EditText ticketcout2digitC;

  @NonNull
  public final TextView txtBetAmount2;

  @NonNull
  public final TextView txtCountA2;

  @NonNull
  public final TextView txtCountB2;

  @NonNull
  public final TextView txtCountB22;

  @NonNull
  public final TextView txtCountC22;

  @NonNull
  public final TextView txtCountC3;

  @NonNull
  public final TextView txtCountC32;

  @NonNull
  public final TextView txtGameType2;

  @NonNull
  public final TextView txtWinAmount2D;

  /**
   * Private, so bind is the only way to create an instance, and it passes each view only after a
   * non-null check. The arguments are positional and many share a type, so the order in the call
   * at the end of bind must match this list, or views would be swapped with no error.
   */
  private ItemDoubleDigitBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnAddDoubleA, @NonNull AppCompatButton btnAddDoubleB,
      @NonNull AppCompatButton btnAddDoubleC, @NonNull EditText btnMinusA2,
      @NonNull EditText btnMinusA22, @NonNull EditText btnMinusB2, @NonNull EditText btnMinusB22,
      @NonNull EditText btnMinusC3, @NonNull EditText btnMinusC32, @NonNull Button btnPlusA2,
      @NonNull AppCompatButton btnQuickGuess2D, @NonNull TextView decrease2digitA,
      @NonNull TextView decrease2digitB, @NonNull TextView decrease2digitC,
      @NonNull TextView increase2digitA, @NonNull TextView increase2digitB,
      @NonNull TextView increase2digitC, @NonNull EditText ticketcout2digitA,
      @NonNull EditText ticketcout2digitB, @NonNull EditText ticketcout2digitC,
      @NonNull TextView txtBetAmount2, @NonNull TextView txtCountA2, @NonNull TextView txtCountB2,
      @NonNull TextView txtCountB22, @NonNull TextView txtCountC22, @NonNull TextView txtCountC3,
      @NonNull TextView txtCountC32, @NonNull TextView txtGameType2,
      @NonNull TextView txtWinAmount2D) {
    this.rootView = rootView;
    this.btnAddDoubleA = btnAddDoubleA;
    this.btnAddDoubleB = btnAddDoubleB;
    this.btnAddDoubleC = btnAddDoubleC;
    this.btnMinusA2 = btnMinusA2;
    this.btnMinusA22 = btnMinusA22;
    this.btnMinusB2 = btnMinusB2;
    this.btnMinusB22 = btnMinusB22;
    this.btnMinusC3 = btnMinusC3;
    this.btnMinusC32 = btnMinusC32;
    this.btnPlusA2 = btnPlusA2;
    this.btnQuickGuess2D = btnQuickGuess2D;
    this.decrease2digitA = decrease2digitA;
    this.decrease2digitB = decrease2digitB;
    this.decrease2digitC = decrease2digitC;
    this.increase2digitA = increase2digitA;
    this.increase2digitB = increase2digitB;
    this.increase2digitC = increase2digitC;
    this.ticketcout2digitA = ticketcout2digitA;
    this.ticketcout2digitB = ticketcout2digitB;
    this.ticketcout2digitC = ticketcout2digitC;
    this.txtBetAmount2 = txtBetAmount2;
    this.txtCountA2 = txtCountA2;
    this.txtCountB2 = txtCountB2;
    this.txtCountB22 = txtCountB22;
    this.txtCountC22 = txtCountC22;
    this.txtCountC3 = txtCountC3;
    this.txtCountC32 = txtCountC32;
    this.txtGameType2 = txtGameType2;
    this.txtWinAmount2D = txtWinAmount2D;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its XML layout attributes are not
   * resolved against any parent.
   */
  @NonNull
  public static ItemDoubleDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView
   * would then throw a NullPointerException.
   */
  @NonNull
  public static ItemDoubleDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the inflater returns the CardView root
    // itself rather than parent, while parent still supplies its layout parameters; any attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_double_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CardView holding every required id, because the cast in the
   * final constructor call throws ClassCastException otherwise.
   */
  @NonNull
  public static ItemDoubleDigitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores the id before the lookup, so when a null result breaks out of this block,
    // id still names the missing view. Example: if btnAddDoubleA and btnAddDoubleB are found but
    // btnAddDoubleC is not, id holds R.id.btnAddDoubleC at the break, and that id is reported even
    // if later views are also missing.
    missingId: {
      id = R.id.btnAddDoubleA;
      // findChildViewById searches below rootView and returns the type of the declared local, so a
      // view of the wrong class fails with ClassCastException at this assignment instead of taking
      // the null break.
      AppCompatButton btnAddDoubleA = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDoubleA == null) {
        break missingId;
      }

      id = R.id.btnAddDoubleB;
      AppCompatButton btnAddDoubleB = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDoubleB == null) {
        break missingId;
      }

      id = R.id.btnAddDoubleC;
      AppCompatButton btnAddDoubleC = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDoubleC == null) {
        break missingId;
      }

      id = R.id.btnMinusA2;
      EditText btnMinusA2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusA2 == null) {
        break missingId;
      }

      id = R.id.btnMinusA22;
      EditText btnMinusA22 = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusA22 == null) {
        break missingId;
      }

      id = R.id.btnMinusB2;
      EditText btnMinusB2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusB2 == null) {
        break missingId;
      }

      id = R.id.btnMinusB22;
      EditText btnMinusB22 = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusB22 == null) {
        break missingId;
      }

      id = R.id.btnMinusC3;
      EditText btnMinusC3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusC3 == null) {
        break missingId;
      }

      id = R.id.btnMinusC32;
      EditText btnMinusC32 = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusC32 == null) {
        break missingId;
      }

      // Assigned to a Button local to match the field type, so a button of any Button subclass
      // under this id passes.
      id = R.id.btnPlusA2;
      Button btnPlusA2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusA2 == null) {
        break missingId;
      }

      id = R.id.btnQuickGuess2D;
      AppCompatButton btnQuickGuess2D = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickGuess2D == null) {
        break missingId;
      }

      id = R.id.decrease2digitA;
      TextView decrease2digitA = ViewBindings.findChildViewById(rootView, id);
      if (decrease2digitA == null) {
        break missingId;
      }

      id = R.id.decrease2digitB;
      TextView decrease2digitB = ViewBindings.findChildViewById(rootView, id);
      if (decrease2digitB == null) {
        break missingId;
      }

      id = R.id.decrease2digitC;
      TextView decrease2digitC = ViewBindings.findChildViewById(rootView, id);
      if (decrease2digitC == null) {
        break missingId;
      }

      id = R.id.increase2digitA;
      TextView increase2digitA = ViewBindings.findChildViewById(rootView, id);
      if (increase2digitA == null) {
        break missingId;
      }

      id = R.id.increase2digitB;
      TextView increase2digitB = ViewBindings.findChildViewById(rootView, id);
      if (increase2digitB == null) {
        break missingId;
      }

      id = R.id.increase2digitC;
      TextView increase2digitC = ViewBindings.findChildViewById(rootView, id);
      if (increase2digitC == null) {
        break missingId;
      }

      // The three ticket count inputs are looked up as EditText in the order A, B, C, and that
      // order decides which one is reported when several are absent.
      id = R.id.ticketcout2digitA;
      EditText ticketcout2digitA = ViewBindings.findChildViewById(rootView, id);
      if (ticketcout2digitA == null) {
        break missingId;
      }

      id = R.id.ticketcout2digitB;
      EditText ticketcout2digitB = ViewBindings.findChildViewById(rootView, id);
      if (ticketcout2digitB == null) {
        break missingId;
      }

      id = R.id.ticketcout2digitC;
      EditText ticketcout2digitC = ViewBindings.findChildViewById(rootView, id);
      if (ticketcout2digitC == null) {
        break missingId;
      }

      id = R.id.txtBetAmount2;
      TextView txtBetAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBetAmount2 == null) {
        break missingId;
      }

      id = R.id.txtCountA2;
      TextView txtCountA2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCountA2 == null) {
        break missingId;
      }

      id = R.id.txtCountB2;
      TextView txtCountB2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCountB2 == null) {
        break missingId;
      }

      id = R.id.txtCountB22;
      TextView txtCountB22 = ViewBindings.findChildViewById(rootView, id);
      if (txtCountB22 == null) {
        break missingId;
      }

      id = R.id.txtCountC22;
      TextView txtCountC22 = ViewBindings.findChildViewById(rootView, id);
      if (txtCountC22 == null) {
        break missingId;
      }

      id = R.id.txtCountC3;
      TextView txtCountC3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCountC3 == null) {
        break missingId;
      }

      id = R.id.txtCountC32;
      TextView txtCountC32 = ViewBindings.findChildViewById(rootView, id);
      if (txtCountC32 == null) {
        break missingId;
      }

      id = R.id.txtGameType2;
      TextView txtGameType2 = ViewBindings.findChildViewById(rootView, id);
      if (txtGameType2 == null) {
        break missingId;
      }

      id = R.id.txtWinAmount2D;
      TextView txtWinAmount2D = ViewBindings.findChildViewById(rootView, id);
      if (txtWinAmount2D == null) {
        break missingId;
      }

      // Reached only when every one of the twenty-nine lookups returned non-null; only the root
      // cast to CardView can still fail at this point.
      return new ItemDoubleDigitBinding((CardView) rootView, btnAddDoubleA, btnAddDoubleB,
          btnAddDoubleC, btnMinusA2, btnMinusA22, btnMinusB2, btnMinusB22, btnMinusC3, btnMinusC32,
          btnPlusA2, btnQuickGuess2D, decrease2digitA, decrease2digitB, decrease2digitC,
          increase2digitA, increase2digitB, increase2digitC, ticketcout2digitA, ticketcout2digitB,
          ticketcout2digitC, txtBetAmount2, txtCountA2, txtCountB2, txtCountB22, txtCountC22,
          txtCountC3, txtCountC32, txtGameType2, txtWinAmount2D);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A single missing view fails the whole bind, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
