/*
 * Holds typed references to the ten digit TextViews, btn1D0 through btn1D9, of the item_1digit_st
 * layout, plus its LinearLayout root. inflate creates the tree and passes it to bind, which looks
 * up each digit view by ID in ascending order. The onedigitgm field is not a separate child. bind
 * takes it from the root itself, so onedigitgm and getRoot return the same view.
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

public final class Item1digitStBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1D0;

  @NonNull
  public final TextView btn1D1;

  @NonNull
  public final TextView btn1D2;

  @NonNull
  public final TextView btn1D3;

  @NonNull
  public final TextView btn1D4;

  @NonNull
  public final TextView btn1D5;

  @NonNull
  public final TextView btn1D6;

  @NonNull
  public final TextView btn1D7;

  @NonNull
  public final TextView btn1D8;

  @NonNull
  public final TextView btn1D9;

  /**
   * Same object as rootView, so changing properties through either reference affects both.
   */
  @NonNull
  public final LinearLayout onedigitgm;

  /**
   * The eleven view arguments follow the layout's ID order. bind supplies rootView twice, once as
   * the root and once as onedigitgm.
   */
  private Item1digitStBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1D0,
      @NonNull TextView btn1D1, @NonNull TextView btn1D2, @NonNull TextView btn1D3,
      @NonNull TextView btn1D4, @NonNull TextView btn1D5, @NonNull TextView btn1D6,
      @NonNull TextView btn1D7, @NonNull TextView btn1D8, @NonNull TextView btn1D9,
      @NonNull LinearLayout onedigitgm) {
    this.rootView = rootView;
    this.btn1D0 = btn1D0;
    this.btn1D1 = btn1D1;
    this.btn1D2 = btn1D2;
    this.btn1D3 = btn1D3;
    this.btn1D4 = btn1D4;
    this.btn1D5 = btn1D5;
    this.btn1D6 = btn1D6;
    this.btn1D7 = btn1D7;
    this.btn1D8 = btn1D8;
    this.btn1D9 = btn1D9;
    this.onedigitgm = onedigitgm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1digitStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1digitStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching is done by addView, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_1digit_st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1digitStBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path as soon as a required view is missing.
    int id;
    // id is assigned before every lookup, so a break leaves it at the failing ID. If btn1D0 to
    // btn1D4 exist but btn1D5 does not, btn1D6 onward are never looked up and the error names
    // btn1D5.
    missingId: {
      id = R.id.btn1D0;
      TextView btn1D0 = ViewBindings.findChildViewById(rootView, id);
      if (btn1D0 == null) {
        break missingId;
      }

      id = R.id.btn1D1;
      TextView btn1D1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1D1 == null) {
        break missingId;
      }

      id = R.id.btn1D2;
      TextView btn1D2 = ViewBindings.findChildViewById(rootView, id);
      if (btn1D2 == null) {
        break missingId;
      }

      id = R.id.btn1D3;
      TextView btn1D3 = ViewBindings.findChildViewById(rootView, id);
      if (btn1D3 == null) {
        break missingId;
      }

      id = R.id.btn1D4;
      TextView btn1D4 = ViewBindings.findChildViewById(rootView, id);
      if (btn1D4 == null) {
        break missingId;
      }

      id = R.id.btn1D5;
      TextView btn1D5 = ViewBindings.findChildViewById(rootView, id);
      if (btn1D5 == null) {
        break missingId;
      }

      id = R.id.btn1D6;
      TextView btn1D6 = ViewBindings.findChildViewById(rootView, id);
      if (btn1D6 == null) {
        break missingId;
      }

      id = R.id.btn1D7;
      TextView btn1D7 = ViewBindings.findChildViewById(rootView, id);
      if (btn1D7 == null) {
        break missingId;
      }

      id = R.id.btn1D8;
      TextView btn1D8 = ViewBindings.findChildViewById(rootView, id);
      if (btn1D8 == null) {
        break missingId;
      }

      id = R.id.btn1D9;
      TextView btn1D9 = ViewBindings.findChildViewById(rootView, id);
      if (btn1D9 == null) {
        break missingId;
      }

      // There is no lookup for onedigitgm because the root view is reused, so it cannot be
      // missing. The cast still throws ClassCastException if the root is not a LinearLayout.
      LinearLayout onedigitgm = (LinearLayout) rootView;

      return new Item1digitStBinding((LinearLayout) rootView, btn1D0, btn1D1, btn1D2, btn1D3, btn1D4,
          btn1D5, btn1D6, btn1D7, btn1D8, btn1D9, onedigitgm);
    }
    // getResourceName gives the readable name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
