/*
 * Holds typed references to the views of the dialog_qr_full_image layout: a MaterialCardView, an
 * ImageView and two text views under a ConstraintLayout root. inflate builds the tree from that
 * layout and passes it to bind, and bind can also be called directly on a tree that already
 * exists. Each field is set once in the private constructor, which only bind calls after every
 * lookup has succeeded.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrinex.R;

public final class DialogQrFullImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ImageView fullImageView;

  @NonNull
  public final TextView qrInstructionText;

  @NonNull
  public final TextView qrtitleText;

  /**
   * Private so that instances only come from bind, where every argument has already been checked
   * for null.
   */
  private DialogQrFullImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardContainer, @NonNull ImageView fullImageView,
      @NonNull TextView qrInstructionText, @NonNull TextView qrtitleText) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.fullImageView = fullImageView;
    this.qrInstructionText = qrInstructionText;
    this.qrtitleText = qrtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params.
    // The addView call below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qr_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrFullImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path as soon as a required view is missing.
    int id;
    // Lookups run in field order, so when several views are absent only the earliest one, counting
    // from cardContainer, is named in the exception.
    missingId: {
      id = R.id.cardContainer;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.fullImageView;
      ImageView fullImageView = ViewBindings.findChildViewById(rootView, id);
      if (fullImageView == null) {
        break missingId;
      }

      id = R.id.qrInstructionText;
      TextView qrInstructionText = ViewBindings.findChildViewById(rootView, id);
      if (qrInstructionText == null) {
        break missingId;
      }

      id = R.id.qrtitleText;
      TextView qrtitleText = ViewBindings.findChildViewById(rootView, id);
      if (qrtitleText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogQrFullImageBinding((ConstraintLayout) rootView, cardContainer, fullImageView,
          qrInstructionText, qrtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
