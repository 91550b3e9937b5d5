/*
 * Holds the notification count reply; both status and "notification_count" arrive as strings, so
 * callers must parse the count themselves.
 */
package com.solrinex.home.model;

import com.google.gson.annotations.SerializedName;

public class NotificationCountResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("notification_count")
    private String notificationCount;

    public String getStatus() {
        return status;
    }

    public String getNotificationCount() {
        return notificationCount;
    }
}
