/*
 * Gson target for the transaction history call: status, message and the transaction_list rows that
 * TransactionAdapter binds. Every field is a string. The adapter splits date on a space and reads
 * both halves, so that field must hold a date and a time.
 */
package com.solrinex.profile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("transaction_list")
    private List<Transaction> transactionList;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Transaction> getTransactionList() {
        return transactionList;
    }

    public static class Transaction {

        @SerializedName("transaction_id")
        private String transactionId;

        @SerializedName("transaction_type")
        private String transactionType;

        @SerializedName("amount")
        private String amount;

        @SerializedName("date")
        private String date;

        @SerializedName("status")
        private String status;

        public String getTransactionId() {
            return transactionId;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getAmount() {
            // Null or empty amounts come back as "0", so callers that parse or print the value
            // never see null. A string of only spaces still passes through unchanged.
            return (amount != null && !amount.isEmpty()) ? amount : "0";
        }

        public String getDate() {
            return date;
        }

        public String getStatus() {
            return status;
        }
    }
}
