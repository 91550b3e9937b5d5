/*
 * Wraps one inflated item_2d_st layout, whose root is a LinearLayout, and holds direct references
 * to 23 of its child views: TXT2digitA, txt2digitA, twenty digit views named btn2Dfirst0 to
 * btn2Dfirst9 and btn2Dsecond0 to btn2Dsecond9, and btnAddToBetSlip. Callers obtain an instance
 * through inflate, which inflates the layout and can add it to a parent, or through bind when the
 * view tree already exists; both inflate overloads end in bind. bind resolves every id once, up
 * front, so later code reads fields instead of searching the tree. Every field is final, and
 * getRoot and twodigitgm return the same LinearLayout object.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class Item2dStBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view to LinearLayout before
   * construction, so this is never some other view type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * TXT2digitA and txt2digitA below differ only in letter case, yet they are separate fields bound
   * from separate R.id entries, so renaming one id in the layout affects only one of them.
   */
  @NonNull
  public final TextView TXT2digitA;

  /**
   * Ten views btn2Dfirst0 to btn2Dfirst9, one per digit suffix, each resolved by its own id in
   * bind; despite the btn prefix their type is TextView, not Button.
   */
  @NonNull
  public final TextView btn2Dfirst0;

  @NonNull
  public final TextView btn2Dfirst1;

  @NonNull
  public final TextView btn2Dfirst2;

  @NonNull
  public final TextView btn2Dfirst3;

  @NonNull
  public final TextView btn2Dfirst4;

  @NonNull
  public final TextView btn2Dfirst5;

  @NonNull
  public final TextView btn2Dfirst6;

  @NonNull
  public final TextView btn2Dfirst7;

  @NonNull
  public final TextView btn2Dfirst8;

  @NonNull
  public final TextView btn2Dfirst9;

  /**
   * Second row of ten, btn2Dsecond0 to btn2Dsecond9, bound the same way as the first row and after
   * it in bind's lookup order.
   */
  @NonNull
  public final TextView btn2Dsecond0;

  @NonNull
  public final TextView btn2Dsecond1;

  @NonNull
  public final TextView btn2Dsecond2;

  @NonNull
  public final TextView btn2Dsecond3;

  @NonNull
  public final TextView btn2Dsecond4;

  @NonNull
  public final TextView btn2Dsecond5;

  @NonNull
  public final TextView btn2Dsecond6;

  @NonNull
  public final TextView btn2Dsecond7;

  @NonNull
  public final TextView btn2Dsecond8;

  @NonNull
  public final TextView btn2Dsecond9;

  /**
   * The only field typed Button; if the view under this id is not a Button, bind fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Button btnAddToBetSlip;

  /**
   * Not found by id: bind assigns the root view itself here, so twodigitgm == getRoot() always
   * holds.
   */
  @NonNull
  public final LinearLayout twodigitgm;

  @NonNull
  public final TextView txt2digitA;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private Item2dStBinding(@NonNull LinearLayout rootView, @NonNull TextView TXT2digitA,
      @NonNull TextView btn2Dfirst0, @NonNull TextView btn2Dfirst1, @NonNull TextView btn2Dfirst2,
      @NonNull TextView btn2Dfirst3, @NonNull TextView btn2Dfirst4, @NonNull TextView btn2Dfirst5,
      @NonNull TextView btn2Dfirst6, @NonNull TextView btn2Dfirst7, @NonNull TextView btn2Dfirst8,
      @NonNull TextView btn2Dfirst9, @NonNull TextView btn2Dsecond0,
      @NonNull TextView btn2Dsecond1, @NonNull TextView btn2Dsecond2,
      @NonNull TextView btn2Dsecond3, @NonNull TextView btn2Dsecond4,
      @NonNull TextView btn2Dsecond5, @NonNull TextView btn2Dsecond6,
      @NonNull TextView btn2Dsecond7, @NonNull TextView btn2Dsecond8,
      @NonNull TextView btn2Dsecond9, @NonNull Button btnAddToBetSlip,
      @NonNull LinearLayout twodigitgm, @NonNull TextView txt2digitA) {
    this.rootView = rootView;
    this.TXT2digitA = TXT2digitA;
    this.btn2Dfirst0 = btn2Dfirst0;
    this.btn2Dfirst1 = btn2Dfirst1;
    this.btn2Dfirst2 = btn2Dfirst2;
    this.btn2Dfirst3 = btn2Dfirst3;
    this.btn2Dfirst4 = btn2Dfirst4;
    this.btn2Dfirst5 = btn2Dfirst5;
    this.btn2Dfirst6 = btn2Dfirst6;
    this.btn2Dfirst7 = btn2Dfirst7;
    this.btn2Dfirst8 = btn2Dfirst8;
    this.btn2Dfirst9 = btn2Dfirst9;
    this.btn2Dsecond0 = btn2Dsecond0;
    this.btn2Dsecond1 = btn2Dsecond1;
    this.btn2Dsecond2 = btn2Dsecond2;
    this.btn2Dsecond3 = btn2Dsecond3;
    this.btn2Dsecond4 = btn2Dsecond4;
    this.btn2Dsecond5 = btn2Dsecond5;
    this.btn2Dsecond6 = btn2Dsecond6;
    this.btn2Dsecond7 = btn2Dsecond7;
    this.btn2Dsecond8 = btn2Dsecond8;
    this.btn2Dsecond9 = btn2Dsecond9;
    this.btnAddToBetSlip = btnAddToBetSlip;
    this.twodigitgm = twodigitgm;
    this.txt2digitA = txt2digitA;
  }

  /**
   * Returns the LinearLayout given at construction; it cannot be null because bind only constructs
   * after casting a non-null root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item2dStBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root receives no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item2dStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root instead of the parent; the parent, if given, only supplies layout params. The addView
    // below does the attaching, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_2d_st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, the parent already holds the view even if bind
    // then throws for a missing id.
    return bind(root);
  }

  @NonNull
  public static Item2dStBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any missing view jumps past the return to the throw below, with id still
    // holding the id that failed; lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.TXT2digitA;
      // findChildViewById yields null when no view under rootView has this id; the result is
      // assigned to a TextView, so a view of another type under this id fails with
      // ClassCastException instead.
      TextView TXT2digitA = ViewBindings.findChildViewById(rootView, id);
      if (TXT2digitA == null) {
        break missingId;
      }

      id = R.id.btn2Dfirst0;
      TextView btn2Dfirst0 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dfirst0 == null) {
        break missingId;
      }

      id = R.id.btn2Dfirst1;
      TextView btn2Dfirst1 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dfirst1 == null) {
        break missingId;
      }

      id = R.id.btn2Dfirst2;
      TextView btn2Dfirst2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dfirst2 == null) {
        break missingId;
      }

      id = R.id.btn2Dfirst3;
      TextView btn2Dfirst3 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dfirst3 == null) {
        break missingId;
      }

      id = R.id.btn2Dfirst4;
      TextView btn2Dfirst4 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dfirst4 == null) {
        break missingId;
      }

      id = R.id.btn2Dfirst5;
      TextView btn2Dfirst5 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dfirst5 == null) {
        break missingId;
      }

      id = R.id.btn2Dfirst6;
      TextView btn2Dfirst6 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dfirst6 == null) {
        break missingId;
      }

      id = R.id.btn2Dfirst7;
      TextView btn2Dfirst7 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dfirst7 == null) {
        break missingId;
      }

      id = R.id.btn2Dfirst8;
      TextView btn2Dfirst8 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dfirst8 == null) {
        break missingId;
      }

      id = R.id.btn2Dfirst9;
      TextView btn2Dfirst9 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dfirst9 == null) {
        break missingId;
      }

      id = R.id.btn2Dsecond0;
      TextView btn2Dsecond0 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dsecond0 == null) {
        break missingId;
      }

      id = R.id.btn2Dsecond1;
      TextView btn2Dsecond1 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dsecond1 == null) {
        break missingId;
      }

      id = R.id.btn2Dsecond2;
      TextView btn2Dsecond2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dsecond2 == null) {
        break missingId;
      }

      id = R.id.btn2Dsecond3;
      TextView btn2Dsecond3 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dsecond3 == null) {
        break missingId;
      }

      id = R.id.btn2Dsecond4;
      TextView btn2Dsecond4 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dsecond4 == null) {
        break missingId;
      }

      id = R.id.btn2Dsecond5;
      TextView btn2Dsecond5 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dsecond5 == null) {
        break missingId;
      }

      id = R.id.btn2Dsecond6;
      TextView btn2Dsecond6 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dsecond6 == null) {
        break missingId;
      }

      id = R.id.btn2Dsecond7;
      TextView btn2Dsecond7 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dsecond7 == null) {
        break missingId;
      }

      id = R.id.btn2Dsecond8;
      TextView btn2Dsecond8 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dsecond8 == null) {
        break missingId;
      }

      id = R.id.btn2Dsecond9;
      TextView btn2Dsecond9 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dsecond9 == null) {
        break missingId;
      }

      id = R.id.btnAddToBetSlip;
      Button btnAddToBetSlip = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToBetSlip == null) {
        break missingId;
      }

      // A cast, not a lookup: if rootView is not a LinearLayout this throws ClassCastException,
      // not the missing-view NullPointerException, and the txt2digitA check after it is never
      // reached.
      LinearLayout twodigitgm = (LinearLayout) rootView;

      id = R.id.txt2digitA;
      TextView txt2digitA = ViewBindings.findChildViewById(rootView, id);
      if (txt2digitA == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; rootView is cast again for the rootView field,
      // giving the same object as twodigitgm.
      return new Item2dStBinding((LinearLayout) rootView, TXT2digitA, btn2Dfirst0, btn2Dfirst1,
          btn2Dfirst2, btn2Dfirst3, btn2Dfirst4, btn2Dfirst5, btn2Dfirst6, btn2Dfirst7,
          btn2Dfirst8, btn2Dfirst9, btn2Dsecond0, btn2Dsecond1, btn2Dsecond2, btn2Dsecond3,
          btn2Dsecond4, btn2Dsecond5, btn2Dsecond6, btn2Dsecond7, btn2Dsecond8, btn2Dsecond9,
          btnAddToBetSlip, twodigitgm, txt2digitA);
    }
    // getResourceName gives the full package:type/entry form, so if btn2Dfirst3 were the first
    // view absent, id holds R.id.btn2Dfirst3 and the message ends with a name of the form
    // package:id/btn2Dfirst3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
