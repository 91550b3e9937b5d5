/*
 * Gson-mapped reply to a ticket purchase, carrying only the JSON status flag and message; status
 * is a boxed Boolean, so it stays null when the key is absent.
 */
package com.solrinex.kubera.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KuberaBuyTicketResponse {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
