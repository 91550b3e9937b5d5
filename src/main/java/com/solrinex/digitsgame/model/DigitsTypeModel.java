/*
 * Mutable holder for one digits game type: its type label, win and bet amounts kept as text, and
 * an integer counter that starts at zero and changes only through its setter.
 */
package com.solrinex.digitsgame.model;

public class DigitsTypeModel {
    private String gameType, winAmount, betAmount;
    private int countA;
    private String firstPrize, drawnNo;
    private String rules;
    private String title;

    /**
     * Amounts are stored exactly as given, with no parsing or validation, so null or non-numeric
     * text reaches whoever calls the getters.
     */
    public DigitsTypeModel(String gameType, String winAmount, String betAmount) {
        this.gameType = gameType;
        this.winAmount = winAmount;
        this.betAmount = betAmount;
        this.countA = 0; // Initialize countA to 0
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
    }

    public String getBetAmount() {
        return betAmount;
    }

    public void setBetAmount(String betAmount) {
        this.betAmount = betAmount;
    }

    public int getCountA() {
        return countA;
    }

    public void setCountA(int countA) {
        this.countA = countA;
    }
}
