/*
 * Runs a simple chat-style support screen. Each message the user sends appears at once as a "You:"
 * row and is then posted to the server. A reply with status "1" adds a "Support:" row and shows a
 * confirmation dialog. messageList is shared with ChatAdapter, so every append is followed by
 * notifyItemInserted at the new last index. The user id is read once in onCreate, and the send
 * button only works if that id was found.
 */
package com.solrinex.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solrinex.R;
import com.solrinex.home.adapter.ChatAdapter;
import com.solrinex.home.model.SupportResponse;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportActivity extends AppCompatActivity {

    private RecyclerView recyclerViewFAQ;
    private EditText etMessage;
    private Button btnSend;
    /**
     * The list that backs chatAdapter. It only ever grows at the end, which is why each insert
     * notifies position size - 1.
     */
    private List<String> messageList;
    private ChatAdapter chatAdapter;
    /**
     * Created once in onCreate and reused for every message sent.
     */
    private ApiService apiService;
    private String userId; // Variable to store user_id

    private ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        // Initialize UI components
        recyclerViewFAQ = findViewById(R.id.recyclerViewFAQ);
        etMessage = findViewById(R.id.etMessage);
        btnSend = findViewById(R.id.btnSend);

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v->{
            finish();
        });

        messageList = new ArrayList<>();
        getSupportActionBar().hide();

        // Setup RecyclerView
        chatAdapter = new ChatAdapter(messageList);
        recyclerViewFAQ.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewFAQ.setAdapter(chatAdapter);

        // Retrofit API Service
        apiService = RetrofitClient.getClient().create(ApiService.class);

        // Retrieve user_id from SharedPreferences
        SharedPreferences preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // A missing key gives the empty string, which the check below treats as having no user.
        userId = preferences.getString("user_id", "");

        // Returning early here means btnSend never gets a click listener, so pressing it does
        // nothing for as long as this screen is open.
        if (userId.isEmpty()) {
            Toast.makeText(this, "User ID is missing", Toast.LENGTH_SHORT).show();
            return;
        }

        // Send Button Click
        btnSend.setOnClickListener(v -> sendMessage());
    }

    private void sendMessage() {
        // The text is trimmed first, so input of only spaces becomes empty and is ignored by the
        // check below.
        String message = etMessage.getText().toString().trim();
        if (message.isEmpty()) {
            return;
        }

        // Add user message to list
        messageList.add("You: " + message);
        // The item is added to the list before notifying the adapter, so the index matches. For
        // example, with two rows already shown, the new row is at index 2 after the add.
        chatAdapter.notifyItemInserted(messageList.size() - 1);
        recyclerViewFAQ.scrollToPosition(messageList.size() - 1);
        // The input box is cleared before the server replies. If the send fails, the text is not
        // put back.
        etMessage.setText("");

        // Send to API
        apiService.sendSupportMessage(userId, message).enqueue(new Callback<SupportResponse>() {
            @Override
            public void onResponse(Call<SupportResponse> call, Response<SupportResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        SupportResponse supportResponse = response.body();

                        // Debugging full response
                        Log.d("SupportAPI", "Response: " + new Gson().toJson(response.body()));

                        // Only the exact status "1" adds the support reply and shows the dialog.
                        // Any other status shows the server's message as a toast.
                        if (supportResponse != null && "1".equals(supportResponse.getStatus())) {
                            // Add response message
                            messageList.add("Support: " + supportResponse.getMessage());
                            chatAdapter.notifyItemInserted(messageList.size() - 1);
                            recyclerViewFAQ.scrollToPosition(messageList.size() - 1);

                            // Show success dialog
                            new androidx.appcompat.app.AlertDialog.Builder(SupportActivity.this)
                                    .setTitle("Success")
                                    .setMessage("Submitted successfully! We’ll get back to you as soon as possible.")
                                    .setPositiveButton("OK", null)
                                    .show();
                        } else {
                            Log.e("SupportAPI", "API Error: " + supportResponse.getMessage());
                            Toast.makeText(SupportActivity.this, "API Error: " + supportResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Reading errorBody().string() can throw IOException, which the catch
                        // below handles. With no error body, "Unknown error" is shown instead.
                        String errorBody = (response.errorBody() != null) ? response.errorBody().string() : "Unknown error";
                        Log.e("SupportAPI", "Response error: " + errorBody);
                        Toast.makeText(SupportActivity.this, "Error: " + errorBody, Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    // A failure while reading the error body is only logged, so the user sees no
                    // toast in that case.
                    Log.e("SupportAPI", "Error parsing response", e);
                }
            }

            @Override
            public void onFailure(Call<SupportResponse> call, Throwable t) {
                // The user's "You:" row stays in the list even though the message never reached
                // the server.
                Toast.makeText(SupportActivity.this, "Request failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                Log.e("SupportAPI", "Failure: " + t.getMessage());
            }
        });
    }
}
