/*
 * Binds the activity_dealer layout to typed fields. inflate expands the layout and passes its root
 * to bind, which finds eighteen child views by id (a back ImageView, two RecyclerViews and fifteen
 * TextViews) and hands them with the root to the private constructor. An instance is built either
 * by calling inflate or by calling bind directly on a view already inflated from this layout. A
 * missing view stops bind with a NullPointerException naming that view.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ActivityDealerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the view it receives to NestedScrollView
   * before storing it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is final and set only in the constructor. Each was checked non-null in
   * bind, so callers can read them after bind returns without null checks.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerAgentLevels;

  @NonNull
  public final RecyclerView recyclerCommissionLevels;

  @NonNull
  public final TextView tvAgentLevelHeader;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionLevelHeader;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeamBetting;

  @NonNull
  public final TextView tvTeamBettingHeader;

  @NonNull
  public final TextView tvTeamMembers;

  @NonNull
  public final TextView tvTeamMembersHeader;

  @NonNull
  public final TextView tvTeamRecharge;

  @NonNull
  public final TextView tvTeamRechargeHeader;

  @NonNull
  public final TextView tvTier1Header;

  @NonNull
  public final TextView tvTier2Header;

  @NonNull
  public final TextView tvTier3Header;

  @NonNull
  public final TextView tvTier4Header;

  private ActivityDealerBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerAgentLevels, @NonNull RecyclerView recyclerCommissionLevels,
      @NonNull TextView tvAgentLevelHeader, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionLevelHeader, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvTeamBetting, @NonNull TextView tvTeamBettingHeader,
      @NonNull TextView tvTeamMembers, @NonNull TextView tvTeamMembersHeader,
      @NonNull TextView tvTeamRecharge, @NonNull TextView tvTeamRechargeHeader,
      @NonNull TextView tvTier1Header, @NonNull TextView tvTier2Header,
      @NonNull TextView tvTier3Header, @NonNull TextView tvTier4Header) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerAgentLevels = recyclerAgentLevels;
    this.recyclerCommissionLevels = recyclerCommissionLevels;
    this.tvAgentLevelHeader = tvAgentLevelHeader;
    this.tvCommission = tvCommission;
    this.tvCommissionLevelHeader = tvCommissionLevelHeader;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTeamBetting = tvTeamBetting;
    this.tvTeamBettingHeader = tvTeamBettingHeader;
    this.tvTeamMembers = tvTeamMembers;
    this.tvTeamMembersHeader = tvTeamMembersHeader;
    this.tvTeamRecharge = tvTeamRecharge;
    this.tvTeamRechargeHeader = tvTeamRechargeHeader;
    this.tvTier1Header = tvTier1Header;
    this.tvTier2Header = tvTier2Header;
    this.tvTier3Header = tvTier3Header;
    this.tvTier4Header = tvTier4Header;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the layout root's own XML layout params
    // are dropped and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root rather than the parent. The parent
    // is still used to build matching layout params.
    View root = inflater.inflate(R.layout.activity_dealer, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so that
    // combination needs a real ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is reported even though the root may
    // already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDealerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The checks run in the order the fields are declared, so when several views are missing only
    // the first is named. For example, if both tvName and tvTier4Header are absent, the break
    // happens at tvName and the message reports tvName's resource name.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerAgentLevels;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches, and that null triggers each break.
      RecyclerView recyclerAgentLevels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAgentLevels == null) {
        break missingId;
      }

      id = R.id.recyclerCommissionLevels;
      RecyclerView recyclerCommissionLevels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommissionLevels == null) {
        break missingId;
      }

      id = R.id.tvAgentLevelHeader;
      TextView tvAgentLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentLevelHeader == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommissionLevelHeader;
      TextView tvCommissionLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionLevelHeader == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTeamBetting;
      TextView tvTeamBetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamBetting == null) {
        break missingId;
      }

      id = R.id.tvTeamBettingHeader;
      TextView tvTeamBettingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamBettingHeader == null) {
        break missingId;
      }

      id = R.id.tvTeamMembers;
      TextView tvTeamMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMembers == null) {
        break missingId;
      }

      id = R.id.tvTeamMembersHeader;
      TextView tvTeamMembersHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMembersHeader == null) {
        break missingId;
      }

      id = R.id.tvTeamRecharge;
      TextView tvTeamRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRecharge == null) {
        break missingId;
      }

      id = R.id.tvTeamRechargeHeader;
      TextView tvTeamRechargeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRechargeHeader == null) {
        break missingId;
      }

      // The four tier header lookups follow the same pattern. Each is required, so removing any of
      // them from the layout makes bind throw.
      id = R.id.tvTier1Header;
      TextView tvTier1Header = ViewBindings.findChildViewById(rootView, id);
      if (tvTier1Header == null) {
        break missingId;
      }

      id = R.id.tvTier2Header;
      TextView tvTier2Header = ViewBindings.findChildViewById(rootView, id);
      if (tvTier2Header == null) {
        break missingId;
      }

      id = R.id.tvTier3Header;
      TextView tvTier3Header = ViewBindings.findChildViewById(rootView, id);
      if (tvTier3Header == null) {
        break missingId;
      }

      id = R.id.tvTier4Header;
      TextView tvTier4Header = ViewBindings.findChildViewById(rootView, id);
      if (tvTier4Header == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a NestedScrollView.
      return new ActivityDealerBinding((NestedScrollView) rootView, ivBack, recyclerAgentLevels,
          recyclerCommissionLevels, tvAgentLevelHeader, tvCommission, tvCommissionLevelHeader,
          tvLevel, tvName, tvTeamBetting, tvTeamBettingHeader, tvTeamMembers, tvTeamMembersHeader,
          tvTeamRecharge, tvTeamRechargeHeader, tvTier1Header, tvTier2Header, tvTier3Header,
          tvTier4Header);
    }
    // Converts the last assigned id into its full resource name, so the exception text says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
