/*
 * Holds typed references to a LinearLayout root and the five required TextViews of one layout. The
 * inflate overloads create the view tree and pass it to bind, which resolves every child by id in
 * a fixed order. A holder therefore exists only when all five are found; otherwise bind throws,
 * naming the first id it could not find.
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

public final class ItemCommissionLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTier1;

  @NonNull
  public final TextView tvTier2;

  @NonNull
  public final TextView tvTier3;

  @NonNull
  public final TextView tvTier4;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what lets
   * each field be marked NonNull.
   */
  private ItemCommissionLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLevel,
      @NonNull TextView tvTier1, @NonNull TextView tvTier2, @NonNull TextView tvTier3,
      @NonNull TextView tvTier4) {
    this.rootView = rootView;
    this.tvLevel = tvLevel;
    this.tvTier1 = tvTier1;
    this.tvTier2 = tvTier2;
    this.tvTier3 = tvTier3;
    this.tvTier4 = tvTier4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commission_level, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionLevelBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvTier1;
      TextView tvTier1 = ViewBindings.findChildViewById(rootView, id);
      // Example: if tvTier1 and tvTier3 are both absent, the break happens here with id still
      // R.id.tvTier1, so only tvTier1 is named in the message.
      if (tvTier1 == null) {
        break missingId;
      }

      id = R.id.tvTier2;
      TextView tvTier2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTier2 == null) {
        break missingId;
      }

      id = R.id.tvTier3;
      TextView tvTier3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTier3 == null) {
        break missingId;
      }

      id = R.id.tvTier4;
      TextView tvTier4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTier4 == null) {
        break missingId;
      }

      return new ItemCommissionLevelBinding((LinearLayout) rootView, tvLevel, tvTier1, tvTier2,
          tvTier3, tvTier4);
    }
    // getResourceName gives the full package:type/entry form of the id, and that text becomes the
    // end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
