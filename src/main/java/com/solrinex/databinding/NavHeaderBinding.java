/*
 * Binds the nav_header layout to its CircleImageView and username TextView. Both inflate overloads
 * end in bind, which finds each child by ID and passes them to the private constructor, so the
 * fields are final and non-null once an instance exists.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final TextView tvDrawerUsername;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivProfile,
      @NonNull TextView tvDrawerUsername) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.tvDrawerUsername = tvDrawerUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand keeps the returned root as the
    // layout's own view rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // ivProfile is looked up first, so if both views are absent the error names ivProfile.
      // Inside the block, id holds the ID of the current search.
      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvDrawerUsername;
      TextView tvDrawerUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerUsername == null) {
        break missingId;
      }

      return new NavHeaderBinding((LinearLayout) rootView, ivProfile, tvDrawerUsername);
    }
    // Reached only through a break. It resolves the failing ID to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
