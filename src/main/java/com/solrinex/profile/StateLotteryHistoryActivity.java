/*
 * Shows the history of one state-lottery ticket named by the "subcategoryName" and "ticketId"
 * intent extras. onCreate binds the views and then calls fetchLotteryHistory, which posts the
 * stored user id and the ticket id with Volley and handles the JSON reply on the main thread. A
 * reply with status true fills the total-winnings line and either the winning number or a pending
 * notice. It then hands the same reply to parseLotteryItems, which builds one row per picked
 * number and installs a fresh adapter. The callback writes to the view fields, so they must be
 * bound before the request is sent.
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

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.solrinex.R;
import com.solrinex.home.PrefConnect;
import com.solrinex.profile.adapter.StateLotteryHistoryAdapter;
import com.solrinex.retrofit.RetrofitClient;
import com.solrinex.profile.model.StateLotteryTickets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StateLotteryHistoryActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    /**
     * Rebuilt from scratch by each parseLotteryItems call and holds the picks of every digit type,
     * in 1D, 2D, 3D, 4D order.
     */
    private List<StateLotteryTickets> lotteryItems;
    private TextView textTotalWinnings;
    /**
     * After a status-true reply, exactly one of tvDrawnNo (the pending notice) and tvDrawNo (the
     * winning number) is visible.
     */
    private TextView tvDrawnNo;
    private TextView tvDrawNo;
    private ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_lottery_history);
        getSupportActionBar().hide();
        tvDrawnNo = findViewById(R.id.tvDrawnNo);
        tvDrawNo = findViewById(R.id.tvDrawNo);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> finish());

        TextView tvSubcategoryName = findViewById(R.id.tvSubcategoryName);
        TextView tvTicketId = findViewById(R.id.tvTicketId);
        recyclerView = findViewById(R.id.stateLotteryRecyclerView);
        textTotalWinnings = findViewById(R.id.textTotalWinnings);

        // A missing extra gives null, which the concatenations below render as the text "null".
        String subcategoryName = getIntent().getStringExtra("subcategoryName");
        String ticketId = getIntent().getStringExtra("ticketId");

        // The reply arrives later on the main thread, so setting the header texts after this call
        // does not race with the callback.
        fetchLotteryHistory(ticketId);

        tvSubcategoryName.setText("" + subcategoryName);
        tvTicketId.setText("Ticket ID: " + ticketId);


    }

    /**
     * With status true and a "result" object it shows the winnings and the winning number. With
     * status true and no result it shows the pending notice. A false status, a parse error or a
     * network error each end in a toast.
     */
    private void fetchLotteryHistory(String ticketId) {
        // Falls back to an empty user id when none is stored, and the request is still sent.
        String userId = PrefConnect.readString(getApplicationContext(), "user_id", "");
        String url = RetrofitClient.Constants.BASE_URL + "get_my_state_lotteries2";
        Log.d("LotteryRequest", "URL: " + url);
        Log.d("LotteryRequest", "Params: user_id=" + userId + ", ticket_id=" + ticketId);

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        Log.d("LotteryResponse", "Raw JSON Response: " + response);

                        // getBoolean throws when "status" is missing or not a boolean, and the
                        // catch below turns that into the "Failed to parse data" toast.
                        boolean status = responseObject.getBoolean("status");
                        if (status) {
                            JSONObject result = responseObject.optJSONObject("result");

                            if (result != null) {
                                int grandTotal = result.optInt("grandTotal", 0);
                                textTotalWinnings.setText("Total Winnings: ₹" + grandTotal);
                                textTotalWinnings.setVisibility(View.VISIBLE);

                                // "drawnNo" is read from the top level of the reply, not from
                                // "result"; when it is absent the label ends with an empty string.
                                String drawnNo = responseObject.optString("drawnNo", "");
                                tvDrawNo.setText("Lottery Winning No.: " + drawnNo);
                                tvDrawNo.setVisibility(View.VISIBLE);

                                tvDrawnNo.setVisibility(View.GONE);
                            } else {
                                // Not drawn yet, show message and hide drawn info
                                textTotalWinnings.setText("Total Winnings: ₹0");
                                textTotalWinnings.setVisibility(View.VISIBLE);

                                // Show encouraging message instead of drawn number
                                tvDrawnNo.setText("🎉 Result will be announced soon! Stay tuned.");
                                tvDrawnNo.setTextColor(Color.parseColor("#FF9800")); // orange
                                tvDrawnNo.setVisibility(View.VISIBLE);

                                tvDrawNo.setVisibility(View.GONE);
                            }

                            // Runs in both branches. A null result makes parseLotteryItems label
                            // non-winning picks with an empty string rather than "No Win".
                            parseLotteryItems(responseObject, result);
                        } else {
                            Toast.makeText(this, "No result found.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e("LotteryResponse", "Error parsing response", e);
                        Toast.makeText(this, "Failed to parse data", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    Log.e("LotteryResponse", "API call failed", error);
                    Toast.makeText(this, "API call failed", Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", userId);
                params.put("ticket_id", ticketId);
                return params;
            }
        };

        RequestQueue queue = Volley.newRequestQueue(this);
        // The queue serves this one request; its threads stop once it has finished.
        queue.addRequestEventListener((finished, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) queue.stop();
        });
        queue.add(request);
    }


    /**
     * Walks prizeSelections.Numbers, whose "1D" to "4D" objects map each picked number to an array
     * with its prize first, and marks a pick as won when result.<type>.prizeCalculation lists it.
     * Example: 1D {"7":["100"],"8":["100"]} with prizeCalculation
     * [{"number":7,"multipliedPrize":900}] gives ("1D","7","100","Win: ₹900",green) and
     * ("1D","8","100","No Win",black).
     */
    private void parseLotteryItems(JSONObject responseObject, JSONObject result) {
        try {
            // A reply without prizeSelections.Numbers throws here, so no list is shown.
            JSONObject prizeSelections = responseObject.getJSONObject("prizeSelections")
                    .getJSONObject("Numbers");

            lotteryItems = new ArrayList<>();
            // This fixed array sets the row order. Other type keys in the reply are ignored, and
            // absent ones are skipped.
            String[] types = {"1D", "2D", "3D", "4D"};

            for (String type : types) {
                JSONObject typeObj = prizeSelections.optJSONObject(type);
                if (typeObj == null) continue;

                // Parse winnings for this digit type
                Map<String, String> winningsMap = new HashMap<>();
                if (result != null && result.has(type)) {
                    JSONArray prizeCal = result.getJSONObject(type).optJSONArray("prizeCalculation");
                    if (prizeCal != null) {
                        for (int j = 0; j < prizeCal.length(); j++) {
                            JSONObject calc = prizeCal.getJSONObject(j);
                            // String.valueOf lets both a JSON number 7 and a string "7" match the
                            // string key "7".
                            String number = String.valueOf(calc.get("number"));
                            // A missing "multipliedPrize" throws and aborts the whole list. If a
                            // number repeats, the last entry wins.
                            String winAmount = "Win: ₹" + calc.getInt("multipliedPrize");
                            winningsMap.put(number, winAmount);
                        }
                    }
                }

                // Iterate numbers for this digit type
                Iterator<String> keys = typeObj.keys();
                while (keys.hasNext()) {
                    String number = keys.next();
                    // The prize is the first array element, or "0" when the array is empty.
                    String prize = typeObj.optJSONArray(number).optString(0, "0");
                    String displayWinning = winningsMap.containsKey(number) ? winningsMap.get(number) :
                            (result != null ? "No Win" : "");

                    lotteryItems.add(new StateLotteryTickets(
                            type, // digitType
                            number,
                            prize,
                            displayWinning,
                            winningsMap.containsKey(number) ? Color.GREEN : Color.BLACK
                    ));
                }
            }

            // Each reply sets a new layout manager and adapter instead of updating an existing
            // adapter.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new StateLotteryHistoryAdapter(lotteryItems));

        } catch (JSONException e) {
            Log.e("LotteryResponse", "Error parsing lottery items", e);
        }
    }

}
