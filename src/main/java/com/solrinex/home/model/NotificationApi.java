/*
 * Groups three Gson shapes: the notification request body with a single id, the reply with its
 * status, message and data list, and each notification's title, message and sent date.
 */
package com.solrinex.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationApi {

    public static class NotificationRequest {
        private String id;

        /**
         * The id is the request body's only field.
         */
        public NotificationRequest(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static class NotificationResponse {
        private String status;
        private String message;
        /**
         * Gson leaves this null when the reply has no data key.
         */
        private List<NotificationData> data;

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public List<NotificationData> getData() {
            return data;
        }
    }

    public static class NotificationData {
        private String title;
        private String message;

        /**
         * Maps the reply's snake_case sent_date key.
         */
        @SerializedName("sent_date")
        private String sentDate;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getSentDate() {
            return sentDate;
        }
    }
}
