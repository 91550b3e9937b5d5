/*
 * Holds one commission bonus entry: its title and amount, invite number, recharge amount and two
 * progress values. All are strings kept exactly as passed in and never changed afterwards. No
 * parsing or checks happen here, so values must already be formatted for display.
 */
package com.solrinex.profile.model;

public class Commission {
    private String bonusTitle;
    private String bonusAmount;
    private String inviteNumber;
    private String rechargeAmount;
    private String progressInvites;
    private String progressDeposit;

    /**
     * Argument order matches field order. All six are strings, so a swapped pair still compiles.
     */
    public Commission(String bonusTitle, String bonusAmount, String inviteNumber, String rechargeAmount, String progressInvites, String progressDeposit) {
        this.bonusTitle = bonusTitle;
        this.bonusAmount = bonusAmount;
        this.inviteNumber = inviteNumber;
        this.rechargeAmount = rechargeAmount;
        this.progressInvites = progressInvites;
        this.progressDeposit = progressDeposit;
    }

    public String getBonusTitle() {
        return bonusTitle;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public String getInviteNumber() {
        return inviteNumber;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public String getProgressInvites() {
        return progressInvites;
    }

    public String getProgressDeposit() {
        return progressDeposit;
    }
}
