/*
 * Maps a JSON reply carrying status, message, id, category and a list of draw timings, which Gson
 * reads by field name or by @SerializedName key. The outer class has no setters and no declared
 * constructor, so its fields are filled only by deserialization. Each list entry becomes a
 * TimingsStateLottery.
 */
package com.solrinex.StateLottery.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimingsStateResponse {
    private String status;
    private String message;
    private String id;
    private String category;

    /**
     * The JSON key contains spaces, which no Java field name can, so the annotation supplies it.
     * If the key is absent, the field stays null.
     */
    @SerializedName("State Lottery timings list")
    private List<TimingsStateLottery> timingsList;


    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public List<TimingsStateLottery> getTimingsList() {
        return timingsList;
    }

    /**
     * Static, so Gson can create entries without an outer TimingsStateResponse instance.
     */
    public static class TimingsStateLottery {
        private String timeId;
        private String ticket_id;

        @SerializedName("time")
        private String time;
        private String date;
        private String drawnNo;

        /**
         * The constructor takes ticket_id last, unlike the field order, so callers pass it as the
         * fifth argument.
         */
        public TimingsStateLottery(String timeId, String time, String date, String drawnNo, String ticket_id) {
            this.timeId = timeId;
            this.ticket_id = ticket_id;
            this.time = time;
            this.date = date;
            this.drawnNo = drawnNo;
        }

        public String getTimeId() {
            return timeId;
        }

        public String getTicket_id() {
            return ticket_id;
        }

        public String getTime() {
            return time;
        }

        public String getDate() {
            return date;
        }

        public String getDrawnNo() {
            return drawnNo;
        }


    }
}
