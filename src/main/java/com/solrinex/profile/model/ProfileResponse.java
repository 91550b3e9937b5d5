/*
 * Gson target for the profile call: status and message, plus the user's id, name, wallet, image,
 * balance and withdrawal totals, all as strings. Only user_id has a snake_case key. The rest must
 * arrive under their field names or stay null.
 */
package com.solrinex.profile.model;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse {

    // Status and message fields
    private String status;

    private String message;

    // User details fields
    @SerializedName("user_id")
    private String userId;

    private String name;

    private String wallet;

    private String profileImage;

    private String balance;

    /**
     * Amounts stay strings here, so parse or format them where they are used.
     */
    private String totalWithdrawal;

    private String todayWithdrawal;

    // Getters for status and message
    public String getStatus() {
        return status;
    }


    public String getMessage() {
        return message;
    }

    // Getters for user details
    public String getUserId() {
        return userId;
    }


    public String getName() {
        return name;
    }

    public String getWallet() {
        return wallet;
    }

    public String getProfileImage() {
        return profileImage;
    }


    public String getBalance() {
        return balance;
    }

    public String getTotalWithdrawal() {
        return totalWithdrawal;
    }

    public String getTodayWithdrawal() {
        return todayWithdrawal;
    }

}
