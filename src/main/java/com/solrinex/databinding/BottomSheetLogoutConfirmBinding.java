/*
 * Binds R.layout.bottom_sheet_logout_confirm to a LinearLayout root plus two Buttons and two
 * TextViews. The inflate overloads create the tree and pass it into bind, the single place that
 * resolves children and constructs the object. bind checks the four ids in a fixed order and stops
 * at the first that is absent, so a binding exists only when all four views were found.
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

public final class BottomSheetLogoutConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelLogout;

  @NonNull
  public final Button btnConfirmLogout;

  @NonNull
  public final TextView tvLogoutMessage;

  @NonNull
  public final TextView tvLogoutTitle;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private BottomSheetLogoutConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelLogout, @NonNull Button btnConfirmLogout,
      @NonNull TextView tvLogoutMessage, @NonNull TextView tvLogoutTitle) {
    this.rootView = rootView;
    this.btnCancelLogout = btnCancelLogout;
    this.btnConfirmLogout = btnConfirmLogout;
    this.tvLogoutMessage = tvLogoutMessage;
    this.tvLogoutTitle = tvLogoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would hand back the parent instead of
    // the inflated root.
    View root = inflater.inflate(R.layout.bottom_sheet_logout_confirm, parent, false);
    if (attachToParent) {
      // Adding after inflation still attaches the view when asked; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLogoutConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnCancelLogout;
      // findChildViewById looks for the id among the views beneath rootView and yields null when
      // none has it, which triggers the break.
      Button btnCancelLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLogout == null) {
        break missingId;
      }

      id = R.id.btnConfirmLogout;
      Button btnConfirmLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLogout == null) {
        break missingId;
      }

      id = R.id.tvLogoutMessage;
      TextView tvLogoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutMessage == null) {
        break missingId;
      }

      id = R.id.tvLogoutTitle;
      TextView tvLogoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutTitle == null) {
        break missingId;
      }

      return new BottomSheetLogoutConfirmBinding((LinearLayout) rootView, btnCancelLogout,
          btnConfirmLogout, tvLogoutMessage, tvLogoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing id in lookup order, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
