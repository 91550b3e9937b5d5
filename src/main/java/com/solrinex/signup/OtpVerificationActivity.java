/*
 * Checks a code typed into six single-character boxes against the OTP from the launching intent.
 * On a match it stores the user id through PrefConnect and opens HomeActivity as a fresh task. A
 * check runs when the login button is pressed, and also after every text change once all six boxes
 * hold one character each. The resend link calls the login endpoint again with the mobile extra
 * and replaces receivedOtp with the new code, so later checks use that code. onCreate must run
 * initViews before setupOtpFields, because setupOtpFields attaches listeners to the boxes it
 * fills.
 */
package com.solrinex.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solrinex.R;
import com.solrinex.home.HomeActivity;
import com.solrinex.home.PrefConnect;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;
import com.solrinex.signup.model.LoginResponse;
import com.solrinex.utils.CustomProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpVerificationActivity extends AppCompatActivity {

    /**
     * Array order is digit order: index 0 is the first digit, and the six characters joined in
     * order are what gets compared with receivedOtp.
     */
    private EditText[] otpFields = new EditText[6];
    private TextView textResendOtp;
    private Button btnLogin;
    /**
     * Set from the intent and replaced after each successful resend; it is the only value that
     * entered codes are compared against.
     */
    private String receivedOtp;
    private String userId;
    private Context context;
    private ApiService apiService;
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);

        context = this;
        apiService = RetrofitClient.getClient().create(ApiService.class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        initViews();
        getIntentData();
        setupOtpFields();

        btnLogin.setOnClickListener(v -> verifyOtp());

        textResendOtp.setOnClickListener(v -> {
            // The mobile extra is read from the launching intent at click time; if it is missing
            // or empty, no request is sent.
            String mobile = getIntent().getStringExtra("mobile");
            if (mobile != null && !mobile.isEmpty()) {
                resendOtp(mobile);
            } else {
                Toast.makeText(this, "Mobile number is missing", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void resendOtp(String mobile) {
        // A new dialog is created for each resend and kept in the field so that both callbacks can
        // dismiss it.
        progressDialog = new CustomProgressDialog(context);
        progressDialog.showProgressDialog();

        Log.e("TAG", "OTPreq: " + mobile);

        Call<LoginResponse> call = apiService.userLogin(mobile);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                progressDialog.dismiss();
                // Only the status is logged; the body carries the OTP
                Log.e("TAG", "OTPresp: " + (response.body() != null ? response.body().getStatus() : null));

                if (response.isSuccessful() && response.body() != null) {
                    LoginResponse loginResponse = response.body();
                    if ("1".equals(loginResponse.getStatus())) {
                        Toast.makeText(OtpVerificationActivity.this, "OTP Resent!", Toast.LENGTH_SHORT).show();
                        // Only a status of "1" replaces the stored code; on any other outcome
                        // receivedOtp keeps its previous value.
                        receivedOtp = loginResponse.getOtp(); // Update OTP
                    } else {
                        Toast.makeText(OtpVerificationActivity.this, loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(OtpVerificationActivity.this, "Failed to resend OTP.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(OtpVerificationActivity.this, "Network error! Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initViews() {
        otpFields[0] = findViewById(R.id.editOtp1);
        otpFields[1] = findViewById(R.id.editOtp2);
        otpFields[2] = findViewById(R.id.editOtp3);
        otpFields[3] = findViewById(R.id.editOtp4);
        otpFields[4] = findViewById(R.id.editOtp5);
        otpFields[5] = findViewById(R.id.editOtp6);
        textResendOtp = findViewById(R.id.textResendOtp);
        btnLogin = findViewById(R.id.btnLogin);
    }

    /**
     * If either extra is null or empty, the screen starts finishing. onCreate still goes on to
     * attach the listeners, because finish does not return early from it.
     */
    private void getIntentData() {
        receivedOtp = getIntent().getStringExtra("otp");
        userId = getIntent().getStringExtra("user_id");

        if (TextUtils.isEmpty(receivedOtp) || TextUtils.isEmpty(userId)) {
            Toast.makeText(this, "Missing OTP or User ID", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    private void verifyOtp() {
        StringBuilder enteredOtp = new StringBuilder();
        // Each box must hold exactly one character. The first box that does not stops the check
        // with a prompt, so a partial code is never compared.
        for (EditText editText : otpFields) {
            String digit = editText.getText().toString().trim();
            if (digit.length() != 1) {
                Toast.makeText(this, "Enter all 6 digits", Toast.LENGTH_SHORT).show();
                return;
            }
            enteredOtp.append(digit);
        }
        String otp = enteredOtp.toString();
        // If receivedOtp were null, equals would simply return false and the user would see
        // "Invalid OTP!".
        if (otp.equals(receivedOtp)) {
            Toast.makeText(this, "OTP Verified!", Toast.LENGTH_SHORT).show();
            saveLoginSession(userId);
            navigateToHome(userId);
        } else {
            Toast.makeText(this, "Invalid OTP!", Toast.LENGTH_SHORT).show();
        }
    }

    private void saveLoginSession(String userId) {
        // Stores the id under the key user_id through PrefConnect.
        PrefConnect.writeString(context, "user_id", userId);
    }

    private void navigateToHome(String userId) {
        Intent intent = new Intent(OtpVerificationActivity.this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK removes this activity and every activity beneath it, so
        // pressing Back from HomeActivity cannot reach the login screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("user_id", userId);
        startActivity(intent);
        finish();
    }

    private void setupOtpFields() {
        for (int i = 0; i < otpFields.length; i++) {
            final int index = i;
            // The length filter of 1 limits each box to one character, which the length checks in
            // verifyOtp and afterTextChanged depend on.
            otpFields[index].setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});

            otpFields[index].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Typing a character moves focus to the next box; the last box, index 5, has
                    // no next box and keeps focus.
                    if (s.length() == 1 && index < otpFields.length - 1) {
                        otpFields[index + 1].requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Automatically verify OTP when all fields are filled
                    StringBuilder enteredOtp = new StringBuilder();
                    for (EditText field : otpFields) {
                        String digit = field.getText().toString().trim();
                        if (digit.length() != 1) {
                            return; // Not all fields are filled yet
                        }
                        enteredOtp.append(digit);
                    }

                    String otp = enteredOtp.toString();

                    // A mismatch is silent here; "Invalid OTP!" appears only when the login button
                    // runs verifyOtp.
                    if (otp.equals(receivedOtp)) {
                        Toast.makeText(OtpVerificationActivity.this, "OTP Verified!", Toast.LENGTH_SHORT).show();
                        saveLoginSession(userId);
                        navigateToHome(userId);
                    }
                }
            });

            // A Delete key press in an empty box moves focus back one box so the previous digit
            // can be cleared. Returning false lets the box still handle the key itself.
            otpFields[index].setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == android.view.KeyEvent.KEYCODE_DEL &&
                        event.getAction() == android.view.KeyEvent.ACTION_DOWN &&
                        otpFields[index].getText().toString().isEmpty() &&
                        index > 0) {
                    otpFields[index - 1].requestFocus();
                }
                return false;
            });

            // Tapping a box places the cursor after its text, so Delete removes the digit that is
            // already there.
            otpFields[index].setOnClickListener(v -> otpFields[index].setSelection(otpFields[index].getText().length()));
        }
    }

}
