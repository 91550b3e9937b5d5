/*
 * Binds R.layout.dialog_final_countdown to a RelativeLayout root and one TextView,
 * txtFinalCountdown. The inflate overloads inflate the tree and pass it to bind, which looks up
 * that id and builds the binding only if it is present.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class DialogFinalCountdownBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind's cast requires the layout's top element to be one, or it throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtFinalCountdown;

  private DialogFinalCountdownBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtFinalCountdown) {
    this.rootView = rootView;
    this.txtFinalCountdown = txtFinalCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinalCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinalCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the RelativeLayout root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.dialog_final_countdown, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinalCountdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.txtFinalCountdown;
      TextView txtFinalCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalCountdown == null) {
        break missingId;
      }

      return new DialogFinalCountdownBinding((RelativeLayout) rootView, txtFinalCountdown);
    }
    // Only txtFinalCountdown can be missing, so id always names it when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
