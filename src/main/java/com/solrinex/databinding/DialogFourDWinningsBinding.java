/*
 * Binds R.layout.dialog_four_d_winnings to a CardView root, an AppCompatButton and three
 * TextViews. Both inflate overloads create the tree and hand it to bind, which finds the four
 * children in order and throws on the first one missing.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class DialogFourDWinningsBinding implements ViewBinding {
  /**
   * The CardView root comes from androidx.cardview; bind casts the root view to it, so a layout
   * with a different top element throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final TextView dialogPrice;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogWinnings;

  private DialogFourDWinningsBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnClose,
      @NonNull TextView dialogPrice, @NonNull TextView dialogTitle,
      @NonNull TextView dialogWinnings) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogPrice = dialogPrice;
    this.dialogTitle = dialogTitle;
    this.dialogWinnings = dialogWinnings;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent with attachment off.
   */
  @NonNull
  public static DialogFourDWinningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFourDWinningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the CardView itself; the parent, if any, only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_four_d_winnings, parent, false);
    // Manual attach after inflation; a true flag with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFourDWinningsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnClose;
      // The AppCompatButton type is enforced by this assignment, so another view class under
      // btnClose would throw ClassCastException instead of breaking out.
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialogPrice;
      TextView dialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrice == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogWinnings;
      TextView dialogWinnings = ViewBindings.findChildViewById(rootView, id);
      if (dialogWinnings == null) {
        break missingId;
      }

      return new DialogFourDWinningsBinding((CardView) rootView, btnClose, dialogPrice, dialogTitle,
          dialogWinnings);
    }
    // Example: if btnClose and dialogPrice exist but dialogTitle does not, id is R.id.dialogTitle
    // here and dialogWinnings was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
