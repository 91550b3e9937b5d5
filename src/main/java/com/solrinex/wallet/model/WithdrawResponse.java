/*
 * Withdrawal result holding status, message and transaction_id; each stays null unless reflection
 * sets it, since nothing here assigns it.
 */
package com.solrinex.wallet.model;

public class WithdrawResponse {
    private String status;

    private String message;

    private String transaction_id;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTransaction_id() {
        return transaction_id;
    }
}
