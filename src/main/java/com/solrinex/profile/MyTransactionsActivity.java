/*
 * Lists the transactions of the user whose id arrives in the launching intent, and shows a
 * withdrawal total above them. onCreate wires the adapter to an empty list and registers this
 * activity as the adapter's total listener, then starts an asynchronous request. On a reply with
 * status "1" and at least one row, the rows go to the adapter and the completed-withdrawal total
 * is computed here. The total text view is written both by that computation and by the adapter's
 * callback, so it shows whichever wrote last.
 */
package com.solrinex.profile;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.profile.adapter.TransactionAdapter;
import com.solrinex.profile.model.TransactionResponse;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTransactionsActivity extends AppCompatActivity implements TransactionAdapter.OnTotalWinningsCalculatedListener {
    private RecyclerView recyclerView;
    private TransactionAdapter adapter;
    private List<TransactionResponse.Transaction> transactionList;
    private ApiService apiService;
    private TextView tvTotalAmount;
    private ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_transactions);

        tvTotalAmount = findViewById(R.id.tvTotalAmount);
        recyclerView = findViewById(R.id.recyclerView);
        ivBack = findViewById(R.id.ivBack);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ivBack.setOnClickListener(v -> finish());

        apiService = RetrofitClient.getClient().create(ApiService.class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        transactionList = new ArrayList<>();
        // Passing this activity as the third argument lets the adapter report a total back through
        // onTotalWinningsCalculated.
        adapter = new TransactionAdapter(this, transactionList, this); // Pass Listener
        recyclerView.setAdapter(adapter);

        fetchTransactions();
    }

    private void fetchTransactions() {
        // The id comes from the intent extra that ProfileActivity sets, not from stored
        // preferences, so launching this screen without that extra stops here with a toast.
        String userId = getIntent().getStringExtra("user_id");
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(this, "User ID is missing", Toast.LENGTH_SHORT).show();
            return;
        }

        apiService.get_transactions(userId).enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(@NonNull Call<TransactionResponse> call, @NonNull Response<TransactionResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    TransactionResponse transactionResponse = response.body();
                    // Status is compared as the string "1". Any other value leaves the list and
                    // the total unchanged, with no message.
                    if ("1".equals(transactionResponse.getStatus())) {
                        List<TransactionResponse.Transaction> transactions = transactionResponse.getTransactionList();
                        // An empty or missing list shows a toast but leaves the adapter and the
                        // total text as they were.
                        if (transactions != null && !transactions.isEmpty()) {
                            adapter.updateTransactions(transactions);
                            // Runs after the adapter update on the same list, so the total set
                            // here is what shows unless the adapter reports one later.
                            calculateTotalAmount(transactions);
                        } else {
                            Toast.makeText(MyTransactionsActivity.this, "No transactions found", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(MyTransactionsActivity.this, "Failed to load transactions", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<TransactionResponse> call, @NonNull Throwable t) {
                // getMessage() may return null, in which case the toast reads "Error: null".
                Toast.makeText(MyTransactionsActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Method to calculate total amount for Withdrawal transactions with "Completed" status
    private void calculateTotalAmount(List<TransactionResponse.Transaction> transactions) {
        // Only rows whose type is exactly "Withdrawal" and whose status is exactly "Completed"
        // count, and the match is case-sensitive. Thousands separators are dropped before parsing,
        // so "1,500" counts as 1500; getAmount gives "0" for a missing amount.
        double totalAmount = 0.0;
        for (TransactionResponse.Transaction transaction : transactions) {
            // Check if the transaction is a "Withdrawal" and has "Completed" status
            if ("Withdrawal".equals(transaction.getTransactionType()) && "Completed".equals(transaction.getStatus())) {
                // Example: completed withdrawals of "1,500" and "250" give 1500 + 250 = 1750.0.
                totalAmount += Double.parseDouble(transaction.getAmount().replace(",", ""));  // Add the amount to total
            }
        }
        // Concatenating a double keeps its decimal part, so the 1750 total above displays as
        // "₹1750.0".
        tvTotalAmount.setText("₹" + totalAmount);  // Display total amount
    }

    // Method to handle the callback from the TransactionAdapter
    @Override
    public void onTotalWinningsCalculated(String totalWinnings) {
        // Receives a total the adapter has already turned into text, and overwrites whatever
        // calculateTotalAmount last wrote.
        tvTotalAmount.setText("₹" + totalWinnings); // Update the UI with the calculated winnings
    }
}
