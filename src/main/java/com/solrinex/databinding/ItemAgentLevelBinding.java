/*
 * Binds the item_agent_level layout. The inflate overloads inflate it and call bind, which finds
 * four required TextViews under the LinearLayout root and passes them to the private constructor.
 * A missing id stops bind with a NullPointerException naming that id, so no partly bound object is
 * returned.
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

public final class ItemAgentLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTeamBetting;

  @NonNull
  public final TextView tvTeamMembers;

  @NonNull
  public final TextView tvTeamRecharge;

  private ItemAgentLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLevel,
      @NonNull TextView tvTeamBetting, @NonNull TextView tvTeamMembers,
      @NonNull TextView tvTeamRecharge) {
    this.rootView = rootView;
    this.tvLevel = tvLevel;
    this.tvTeamBetting = tvTeamBetting;
    this.tvTeamMembers = tvTeamMembers;
    this.tvTeamRecharge = tvTeamRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; calling with attachToParent true and a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_agent_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in the order tvLevel, tvTeamBetting, tvTeamMembers, tvTeamRecharge. If
      // both tvLevel and tvTeamRecharge are absent, only tvLevel is reported.
      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvTeamBetting;
      TextView tvTeamBetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamBetting == null) {
        break missingId;
      }

      id = R.id.tvTeamMembers;
      TextView tvTeamMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMembers == null) {
        break missingId;
      }

      id = R.id.tvTeamRecharge;
      TextView tvTeamRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRecharge == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a LinearLayout
      // therefore fails here with ClassCastException rather than with the missing-id message.
      return new ItemAgentLevelBinding((LinearLayout) rootView, tvLevel, tvTeamBetting,
          tvTeamMembers, tvTeamRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
