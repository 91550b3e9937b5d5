package com.solrinex.signup.model;

public class PrivacyPolicyResponse {
    private String status;
    private String message;
    private String content;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getContent() {
        return content;
    }
}
