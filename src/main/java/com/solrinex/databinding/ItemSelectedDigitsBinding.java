/*
 * Holds typed references to the views of the item_selected_digits layout, so callers reach them
 * without doing their own id lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up ten required descendants by id in a fixed order and either builds the
 * object or throws for the first view it cannot find. bind can also be called on a view that is
 * already inflated. Every field is final and set once by the private constructor, and getRoot
 * returns the top ConstraintLayout.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ItemSelectedDigitsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds this by id below the root, so it is a nested ConstraintLayout and never the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvSelectedItemA;

  @NonNull
  public final TextView tvSelectedItemB;

  @NonNull
  public final TextView tvSelectedItemC;

  @NonNull
  public final TextView tvSelectedItemD;

  @NonNull
  public final TextView tvSelectedItemPrice;

  /**
   * Despite its tv prefix this is an ImageView, so it shows a drawable and has no text to set.
   */
  @NonNull
  public final ImageView tvSelectedItemRemove;

  @NonNull
  public final TextView tvSelectedcount;

  @NonNull
  public final TextView tvSelecteditemAmount;

  private ItemSelectedDigitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull LinearLayout textContainer,
      @NonNull TextView tvSelectedItemA, @NonNull TextView tvSelectedItemB,
      @NonNull TextView tvSelectedItemC, @NonNull TextView tvSelectedItemD,
      @NonNull TextView tvSelectedItemPrice, @NonNull ImageView tvSelectedItemRemove,
      @NonNull TextView tvSelectedcount, @NonNull TextView tvSelecteditemAmount) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.textContainer = textContainer;
    this.tvSelectedItemA = tvSelectedItemA;
    this.tvSelectedItemB = tvSelectedItemB;
    this.tvSelectedItemC = tvSelectedItemC;
    this.tvSelectedItemD = tvSelectedItemD;
    this.tvSelectedItemPrice = tvSelectedItemPrice;
    this.tvSelectedItemRemove = tvSelectedItemRemove;
    this.tvSelectedcount = tvSelectedcount;
    this.tvSelecteditemAmount = tvSelecteditemAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedDigitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root gets no parent layout params and is not attached; the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedDigitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, because inflation always passes false so the parent only
    // supplies layout params, and the view is added explicitly below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_selected_digits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedDigitsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first gap. For example, if A and B are found but
      // C is not, id stays R.id.tvSelectedItemC, D and the later views are never searched, and
      // only C is named in the exception.
      id = R.id.itemContainer;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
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

      id = R.id.tvSelectedItemPrice;
      TextView tvSelectedItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItemPrice == null) {
        break missingId;
      }

      id = R.id.tvSelectedItemRemove;
      ImageView tvSelectedItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItemRemove == null) {
        break missingId;
      }

      id = R.id.tvSelectedcount;
      TextView tvSelectedcount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedcount == null) {
        break missingId;
      }

      id = R.id.tvSelecteditemAmount;
      TextView tvSelecteditemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelecteditemAmount == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all ten lookups succeed.
      return new ItemSelectedDigitsBinding((ConstraintLayout) rootView, itemContainer,
          textContainer, tvSelectedItemA, tvSelectedItemB, tvSelectedItemC, tvSelectedItemD,
          tvSelectedItemPrice, tvSelectedItemRemove, tvSelectedcount, tvSelecteditemAmount);
    }
    // Only reachable through a break, so id holds the view that was not found. The name has the
    // form "com.solrinex:id/tvSelectedItemA".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
