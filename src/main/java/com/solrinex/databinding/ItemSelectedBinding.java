/*
 * Binds the item_selected layout, whose root is a CardView, to fourteen typed child views: an
 * ImageView, five Buttons, seven TextViews and an EditText. inflate creates the tree and hands its
 * root to bind. bind finds each child by id in a fixed order, failing with a named id on the first
 * one that is absent, and then builds the holder once. Because the lookup casts each result to the
 * declared field type, the layout must also give every id the matching widget class.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ItemSelectedBinding implements ViewBinding {
  /**
   * A CardView rather than a LinearLayout, so getRoot returns a CardView and bind casts the root
   * to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final Button max;

  @NonNull
  public final TextView maxBet;

  @NonNull
  public final TextView minBit;

  @NonNull
  public final Button plus100;

  @NonNull
  public final Button plus20;

  @NonNull
  public final Button plus50;

  @NonNull
  public final Button plus500;

  @NonNull
  public final TextView tvSelectedItemA;

  @NonNull
  public final TextView tvSelectedItemB;

  @NonNull
  public final TextView tvSelectedItemC;

  @NonNull
  public final TextView tvSelectedItemD;

  @NonNull
  public final TextView tvSelectedcount;

  /**
   * Typed EditText, so the view with this id must be an EditText or a subclass; a plain TextView
   * under this id fails the implicit cast in bind.
   */
  @NonNull
  public final EditText tvSelecteditemAmount;

  private ItemSelectedBinding(@NonNull CardView rootView, @NonNull ImageView ivDelete,
      @NonNull Button max, @NonNull TextView maxBet, @NonNull TextView minBit,
      @NonNull Button plus100, @NonNull Button plus20, @NonNull Button plus50,
      @NonNull Button plus500, @NonNull TextView tvSelectedItemA, @NonNull TextView tvSelectedItemB,
      @NonNull TextView tvSelectedItemC, @NonNull TextView tvSelectedItemD,
      @NonNull TextView tvSelectedcount, @NonNull EditText tvSelecteditemAmount) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.max = max;
    this.maxBet = maxBet;
    this.minBit = minBit;
    this.plus100 = plus100;
    this.plus20 = plus20;
    this.plus50 = plus50;
    this.plus500 = plus500;
    this.tvSelectedItemA = tvSelectedItemA;
    this.tvSelectedItemB = tvSelectedItemB;
    this.tvSelectedItemC = tvSelectedItemC;
    this.tvSelectedItemD = tvSelectedItemD;
    this.tvSelectedcount = tvSelectedcount;
    this.tvSelecteditemAmount = tvSelecteditemAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with attachToParent true the root is added with addView
    // afterwards and the parent must be non-null.
    View root = inflater.inflate(R.layout.item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.ivDelete;
      // Fourteen lookups follow in a fixed order; the first that returns null ends the block,
      // leaving its id in id for the error message.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.max;
      // The lookup is generic and casts to the variable's type, so a view with this id that is not
      // a Button throws ClassCastException here rather than returning null.
      Button max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.maxBet;
      TextView maxBet = ViewBindings.findChildViewById(rootView, id);
      if (maxBet == null) {
        break missingId;
      }

      id = R.id.minBit;
      TextView minBit = ViewBindings.findChildViewById(rootView, id);
      if (minBit == null) {
        break missingId;
      }

      // The ids run in text order, so plus100 is searched before plus20: with plus20 and plus500
      // both absent, the message names plus20.
      id = R.id.plus100;
      Button plus100 = ViewBindings.findChildViewById(rootView, id);
      if (plus100 == null) {
        break missingId;
      }

      id = R.id.plus20;
      Button plus20 = ViewBindings.findChildViewById(rootView, id);
      if (plus20 == null) {
        break missingId;
      }

      id = R.id.plus50;
      Button plus50 = ViewBindings.findChildViewById(rootView, id);
      if (plus50 == null) {
        break missingId;
      }

      id = R.id.plus500;
      Button plus500 = ViewBindings.findChildViewById(rootView, id);
      if (plus500 == null) {
        break missingId;
      }

      id = R.id.tvSelectedItemA;
      TextView tvSelectedItemA = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItemA == null) {
        break missingId;
      }

      id = R.id.tvSelectedItemB;
      TextView tvSelectedItemB = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItemB == null) {
        break missingId;
      }

      id = R.id.tvSelectedItemC;
      TextView tvSelectedItemC = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItemC == null) {
        break missingId;
      }

      id = R.id.tvSelectedItemD;
      TextView tvSelectedItemD = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItemD == null) {
        break missingId;
      }

      id = R.id.tvSelectedcount;
      TextView tvSelectedcount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedcount == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds are all fourteen views known to exist, and the holder
      // can be built.
      id = R.id.tvSelecteditemAmount;
      EditText tvSelecteditemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelecteditemAmount == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; any other root type throws ClassCastException
      // here.
      return new ItemSelectedBinding((CardView) rootView, ivDelete, max, maxBet, minBit, plus100,
          plus20, plus50, plus500, tvSelectedItemA, tvSelectedItemB, tvSelectedItemC,
          tvSelectedItemD, tvSelectedcount, tvSelecteditemAmount);
    }
    // Reached only through a break; getResourceName maps the absent id back to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
