/*
 * Checks the form locally, then posts name, mobile and referral code as a field map while a
 * blocking progress dialog is up. The reply alone decides the outcome: status "1" closes this
 * screen, first opening OTP verification with the OTP, user id and mobile when both are present.
 * Any other status, an error reply or a network failure keeps the user on the form with a toast.
 */
package com.solrinex.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solrinex.databinding.ActivitySignupBinding;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;
import com.solrinex.signup.model.SignupResponse;
import com.solrinex.utils.CustomProgressDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates an account from a name, a 10-digit mobile number and an optional referral code. When the
 * server answers with an OTP and user id, the OTP screen follows; otherwise the user goes back to
 * Login.
 */
public class SignupActivity extends AppCompatActivity {
    private ActivitySignupBinding binding;
    private ApiService apiService;
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // One service instance serves every signup attempt made from this screen.
        apiService = RetrofitClient.getClient().create(ApiService.class);

        binding.tvSignIn.setOnClickListener(v -> finish());
        binding.tvTerms.setOnClickListener(v -> startActivity(new Intent(this, TermsAndConditionsActivity.class)));
        binding.tvPrivacy.setOnClickListener(v -> startActivity(new Intent(this, LegalPolicyActivity.class)));
        binding.btnSignUp.setOnClickListener(v -> {
            String name = binding.etUsername.getText().toString().trim();
            String mobile = binding.etMobileNumber.getText().toString().trim();
            // The name is checked first, so an empty form reports the name before the mobile
            // number.
            if (name.isEmpty()) {
                Toast.makeText(this, "Enter your name", Toast.LENGTH_SHORT).show();
            } else if (!LoginActivity.isValidMobile(mobile)) {
                Toast.makeText(this, "Enter a valid mobile number", Toast.LENGTH_SHORT).show();
            } else {
                // The referral code is sent even when empty, as an empty string.
                performSignup(name, mobile, binding.etReferralCode.getText().toString().trim());
            }
        });
    }

    private void performSignup(String name, String mobile, String referralCode) {
        Map<String, String> signupData = new HashMap<>();
        signupData.put("name", name);
        signupData.put("mobile_number", mobile);
        signupData.put("referral_code", referralCode);

        // A new dialog is made for each attempt. It cannot be cancelled, so the user stays blocked
        // until one of the callbacks dismisses it.
        progressDialog = new CustomProgressDialog(this);
        progressDialog.showProgressDialog();
        apiService.userSignup(signupData).enqueue(new Callback<SignupResponse>() {
            @Override
            public void onResponse(Call<SignupResponse> call, Response<SignupResponse> response) {
                // Dismissed before anything else, so every outcome, including the early returns,
                // leaves the screen usable.
                progressDialog.dismiss();
                SignupResponse body = response.body();
                if (!response.isSuccessful() || body == null) {
                    Toast.makeText(SignupActivity.this, "Signup failed. Please try again.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The server's message is shown for both success and rejection, before the status
                // is checked.
                Toast.makeText(SignupActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                // Only the exact string "1" counts as success; any other or null status keeps the
                // form open for another try.
                if (!"1".equals(body.getStatus())) {
                    return;
                }
                // Both values are needed. If either is null or empty, the OTP step is skipped and
                // the screen still finishes.
                if (!TextUtils.isEmpty(body.getOtp()) && !TextUtils.isEmpty(body.getUserId())) {
                    Intent intent = new Intent(SignupActivity.this, OtpVerificationActivity.class);
                    intent.putExtra("otp", body.getOtp());
                    intent.putExtra("user_id", body.getUserId());
                    intent.putExtra("mobile", mobile);
                    startActivity(intent);
                }
                // Finishing after startActivity removes signup from the back stack, so Back from
                // the OTP screen does not return here.
                finish();
            }

            @Override
            public void onFailure(Call<SignupResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(SignupActivity.this, "Network error! Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
