/*
 * Binds a LinearLayout row holding four columns of choice views (big, small, odd and even for A to
 * D) plus four count labels. inflate builds the tree and passes the root to bind. bind resolves
 * twenty TextViews by id in a fixed order and takes the root itself as twosidegm. It then either
 * returns a complete immutable binding or throws a NullPointerException naming the first missing
 * view. Callers therefore set all twenty-one children through public fields without null checks,
 * and getRoot and twosidegm return the same object.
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

public final class ItemTwosideStBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBigA;

  @NonNull
  public final TextView btnBigB;

  @NonNull
  public final TextView btnBigC;

  @NonNull
  public final TextView btnBigD;

  @NonNull
  public final TextView btnEvenA;

  @NonNull
  public final TextView btnEvenB;

  @NonNull
  public final TextView btnEvenC;

  @NonNull
  public final TextView btnEvenD;

  @NonNull
  public final TextView btnOddA;

  @NonNull
  public final TextView btnOddB;

  @NonNull
  public final TextView btnOddC;

  @NonNull
  public final TextView btnOddD;

  @NonNull
  public final TextView btnSmallA;

  @NonNull
  public final TextView btnSmallB;

  @NonNull
  public final TextView btnSmallC;

  @NonNull
  public final TextView btnSmallD;

  /**
   * Holds the same LinearLayout as rootView, because bind assigns the root here instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout twosidegm;

  @NonNull
  public final TextView txtCountA;

  @NonNull
  public final TextView txtCountB;

  @NonNull
  public final TextView txtCountC;

  @NonNull
  public final TextView txtCountD;

  /**
   * Private, so only bind creates instances, after all lookups succeed, which keeps every field
   * non-null.
   */
  private ItemTwosideStBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBigA,
      @NonNull TextView btnBigB, @NonNull TextView btnBigC, @NonNull TextView btnBigD,
      @NonNull TextView btnEvenA, @NonNull TextView btnEvenB, @NonNull TextView btnEvenC,
      @NonNull TextView btnEvenD, @NonNull TextView btnOddA, @NonNull TextView btnOddB,
      @NonNull TextView btnOddC, @NonNull TextView btnOddD, @NonNull TextView btnSmallA,
      @NonNull TextView btnSmallB, @NonNull TextView btnSmallC, @NonNull TextView btnSmallD,
      @NonNull LinearLayout twosidegm, @NonNull TextView txtCountA, @NonNull TextView txtCountB,
      @NonNull TextView txtCountC, @NonNull TextView txtCountD) {
    this.rootView = rootView;
    this.btnBigA = btnBigA;
    this.btnBigB = btnBigB;
    this.btnBigC = btnBigC;
    this.btnBigD = btnBigD;
    this.btnEvenA = btnEvenA;
    this.btnEvenB = btnEvenB;
    this.btnEvenC = btnEvenC;
    this.btnEvenD = btnEvenD;
    this.btnOddA = btnOddA;
    this.btnOddB = btnOddB;
    this.btnOddC = btnOddC;
    this.btnOddD = btnOddD;
    this.btnSmallA = btnSmallA;
    this.btnSmallB = btnSmallB;
    this.btnSmallC = btnSmallC;
    this.btnSmallD = btnSmallD;
    this.twosidegm = twosidegm;
    this.txtCountA = txtCountA;
    this.txtCountB = txtCountB;
    this.txtCountC = txtCountC;
    this.txtCountD = txtCountD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwosideStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwosideStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row root, which bind needs. Passing true
    // would return parent instead.
    View root = inflater.inflate(R.layout.item_twoside_st, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwosideStBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the labeled block and reaches the throw, with id naming the view that was
    // not found. A full pass returns from inside.
    missingId: {
      // Lookups run in this order, so when several ids are absent the reported one is btnBigA,
      // then btnBigB, and so on, whichever comes first.
      id = R.id.btnBigA;
      // findChildViewById returns null when no view beneath the root has this id. A view with the
      // id but of another type throws ClassCastException at this assignment instead.
      TextView btnBigA = ViewBindings.findChildViewById(rootView, id);
      if (btnBigA == null) {
        break missingId;
      }

      id = R.id.btnBigB;
      TextView btnBigB = ViewBindings.findChildViewById(rootView, id);
      if (btnBigB == null) {
        break missingId;
      }

      id = R.id.btnBigC;
      TextView btnBigC = ViewBindings.findChildViewById(rootView, id);
      if (btnBigC == null) {
        break missingId;
      }

      id = R.id.btnBigD;
      TextView btnBigD = ViewBindings.findChildViewById(rootView, id);
      if (btnBigD == null) {
        break missingId;
      }

      id = R.id.btnEvenA;
      TextView btnEvenA = ViewBindings.findChildViewById(rootView, id);
      if (btnEvenA == null) {
        break missingId;
      }

      id = R.id.btnEvenB;
      TextView btnEvenB = ViewBindings.findChildViewById(rootView, id);
      if (btnEvenB == null) {
        break missingId;
      }

      id = R.id.btnEvenC;
      TextView btnEvenC = ViewBindings.findChildViewById(rootView, id);
      if (btnEvenC == null) {
        break missingId;
      }

      id = R.id.btnEvenD;
      TextView btnEvenD = ViewBindings.findChildViewById(rootView, id);
      if (btnEvenD == null) {
        break missingId;
      }

      id = R.id.btnOddA;
      TextView btnOddA = ViewBindings.findChildViewById(rootView, id);
      if (btnOddA == null) {
        break missingId;
      }

      id = R.id.btnOddB;
      TextView btnOddB = ViewBindings.findChildViewById(rootView, id);
      if (btnOddB == null) {
        break missingId;
      }

      id = R.id.btnOddC;
      TextView btnOddC = ViewBindings.findChildViewById(rootView, id);
      if (btnOddC == null) {
        break missingId;
      }

      id = R.id.btnOddD;
      TextView btnOddD = ViewBindings.findChildViewById(rootView, id);
      if (btnOddD == null) {
        break missingId;
      }

      id = R.id.btnSmallA;
      TextView btnSmallA = ViewBindings.findChildViewById(rootView, id);
      if (btnSmallA == null) {
        break missingId;
      }

      id = R.id.btnSmallB;
      TextView btnSmallB = ViewBindings.findChildViewById(rootView, id);
      if (btnSmallB == null) {
        break missingId;
      }

      id = R.id.btnSmallC;
      TextView btnSmallC = ViewBindings.findChildViewById(rootView, id);
      if (btnSmallC == null) {
        break missingId;
      }

      id = R.id.btnSmallD;
      TextView btnSmallD = ViewBindings.findChildViewById(rootView, id);
      if (btnSmallD == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so a view whose id sits on the
      // root itself would never be found. It is taken from rootView directly, with no null check,
      // and the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout twosidegm = (LinearLayout) rootView;

      // Between the big/even/odd/small groups and the counts, twosidegm skipped a lookup, so id
      // still points at btnSmallD until reassigned here.
      id = R.id.txtCountA;
      TextView txtCountA = ViewBindings.findChildViewById(rootView, id);
      if (txtCountA == null) {
        break missingId;
      }

      id = R.id.txtCountB;
      TextView txtCountB = ViewBindings.findChildViewById(rootView, id);
      if (txtCountB == null) {
        break missingId;
      }

      id = R.id.txtCountC;
      TextView txtCountC = ViewBindings.findChildViewById(rootView, id);
      if (txtCountC == null) {
        break missingId;
      }

      id = R.id.txtCountD;
      TextView txtCountD = ViewBindings.findChildViewById(rootView, id);
      if (txtCountD == null) {
        break missingId;
      }

      // rootView and twosidegm are passed as the same object, so changes made through either
      // reference affect one view.
      return new ItemTwosideStBinding((LinearLayout) rootView, btnBigA, btnBigB, btnBigC, btnBigD,
          btnEvenA, btnEvenB, btnEvenC, btnEvenD, btnOddA, btnOddB, btnOddC, btnOddD, btnSmallA,
          btnSmallB, btnSmallC, btnSmallD, twosidegm, txtCountA, txtCountB, txtCountC, txtCountD);
    }
    // The message carries the full resource name for the id that failed, not the numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
