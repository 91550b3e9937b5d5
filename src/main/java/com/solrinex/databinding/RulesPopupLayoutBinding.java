/*
 * Binds rules_popup_layout: three TextViews (rulesContent, rulesDiscription, rulesTitle) and
 * rulesRecyclerView under a LinearLayout root. inflate delegates to bind, which looks up the four
 * children by ID in a fixed order. It throws on the first one missing and otherwise passes all
 * four to the private constructor.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class RulesPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rulesContent;

  @NonNull
  public final TextView rulesDiscription;

  @NonNull
  public final RecyclerView rulesRecyclerView;

  @NonNull
  public final TextView rulesTitle;

  /**
   * Private, so that only bind, after finding every view, can create an instance.
   */
  private RulesPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView rulesContent,
      @NonNull TextView rulesDiscription, @NonNull RecyclerView rulesRecyclerView,
      @NonNull TextView rulesTitle) {
    this.rootView = rootView;
    this.rulesContent = rulesContent;
    this.rulesDiscription = rulesDiscription;
    this.rulesRecyclerView = rulesRecyclerView;
    this.rulesTitle = rulesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so the parent only supplies layout params and bind sees the
    // layout's own root. The manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rules_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesPopupLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // The order is rulesContent, rulesDiscription, rulesRecyclerView, rulesTitle. If the first
      // two exist but the RecyclerView does not, id ends at rulesRecyclerView and rulesTitle is
      // never searched.
      id = R.id.rulesContent;
      TextView rulesContent = ViewBindings.findChildViewById(rootView, id);
      if (rulesContent == null) {
        break missingId;
      }

      id = R.id.rulesDiscription;
      TextView rulesDiscription = ViewBindings.findChildViewById(rootView, id);
      if (rulesDiscription == null) {
        break missingId;
      }

      id = R.id.rulesRecyclerView;
      RecyclerView rulesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rulesRecyclerView == null) {
        break missingId;
      }

      id = R.id.rulesTitle;
      TextView rulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (rulesTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root other than a LinearLayout throws
      // ClassCastException.
      return new RulesPopupLayoutBinding((LinearLayout) rootView, rulesContent, rulesDiscription,
          rulesRecyclerView, rulesTitle);
    }
    // The failing ID is resolved to its resource name, so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
