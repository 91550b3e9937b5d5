/*
 * Binds the payment method screen's layout, inflated from R.layout.activity_payment_method, to ten
 * typed view fields plus its LinearLayout root. The inflate methods create the tree, optionally
 * attach it to a parent, and then defer to bind. bind resolves each required child by ID in a
 * fixed order and builds the instance only when all of them exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first view it could not find.
 */
package com.solrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

/**
 * The only way to get an instance is through bind, directly or via inflate, so every field has
 * already passed its null check.
 */
public final class ActivityPaymentMethodBinding implements ViewBinding {

    /**
     * This root is returned by getRoot. It is the same object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * btnUpiPay and uploadProofButton are both AppCompatButtons. btnUpiPay is checked first in
     * bind and uploadProofButton last.
     */
    @NonNull
    public final AppCompatButton btnUpiPay;

    @NonNull
    public final ImageView ivBack;

    /**
     * ivCopyUPI, ivCopyname and ivQr are plain ImageViews. Nothing here attaches click handlers or
     * images to them, so callers must do that after binding.
     */
    @NonNull
    public final ImageView ivCopyUPI;

    @NonNull
    public final ImageView ivCopyname;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvUpiId;

    @NonNull
    public final TextView tvUpiName;

    @NonNull
    public final AppCompatButton uploadProofButton;

    private ActivityPaymentMethodBinding(
        @NonNull LinearLayout rootView,
        @NonNull AppCompatButton btnUpiPay,
        @NonNull ImageView ivBack,
        @NonNull ImageView ivCopyUPI,
        @NonNull ImageView ivCopyname,
        @NonNull ImageView ivQr,
        @NonNull TextView tvAmount,
        @NonNull TextView tvOrderNo,
        @NonNull TextView tvUpiId,
        @NonNull TextView tvUpiName,
        @NonNull AppCompatButton uploadProofButton
    ) {
        this.rootView = rootView;
        this.btnUpiPay = btnUpiPay;
        this.ivBack = ivBack;
        this.ivCopyUPI = ivCopyUPI;
        this.ivCopyname = ivCopyname;
        this.ivQr = ivQr;
        this.tvAmount = tvAmount;
        this.tvOrderNo = tvOrderNo;
        this.tvUpiId = tvUpiId;
        this.tvUpiName = tvUpiName;
        this.uploadProofButton = uploadProofButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with a null parent and no attach, giving a detached root
        // without parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false during inflation, and attaching happens only in the addView below.
        // When attachToParent is true, the parent must be non-null.
        View root = layoutInflater.inflate(R.layout.activity_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentMethodBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.btnUpiPay;
            // Each lookup returns null when no view with that ID exists under rootView. The view's
            // declared type must also match the variable, or the assignment throws
            // ClassCastException.
            AppCompatButton btnUpiPay = ViewBindings.findChildViewById(rootView, id);
            if (btnUpiPay == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCopyUPI;
            ImageView ivCopyUPI = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyUPI == null) {
                break missingId;
            }

            id = R.id.ivCopyname;
            ImageView ivCopyname = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyname == null) {
                break missingId;
            }

            id = R.id.ivQr;
            ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvOrderNo;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tvUpiId;
            TextView tvUpiId = ViewBindings.findChildViewById(rootView, id);
            if (tvUpiId == null) {
                break missingId;
            }

            id = R.id.tvUpiName;
            TextView tvUpiName = ViewBindings.findChildViewById(rootView, id);
            if (tvUpiName == null) {
                break missingId;
            }

            id = R.id.uploadProofButton;
            AppCompatButton uploadProofButton = ViewBindings.findChildViewById(rootView, id);
            if (uploadProofButton == null) {
                break missingId;
            }

            // The order of these arguments must match the constructor's parameter list, since
            // several of them share a type and a swap would still compile.
            return new ActivityPaymentMethodBinding((LinearLayout) rootView, btnUpiPay, ivBack,
                    ivCopyUPI, ivCopyname, ivQr, tvAmount, tvOrderNo, tvUpiId, tvUpiName,
                    uploadProofButton);
        }
        // Only the ID saved just before the break reaches this point. If tvUpiId is missing, the
        // message ends in ":id/tvUpiId".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
