package com.solrinex.profile.model;

/**
 * Holds one commission level row: the level and its four tier percentages, as display strings.
 */
public class CommissionLevel {
    public String level;
    public String tier1;
    public String tier2;
    public String tier3;
    public String tier4;

    public CommissionLevel(String level, String tier1, String tier2, String tier3, String tier4) {
        this.level = level;
        this.tier1 = tier1;
        this.tier2 = tier2;
        this.tier3 = tier3;
        this.tier4 = tier4;
    }
}
