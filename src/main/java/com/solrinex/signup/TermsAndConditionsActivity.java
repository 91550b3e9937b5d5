/*
 * Fetches the terms once when the screen opens and loads the returned HTML string into the WebView
 * of a local binding that the callback captures; Retrofit delivers the callback on the main
 * thread. Missing content falls back to a toast with the server's message or fixed text, and a
 * failed call gets a network toast.
 */
package com.solrinex.signup;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solrinex.databinding.ActivityTermsAndConditionsBinding;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;
import com.solrinex.signup.model.TermsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the server's terms and conditions (HTML) in a WebView.
 */
public class TermsAndConditionsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTermsAndConditionsBinding binding = ActivityTermsAndConditionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        binding.backButton.setOnClickListener(v -> finish());

        RetrofitClient.getClient().create(ApiService.class).getTermsAndConditions().enqueue(new Callback<TermsResponse>() {
            @Override
            public void onResponse(Call<TermsResponse> call, Response<TermsResponse> response) {
                TermsResponse body = response.body();
                if (response.isSuccessful() && body != null && body.getContent() != null) {
                    // With no base URL the content is loaded as data, so relative links and images
                    // in it cannot resolve.
                    binding.webViewTerms.loadDataWithBaseURL(null, body.getContent(), "text/html", "UTF-8", null);
                } else {
                    // Retrofit gives no body for a non-2xx reply, so the server's message is shown
                    // only when a successful reply lacks content.
                    Toast.makeText(TermsAndConditionsActivity.this,
                            body != null ? body.getMessage() : "Failed to load terms", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TermsResponse> call, Throwable t) {
                Toast.makeText(TermsAndConditionsActivity.this, "Network error! Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
