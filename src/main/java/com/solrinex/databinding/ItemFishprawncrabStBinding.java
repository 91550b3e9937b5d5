/*
 * Binds the item_fishprawncrab_st layout, whose root is a LinearLayout, to five public fields:
 * four TextViews found by id, and the root itself stored again as fishprawncrangm. inflate creates
 * the view and passes it to bind, which checks each lookup and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ItemFishprawncrabStBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCrab;

  @NonNull
  public final TextView btnFish;

  @NonNull
  public final TextView btnPrawn;

  @NonNull
  public final LinearLayout fishprawncrangm;

  @NonNull
  public final TextView txtCountD;

  private ItemFishprawncrabStBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCrab,
      @NonNull TextView btnFish, @NonNull TextView btnPrawn, @NonNull LinearLayout fishprawncrangm,
      @NonNull TextView txtCountD) {
    this.rootView = rootView;
    this.btnCrab = btnCrab;
    this.btnFish = btnFish;
    this.btnPrawn = btnPrawn;
    this.fishprawncrangm = fishprawncrangm;
    this.txtCountD = txtCountD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishprawncrabStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishprawncrabStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_fishprawncrab_st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishprawncrabStBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so if both btnFish and txtCountD are missing, the message
      // names btnFish.
      id = R.id.btnCrab;
      TextView btnCrab = ViewBindings.findChildViewById(rootView, id);
      if (btnCrab == null) {
        break missingId;
      }

      id = R.id.btnFish;
      TextView btnFish = ViewBindings.findChildViewById(rootView, id);
      if (btnFish == null) {
        break missingId;
      }

      id = R.id.btnPrawn;
      TextView btnPrawn = ViewBindings.findChildViewById(rootView, id);
      if (btnPrawn == null) {
        break missingId;
      }

      // fishprawncrangm is a cast of the root, not a lookup, so it can never be reported missing
      // and is the same object that getRoot returns; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout fishprawncrangm = (LinearLayout) rootView;

      id = R.id.txtCountD;
      TextView txtCountD = ViewBindings.findChildViewById(rootView, id);
      if (txtCountD == null) {
        break missingId;
      }

      return new ItemFishprawncrabStBinding((LinearLayout) rootView, btnCrab, btnFish, btnPrawn,
          fishprawncrangm, txtCountD);
    }
    // Runs only after a break, so id holds the first missing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
