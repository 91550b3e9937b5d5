/*
 * Holds typed references to the three AppCompatButton views of the dialog_recharge_options layout,
 * whose root is a LinearLayout. inflate creates that tree and hands it to bind, while bind alone
 * works on a tree inflated elsewhere. Either way, the result carries three non-null buttons or the
 * call throws.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class DialogRechargeOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnNetBanking;

  @NonNull
  public final AppCompatButton btnUPI;

  private DialogRechargeOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnNetBanking,
      @NonNull AppCompatButton btnUPI) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNetBanking = btnNetBanking;
    this.btnUPI = btnUPI;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes from the XML and returns
    // the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeOptionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path as soon as a required view is missing.
    int id;
    // Each find searches below rootView for the ID, and a null result jumps to the throw with id
    // still holding that ID. A layout lacking btnUPI therefore fails with a message naming btnUPI.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNetBanking;
      AppCompatButton btnNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (btnNetBanking == null) {
        break missingId;
      }

      id = R.id.btnUPI;
      AppCompatButton btnUPI = ViewBindings.findChildViewById(rootView, id);
      if (btnUPI == null) {
        break missingId;
      }

      return new DialogRechargeOptionsBinding((LinearLayout) rootView, btnCancel, btnNetBanking,
          btnUPI);
    }
    // The thrown NullPointerException carries the resource name of the missing view rather than
    // its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
