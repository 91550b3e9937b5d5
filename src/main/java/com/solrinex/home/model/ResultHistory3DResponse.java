/*
 * Wraps a result history reply whose status is a JSON boolean, unlike the string status in the
 * other responses, plus a message and ResultHistoryModel rows under "data".
 */
package com.solrinex.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultHistory3DResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<ResultHistoryModel> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultHistoryModel> getData() {
        return data;
    }
}
