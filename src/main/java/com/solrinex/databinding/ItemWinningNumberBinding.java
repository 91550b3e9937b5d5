/*
 * Binds a winning-number row, a LinearLayout holding amount, count and position labels and a
 * nested LinearLayout container. inflate builds the views and passes the root to bind. bind
 * resolves the four children by id in a fixed order, stops at the first missing one, and returns
 * an immutable holder only when all are present. A missing child raises a NullPointerException
 * that names its resource.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ItemWinningNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAmount;

  /**
   * A LinearLayout child, unlike the three TextViews, so the layout must keep that class at this
   * id for binding to succeed.
   */
  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textPosition;

  private ItemWinningNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView textAmount,
      @NonNull LinearLayout textContainer, @NonNull TextView textCount,
      @NonNull TextView textPosition) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textContainer = textContainer;
    this.textCount = textCount;
    this.textPosition = textPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinningNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinningNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row root, not parent, comes back; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_winning_number, parent, false);
    // With this flag true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinningNumberBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return and goes to the throw, with id holding the lookup that failed.
    missingId: {
      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textContainer;
      // A view under this id that is not a LinearLayout throws ClassCastException at this
      // assignment, because the generic lookup is cast to the declared type.
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textPosition;
      TextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the row's top element is not a
      // LinearLayout.
      return new ItemWinningNumberBinding((LinearLayout) rootView, textAmount, textContainer,
          textCount, textPosition);
    }
    // If both textAmount and textPosition are missing, the message names textAmount, the first one
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
