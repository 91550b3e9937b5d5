/*
 * Binds the list_item_number layout to typed fields: an inner LinearLayout and six TextViews. Both
 * inflate overloads end in bind, which looks up each child by ID in a fixed order and passes them
 * to the private constructor, so every field is set once and is non-null.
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

public final class ListItemNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textMatchType;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPrize;

  private ListItemNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout textContainer, @NonNull TextView textCount,
      @NonNull TextView textMatchType, @NonNull TextView textNumber,
      @NonNull TextView textPosition, @NonNull TextView textPrice, @NonNull TextView textPrize) {
    this.rootView = rootView;
    this.textContainer = textContainer;
    this.textCount = textCount;
    this.textMatchType = textMatchType;
    this.textNumber = textNumber;
    this.textPosition = textPosition;
    this.textPrice = textPrice;
    this.textPrize = textPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so a given parent only supplies layout params and bind receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.list_item_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNumberBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // IDs are checked top to bottom, and id is set before each search. If textContainer and
      // textCount are found but textMatchType is not, the break leaves id at textMatchType and the
      // later IDs are never checked.
      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textMatchType;
      TextView textMatchType = ViewBindings.findChildViewById(rootView, id);
      if (textMatchType == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textPosition;
      TextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPrize;
      TextView textPrize = ViewBindings.findChildViewById(rootView, id);
      if (textPrize == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ListItemNumberBinding((LinearLayout) rootView, textContainer, textCount,
          textMatchType, textNumber, textPosition, textPrice, textPrize);
    }
    // Turns the numeric ID into its package:type/entry name, so the exception says which view the
    // layout lacks instead of bind returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
