/*
 * Binds the privacy policy screen's layout, R.layout.activity_privacy_policy, to two required
 * views: an ImageView back button and a WebView. The inflate methods build the tree and then call
 * bind. bind finds both children by ID, backButton first, and wraps them with the LinearLayout
 * root. If either one is absent, it throws a NullPointerException naming the missing ID.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {

    /**
     * bind casts the root to LinearLayout, so that type must match the layout's top element.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Only the WebView is exposed. Loading content and configuring settings are left to whoever
     * holds this binding.
     */
    @NonNull
    public final WebView webViewPrivacy;

    private ActivityPrivacyPolicyBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView backButton,
        @NonNull WebView webViewPrivacy
    ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.webViewPrivacy = webViewPrivacy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and no attach, so the returned root stands alone.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that the explicit addView below is the only attach.
        // attachToParent true requires a non-null parent.
        View root = layoutInflater.inflate(R.layout.activity_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.backButton;
            // If both views are missing, the message names backButton, because it is looked up
            // first.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.webViewPrivacy;
            WebView webViewPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (webViewPrivacy == null) {
                break missingId;
            }

            // Reached only when both lookups return non-null. The cast can still fail if the root
            // is not a LinearLayout.
            return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, backButton,
                    webViewPrivacy);
        }
        // The name has the form package:id/entry, for example ending in ":id/webViewPrivacy" when
        // only the WebView is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
