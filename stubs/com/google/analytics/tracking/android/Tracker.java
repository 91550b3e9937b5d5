// Plain stand-in for Google Analytics v2 (not served): screen views are not sent anywhere.
package com.google.analytics.tracking.android;

public class Tracker {
    public void sendView(String screenName) {
    }
}
