/*
 * Binds a card layout for a three-position entry to fifteen typed child views: buttons, editable
 * fields, and text labels for counts, bet amount, game type and win amount. inflate creates the
 * view tree and passes its root to bind. bind resolves every child by id in a fixed order, stops
 * at the first one missing, and reports it through a NullPointerException carrying the resource
 * name. Only when all fifteen are found does it construct the immutable binding, so each public
 * field is guaranteed non-null.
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

public final class ItemTripleDigitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnAddA3;

  /**
   * Declared as EditText, so the view at this id must be an EditText or a subclass, whatever the
   * name suggests.
   */
  @NonNull
  public final EditText btnMinusA33;

  @NonNull
  public final EditText btnMinusB32;

  @NonNull
  public final EditText btnMinusC33;

  /**
   * Typed as Button rather than AppCompatButton; because AppCompatButton extends Button, either
   * class in the layout satisfies this field.
   */
  @NonNull
  public final Button btnPlusA3;

  @NonNull
  public final AppCompatButton btnQuickGuess3D;

  @NonNull
  public final TextView decrease3digit;

  @NonNull
  public final TextView increase3digit;

  @NonNull
  public final EditText ticketcout3digit;

  @NonNull
  public final TextView txtBetAmount3;

  @NonNull
  public final TextView txtCountA31;

  @NonNull
  public final TextView txtCountB32;

  @NonNull
  public final TextView txtCountC33;

  @NonNull
  public final TextView txtGameType3;

  @NonNull
  public final TextView txtWinAmount3D;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private ItemTripleDigitBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnAddA3,
      @NonNull EditText btnMinusA33, @NonNull EditText btnMinusB32, @NonNull EditText btnMinusC33,
      @NonNull Button btnPlusA3, @NonNull AppCompatButton btnQuickGuess3D,
      @NonNull TextView decrease3digit, @NonNull TextView increase3digit,
      @NonNull EditText ticketcout3digit, @NonNull TextView txtBetAmount3,
      @NonNull TextView txtCountA31, @NonNull TextView txtCountB32, @NonNull TextView txtCountC33,
      @NonNull TextView txtGameType3, @NonNull TextView txtWinAmount3D) {
    this.rootView = rootView;
    this.btnAddA3 = btnAddA3;
    this.btnMinusA33 = btnMinusA33;
    this.btnMinusB32 = btnMinusB32;
    this.btnMinusC33 = btnMinusC33;
    this.btnPlusA3 = btnPlusA3;
    this.btnQuickGuess3D = btnQuickGuess3D;
    this.decrease3digit = decrease3digit;
    this.increase3digit = increase3digit;
    this.ticketcout3digit = ticketcout3digit;
    this.txtBetAmount3 = txtBetAmount3;
    this.txtCountA31 = txtCountA31;
    this.txtCountB32 = txtCountB32;
    this.txtCountC33 = txtCountC33;
    this.txtGameType3 = txtGameType3;
    this.txtWinAmount3D = txtWinAmount3D;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripleDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripleDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the card root, not parent, is returned; parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.item_triple_digit, parent, false);
    // When this flag is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripleDigitBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this labeled block jumps past the return to the throw, with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.btnAddA3;
      // findChildViewById is generic, so the returned view is cast to the declared type. A view of
      // another class under this id throws ClassCastException here rather than producing a null.
      AppCompatButton btnAddA3 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddA3 == null) {
        break missingId;
      }

      id = R.id.btnMinusA33;
      // The id is checked against an EditText, so swapping this view for a plain TextView in the
      // layout breaks binding.
      EditText btnMinusA33 = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusA33 == null) {
        break missingId;
      }

      id = R.id.btnMinusB32;
      EditText btnMinusB32 = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusB32 == null) {
        break missingId;
      }

      id = R.id.btnMinusC33;
      EditText btnMinusC33 = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusC33 == null) {
        break missingId;
      }

      id = R.id.btnPlusA3;
      // Any Button subclass, AppCompatButton included, passes this typed assignment.
      Button btnPlusA3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusA3 == null) {
        break missingId;
      }

      id = R.id.btnQuickGuess3D;
      AppCompatButton btnQuickGuess3D = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickGuess3D == null) {
        break missingId;
      }

      id = R.id.decrease3digit;
      TextView decrease3digit = ViewBindings.findChildViewById(rootView, id);
      if (decrease3digit == null) {
        break missingId;
      }

      id = R.id.increase3digit;
      TextView increase3digit = ViewBindings.findChildViewById(rootView, id);
      if (increase3digit == null) {
        break missingId;
      }

      id = R.id.ticketcout3digit;
      // A missing view here reports ticketcout3digit, since id was reassigned just above.
      EditText ticketcout3digit = ViewBindings.findChildViewById(rootView, id);
      if (ticketcout3digit == null) {
        break missingId;
      }

      id = R.id.txtBetAmount3;
      TextView txtBetAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (txtBetAmount3 == null) {
        break missingId;
      }

      id = R.id.txtCountA31;
      TextView txtCountA31 = ViewBindings.findChildViewById(rootView, id);
      if (txtCountA31 == null) {
        break missingId;
      }

      id = R.id.txtCountB32;
      TextView txtCountB32 = ViewBindings.findChildViewById(rootView, id);
      if (txtCountB32 == null) {
        break missingId;
      }

      id = R.id.txtCountC33;
      TextView txtCountC33 = ViewBindings.findChildViewById(rootView, id);
      if (txtCountC33 == null) {
        break missingId;
      }

      id = R.id.txtGameType3;
      TextView txtGameType3 = ViewBindings.findChildViewById(rootView, id);
      if (txtGameType3 == null) {
        break missingId;
      }

      id = R.id.txtWinAmount3D;
      TextView txtWinAmount3D = ViewBindings.findChildViewById(rootView, id);
      if (txtWinAmount3D == null) {
        break missingId;
      }

      // The root is cast to CardView and throws ClassCastException if the layout's root element is
      // a different class.
      return new ItemTripleDigitBinding((CardView) rootView, btnAddA3, btnMinusA33, btnMinusB32,
          btnMinusC33, btnPlusA3, btnQuickGuess3D, decrease3digit, increase3digit, ticketcout3digit,
          txtBetAmount3, txtCountA31, txtCountB32, txtCountC33, txtGameType3, txtWinAmount3D);
    }
    // The local String may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
