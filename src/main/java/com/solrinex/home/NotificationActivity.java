/*
 * Shows the signed-in user's notifications in a list and then tells the server they have been
 * read. onCreate sets up the back button and the RecyclerView, then calls fetchNotifications. That
 * method reads the user id through PrefConnect and makes an asynchronous Retrofit request. When
 * the reply has status "1", it fills the list and only then starts markNotificationsAsRead, so the
 * two requests always run in that order. Both requests create their own ApiService and report
 * problems through logs or toasts.
 */
package com.solrinex.home;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solrinex.R;
import com.solrinex.home.adapter.NotificationAdapter;
import com.solrinex.home.model.MarkReadResponse;
import com.solrinex.home.model.NotificationApi;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    /**
     * Created again on each successful, non-empty fetch. It stays null when the list is empty or
     * the request fails, so the RecyclerView shows no rows.
     */
    private NotificationAdapter notificationAdapter;
    private ImageView ivBack;

    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v->{
            finish();
        });

        getSupportActionBar().hide();

        tabLayout = findViewById(R.id.tabLayout);
        recyclerView = findViewById(R.id.recyclerView);
        // The layout manager is set here, before the adapter arrives later from the asynchronous
        // callback; without a layout manager the RecyclerView would not lay out any rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        fetchNotifications();
    }

    // Step 1: Get notifications

    private void fetchNotifications() {
        // Get user ID from SharedPreferences
        String userId = PrefConnect.readString(getApplicationContext(), "user_id", "");

        // A new ApiService is created from the shared Retrofit client on every fetch rather than
        // being kept in a field.
        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);

        Log.d("fetchNotifications", "Fetching notifications for ID: " + userId);

        // Request object is only built for logging
        NotificationApi.NotificationRequest request = new NotificationApi.NotificationRequest(userId);

        Log.d("fetchNotifications", "Request object: " + request.getId());

        // Make the API call with the string ID directly
        Call<NotificationApi.NotificationResponse> call = apiService.getNotifications(userId);

        // enqueue returns at once. Retrofit on Android delivers onResponse and onFailure on the
        // main thread, so these callbacks can touch views and show toasts directly.
        call.enqueue(new retrofit2.Callback<NotificationApi.NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationApi.NotificationResponse> call,
                                   retrofit2.Response<NotificationApi.NotificationResponse> response) {
                Log.d("fetchNotifications", "Response code: " + response.code());

                // Non-2xx codes, and a 2xx reply whose body could not be parsed, both fall to the
                // else branch below and show a generic error toast.
                if (response.isSuccessful() && response.body() != null) {
                    NotificationApi.NotificationResponse notificationResponse = response.body();

                    Log.d("fetchNotifications", "Response Status: " + notificationResponse.getStatus());
                    Log.d("fetchNotifications", "Response Message: " + notificationResponse.getMessage());

                    // Only the exact string "1" counts as success. Any other status shows the
                    // server's own message and does not mark anything as read.
                    if (notificationResponse.getStatus().equals("1")) {
                        List<NotificationApi.NotificationData> notifications = notificationResponse.getData();

                        Log.d("fetchNotifications", "Notifications size: " +
                                (notifications != null ? notifications.size() : 0));

                        // A null or empty list leaves the RecyclerView without an adapter. It
                        // still reaches markNotificationsAsRead, so the server is told everything
                        // was read even when nothing was shown.
                        if (notifications != null && !notifications.isEmpty()) {
                            notificationAdapter = new NotificationAdapter(notifications);
                            recyclerView.setAdapter(notificationAdapter);
                        } else {
                            Toast.makeText(NotificationActivity.this, "No notifications available", Toast.LENGTH_SHORT).show();
                        }

                        // Mark notifications as read
                        markNotificationsAsRead();
                    } else {
                        Toast.makeText(NotificationActivity.this, notificationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e("API Error", "Failed to retrieve notifications. Response: " + response.message());
                    Toast.makeText(NotificationActivity.this, "Error retrieving notifications", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NotificationApi.NotificationResponse> call, Throwable t) {
                Log.e("API Error", "Request failed: " + t.getMessage());
                Toast.makeText(NotificationActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Step 2: Mark notifications as read after displaying them
    private void markNotificationsAsRead() {
        // The id is read again here instead of being passed in. If none is stored, the empty
        // default is still sent to the server.
        String userId = PrefConnect.readString(getApplicationContext(), "user_id", "");
        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);

        Call<MarkReadResponse> call = apiService.markNotificationsAsRead(userId);
        Log.d("markNotificationsAsRead", "Marking notifications as read for ID: " + userId);
        // The result is only logged. A failure does not change the shown list, does not tell the
        // user, and is not retried.
        call.enqueue(new Callback<MarkReadResponse>() {
            @Override
            public void onResponse(Call<MarkReadResponse> call, Response<MarkReadResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Log.d("markNotificationsAsRead", "Response Status: " + response.body().getStatus());
                    Log.d("markNotificationsAsRead", "Message: " + response.body().getMessage());
                } else {
                    Log.e("markNotificationsAsRead", "Failed: " + response.message());
                }
            }

            @Override
            public void onFailure(Call<MarkReadResponse> call, Throwable t) {
                Log.e("markNotificationsAsRead", "Error: " + t.getMessage());
            }
        });
    }



}
