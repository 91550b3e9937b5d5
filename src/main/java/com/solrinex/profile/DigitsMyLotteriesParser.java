/*
 * Turns a lottery response into a flat list of display rows, one row per selected number, each
 * flagged with whether it matched the draw and how much it won. The sections run in a fixed order:
 * single-position, two-position, three-digit and four-digit selections. A section is skipped
 * unless both its selections and its result block are present. Each section first builds a lookup
 * from its result block, then walks the user's selections, checks each one against that lookup and
 * builds a label.
 */
package com.solrinex.profile;

import com.solrinex.profile.model.DigitsMyLotteriesResponse;
import com.solrinex.profile.model.DisplayItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DigitsMyLotteriesParser {

    public static List<DisplayItem> parse(DigitsMyLotteriesResponse response) {
        List<DisplayItem> items = new ArrayList<>();
        // Returns an empty, mutable list when the response or any required top-level part is null,
        // so callers never receive null.
        if (response == null || response.prizeSelections == null || response.prizeSelections.Numbers == null || response.result == null)
            return items;

        // 1D Numbers
        Map<String, List<DigitsMyLotteriesResponse.PrizeNumber>> oneD = response.prizeSelections.Numbers.oneD;
        if (oneD != null && response.result._1D != null) {
            List<String> matched1D = response.result._1D.matchedNumbers;
            String matchedPosition = response.result._1D.position;
            Map<String, String> positionToMatchedNumber = new HashMap<>();
            // Character i of the position string pairs with matched number i. For example,
            // position "AC" with matched ["3","7"] gives A→3 and C→7. If the lengths differ, the
            // map stays empty and no 1D selection can match.
            if (matched1D != null && matchedPosition != null && matched1D.size() == matchedPosition.length()) {
                for (int i = 0; i < matchedPosition.length(); i++) {
                    positionToMatchedNumber.put(String.valueOf(matchedPosition.charAt(i)), matched1D.get(i));
                }
            }
            Map<String, Integer> prizeMap = new HashMap<>();
            if (response.result._1D.prizeCalculation != null) {
                for (DigitsMyLotteriesResponse.Prize1D prize : response.result._1D.prizeCalculation) {
                    // Prizes are keyed by number alone, so a later entry with the same number
                    // overwrites an earlier total.
                    prizeMap.put(prize.number, prize.total);
                }
            }
            for (Map.Entry<String, List<DigitsMyLotteriesResponse.PrizeNumber>> entry : oneD.entrySet()) {
                String position = entry.getKey();
                List<DigitsMyLotteriesResponse.PrizeNumber> numberList = entry.getValue();
                for (DigitsMyLotteriesResponse.PrizeNumber number : numberList) {
                    // Match by position and number
                    String matchedNumber = positionToMatchedNumber.get(position);
                    // A selection matches only when the number drawn at its own position equals
                    // it. The win amount is then looked up by number and defaults to 0 when there
                    // is no prize entry.
                    boolean isMatched = matchedNumber != null && matchedNumber.equals(number.number);
                    int won = isMatched ? prizeMap.getOrDefault(number.number, 0) : 0;
                    // For example, position "A", number "5", count 2 and price 10 give "A=5x2₹10",
                    // plus " - Won ₹90" when the win is 90.
                    String label = position + "="+ number.number + "x" + number.count + "₹" + number.price;
                    if (won > 0) label += " - Won ₹" + won;
                    items.add(new DisplayItem(label, isMatched, won));
                }
            }
        }

        // 2D Numbers
        Map<String, List<DigitsMyLotteriesResponse.PrizeNumber>> twoD = response.prizeSelections.Numbers.twoD;
        if (twoD != null && response.result._2D != null) {
            List<String> matched2D = response.result._2D.matchedNumbers;
            String matchedPositions = response.result._2D.position;
            List<String> matchedNumberWithPosition = new ArrayList<>();
            // Each matched number owns two position characters. For example, "ABBC" with
            // ["12","45"] yields "AB_12" and "BC_45". The length is halved with integer division,
            // so one trailing odd character is ignored.
            if (matched2D != null && matchedPositions != null && matched2D.size() == matchedPositions.length() / 2) {
                for (int i = 0; i < matched2D.size(); i++) {
                    String pos = matchedPositions.substring(i * 2, i * 2 + 2);
                    matchedNumberWithPosition.add(pos + "_" + matched2D.get(i));
                }
            }
            Map<String, Integer> prizeMap = new HashMap<>();
            // Prize totals are paired with matched keys by index, and only when both lists have
            // the same size. Otherwise the map stays empty and no 2D selection counts as matched.
            if (response.result._2D.prizeCalculation != null && matchedNumberWithPosition.size() == response.result._2D.prizeCalculation.size()) {
                for (int i = 0; i < response.result._2D.prizeCalculation.size(); i++) {
                    DigitsMyLotteriesResponse.Prize2D prize = response.result._2D.prizeCalculation.get(i);
                    String key = matchedNumberWithPosition.get(i);
                    prizeMap.put(key, prize.total);
                }
            }
            for (Map.Entry<String, List<DigitsMyLotteriesResponse.PrizeNumber>> entry : twoD.entrySet()) {
                String pos = entry.getKey();
                for (DigitsMyLotteriesResponse.PrizeNumber number : entry.getValue()) {
                    String key = pos + "_" + number.number;
                    // A match is decided by the key being present, so a prize with total 0 still
                    // marks the row matched but adds no "Won" suffix.
                    boolean isMatched = prizeMap.containsKey(key);
                    int won = isMatched ? prizeMap.getOrDefault(key, 0) : 0;
                    String label = pos + "="+ number.number + "x" + number.count + "₹" + number.price;
                    if (won > 0) label += " - Won ₹" + won;
                    items.add(new DisplayItem(label, isMatched, won));
                }
            }
        }

        // 3D Numbers
        List<DigitsMyLotteriesResponse.ThreeDItem> threeD = response.prizeSelections.Numbers.threeD;
        if (threeD != null && response.result._3D != null) {
            List<String> matchedNumbers = response.result._3D.matchedNumbers;
            Map<String, DigitsMyLotteriesResponse.Prize3D> prizeMap = new HashMap<>();
            if (response.result._3D.prizeCalculation != null) {
                for (DigitsMyLotteriesResponse.Prize3D prize : response.result._3D.prizeCalculation) {
                    // The composite key uses "_" as separator, and the split below relies on it.
                    String key = prize.number + "_" + prize.matchType;
                    prizeMap.put(key, prize);
                }
            }
            // Counts how many 3D selections have already been given each prize key, across the
            // whole 3D list.
            Map<String, Integer> matchCountMap = new HashMap<>();
            for (DigitsMyLotteriesResponse.ThreeDItem number : threeD) {
                DigitsMyLotteriesResponse.Prize3D matchedPrize = null;
                // HashMap iteration order is unspecified, so when one number has several match
                // types, which one is tried first does not follow insertion order.
                for (Map.Entry<String, DigitsMyLotteriesResponse.Prize3D> entry : prizeMap.entrySet()) {
                    String[] parts = entry.getKey().split("_");
                    String prizeNum = parts[0];
                    String matchType = parts[1];
                    if (prizeNum.equals(number.number)) {
                        String useKey = entry.getKey();
                        int usedCount = matchCountMap.getOrDefault(useKey, 0);
                        // A prize key is handed out while its use count is below this selection's
                        // count. For example, two selections of "123" with count 1 and a single
                        // prize key: the first takes it, and the second sees 1 < 1 fail and stays
                        // unmatched unless another match type exists.
                        if (usedCount < number.count) {
                            matchedPrize = entry.getValue();
                            matchCountMap.put(useKey, usedCount + 1);
                            break;
                        }
                    }
                }
                boolean isMatched = matchedPrize != null;
                int won = isMatched ? matchedPrize.total : 0;
                String label = "ABC=" + number.number + "x" + number.count + "₹" + number.price;
                // Unlike the other sections, the match suffix is added whenever a prize is
                // matched, even when its total is 0.
                if (isMatched) label += " (" + matchedPrize.matchType + " match)" + " - Won ₹" + won;
                items.add(new DisplayItem(label, isMatched, won));
            }
        }

        // 4D Numbers
        List<DigitsMyLotteriesResponse.FourDItem> fourD = response.prizeSelections.Numbers.fourD;
        if (fourD != null && response.result._4D != null) {
            List<String> matched4D = response.result._4D.matchedNumbers;
            Map<String, DigitsMyLotteriesResponse.Prize4D> prizeDetailsMap = new HashMap<>();
            if (response.result._4D.prizeCalculation != null) {
                for (DigitsMyLotteriesResponse.Prize4D prize : response.result._4D.prizeCalculation) {
                    // Keyed by number, so duplicates keep the last prize entry.
                    prizeDetailsMap.put(prize.number, prize);
                }
            }
            for (DigitsMyLotteriesResponse.FourDItem number : fourD) {
                // A 4D match depends only on membership in the matched list, not on whether a
                // prize entry exists.
                boolean isMatched = matched4D != null && matched4D.contains(number.number);
                // A matched number with no prize entry falls back to the total of a newly
                // constructed Prize4D.
                int won = isMatched ? prizeDetailsMap.getOrDefault(number.number, new DigitsMyLotteriesResponse.Prize4D()).total : 0;
                String matchType = "";
                // The match-type suffix is added only when a prize entry exists and its position
                // text is non-empty.
                if (isMatched && prizeDetailsMap.containsKey(number.number)) {
                    String type = prizeDetailsMap.get(number.number).matchedPosition;
                    if (type != null && !type.isEmpty()) {
                        matchType = " (" + type + " match)";
                    }
                }
                String label = "ABCD=" + number.number + "x" + number.count + "₹" + number.price + matchType;
                if (won > 0) label += " - Won ₹" + won;
                items.add(new DisplayItem(label, isMatched, won));
            }
        }
        return items;
    }
}
