/*
 * Holds one history row: date, number and winning amount, all strings set by the constructor and
 * returned unchanged.
 */
package com.solrinex.profile.model;

public class History {
    private String date;
    private String number;
    private String winningAmount;
    public History(String date, String number, String winningAmount) {
        this.date = date;
        this.number = number;
        this.winningAmount = winningAmount;
    }
    public String getDate() { return date; }
    public String getNumber() { return number; }
    public String getWinningAmount() { return winningAmount; }
}
