/*
 * Gson model of a reply listing tickets: a status flag, a message and a data list in which each
 * Datum describes one ticket offering with category, sub-category, draw date and time, start and
 * end time, a creation timestamp, a price amount and a win amount. Every field, numeric or not,
 * stays a String as delivered, and a missing key leaves its field null since Gson only fills keys
 * present in the JSON.
 */
package com.solrinex.kubera.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KuberaTicketsResponse {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Unlike the history reply, the list here sits under the key data rather than results, with no
     * grouping by date.
     */
    @SerializedName("data")
    @Expose
    public List<Datum> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    public class Datum {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("category")
        @Expose
        public String category;
        @SerializedName("sub_category")
        @Expose
        public String subCategory;
        @SerializedName("draw_date")
        @Expose
        public String drawDate;
        @SerializedName("draw_time")
        @Expose
        public String drawTime;
        @SerializedName("start_time")
        @Expose
        public String startTime;
        @SerializedName("end_time")
        @Expose
        public String endTime;
        @SerializedName("created_at")
        @Expose
        public String createdAt;
        /**
         * Price and win amounts are strings, so comparing or summing them needs parsing first.
         */
        @SerializedName("price_amount")
        @Expose
        public String priceAmount;
        @SerializedName("win_amount")
        @Expose
        public String winAmount;

        public String getId() {
            return id;
        }

        public String getCategory() {
            return category;
        }

        public String getSubCategory() {
            return subCategory;
        }

        public String getDrawDate() {
            return drawDate;
        }

        public String getDrawTime() {
            return drawTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getPriceAmount() {
            return priceAmount;
        }

        public String getWinAmount() {
            return winAmount;
        }
    }
}
