/*
 * Binds the item_kubera_date layout: a LinearLayout root holding a LinearLayout, a nested
 * RecyclerView and two TextViews. inflate creates the tree and passes it to bind, which resolves
 * the four children in a fixed order and stops at the first that is missing. The returned object
 * keeps those references for as long as the caller holds it.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ItemKuberaDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gametype;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvWinAmount;

  @NonNull
  public final TextView txtDateTime;

  private ItemKuberaDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gametype,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvWinAmount, @NonNull TextView txtDateTime) {
    this.rootView = rootView;
    this.gametype = gametype;
    this.rvHistory = rvHistory;
    this.tvWinAmount = tvWinAmount;
    this.txtDateTime = txtDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKuberaDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build the root's LayoutParams; attaching happens after
   * inflation and then needs a non-null parent.
   */
  @NonNull
  public static ItemKuberaDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kubera_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides the message: if both rvHistory and txtDateTime are absent, id still holds
   * R.id.rvHistory when the second check breaks, so only rvHistory is named.
   */
  @NonNull
  public static ItemKuberaDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.gametype;
      // findChildViewById is generic, so this assignment to LinearLayout carries a cast; a view
      // with this id of another class fails here with ClassCastException.
      LinearLayout gametype = ViewBindings.findChildViewById(rootView, id);
      if (gametype == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvWinAmount;
      TextView tvWinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmount == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      return new ItemKuberaDateBinding((LinearLayout) rootView, gametype, rvHistory, tvWinAmount,
          txtDateTime);
    }
    // getResourceName gives the package-qualified name, such as "com.solrinex:id/rvHistory", which
    // reads better in a crash log than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
