/*
 * Takes a 10-digit mobile number and sends it to the login endpoint. On a status of "1" it passes
 * the returned OTP, the user id and the number to OtpVerificationActivity, then closes itself. Any
 * other outcome leaves the user here with a toast. The ApiService is created once in onCreate and
 * reused by performLogin. initViews has to run before the listeners are attached, because
 * setOnClickListener is called on the views it looks up.
 */
package com.solrinex.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solrinex.R;
import com.solrinex.home.HomeActivity;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;
import com.solrinex.signup.model.LoginResponse;
import com.solrinex.utils.CustomProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    private Context context;
    private EditText editTextMobile;
    private Button btnSendOtp;
    private TextView textSignUp;
    private ApiService apiService;
    CustomProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context = this;
        initViews();
        apiService = RetrofitClient.getClient().create(ApiService.class);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        btnSendOtp.setOnClickListener(v -> {
            String mobile = editTextMobile.getText().toString().trim();
            if (isValidMobile(mobile)) {
                performLogin(mobile);
            } else {
                Toast.makeText(this, "Enter a valid mobile number", Toast.LENGTH_SHORT).show();
            }
        });

        textSignUp.setOnClickListener(v -> {
            Intent intent = new Intent(LoginActivity.this, SignupActivity.class);
            startActivity(intent);
        });
    }

    private void initViews() {
        editTextMobile = findViewById(R.id.editTextMobile);
        btnSendOtp = findViewById(R.id.btnSendOtp);
        textSignUp = findViewById(R.id.textSignUp);
    }

    /**
     * Accepts exactly ten digit characters, and the caller has already trimmed the input:
     * "0123456789" passes, while "01234 6789" and "+012345678" fail isDigitsOnly. The method is
     * static and reads no activity state.
     */
    static boolean isValidMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.length() == 10 && TextUtils.isDigitsOnly(mobile);
    }

    private void performLogin(String mobile) {
        Log.e("TAG", "LoginReq: "+mobile );
        // The dialog is kept in a field so that the callbacks, which run later on the main thread,
        // can dismiss it on every outcome.
        progressDialog = new CustomProgressDialog(context);
        progressDialog.showProgressDialog();
        Call<LoginResponse> call = apiService.userLogin(mobile);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Only the status is logged; the body carries the OTP
                Log.e("TAG", "LoginResp: " + (response.body() != null ? response.body().getStatus() : null));
                progressDialog.dismiss();
                // A non-2xx response or a missing body takes the generic failure branch; a parsed
                // body whose status is anything other than "1" shows the server's message instead.
                if (response.isSuccessful() && response.body() != null) {
                    LoginResponse loginResponse = response.body();
                    if ("1".equals(loginResponse.getStatus())) {
                        Toast.makeText(LoginActivity.this, "OTP Sent!", Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(LoginActivity.this, OtpVerificationActivity.class);
                        // The OTP travels in the intent so OtpVerificationActivity can compare the
                        // typed code against it. The mobile number goes along so that screen's
                        // resend link can request a new code.
                        intent.putExtra("otp", loginResponse.getOtp());
                        intent.putExtra("user_id", loginResponse.getUserId());
                        intent.putExtra("mobile", mobile);
                        startActivity(intent);
                        // finish removes this screen from the back stack once the OTP screen has
                        // been started.
                        finish();
                    } else {
                        Toast.makeText(LoginActivity.this, loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(LoginActivity.this, "Login failed. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(LoginActivity.this, "Network error! Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens HomeActivity with the user id as an extra and finishes this screen; performLogin goes
     * through OtpVerificationActivity instead of calling this.
     */
    private void navigateToHome(String userId) {
        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
        intent.putExtra("user_id", userId);
        startActivity(intent);
        finish();
    }
}
