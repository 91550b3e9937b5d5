/*
 * Recharge result; success is false by default, since nothing here assigns it.
 */
package com.solrinex.wallet.model;

public class RechargeResponse {
    private boolean success;
    
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
