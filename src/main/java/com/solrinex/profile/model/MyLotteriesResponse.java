/*
 * Gson target for the lottery list call: a numeric status, a message and a list of LotteryData
 * rows. Each row names its category and subcategory by both name and id, and carries the ticket id
 * and amount, all as strings. The JSON keys mix camelCase (categoryName, subcategoryName) with
 * snake_case (category_id, subcategory_id, ticket_id), so each annotation must match its key
 * exactly.
 */
package com.solrinex.profile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyLotteriesResponse {

    /**
     * Read as an int, unlike the string status in the other responses, and a missing key gives 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * Stays null when the key is absent, so check it before iterating.
     */
    @SerializedName("data")
    private List<LotteryData> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LotteryData> getData() {
        return data;
    }

    public static class LotteryData {

        @SerializedName("categoryName")
        private String categoryName;

        @SerializedName("category_id")
        private String categoryId;

        @SerializedName("subcategory_id")
        private String subcategoryId;

        @SerializedName("subcategoryName")
        private String subcategoryName;

        @SerializedName("ticket_id")
        private String ticketId;

        /** What the ticket cost. */
        @SerializedName("amount")
        private String amount;

        /**
         * Argument order is category name, category id, subcategory id, subcategory name, ticket
         * id, amount. All are strings, so a swap still compiles.
         */
        public LotteryData(String categoryName, String categoryId, String subcategoryId, String subcategoryName, String ticketId, String amount) {
            this.categoryName = categoryName;
            this.categoryId = categoryId;
            this.subcategoryId = subcategoryId;
            this.subcategoryName = subcategoryName;
            this.ticketId = ticketId;
            this.amount = amount;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getSubcategoryId() {
            return subcategoryId;
        }

        public String getSubcategoryName() {
            return subcategoryName;
        }

        public String getTicketId() {
            return ticketId;
        }

        public String getAmount() {
            return amount;
        }
    }
}
