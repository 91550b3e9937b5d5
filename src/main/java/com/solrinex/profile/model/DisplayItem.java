/*
 * Read-only label with a matched flag and a won amount. The two-argument constructor sets the
 * amount to 0, so callers without an amount need not pass one.
 */
package com.solrinex.profile.model;

public class DisplayItem {
    private final String label;
    private final boolean isMatched;
    private final int wonAmount;

    public DisplayItem(String label, boolean isMatched) {
        this(label, isMatched, 0);
    }

    public DisplayItem(String label, boolean isMatched, int wonAmount) {
        this.label = label;
        this.isMatched = isMatched;
        this.wonAmount = wonAmount;
    }

    public String getLabel() { return label; }
    public boolean isMatched() { return isMatched; }
    public int getWonAmount() { return wonAmount; }
}
