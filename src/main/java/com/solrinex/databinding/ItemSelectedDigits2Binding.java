/*
 * Binds the item_selected_digits2 layout, a LinearLayout root with three TextViews, into a holder
 * whose public final fields keep those views. inflate creates the tree and hands its root to bind,
 * which finds each child by id and throws naming the first one absent.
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

public final class ItemSelectedDigits2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvSelectedItem;

  @NonNull
  public final TextView tvSelectedItemRemove;

  /**
   * Private; only bind calls it, after all three lookups returned non-null views.
   */
  private ItemSelectedDigits2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelectedCount, @NonNull TextView tvSelectedItem,
      @NonNull TextView tvSelectedItemRemove) {
    this.rootView = rootView;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSelectedItem = tvSelectedItem;
    this.tvSelectedItemRemove = tvSelectedItemRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedDigits2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedDigits2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params; with attachToParent true the root is added afterwards
    // and the parent must be non-null.
    View root = inflater.inflate(R.layout.item_selected_digits2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedDigits2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // Three lookups in a fixed order: with tvSelectedItem and tvSelectedItemRemove both absent,
      // the break happens at tvSelectedItem, so that is the id named.
      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tvSelectedItem;
      TextView tvSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItem == null) {
        break missingId;
      }

      id = R.id.tvSelectedItemRemove;
      TextView tvSelectedItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItemRemove == null) {
        break missingId;
      }

      return new ItemSelectedDigits2Binding((LinearLayout) rootView, tvSelectedCount,
          tvSelectedItem, tvSelectedItemRemove);
    }
    // Reached only through a break; the message carries the resource name of the absent id, and
    // the root must also be a LinearLayout for the cast above to succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
