/*
 * Wraps a CardView-rooted layout with thirteen required children, seven Buttons and six TextViews,
 * and exposes each as a public final field. Inflation creates the tree with the optional parent
 * and hands it to bind. bind resolves the children one id at a time and either builds the holder
 * with all of them or throws with the first unresolved id. The holder keeps no state beyond these
 * references, so getRoot returns the same CardView on every call.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ItemDigitTypesBinding implements ViewBinding {
  /**
   * Declared as CardView so getRoot can return it without a cast; bind performs that cast once,
   * when the holder is built.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAddA;

  @NonNull
  public final Button btnAddB;

  @NonNull
  public final Button btnAddC;

  @NonNull
  public final Button btnMinusA;

  @NonNull
  public final Button btnMinusB;

  @NonNull
  public final Button btnMinusC;

  /**
   * btnPlusA is a separate id from btnAddA and has its own lookup.
   */
  @NonNull
  public final Button btnPlusA;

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
  public final TextView txtWinAmount;

  /**
   * The thirteen view parameters come in the same order bind passes them; adding a child means
   * changing the field, this parameter list, the lookup and the constructor call together.
   */
  private ItemDigitTypesBinding(@NonNull CardView rootView, @NonNull Button btnAddA,
      @NonNull Button btnAddB, @NonNull Button btnAddC, @NonNull Button btnMinusA,
      @NonNull Button btnMinusB, @NonNull Button btnMinusC, @NonNull Button btnPlusA,
      @NonNull TextView txtBetAmount, @NonNull TextView txtCountA, @NonNull TextView txtCountB,
      @NonNull TextView txtCountC, @NonNull TextView txtGameType, @NonNull TextView txtWinAmount) {
    this.rootView = rootView;
    this.btnAddA = btnAddA;
    this.btnAddB = btnAddB;
    this.btnAddC = btnAddC;
    this.btnMinusA = btnMinusA;
    this.btnMinusB = btnMinusB;
    this.btnMinusC = btnMinusC;
    this.btnPlusA = btnPlusA;
    this.txtBetAmount = txtBetAmount;
    this.txtCountA = txtCountA;
    this.txtCountB = txtCountB;
    this.txtCountC = txtCountC;
    this.txtGameType = txtGameType;
    this.txtWinAmount = txtWinAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to derive the root's layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_digit_types, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; otherwise the
      // caller must add getRoot to a container itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitTypesBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      id = R.id.btnAddA;
      Button btnAddA = ViewBindings.findChildViewById(rootView, id);
      if (btnAddA == null) {
        // Each null result jumps straight past the remaining lookups, so later children are never
        // searched once one is missing.
        break missingId;
      }

      id = R.id.btnAddB;
      Button btnAddB = ViewBindings.findChildViewById(rootView, id);
      if (btnAddB == null) {
        break missingId;
      }

      id = R.id.btnAddC;
      Button btnAddC = ViewBindings.findChildViewById(rootView, id);
      if (btnAddC == null) {
        break missingId;
      }

      id = R.id.btnMinusA;
      Button btnMinusA = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusA == null) {
        break missingId;
      }

      id = R.id.btnMinusB;
      Button btnMinusB = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusB == null) {
        break missingId;
      }

      id = R.id.btnMinusC;
      Button btnMinusC = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusC == null) {
        break missingId;
      }

      id = R.id.btnPlusA;
      Button btnPlusA = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusA == null) {
        break missingId;
      }

      id = R.id.txtBetAmount;
      TextView txtBetAmount = ViewBindings.findChildViewById(rootView, id);
      // Lookups switch from Button to TextView here; a view with this id of another class throws
      // ClassCastException instead of breaking.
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

      id = R.id.txtWinAmount;
      TextView txtWinAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtWinAmount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; rootView must be a CardView or the cast
      // throws ClassCastException.
      return new ItemDigitTypesBinding((CardView) rootView, btnAddA, btnAddB, btnAddC, btnMinusA,
          btnMinusB, btnMinusC, btnPlusA, txtBetAmount, txtCountA, txtCountB, txtCountC,
          txtGameType, txtWinAmount);
    }
    // Example: if txtCountB and txtWinAmount are both absent, id last holds R.id.txtCountB, so the
    // message is "Missing required view with ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
