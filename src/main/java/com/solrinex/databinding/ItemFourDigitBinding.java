/*
 * Binds the item_four_digit layout, a CardView root with eighteen required child views, to public
 * final fields. Callers either inflate the layout, optionally attaching it to a parent, or call
 * bind on a hierarchy they already have, and both paths end in bind. bind looks up each id in
 * declaration order and builds the object through the private constructor only when every lookup
 * succeeds. The first id found absent stops binding with a NullPointerException carrying that id's
 * resource name.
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
 * Each instance is tied to the one hierarchy passed to bind, and its fields cannot be reassigned.
 */
public final class ItemFourDigitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnAddA3;

  /**
   * btnMinusA33 through btnMinusD33 are four EditText fields, so the views under those ids must be
   * EditText or a subclass for bind to succeed.
   */
  @NonNull
  public final EditText btnMinusA33;

  @NonNull
  public final EditText btnMinusB32;

  @NonNull
  public final EditText btnMinusC33;

  @NonNull
  public final EditText btnMinusD33;

  /**
   * Typed as Button, which also accepts an AppCompatButton in the layout because AppCompatButton
   * extends Button.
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
  public final TextView txtCountD33;

  @NonNull
  public final TextView txtGameType3;

  @NonNull
  public final TextView txtWinAmount3D;

  @NonNull
  public final TextView txtWinAmount4Ddetail;

  /**
   * Private, so instances come only from bind, after each view is checked non-null. The positional
   * arguments must follow the same order as the call in bind, since a swap between views of the
   * same type would compile without error.
   */
  private ItemFourDigitBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnAddA3,
      @NonNull EditText btnMinusA33, @NonNull EditText btnMinusB32, @NonNull EditText btnMinusC33,
      @NonNull EditText btnMinusD33, @NonNull Button btnPlusA3,
      @NonNull AppCompatButton btnQuickGuess3D, @NonNull TextView decrease3digit,
      @NonNull TextView increase3digit, @NonNull EditText ticketcout3digit,
      @NonNull TextView txtBetAmount3, @NonNull TextView txtCountA31,
      @NonNull TextView txtCountB32, @NonNull TextView txtCountC33, @NonNull TextView txtCountD33,
      @NonNull TextView txtGameType3, @NonNull TextView txtWinAmount3D,
      @NonNull TextView txtWinAmount4Ddetail) {
    this.rootView = rootView;
    this.btnAddA3 = btnAddA3;
    this.btnMinusA33 = btnMinusA33;
    this.btnMinusB32 = btnMinusB32;
    this.btnMinusC33 = btnMinusC33;
    this.btnMinusD33 = btnMinusD33;
    this.btnPlusA3 = btnPlusA3;
    this.btnQuickGuess3D = btnQuickGuess3D;
    this.decrease3digit = decrease3digit;
    this.increase3digit = increase3digit;
    this.ticketcout3digit = ticketcout3digit;
    this.txtBetAmount3 = txtBetAmount3;
    this.txtCountA31 = txtCountA31;
    this.txtCountB32 = txtCountB32;
    this.txtCountC33 = txtCountC33;
    this.txtCountD33 = txtCountD33;
    this.txtGameType3 = txtGameType3;
    this.txtWinAmount3D = txtWinAmount3D;
    this.txtWinAmount4Ddetail = txtWinAmount4Ddetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved until a caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_four_digit, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CardView, because the final cast throws ClassCastException
   * for any other root type.
   */
  @NonNull
  public static ItemFourDigitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // id is updated before each lookup, so the break leaves it naming the missing view. Example:
    // with btnAddA3 present and btnMinusA33 absent, binding stops at the second step and reports
    // btnMinusA33, even if views later in the order are also missing.
    missingId: {
      id = R.id.btnAddA3;
      // The declared local type sets the cast applied to the found view, so a view of the wrong
      // class throws ClassCastException here rather than breaking out as missing.
      AppCompatButton btnAddA3 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddA3 == null) {
        break missingId;
      }

      id = R.id.btnMinusA33;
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

      id = R.id.btnMinusD33;
      EditText btnMinusD33 = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusD33 == null) {
        break missingId;
      }

      id = R.id.btnPlusA3;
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

      id = R.id.txtCountD33;
      TextView txtCountD33 = ViewBindings.findChildViewById(rootView, id);
      if (txtCountD33 == null) {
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

      id = R.id.txtWinAmount4Ddetail;
      TextView txtWinAmount4Ddetail = ViewBindings.findChildViewById(rootView, id);
      if (txtWinAmount4Ddetail == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null.
      return new ItemFourDigitBinding((CardView) rootView, btnAddA3, btnMinusA33, btnMinusB32,
          btnMinusC33, btnMinusD33, btnPlusA3, btnQuickGuess3D, decrease3digit, increase3digit,
          ticketcout3digit, txtBetAmount3, txtCountA31, txtCountB32, txtCountC33, txtCountD33,
          txtGameType3, txtWinAmount3D, txtWinAmount4Ddetail);
    }
    // Converts the id to its resource name for the message; getResourceName throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
