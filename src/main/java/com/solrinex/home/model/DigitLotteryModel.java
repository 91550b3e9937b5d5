/*
 * Maps one digit game from JSON: a name, ids, single 1D and 2D price and win settings, and lists
 * of 3D and 4D plans, with every amount kept as a String. The plan classes also hold client-side
 * state that has no SerializedName key: a ticket count starting at 1, digit slots set one at a
 * time, and a list of selected entries, each pairing a number with a count. addSelectedEntry
 * appends to that list, and the getter returns the same live list, so callers read and change it
 * directly. FourDPlan reports isAdded once it holds any entry.
 */
package com.solrinex.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DigitLotteryModel {

    @SerializedName("name")
    private String name;

    @SerializedName("sub_category_id")
    private String sub_category_id;

    @SerializedName("id")
    private String id;
    /**
     * JSON keys such as "1D" start with a digit and cannot be Java identifiers, so the annotation
     * maps them to these fields.
     */
    @SerializedName("1D")
    private OneD oneD;

    @SerializedName("2D")
    private TwoD twoD;

    /**
     * Unlike 1D and 2D, which are single objects, "3D" arrives as an array of plans.
     */
    @SerializedName("3D")
    private List<ThreeDPlan> plans3D;

    public String getId() {
        return id;
    }

    public String getSubCategoryId() {
        return sub_category_id;
    }

    public String getName() {
        return name;
    }

    public OneD getOneD() {
        return oneD;
    }

    public TwoD getTwoD() {
        return twoD;
    }

    public List<ThreeDPlan> getPlans3D() {
        return plans3D;
    }

    // Inner Class for 1D
    public static class OneD {
        @SerializedName("ticket_price")
        private String ticketPrice;

        @SerializedName("win_amount")
        private String winAmount;

        public String getTicketPrice() {
            return ticketPrice;
        }

        public String getWinAmount() {
            return winAmount;
        }
    }

    // Inner Class for 2D (Same structure as 1D)
    public static class TwoD {
        @SerializedName("ticket_price")
        private String ticketPrice;

        @SerializedName("win_amount")
        private String winAmount;

        public String getTicketPrice() {
            return ticketPrice;
        }

        public String getWinAmount() {
            return winAmount;
        }
    }

    // Inner Class for 3D Plan
    public static class ThreeDPlan {
        @SerializedName("name")
        private String name;

        @SerializedName("3d_id")
        private String threeDId;

        @SerializedName("ticket_price")
        private String ticketPrice;

        @SerializedName("winning_amounts")
        private ThreeDWinningAmounts winningAmounts;

        /**
         * The class has an implicit no-argument constructor, which Gson uses, so this initializer
         * runs and a parsed plan starts at 1.
         */
        private int ticketCount = 1; // Default count is 1

        /**
         * Starts empty rather than null, so addSelectedEntry can append without a null check.
         */
        private List<SelectedEntry> selectedEntries = new ArrayList<>();
        /**
         * Digit slots filled by the caller; each stays null until its setter is called.
         */
        private String digitA, digitB, digitC;

        public String getThreeDId() {
            return threeDId;
        }

        public String getName() {
            return name;
        }

        public String getTicketPrice() {
            return ticketPrice;
        }

        public ThreeDWinningAmounts getWinningAmounts() {
            return winningAmounts;
        }

        /**
         * Always appends and never merges: adding ("123", 2) and then ("123", 1) leaves two
         * separate entries rather than one with count 3.
         */
        public void addSelectedEntry(String number, int count) {
            selectedEntries.add(new SelectedEntry(number, count));
        }

        /**
         * Returns the live list, not a copy, so clearing or editing it changes the plan's own
         * selections.
         */
        public List<SelectedEntry> getSelectedEntries() {
            return selectedEntries;
        }
        public int getTicketCount() {
            return ticketCount;
        }

        public void setTicketCount(int ticketCount) {
            this.ticketCount = ticketCount;
        }

        private boolean isAdded;

        // Getters and Setters for individual digits
        public String getDigitA() {
            return digitA;
        }

        public void setDigitA(String digitA) {
            this.digitA = digitA;
        }

        public String getDigitB() {
            return digitB;
        }

        public void setDigitB(String digitB) {
            this.digitB = digitB;
        }

        public String getDigitC() {
            return digitC;
        }

        public void setDigitC(String digitC) {
            this.digitC = digitC;
        }

        // Inner Class for Winning Amounts
        public static class ThreeDWinningAmounts {
            /**
             * The three win tiers arrive under the keys "ABC", "BC" and "C", each as a String.
             */
            @SerializedName("ABC")
            private String abcWin;

            @SerializedName("BC")
            private String bcWin;

            @SerializedName("C")
            private String cWin;

            public String getCWin() {
                return cWin;
            }

            public String getBCWin() {
                return bcWin;
            }

            public String getABCWin() {
                return abcWin;
            }
        }

        // Inner Class for Selected Entry
        public static class SelectedEntry {
            /**
             * A fixed number-and-count pair; it has no setters, so a change means replacing the
             * entry in the list.
             */
            private String number;
            private int count;

            public SelectedEntry(String number, int count) {
                this.number = number;
                this.count = count;
            }

            public String getNumber() {
                return number;
            }

            public int getCount() {
                return count;
            }
        }
    }
    /**
     * Same shape as ThreeDPlan with a fourth digit slot and WinningAmounts holding four tiers; the
     * JSON id key here is "4d_id".
     */
    public static class FourDPlan {
        @SerializedName("name")
        private String name;

        @SerializedName("4d_id")
        private String fourDId;

        @SerializedName("ticket_price")
        private String ticketPrice;

        @SerializedName("winning_amounts")
        private WinningAmounts winningAmounts;
        private String digitA, digitB, digitC, digitD;

        // Getters and Setters for individual digits
        public String getDigitA() {
            return digitA;
        }

        public void setDigitA(String digitA) {
            this.digitA = digitA;
        }

        public String getDigitB() {
            return digitB;
        }

        public void setDigitB(String digitB) {
            this.digitB = digitB;
        }

        public String getDigitC() {
            return digitC;
        }

        public void setDigitC(String digitC) {
            this.digitC = digitC;
        }

        public String getDigitD() {
            return digitD;
        }

        public void setDigitD(String digitD) {
            this.digitD = digitD;
        }

        /**
         * Declared after the setters, but field initializers still run before any method can be
         * called, so the list is never null on a fresh plan.
         */
        private List<FourDEntry> selectedEntries = new ArrayList<>();
        private int ticketCount = 1; // Default count is 1

        public String getFourDId() {
            return fourDId;
        }

        public String getName() {
            return name;
        }

        public String getTicketPrice() {
            return ticketPrice;
        }

        public WinningAmounts getWinningAmounts() {
            return winningAmounts;
        }

        public void addSelectedEntry(String number, int count) {
            selectedEntries.add(new FourDEntry(number, count));
        }

        public List<FourDEntry> getSelectedEntries() {
            return selectedEntries;
        }

        public int getTicketCount() {
            return ticketCount;
        }

        public void setTicketCount(int ticketCount) {
            this.ticketCount = ticketCount;
        }

        /**
         * Derived from the entries rather than stored: false for a null or empty list, true once
         * at least one entry has been added.
         */
        public boolean isAdded() {
            return selectedEntries != null && !selectedEntries.isEmpty();
        }

        // Inner Class for Selected Entry
        public static class FourDEntry {
            private String number;
            private int count;

            public FourDEntry(String number, int count) {
                this.number = number;
                this.count = count;
            }

            public String getNumber() {
                return number;
            }

            public int getCount() {
                return count;
            }
        }
    }

    // Inner Class for 4D Winning Amounts
    public static class WinningAmounts {
        /**
         * Used by FourDPlan; the four tiers come under the keys "ABCD", "BCD", "CD" and "D".
         */
        @SerializedName("ABCD")
        private String abcdWin;

        @SerializedName("BCD")
        private String bcdWin;

        @SerializedName("CD")
        private String cdWin;

        @SerializedName("D")
        private String dWin;

        public String getDWin() {
            return dWin;
        }

        public String getCDWin() {
            return cdWin;
        }

        public String getBCDWin() {
            return bcdWin;
        }

        public String getABCDWin() {
            return abcdWin;
        }
    }

    /**
     * The "4D" array of the outer game, parsed into FourDPlan items.
     */
    @SerializedName("4D")
    private List<FourDPlan> plans4D;

    public List<FourDPlan> getPlans4D() {
        return plans4D;
    }
}
