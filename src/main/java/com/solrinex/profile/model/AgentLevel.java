/*
 * Holds one agent level's figures as four public strings, set by the constructor and open to
 * direct reads and writes.
 */
package com.solrinex.profile.model;

public class AgentLevel {
    public String level;
    public String teamMembers;
    public String teamRecharge;
    public String teamBetting;

    public AgentLevel(String level, String teamMembers, String teamRecharge, String teamBetting) {
        this.level = level;
        this.teamMembers = teamMembers;
        this.teamRecharge = teamRecharge;
        this.teamBetting = teamBetting;
    }
}
