/*
 * Gson maps a result-history JSON reply onto these classes: the status, message and
 * result_history_list keys fill the outer object, and each list element fills a nested ResultItem.
 */
package com.solrinex.digitsgame.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultHistoryResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("result_history_list")
    private List<ResultItem> resultHistoryList;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the JSON has no result_history_list key, since Gson leaves absent fields unset.
     */
    public List<ResultItem> getResultHistoryList() {
        return resultHistoryList;
    }

    /**
     * Static, so Gson can create it without an outer instance; every field, including time, stays
     * a string.
     */
    public static class ResultItem {
        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        @SerializedName("time")
        private String time;

        /**
         * Bound to the JSON key firstPriceNo, so the field can be renamed only while this
         * annotation keeps that key.
         */
        @SerializedName("firstPriceNo")
        private String firstPriceNo;

        @SerializedName("imageId")
        private String imageId;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getImageId() {
            return imageId;
        }

        public String getFirstPriceNo() {
            return firstPriceNo;
        }
    }
}
