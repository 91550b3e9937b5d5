/*
 * Carries one ticket purchase for Gson to write as JSON. Each field goes out under the key in its
 * @SerializedName, so gameId travels as game_id and selectedPosition as selected_position.
 */
package com.solrinex.kubera;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KuberaBuyTicketRequest {

    @SerializedName("userId")
    @Expose
    public Integer userId;
    @SerializedName("game_id")
    @Expose
    public Integer gameId;
    @SerializedName("selected_position")
    @Expose
    public String selectedPosition;
    @SerializedName("number")
    @Expose
    public Integer number;
    @SerializedName("count")
    @Expose
    public Integer count;
    @SerializedName("amount")
    @Expose
    public Integer amount;

    /**
     * Copies the six values as given, with no checks. The boxed Integer fields may stay null.
     */
    public KuberaBuyTicketRequest(Integer userId, Integer gameId, String selectedPosition, Integer number, Integer count, Integer amount) {
        this.userId = userId;
        this.gameId = gameId;
        this.selectedPosition = selectedPosition;
        this.number = number;
        this.count = count;
        this.amount = amount;
    }
}
