/*
 * Gson model of the ticket history reply: a status flag and message around a results list of days,
 * each Result holding a date string and a data list of Datum purchases. KuberaHistoryAdapter binds
 * one row per Result and hands its data list to HistoryAdapter, which reads the Datum getters for
 * display. Every value, including ids, counts and amounts, is kept as a String as it arrives, so
 * any arithmetic needs parsing first.
 */
package com.solrinex.kubera.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KuberaHistoryResponse {

    @SerializedName("status")
    @Expose
    public Boolean status;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * The JSON key is results, plural; the outer adapter indexes into this list and calls size on
     * it, so it must be non-null when shown.
     */
    @SerializedName("results")
    @Expose
    public List<Result> results;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Result> getResults() {
        return results;
    }

    public class Result {

        @SerializedName("date")
        @Expose
        public String date;

        @SerializedName("data")
        @Expose
        public List<Datum> data;

        public String getDate() {
            return date;
        }

        public List<Datum> getData() {
            return data;
        }

        /**
         * Inner class of Result; HistoryAdapter reads position, number, status, game times, count,
         * total amount and time, while id, userId, gameId and date are mapped but not displayed
         * there.
         */
        public class Datum {

            @SerializedName("id")
            @Expose
            public String id;

            @SerializedName("user_id")
            @Expose
            public String userId;

            @SerializedName("game_id")
            @Expose
            public String gameId;

            @SerializedName("selected_position")
            @Expose
            public String selectedPosition;

            @SerializedName("number")
            @Expose
            public String number;

            @SerializedName("count")
            @Expose
            public String count;

            @SerializedName("total_amount")
            @Expose
            public String totalAmount;

            @SerializedName("date")
            @Expose
            public String date;

            @SerializedName("time")
            @Expose
            public String time;

            /**
             * HistoryAdapter compares this case-insensitively with won and lost to pick the status
             * colour.
             */
            @SerializedName("status")
            @Expose
            public String status;

            @SerializedName("game_start_time")
            @Expose
            public String gameStartTime;

            @SerializedName("game_end_time")
            @Expose
            public String gameEndTime;

            public String getTotalAmount() {
                return totalAmount;
            }

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getGameId() {
                return gameId;
            }

            public String getSelectedPosition() {
                return selectedPosition;
            }

            public String getNumber() {
                return number;
            }

            public String getCount() {
                return count;
            }

            public String getDate() {
                return date;
            }

            public String getTime() {
                return time;
            }

            public String getStatus() {
                return status;
            }

            public String getGameStartTime() {
                return gameStartTime;
            }

            public String getGameEndTime() {
                return gameEndTime;
            }
        }
    }
}
