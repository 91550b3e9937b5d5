/*
 * Maps the state lottery list reply: a string status and message, plus the games under
 * "statelotterygame_list", each with an id, a name and bet limits that are all strings.
 */
package com.solrinex.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateLotteryResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("statelotterygame_list")
    private List<StateLotteryGame> stateLotteryGameList;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StateLotteryGame> getStateLotteryGameList() {
        return stateLotteryGameList;
    }

    /**
     * A read-only game record; StateLotteryAdapter shows its name and 4D maximum and forwards all
     * seven values to the next screen.
     */
    public static class StateLotteryGame {

        @SerializedName("sub_category_id")
        private String sub_category_id;

        @SerializedName("sub_category_name")
        private String sub_category_name;

        /**
         * These JSON keys contain spaces, so the mapping only works when the key matches exactly,
         * including case and spacing.
         */
        @SerializedName("Minimum Bit Amount")
        private String minimumBitAmount;

        @SerializedName("Max Bit 1D")
        private String maxBit1D;

        @SerializedName("Max Bit 2D")
        private String maxBit2D;

        @SerializedName("Max Bit 3D")
        private String maxBit3D;

        /**
         * The value shown as the prize on each state lottery card.
         */
        @SerializedName("Max Bit 4D")
        private String maxBit4D;

        public String getSubCategoryId() {
            return sub_category_id;
        }

        public String getSubCategoryName() {
            return sub_category_name;
        }

        public String getMinimumBitAmount() {
            return minimumBitAmount;
        }

        public String getMaxBit1D() {
            return maxBit1D;
        }

        public String getMaxBit2D() {
            return maxBit2D;
        }

        public String getMaxBit3D() {
            return maxBit3D;
        }

        public String getMaxBit4D() {
            return maxBit4D;
        }
    }
}
