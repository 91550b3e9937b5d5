/*
 * Binds the item_result_history_st layout, a LinearLayout root with sixteen TextViews, into one
 * holder with a public final field per view. inflate builds the tree from the layout resource and
 * passes its root to bind. bind looks up each id in a fixed order, stops at the first that is
 * absent, and turns that id into an error message. A successful bind means every one of the
 * sixteen views exists and is a TextView, so callers can use the fields without null checks.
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

public final class ItemResultHistoryStBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most fields come in pairs whose second id adds a 2 to the first; each one is a separate lookup
   * in bind, so both ids of a pair must be present in the layout.
   */
  @NonNull
  public final TextView tv1st;

  @NonNull
  public final TextView tv1st2;

  @NonNull
  public final TextView tv2nd;

  @NonNull
  public final TextView tv2nd2;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvA2;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvB2;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvC2;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvD2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtFirstprize;

  @NonNull
  public final TextView txtSecondprize;

  /**
   * Takes sixteen TextViews in the order bind finds them. All parameters share one type, so the
   * argument order in bind must match this list; a swapped pair would still compile and only show
   * as the wrong view behind a field.
   */
  private ItemResultHistoryStBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1st,
      @NonNull TextView tv1st2, @NonNull TextView tv2nd, @NonNull TextView tv2nd2,
      @NonNull TextView tvA, @NonNull TextView tvA2, @NonNull TextView tvB, @NonNull TextView tvB2,
      @NonNull TextView tvC, @NonNull TextView tvC2, @NonNull TextView tvD, @NonNull TextView tvD2,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView txtFirstprize,
      @NonNull TextView txtSecondprize) {
    this.rootView = rootView;
    this.tv1st = tv1st;
    this.tv1st2 = tv1st2;
    this.tv2nd = tv2nd;
    this.tv2nd2 = tv2nd2;
    this.tvA = tvA;
    this.tvA2 = tvA2;
    this.tvB = tvB;
    this.tvB2 = tvB2;
    this.tvC = tvC;
    this.tvC2 = tvC2;
    this.tvD = tvD;
    this.tvD2 = tvD2;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.txtFirstprize = txtFirstprize;
    this.txtSecondprize = txtSecondprize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultHistoryStBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultHistoryStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here; with attachToParent true the root is added
    // afterwards and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_result_history_st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultHistoryStBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // Sixteen lookups follow, each a separate search below the root. The first null stops the
      // rest: a layout missing both tvB2 and tvD fails naming tvB2, and the ids after it are never
      // searched.
      id = R.id.tv1st;
      TextView tv1st = ViewBindings.findChildViewById(rootView, id);
      if (tv1st == null) {
        break missingId;
      }

      id = R.id.tv1st2;
      TextView tv1st2 = ViewBindings.findChildViewById(rootView, id);
      if (tv1st2 == null) {
        break missingId;
      }

      id = R.id.tv2nd;
      TextView tv2nd = ViewBindings.findChildViewById(rootView, id);
      if (tv2nd == null) {
        break missingId;
      }

      id = R.id.tv2nd2;
      TextView tv2nd2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2nd2 == null) {
        break missingId;
      }

      id = R.id.tvA;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tvA2;
      TextView tvA2 = ViewBindings.findChildViewById(rootView, id);
      if (tvA2 == null) {
        break missingId;
      }

      id = R.id.tvB;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tvB2;
      TextView tvB2 = ViewBindings.findChildViewById(rootView, id);
      if (tvB2 == null) {
        break missingId;
      }

      id = R.id.tvC;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tvC2;
      TextView tvC2 = ViewBindings.findChildViewById(rootView, id);
      if (tvC2 == null) {
        break missingId;
      }

      id = R.id.tvD;
      TextView tvD = ViewBindings.findChildViewById(rootView, id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tvD2;
      TextView tvD2 = ViewBindings.findChildViewById(rootView, id);
      if (tvD2 == null) {
        break missingId;
      }

      // The lookup order follows the id names, not the order of the fields on screen, so which id
      // is reported depends on this sequence.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txtFirstprize;
      TextView txtFirstprize = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstprize == null) {
        break missingId;
      }

      id = R.id.txtSecondprize;
      TextView txtSecondprize = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondprize == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown even
      // though all sixteen children were found.
      return new ItemResultHistoryStBinding((LinearLayout) rootView, tv1st, tv1st2, tv2nd, tv2nd2,
          tvA, tvA2, tvB, tvB2, tvC, tvC2, tvD, tvD2, tvName, tvTime, txtFirstprize,
          txtSecondprize);
    }
    // Only reached through a break; id still holds the last id tried, which is the absent one, and
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
