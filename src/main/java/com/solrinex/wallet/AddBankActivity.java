/*
 * Edits the user's saved bank account on the parent's form. After the parent builds the form, it
 * fetches the saved details and fills the fields with them. It also replaces the parent's save
 * step with an update request. Validation stays in the parent's submit, which calls this save, and
 * the shared showResult decides whether the screen closes.
 */
package com.solrinex.wallet;

import android.os.Bundle;
import android.widget.Toast;

import com.solrinex.wallet.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Updates the saved bank account (update_bankaccount), on the same form as AddBankFirstActivity,
 * filled first with the details from get_bank_details. It is started with no extras, so the user id
 * comes from PrefConnect.
 */
public class AddBankActivity extends AddBankFirstActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first: it inflates binding, creates apiService and resolves
        // userId, and the request below reads all three.
        super.onCreate(savedInstanceState);
        apiService.getBankDetails(userId).enqueue(new Callback<ApiResponse.BankDetailsResponse>() {
            @Override
            public void onResponse(Call<ApiResponse.BankDetailsResponse> call,
                                   Response<ApiResponse.BankDetailsResponse> response) {
                ApiResponse.BankDetailsResponse body = response.body();
                // Fields are filled only for status "1" with data; any other reply leaves them
                // empty without a toast.
                if (body != null && "1".equals(body.getStatus()) && body.getData() != null) {
                    ApiResponse.BankDetailsResponse.BankData data = body.getData();
                    binding.etAccountName.setText(data.getName_in_book());
                    binding.etAccountNumber.setText(data.getAccount_no());
                    // The confirm field gets the same number, so the parent's match check passes
                    // unless the user edits one of the two fields.
                    binding.etConfirmAccountNumber.setText(data.getAccount_no());
                    binding.etIFSC.setText(data.getIfsc_code());
                    binding.etUPI.setText(data.getUpi_address());
                    binding.etEmail.setText(data.getEmail_id());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse.BankDetailsResponse> call, Throwable t) {
                Toast.makeText(AddBankActivity.this, "Network error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void save(String name, String accountNo, String ifsc, String upi, String email) {
        // Runs only after the parent's submit has checked the required fields and matching
        // numbers; upi and email may be empty strings.
        apiService.updateBankDetails(userId, name, accountNo, ifsc, upi, email).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse body = response.body();
                // ok is false for a non-2xx code or a missing body, which gives a generic error;
                // otherwise showResult toasts the server message and finishes on status "1".
                showResult(response.isSuccessful() && body != null, body != null ? body.getStatus() : null,
                        body != null ? body.getMessage() : null);
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Toast.makeText(AddBankActivity.this, "Network error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
