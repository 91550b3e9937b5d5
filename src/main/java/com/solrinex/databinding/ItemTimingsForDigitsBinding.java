/*
 * Gives typed access to a row layout whose root holds one TextView for a time value. inflate
 * creates the views and passes the root to bind. bind looks up txtTime by id beneath that root and
 * either returns a finished binding or fails with an exception naming the absent view.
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

public final class ItemTimingsForDigitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTime;

  private ItemTimingsForDigitsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimingsForDigitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimingsForDigitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself; passing true would
    // return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_timings_for_digits, parent, false);
    // parent may be null only when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimingsForDigitsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing, so the throw after the block always reports the view
    // that was missing.
    missingId: {
      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the inflated root is not a LinearLayout.
      return new ItemTimingsForDigitsBinding((LinearLayout) rootView, txtTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
