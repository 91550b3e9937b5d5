/*
 * Collects bank details on a form, checks them locally and posts them as a new bank account for
 * the current user. onCreate builds the view binding, the API client and the user id and keeps
 * them in protected fields, so a subclass can reuse the form. The confirm button runs submit,
 * which validates the fields and passes the trimmed values to the overridable save. showResult
 * turns the reply into a toast and closes the screen on success.
 */
package com.solrinex.wallet;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solrinex.databinding.ActivityAddBankBinding;
import com.solrinex.home.PrefConnect;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;
import com.solrinex.wallet.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds the user's first bank account (add_bankaccount). Started from WithdrawActivity with the
 * extra "userId"; AddBankActivity reuses this form to update the saved account.
 */
public class AddBankFirstActivity extends AppCompatActivity {
    /**
     * These three fields are protected so a subclass can read the form and send requests; onCreate
     * sets them, and they are null before it runs.
     */
    protected ActivityAddBankBinding binding;
    protected ApiService apiService;
    protected String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        apiService = RetrofitClient.getClient().create(ApiService.class);
        // The intent extra wins; if it is absent or empty, the id saved in preferences is used,
        // and failing that the empty default is sent.
        userId = getIntent().getStringExtra("userId");
        if (userId == null || userId.isEmpty()) {
            userId = PrefConnect.readString(this, "user_id", "");
        }

        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnConfirm.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Values are trimmed, so a field that holds only spaces counts as empty below.
        String name = binding.etAccountName.getText().toString().trim();
        String accountNo = binding.etAccountNumber.getText().toString().trim();
        String confirmNo = binding.etConfirmAccountNumber.getText().toString().trim();
        String ifsc = binding.etIFSC.getText().toString().trim();
        String upi = binding.etUPI.getText().toString().trim();
        String email = binding.etEmail.getText().toString().trim();

        // UPI and email are optional; only these four fields must be non-empty.
        if (name.isEmpty() || accountNo.isEmpty() || confirmNo.isEmpty() || ifsc.isEmpty()) {
            Toast.makeText(this, "Please fill all required fields", Toast.LENGTH_SHORT).show();
            return;
        }
        // The check is exact and made after trimming: "123 " matches "123", but "0123" does not.
        if (!accountNo.equals(confirmNo)) {
            Toast.makeText(this, "Account numbers do not match", Toast.LENGTH_SHORT).show();
            return;
        }
        save(name, accountNo, ifsc, upi, email);
    }

    protected void save(String name, String accountNo, String ifsc, String upi, String email) {
        // The reply is parsed as BankDetailsResponse, but only its status and message are read.
        apiService.addBankAccount(userId, name, accountNo, ifsc, upi, email)
                .enqueue(new Callback<ApiResponse.BankDetailsResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse.BankDetailsResponse> call,
                                           Response<ApiResponse.BankDetailsResponse> response) {
                        ApiResponse.BankDetailsResponse body = response.body();
                        showResult(response.isSuccessful() && body != null, body != null ? body.getStatus() : null,
                                body != null ? body.getMessage() : null);
                    }

                    @Override
                    public void onFailure(Call<ApiResponse.BankDetailsResponse> call, Throwable t) {
                        // On a network failure the screen stays open, so the user can press
                        // confirm again.
                        Toast.makeText(AddBankFirstActivity.this, "Network error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Shows the server's message; status "1" closes the screen. */
    protected void showResult(boolean ok, String status, String message) {
        // ok is false for HTTP errors and for empty bodies; in that case no server message is
        // shown.
        if (!ok) {
            Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show();
            return;
        }
        // Any status other than "1" still toasts the message but leaves the form open for another
        // try.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if ("1".equals(status)) {
            finish();
        }
    }
}
