/*
 * Shows the selections and draw outcome for one digits-lottery ticket, fetched through the
 * Retrofit ApiService. onCreate reads the ticketId and subcategoryName intent extras and the
 * stored user_id, fills the header labels, and calls fetchData once. The Retrofit callback runs on
 * the main thread. It sets the winning-number and total labels from the typed response, then
 * builds rows with DigitsMyLotteriesParser and installs a fresh adapter on the ListView.
 */
package com.solrinex.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.solrinex.R;
import com.solrinex.home.PrefConnect;
import com.solrinex.profile.adapter.DigitsMyLotteriesAdapter;
import com.solrinex.profile.model.DigitsMyLotteriesResponse;
import com.solrinex.profile.model.DisplayItem;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DigitsMyLotteriesActivity extends AppCompatActivity {

    private ListView listView;

    private String userId;

    private TextView textDrawnNo, textGrandTotal;
    private ImageView ivBack;
    private TextView tvResultStatus,tvSubcategoryName, tvTicketId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digits_my_lotteries);
         textDrawnNo = findViewById(R.id.textDrawnNo);
         textGrandTotal = findViewById(R.id.textGrandTotal);
         ivBack = findViewById(R.id.ivBack);
         tvResultStatus = findViewById(R.id.tvResultStatus);
         tvSubcategoryName = findViewById(R.id.tvSubcategoryNameDigit);
         tvTicketId = findViewById(R.id.tvTicketId);
        ivBack.setOnClickListener(v -> finish());

        listView = findViewById(R.id.listView);
        // The null check means a theme without an action bar does not stop the screen here.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Falls back to an empty user_id when none is stored; the request is still made with it.
        userId = PrefConnect.readString(getApplicationContext(),"user_id","");
        // Reads the ticketId extra; when it is missing, the label shows "Ticket ID: null".
        String ticketId = getIntent().getStringExtra("ticketId");
        String subcategoryName = getIntent().getStringExtra("subcategoryName");
        tvSubcategoryName.setText(""+subcategoryName);
        tvTicketId.setText("Ticket ID: " + ticketId);
        fetchData(userId,ticketId);

    }

    private void fetchData(String userId,String ticketId) {
        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);

        Call<DigitsMyLotteriesResponse> call = apiService.getMyDigitsLotteriesLast(userId,ticketId);

        call.enqueue(new Callback<DigitsMyLotteriesResponse>() {
            @Override
            public void onResponse(Call<DigitsMyLotteriesResponse> call, Response<DigitsMyLotteriesResponse> response) {
                // Non-2xx responses and empty bodies both end in the same toast, and the labels
                // keep their layout text.
                if (response.isSuccessful() && response.body() != null) {

                    Log.d("DigitsAPI", new Gson().toJson(response.body()));

                    // modal mujab data bind kora
                    DigitsMyLotteriesResponse body = response.body();

                    // With no drawn number, the label keeps the text from the layout.
                    if (body.drawnNo != null && !body.drawnNo.isEmpty()) {
                        textDrawnNo.setText("Lottery Winning No: " + body.drawnNo);
                    }

                    // result null hole grandTotal hide kore deakc

                    if (body.result != null) {
                        // Shows grandTotal exactly as it is stored on the result model.
                        textGrandTotal.setText("Total Winning: ₹" + body.result.grandTotal);
                        textGrandTotal.setVisibility(View.VISIBLE);
                        tvResultStatus.setVisibility(View.GONE);
                    } else {
                        textGrandTotal.setVisibility(View.GONE);

                        tvResultStatus.setText("🎉 Result will be announced soon!");
                        tvResultStatus.setTextColor(Color.parseColor("#FF9800")); // Orange
                        tvResultStatus.setVisibility(View.VISIBLE);
                    }

                    // A new adapter is built from the parsed rows for each successful response,
                    // replacing any earlier one.
                    List<DisplayItem> itemList = DigitsMyLotteriesParser.parse(response.body());
                    DigitsMyLotteriesAdapter adapter = new DigitsMyLotteriesAdapter(DigitsMyLotteriesActivity.this, itemList);
                    listView.setAdapter(adapter);
                } else {
                    Toast.makeText(DigitsMyLotteriesActivity.this, "Error parsing data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DigitsMyLotteriesResponse> call, Throwable t) {
                // Network errors and body-conversion errors end here; they show only a toast and
                // log nothing.
                Toast.makeText(DigitsMyLotteriesActivity.this, "API call failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
