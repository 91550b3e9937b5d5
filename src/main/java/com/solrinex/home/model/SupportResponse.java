/*
 * Holds a support reply with status and message strings and only getters.
 */
package com.solrinex.home.model;

public class SupportResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
