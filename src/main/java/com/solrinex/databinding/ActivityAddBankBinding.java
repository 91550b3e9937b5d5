/*
 * Binds the activity_add_bank layout to typed fields. inflate expands the layout and hands its
 * root to bind, which looks up the confirm button, six text fields and the back image by id and
 * passes them to the private constructor. Every field is final, so a binding holds exactly the
 * views found at bind time.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ActivityAddBankBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as the ScrollView that bind casts the root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etConfirmAccountNumber;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIFSC;

  @NonNull
  public final EditText etUPI;

  @NonNull
  public final ImageView ivBack;

  private ActivityAddBankBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnConfirm,
      @NonNull EditText etAccountName, @NonNull EditText etAccountNumber,
      @NonNull EditText etConfirmAccountNumber, @NonNull EditText etEmail,
      @NonNull EditText etIFSC, @NonNull EditText etUPI, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAccountName = etAccountName;
    this.etAccountNumber = etAccountNumber;
    this.etConfirmAccountNumber = etConfirmAccountNumber;
    this.etEmail = etEmail;
    this.etIFSC = etIFSC;
    this.etUPI = etUPI;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, while the parent still supplies layout params. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Views are looked up in declaration order. The first missing one leaves the block with id
    // still holding that view's resource id.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etAccountName;
      EditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etConfirmAccountNumber;
      EditText etConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etIFSC;
      EditText etIFSC = ViewBindings.findChildViewById(rootView, id);
      if (etIFSC == null) {
        break missingId;
      }

      id = R.id.etUPI;
      EditText etUPI = ViewBindings.findChildViewById(rootView, id);
      if (etUPI == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // If the layout's root is not a ScrollView, this cast throws ClassCastException.
      return new ActivityAddBankBinding((ScrollView) rootView, btnConfirm, etAccountName,
          etAccountNumber, etConfirmAccountNumber, etEmail, etIFSC, etUPI, ivBack);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
