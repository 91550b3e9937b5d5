/*
 * Runs a withdrawal screen that shows the user's bank details and balance, checks an entered
 * amount against a balance held in memory, and sends a withdrawal request. onCreate reads the
 * intent extras, wires the views, requests bank details once and schedules bankDetailsUpdater,
 * which then requests bank details and the profile again every second until onDestroy. Each
 * bank-details response decides what the withdraw button does: with details present it calls
 * handleWithdraw, otherwise it gets a listener that does nothing. handleWithdraw validates the
 * amount and hands it to sendWithdrawalRequest, whose success path lowers the in-memory balance.
 * Network calls take the user id from PrefConnect, while the add-bank button forwards the id from
 * the intent.
 */
package com.solrinex.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.solrinex.R;
import com.solrinex.home.PrefConnect;
import com.solrinex.profile.model.ProfileResponse;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;
import com.solrinex.wallet.model.ApiResponse;
import com.solrinex.wallet.model.WithdrawResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawActivity extends AppCompatActivity {

  private TextView tvWithdrawalBalance, tvTotalWithdrawal, tvTodayWithdrawal, tvActualAmount;
  private EditText etWithdrawAmount;
  private AppCompatButton btnWithdraw;
  private View btnAddBankAccount;
  private ImageView ivBack;

  /**
   * Shared by handleWithdraw and calculateActualAmount. At 0 the fee is 0 and the net equals the
   * amount, so 500 gives 500. At 2 the same 500 would give a fee of 10 and a net of 490.
   */
  private static final double WITHDRAWAL_FEE_PERCENT = 0;
  private double balance = 0;
  private ApiService apiService;
  /**
   * Only makes the first post from onCreate and takes part in its removal in onDestroy.
   */
  private Handler handler = new Handler();
  /**
   * Every repost of bankDetailsUpdater goes through this handler, while onCreate posts the first run
   * through handler. Cancelling therefore has to cover both.
   */
  private final Handler repostHandler = new Handler();
  /**
   * Used both as the first delay from onCreate and as the gap between later runs.
   */
  private final int INTERVAL_MS = 1 * 1000; // 1 second


  // Refreshes bank details and balance periodically
  private final Runnable bankDetailsUpdater = new Runnable() {
    @Override
    public void run() {
      // Both calls are asynchronous and only enqueued here. Their replies can arrive in either
      // order, and after the next tick, because the repost below does not wait for them.
      fetchBankDetails();
      fetchUserProfile();
      // Reposting itself keeps the loop running on the thread that created the activity, until
      // onDestroy removes the pending run.
      repostHandler.postDelayed(this, INTERVAL_MS);
    }
  };


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_withdraw);

    tvWithdrawalBalance = findViewById(R.id.tvWithdrawalBalance);
    tvTotalWithdrawal = findViewById(R.id.tvTotalWithdrawal);
    tvTodayWithdrawal = findViewById(R.id.tvTodayWithdrawal);
    tvActualAmount = findViewById(R.id.tvActualAmount);
    etWithdrawAmount = findViewById(R.id.etWithdrawAmount);
    btnWithdraw = findViewById(R.id.btnWithdraw);
    btnAddBankAccount = findViewById(R.id.btnAddBankAccount);
    ivBack = findViewById(R.id.ivBack);



    // Along with the direct fetchBankDetails call further down, this requests bank details at
    // once, again after one second, and every second after that.
    handler.postDelayed(bankDetailsUpdater, INTERVAL_MS);

    Button btnUpdateBank = findViewById(R.id.btnUpdateBank);
    TextView accountNameView = findViewById(R.id.tvAccountName);


    TextView ifscView = findViewById(R.id.tvIFSC);
    TextView accountNumberView = findViewById(R.id.tvAccountNumber);
    TextView upiView = findViewById(R.id.tvUPI);
    TextView emailView = findViewById(R.id.tvEmail);


    Intent intent = getIntent();
    String name = intent.getStringExtra("name");
    // balance starts here and drops by each withdrawal the server accepts. The profile poll updates
    // only tvWithdrawalBalance. A missing or unparsable extra leaves it at 0, which rejects every
    // positive amount.
    String balanceStr = getIntent().getStringExtra("balance");
    if (balanceStr != null && !balanceStr.isEmpty()) {
      try {
        balance = Double.parseDouble(balanceStr);
      } catch (NumberFormatException e) {
        e.printStackTrace();
        balance = 0;
      }
    }

    apiService = RetrofitClient.getClient().create(ApiService.class);
    // Both values are shown exactly as passed. A missing extra concatenates as the text "null"
    // after the rupee sign.
    String totalWithdrawal = intent.getStringExtra("totalWithdrawal");
    String todayWithdrawal = intent.getStringExtra("todayWithdrawal");
    tvTotalWithdrawal.setText("Total Withdrawal\n₹" + totalWithdrawal);
    tvTodayWithdrawal.setText("Today Withdrawal\n₹" + todayWithdrawal);

    ivBack.setOnClickListener(v -> finish());
    getSupportActionBar().hide();
    // btnWithdraw gets its click listener only inside fetchBankDetails, so taps do nothing until a
    // bank-details response has been handled.
    fetchBankDetails();

    // Navigate to AddBankActivity when clicking Update
    btnUpdateBank.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(WithdrawActivity.this, AddBankActivity.class);
        startActivity(intent);
      }
    });

    // Taken from the intent extra "user_id" and forwarded under the key "userId". The API calls
    // read the id from PrefConnect.
    String userId = intent.getStringExtra("user_id");
    btnAddBankAccount.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(WithdrawActivity.this, AddBankFirstActivity.class);
        intent.putExtra("userId", userId);
        Log.d("BankDetailsRequest", "User ID: " + userId);

        startActivity(intent);
      }
    });

    // The preview is recomputed only when the field loses focus, not on each keystroke.
    etWithdrawAmount.setOnFocusChangeListener((v, hasFocus) -> {
      if (!hasFocus) {
        calculateActualAmount();
      }
    });

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stop the periodic refresh once the screen is gone
    handler.removeCallbacks(bankDetailsUpdater);
    // handler made the first post and repostHandler made every later one. The pending run could sit on
    // either, so both are cleared.
    repostHandler.removeCallbacks(bankDetailsUpdater);
  }

  /**
   * The checks run in order: empty, unparsable, not positive, above balance. With balance 1000, "
   * 200 " is trimmed to 200 and passes, "abc" fails parsing, "0" is rejected as not positive and
   * "1500" as insufficient.
   */
  private void handleWithdraw() {
    String amountStr = etWithdrawAmount.getText().toString().trim();

    if (amountStr.isEmpty()) {
      Toast.makeText(this, "Please enter a valid amount", Toast.LENGTH_SHORT).show();
      return;
    }

    double withdrawAmount;
    try {
      withdrawAmount = Double.parseDouble(amountStr);
    } catch (NumberFormatException e) {
      Toast.makeText(this, "Please enter a valid amount", Toast.LENGTH_SHORT).show();
      return;
    }

    if (withdrawAmount <= 0) {
      Toast.makeText(this, "Enter a valid amount greater than zero", Toast.LENGTH_SHORT).show();
      return;
    }

    if (withdrawAmount > balance) {
      Toast.makeText(this, "Insufficient balance", Toast.LENGTH_SHORT).show();
      return;
    }

    double fee = (WITHDRAWAL_FEE_PERCENT * withdrawAmount) / 100;
    double netAmount = withdrawAmount - fee;


    // An absent preference yields an empty id, and that empty id is still sent.
    String userId = PrefConnect.readString(getApplicationContext(), "user_id", "");

    // The gross amount goes to the server, not the fee-adjusted figure.
    sendWithdrawalRequest(userId, withdrawAmount);
  }


  /**
   * Called once from onCreate and then on every tick. Each reply can switch the screen between its
   * two states, details shown or not.
   */
  private void fetchBankDetails() {
    // Get user ID from SharedPreferences
    String userId = PrefConnect.readString(getApplicationContext(), "user_id", "");

    Log.d("WithdrawActivity", "Fetching bank details for userId: " + userId);

    Call<ApiResponse.BankDetailsResponse> call = apiService.getBankDetails(userId);
    call.enqueue(new Callback<ApiResponse.BankDetailsResponse>() {
      @Override
      public void onResponse(Call<ApiResponse.BankDetailsResponse> call,
          Response<ApiResponse.BankDetailsResponse> response) {
        Log.d("WithdrawActivity", "onResponse: " + response.code());

        if (response.isSuccessful()) {
          ApiResponse.BankDetailsResponse bankResponse = response.body();

          Log.d("WithdrawActivity", "Response body: " + new Gson().toJson(bankResponse));

          // The status is compared as the string "1". Calling equals on the literal also covers a
          // null status.
          if (bankResponse != null && "1".equals(bankResponse.getStatus())) {
            ApiResponse.BankDetailsResponse.BankData data = bankResponse.getData();

            // Log each field
            Log.d("WithdrawActivity", "Bank Name: " + data.getName_in_book());
            Log.d("WithdrawActivity", "Account No: " + data.getAccount_no());
            Log.d("WithdrawActivity", "IFSC Code: " + data.getIfsc_code());
            Log.d("WithdrawActivity", "UPI Address: " + data.getUpi_address());
            Log.d("WithdrawActivity", "Email ID: " + data.getEmail_id());

            // Set data to TextViews
            ((TextView) findViewById(R.id.tvAccountName)).setText("Name: " + data.getName_in_book());
            ((TextView) findViewById(R.id.tvAccountNumber)).setText("Account Number: " + data.getAccount_no());
            ((TextView) findViewById(R.id.tvIFSC)).setText("IFSC code: " + data.getIfsc_code());
            ((TextView) findViewById(R.id.tvUPI)).setText("UPI Address: " + data.getUpi_address());
            ((TextView) findViewById(R.id.tvEmail)).setText("Email Id: " + data.getEmail_id());

            // Hide Add Button and show Bank Layout
            findViewById(R.id.btnAddBankAccount).setVisibility(View.GONE);
           findViewById(R.id.layoutBankDetails).setVisibility(View.VISIBLE);
            // Each successful poll replaces the listener with an equivalent one. The latest
            // bank-details reply therefore decides whether taps reach handleWithdraw.
            btnWithdraw.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                handleWithdraw();
              }
            });

          } else {
            Log.d("WithdrawActivity", "Status is not 1 or response body is null");

            // Hide bank layout and disable withdraw
            findViewById(R.id.layoutBankDetails).setVisibility(View.GONE);
            // This empty listener replaces any earlier one. If a later poll reports no details,
            // taps stop reaching handleWithdraw until a poll succeeds again.
            btnWithdraw.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {

              }
            });
          }

        } else {
          // An HTTP error leaves the layout and the listener as the previous reply set them. While
          // the server keeps failing, this toast repeats every second.
          Log.e("WithdrawActivity", "Response not successful: " + response.message());
          Toast.makeText(WithdrawActivity.this, "Server error", Toast.LENGTH_SHORT).show();
        }
      }

      @Override
      public void onFailure(Call<ApiResponse.BankDetailsResponse> call, Throwable t) {
        Log.e("WithdrawActivity", "onFailure: " + t.getMessage(), t);
        Toast.makeText(WithdrawActivity.this, "Network error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
      }
    });
  }


  private void sendWithdrawalRequest(String userId, double amount) {
    Call<WithdrawResponse> call = apiService.requestWithdrawal(userId, amount);

    call.enqueue(new Callback<WithdrawResponse>() {
      @Override
      public void onResponse(Call<WithdrawResponse> call, Response<WithdrawResponse> response) {
        if (response.isSuccessful()) {
          WithdrawResponse result = response.body();
          if (result != null) {

            // ✅ Check if status is "success", ignoring case
            if ("success".equalsIgnoreCase(result.getStatus())) {
              // Lowering the local balance makes the next handleWithdraw check the remainder. From
              // 1000, withdrawing 300 leaves 700, so a later 800 is rejected. The displayed
              // balance changes only through the profile poll.
              balance -= amount;
              Toast.makeText(WithdrawActivity.this,
                  result.getMessage() + "\nTxn ID: " + result.getTransaction_id(),
                  Toast.LENGTH_LONG).show();

              Log.d("WithdrawResponse", "Status: " + result.getStatus());
              Log.d("WithdrawResponse", "Message: " + result.getMessage());

            } else {
              // ✅ Show bottom sheet with error message
              showPendingWithdrawBottomSheet(result.getMessage());
            }

          } else {
            Toast.makeText(WithdrawActivity.this, "Empty Response Body", Toast.LENGTH_SHORT).show();
            Log.e("WithdrawResponse", "Response body is null");
          }

        } else {
          Log.e("WithdrawResponse", "Response code: " + response.code());
          Toast.makeText(WithdrawActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
        }
      }

      @Override
      public void onFailure(Call<WithdrawResponse> call, Throwable t) {
        Log.e("WithdrawResponse", "Network Error: " + t.getMessage());
        Toast.makeText(WithdrawActivity.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
      }
    });
  }


  /**
   * Builds a fresh dialog on every call, appends fixed guidance text to the server message and
   * closes only through the okay button or the sheet's own dismissal.
   */
  private void showPendingWithdrawBottomSheet(String message) {
    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
    // Inflated with no parent because setContentView attaches the view to the dialog next.
    View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_pending_withdraw, null);
    bottomSheetDialog.setContentView(view);

    TextView tvMessage = view.findViewById(R.id.tvMessage);
    Button btnOkay = view.findViewById(R.id.btnOkay);

    tvMessage.setText(message + "\nOnce your previous request is completed, you'll be able to make a new withdrawal request.");
    btnOkay.setOnClickListener(v -> bottomSheetDialog.dismiss());

    bottomSheetDialog.show();
  }

  /**
   * Mirrors the fee arithmetic of handleWithdraw for display. Input "250" shows 250.0 because a
   * double is concatenated. Empty or unparsable input shows the label with no number.
   */
  private void calculateActualAmount() {
    String amountStr = etWithdrawAmount.getText().toString().trim();
    if (!amountStr.isEmpty()) {
      double withdrawAmount;
      try {
        withdrawAmount = Double.parseDouble(amountStr);
      } catch (NumberFormatException e) {
        tvActualAmount.setText("Actual amount received: ₹");
        return;
      }
      double fee = (WITHDRAWAL_FEE_PERCENT * withdrawAmount) / 100;
      double actualReceived = withdrawAmount - fee;
      tvActualAmount.setText("Actual amount received: ₹" + actualReceived);
    } else {
      tvActualAmount.setText("Actual amount received: ₹");
    }
  }

  /**
   * Runs every tick and only updates tvWithdrawalBalance. The balance field that handleWithdraw
   * checks is left untouched.
   */
  private void fetchUserProfile() {

    String userId = PrefConnect.readString(getApplicationContext(), "user_id", "");

    apiService.get_profile(userId).enqueue(new Callback<ProfileResponse>() {
      @Override
      public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
          ProfileResponse profile = response.body();

          // The balance is shown exactly as the profile returns it, prefixed with the rupee sign.
          tvWithdrawalBalance.setText("₹"+profile.getBalance());
          Log.d("API_REQUEST", "Fetching result history for user_id: " + userId);

        } else {
          Log.e("API_ERROR", "Profile response failed");
          // Like the bank-details error path, this toast repeats every second while the profile
          // call keeps failing.
          Toast.makeText(WithdrawActivity.this, "Failed to load profile", Toast.LENGTH_SHORT).show();
        }
      }

      @Override
      public void onFailure(Call<ProfileResponse> call, Throwable t) {
        Log.e("API_ERROR", "Error: " + t.getMessage());
        Toast.makeText(WithdrawActivity.this, "Error fetching profile", Toast.LENGTH_SHORT).show();
      }
    });
  }

}
