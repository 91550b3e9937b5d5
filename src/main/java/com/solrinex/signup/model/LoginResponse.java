/*
 * Gson model of the login reply: status and message strings, plus the OTP and the user id, which
 * is read from the user_id key.
 */
package com.solrinex.signup.model;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    private String status;
    private String message;
    private String otp;

    @SerializedName("user_id")
    private String userId;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getOtp() {
        return otp;
    }

    public String getUserId() {
        return userId;
    }
}
