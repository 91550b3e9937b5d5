/*
 * Binds a LinearLayout item with a nested container, a timer image and a time text view. inflate
 * creates the tree, optionally attaches it, and calls bind. bind checks the three ids in order and
 * throws naming the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ItemStateTimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Located below the root, so it is a different LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final TextView txtTime;

  private ItemStateTimingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView imgTimer, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.container = container;
    this.imgTimer = imgTimer;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_state_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateTimingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgTimer;
      ImageView imgTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ItemStateTimingBinding((LinearLayout) rootView, container, imgTimer, txtTime);
    }
    // Reached only by a break, so id is the first missing of container, imgTimer and txtTime; if
    // container is missing, for example, the other two are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
