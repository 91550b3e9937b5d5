/*
 * Checks DigitsMyLotteriesParser.parse on responses that Gson builds from single-quoted JSON.
 * rows() joins a selections object and a result object into one response, parses it, and turns
 * each DisplayItem into its label with a leading + when matched or - otherwise. pick() builds each
 * selection entry with a price tied to the number's length, so expected labels can be read
 * straight from the inputs. The cases cover 1D position matching, 2D pairing by index, single use
 * of 3D prize entries, 4D matching by matchedNumbers, and empty or null parts.
 */
package com.solrinex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.solrinex.profile.model.DigitsMyLotteriesResponse;
import com.solrinex.profile.model.DisplayItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** DigitsMyLotteriesParser: pure logic, fed with the JSON the ticket detail endpoint answers. */
public class DigitsMyLotteriesParserTest {

    @Test
    public void oneDMatchesOnlyTheNumberDrawnAtItsPosition() {
        // Position 'AC' is read one letter per matched number, so A goes with 3 and C with 7: A=3
        // wins 180 and C=7 wins 90, while the A pick of 7 and the B pick of 3 stay unmatched.
        assertEquals(List.of("+A=3x2₹10 - Won ₹180", "-A=7x1₹10", "+C=7x1₹10 - Won ₹90", "-B=3x1₹10"),
                rows("{'1D':{'A':[" + pick("3", 2) + "," + pick("7", 1) + "],'C':[" + pick("7", 1) + "],'B':[" + pick("3", 1) + "]}}",
                        "{'1D':{'matchedNumbers':['3','7'],'position':'AC','prizeCalculation':[{'number':'3','total':180},{'number':'7','total':90}]}}"));
        // position and matchedNumbers of different lengths: nothing matches
        assertEquals(List.of("-A=3x1₹10"), rows("{'1D':{'A':[" + pick("3", 1) + "]}}",
                "{'1D':{'matchedNumbers':['3','7'],'position':'A','prizeCalculation':[{'number':'3','total':90}]}}"));
    }

    @Test
    public void twoDPairsEachPositionPairWithItsNumberAndPrizeByIndex() {
        String picks = "{'2D':{'AB':[" + pick("12", 1) + "],'BC':[" + pick("45", 1) + "," + pick("12", 1) + "]}}";
        // Position 'ABBC' splits into the pairs AB and BC, which pair by index with '12' and '45'
        // and with the prizes 900 and 800; AB=12 and BC=45 win, but BC=12 does not.
        assertEquals(List.of("+AB=12x1₹20 - Won ₹900", "+BC=45x1₹20 - Won ₹800", "-BC=12x1₹20"),
                rows(picks, "{'2D':{'matchedNumbers':['12','45'],'position':'ABBC','prizeCalculation':[{'number':'12','total':900},{'number':'45','total':800}]}}"));
        // fewer prize entries than matches: no 2D row matches
        assertEquals(List.of("-AB=12x1₹20", "-BC=45x1₹20", "-BC=12x1₹20"),
                rows(picks, "{'2D':{'matchedNumbers':['12','45'],'position':'ABBC','prizeCalculation':[{'number':'12','total':900}]}}"));
    }

    @Test
    public void threeDUsesEachPrizeEntryOnceAndFourDMatchesByMatchedNumbers() {
        // Two identical 123 picks share one prize entry: the first takes the 500 and shows its
        // matchType as '(BC match)', the second stays unmatched.
        assertEquals(List.of("+ABC=123x1₹30 (BC match) - Won ₹500", "-ABC=123x1₹30", "-ABC=999x1₹30"),
                rows("{'3D':[" + pick("123", 1) + "," + pick("123", 1) + "," + pick("999", 1) + "]}",
                        "{'3D':{'matchedNumbers':['123'],'prizeCalculation':[{'number':'123','total':500,'matchType':'BC'}]}}"));
        // For 4D the matchedPosition field supplies '(CD match)'; 5678 is in matchedNumbers but
        // has no prize entry, so it is marked matched with no Won suffix.
        assertEquals(List.of("+ABCD=1234x2₹40 (CD match) - Won ₹1000", "+ABCD=5678x1₹40", "-ABCD=1111x1₹40"),
                rows("{'4D':[" + pick("1234", 2) + "," + pick("5678", 1) + "," + pick("1111", 1) + "]}",
                        "{'4D':{'matchedNumbers':['1234','5678'],'prizeCalculation':[{'number':'1234','total':1000,'matchedPosition':'CD'}]}}"));
    }

    @Test
    public void emptyOrMissingPartsGiveNoRowsForThatPart() {
        String picks = "{'1D':{'A':[" + pick("3", 1) + "]},'4D':[" + pick("1234", 1) + "]}";
        assertTrue(rows(picks, null).isEmpty()); // not drawn yet
        // A null response, a result with no prizeSelections, and empty result and prizeSelections
        // objects all give an empty list.
        assertTrue(DigitsMyLotteriesParser.parse(null).isEmpty());
        assertTrue(DigitsMyLotteriesParser.parse(new Gson().fromJson("{'result':{'grandTotal':0}}", DigitsMyLotteriesResponse.class)).isEmpty());
        assertTrue(DigitsMyLotteriesParser.parse(new Gson().fromJson("{'result':{},'prizeSelections':{}}", DigitsMyLotteriesResponse.class)).isEmpty());
        // a null result part skips its game; empty matches list every pick unmatched
        assertEquals(List.of("-ABCD=1234x1₹40"), rows(picks, "{'1D':null,'4D':{'matchedNumbers':[],'prizeCalculation':[]}}"));
        // With only an empty '1D' result, the A=3 pick is listed unmatched and the 4D pick is left
        // out, because its result part is absent.
        assertEquals(List.of("-A=3x1₹10"), rows(picks, "{'1D':{}}"));
    }

    private static String pick(String number, int count) {
        // Price is ten per digit, so '3' costs 10 and '1234' costs 40, which are the ₹ amounts in
        // the expected labels.
        return "{'number':'" + number + "','price':" + (number.length() * 10) + ",'count':" + count + "}";
    }

    /** Parses a response with these selections and result; each row as "+label" (matched) or "-label". */
    private static List<String> rows(String numbers, String result) {
        // The result text is spliced in raw, so a null argument becomes a JSON null result, the
        // not-drawn-yet case.
        DigitsMyLotteriesResponse r = new Gson().fromJson("{'drawnNo':'','result':" + result + ",'prizeSelections':{'Numbers':" + numbers + "}}",
                DigitsMyLotteriesResponse.class);
        List<String> out = new ArrayList<>();
        for (DisplayItem d : DigitsMyLotteriesParser.parse(r)) out.add((d.isMatched() ? "+" : "-") + d.getLabel());
        return out;
    }
}
