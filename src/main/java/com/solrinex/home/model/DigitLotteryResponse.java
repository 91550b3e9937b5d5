/*
 * Wraps the digit game list reply, holding the string status and message and the games under
 * "digitgame_list"; Gson leaves the list null if that key is absent.
 */
package com.solrinex.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DigitLotteryResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("digitgame_list")
    private List<DigitLotteryModel> digitgameList;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DigitLotteryModel> getDigitgameList() {
        return digitgameList;
    }
}
