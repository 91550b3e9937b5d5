/*
 * Gson target for a user's draw history: the user id, the drawn number, the numbers chosen per
 * digit game under prizeSelections, and per-game outcomes under result. JSON keys "1D" to "4D" are
 * bound to legal Java field names through @SerializedName, and other fields match their JSON keys
 * by name. The 1D and 2D selections nest one map deeper than 3D and 4D. Any object missing from
 * the JSON stays null and any missing int reads 0, so callers must null-check each level before
 * walking down.
 */
package com.solrinex.profile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class DigitsHistoryResponse {

    private String userId;
    private String drawnNo;
    private PrizeSelections prizeSelections;
    private Result result;

    // Getters
    public String getUserId() {
        return userId;
    }

    public String getDrawnNo() {
        return drawnNo;
    }

    public PrizeSelections getPrizeSelections() {
        return prizeSelections;
    }

    public Result getResult() {
        return result;
    }

    // Nested classes for PrizeSelections
    public static class PrizeSelections {
        /**
         * The JSON key is capitalised "Numbers". Without this mapping the lowercase field would
         * stay null.
         */
        @SerializedName("Numbers")
        private Numbers numbers;

        public Numbers getNumbers() {
            return numbers;
        }

        public static class Numbers {
            /**
             * The outer map groups selections by a string key, and each inner map goes from a
             * number to an Integer. 3D and 4D below drop the grouping level.
             */
            @SerializedName("1D")
            private Map<String, Map<String, Integer>> oneD;

            @SerializedName("2D")
            private Map<String, Map<String, Integer>> twoD;

            @SerializedName("3D")
            private Map<String, Integer> threeD;

            @SerializedName("4D")
            private Map<String, Integer> fourD;

            // Getters
            public Map<String, Map<String, Integer>> getOneD() {
                return oneD;
            }

            public Map<String, Map<String, Integer>> getTwoD() {
                return twoD;
            }

            public Map<String, Integer> getThreeD() {
                return threeD;
            }

            public Map<String, Integer> getFourD() {
                return fourD;
            }
        }
    }

    // Nested classes for Result
    public static class Result {
        @SerializedName("1D")
        private ResultDetail oneD;

        @SerializedName("2D")
        private ResultDetail twoD;

        @SerializedName("3D")
        private ResultDetail threeD;

        @SerializedName("4D")
        private ResultDetail fourD;

        /**
         * Has no annotation, so it is read from a key named exactly grandTotal and reads 0 when
         * that key is absent.
         */
        private int grandTotal;

        // Getters
        public ResultDetail getOneD() {
            return oneD;
        }

        public ResultDetail getTwoD() {
            return twoD;
        }

        public ResultDetail getThreeD() {
            return threeD;
        }

        public ResultDetail getFourD() {
            return fourD;
        }

        public int getGrandTotal() {
            return grandTotal;
        }

        /**
         * One shape serves all four games. Which game it holds follows only from the Result field
         * it sits in.
         */
        public static class ResultDetail {
            private List<String> matchedNumbers;
            private List<PrizeCalculation> prizeCalculation;
            private int totalAmountWon;

            public List<String> getMatchedNumbers() {
                return matchedNumbers;
            }

            public List<PrizeCalculation> getPrizeCalculation() {
                return prizeCalculation;
            }

            public int getTotalAmountWon() {
                return totalAmountWon;
            }
        }

        /**
         * Carries one winning field per game. Any field whose key is missing from a row reads 0,
         * so a row without a 1D key gives getWinning1D() of 0.
         */
        public static class PrizeCalculation {
            private String number;
            private int count;
            /**
             * Bound to the annotation's key spelling, not the field name, and that spelling must
             * match the JSON exactly.
             */
            @SerializedName("winnnig1D")
            private int winning1D;
            @SerializedName("winning2D")
            private int winning2D;
            @SerializedName("winning3D")
            private int winning3D;
            @SerializedName("winning4D")
            private int winning4D;
            private int total;

            // getters
            public String getNumber() {
                return number;
            }

            public int getCount() {
                return count;
            }

            public int getWinning1D() {
                return winning1D;
            }

            public int getWinning2D() {
                return winning2D;
            }

            public int getWinning3D() {
                return winning3D;
            }

            public int getWinning4D() {
                return winning4D;
            }

            public int getTotal() {
                return total;
            }
        }
    }
}
