/*
 * Holds typed references to the views of the dialog_payment_method layout: a cancel Button, two
 * AppCompatButton choices and two text views. Callers either call inflate, which builds the view
 * tree and hands it to bind, or pass an existing tree straight to bind. bind resolves every
 * required child by ID. It returns a holder whose fields are all non-null, or throws naming the
 * first ID it could not find.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class DialogPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final AppCompatButton btnNetBanking;

  @NonNull
  public final AppCompatButton btnUpi;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull AppCompatButton btnNetBanking, @NonNull AppCompatButton btnUpi,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNetBanking = btnNetBanking;
    this.btnUpi = btnUpi;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root matching layout params. Attaching
    // happens in addView below, so attachToParent set with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path as soon as a required view is missing.
    int id;
    // id is set before each lookup, so after any break it holds the missing view's ID. If
    // btnCancel is found but btnNetBanking is not, the message names btnNetBanking.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNetBanking;
      AppCompatButton btnNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (btnNetBanking == null) {
        break missingId;
      }

      id = R.id.btnUpi;
      AppCompatButton btnUpi = ViewBindings.findChildViewById(rootView, id);
      if (btnUpi == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new DialogPaymentMethodBinding((LinearLayout) rootView, btnCancel, btnNetBanking,
          btnUpi, tvDialogMessage, tvDialogTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
