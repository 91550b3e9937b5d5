/*
 * Gson target for a user's lotteries and their results, using public fields. Each digit game gets
 * its own result and prize classes, so game-specific values can be carried: position for 1D and
 * 2D, price for 2D, matchType for 3D and 4D, and matchedPosition for 4D. Selections differ as
 * well: 1D and 2D map a key to a list of PrizeNumber, while 3D and 4D are plain lists whose items
 * carry their own id.
 */
package com.solrinex.profile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class DigitsMyLotteriesResponse {

    public Result result;
    public PrizeSelections prizeSelections;
    public String drawnNo;
    public String userId;

    // --- Result ---
    public static class Result {
        /**
         * The fields start with an underscore because Java identifiers cannot begin with a digit.
         * The annotation restores the JSON key.
         */
        @SerializedName("1D") public Result1D _1D;
        @SerializedName("2D") public Result2D _2D;
        @SerializedName("3D") public Result3D _3D;
        @SerializedName("4D") public Result4D _4D;
        /**
         * A plain int, so a missing grandTotal reads 0 rather than null.
         */
        public int grandTotal;
    }

    public static class Result1D {
        public List<String> matchedNumbers;
        @SerializedName("prizeCalculation") public List<Prize1D> prizeCalculation;
        public String position;
        public int totalAmountWon;
    }

    public static class Result2D {
        public List<String> matchedNumbers;
        @SerializedName("prizeCalculation") public List<Prize2D> prizeCalculation;
        public String position;
        public int totalAmountWon;
    }

    public static class Result3D {
        public List<String> matchedNumbers;
        @SerializedName("prizeCalculation") public List<Prize3D> prizeCalculation;
        public int totalAmountWon;
    }

    public static class Result4D {
        public List<String> matchedNumbers;
        @SerializedName("prizeCalculation") public List<Prize4D> prizeCalculation;
        public int totalAmountWon;
    }

    // --- Prize Calculations ---
    public static class Prize1D {
        public int count;
        public String number;
        public int winning1D;
        public int total;
    }

    public static class Prize2D {
        public int count;
        public String number;
        public int winning2D;
        public int total;
        public int price;
    }

    public static class Prize3D {
        public int count;
        public String number;
        public int winning3D;
        public int total;
        public String matchType;
    }

    public static class Prize4D {
        public int count;
        public String number;
        public int winning4D;
        public int total;
        public String matchedPosition;
        public String matchType;
    }

    // --- Prize Selections ---
    public static class PrizeSelections {
        /**
         * The field shares its capitalised name with its type, and the key "Numbers" must stay
         * capitalised in the JSON.
         */
        @SerializedName("Numbers") public Numbers Numbers;
    }

    public static class Numbers {
        @SerializedName("1D") public Map<String, List<PrizeNumber>> oneD;
        @SerializedName("2D") public Map<String, List<PrizeNumber>> twoD;
        @SerializedName("3D") public List<ThreeDItem> threeD;
        @SerializedName("4D") public List<FourDItem> fourD;
    }

    public static class PrizeNumber {
        public String number;
        public int price;
        public int count;
    }

    public static class ThreeDItem {
        /**
         * Has no annotation, so it reads a JSON key named literally _3d_id. The _4d_id field below
         * works the same way.
         */
        public String _3d_id;
        public String number;
        public int price;
        public int count;
    }

    public static class FourDItem {
        public String _4d_id;
        public String number;
        public int price;
        public int count;
    }
}
