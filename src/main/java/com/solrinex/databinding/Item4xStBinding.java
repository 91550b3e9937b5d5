/*
 * Gives typed access to the views of the item_4x_st layout. Either inflate overload inflates that
 * layout and hands its root to bind; callers that already hold an inflated view can call bind
 * directly. bind looks up each required child by id in a fixed order and passes them, with the
 * root, to the private constructor. The resulting object keeps one final reference per view and
 * never reassigns them. Binding fails as soon as one required id is not found, with a
 * NullPointerException naming that id, so a half-filled binding is never returned.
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

/**
 * Holds 44 TextView references plus two LinearLayout references, rootView and fourxgm, which bind
 * sets to the same object. Every field is final, and all are public except rootView, which callers
 * reach through getRoot.
 */
public final class Item4xStBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind casts whatever view it is given to LinearLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * TXT4XA, TXT4xB and TXT4xC are looked up first, in that order. If one of them is absent, it is
   * the id named in the error even when later views are missing too.
   */
  @NonNull
  public final TextView TXT4XA;

  @NonNull
  public final TextView TXT4xB;

  @NonNull
  public final TextView TXT4xC;

  /**
   * The forty btn4X fields form four sets of ten, first, four, second and third, each numbered 0
   * to 9. bind checks them in exactly that set order and then by digit, so btn4Xfour0 is checked
   * right after btn4Xfirst9.
   */
  @NonNull
  public final TextView btn4Xfirst0;

  @NonNull
  public final TextView btn4Xfirst1;

  @NonNull
  public final TextView btn4Xfirst2;

  @NonNull
  public final TextView btn4Xfirst3;

  @NonNull
  public final TextView btn4Xfirst4;

  @NonNull
  public final TextView btn4Xfirst5;

  @NonNull
  public final TextView btn4Xfirst6;

  @NonNull
  public final TextView btn4Xfirst7;

  @NonNull
  public final TextView btn4Xfirst8;

  @NonNull
  public final TextView btn4Xfirst9;

  @NonNull
  public final TextView btn4Xfour0;

  @NonNull
  public final TextView btn4Xfour1;

  @NonNull
  public final TextView btn4Xfour2;

  @NonNull
  public final TextView btn4Xfour3;

  @NonNull
  public final TextView btn4Xfour4;

  @NonNull
  public final TextView btn4Xfour5;

  @NonNull
  public final TextView btn4Xfour6;

  @NonNull
  public final TextView btn4Xfour7;

  @NonNull
  public final TextView btn4Xfour8;

  @NonNull
  public final TextView btn4Xfour9;

  @NonNull
  public final TextView btn4Xsecond0;

  @NonNull
  public final TextView btn4Xsecond1;

  @NonNull
  public final TextView btn4Xsecond2;

  @NonNull
  public final TextView btn4Xsecond3;

  @NonNull
  public final TextView btn4Xsecond4;

  @NonNull
  public final TextView btn4Xsecond5;

  @NonNull
  public final TextView btn4Xsecond6;

  @NonNull
  public final TextView btn4Xsecond7;

  @NonNull
  public final TextView btn4Xsecond8;

  @NonNull
  public final TextView btn4Xsecond9;

  @NonNull
  public final TextView btn4Xthird0;

  @NonNull
  public final TextView btn4Xthird1;

  @NonNull
  public final TextView btn4Xthird2;

  @NonNull
  public final TextView btn4Xthird3;

  @NonNull
  public final TextView btn4Xthird4;

  @NonNull
  public final TextView btn4Xthird5;

  @NonNull
  public final TextView btn4Xthird6;

  @NonNull
  public final TextView btn4Xthird7;

  @NonNull
  public final TextView btn4Xthird8;

  @NonNull
  public final TextView btn4Xthird9;

  /**
   * Not looked up by id: bind assigns it the root view itself, so fourxgm and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout fourxgm;

  /**
   * Differs from TXT4XA, TXT4xB and TXT4xC in letter case as well as in its last letter. It is the
   * last view bind checks, after fourxgm has been set.
   */
  @NonNull
  public final TextView txt4xD;

  /**
   * Private so that instances come only from bind, which has already verified that every argument
   * is non-null. The parameter order must match the argument list in bind exactly: all 44 TextView
   * parameters share one type, so a swapped pair would still compile and silently mix up the
   * views.
   */
  private Item4xStBinding(@NonNull LinearLayout rootView, @NonNull TextView TXT4XA,
      @NonNull TextView TXT4xB, @NonNull TextView TXT4xC, @NonNull TextView btn4Xfirst0,
      @NonNull TextView btn4Xfirst1, @NonNull TextView btn4Xfirst2, @NonNull TextView btn4Xfirst3,
      @NonNull TextView btn4Xfirst4, @NonNull TextView btn4Xfirst5, @NonNull TextView btn4Xfirst6,
      @NonNull TextView btn4Xfirst7, @NonNull TextView btn4Xfirst8, @NonNull TextView btn4Xfirst9,
      @NonNull TextView btn4Xfour0, @NonNull TextView btn4Xfour1, @NonNull TextView btn4Xfour2,
      @NonNull TextView btn4Xfour3, @NonNull TextView btn4Xfour4, @NonNull TextView btn4Xfour5,
      @NonNull TextView btn4Xfour6, @NonNull TextView btn4Xfour7, @NonNull TextView btn4Xfour8,
      @NonNull TextView btn4Xfour9, @NonNull TextView btn4Xsecond0,
      @NonNull TextView btn4Xsecond1, @NonNull TextView btn4Xsecond2,
      @NonNull TextView btn4Xsecond3, @NonNull TextView btn4Xsecond4,
      @NonNull TextView btn4Xsecond5, @NonNull TextView btn4Xsecond6,
      @NonNull TextView btn4Xsecond7, @NonNull TextView btn4Xsecond8,
      @NonNull TextView btn4Xsecond9, @NonNull TextView btn4Xthird0, @NonNull TextView btn4Xthird1,
      @NonNull TextView btn4Xthird2, @NonNull TextView btn4Xthird3, @NonNull TextView btn4Xthird4,
      @NonNull TextView btn4Xthird5, @NonNull TextView btn4Xthird6, @NonNull TextView btn4Xthird7,
      @NonNull TextView btn4Xthird8, @NonNull TextView btn4Xthird9,
      @NonNull LinearLayout fourxgm, @NonNull TextView txt4xD) {
    // Stores the references exactly as given; no lookup or checking happens here.
    this.rootView = rootView;
    this.TXT4XA = TXT4XA;
    this.TXT4xB = TXT4xB;
    this.TXT4xC = TXT4xC;
    this.btn4Xfirst0 = btn4Xfirst0;
    this.btn4Xfirst1 = btn4Xfirst1;
    this.btn4Xfirst2 = btn4Xfirst2;
    this.btn4Xfirst3 = btn4Xfirst3;
    this.btn4Xfirst4 = btn4Xfirst4;
    this.btn4Xfirst5 = btn4Xfirst5;
    this.btn4Xfirst6 = btn4Xfirst6;
    this.btn4Xfirst7 = btn4Xfirst7;
    this.btn4Xfirst8 = btn4Xfirst8;
    this.btn4Xfirst9 = btn4Xfirst9;
    this.btn4Xfour0 = btn4Xfour0;
    this.btn4Xfour1 = btn4Xfour1;
    this.btn4Xfour2 = btn4Xfour2;
    this.btn4Xfour3 = btn4Xfour3;
    this.btn4Xfour4 = btn4Xfour4;
    this.btn4Xfour5 = btn4Xfour5;
    this.btn4Xfour6 = btn4Xfour6;
    this.btn4Xfour7 = btn4Xfour7;
    this.btn4Xfour8 = btn4Xfour8;
    this.btn4Xfour9 = btn4Xfour9;
    this.btn4Xsecond0 = btn4Xsecond0;
    this.btn4Xsecond1 = btn4Xsecond1;
    this.btn4Xsecond2 = btn4Xsecond2;
    this.btn4Xsecond3 = btn4Xsecond3;
    this.btn4Xsecond4 = btn4Xsecond4;
    this.btn4Xsecond5 = btn4Xsecond5;
    this.btn4Xsecond6 = btn4Xsecond6;
    this.btn4Xsecond7 = btn4Xsecond7;
    this.btn4Xsecond8 = btn4Xsecond8;
    this.btn4Xsecond9 = btn4Xsecond9;
    this.btn4Xthird0 = btn4Xthird0;
    this.btn4Xthird1 = btn4Xthird1;
    this.btn4Xthird2 = btn4Xthird2;
    this.btn4Xthird3 = btn4Xthird3;
    this.btn4Xthird4 = btn4Xthird4;
    this.btn4Xthird5 = btn4Xthird5;
    this.btn4Xthird6 = btn4Xthird6;
    this.btn4Xthird7 = btn4Xthird7;
    this.btn4Xthird8 = btn4Xthird8;
    this.btn4Xthird9 = btn4Xthird9;
    this.fourxgm = fourxgm;
    this.txt4xD = txt4xD;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, which the cast in bind
   * makes possible.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static Item4xStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static Item4xStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent without attaching it yet. Attaching during inflation would make inflate
    // return parent instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_4x_st, parent, false);
    // Attaching happens before bind runs. A bind that later throws for a missing id therefore
    // still leaves the view added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, never parent, so its lookups search only this item's views.
    return bind(root);
  }

  /**
   * Can be called directly on a view inflated elsewhere, as long as it is a LinearLayout holding
   * every required id.
   */
  @NonNull
  public static Item4xStBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: each lookup that finds nothing breaks out with id still holding the id just
    // tried. The only normal exit is the return at the end of the block.
    missingId: {
      // findChildViewById is generic, so assigning its result to a TextView casts it. A view with
      // this id but of another type throws ClassCastException here rather than reaching the null
      // check.
      id = R.id.TXT4XA;
      TextView TXT4XA = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView carries this id. The first such id ends the
      // lookups, so later ids are never tried.
      if (TXT4XA == null) {
        break missingId;
      }

      id = R.id.TXT4xB;
      TextView TXT4xB = ViewBindings.findChildViewById(rootView, id);
      if (TXT4xB == null) {
        break missingId;
      }

      id = R.id.TXT4xC;
      TextView TXT4xC = ViewBindings.findChildViewById(rootView, id);
      if (TXT4xC == null) {
        break missingId;
      }

      id = R.id.btn4Xfirst0;
      TextView btn4Xfirst0 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfirst0 == null) {
        break missingId;
      }

      id = R.id.btn4Xfirst1;
      TextView btn4Xfirst1 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfirst1 == null) {
        break missingId;
      }

      id = R.id.btn4Xfirst2;
      TextView btn4Xfirst2 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfirst2 == null) {
        break missingId;
      }

      id = R.id.btn4Xfirst3;
      TextView btn4Xfirst3 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfirst3 == null) {
        break missingId;
      }

      id = R.id.btn4Xfirst4;
      TextView btn4Xfirst4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfirst4 == null) {
        break missingId;
      }

      id = R.id.btn4Xfirst5;
      TextView btn4Xfirst5 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfirst5 == null) {
        break missingId;
      }

      id = R.id.btn4Xfirst6;
      TextView btn4Xfirst6 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfirst6 == null) {
        break missingId;
      }

      id = R.id.btn4Xfirst7;
      TextView btn4Xfirst7 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfirst7 == null) {
        break missingId;
      }

      id = R.id.btn4Xfirst8;
      TextView btn4Xfirst8 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfirst8 == null) {
        break missingId;
      }

      id = R.id.btn4Xfirst9;
      TextView btn4Xfirst9 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfirst9 == null) {
        break missingId;
      }

      // The four set is checked between first and second. If btn4Xfour2 and btn4Xsecond0 are both
      // absent, the error names btn4Xfour2.
      id = R.id.btn4Xfour0;
      TextView btn4Xfour0 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfour0 == null) {
        break missingId;
      }

      id = R.id.btn4Xfour1;
      TextView btn4Xfour1 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfour1 == null) {
        break missingId;
      }

      id = R.id.btn4Xfour2;
      TextView btn4Xfour2 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfour2 == null) {
        break missingId;
      }

      id = R.id.btn4Xfour3;
      TextView btn4Xfour3 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfour3 == null) {
        break missingId;
      }

      id = R.id.btn4Xfour4;
      TextView btn4Xfour4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfour4 == null) {
        break missingId;
      }

      id = R.id.btn4Xfour5;
      TextView btn4Xfour5 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfour5 == null) {
        break missingId;
      }

      id = R.id.btn4Xfour6;
      TextView btn4Xfour6 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfour6 == null) {
        break missingId;
      }

      id = R.id.btn4Xfour7;
      TextView btn4Xfour7 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfour7 == null) {
        break missingId;
      }

      id = R.id.btn4Xfour8;
      TextView btn4Xfour8 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfour8 == null) {
        break missingId;
      }

      id = R.id.btn4Xfour9;
      TextView btn4Xfour9 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xfour9 == null) {
        break missingId;
      }

      id = R.id.btn4Xsecond0;
      TextView btn4Xsecond0 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xsecond0 == null) {
        break missingId;
      }

      id = R.id.btn4Xsecond1;
      TextView btn4Xsecond1 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xsecond1 == null) {
        break missingId;
      }

      id = R.id.btn4Xsecond2;
      TextView btn4Xsecond2 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xsecond2 == null) {
        break missingId;
      }

      id = R.id.btn4Xsecond3;
      TextView btn4Xsecond3 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xsecond3 == null) {
        break missingId;
      }

      id = R.id.btn4Xsecond4;
      TextView btn4Xsecond4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xsecond4 == null) {
        break missingId;
      }

      id = R.id.btn4Xsecond5;
      TextView btn4Xsecond5 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xsecond5 == null) {
        break missingId;
      }

      id = R.id.btn4Xsecond6;
      TextView btn4Xsecond6 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xsecond6 == null) {
        break missingId;
      }

      id = R.id.btn4Xsecond7;
      TextView btn4Xsecond7 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xsecond7 == null) {
        break missingId;
      }

      id = R.id.btn4Xsecond8;
      TextView btn4Xsecond8 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xsecond8 == null) {
        break missingId;
      }

      id = R.id.btn4Xsecond9;
      TextView btn4Xsecond9 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xsecond9 == null) {
        break missingId;
      }

      id = R.id.btn4Xthird0;
      TextView btn4Xthird0 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xthird0 == null) {
        break missingId;
      }

      id = R.id.btn4Xthird1;
      TextView btn4Xthird1 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xthird1 == null) {
        break missingId;
      }

      id = R.id.btn4Xthird2;
      TextView btn4Xthird2 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xthird2 == null) {
        break missingId;
      }

      id = R.id.btn4Xthird3;
      TextView btn4Xthird3 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xthird3 == null) {
        break missingId;
      }

      id = R.id.btn4Xthird4;
      TextView btn4Xthird4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xthird4 == null) {
        break missingId;
      }

      id = R.id.btn4Xthird5;
      TextView btn4Xthird5 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xthird5 == null) {
        break missingId;
      }

      id = R.id.btn4Xthird6;
      TextView btn4Xthird6 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xthird6 == null) {
        break missingId;
      }

      id = R.id.btn4Xthird7;
      TextView btn4Xthird7 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xthird7 == null) {
        break missingId;
      }

      id = R.id.btn4Xthird8;
      TextView btn4Xthird8 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xthird8 == null) {
        break missingId;
      }

      id = R.id.btn4Xthird9;
      TextView btn4Xthird9 = ViewBindings.findChildViewById(rootView, id);
      if (btn4Xthird9 == null) {
        break missingId;
      }

      // The root itself serves as fourxgm, so no null check is needed. This is also the first cast
      // of rootView: a root that is not a LinearLayout fails here with ClassCastException, after
      // the 43 TextViews before it were found but before txt4xD is looked up.
      LinearLayout fourxgm = (LinearLayout) rootView;

      // Checked last, yet required like the others; a layout missing only txt4xD still fails the
      // whole bind.
      id = R.id.txt4xD;
      TextView txt4xD = ViewBindings.findChildViewById(rootView, id);
      if (txt4xD == null) {
        break missingId;
      }

      // Reached only when all 44 lookups succeeded, so every argument is non-null, matching the
      // @NonNull fields.
      return new Item4xStBinding((LinearLayout) rootView, TXT4XA, TXT4xB, TXT4xC, btn4Xfirst0,
          btn4Xfirst1, btn4Xfirst2, btn4Xfirst3, btn4Xfirst4, btn4Xfirst5, btn4Xfirst6,
          btn4Xfirst7, btn4Xfirst8, btn4Xfirst9, btn4Xfour0, btn4Xfour1, btn4Xfour2, btn4Xfour3,
          btn4Xfour4, btn4Xfour5, btn4Xfour6, btn4Xfour7, btn4Xfour8, btn4Xfour9, btn4Xsecond0,
          btn4Xsecond1, btn4Xsecond2, btn4Xsecond3, btn4Xsecond4, btn4Xsecond5, btn4Xsecond6,
          btn4Xsecond7, btn4Xsecond8, btn4Xsecond9, btn4Xthird0, btn4Xthird1, btn4Xthird2,
          btn4Xthird3, btn4Xthird4, btn4Xthird5, btn4Xthird6, btn4Xthird7, btn4Xthird8,
          btn4Xthird9, fourxgm, txt4xD);
    }
    // Reached only through a break. getResourceName gives the full name in package:type/name form,
    // so a missing TXT4xB is reported as com.solrinex:id/TXT4xB.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an absent view. It
    // is unchecked, so it also propagates out of both inflate overloads without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
