/*
 * Binds the OTP verification screen's layout to typed fields. Either inflate method builds the
 * view tree from R.layout.activity_otp_verification and passes its root to bind. bind looks up
 * nine required child views by ID and stores them, with the root, in final fields. The constructor
 * is private and only bind calls it, after every lookup has succeeded, so every field of an
 * existing instance is non-null. A missing view stops binding with a NullPointerException that
 * names that view's resource.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

/**
 * Instances hold their views and never change, so callers can read the public fields directly and
 * skip repeated findViewById calls.
 */
public final class ActivityOtpVerificationBinding implements ViewBinding {

    /**
     * This is the view getRoot returns. bind casts the passed root to LinearLayout, so the
     * layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnLogin;

    /**
     * editOtp1 through editOtp6 are six separate fields with nothing grouping them, so code that
     * needs the whole entered value must read and join the six boxes itself.
     */
    @NonNull
    public final EditText editOtp1;

    @NonNull
    public final EditText editOtp2;

    @NonNull
    public final EditText editOtp3;

    @NonNull
    public final EditText editOtp4;

    @NonNull
    public final EditText editOtp5;

    @NonNull
    public final EditText editOtp6;

    @NonNull
    public final TextView textResend;

    @NonNull
    public final TextView textResendOtp;

    private ActivityOtpVerificationBinding(
        @NonNull LinearLayout rootView,
        @NonNull AppCompatButton btnLogin,
        @NonNull EditText editOtp1,
        @NonNull EditText editOtp2,
        @NonNull EditText editOtp3,
        @NonNull EditText editOtp4,
        @NonNull EditText editOtp5,
        @NonNull EditText editOtp6,
        @NonNull TextView textResend,
        @NonNull TextView textResendOtp
    ) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.editOtp1 = editOtp1;
        this.editOtp2 = editOtp2;
        this.editOtp3 = editOtp3;
        this.editOtp4 = editOtp4;
        this.editOtp5 = editOtp5;
        this.editOtp6 = editOtp6;
        this.textResend = textResend;
        this.textResendOtp = textResendOtp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root gets no layout params from a container and is attached
        // nowhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attach is
        // always false here, so attaching happens only through the explicit addView below. Passing
        // attachToParent true therefore needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.activity_otp_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups happen in bind, so an inflated root passes the same checks as a root built
        // elsewhere.
        return bind(root);
    }

    @NonNull
    public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.btnLogin;
            // Lookups run in field order. If editOtp3 and textResend are both missing, the
            // exception names editOtp3, because the block is left before textResend is searched.
            AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.editOtp1;
            EditText editOtp1 = ViewBindings.findChildViewById(rootView, id);
            if (editOtp1 == null) {
                break missingId;
            }

            id = R.id.editOtp2;
            EditText editOtp2 = ViewBindings.findChildViewById(rootView, id);
            if (editOtp2 == null) {
                break missingId;
            }

            id = R.id.editOtp3;
            EditText editOtp3 = ViewBindings.findChildViewById(rootView, id);
            if (editOtp3 == null) {
                break missingId;
            }

            id = R.id.editOtp4;
            EditText editOtp4 = ViewBindings.findChildViewById(rootView, id);
            if (editOtp4 == null) {
                break missingId;
            }

            id = R.id.editOtp5;
            EditText editOtp5 = ViewBindings.findChildViewById(rootView, id);
            if (editOtp5 == null) {
                break missingId;
            }

            id = R.id.editOtp6;
            EditText editOtp6 = ViewBindings.findChildViewById(rootView, id);
            if (editOtp6 == null) {
                break missingId;
            }

            id = R.id.textResend;
            TextView textResend = ViewBindings.findChildViewById(rootView, id);
            if (textResend == null) {
                break missingId;
            }

            id = R.id.textResendOtp;
            TextView textResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (textResendOtp == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
            // nine children were found.
            return new ActivityOtpVerificationBinding((LinearLayout) rootView, btnLogin, editOtp1,
                    editOtp2, editOtp3, editOtp4, editOtp5, editOtp6, textResend, textResendOtp);
        }
        // getResourceName turns the numeric ID into its package:type/entry form. For example, a
        // missing editOtp4 gives a message ending in ":id/editOtp4".
        String missingId = rootView.getResources().getResourceName(id);
        // A failed lookup ends in this exception and never in a null return, so callers never
        // receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
