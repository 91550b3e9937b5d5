/*
 * Runs the wallet screen, which shows the user's balances from the server and links to recharge,
 * withdraw, dealer and commission screens. onCreate wires the views and starts fetchUserProfile,
 * which reads the "user_id" extra into a field and requests the profile over Retrofit; the
 * callback fills the balance texts and rebinds the withdraw button to carry the profile data. The
 * recharge button passes the typed amount to PaymentMethodActivity. When a Checkout opened by
 * startRazorpayPayment reports success, sendRechargeRequest posts the shared userId and amount
 * fields and then reloads the profile, so those fields must be set before the callback arrives.
 */
package com.solrinex.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.solrinex.R;
import com.solrinex.profile.DealerActivity;
import com.solrinex.profile.MyCommissionActivity;
import com.solrinex.profile.model.ProfileResponse;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;
import com.solrinex.wallet.model.RechargeResponse;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PaymentResultListener so the Razorpay Checkout opened from this activity reports its
 * result back through onPaymentSuccess and onPaymentError.
 */
public class WalletActivity extends AppCompatActivity implements PaymentResultListener {
    /**
     * Stays null until fetchUserProfile copies the "user_id" intent extra into it; the withdraw
     * intent and the recharge request both read it from here.
     */
    private String userId;

    private ApiService apiService;
    private EditText etRechargeAmount;
    private Button btnWithdraw;
    private Button btnRecharge;
    private GridLayout quickSelectGrid;
    private Context context;
    /**
     * Holds the trimmed recharge text from the last Recharge click, and onPaymentSuccess later
     * sends this value to the server.
     */
    private String amount;
    private TextView withdrawalBalance;
    private TextView userName;
    private TextView tvBalance;
    private TextView totalWithdrawal;
    private TextView todayWithdrawal;
    private ImageView ivBack;
    private LinearLayout dealerSection, commissionSection, ticketSection;
    private ImageView profile_image;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        context = this;
        withdrawalBalance = findViewById(R.id.withdrawalBalance);
        userName = findViewById(R.id.userName);
        tvBalance = findViewById(R.id.tvBalance);
        totalWithdrawal= findViewById(R.id.totalWithdrawal);
        todayWithdrawal = findViewById(R.id.todayWithdrawal);
        etRechargeAmount = findViewById(R.id.etRechargeAmount);
        btnWithdraw = findViewById(R.id.btnWithdraw);
        btnRecharge = findViewById(R.id.btnRecharge);
        profile_image = findViewById(R.id.profile_image);
        quickSelectGrid = findViewById(R.id.quickSelectGrid);
        dealerSection = findViewById(R.id.dealerSection);
        commissionSection = findViewById(R.id.commissionSection);
        ticketSection = findViewById(R.id.ticketSection);


        // Only the "profile_image" extra is read here; the user id is read later, inside
        // fetchUserProfile.
        Intent intent = getIntent();
        String profileImageUrl = intent.getStringExtra("profile_image"); // Retrieve profile image URL

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> {
            fetchUserProfile();
            finish();
        });

        Glide.with(this)
                .load(profileImageUrl)
                .placeholder(R.drawable.profile_image1)
                .into(profile_image);

        // Created once here and reused by fetchUserProfile; sendRechargeRequest builds its own
        // instance instead.
        apiService = RetrofitClient.getClient().create(ApiService.class);



        // Array of button IDs
        int[] buttonIds = {
                R.id.button300, R.id.button500, R.id.button1000,
                R.id.button2000, R.id.button5000, R.id.button20000
        };

        // Each quick-select button copies its own label text into the amount field, so the label
        // must be the plain amount to use.
        for (int buttonId : buttonIds) {
            AppCompatButton button = findViewById(buttonId);
            button.setOnClickListener(v -> {
                String buttonText = ((Button) v).getText().toString();
                etRechargeAmount.setText(buttonText);
            });
        }

        dealerSection.setOnClickListener(v -> openDealerActivity());
        commissionSection.setOnClickListener(v -> openMyCommissionActivity());
        // This first listener opens WithdrawActivity with no extras; a successful profile load
        // replaces it with one that passes the profile data.
        btnWithdraw.setOnClickListener(v -> handleWithdrawClick());

        // Handle recharge button click
        btnRecharge.setOnClickListener(view -> {
            // Only emptiness is checked, so any non-blank text, numeric or not, goes on to
            // PaymentMethodActivity as a string extra.
            amount = etRechargeAmount.getText().toString().trim();
            if (!amount.isEmpty()) {
                Intent paymentIntent = new Intent(WalletActivity.this, PaymentMethodActivity.class);
                paymentIntent.putExtra("amount", amount); // Pass it as String
                startActivity(paymentIntent);
            } else {
                Toast.makeText(WalletActivity.this, "Enter valid amount", Toast.LENGTH_SHORT).show();
            }
        });

        getSupportActionBar().hide();


        fetchUserProfile();
    }

    private void handleWithdrawClick() {
        Intent intent = new Intent(this, WithdrawActivity.class);
        startActivity(intent);
    }

    /**
     * Opens Razorpay Checkout for a rupee amount given as whole-number text, converting it to
     * paise, so "500" becomes 50000.
     */
    private void startRazorpayPayment(String amount) {
        final Checkout co = new Checkout();
        co.setKeyID("RAZORPAY_KEY_ID_PLACEHOLDER"); // Replace with your Razorpay key

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Demo Games");
            options.put("description", "Wallet Recharge");
            options.put("currency", "INR");
            // A value that is not a plain integer, such as "500.50", makes parseInt throw; the
            // catch below then logs the error and Checkout is not opened.
            options.put("amount", Integer.parseInt(amount) * 100); // Convert to paise

            co.open(this, options);
        } catch (Exception e) {
            Log.e("Razorpay", "Error in starting Razorpay Checkout", e);
        }
    }
    /**
     * Re-reads "user_id" from the launching intent on every call, so the field reflects the
     * intent, not any earlier value.
     */
    private void fetchUserProfile() {
        Log.d("USER_ID_CHECK", "Fetching profile for userId: " + userId);

        userId = getIntent().getStringExtra("user_id");
        // The request is asynchronous; Retrofit on Android runs these callbacks on the main
        // thread, which is why they can touch the views directly.
        apiService.get_profile(userId).enqueue(new Callback<ProfileResponse>() {

            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                Log.d("API_RESPONSE_STATUS", "Success: " + response.isSuccessful());

                if (response.isSuccessful() && response.body() != null) {
                    ProfileResponse profile = response.body();
                    // Add this to debug the entire response

                    Log.d("FULL_API_RESPONSE", new Gson().toJson(profile));

                    // Any missing numeric field is shown as zero, for example a null balance
                    // displays as "₹0" rather than "₹null".
                    String walletBalance = profile.getBalance() != null ? profile.getBalance() : "0";
                    String name = profile.getName();

                    String wallet = profile.getWallet() != null ? profile.getWallet() : "0";
                    String total = profile.getTotalWithdrawal() != null ? profile.getTotalWithdrawal() : "0";
                    String today = profile.getTodayWithdrawal() != null ? profile.getTodayWithdrawal() : "0";

                    // Debug logging
                    Log.d("WITHDRAWAL_VALUES", "Wallet: " + wallet +
                            ", Total: " + total +
                            ", Today: " + today);

                    // Check if TextViews are null
                    Log.d("TEXTVIEW_NULL_CHECK", "tvWithdrawalBalance null? " + (withdrawalBalance == null));

                    tvBalance.setText("₹" + walletBalance);
                    withdrawalBalance.setText("₹" + wallet);
                    totalWithdrawal.setText("Total Withdrawal \n₹" + total);
                    todayWithdrawal.setText("Today Withdrawal\n₹" + today);

                    // Set up the Withdraw button click listener
                    btnWithdraw.setOnClickListener(v -> {
                        Intent intent = new Intent(WalletActivity.this, WithdrawActivity.class);

                        // Pass user data to WithdrawActivity
                        intent.putExtra("name", profile.getName());
                        intent.putExtra("user_id", userId);
                        // These extras use the raw getters, not the "0" defaults above, so a
                        // missing field arrives in WithdrawActivity as null.
                        intent.putExtra("wallet",  profile.getWallet());
                        intent.putExtra("balance",  profile.getBalance());
                        intent.putExtra("totalWithdrawal",  profile.getTotalWithdrawal());
                        intent.putExtra("todayWithdrawal", profile.getTodayWithdrawal());

                        startActivity(intent);
                    });

                    Log.d("TEXTVIEW_UPDATE", "Wallet: ₹" + wallet + ", Total: ₹" + total + ", Today: ₹" + today);
                } else {
                    // On an HTTP error or empty body the views keep whatever they showed before.
                    Log.e("API_ERROR", "Profile response failed");
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                Log.e("API_ERROR", "Error: " + t.getMessage());
            }
        });
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        Toast.makeText(this, "Payment Successful: " + razorpayPaymentID, Toast.LENGTH_SHORT).show();
        sendRechargeRequest(userId, amount);
    }

    @Override
    public void onPaymentError(int code, String response) {
        Toast.makeText(this, "Payment Failed: " + response, Toast.LENGTH_SHORT).show();
        Log.e("Razorpay", "Error code: " + code + ", Response: " + response);
    }

    /**
     * Posts the recharge to the server and refreshes the profile afterwards, so the shown balance
     * comes from the server rather than being added up locally.
     */
    private void sendRechargeRequest(String userId, String amount) {
        // 🔹 Check if userId is valid
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(WalletActivity.this, "User ID is missing. Please log in again.", Toast.LENGTH_SHORT).show();
            return;
        }

        // 🔹 Log user details before sending request
        Log.d("RechargeDebug", "Sending Request - User ID: [" + userId + "], Amount: [" + amount + "]");

        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
        Call<RechargeResponse> call = apiService.rechargeWallet(userId, amount);

        call.enqueue(new Callback<RechargeResponse>() {
            @Override
            public void onResponse(Call<RechargeResponse> call, Response<RechargeResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    RechargeResponse rechargeResponse = response.body();

                    Log.d("RechargeDebug", "API Response: " + rechargeResponse.getMessage());

                    // Both the success and the failure branch reload the profile, so the screen
                    // matches the server whichever way the server decided.
                    if (rechargeResponse.isSuccess()) {
                        Toast.makeText(WalletActivity.this, "Recharge Successful: " + rechargeResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        fetchUserProfile();
                    } else {
                        Toast.makeText(WalletActivity.this, "Recharge Failed: " + rechargeResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        fetchUserProfile();
                    }
                } else {
                    // 🔹 Log Server Response Error
                    try {
                        // A successful status with an empty body also lands here; its errorBody is
                        // then null, and the resulting exception is caught and logged below.
                        String errorResponse = response.errorBody().string();
                        Log.e("RechargeDebug", "Server Response Error: " + errorResponse);
                    } catch (Exception e) {
                        Log.e("RechargeDebug", "Error parsing response", e);
                    }
                    // Shown whether or not the error body could be read.
                    Toast.makeText(WalletActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RechargeResponse> call, Throwable t) {
                // Covers a failure to get any response at all, such as a lost connection, as
                // opposed to an error status from the server.
                Log.e("RechargeDebug", "Network Error: " + t.getMessage());
                Toast.makeText(WalletActivity.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Opens the dealer screen without passing any extras.
     */
    private void openDealerActivity() {
        Intent intent = new Intent(this, DealerActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the commission screen without passing any extras.
     */
    private void openMyCommissionActivity() {
        Intent intent = new Intent(this, MyCommissionActivity.class);
        startActivity(intent);
    }
}
