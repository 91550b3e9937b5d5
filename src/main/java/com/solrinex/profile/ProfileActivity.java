/*
 * Profile screen that loads the current user's name, wallet and withdrawal figures from the server
 * and links to related screens. onCreate binds views and the API service in initViews, reads the
 * stored user id, attaches click handlers, then requests the profile. That order matters because
 * the handlers and the request use the views and the service created first. The asynchronous reply
 * fills the text views and avatar, stores the wallet in preferences, keeps the image URL for later
 * navigation, and only then enables the withdraw row. One bottom sheet opens profile editing, and
 * another confirms logout, which blanks the stored user id and restarts at login.
 */
package com.solrinex.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solrinex.R;
import com.solrinex.home.PrefConnect;
import com.solrinex.profile.model.ProfileResponse;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;
import com.solrinex.signup.LegalPolicyActivity;
import com.solrinex.signup.LoginActivity;
import com.solrinex.signup.TermsAndConditionsActivity;
import com.solrinex.wallet.WalletActivity;
import com.solrinex.wallet.WithdrawActivity;

import java.io.ByteArrayOutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity {

    private ImageView ivBack, ivProfile;
    private TextView tvUsername, tvWithdrawalBalance, tvBalance, tvTotalWithdrawal, tvTodayWithdrawal;
    private LinearLayout llMyLotteries, llWallet, llWithdrawFunds, llMyTransactions, llMyCommission, llHistory;
    private Button llLogout;
    private ApiService apiService;
    /**
     * Starts empty and is overwritten in onCreate from preferences. The click handlers read this
     * field when tapped, so they send the id loaded at startup.
     */
    private String userId = "";
    private static final int PICK_IMAGE_REQUEST = 1;
    private static final String PREFS_NAME = "MyPrefs";
    private Context context;
    /**
     * Null until the first successful profile reply, so opening the edit screen or the wallet
     * before then passes a null image extra.
     */
    private String profileImageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        context = this;
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Handle the button click to show the bottom sheet menu
        ImageView btnMore = findViewById(R.id.btnMore);
        // The same sheet also opens from the menu_more options item.
        btnMore.setOnClickListener(v -> showBottomSheet());

        // initViews must run before setListeners and fetchUserProfile, which use the views and the
        // apiService it assigns.
        initViews();
        userId = PrefConnect.readString(context, "user_id","");
        setListeners();
        fetchUserProfile();
    }

    private void initViews() {
        ivBack = findViewById(R.id.ivBack);
        ivProfile = findViewById(R.id.ivProfile);

        tvUsername = findViewById(R.id.tvUsername);
        tvWithdrawalBalance = findViewById(R.id.tvWithdrawalBalance);
        tvBalance = findViewById(R.id.tvBalance);
        tvTotalWithdrawal = findViewById(R.id.tvTotalWithdrawal);
        tvTodayWithdrawal = findViewById(R.id.tvTodayWithdrawal);

        llMyLotteries = findViewById(R.id.llMyLotteries);
        llWallet = findViewById(R.id.llWallet);
        llWithdrawFunds = findViewById(R.id.llWithdrawFunds);
        llMyTransactions = findViewById(R.id.llMyTransactions);
        llMyCommission = findViewById(R.id.llMyCommission);
        llHistory = findViewById(R.id.llHistory);
        llLogout = findViewById(R.id.llLogout);

        apiService = RetrofitClient.getClient().create(ApiService.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_more) {
            showBottomSheet();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showBottomSheet() {
        // Create a BottomSheetDialog
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_menu, null);
        bottomSheetDialog.setContentView(view);

        // Set up the menu item click listeners
        TextView tvMyInfo = view.findViewById(R.id.tvMyInfo);
        TextView tvSettings = view.findViewById(R.id.tvSettings);

        // Navigate to EditProfileActivity on click
        View.OnClickListener listener = v -> {
            // Takes the name from the label, so before the profile arrives it sends whatever text
            // the layout shows.
            String name = tvUsername.getText().toString();

            Intent intent = new Intent(this, EditProfileActivity.class);
            intent.putExtra("user_name", name);
            intent.putExtra("user_id", userId);
            intent.putExtra("profile_image_url", profileImageUrl);
            startActivity(intent);

            bottomSheetDialog.dismiss();
        };

        // Assign click listeners to menu items
        tvMyInfo.setOnClickListener(listener);
        // Both entries share one listener, so they open the same edit screen with the same extras.
        tvSettings.setOnClickListener(listener);

        // Show the Bottom Sheet Dialog
        bottomSheetDialog.show();
    }

    private void setListeners() {
        // finish() follows at once, so the request started here outlives the screen. Its reply
        // still stores the wallet and updates views of the finished activity.
        ivBack.setOnClickListener(v -> {
            fetchUserProfile();
            finish();
        });

        // No user id is passed, because MyLotteriesActivity reads it from preferences itself. The
        // transactions screen below does need the extra.
        llMyLotteries.setOnClickListener(v -> navigateTo(MyLotteriesActivity.class));
        llWallet.setOnClickListener(v -> {
            Intent intent = new Intent(this, WalletActivity.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("profile_image", profileImageUrl);
            startActivity(intent);
        });
        llMyTransactions.setOnClickListener(v -> {
            Intent intent = new Intent(this, MyTransactionsActivity.class);
            intent.putExtra("user_id", userId);
            startActivity(intent);
        });
        llMyCommission.setOnClickListener(v -> navigateTo(TermsAndConditionsActivity.class));
        llHistory.setOnClickListener(v -> navigateTo(LegalPolicyActivity.class));
        llLogout.setOnClickListener(v -> showLogoutConfirmationBottomSheet());
    }

    private void fetchUserProfile() {
        // Sent with whatever userId holds. If preferences had no id, this is the empty string.
        Call<ProfileResponse> call = apiService.get_profile(userId);

        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ProfileResponse profile = response.body();

                    profileImageUrl = profile.getProfileImage();
                    // Saves the wallet value under "wallet" in preferences on every successful
                    // reply, before any view is updated.
                    PrefConnect.writeString(context, "wallet", profile.getWallet());

                    tvUsername.setText(profile.getName());
                    tvWithdrawalBalance.setText("₹" + profile.getWallet());
                    tvTotalWithdrawal.setText("₹" + profile.getTotalWithdrawal());
                    tvTodayWithdrawal.setText("₹" + profile.getTodayWithdrawal());
                    tvBalance.setText("₹" + profile.getBalance());

                    // The placeholder shows while loading, and also if the URL is null. The back
                    // arrow's request can answer after the screen is destroyed, when Glide
                    // refuses a load, so none is started then.
                    if (!isDestroyed()) {
                        Glide.with(ProfileActivity.this)
                                .load(profile.getProfileImage())
                                .placeholder(R.drawable.profile_image1)
                                .into(ivProfile);
                    }

                    // The withdraw row has no listener until a profile has loaded, so taps before
                    // then do nothing. Each successful reply replaces the listener with one
                    // carrying that reply's figures.
                    llWithdrawFunds.setOnClickListener(v -> {
                        Intent intent = new Intent(ProfileActivity.this, WithdrawActivity.class);
                        intent.putExtra("name", profile.getName());
                        intent.putExtra("user_id", userId);
                        intent.putExtra("wallet", profile.getWallet()); // Pass wallet value
                        intent.putExtra("balance", profile.getBalance()); // Pass balance
                        intent.putExtra("totalWithdrawal", profile.getTotalWithdrawal()); // Pass total withdrawal
                        intent.putExtra("todayWithdrawal", profile.getTodayWithdrawal()); // Pass today's withdrawal
                        startActivity(intent);
                    });
                    Log.d("API_REQUEST", "Fetching result history for user_id: " + userId);
                    Toast.makeText(ProfileActivity.this, "Welcome, " + profile.getName(), Toast.LENGTH_SHORT).show();
                } else {
                    // Reached for an HTTP error code or an empty body. The labels keep their
                    // previous text.
                    Log.e("API_ERROR", "Profile response failed");
                    Toast.makeText(ProfileActivity.this, "Failed to load profile", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProfileResponse> call, @NonNull Throwable t) {
                Log.e("API_ERROR", "Error: " + t.getMessage());
                Toast.makeText(ProfileActivity.this, "Error fetching profile", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Compresses the bitmap to JPEG at quality 90 and Base64-encodes the bytes. Base64.DEFAULT
     * inserts line breaks into the output.
     */
    private String convertImageToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Starts the target screen with no extras, for screens that need no user id in the intent.
     */
    private void navigateTo(Class<?> targetActivity) {
        Intent intent = new Intent(this, targetActivity);
        startActivity(intent);
    }

    /**
     * Logout happens only through the confirm button. Cancelling or dismissing the sheet leaves
     * the session as it was.
     */
    private void showLogoutConfirmationBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_logout_confirm, null);
        bottomSheetDialog.setContentView(sheetView);

        // Get buttons from the layout
        Button btnConfirm = sheetView.findViewById(R.id.btnConfirmLogout);
        Button btnCancel = sheetView.findViewById(R.id.btnCancelLogout);

        // Confirm logout action
        btnConfirm.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            logoutUser(); // Call the logout logic
        });

        // Dismiss the bottom sheet on cancel
        btnCancel.setOnClickListener(v -> bottomSheetDialog.dismiss());

        // Display the bottom sheet
        bottomSheetDialog.show();
    }

    /**
     * Logging out only blanks "user_id", and the stored "wallet" value stays. Screens such as
     * MyLotteriesActivity treat the empty id as an expired session.
     */
    private void logoutUser() {
        // Clear session data (SharedPreferences)
        PrefConnect.writeString(context, "user_id", "");

        // Show toast
        Toast.makeText(this, "Logged out successfully", Toast.LENGTH_SHORT).show();

        // Redirect to login activity
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); // Clear back stack
        // With these flags the login screen becomes the only activity in a fresh task, so Back
        // cannot return to the logged-in screens.
        startActivity(intent);
        finish(); // Close current activity
    }
}
