/*
 * Requests the privacy policy once, on creation, and renders its HTML content in the WebView. The
 * binding is a local that the callback captures, and Retrofit runs the callback on the main
 * thread. A reply without content shows a toast instead, and a transport failure shows a fixed
 * network message.
 */
package com.solrinex.signup;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solrinex.databinding.ActivityPrivacyPolicyBinding;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;
import com.solrinex.signup.model.PrivacyPolicyResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the server's privacy policy (HTML) in a WebView.
 */
public class LegalPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyPolicyBinding binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        binding.backButton.setOnClickListener(v -> finish());

        RetrofitClient.getClient().create(ApiService.class).getPrivacyPolicy().enqueue(new Callback<PrivacyPolicyResponse>() {
            @Override
            public void onResponse(Call<PrivacyPolicyResponse> call, Response<PrivacyPolicyResponse> response) {
                PrivacyPolicyResponse body = response.body();
                if (response.isSuccessful() && body != null && body.getContent() != null) {
                    // A null base URL loads the HTML as inline data, so relative links in it have
                    // no base to resolve against.
                    binding.webViewPrivacy.loadDataWithBaseURL(null, body.getContent(), "text/html", "UTF-8", null);
                } else {
                    // Only a successful reply with no content still has a body here; Retrofit
                    // gives error replies no body, so they get the fixed text.
                    Toast.makeText(LegalPolicyActivity.this,
                            body != null ? body.getMessage() : "Failed to load privacy policy", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PrivacyPolicyResponse> call, Throwable t) {
                Toast.makeText(LegalPolicyActivity.this, "Network error! Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
