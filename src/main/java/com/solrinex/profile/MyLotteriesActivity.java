/*
 * Shows the signed-in user's lottery entries in a vertical list. onCreate creates an empty list
 * and hands it to the adapter. It then reads the stored user id and, if one exists, requests that
 * user's entries from the server asynchronously. A successful reply with status 1 replaces the
 * list contents in place with null-safe copies and tells the adapter to redraw. HTTP errors and
 * network failures show a toast.
 */
package com.solrinex.profile;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.home.PrefConnect;
import com.solrinex.profile.adapter.MyLotteriesAdapter;
import com.solrinex.profile.model.MyLotteriesResponse;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyLotteriesActivity extends AppCompatActivity {
    private static final String PREFS_NAME = "MyPrefs";
    private RecyclerView recyclerView;
    private MyLotteriesAdapter adapter;
    /**
     * Rows for the adapter. The list is created once in onCreate and passed to the adapter, then
     * cleared and refilled in place by the response handler rather than replaced, so the instance
     * given to the adapter is the one that changes.
     */
    private List<MyLotteriesResponse.LotteryData> myLotteries;
    private String userId;
    private ImageView ivBack;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_lotteries);
        context = this;
        recyclerView = findViewById(R.id.recyclerView);

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getSupportActionBar().hide();

        myLotteries = new ArrayList<>();
        adapter = new MyLotteriesAdapter(this, myLotteries);
        recyclerView.setAdapter(adapter);

        // loadUserId must come first, because fetchMyLotteries reads the userId field it sets.
        loadUserId();
        fetchMyLotteries();
    }

    private void loadUserId() {
        userId = PrefConnect.readString(context, "user_id", "");

        // Null and the empty default passed to readString are both treated as no session.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(this, "Session expired. Please log in again.", Toast.LENGTH_SHORT).show();
            // finish() does not stop onCreate, so fetchMyLotteries still runs after this and
            // relies on its own empty check to skip the request.
            finish(); // Close the activity if userId is missing
        }
    }

    private void fetchMyLotteries() {
        if (userId == null || userId.isEmpty()) {
            return; // No user ID, no need to proceed
        }

        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
        Call<MyLotteriesResponse> call = apiService.get_my_lotteries(userId);

        // The call runs in the background, and Retrofit on Android delivers these callbacks on the
        // main thread, which is why they can touch the adapter and show toasts directly.
        call.enqueue(new Callback<MyLotteriesResponse>() {
            @Override
            public void onResponse(@NonNull Call<MyLotteriesResponse> call, @NonNull Response<MyLotteriesResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    MyLotteriesResponse myLotteriesResponse = response.body();

                    // A reply with any other status, or with no data, leaves the current rows
                    // untouched and shows no message.
                    if (myLotteriesResponse.getStatus() == 1 && myLotteriesResponse.getData() != null) {
                        // Clearing first means a repeated reply replaces the rows instead of
                        // appending a second copy of each one.
                        myLotteries.clear(); // Avoid duplication

                        for (MyLotteriesResponse.LotteryData lottery : myLotteriesResponse.getData()) {
                            // Each row is copied with null fields defaulted ("N/A" for names, "0"
                            // for ids and the amount), so the adapter never receives nulls for
                            // these six fields.
                            MyLotteriesResponse.LotteryData item = new MyLotteriesResponse.LotteryData(
                                    lottery.getCategoryName() != null ? lottery.getCategoryName() : "N/A",
                                    lottery.getCategoryId() != null ? lottery.getCategoryId() : "0",
                                    lottery.getSubcategoryId() != null ? lottery.getSubcategoryId() : "0",
                                    lottery.getSubcategoryName() != null ? lottery.getSubcategoryName() : "N/A",
                                    lottery.getTicketId() != null ? lottery.getTicketId() : "0",
                                    lottery.getAmount() != null ? lottery.getAmount() : "0"
                            );
                            myLotteries.add(item);
                        }

                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Reached for an HTTP error code or an empty body. A failed connection goes to
                    // onFailure instead.
                    Toast.makeText(MyLotteriesActivity.this, "Failed to load lotteries. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<MyLotteriesResponse> call, @NonNull Throwable t) {
                Log.e("API_ERROR", "Error: " + t.getMessage());
                Toast.makeText(MyLotteriesActivity.this, "Failed to load lotteries. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
