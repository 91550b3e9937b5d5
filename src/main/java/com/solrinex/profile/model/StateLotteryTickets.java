/*
 * Holds one state lottery ticket row for StateLotteryHistoryAdapter: strings shown as-is or behind
 * labels, plus a text color int.
 */
package com.solrinex.profile.model;

public class StateLotteryTickets {
    private String digitType;
    private String number;
    private String prize;
    private String winning;
    /**
     * A packed color int applied to the winning text. A value of 0 would be fully transparent.
     */
    private int textColor;

    public StateLotteryTickets(String digitType, String number, String prize, String winning, int textColor) {
        this.digitType = digitType;
        this.number = number;
        this.prize = prize;
        this.winning = winning;
        this.textColor = textColor;
    }

    public String getDigitType() {
        return digitType;
    }

    public String getNumber() {
        return number;
    }

    public String getPrize() {
        return prize;
    }

    public String getWinning() {
        return winning;
    }

    public int getTextColor() {
        return textColor;
    }
}
