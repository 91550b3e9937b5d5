package com.solrinex.profile.model;

/**
 * One selected number of a digits ticket: its label (e.g. "1D A=5"), its count and the amount it
 * won, already multiplied by the count.
 */
public class WinningItem {
    private String position;
    private int count;
    private int winningAmount;

    public WinningItem(String position, int count, int winningAmount) {
        this.position = position;
        this.count = count;
        this.winningAmount = winningAmount;
    }

    public String getPosition() { return position; }
    public int getCount() { return count; }
    public int getWinningAmount() { return winningAmount; }
}
