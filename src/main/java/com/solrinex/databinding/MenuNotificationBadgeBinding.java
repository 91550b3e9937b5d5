/*
 * Binds the menu_notification_badge layout, whose root is itself a single TextView. inflate ends
 * in bind, which needs no child lookups: it casts the root and uses it both as getRoot's value and
 * as the navBadge field.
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

public final class MenuNotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView navBadge;

  private MenuNotificationBadgeBinding(@NonNull TextView rootView, @NonNull TextView navBadge) {
    this.rootView = rootView;
    this.navBadge = navBadge;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.menu_notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNotificationBadgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // navBadge and rootView are the same object. A root that is not a TextView throws
    // ClassCastException here.
    TextView navBadge = (TextView) rootView;

    return new MenuNotificationBadgeBinding((TextView) rootView, navBadge);
  }
}
