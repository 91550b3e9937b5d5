/*
 * Binds item_game_type, a layout whose root is itself a TextView, so there are no children to look
 * up. bind casts the root and stores it twice, once as the root and once as tvGameType.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrinex.R;

public final class ItemGameTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGameType;

  private ItemGameTypeBinding(@NonNull TextView rootView, @NonNull TextView tvGameType) {
    this.rootView = rootView;
    this.tvGameType = tvGameType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTypeBinding bind(@NonNull View rootView) {
    // Checked explicitly, because with no child lookups there is no missing-id path that would
    // catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; on success, tvGameType and getRoot
    // return the same object.
    TextView tvGameType = (TextView) rootView;

    return new ItemGameTypeBinding((TextView) rootView, tvGameType);
  }
}
