/*
 * Binds the view tree of R.layout.bottom_sheet_insufficient_amount_3d to typed fields: a
 * LinearLayout root, two Buttons and two TextViews. Both inflate overloads build the tree and pass
 * it to bind, and bind can also be called on a tree inflated elsewhere. bind finds each child by
 * id and calls the private constructor only once all four exist. If any child is missing it
 * throws, so every public field is set once and is non-null.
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

public final class BottomSheetInsufficientAmount3dBinding implements ViewBinding {
  /**
   * Kept as LinearLayout so getRoot can narrow the ViewBinding return type; bind supplies it
   * through a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelInsufficient;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final TextView tvInsufficientMessage;

  @NonNull
  public final TextView tvInsufficientTitle;

  private BottomSheetInsufficientAmount3dBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelInsufficient, @NonNull Button btnRecharge,
      @NonNull TextView tvInsufficientMessage, @NonNull TextView tvInsufficientTitle) {
    this.rootView = rootView;
    this.btnCancelInsufficient = btnCancelInsufficient;
    this.btnRecharge = btnRecharge;
    this.tvInsufficientMessage = tvInsufficientMessage;
    this.tvInsufficientTitle = tvInsufficientTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build the root's layout params from, and the
   * root comes back detached.
   */
  @NonNull
  public static BottomSheetInsufficientAmount3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInsufficientAmount3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment false gives the root layout params for that parent while
    // returning the root itself rather than the parent, which is what bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_insufficient_amount_3d, parent, false);
    // A true flag with a null parent calls addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInsufficientAmount3dBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnCancelInsufficient;
      Button btnCancelInsufficient = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelInsufficient == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.tvInsufficientMessage;
      TextView tvInsufficientMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficientMessage == null) {
        break missingId;
      }

      id = R.id.tvInsufficientTitle;
      TextView tvInsufficientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficientTitle == null) {
        break missingId;
      }

      return new BottomSheetInsufficientAmount3dBinding((LinearLayout) rootView,
          btnCancelInsufficient, btnRecharge, tvInsufficientMessage, tvInsufficientTitle);
    }
    // Example: if btnCancelInsufficient is found but btnRecharge is not, id still holds
    // R.id.btnRecharge here and the two TextView lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
