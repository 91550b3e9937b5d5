/*
 * Binds the views of the activity_state_lottery_history layout, whose root is a LinearLayout, to
 * typed final fields. inflate parses the layout, adds it to a parent if asked, and passes the root
 * to bind. bind looks up each child in declaration order and throws a NullPointerException naming
 * the first id it cannot find. rootLayout is the root itself, not a looked-up child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ActivityStateLotteryHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The same instance as the private rootView and getRoot(), typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView stateLotteryRecyclerView;

  @NonNull
  public final TextView textTotalWinnings;

  @NonNull
  public final TextView tvDrawNo;

  /**
   * A separate id from tvDrawNo, differing by one letter; both are required, and mixing them up
   * compiles because both are TextView.
   */
  @NonNull
  public final TextView tvDrawnNo;

  @NonNull
  public final TextView tvSubcategoryName;

  @NonNull
  public final TextView tvTicketId;

  private ActivityStateLotteryHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView stateLotteryRecyclerView, @NonNull TextView textTotalWinnings,
      @NonNull TextView tvDrawNo, @NonNull TextView tvDrawnNo, @NonNull TextView tvSubcategoryName,
      @NonNull TextView tvTicketId) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.stateLotteryRecyclerView = stateLotteryRecyclerView;
    this.textTotalWinnings = textTotalWinnings;
    this.tvDrawNo = tvDrawNo;
    this.tvDrawnNo = tvDrawnNo;
    this.tvSubcategoryName = tvSubcategoryName;
    this.tvTicketId = tvTicketId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStateLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStateLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens separately so bind always gets the
    // layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_state_lottery_history, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStateLotteryHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // A cast of the root, not a lookup: a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.stateLotteryRecyclerView;
      RecyclerView stateLotteryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stateLotteryRecyclerView == null) {
        break missingId;
      }

      id = R.id.textTotalWinnings;
      TextView textTotalWinnings = ViewBindings.findChildViewById(rootView, id);
      if (textTotalWinnings == null) {
        break missingId;
      }

      id = R.id.tvDrawNo;
      TextView tvDrawNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawNo == null) {
        break missingId;
      }

      id = R.id.tvDrawnNo;
      TextView tvDrawnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawnNo == null) {
        break missingId;
      }

      id = R.id.tvSubcategoryName;
      TextView tvSubcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategoryName == null) {
        break missingId;
      }

      id = R.id.tvTicketId;
      TextView tvTicketId = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketId == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping tvDrawNo and tvDrawnNo would
      // still compile.
      return new ActivityStateLotteryHistoryBinding((LinearLayout) rootView, ivBack, rootLayout,
          stateLotteryRecyclerView, textTotalWinnings, tvDrawNo, tvDrawnNo, tvSubcategoryName,
          tvTicketId);
    }
    // Reached only by break; id still holds the failed lookup's id, so a layout without tvTicketId
    // gives a message ending in id/tvTicketId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
