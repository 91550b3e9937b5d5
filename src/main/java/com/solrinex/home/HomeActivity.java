/*
 * Builds the main screen after login: it reads the stored user id, closes itself when that id is
 * empty, and otherwise starts separate Retrofit calls that each fill one RecyclerView (banners,
 * digit games, state lotteries, Kubera tickets and a results list) plus a profile header and a
 * drawer badge. All callbacks run on the main thread and write into this activity's fields, so
 * views must be looked up before the replies arrive. onResume re-fetches the profile, digit games
 * and tickets and restarts the banner carousel, which onPause stops. The drawer and a date field
 * move the user to other screens or reload the results for one day.
 */
package com.solrinex.home;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.solrinex.R;
import com.solrinex.home.adapter.BannerAdapter;
import com.solrinex.home.adapter.DigitsAdapter;
import com.solrinex.home.adapter.KuberaHomeAdapter;
import com.solrinex.home.adapter.ResultHistoryAdapter;
import com.solrinex.home.adapter.StateLotteryAdapter;
import com.solrinex.home.model.BannerModel;
import com.solrinex.home.model.BannerResponse;
import com.solrinex.home.model.DigitLotteryModel;
import com.solrinex.home.model.DigitLotteryResponse;
import com.solrinex.home.model.NotificationCountResponse;
import com.solrinex.home.model.ResultHistory3DResponse;
import com.solrinex.home.model.ResultHistoryModel;
import com.solrinex.home.model.StateLotteryResponse;
import com.solrinex.kubera.KuberaHistoryActivity;
import com.solrinex.kubera.response.KuberaTicketsResponse;
import com.solrinex.profile.MyLotteriesActivity;
import com.solrinex.profile.ProfileActivity;
import com.solrinex.profile.model.ProfileResponse;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;
import com.solrinex.wallet.WalletActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the drawer's item listener, so onNavigationItemSelected receives every menu tap
 * from navigationView.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set from the last profile reply and passed on to the wallet screen; it stays empty until a
     * profile reply has arrived.
     */
    String profileImageUrl = "";
    private TextView tvUsername, tvBalanceAmount, tvDrawerUsername;
    private ImageView menuButton, ivDrawerProfile, ivProfile;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private NestedScrollView scrollView;
    private TextView stateLotteryTextView;
    private ApiService apiService;
    /**
     * Drives the banner carousel; it is created with the activity on the main thread, so the
     * posted runnable can touch the RecyclerView directly.
     */
    private Handler handler = new Handler();
    /**
     * Holds the one live carousel loop so onPause and startAutoScrolling can remove it; it is null
     * until the first startAutoScrolling call.
     */
    private Runnable scrollRunnable;
    /**
     * Index of the banner last scrolled to; it is kept across new banner lists and wrapped back to
     * 0 when it passes the end.
     */
    private int currentPosition = 0;
    private List<BannerModel> bannerList;
    private RecyclerView recyclerViewBanner;
    private BannerAdapter bannerAdapter;
    private DigitsAdapter digitLotteryAdapter;
    /**
     * Stays null until a results reply arrives, because every results load builds a fresh adapter
     * and puts it on recyclerView.
     */
    ResultHistoryAdapter adapter;
    RecyclerView recyclerView,recyclerViewKubera;
    private StateLotteryAdapter stateLotteryAdapter;
    private RecyclerView recyclerViewDigits;
    private RecyclerView recyclerViewStateLottery;
    private LinearLayout linearProfile;
    /**
     * Read once in onCreate and used by every user-specific request; an empty value makes onCreate
     * finish the activity.
     */
    private String userId;
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        menuButton = findViewById(R.id.menuButton);
        tvUsername = findViewById(R.id.tvUsername);
        tvBalanceAmount = findViewById(R.id.tvBalanceAmount);
        // Shared by the results, profile, notification and ticket calls; the banner, digit and
        // state loaders create their own instance instead.
        apiService = RetrofitClient.getClient().create(ApiService.class);
        context = this;
        recyclerViewBanner = findViewById(R.id.recyclerViewBanner);
        recyclerViewDigits = findViewById(R.id.recyclerView_Digits);
        recyclerViewKubera = findViewById(R.id.recyclerViewKubera);
        recyclerViewStateLottery = findViewById(R.id.recyclerView_StateLottery);
        ivProfile = findViewById(R.id.ivProfile);
        linearProfile = findViewById(R.id.linearProfile);
        // Banners scroll sideways in one row, while the three game lists use grids of 2, 3 and 2
        // columns.
        recyclerViewBanner.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewDigits.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerViewStateLottery.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewKubera.setLayoutManager(new GridLayoutManager(this, 2));

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Change status bar color
        getWindow().setStatusBarColor(Color.TRANSPARENT);


        // An empty default means a missing id fails the check below rather than reaching the
        // requests.
        userId = PrefConnect.readString(context, "user_id", "");
        Log.e("HOME_ACTIVITY", "USER_ID" + userId);
        fetchTicketsDetails();

        // The early return skips all view wiring and every loader below, so a screen without a
        // user id never sends user-specific requests.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(this, "User ID is required", Toast.LENGTH_LONG).show();
            finish();
            return;
        }


        // Tapping the date field opens a picker seeded with today's date, and the chosen day
        // replaces the two-day list below.
        EditText editDatePicker = findViewById(R.id.editDate);
        editDatePicker.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(HomeActivity.this,
                    (view, selectedYear, selectedMonth, selectedDay) -> {
                        // The picker reports months from 0, hence the +1; month index 2 and day 5
                        // become "-03-05" after the year, matching the yyyy-MM-dd form used by
                        // getFormattedDate.
                        String selectedDate = selectedYear + "-"
                                + String.format(Locale.US, "%02d", selectedMonth + 1) + "-"
                                + String.format(Locale.US, "%02d", selectedDay);

                        editDatePicker.setText(selectedDate);

                        // Call API with selected date
                        fetchResultHistoryByDate(selectedDate);
                    }, year, month, day);

            datePickerDialog.show();
        });

        recyclerView = findViewById(R.id.result_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter field is still null here, so the list stays empty until fetchYesterdayData
        // or a picked date sets one.
        recyclerView.setAdapter(adapter);
        fetchTodayAndYesterdayResults();
        loadBannerData();
        loadDigitLotteryData();
        loadStateLotteryData();
        fetchNotificationCount(userId);


        // These lookups must come before scrollToStateLottery, whose null check would otherwise
        // skip the scroll.
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        scrollView = findViewById(R.id.scrollView);
        stateLotteryTextView = findViewById(R.id.stateLotteryTextView);


        // Check if navigation came from another screen
        if (getIntent().getBooleanExtra("scrollToStateLottery", false)) {
            scrollToStateLottery();
        }
        linearProfile.setOnClickListener(v -> {
            Intent intent = new Intent(HomeActivity.this, ProfileActivity.class);
            startActivity(intent);
        });

        // The drawer header views are filled later by fetchUserProfile; onResume runs after
        // onCreate, so they are found before the first profile reply.
        View headerView = navigationView.getHeaderView(0);
        tvDrawerUsername = headerView.findViewById(R.id.tvDrawerUsername); // Header TextView
        ivDrawerProfile = headerView.findViewById(R.id.ivProfile);

        menuButton.setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));

    }

    /**
     * Shifts today by offsetDays and formats it as yyyy-MM-dd; Calendar rolls across month and
     * year ends, so -1 on the first of a month gives the last day of the month before.
     */
    private String getFormattedDate(int offsetDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, offsetDays);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return sdf.format(calendar.getTime());
    }

    /**
     * Loads today's and yesterday's results one after the other into one list, so today's rows
     * always come first and the adapter is built only once both calls have finished.
     */
    private void fetchTodayAndYesterdayResults() {
        List<ResultHistoryModel> combinedList = new ArrayList<>();
        String today = getFormattedDate(0);
        String yesterday = getFormattedDate(-1);

        // First fetch today's result
        apiService.getResultHistoryByDate(today).enqueue(new Callback<ResultHistory3DResponse>() {
            // A failed or false-status reply for today adds nothing but still moves on to
            // yesterday.
            @Override
            public void onResponse(Call<ResultHistory3DResponse> call, Response<ResultHistory3DResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    combinedList.addAll(response.body().getData());
                }

                // Then fetch yesterday's result
                fetchYesterdayData(combinedList, yesterday);
            }

            @Override
            public void onFailure(Call<ResultHistory3DResponse> call, Throwable t) {
                // On a network failure yesterday is still fetched, so one failed day does not hide
                // the other.
                fetchYesterdayData(combinedList, yesterday); // fallback
            }
        });
    }

    /**
     * Second step of the chain: it adds yesterday's rows to the list built from today's reply and
     * then shows the combined list with a new adapter.
     */
    private void fetchYesterdayData(List<ResultHistoryModel> combinedList, String yesterday) {
        apiService.getResultHistoryByDate(yesterday).enqueue(new Callback<ResultHistory3DResponse>() {
            @Override
            public void onResponse(Call<ResultHistory3DResponse> call, Response<ResultHistory3DResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    combinedList.addAll(response.body().getData());
                }
                adapter = new ResultHistoryAdapter(combinedList);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<ResultHistory3DResponse> call, Throwable t) {
                // Whatever today's call added is still shown when this call fails, possibly an
                // empty list.
                adapter = new ResultHistoryAdapter(combinedList); // even if one API fails, show what we have
                recyclerView.setAdapter(adapter);
            }
        });
    }


    /**
     * Replaces the results list with the rows for one yyyy-MM-dd date from the picker; unlike the
     * startup load it shows a message instead of keeping the old list when nothing comes back.
     */
    private void fetchResultHistoryByDate(String date) {

        apiService.getResultHistoryByDate(date).enqueue(new Callback<ResultHistory3DResponse>() {
            @Override
            public void onResponse(Call<ResultHistory3DResponse> call, Response<ResultHistory3DResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    List<ResultHistoryModel> list = response.body().getData();
                    // Each row is logged as JSON before display, which helps to check which fields
                    // the server filled.
                    for (int i = 0; i < list.size(); i++) {
                        ResultHistoryModel model = list.get(i);
                        Log.d("CheckField", "Index=" + i + ", raw object=" + new Gson().toJson(model));
                    }
                    adapter = new ResultHistoryAdapter(list);
                    recyclerView.setAdapter(adapter);
                } else {
                    // A reply with a body but a false status shows the server's message; when
                    // there is no body, as on an HTTP error, the fixed text is shown.
                    Toast.makeText(HomeActivity.this, response.body() != null ? response.body().getMessage() : "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResultHistory3DResponse> call, Throwable t) {
                Toast.makeText(HomeActivity.this, "API failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Fills the banner row and starts the carousel only when the reply holds a list; on failure or
     * an empty body the row stays as it was and no carousel loop is scheduled by this call.
     */
    private void loadBannerData() {
        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
        Call<BannerResponse> call = apiService.getBanners();

        call.enqueue(new retrofit2.Callback<BannerResponse>() {
            @Override
            public void onResponse(Call<BannerResponse> call, retrofit2.Response<BannerResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBannerList() != null) {
                    bannerList = response.body().getBannerList();
                    bannerAdapter = new BannerAdapter(HomeActivity.this, bannerList);
                    recyclerViewBanner.setAdapter(bannerAdapter);
                    Log.d("TIME_DEBUG_banners", "Retrieved Saved Time: " + response.body().getBannerList());
                    // Started after the adapter is set, so the first scroll targets items that
                    // exist.
                    startAutoScrolling();
                }
                else
                {
                    Log.d("TIME_DEBUG_banners", "Retrieved Saved Time: " + (response.body() != null ? response.body().getBannerList() : null));
                }
            }

            @Override
            public void onFailure(Call<BannerResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Moves the banner row one item every 3 seconds and wraps to the first item; with 3 banners
     * and currentPosition 0 it scrolls to 1, 2, 0, 1 and so on.
     */
    private void startAutoScrolling() {
        // A loop started earlier (e.g. by a banner reply that came while paused) is stopped first,
        // so only one loop runs.
        handler.removeCallbacks(scrollRunnable);
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                // If banners have not arrived yet the runnable does nothing and does not repost
                // itself, so the loop ends until loadBannerData calls this method again.
                if (bannerList != null && bannerList.size() > 0) {
                    currentPosition++;
                    if (currentPosition >= bannerList.size()) {
                        currentPosition = 0; // loop back to first
                    }
                    recyclerViewBanner.smoothScrollToPosition(currentPosition);
                    // The runnable reposts itself, so one post keeps the loop going until
                    // removeCallbacks or an empty list stops it.
                    handler.postDelayed(this, 3000); // 3 seconds delay
                }
            }
        };

        // The first step runs at once rather than after 3 seconds.
        handler.post(scrollRunnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the carousel while the screen is hidden; onResume starts a new loop.
        handler.removeCallbacks(scrollRunnable);
    }

    @Override
    public void onResume() {
        // Runs after onCreate on first start and on every return, so the header, wallet, digit
        // games and tickets reflect changes made on other screens.
        super.onResume();
        fetchUserProfile();
        loadDigitLotteryData();
        startAutoScrolling();
        fetchTicketsDetails();
    }


    /**
     * Loads the digit games for the user and joins them with the draw time saved under "draw_time"
     * in LotteryPrefs, which the adapter receives on every refresh.
     */
    private void loadDigitLotteryData() {
        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(this, "User ID is required", Toast.LENGTH_SHORT).show();
            return;
        }

        Call<DigitLotteryResponse> call = apiService.getDigits(userId);

        call.enqueue(new Callback<DigitLotteryResponse>() {
            @Override
            public void onResponse(@NonNull Call<DigitLotteryResponse> call, @NonNull Response<DigitLotteryResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    DigitLotteryResponse digitsResponse = response.body();
                    // The server marks success with the string "1"; any other value leaves the
                    // grid untouched.
                    if ("1".equals(digitsResponse.getStatus())) {
                        List<DigitLotteryModel> digitLotteryList = digitsResponse.getDigitgameList();
                        String savedTime = getSharedPreferences("LotteryPrefs", Context.MODE_PRIVATE)
                                .getString("draw_time", "");
                        Log.d("TIME_DEBUG", "Retrieved Saved Time: " + savedTime);
                        // The first successful reply creates the adapter; later replies, such as
                        // those from onResume, pass the new list and time to updateList instead of
                        // replacing the adapter.
                        if (digitLotteryAdapter == null) {
                            digitLotteryAdapter = new DigitsAdapter(HomeActivity.this, digitLotteryList,userId,savedTime);
                            recyclerViewDigits.setAdapter(digitLotteryAdapter);
                        } else {
                            digitLotteryAdapter.updateList(digitLotteryList , savedTime);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<DigitLotteryResponse> call, @NonNull Throwable t) {

            }
        });
    }


    /**
     * Shows the state lottery grid; an empty or missing list keeps whatever adapter was set
     * before, and a failure is only logged.
     */
    private void loadStateLotteryData() {
        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
        Call<StateLotteryResponse> call = apiService.getStateLottery(userId);

        call.enqueue(new Callback<StateLotteryResponse>() {
            @Override
            public void onResponse(Call<StateLotteryResponse> call, Response<StateLotteryResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<StateLotteryResponse.StateLotteryGame> lotteryList = response.body().getStateLotteryGameList();
                    if (lotteryList != null && !lotteryList.isEmpty()) {
                        stateLotteryAdapter = new StateLotteryAdapter(HomeActivity.this, lotteryList , userId);
                        recyclerViewStateLottery.setAdapter(stateLotteryAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<StateLotteryResponse> call, Throwable t) {
                Log.e("API Error", t.getMessage());
            }
        });

    }
    /**
     * Fills the name, wallet and profile pictures in both the main header and the drawer header
     * from one profile reply.
     */
    private void fetchUserProfile() {
        Log.d("USER_ID_CHECK", "Fetching profile for userId: " + userId);

            if (userId != null && !userId.isEmpty()) {
            apiService.get_profile(userId).enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        ProfileResponse profile = response.body();

                        Log.d("FULL_API_RESPONSE", "Response: " + new Gson().toJson(response.body()));

                        String walletAmount = profile.getWallet();
                        String userName = profile.getName();

                        tvUsername.setText(userName);
                        // A missing wallet value is shown and stored as "0" instead of an empty
                        // amount.
                        if (walletAmount == null || walletAmount.isEmpty()) walletAmount = "0";
                        tvBalanceAmount.setText("Wallet: \u20b9" + walletAmount);
                        // The wallet amount is passed to PrefConnect under "wallet"; the log below
                        // reads it back with "0" as its default.
                        PrefConnect.writeString(context, "wallet", walletAmount);
                        tvDrawerUsername.setText(profile.getName());
                        // Kept for the wallet screen, which receives it as the profile_image
                        // extra.
                        profileImageUrl = profile.getProfileImage();
                        // Glide refuses a load for a destroyed activity, so a reply that comes
                        // after the screen closed loads no image.
                        if (!isDestroyed()) {
                            // The same image is loaded twice, once into each header, with the same
                            // placeholder while loading.
                            Glide.with(HomeActivity.this)
                                    .load(profile.getProfileImage())
                                    .placeholder(R.drawable.profile_image1) // optional
                                    .into(ivDrawerProfile);
                            Glide.with(HomeActivity.this)
                                    .load(profile.getProfileImage())
                                    .placeholder(R.drawable.profile_image1) // optional
                                    .into(ivProfile);
                        }
                        Log.d("WALLET_AMOUNT", "Stored Wallet Amount: " + PrefConnect.readString(context, "wallet", "0"));
                        Log.d("API_RESPONSE", "Received Wallet Amount: " + walletAmount);
                    } else {
                        Log.e("API_ERROR", "Profile response failed");
                    }
                }

                @Override
                public void onFailure(Call<ProfileResponse> call, Throwable t) {
                    Log.e("API_ERROR", "Error: " + t.getMessage());
                }
            });
        } else {
            Log.e("USER_ID_ERROR", "Cannot fetch profile, userId is null!");
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each item starts one activity; no intent flags are set, so home and state lottery push
        // another HomeActivity on top of this one.
        int id = item.getItemId();

        if (id == R.id.nav_kubera_history) {
            Intent intent = new Intent(this, KuberaHistoryActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.nav_home) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.nav_state_lottery) {
            // The extra makes the new HomeActivity scroll to the state lottery section in its
            // onCreate.
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("scrollToStateLottery", true);
            startActivity(intent);
        }
        else if (id == R.id.nav_my_numbers) {
            Intent intent = new Intent(this, NotificationActivity.class);
            startActivity(intent);
        }else if (id == R.id.nav_my_wallet) {
            Intent intent = new Intent(this, WalletActivity.class);
            // This id comes from the "MyPrefs" preferences rather than from the userId field.
            String userId = getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("user_id", "");
            intent.putExtra("user_id", userId);
            intent.putExtra("profile_image", profileImageUrl);
            startActivity(intent);
        } else if (id == R.id.nav_my_account) {
            Intent intent = new Intent(this, ProfileActivity.class);
            startActivity(intent);
        }  else if (id == R.id.nav_settings) {
            Intent intent = new Intent(this, MyLotteriesActivity.class);
            startActivity(intent);

        } else if (id == R.id.nav_support) {
            Intent intent = new Intent(this, SupportActivity.class);
            startActivity(intent);
        }
        // The drawer is closed for every item, including ids with no branch, and returning true
        // marks the tap as handled.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Asks the server for the user's notification count and shows it on the drawer badge when the
     * status is "1".
     */
    public void fetchNotificationCount(String userId) {

        Call<NotificationCountResponse> call = apiService.getNotificationCount(userId);
        // Logs the full URL built by Retrofit before the call is queued.
        Log.d("API_REQUtEST", "Request URL: " + call.request().url());
        Log.d("API_REQUEST", "user_id: " + userId);

        call.enqueue(new Callback<NotificationCountResponse>() {
            @Override
            public void onResponse(@NonNull Call<NotificationCountResponse> call, @NonNull Response<NotificationCountResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Log.d("API_REoSPONSE", "Status: " + response.body().getStatus());
                    Log.d("API_RESPONSE", "Notification Count: " + response.body().getNotificationCount());

                    if (response.body().getStatus().equals("1")) {
                        String count = response.body().getNotificationCount();
                        updateNotificationBadge(count);
                    }
                } else {
                    Log.e("API_ERROR", "Unsuccessful response or empty body");
                }
            }

            @Override
            public void onFailure(@NonNull Call<NotificationCountResponse> call, @NonNull Throwable t) {
                Log.e("API_FAILURE", "API call failed: " + t.getMessage(), t);
            }
        });
    }

    /**
     * Shows the count on the badge of the nav_my_numbers item; a null or "0" count hides the
     * badge, and any other string is shown as it is.
     */
    private void updateNotificationBadge(String count) {
        NavigationView navigationView = findViewById(R.id.navigation_view);

        Menu menu = navigationView.getMenu();
        MenuItem menuItem = menu.findItem(R.id.nav_my_numbers);

        // The badge exists only if that menu item has a custom action view holding a nav_badge
        // view; otherwise nothing changes.
        View actionView = menuItem.getActionView();
        if (actionView != null) {
            TextView badgeTextView = actionView.findViewById(R.id.nav_badge); // Custom layout TextView

            if (badgeTextView != null) {
                if (count != null && !count.equals("0")) {
                    badgeTextView.setText(count);
                    badgeTextView.setVisibility(View.VISIBLE);
                } else {
                    badgeTextView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Waits for the next draw, when the layout is done and getTop is known, then scrolls the
     * section's heading into view.
     */
    private void scrollToStateLottery() {
        if (scrollView != null && stateLotteryTextView != null) {
            scrollView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself, so the scroll happens once rather than on every
                    // frame.
                    scrollView.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Uses the heading's top within its parent as the scroll offset.
                    scrollView.smoothScrollTo(0, stateLotteryTextView.getTop());
                    // Returning true lets the pending draw go ahead.
                    return true;
                }
            });
        }
    }



    /**
     * Loads the Kubera tickets into their grid with a new adapter on each successful reply; it
     * runs from onCreate and again from every onResume.
     */
    private void fetchTicketsDetails() {
        Call<KuberaTicketsResponse> call = apiService.getKuberaTickets();
        call.enqueue(new Callback<KuberaTicketsResponse>() {
            @Override
            public void onResponse(Call<KuberaTicketsResponse> call, Response<KuberaTicketsResponse> response) {
                // Logs the body as JSON before any check, so a failed reply logs "null".
                Log.e("TAG", "KuberaTicketDetailsResp:\n" + new Gson().toJson(response.body()));
                if (response.isSuccessful() && response.body() != null) {
                    KuberaTicketsResponse data = response.body();
                    // A reply with a false status changes nothing and shows no message.
                    if(data.getStatus()){

                        KuberaHomeAdapter kuberaHomeAdapter = new KuberaHomeAdapter(HomeActivity.this , data.getData());
                        recyclerViewKubera.setAdapter(kuberaHomeAdapter);
                    }
                } else {
                    Toast.makeText(context, "Failed to load UPI details", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<KuberaTicketsResponse> call, Throwable t) {
                Toast.makeText(context, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
