/*
 * Shows the per-selection winnings for one digits-lottery ticket, identified by the ticket_id and
 * subcategoryName intent extras. onCreate binds the views, attaches an adapter over
 * winningItemList and starts one Volley POST carrying the stored user_id and the ticket ID. On
 * success the response callback first decides, from whether any of the 1D to 4D result groups is
 * present, which of the two draw labels to show. It then hands the same raw text to
 * parseLotteryHistoryData. That method rebuilds winningItemList from prizeSelections, prices each
 * selection from the matching result group, and refreshes the adapter and the total.
 */
package com.solrinex.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.solrinex.R;
import com.solrinex.home.PrefConnect;
import com.solrinex.profile.adapter.WinningNumbersAdapter;
import com.solrinex.profile.model.WinningItem;
import com.solrinex.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DigitsLotteryHistoryActivity extends AppCompatActivity {

    private ImageView ivBack;
    RecyclerView recyclerView;
    TextView textGrandTotal;
    WinningNumbersAdapter adapter;
    /**
     * Shared by the adapter created in onCreate and by parseLotteryHistoryData, which clears and
     * refills it on each successful parse; it stays empty until a response arrives.
     */
    List<WinningItem> winningItemList = new ArrayList<>();
    /**
     * tvDrawnNo carries the orange pending message and tvDrawNo carries the winning number; the
     * response callback makes one of them visible and hides the other.
     */
    TextView  tvDrawnNo,tvDrawNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digits_lottery_history);
        TextView tvSubcategoryName = findViewById(R.id.tvSubcategoryNameDigit);
        TextView tvTicketId = findViewById(R.id.tvTicketIdDigit);

         tvDrawnNo = findViewById(R.id.tvDrawnNo);
        tvDrawNo = findViewById(R.id.tvDrawNo);
         recyclerView = findViewById(R.id.recyclerWinningNumbers);
         textGrandTotal = findViewById(R.id.textGrandTotal);
        getSupportActionBar().hide();
        // Set RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        adapter = new WinningNumbersAdapter(this, winningItemList);
        recyclerView.setAdapter(adapter);

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> finish());

        // A missing extra gives null, which the labels below print as the text "null".
        String subcategoryName = getIntent().getStringExtra("subcategoryName");
        String ticketId = getIntent().getStringExtra("ticket_id");

        // The request runs asynchronously and Volley delivers its result on the main thread, so
        // the callback cannot run before the labels below are set.
        fetchLotteryHistory(ticketId);

        tvSubcategoryName.setText(""+subcategoryName);
        tvTicketId.setText("Ticket ID: " + ticketId);



    }

    private void fetchLotteryHistory(String ticketId) {
        // Falls back to an empty user_id when none is stored, and the request is still sent with
        // it.
        String userId = PrefConnect.readString(getApplicationContext(), "user_id", "");
        String url = RetrofitClient.Constants.BASE_URL + "get_my_digits_lotteries_new"; // API endpoint

        // Logging URL and params
        Log.d("LotteryRequest", "URL: " + url);
        Log.d("LotteryRequest", "Params: user_id=" + userId + ", ticket_id=" + ticketId);

        // Form-encoded POST: Volley builds the body from getParams and runs both callbacks on the
        // main thread, so they can update views directly.
        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    Log.d("LotteryResponse", "Response: " + response);
                    try {
                        JSONObject json = new JSONObject(response);
                        // Log raw JSON response
                        Log.d("LotteryResponse", "Raw JSON Response: " + response);
                        // optJSONObject gives null when result is missing, JSON null or not an
                        // object, which sends control to the pending-result branch.
                        JSONObject result = json.optJSONObject("result");

                        // Because && binds tighter than ||, this is true when result has at least
                        // one of 1D, 2D, 3D or 4D with a non-null value; for example
                        // {"1D":null,"3D":{...}} counts as drawn.
                        if (result != null && (result.has("1D") && !result.isNull("1D") ||
                                result.has("2D") && !result.isNull("2D") ||
                                result.has("3D") && !result.isNull("3D") ||
                                result.has("4D") && !result.isNull("4D"))) {

// Show total winnings
                            int grandTotal = result.optInt("grandTotal", 0);
                            // This label is replaced when parseLotteryHistoryData finishes, which
                            // writes the same grandTotal under the "Total Winning Amount" wording.
                            textGrandTotal.setText("Total Winnings: ₹" + grandTotal);
                            textGrandTotal.setVisibility(View.VISIBLE);

// Draw number
                            String drawnNo = json.optString("drawnNo", "");
                            // drawnNo is read from the top level of the response, not from result;
                            // when it is absent the label ends with an empty number.
                            tvDrawNo.setText("Lottery Winning No.: " + drawnNo);
                            tvDrawNo.setVisibility(View.VISIBLE);

                            tvDrawnNo.setVisibility(View.GONE);
                        } else {
                            // No result yet: show zero winnings and the announcement message
                            textGrandTotal.setText("Total Winnings: ₹0");
                            textGrandTotal.setVisibility(View.VISIBLE);

                            tvDrawnNo.setText("🎉 Result will be announced soon! Stay tuned.");
                            tvDrawnNo.setTextColor(Color.parseColor("#FF9800"));
                            tvDrawnNo.setTextSize(18.0f);
                            tvDrawnNo.setVisibility(View.VISIBLE);

                            tvDrawNo.setVisibility(View.GONE);
                        }


                        // Runs in both branches, so selections are listed even before a draw. It
                        // parses the string again instead of reusing json.
                        parseLotteryHistoryData(response);
                    } catch (Exception e) {
                        Log.e("LotteryResponse", "Error parsing response", e);
                        // Only failures in this callback reach here; parseLotteryHistoryData
                        // catches its own errors and shows the same message.
                        Toast.makeText(this, "Failed to parse data", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    Log.e("LotteryError", "Volley error: " + error.toString());
                    Toast.makeText(this, "Error fetching data", Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                // ticketId comes straight from the ticket_id intent extra.
                Map<String, String> params = new HashMap<>();
                params.put("user_id", userId);
                params.put("ticket_id", ticketId);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Asks only for a JSON reply; the request body itself stays form-encoded from
                // getParams.
                headers.put("Accept", "application/json");
                return headers;
            }
        };

        // A new request queue is created on every call; it serves this one request, and its
        // threads stop once it has finished.
        RequestQueue queue = Volley.newRequestQueue(DigitsLotteryHistoryActivity.this);
        queue.addRequestEventListener((finished, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) queue.stop();
        });
        queue.add(request);
    }
    /**
     * Pricing differs by group. In 1D both the number and its position key must match. In 2D the
     * number alone must match. 3D and 4D are flat arrays matched by number. In every group a row's
     * total is its prize times its count, and an unmatched selection still gets a row with total
     * 0.
     */
    private void parseLotteryHistoryData(String jsonResponse) {
        try {
            JSONObject response = new JSONObject(jsonResponse);
            String drawnNo = response.optString("drawnNo", "");
            // Sets the winning-number text again without changing visibility, so it only shows if
            // the callback already made tvDrawNo visible.
            tvDrawNo.setText("Lottery Winning No.: " + drawnNo);
            // Requires prizeSelections.Numbers to be a JSON object. If it is missing or null, this
            // throws before the list is cleared, so earlier items stay. A missing or null result
            // (no draw yet) reads as an empty one, so every selection is listed with a zero prize.
            JSONObject prizeSelections = response.getJSONObject("prizeSelections").getJSONObject("Numbers");
            JSONObject result = response.optJSONObject("result");
            if (result == null) result = new JSONObject();




            // Groups are appended in the fixed order 1D, 2D, 3D, 4D, which is the row order shown;
            // within 1D and 2D, order follows the JSON object's key iteration.
            winningItemList.clear();

            // Parsing 1D (numbers grouped by position)
            if (prizeSelections.has("1D")) {
                Object temp = prizeSelections.get("1D");
                // A 1D entry that is not an object adds no rows.
                if (temp instanceof JSONObject) {
                    JSONObject oneD = (JSONObject) temp;


                    // isNull is true for a missing 1D key and for an explicit JSON null; in either
                    // case every 1D row gets prize 0.
                    boolean result1DNull = result.isNull("1D");
                    // Maps each matched number to the position character at the same index of the
                    // position string.
                    Map<String, Character> positionMap = new HashMap<>();
                    JSONArray prizeArray1D = null;

                    if (!result1DNull) {
                        JSONObject result1D = result.getJSONObject("1D");
                        JSONArray matchedNumbers = result1D.optJSONArray("matchedNumbers");
                        prizeArray1D = result1D.optJSONArray("prizeCalculation");
                        String positions = result1D.optString("position", "");

                        // Pairing needs one character per matched number. For matchedNumbers
                        // ["4","7"] and position "BA" the map becomes 4→B and 7→A. If the lengths
                        // differ, the map stays empty and no 1D selection wins. A number matched
                        // twice keeps its last position.
                        if (matchedNumbers != null && positions.length() == matchedNumbers.length()) {
                            for (int i = 0; i < matchedNumbers.length(); i++) {
                                String num = matchedNumbers.optString(i);
                                char pos = positions.charAt(i);
                                positionMap.put(num, pos);
                            }
                        }
                    }


                    // Each key of the 1D object is a position mapped to an array of {number,
                    // count} entries; a key whose value is not an array is skipped.
                    for (Iterator<String> it = oneD.keys(); it.hasNext(); ) {
                        String pos = it.next();
                        JSONArray numArray = oneD.optJSONArray(pos);
                        if (numArray != null) {
                            for (int i = 0; i < numArray.length(); i++) {
                                JSONObject numObj = numArray.getJSONObject(i);
                                // getString throws when number is missing, which ends the whole
                                // parse in the catch below.
                                String number = numObj.getString("number");
                                int count = numObj.optInt("count", 0);
                                int prize = 0;

                                if (!result1DNull) {
                                    // Match number and check position
                                    if (positionMap.containsKey(number)) {
                                        Character matchedPos = positionMap.get(number);
                                        // Compares against a one-character string, so only
                                        // single-character position keys can match. With the map
                                        // above, a 4 picked under key B wins, and the same 4 under
                                        // key A gets 0.
                                        if (matchedPos.toString().equals(pos)) { // ensure same position
                                            // Find prize from prizeCalculation
                                            for (int j = 0; j < prizeArray1D.length(); j++) {
                                                JSONObject pObj = prizeArray1D.getJSONObject(j);
                                                if (pObj.getString("number").equals(number)) {
                                                    // Uses the first prizeCalculation entry with the
                                                    // same number string and reads its winnnig1D value,
                                                    // 0 when absent.
                                                    prize = pObj.optInt("winnnig1D", 0);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                                // Example: prize 90 with count 3 gives a row total of 270,
                                // computed in int arithmetic.
                                int totalPrize = prize * count;
                                // Produces labels such as "1D B=4".
                                winningItemList.add(new WinningItem("1D " + pos + "=" + number, count, totalPrize));
                            }
                        }
                    }
                }
            }


            // Parsing 2D
            if (prizeSelections.has("2D")) {
                Object temp = prizeSelections.get("2D");
                if (temp instanceof JSONObject) {
                    JSONObject twoD = (JSONObject) temp;
                    JSONArray matched2D = null;
                    JSONArray prizeArray = null;

                    // Unlike 1D, the position key here only feeds the label; a 2D number wins if
                    // it appears anywhere in matchedNumbers.
                    boolean result2DNull = result.isNull("2D");
                    if (!result2DNull) {
                        // getJSONObject throws if 2D is present but not an object, which ends the
                        // parse in the catch below.
                        JSONObject twoDResult = result.getJSONObject("2D");
                        matched2D = twoDResult.optJSONArray("matchedNumbers");
                        prizeArray = twoDResult.optJSONArray("prizeCalculation");
                    }

                    for (Iterator<String> it = twoD.keys(); it.hasNext(); ) {
                        String position = it.next();
                        JSONArray numArray = twoD.optJSONArray(position);

                        if (numArray != null) {
                            for (int i = 0; i < numArray.length(); i++) {
                                JSONObject numObj = numArray.getJSONObject(i);
                                String number = numObj.getString("number");
                                int count = numObj.optInt("count", 0);

                                int prize = 0;

                                // Check if number was matched
                                boolean isMatched = false;
                                if (!result2DNull && matched2D != null) {
                                    for (int j = 0; j < matched2D.length(); j++) {
                                        if (number.equals(matched2D.getString(j))) {
                                            isMatched = true;
                                            break;
                                        }
                                    }
                                }

                                // The prize lookup runs only for matched numbers, so a number
                                // listed in prizeCalculation but absent from matchedNumbers still
                                // scores 0.
                                if (!result2DNull && isMatched && prizeArray != null) {
                                    // Get prize from prizeCalculation
                                    for (int j = 0; j < prizeArray.length(); j++) {
                                        JSONObject pObj = prizeArray.getJSONObject(j);
                                        if (pObj.getString("number").equals(number)) {
                                            // Reads the winnnig2D field of the first entry with
                                            // the same number.
                                            prize = pObj.optInt("winnnig2D", 0);
                                            break;
                                        }
                                    }
                                }

                                int totalPrize = prize * count;
                                // Produces labels of the form "2D <position>=<number>".
                                winningItemList.add(new WinningItem("2D " + position + "=" + number, count, totalPrize));
                            }
                        }
                    }
                }
            }

            // Parsing 3D
            if (prizeSelections.has("3D")) {
                Object temp = prizeSelections.get("3D");
                // 3D selections form a flat array with no positions; any other type adds no rows.
                if (temp instanceof JSONArray) {
                    JSONArray threeDArray = (JSONArray) temp;
                    JSONArray matched3D = null;
                    JSONArray prizeArray = null;

                    // Check if 3D result is null
                    boolean result3DNull = result.isNull("3D");
                    if (!result3DNull) {
                        JSONObject threeD = result.getJSONObject("3D");
                        matched3D = threeD.optJSONArray("matchedNumbers");
                        prizeArray = threeD.optJSONArray("prizeCalculation");
                    }

                    for (int i = 0; i < threeDArray.length(); i++) {
                        JSONObject numObj = threeDArray.getJSONObject(i);
                        String number = numObj.getString("number");
                        int count = numObj.optInt("count", 0);
                        int prize = 0;

                        boolean isMatched = false;
                        if (!result3DNull && matched3D != null) {
                            for (int j = 0; j < matched3D.length(); j++) {
                                if (number.equals(matched3D.getString(j))) {
                                    isMatched = true;
                                    break;
                                }
                            }
                        }

                        // As in 2D, only a number found in matchedNumbers is looked up in
                        // prizeCalculation.
                        if (!result3DNull && isMatched && prizeArray != null) {
                            for (int j = 0; j < prizeArray.length(); j++) {
                                JSONObject pObj = prizeArray.getJSONObject(j);
                                if (pObj.getString("number").equals(number)) {
                                    // Reads the winning3D field of the first entry with the same
                                    // number.
                                    prize = pObj.optInt("winning3D", 0);
                                    break;
                                }
                            }
                        }

                        int totalPrize = prize * count;
                        // Produces labels of the form "3D=<number>", with no position.
                        winningItemList.add(new WinningItem("3D=" + number, count, totalPrize));
                    }
                }
            }
// Parsing 4D
            if (prizeSelections.has("4D")) {
                // Uses opt rather than get so that the type checks below decide: an array is
                // parsed, and anything else is logged and adds no rows.
                Object temp = prizeSelections.opt("4D");
                if (temp == null) {
                    Log.d("DEBUG_4D", "4D is null in prizeSelections");
                } else if (temp instanceof JSONArray) {
                    JSONArray fourDArray = (JSONArray) temp;
                    JSONArray matched4D = null;
                    JSONArray prizeArray = null;

                    boolean result4DNull = result.isNull("4D");
                    if (!result4DNull) {
                        JSONObject fourD = result.getJSONObject("4D");
                        matched4D = fourD.optJSONArray("matchedNumbers");
                        prizeArray = fourD.optJSONArray("prizeCalculation");
                    }

                    for (int i = 0; i < fourDArray.length(); i++) {
                        JSONObject numObj = fourDArray.getJSONObject(i);
                        // optString turns a missing number into "", so such an entry still adds a
                        // row instead of ending the parse as the other groups do.
                        String number = numObj.optString("number");
                        int count = numObj.optInt("count", 0);
                        int prize = 0;

                        boolean isMatched = false;
                        if (!result4DNull && matched4D != null) {
                            for (int j = 0; j < matched4D.length(); j++) {
                                if (number.equals(matched4D.getString(j))) {
                                    isMatched = true;
                                    break;
                                }
                            }
                        }

                        if (!result4DNull && isMatched && prizeArray != null) {
                            for (int j = 0; j < prizeArray.length(); j++) {
                                JSONObject pObj = prizeArray.getJSONObject(j);
                                if (pObj.getString("number").equals(number)) {
                                    // Reads the winning4D field of the first entry with the same
                                    // number.
                                    prize = pObj.optInt("winning4D", 0);
                                    break;
                                }
                            }
                        }

                        int totalPrize = prize * count;
                        winningItemList.add(new WinningItem("4D=" + number, count, totalPrize));
                    }
                } else {
                    Log.e("DEBUG_4D", "Unexpected 4D type: " + temp.getClass().getSimpleName());
                }
            }

            // Gives 0 when no draw has happened, because result was replaced by an empty object
            // above.
            int total = result.optInt("grandTotal", 0);
            textGrandTotal.setText("Total Winning Amount: ₹" + total);
            // Called once after every group is appended, rather than once per row.
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            // On any parsing exception, rows added before the failure stay in the list, but the
            // adapter is not notified and the total text is not updated.
            e.printStackTrace();
            Toast.makeText(this, "Failed to parse data", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Compares number with getInt, so a numeric string such as "05" matches 5. Returns winnnig1D
     * from the first match; a missing 1D, prizeCalculation or field, or a wrong type, is caught
     * and gives 0.
     */
    private int get1DPrizeAmount(JSONObject result, int number) {
        try {
            JSONObject oneD = result.getJSONObject("1D");
            JSONArray prizeArray = oneD.getJSONArray("prizeCalculation");
            for (int i = 0; i < prizeArray.length(); i++) {
                JSONObject obj = prizeArray.getJSONObject(i);
                if (obj.getInt("number") == number) {
                    return obj.getInt("winnnig1D");
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        return 0;
    }

    /**
     * Matches number as a string and returns the winning2D field of the first match, or 0 when 2D,
     * its prizeCalculation or that field is missing.
     */
    private int get2DPrizeAmount(JSONObject result, String number) {
        try {
            JSONObject twoD = result.getJSONObject("2D");
            JSONArray prizeArray = twoD.getJSONArray("prizeCalculation");
            for (int i = 0; i < prizeArray.length(); i++) {
                JSONObject obj = prizeArray.getJSONObject(i);
                if (obj.getString("number").equals(number)) {
                    return obj.getInt("winning2D");
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        return 0;
    }

    /**
     * Matches number as a string and returns the winning3D field of the first match, or 0 when 3D,
     * its prizeCalculation or that field is missing.
     */
    private int get3DPrizeAmount(JSONObject result, String number) {
        try {
            JSONObject threeD = result.getJSONObject("3D");
            JSONArray prizeArray = threeD.getJSONArray("prizeCalculation");
            for (int i = 0; i < prizeArray.length(); i++) {
                JSONObject obj = prizeArray.getJSONObject(i);
                if (obj.getString("number").equals(number)) {
                    return obj.getInt("winning3D");
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        return 0;
    }

}
