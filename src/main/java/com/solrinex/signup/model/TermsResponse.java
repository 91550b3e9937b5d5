/*
 * Gson model holding a reply message and an HTML content string.
 */
package com.solrinex.signup.model;

public class TermsResponse {
    private String message;
    private String content;

    public String getMessage() {
        return message;
    }

    public String getContent() {
        return content;
    }
}
