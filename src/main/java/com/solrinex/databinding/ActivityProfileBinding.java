/*
 * Binds the profile screen's layout, R.layout.activity_profile, whose root is a NestedScrollView,
 * to fifteen typed child views. inflate creates the tree, attaches it only on request, and hands
 * the root to bind. bind searches for each child by ID in declaration order and stops at the first
 * absent one. It then reports that view's resource name through a NullPointerException. When all
 * fifteen are found, the private constructor stores them in public final fields that callers read
 * for the rest of the binding's life.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrinex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is assigned once in the constructor and never reassigned, so a binding always refers
 * to the views it was built with.
 */
public final class ActivityProfileBinding implements ViewBinding {

    /**
     * The root is a NestedScrollView, so bind's cast requires that as the layout's top element,
     * and getRoot returns that narrower type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView btnMore;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as CircleImageView from the hdodenhof circleimageview library. The view with this ID
     * must be of that class, or the assignment in bind fails.
     */
    @NonNull
    public final CircleImageView ivProfile;

    /**
     * llHistory, llMyCommission, llMyLotteries, llMyTransactions, llWallet and llWithdrawFunds are
     * LinearLayouts. Any tap handling must be added to them by the caller.
     */
    @NonNull
    public final LinearLayout llHistory;

    /**
     * This field is an AppCompatButton, unlike the other ll fields, which are LinearLayouts, so
     * button methods apply to it.
     */
    @NonNull
    public final AppCompatButton llLogout;

    @NonNull
    public final LinearLayout llMyCommission;

    @NonNull
    public final LinearLayout llMyLotteries;

    @NonNull
    public final LinearLayout llMyTransactions;

    @NonNull
    public final LinearLayout llWallet;

    @NonNull
    public final LinearLayout llWithdrawFunds;

    /**
     * The five TextViews start with whatever text the layout gives them. Nothing here fills in
     * balances or names.
     */
    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvTodayWithdrawal;

    @NonNull
    public final TextView tvTotalWithdrawal;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView tvWithdrawalBalance;

    private ActivityProfileBinding(
        @NonNull NestedScrollView rootView,
        @NonNull ImageView btnMore,
        @NonNull ImageView ivBack,
        @NonNull CircleImageView ivProfile,
        @NonNull LinearLayout llHistory,
        @NonNull AppCompatButton llLogout,
        @NonNull LinearLayout llMyCommission,
        @NonNull LinearLayout llMyLotteries,
        @NonNull LinearLayout llMyTransactions,
        @NonNull LinearLayout llWallet,
        @NonNull LinearLayout llWithdrawFunds,
        @NonNull TextView tvBalance,
        @NonNull TextView tvTodayWithdrawal,
        @NonNull TextView tvTotalWithdrawal,
        @NonNull TextView tvUsername,
        @NonNull TextView tvWithdrawalBalance
    ) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.ivBack = ivBack;
        this.ivProfile = ivProfile;
        this.llHistory = llHistory;
        this.llLogout = llLogout;
        this.llMyCommission = llMyCommission;
        this.llMyLotteries = llMyLotteries;
        this.llMyTransactions = llMyTransactions;
        this.llWallet = llWallet;
        this.llWithdrawFunds = llWithdrawFunds;
        this.tvBalance = tvBalance;
        this.tvTodayWithdrawal = tvTodayWithdrawal;
        this.tvTotalWithdrawal = tvTotalWithdrawal;
        this.tvUsername = tvUsername;
        this.tvWithdrawalBalance = tvWithdrawalBalance;
    }

    /**
     * Overrides the ViewBinding method with the narrower NestedScrollView return type, so callers
     * get scroll methods without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and attach false, so the result is not placed in any
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false gives the root the parent's layout params
        // without attaching it. The addView below then attaches it only when asked, which needs a
        // non-null parent.
        View root = layoutInflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whichever path built the tree, all checks happen in bind.
        return bind(root);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.btnMore;
            // The order of these fifteen lookups decides which ID is reported. If btnMore and
            // tvUsername are both missing, only btnMore appears in the message.
            ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            // The lookup is generic, so the result is cast to CircleImageView on assignment. A
            // plain ImageView under this ID would throw ClassCastException instead of the
            // missing-view error.
            CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.llHistory;
            LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.llLogout;
            // Found under the ID llLogout and assigned as AppCompatButton. The view with that ID
            // must be a button of that type.
            AppCompatButton llLogout = ViewBindings.findChildViewById(rootView, id);
            if (llLogout == null) {
                break missingId;
            }

            id = R.id.llMyCommission;
            LinearLayout llMyCommission = ViewBindings.findChildViewById(rootView, id);
            if (llMyCommission == null) {
                break missingId;
            }

            id = R.id.llMyLotteries;
            LinearLayout llMyLotteries = ViewBindings.findChildViewById(rootView, id);
            if (llMyLotteries == null) {
                break missingId;
            }

            id = R.id.llMyTransactions;
            LinearLayout llMyTransactions = ViewBindings.findChildViewById(rootView, id);
            if (llMyTransactions == null) {
                break missingId;
            }

            id = R.id.llWallet;
            LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
            if (llWallet == null) {
                break missingId;
            }

            id = R.id.llWithdrawFunds;
            LinearLayout llWithdrawFunds = ViewBindings.findChildViewById(rootView, id);
            if (llWithdrawFunds == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvTodayWithdrawal;
            TextView tvTodayWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayWithdrawal == null) {
                break missingId;
            }

            id = R.id.tvTotalWithdrawal;
            TextView tvTotalWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalWithdrawal == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.tvWithdrawalBalance;
            TextView tvWithdrawalBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawalBalance == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Many of them share a type, such
            // as the six LinearLayouts and the five TextViews, so a swapped pair would compile but
            // bind the wrong views.
            return new ActivityProfileBinding((NestedScrollView) rootView, btnMore, ivBack,
                    ivProfile, llHistory, llLogout, llMyCommission, llMyLotteries,
                    llMyTransactions, llWallet, llWithdrawFunds, tvBalance, tvTodayWithdrawal,
                    tvTotalWithdrawal, tvUsername, tvWithdrawalBalance);
        }
        // getResourceName returns the full package:type/entry name. A missing tvWithdrawalBalance
        // produces a message ending in ":id/tvWithdrawalBalance".
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the name of exactly one missing view, even if later
        // lookups would also have failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
