/*
 * Binds R.layout.bottom_sheet_upload_proof to a LinearLayout root and seven children: two
 * AppCompatButtons, a CheckBox, two EditTexts, an ImageView and a TextView. Both inflate overloads
 * produce the tree and pass it to bind. bind resolves the seven ids one after another and builds
 * the binding only when every one is found. The object holds nothing beyond these view references.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class BottomSheetUploadProofBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNotify;

  @NonNull
  public final AppCompatButton btnUploadProof;

  @NonNull
  public final CheckBox checkboxConfirmation;

  @NonNull
  public final EditText etAccountHolderName;

  @NonNull
  public final EditText etTransactionId;

  @NonNull
  public final ImageView imageUploaded;

  @NonNull
  public final TextView tvAmount;

  /**
   * Takes the views in the same order bind finds them; private so each instance has passed every
   * null check.
   */
  private BottomSheetUploadProofBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNotify, @NonNull AppCompatButton btnUploadProof,
      @NonNull CheckBox checkboxConfirmation, @NonNull EditText etAccountHolderName,
      @NonNull EditText etTransactionId, @NonNull ImageView imageUploaded,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.btnNotify = btnNotify;
    this.btnUploadProof = btnUploadProof;
    this.checkboxConfirmation = checkboxConfirmation;
    this.etAccountHolderName = etAccountHolderName;
    this.etTransactionId = etTransactionId;
    this.imageUploaded = imageUploaded;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is detached and its XML layout
   * params are not applied against a container.
   */
  @NonNull
  public static BottomSheetUploadProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUploadProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.bottom_sheet_upload_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUploadProofBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnNotify;
      AppCompatButton btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.btnUploadProof;
      AppCompatButton btnUploadProof = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadProof == null) {
        break missingId;
      }

      id = R.id.checkboxConfirmation;
      // Each typed local casts the found view, so an element of a different class under this id
      // throws ClassCastException rather than breaking out.
      CheckBox checkboxConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (checkboxConfirmation == null) {
        break missingId;
      }

      id = R.id.etAccountHolderName;
      EditText etAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountHolderName == null) {
        break missingId;
      }

      id = R.id.etTransactionId;
      EditText etTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionId == null) {
        break missingId;
      }

      id = R.id.imageUploaded;
      ImageView imageUploaded = ViewBindings.findChildViewById(rootView, id);
      if (imageUploaded == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast requires a
      // LinearLayout top element.
      return new BottomSheetUploadProofBinding((LinearLayout) rootView, btnNotify, btnUploadProof,
          checkboxConfirmation, etAccountHolderName, etTransactionId, imageUploaded, tvAmount);
    }
    // Example: if the first four views exist but etTransactionId does not, id holds
    // R.id.etTransactionId here, and imageUploaded and tvAmount are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
