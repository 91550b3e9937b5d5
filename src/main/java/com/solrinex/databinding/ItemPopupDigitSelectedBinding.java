/*
 * Binds the item_popup_digit_selected layout: a LinearLayout root with an AppCompatButton, a
 * RecyclerView and seven TextViews. inflate creates the tree and hands it to bind, which resolves
 * all nine children in a fixed order and builds the binding only when none is missing. The fields
 * then stay fixed for the binding's lifetime, and getRoot returns the root LinearLayout.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ItemPopupDigitSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, non-null for the whole life of the binding, since bind throws
   * before constructing it if any lookup fails.
   */
  @NonNull
  public final TextView TotalAmount;

  /**
   * Declared as AppCompatButton, so the view with this id must be an AppCompatButton or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnClosePopup;

  @NonNull
  public final RecyclerView recyclerPopupSelectedItems;

  @NonNull
  public final TextView tvPopupTitle;

  @NonNull
  public final TextView tvSelectedItemA;

  @NonNull
  public final TextView tvSelectedItemC;

  @NonNull
  public final TextView tvSelectedcount;

  @NonNull
  public final TextView tvSelecteditemAmount;

  @NonNull
  public final TextView tvSelecteditemRemove;

  /**
   * Ten parameters, root first, then the children in the same order bind looks them up.
   */
  private ItemPopupDigitSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TotalAmount, @NonNull AppCompatButton btnClosePopup,
      @NonNull RecyclerView recyclerPopupSelectedItems, @NonNull TextView tvPopupTitle,
      @NonNull TextView tvSelectedItemA, @NonNull TextView tvSelectedItemC,
      @NonNull TextView tvSelectedcount, @NonNull TextView tvSelecteditemAmount,
      @NonNull TextView tvSelecteditemRemove) {
    this.rootView = rootView;
    this.TotalAmount = TotalAmount;
    this.btnClosePopup = btnClosePopup;
    this.recyclerPopupSelectedItems = recyclerPopupSelectedItems;
    this.tvPopupTitle = tvPopupTitle;
    this.tvSelectedItemA = tvSelectedItemA;
    this.tvSelectedItemC = tvSelectedItemC;
    this.tvSelectedcount = tvSelectedcount;
    this.tvSelecteditemAmount = tvSelecteditemAmount;
    this.tvSelecteditemRemove = tvSelecteditemRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
   * not turned into LayoutParams.
   */
  @NonNull
  public static ItemPopupDigitSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not forwarded to the inflater; the root is added afterwards with addView,
   * which requires a non-null parent in that case, and bind always receives the item root rather
   * than the parent.
   */
  @NonNull
  public static ItemPopupDigitSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_digit_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine sequential lookups; the check order sets the reported id, e.g. if tvSelectedItemC and
   * tvSelecteditemRemove are both absent, the break at the sixth lookup leaves id at
   * R.id.tvSelectedItemC and the last three are skipped.
   */
  @NonNull
  public static ItemPopupDigitSelectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.TotalAmount;
      TextView TotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (TotalAmount == null) {
        break missingId;
      }

      id = R.id.btnClosePopup;
      AppCompatButton btnClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopup == null) {
        break missingId;
      }

      id = R.id.recyclerPopupSelectedItems;
      RecyclerView recyclerPopupSelectedItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPopupSelectedItems == null) {
        break missingId;
      }

      id = R.id.tvPopupTitle;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedItemA;
      TextView tvSelectedItemA = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItemA == null) {
        break missingId;
      }

      id = R.id.tvSelectedItemC;
      TextView tvSelectedItemC = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItemC == null) {
        break missingId;
      }

      id = R.id.tvSelectedcount;
      TextView tvSelectedcount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedcount == null) {
        break missingId;
      }

      id = R.id.tvSelecteditemAmount;
      TextView tvSelecteditemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelecteditemAmount == null) {
        break missingId;
      }

      id = R.id.tvSelecteditemRemove;
      TextView tvSelecteditemRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvSelecteditemRemove == null) {
        break missingId;
      }

      // Every child is non-null by now; casting rootView is the last check, so a wrong root type
      // shows up as ClassCastException rather than the missing-view message.
      return new ItemPopupDigitSelectedBinding((LinearLayout) rootView, TotalAmount, btnClosePopup,
          recyclerPopupSelectedItems, tvPopupTitle, tvSelectedItemA, tvSelectedItemC,
          tvSelectedcount, tvSelecteditemAmount, tvSelecteditemRemove);
    }
    // Resolves the id to a qualified name, e.g. "com.solrinex:id/tvPopupTitle", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
