/*
 * Binds the signup screen's layout, R.layout.activity_signup, to twelve required child views under
 * a NestedScrollView root. The single-argument inflate delegates to the three-argument one. That
 * method inflates without attaching, optionally adds the root to a parent, and calls bind. bind
 * looks up the button, the two checkboxes, the three text inputs and the six text views in that
 * order. It builds the binding only when all are present and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

/**
 * Instances come only from bind, so holding one guarantees that all twelve views were found under
 * the root.
 */
public final class ActivitySignupBinding implements ViewBinding {

    /**
     * bind casts the root to NestedScrollView, so the layout's outermost element must be that
     * type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatButton btnSignUp;

    /**
     * checkBoxAge and checkBoxNotify are exposed as plain CheckBoxes. Reading their checked state
     * before signup is left to the caller.
     */
    @NonNull
    public final CheckBox checkBoxAge;

    @NonNull
    public final CheckBox checkBoxNotify;

    /**
     * The three EditTexts hold raw user input. No input type, length or format is enforced here.
     */
    @NonNull
    public final EditText etMobileNumber;

    @NonNull
    public final EditText etReferralCode;

    @NonNull
    public final EditText etUsername;

    /**
     * tvAnd, tvPrivacy, tvPrivacyAfter, tvTerms and tvTermsPrivacy are separate TextViews. Any
     * link or click behaviour on them must be added after binding.
     */
    @NonNull
    public final TextView tvAnd;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvPrivacyAfter;

    @NonNull
    public final TextView tvSignIn;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvTermsPrivacy;

    private ActivitySignupBinding(
        @NonNull NestedScrollView rootView,
        @NonNull AppCompatButton btnSignUp,
        @NonNull CheckBox checkBoxAge,
        @NonNull CheckBox checkBoxNotify,
        @NonNull EditText etMobileNumber,
        @NonNull EditText etReferralCode,
        @NonNull EditText etUsername,
        @NonNull TextView tvAnd,
        @NonNull TextView tvPrivacy,
        @NonNull TextView tvPrivacyAfter,
        @NonNull TextView tvSignIn,
        @NonNull TextView tvTerms,
        @NonNull TextView tvTermsPrivacy
    ) {
        this.rootView = rootView;
        this.btnSignUp = btnSignUp;
        this.checkBoxAge = checkBoxAge;
        this.checkBoxNotify = checkBoxNotify;
        this.etMobileNumber = etMobileNumber;
        this.etReferralCode = etReferralCode;
        this.etUsername = etUsername;
        this.tvAnd = tvAnd;
        this.tvPrivacy = tvPrivacy;
        this.tvPrivacyAfter = tvPrivacyAfter;
        this.tvSignIn = tvSignIn;
        this.tvTerms = tvTerms;
        this.tvTermsPrivacy = tvTermsPrivacy;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attach false returns a root that is not attached to anything.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, and attach stays false. The addView below is
        // the only attach path and needs a non-null parent when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_signup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Routing through bind means an inflated layout missing any of the twelve IDs fails at
        // once.
        return bind(root);
    }

    @NonNull
    public static ActivitySignupBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.btnSignUp;
            // btnSignUp is looked up first, so if the layout lacks it, no other view is searched
            // and the message names btnSignUp.
            AppCompatButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
            if (btnSignUp == null) {
                break missingId;
            }

            id = R.id.checkBoxAge;
            CheckBox checkBoxAge = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxAge == null) {
                break missingId;
            }

            id = R.id.checkBoxNotify;
            CheckBox checkBoxNotify = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxNotify == null) {
                break missingId;
            }

            id = R.id.etMobileNumber;
            // Each found view must also match its variable's type. An EditText ID that points at a
            // plain TextView would throw ClassCastException on assignment.
            EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (etMobileNumber == null) {
                break missingId;
            }

            id = R.id.etReferralCode;
            EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
            if (etReferralCode == null) {
                break missingId;
            }

            id = R.id.etUsername;
            EditText etUsername = ViewBindings.findChildViewById(rootView, id);
            if (etUsername == null) {
                break missingId;
            }

            id = R.id.tvAnd;
            TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
            if (tvAnd == null) {
                break missingId;
            }

            id = R.id.tvPrivacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tvPrivacyAfter;
            TextView tvPrivacyAfter = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyAfter == null) {
                break missingId;
            }

            id = R.id.tvSignIn;
            TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
            if (tvSignIn == null) {
                break missingId;
            }

            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.tvTermsPrivacy;
            TextView tvTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsPrivacy == null) {
                break missingId;
            }

            // The argument order mirrors the constructor. The six TextView arguments share a type,
            // so the compiler would not catch a swap among them.
            return new ActivitySignupBinding((NestedScrollView) rootView, btnSignUp, checkBoxAge,
                    checkBoxNotify, etMobileNumber, etReferralCode, etUsername, tvAnd, tvPrivacy,
                    tvPrivacyAfter, tvSignIn, tvTerms, tvTermsPrivacy);
        }
        // Turns the ID from the failed step into its package:type/entry name. A missing tvSignIn
        // yields a message ending in ":id/tvSignIn".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to survive a mismatched layout must catch NullPointerException,
        // because bind reports missing views only this way.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
