/*
 * Binds the item_state_lottery_games layout, a LinearLayout with a single required gameTitle
 * TextView. inflate creates the tree and calls bind, which either returns the binding or throws
 * naming the missing view.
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

public final class ItemStateLotteryGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameTitle;

  private ItemStateLotteryGamesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameTitle) {
    this.rootView = rootView;
    this.gameTitle = gameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateLotteryGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateLotteryGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, not by inflate, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_state_lottery_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateLotteryGamesBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so that the code after the labelled block can report which
    // view was absent.
    int id;
    missingId: {
      id = R.id.gameTitle;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ItemStateLotteryGamesBinding((LinearLayout) rootView, gameTitle);
    }
    // Reached only by the break, so id is R.id.gameTitle here and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
