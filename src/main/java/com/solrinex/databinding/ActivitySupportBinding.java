/*
 * Gives the support screen typed access to its views, so callers do not need repeated findViewById
 * calls. Both inflate overloads inflate R.layout.activity_support and pass the new root to bind. A
 * caller can also call bind directly on a view it inflated elsewhere. bind looks up five required
 * descendants by id and stores them in an immutable holder. If any one is missing, bind throws a
 * NullPointerException that names it, so an instance never holds a null view.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ActivitySupportBinding implements ViewBinding {

  /**
   * This field is private and is only reached through getRoot. bind casts the root it is given to
   * LinearLayout, so a layout whose root is another type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final LinearLayout bottomLayout;

  public final AppCompatButton btnSend;

  public final EditText etMessage;

  public final ImageView ivBack;

  public final RecyclerView recyclerViewFAQ;

  private ActivitySupportBinding(LinearLayout rootView, LinearLayout bottomLayout,
      AppCompatButton btnSend, EditText etMessage, ImageView ivBack, RecyclerView recyclerViewFAQ) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.ivBack = ivBack;
    this.recyclerViewFAQ = recyclerViewFAQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the layout root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, because LayoutInflater.inflate
    // returns the parent, not the new root, when it attaches. Attaching afterwards keeps root
    // pointing at the layout and still lets parent supply layout params. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The lookups run in a fixed order and stop at the first miss. If btnSend and ivBack are both
    // absent, only btnSend is reported.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewFAQ;
      RecyclerView recyclerViewFAQ = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFAQ == null) {
        break missingId;
      }

      return new ActivitySupportBinding((LinearLayout) rootView, bottomLayout, btnSend, etMessage,
          ivBack, recyclerViewFAQ);
    }
    // getResourceName returns a name of the form package:id/entry, such as
    // com.solrinex:id/btnSend, so the message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
