/*
 * Holds typed references to the views of one inflated item_2x_st layout, whose root is a
 * LinearLayout, with 22 child TextViews: TXT2xA, txt2xD and twenty digit views btn2Xfirst0 to
 * btn2Xfirst9 and btn2xsecond0 to btn2xsecond9. Both inflate overloads end in bind, which is also
 * the entry point for an already inflated tree. bind looks up every id once and either returns a
 * fully populated instance or throws, so no field is ever null. All fields are final; twoxgm is
 * the root itself, so it and getRoot return one object.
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

public final class Item2xStBinding implements ViewBinding {
  /**
   * Same object as twoxgm; kept private and exposed through getRoot, as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * TXT2xA and txt2xD are distinct ids, not case variants of one name; each is looked up
   * separately in bind.
   */
  @NonNull
  public final TextView TXT2xA;

  /**
   * Despite the btn prefix these ten are TextViews; the first row spells 2X with a capital X and
   * the second row 2x with a lowercase x, matching the R.id names bind looks up.
   */
  @NonNull
  public final TextView btn2Xfirst0;

  @NonNull
  public final TextView btn2Xfirst1;

  @NonNull
  public final TextView btn2Xfirst2;

  @NonNull
  public final TextView btn2Xfirst3;

  @NonNull
  public final TextView btn2Xfirst4;

  @NonNull
  public final TextView btn2Xfirst5;

  @NonNull
  public final TextView btn2Xfirst6;

  @NonNull
  public final TextView btn2Xfirst7;

  @NonNull
  public final TextView btn2Xfirst8;

  @NonNull
  public final TextView btn2Xfirst9;

  /**
   * Ten views btn2xsecond0 to btn2xsecond9, checked in bind right after the first row and before
   * the root cast.
   */
  @NonNull
  public final TextView btn2xsecond0;

  @NonNull
  public final TextView btn2xsecond1;

  @NonNull
  public final TextView btn2xsecond2;

  @NonNull
  public final TextView btn2xsecond3;

  @NonNull
  public final TextView btn2xsecond4;

  @NonNull
  public final TextView btn2xsecond5;

  @NonNull
  public final TextView btn2xsecond6;

  @NonNull
  public final TextView btn2xsecond7;

  @NonNull
  public final TextView btn2xsecond8;

  @NonNull
  public final TextView btn2xsecond9;

  /**
   * bind fills this with the root view rather than a child found by id.
   */
  @NonNull
  public final LinearLayout twoxgm;

  @NonNull
  public final TextView txt2xD;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private Item2xStBinding(@NonNull LinearLayout rootView, @NonNull TextView TXT2xA,
      @NonNull TextView btn2Xfirst0, @NonNull TextView btn2Xfirst1, @NonNull TextView btn2Xfirst2,
      @NonNull TextView btn2Xfirst3, @NonNull TextView btn2Xfirst4, @NonNull TextView btn2Xfirst5,
      @NonNull TextView btn2Xfirst6, @NonNull TextView btn2Xfirst7, @NonNull TextView btn2Xfirst8,
      @NonNull TextView btn2Xfirst9, @NonNull TextView btn2xsecond0,
      @NonNull TextView btn2xsecond1, @NonNull TextView btn2xsecond2,
      @NonNull TextView btn2xsecond3, @NonNull TextView btn2xsecond4,
      @NonNull TextView btn2xsecond5, @NonNull TextView btn2xsecond6,
      @NonNull TextView btn2xsecond7, @NonNull TextView btn2xsecond8,
      @NonNull TextView btn2xsecond9, @NonNull LinearLayout twoxgm, @NonNull TextView txt2xD) {
    this.rootView = rootView;
    this.TXT2xA = TXT2xA;
    this.btn2Xfirst0 = btn2Xfirst0;
    this.btn2Xfirst1 = btn2Xfirst1;
    this.btn2Xfirst2 = btn2Xfirst2;
    this.btn2Xfirst3 = btn2Xfirst3;
    this.btn2Xfirst4 = btn2Xfirst4;
    this.btn2Xfirst5 = btn2Xfirst5;
    this.btn2Xfirst6 = btn2Xfirst6;
    this.btn2Xfirst7 = btn2Xfirst7;
    this.btn2Xfirst8 = btn2Xfirst8;
    this.btn2Xfirst9 = btn2Xfirst9;
    this.btn2xsecond0 = btn2xsecond0;
    this.btn2xsecond1 = btn2xsecond1;
    this.btn2xsecond2 = btn2xsecond2;
    this.btn2xsecond3 = btn2xsecond3;
    this.btn2xsecond4 = btn2xsecond4;
    this.btn2xsecond5 = btn2xsecond5;
    this.btn2xsecond6 = btn2xsecond6;
    this.btn2xsecond7 = btn2xsecond7;
    this.btn2xsecond8 = btn2xsecond8;
    this.btn2xsecond9 = btn2xsecond9;
    this.twoxgm = twoxgm;
    this.txt2xD = txt2xD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item2xStBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root gets default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item2xStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects; attaching
    // is done separately below, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_2x_st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing id leaves the view attached to the parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static Item2xStBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id set to the failing id; success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.TXT2xA;
      // Each lookup searches the children of rootView for the id and yields null if none matches;
      // the order here decides which id is reported when several are missing.
      TextView TXT2xA = ViewBindings.findChildViewById(rootView, id);
      if (TXT2xA == null) {
        break missingId;
      }

      id = R.id.btn2Xfirst0;
      TextView btn2Xfirst0 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Xfirst0 == null) {
        break missingId;
      }

      id = R.id.btn2Xfirst1;
      TextView btn2Xfirst1 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Xfirst1 == null) {
        break missingId;
      }

      id = R.id.btn2Xfirst2;
      TextView btn2Xfirst2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Xfirst2 == null) {
        break missingId;
      }

      id = R.id.btn2Xfirst3;
      TextView btn2Xfirst3 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Xfirst3 == null) {
        break missingId;
      }

      id = R.id.btn2Xfirst4;
      TextView btn2Xfirst4 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Xfirst4 == null) {
        break missingId;
      }

      id = R.id.btn2Xfirst5;
      TextView btn2Xfirst5 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Xfirst5 == null) {
        break missingId;
      }

      id = R.id.btn2Xfirst6;
      TextView btn2Xfirst6 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Xfirst6 == null) {
        break missingId;
      }

      id = R.id.btn2Xfirst7;
      TextView btn2Xfirst7 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Xfirst7 == null) {
        break missingId;
      }

      id = R.id.btn2Xfirst8;
      TextView btn2Xfirst8 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Xfirst8 == null) {
        break missingId;
      }

      id = R.id.btn2Xfirst9;
      TextView btn2Xfirst9 = ViewBindings.findChildViewById(rootView, id);
      if (btn2Xfirst9 == null) {
        break missingId;
      }

      id = R.id.btn2xsecond0;
      TextView btn2xsecond0 = ViewBindings.findChildViewById(rootView, id);
      if (btn2xsecond0 == null) {
        break missingId;
      }

      id = R.id.btn2xsecond1;
      TextView btn2xsecond1 = ViewBindings.findChildViewById(rootView, id);
      if (btn2xsecond1 == null) {
        break missingId;
      }

      id = R.id.btn2xsecond2;
      TextView btn2xsecond2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2xsecond2 == null) {
        break missingId;
      }

      id = R.id.btn2xsecond3;
      TextView btn2xsecond3 = ViewBindings.findChildViewById(rootView, id);
      if (btn2xsecond3 == null) {
        break missingId;
      }

      id = R.id.btn2xsecond4;
      TextView btn2xsecond4 = ViewBindings.findChildViewById(rootView, id);
      if (btn2xsecond4 == null) {
        break missingId;
      }

      id = R.id.btn2xsecond5;
      TextView btn2xsecond5 = ViewBindings.findChildViewById(rootView, id);
      if (btn2xsecond5 == null) {
        break missingId;
      }

      id = R.id.btn2xsecond6;
      TextView btn2xsecond6 = ViewBindings.findChildViewById(rootView, id);
      if (btn2xsecond6 == null) {
        break missingId;
      }

      id = R.id.btn2xsecond7;
      TextView btn2xsecond7 = ViewBindings.findChildViewById(rootView, id);
      if (btn2xsecond7 == null) {
        break missingId;
      }

      id = R.id.btn2xsecond8;
      TextView btn2xsecond8 = ViewBindings.findChildViewById(rootView, id);
      if (btn2xsecond8 == null) {
        break missingId;
      }

      id = R.id.btn2xsecond9;
      TextView btn2xsecond9 = ViewBindings.findChildViewById(rootView, id);
      if (btn2xsecond9 == null) {
        break missingId;
      }

      // A cast, not a search, so a root that is not a LinearLayout throws ClassCastException
      // before txt2xD is looked up.
      LinearLayout twoxgm = (LinearLayout) rootView;

      id = R.id.txt2xD;
      TextView txt2xD = ViewBindings.findChildViewById(rootView, id);
      if (txt2xD == null) {
        break missingId;
      }

      // All 22 children were found; the root is passed twice, once as rootView and once as twoxgm.
      return new Item2xStBinding((LinearLayout) rootView, TXT2xA, btn2Xfirst0, btn2Xfirst1,
          btn2Xfirst2, btn2Xfirst3, btn2Xfirst4, btn2Xfirst5, btn2Xfirst6, btn2Xfirst7,
          btn2Xfirst8, btn2Xfirst9, btn2xsecond0, btn2xsecond1, btn2xsecond2, btn2xsecond3,
          btn2xsecond4, btn2xsecond5, btn2xsecond6, btn2xsecond7, btn2xsecond8, btn2xsecond9,
          twoxgm, txt2xD);
    }
    // Turns the numeric id into its full resource name: an absent txt2xD, for example, yields a
    // message ending in a name of the form package:id/txt2xD, which is easier to trace to the
    // layout than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
