/*
 * Gson model for one digits draw timing (time, date, drawn number and ticket id), with a wrapper
 * that holds the list of them.
 */
package com.solrinex.digitsgame.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimingsDigitsResponse {
    private String time;
    private String date;
    private String drawnNo;
    private String ticket_id;

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public String getDrawnNo() {
        return drawnNo;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public static class DigitsGameResponse {
        /**
         * The JSON key contains spaces, so the field name alone would not match it.
         */
        @SerializedName("Digits timings list")
        private List<TimingsDigitsResponse> timingsList;

        public List<TimingsDigitsResponse> getTimingsList() {
            return timingsList;
        }
    }
}
