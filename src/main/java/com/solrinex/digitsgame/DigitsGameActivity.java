/*
 * Runs a digit-lottery screen whose prices, win amounts and 3D/4D plans arrive as intent extras.
 * 1D picks per position and 2D picks per pair sit in keyed HashMaps, and 3D/4D picks sit in two
 * plan adapters. updateTotalAmount and updateTotalCount rebuild the shown total and count from all
 * of them after each change, so both adapters must exist first. Choosing a draw from the server
 * timing list clears every pick and starts a countdown that dims Play 15 seconds before the draw.
 * Play compares the total with the wallet value that fetchUserProfile caches in preferences, then
 * posts the picks as JSON or offers a recharge.
 */
package com.solrinex.digitsgame;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinex.R;
import com.solrinex.StateLottery.adapter.SelectedItemsAdapter;
import com.solrinex.StateLottery.model.SelectedItemModel;
import com.solrinex.digitsgame.adapters.DigitsTimingsAdapter;
import com.solrinex.digitsgame.adapters.FourDAdapter;
import com.solrinex.digitsgame.adapters.PopupTicketAdapter;
import com.solrinex.digitsgame.adapters.ResultHistoryAdapter;
import com.solrinex.digitsgame.adapters.ThreeDAdapter;
import com.solrinex.digitsgame.model.ResultHistoryResponse;
import com.solrinex.digitsgame.model.TimingsDigitsResponse;
import com.solrinex.home.PrefConnect;
import com.solrinex.home.model.DigitLotteryModel;
import com.solrinex.profile.model.ProfileResponse;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;
import com.solrinex.wallet.WalletActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All selection state lives in instance fields, and none of it is written to the saved-state
 * bundle, so a recreated activity starts with empty maps and no chosen draw.
 */
public class DigitsGameActivity extends AppCompatActivity {

    /**
     * The plus and minus buttons write counts into these fields. The Add handlers read the count
     * at tap time through lookups made inside each row layout.
     */
    private EditText ticketCountEditTextSingle1, ticketCountEditTextDouble1, ticketCountEditTextTriple;
    private EditText ticketCountEditTextSingle2, ticketCountEditTextSingle3;
    private EditText ticketCountEditTextDouble2, ticketCountEditTextDouble3;

    private Button btnShowPopup, btnAddA, btnAddB, btnAddC, btnAddTriple,btnAddDoubleA, btnAddDoubleB, btnAddDoubleC;
    /**
     * Request code that onActivityResult matches to recognise the return from the chooser started
     * in initiateUpiPayment.
     */
    private static final int UPI_PAYMENT_REQUEST = 1001;
    private Random random;
    /**
     * Public and static, so one value is shared by every instance. onActivityResult reads it
     * through getUserBalance as the balance after a UPI payment, and as an int field it holds 0
     * until something assigns it.
     */
    public static int userBalance ;
    /**
     * Refilled from the "wallet" preference on each Play tap. A missing or non-numeric stored
     * value becomes 0, which sends any positive total to the insufficient-balance sheet.
     */
    private int balanceAmount ;
    /**
     * The running draw countdown. startCountdownForSelectedTime cancels and replaces it so only
     * one ticks at a time, and onPause and onDestroy cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Digit inputs looked up near the end of onCreate with the same ids as editA to editC and the
     * triple fields. The quick-guess methods write random digits into them.
     */
    EditText btnMinusA, btnMinusA33;
    EditText btnMinusB, btnMinusC;
    EditText btnMinusB32, btnMinusC33;
    private TextView txtTimeRemaining, tvBalanceAmount;
    /**
     * Drives the visible countdown. It reaches the activity only through a WeakReference, so a
     * queued tick does not keep a closed screen in memory, and each callback returns early once
     * the activity is gone, finishing or destroyed.
     */
    private static class CustomCountDownTimer extends CountDownTimer {
        private final WeakReference<DigitsGameActivity> activityRef;
        /**
         * One-shot flags that belong to each timer instance. Every restart builds a new timer, so
         * they begin false again after each draw change and after each onResume.
         */
        private boolean isPlayButtonDisabled = false;

        private boolean isFinalCountdownShown = false;


        CustomCountDownTimer(long millisInFuture, long countDownInterval, DigitsGameActivity activity) {
            super(millisInFuture, countDownInterval);
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            DigitsGameActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

            // Splits the remaining time into units; the modulo keeps only the part below the next
            // larger unit. For example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second.
            long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;

            String timeFormatted;
            // From one full day upward the text shows days, hours and minutes without seconds, so
            // 90061000 ms reads "1d:01:01". Below a day it shows hours, minutes and seconds, so
            // 3725000 ms reads "01:02:05".
            if (millisUntilFinished >= 24 * 60 * 60 * 1000L) {
                timeFormatted = String.format("%dd:%02d:%02d", days, hours, minutes);
            } else {
                timeFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            }

            SpannableString spannable = new SpannableString(timeFormatted);
            int bgColor = Color.BLACK;
            int textColor = Color.WHITE;
            float radius = 10f;
            // Converts 2 dp to pixels for the current screen density and passes the result to
            // every span as its last argument.
            float spacingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, activity.getResources().getDisplayMetrics());

            // Each digit and the day marker 'd' gets its own span and the colons get none, so
            // "01:02:05" carries six spans.
            for (int i = 0; i < timeFormatted.length(); i++) {
                char c = timeFormatted.charAt(i);
                if (Character.isDigit(c) || c == 'd') {
                    RoundedBackgroundSpan roundedSpan = new RoundedBackgroundSpan(bgColor, textColor, radius, spacingPx);
                    spannable.setSpan(roundedSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            activity.runOnUiThread(() -> {
                activity.txtTimeRemaining.setText(spannable);

                // Dims and disables Play once 15 seconds or less remain, the same cutoff that
                // playCutoffHandler posts. Whichever runs first sets the state and the other
                // repeats it. The button stays visible but cannot be tapped.
                if (!isPlayButtonDisabled && millisUntilFinished <= 15000) {
                    isPlayButtonDisabled = true;
                    activity.runOnUiThread(() -> {
                        activity.btnPlayNow.setEnabled(false);
                        activity.btnPlayNow.setAlpha(0.5f);
                        activity.btnPlayNow.setVisibility(View.VISIBLE);
                    });
                }


                // Show Final Countdown Popup if less than or equal to 5 seconds
                if (!isFinalCountdownShown && millisUntilFinished <= 5000) {
                    // The flag limits this to one popup per timer. With 1000 ms ticks, the first
                    // tick at or under 5000 ms opens it. A timer rebuilt by onResume inside the
                    // last 5 seconds starts with the flag false and can open it again.
                    isFinalCountdownShown = true;
                    activity.showFinalCountdownPopup();
                }
            });
        }

        @Override
        public void onFinish() {
            DigitsGameActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

            activity.runOnUiThread(() -> {
                // Only the label changes here. Play was already dimmed by the 15-second cutoff,
                // and isDrawClosed keeps whatever value it had.
                activity.txtTimeRemaining.setText("Time Over");
            });
        }

    }


    /**
     * The same object as this, assigned in onCreate before preferences are read.
     */
    private Context context;
    private RecyclerView recyclerThreeD, resultHistoryRecycler;
    private ThreeDAdapter threeDAdapter;
    private ResultHistoryAdapter resultHistoryAdapter;
    private TextView
            lotteryDrawnNo,lotteryticketNo,tvSelectedDate;


    /**
     * The list handed to ResultHistoryAdapter. fetchResultHistory clears and refills this same
     * instance, so reassigning the field after the adapter is built would leave the adapter
     * showing the old list.
     */
    private List<ResultHistoryResponse.ResultItem> resultHistoryList = new ArrayList<>();
    private List<SelectedItemModel> selectedItemsList = new ArrayList<>();
    private List<SelectedItemModel> selectedItems = new ArrayList<>();
    private SelectedItemsAdapter selectedItemsAdapter;
    private Button btnQuickGuess1D, btnQuickGuess2D, btnQuickGuess3D, btnPlayNow;
    private View singleDigitLayout, tripleDigitLayout, doubleDigitLayout;
    RecyclerView recyclerFourD;
    private FourDAdapter fourDAdapter;

    /**
     * Read from preferences with "" as the default. buildDigitSelectionJson parses it with
     * Integer.parseInt, so it must hold a numeric string before a ticket is confirmed.
     * fetchUserProfile skips its request when it is empty.
     */
    private String userId="";
    private ApiService apiService;
    private TextView  updatedAmount, txtWinAmount1D, txtWinAmount2D;
    TextView increaseCount, decreaseCount;
    /**
     * Set true only when the chosen draw time has already passed, and reset to false at the start
     * of each countdown.
     */
    private boolean isDrawClosed = false;
    // The draw whose countdown runs, so that it can start again on resume.
    private String countdownTime, countdownDate;
    // Holds the Play cutoff of the chosen draw; a newly chosen draw removes the earlier one's.
    private final Handler playCutoffHandler = new Handler(Looper.getMainLooper());

    /**
     * 1D picks, keyed by the digit padded with dashes to mark its position: "8--" for A, "-8-" for
     * B and "--8" for C. The value is the ticket count, and adding the same key again overwrites
     * the count instead of adding to it.
     */
    HashMap<String, Integer> singleDigitMap = new HashMap<>();
    /**
     * 2D picks, keyed "37-" for pair AB, "-37" for BC and "3-7" for AC, with counts as values.
     * buildDigitSelectionJson relies on exactly these key shapes.
     */
    HashMap<String, Integer> doubleDigitMap = new HashMap<>();
    /**
     * Triple-row picks, keyed by the three digits joined together, for example "834".
     * calculateTotalAmount and the clearing steps use this map. updateTotalAmount,
     * updateTotalCount and the request JSON take 3D picks from threeDAdapter instead.
     */
    HashMap<String, Integer> tripleDigitMap = new HashMap<>(); // new map for triple digits
    private RecyclerView digitsTimingsRecycler;
    private DigitsTimingsAdapter timingsAdapter;
    EditText btnMinusA2, btnMinusA22;
    EditText btnMinusB2, btnMinusB22;
    EditText btnMinusC3, btnMinusC32;

    private TextView increaseTicketButtonSingle1, decreaseTicketButtonSingle1;
    private TextView increaseTicketButtonSingle2, decreaseTicketButtonSingle2;
    private TextView increaseTicketButtonSingle3, decreaseTicketButtonSingle3;

    private TextView  increaseTicketButtonDouble1, decreaseTicketButtonDouble1;
    private TextView  increaseTicketButtonDouble2, decreaseTicketButtonDouble2;
    private TextView  increaseTicketButtonDouble3, decreaseTicketButtonDouble3;
     private TextView increaseTicketButtonTriple, decreaseTicketButtonTriple;

    /**
     * Defaults kept when the matching intent extra is missing or is not a whole number.
     */
    private int ticketPrice1D = 10, ticketPrice2D = 20, ticketPrice3D = 30;

    /**
     * Wires the whole screen: it reads the intent extras, builds the 3D/4D adapters, binds every
     * button and watcher, then starts the timing, result-history and profile requests. The
     * adapters are created before any listener can call updateTotalAmount or updateTotalCount,
     * which dereference both of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digits_game);

        digitsTimingsRecycler = findViewById(R.id.digits_timings);
        resultHistoryRecycler = findViewById(R.id.result_history);
        txtTimeRemaining = findViewById(R.id.txtTimeRemaining);
        btnPlayNow = findViewById(R.id.btnPlayNow);
        txtWinAmount1D = findViewById(R.id.txtWinAmount1D);
        txtWinAmount2D = findViewById(R.id.txtWinAmount2D);
        lotteryDrawnNo = findViewById(R.id.lotteryDrawnNo);
        lotteryticketNo = findViewById(R.id.lotteryticketNo);
        tvSelectedDate = findViewById(R.id.tvSelectedDate);
        AppCompatButton howToPlayBtn = findViewById(R.id.howToPlayBtn);
        howToPlayBtn.setOnClickListener(v -> showHowToPlayDialog());

        // fetchResultHistory reads the same "id" extra again. A missing id makes fetchTimingsList
        // show an error and return without sending a request.
        String gameId = getIntent().getStringExtra("id");
        String category = getIntent().getStringExtra("category");
         context = this;
         userId = PrefConnect.readString(context, "user_id", "");

        // Get JSON from intent
        String plans4DJson = getIntent().getStringExtra("plans_4D");
        String plans3DJson = getIntent().getStringExtra("plans_3D");

// Convert JSON to List using Gson
        Gson gson = new Gson();

        // Gson returns null for a null JSON string, so a missing extra hands a null plan list to
        // the adapter.
        Type type3D = new TypeToken<List<DigitLotteryModel.ThreeDPlan>>() {}.getType();
        List<DigitLotteryModel.ThreeDPlan> threeDPlans = gson.fromJson(plans3DJson, type3D);

        Type type4D = new TypeToken<List<DigitLotteryModel.FourDPlan>>() {}.getType();
        List<DigitLotteryModel.FourDPlan> plans4D = gson.fromJson(plans4DJson, type4D);

        // Get plan prices from intent
        String ticketPrice1DStr = getIntent().getStringExtra("ticket_price_1D");
        String ticketPrice2DStr = getIntent().getStringExtra("ticket_price_2D");
        String ticketPrice3DStr = getIntent().getStringExtra("ticket_price_3D");

        // Integer.parseInt throws NumberFormatException for null as well as for text like "12.5",
        // so a missing or decimal price keeps the default; ticketPrice1D stays 10, for example.
        try {
            ticketPrice1D = Integer.parseInt(ticketPrice1DStr);
        } catch (NumberFormatException e) {
            e.printStackTrace(); // Handle invalid number formatting
        }

        try {
            ticketPrice2D = Integer.parseInt(ticketPrice2DStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            ticketPrice3D = Integer.parseInt(ticketPrice3DStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Display Win Amounts
        String winAmount1D = getIntent().getStringExtra("win_amount_1D");
        String winAmount2D = getIntent().getStringExtra("win_amount_2D");

        // String concatenation turns a missing extra into the text "null" after the rupee sign.
        txtWinAmount1D.setText("Win ₹" + winAmount1D);
        txtWinAmount2D.setText("Win ₹" + winAmount2D);

        TextView txtBetAmount1 = findViewById(R.id.txtBetAmount);
        TextView txtBetAmount2 = findViewById(R.id.txtBetAmount2);
        TextView txtBetAmount3 = findViewById(R.id.txtBetAmount3);

        TextView lotteryTitle = findViewById(R.id.lotteryTitle);
        lotteryTitle.setText(category);
        // Shows the prices after any intent override, so these labels match the prices the totals
        // use.
        txtBetAmount1.setText("₹" + ticketPrice1D);
        txtBetAmount2.setText("₹" + ticketPrice2D);
        txtBetAmount3.setText("₹" + ticketPrice3D);

        btnShowPopup = findViewById(R.id.btnShowPopup);

        ticketCountEditTextSingle1 = findViewById(R.id.ticketcout1digitA);
        ticketCountEditTextSingle2 = findViewById(R.id.ticketcout1digitB);
        ticketCountEditTextSingle3 = findViewById(R.id.ticketcout1digitC);

        ticketCountEditTextDouble1 = findViewById(R.id.ticketcout2digitA);
        ticketCountEditTextDouble2 = findViewById(R.id.ticketcout2digitB);
        ticketCountEditTextDouble3 = findViewById(R.id.ticketcout2digitC);

        ticketCountEditTextTriple = findViewById(R.id.ticketcout3digit);

        tvBalanceAmount = findViewById(R.id.tvBalanceAmount);
        getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Read once here. The Play handler later logs this captured value, while the balance check
        // itself reads the preference again at tap time.
        String walletAmount = PrefConnect.readString(context, "wallet", "");

        recyclerThreeD = findViewById(R.id.recyclerThreeD);
        recyclerThreeD.setLayoutManager(new LinearLayoutManager(this));

        // The callback recomputes the total and the count whenever the adapter reports a change in
        // its selections, which keeps the footer in step with 3D picks.
        threeDAdapter = new ThreeDAdapter(this, threeDPlans, () -> {
            updateTotalAmount();
            updateTotalCount();
        });
        recyclerThreeD.setLayoutManager(new LinearLayoutManager(this));
        recyclerThreeD.setAdapter(threeDAdapter);

        recyclerFourD = findViewById(R.id.recyclerFourD);
        recyclerFourD.setLayoutManager(new LinearLayoutManager(this));
        // The 4D adapter gets the same callback, so 4D changes update the footer as well.
        fourDAdapter = new FourDAdapter(this, plans4D, () -> {
            updateTotalAmount();
            updateTotalCount();
        });
        recyclerFourD.setLayoutManager(new LinearLayoutManager(this));
        recyclerFourD.setAdapter(fourDAdapter);


        //1D Layout
        increaseTicketButtonSingle1 = findViewById(R.id.increase1digitA);
        increaseTicketButtonSingle2 = findViewById(R.id.increase1digitB);
        increaseTicketButtonSingle3 = findViewById(R.id.increase1digitC);

        decreaseTicketButtonSingle1 = findViewById(R.id.decrease1digitA);
        decreaseTicketButtonSingle2 = findViewById(R.id.decrease1digitB);
        decreaseTicketButtonSingle3 = findViewById(R.id.decrease1digitC);


        //2D Layout
        increaseTicketButtonDouble1 = findViewById(R.id.increase2digitA);
        increaseTicketButtonDouble2 = findViewById(R.id.increase2digitB);
        increaseTicketButtonDouble3 = findViewById(R.id.increase2digitC);

        decreaseTicketButtonDouble1 = findViewById(R.id.decrease2digitA);
        decreaseTicketButtonDouble2 = findViewById(R.id.decrease2digitB);
        decreaseTicketButtonDouble3 = findViewById(R.id.decrease2digitC);


        //3D Layout
        increaseTicketButtonTriple = findViewById(R.id.increase3digit);
        decreaseTicketButtonTriple = findViewById(R.id.decrease3digit);

        singleDigitLayout = findViewById(R.id.singleDigitLayout);
        tripleDigitLayout = findViewById(R.id.tripleDigitLayout);
        doubleDigitLayout = findViewById(R.id.doubleDigitLayout);
        // The screen starts with the 1D and 2D rows shown and the triple row hidden.
        tripleDigitLayout.setVisibility(View.GONE);
        doubleDigitLayout.setVisibility(View.VISIBLE);
        singleDigitLayout.setVisibility(View.VISIBLE);


        // The timing request is asynchronous. Until its response arrives no draw is chosen, no
        // countdown runs and the drawn-number labels keep their inflated text.
        setupRecyclerView(digitsTimingsRecycler, LinearLayoutManager.HORIZONTAL);
        setupRecyclerView(resultHistoryRecycler, LinearLayoutManager.VERTICAL);
        fetchTimingsList(gameId);
        updatedAmount = findViewById(R.id.updatedAmount);
        getSupportActionBar().hide();

        // A view keeps only one click listener, so the assignment on the next line replaces this
        // one and a tap opens showSelectedItemsPopup.
        btnShowPopup.setOnClickListener(v -> showPopupDialog(this, selectedItemsList));

        btnShowPopup.setOnClickListener(v -> showSelectedItemsPopup());

        // Single-Digit Layout
        increaseTicketButtonSingle1.setOnClickListener(v -> updateTicketCount(ticketCountEditTextSingle1, 1));
        // Plus and minus only change the count text. The maps take a count when Add is tapped, so
        // changing a count after adding leaves the totals unchanged until the number is added
        // again.
        increaseTicketButtonSingle2.setOnClickListener(v -> updateTicketCount(ticketCountEditTextSingle2, 1));
        increaseTicketButtonSingle3.setOnClickListener(v -> updateTicketCount(ticketCountEditTextSingle3, 1));

        decreaseTicketButtonSingle1.setOnClickListener(v -> updateTicketCount(ticketCountEditTextSingle1, -1));
        decreaseTicketButtonSingle2.setOnClickListener(v -> updateTicketCount(ticketCountEditTextSingle2, -1));
        decreaseTicketButtonSingle3.setOnClickListener(v -> updateTicketCount(ticketCountEditTextSingle3, -1));

        TextView newsTicker = findViewById(R.id.newsTicker);
        newsTicker.setSelected(true);

        // Double-Digit Layout
        increaseTicketButtonDouble1.setOnClickListener(v -> updateTicketCount(ticketCountEditTextDouble1, 1));
        increaseTicketButtonDouble2.setOnClickListener(v -> updateTicketCount(ticketCountEditTextDouble2, 1));
        increaseTicketButtonDouble3.setOnClickListener(v -> updateTicketCount(ticketCountEditTextDouble3, 1));

        decreaseTicketButtonDouble1.setOnClickListener(v -> updateTicketCount(ticketCountEditTextDouble1, -1));
        decreaseTicketButtonDouble2.setOnClickListener(v -> updateTicketCount(ticketCountEditTextDouble2, -1));
        decreaseTicketButtonDouble3.setOnClickListener(v -> updateTicketCount(ticketCountEditTextDouble3, -1));

        // Triple-Digit Layout
        increaseTicketButtonTriple.setOnClickListener(v -> updateTicketCount(ticketCountEditTextTriple, 1));
        decreaseTicketButtonTriple.setOnClickListener(v -> updateTicketCount(ticketCountEditTextTriple, -1));

        // These count fields are found inside each row layout and captured by the Add handlers
        // below, which read the count at tap time.
        EditText etCountA = singleDigitLayout.findViewById(R.id.ticketcout1digitA);
        EditText etCountB = singleDigitLayout.findViewById(R.id.ticketcout1digitB);
        EditText etCountC = singleDigitLayout.findViewById(R.id.ticketcout1digitC);

        EditText etCount2A = doubleDigitLayout.findViewById(R.id.ticketcout2digitA);
        EditText etCount2B = doubleDigitLayout.findViewById(R.id.ticketcout2digitB);
        EditText etCount2C = doubleDigitLayout.findViewById(R.id.ticketcout2digitC);

        resultHistoryList = new ArrayList<>();
        resultHistoryAdapter = new ResultHistoryAdapter(this, resultHistoryList);
        resultHistoryRecycler.setAdapter(resultHistoryAdapter);
        fetchResultHistory();

        btnAddA = singleDigitLayout.findViewById(R.id.btnAddA);
        btnAddB = singleDigitLayout.findViewById(R.id.btnAddB);
        btnAddC = singleDigitLayout.findViewById(R.id.btnAddC);

        // The 1D digit inputs. Each Add handler reads its field, stores the pick and then clears
        // the field.
        editA = singleDigitLayout.findViewById(R.id.btnMinusA);
        editB = singleDigitLayout.findViewById(R.id.btnMinusB);
        editC = singleDigitLayout.findViewById(R.id.btnMinusC);


        // Triple-row inputs whose values the triple Add handler joins into a tripleDigitMap key.
        editTripleA = findViewById(R.id.btnMinusA33);
        editTripleB = findViewById(R.id.btnMinusB32);
        editTripleC = findViewById(R.id.btnMinusC33);
        editTripleCount = findViewById(R.id.ticketcout3digit);
        btnAddTriple = findViewById(R.id.btnAddA3);
        btnShowPopup = findViewById(R.id.btnShowPopup);


        increaseCount = findViewById(R.id.increase1digitA);
        decreaseCount = findViewById(R.id.decrease1digitA);

        btnAddDoubleA = doubleDigitLayout.findViewById(R.id.btnAddDoubleA);
        btnAddDoubleB = doubleDigitLayout.findViewById(R.id.btnAddDoubleB);
        btnAddDoubleC = doubleDigitLayout.findViewById(R.id.btnAddDoubleC);

        btnMinusA2 = findViewById(R.id.btnMinusA2);
        btnMinusA22 = findViewById(R.id.btnMinusA22);

        btnMinusB2 = findViewById(R.id.btnMinusB2);
        btnMinusB22 = findViewById(R.id.btnMinusB22);

        btnMinusC3 = findViewById(R.id.btnMinusC3);
        btnMinusC32 = findViewById(R.id.btnMinusC32);

        // Assigned before fetchUserProfile runs, because that method returns early when apiService
        // is null.
        apiService = RetrofitClient.getClient().create(ApiService.class);
        // Darkens Add A while the field holds text and returns it to the light tint when the field
        // is empty, including after the clear that follows each add.
        editA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty()) {
                    btnAddA.setBackgroundTintList(ContextCompat.getColorStateList(singleDigitLayout.getContext(), R.color.darkgreenbtn));
                } else {
                    btnAddA.setBackgroundTintList(ContextCompat.getColorStateList(singleDigitLayout.getContext(), R.color.light_green));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // An empty digit skips addNumber, but the field is still cleared and the totals
        // recomputed. addNumber also stores nothing when the count field is empty or not a number.
        btnAddA.setOnClickListener(view -> {
            String numberA = editA.getText().toString();
            if (!numberA.isEmpty()) {
                addNumber(numberA, "A", etCountA, true);
            }
            editA.setText("");
            btnAddA.setBackgroundTintList(ContextCompat.getColorStateList(singleDigitLayout.getContext(), R.color.light_green));
            updateTotalAmount();
            updateTotalCount();
        });

        editB.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty()) {
                    btnAddB.setBackgroundTintList(ContextCompat.getColorStateList(singleDigitLayout.getContext(), R.color.darkgreenbtn));
                } else {
                    btnAddB.setBackgroundTintList(ContextCompat.getColorStateList(singleDigitLayout.getContext(), R.color.light_green));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // B Column - Add Button Click
        btnAddB.setOnClickListener(view -> {
            // The same steps as column A with position B, so a digit d is stored as "-d-".
            String numberB = editB.getText().toString();
            if (!numberB.isEmpty()) {
                addNumber(numberB, "B", etCountB, true);
            }
            editB.setText("");
            btnAddB.setBackgroundTintList(ContextCompat.getColorStateList(singleDigitLayout.getContext(), R.color.light_green));
            updateTotalAmount();
            updateTotalCount();
        });

        editC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty()) {
                    btnAddC.setBackgroundTintList(ContextCompat.getColorStateList(singleDigitLayout.getContext(), R.color.darkgreenbtn));
                } else {
                    btnAddC.setBackgroundTintList(ContextCompat.getColorStateList(singleDigitLayout.getContext(), R.color.light_green));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // C Column - Add Button Click
        btnAddC.setOnClickListener(view -> {
            // Position C stores a digit d as "--d".
            String numberC = editC.getText().toString();
            if (!numberC.isEmpty()) {
                addNumber(numberC, "C", etCountC, true);
            }
            editC.setText("");
            btnAddC.setBackgroundTintList(ContextCompat.getColorStateList(singleDigitLayout.getContext(), R.color.light_green));
            updateTotalAmount();
            updateTotalCount();
        });

        // Double-digit rows - Add Button Click
        btnAddDoubleA.setOnClickListener(view -> {
            // Reads both digit fields and the row's count. Clearing the fields afterwards fires
            // the row watcher, which disables the button until both fields are filled again.
            addDoubleDigitNumber(btnMinusA2, btnMinusA22, etCount2A, "A");
            btnMinusA2.setText("");
            btnMinusA22.setText("");

            btnAddDoubleA.setBackgroundTintList(ContextCompat.getColorStateList(singleDigitLayout.getContext(), R.color.light_green)); // Green default

            updateTotalAmount();
            updateTotalCount();
        });

        btnAddDoubleB.setOnClickListener(view -> {
            // Row B stores the pair as "-xy", the BC shape.
            addDoubleDigitNumber(btnMinusB2, btnMinusB22, etCount2B, "B");
            btnMinusB2.setText("");
            btnMinusB22.setText("");

            btnAddDoubleB.setBackgroundTintList(ContextCompat.getColorStateList(singleDigitLayout.getContext(), R.color.light_green)); // Green default
            updateTotalAmount();
            updateTotalCount();
        });

        btnAddDoubleC.setOnClickListener(view -> {
            // Row C stores the pair as "x-y", the AC shape.
            addDoubleDigitNumber(btnMinusC3, btnMinusC32, etCount2C, "C");
            btnMinusC3.setText("");
            btnMinusC32.setText("");

            btnAddDoubleC.setBackgroundTintList(ContextCompat.getColorStateList(singleDigitLayout.getContext(), R.color.light_green)); // Green default
            updateTotalAmount();
            updateTotalCount();
        });

        // Handle Text Change and Button Color Update
        addTextWatcher(btnMinusA2, btnMinusA22, etCount2A, "A", btnAddDoubleA);
        // Each watcher enables the row's Add button only while both digit fields are non-empty, so
        // a half-filled pair cannot be submitted to addDoubleDigitNumber.
        addTextWatcher(btnMinusB2, btnMinusB22, etCount2B, "B", btnAddDoubleB);
        addTextWatcher(btnMinusC3, btnMinusC32, etCount2C, "C", btnAddDoubleC);

        // Moves focus from the first digit of each pair to the second once one character is typed.
        setupAutoMove(btnMinusA2, btnMinusA22);

        // Chains A to B and B to C, so typing one digit in each 1D field walks across the three
        // positions.
        setupAutoMove(editA, editB);
        setupAutoMove(editB, editC);


        setupAutoMove(btnMinusB2, btnMinusB22);

        setupAutoMove(btnMinusC3, btnMinusC32);

        setupAutoMove(editTripleA, editTripleB);
        setupAutoMove(editTripleB, editTripleC);

        // Adds only when all three digits and the count are present. The count field is not
        // cleared, so the next triple uses the same count unless the user changes it.
        btnAddTriple.setOnClickListener(view -> {
            String a = editTripleA.getText().toString().trim();
            String b = editTripleB.getText().toString().trim();
            String c = editTripleC.getText().toString().trim();
            String countStr = editTripleCount.getText().toString().trim();

            if (!a.isEmpty() && !b.isEmpty() && !c.isEmpty() && !countStr.isEmpty()) {
                String fullNumber = a + b + c;
                int count = Integer.parseInt(countStr);

                // Replaces any earlier count stored for the same three digits.
                tripleDigitMap.put(fullNumber, count);

                // Clear fields
                editTripleA.setText("");
                editTripleB.setText("");
                editTripleC.setText("");
                btnAddTriple.setBackgroundTintList(ContextCompat.getColorStateList(editTripleA.getContext(), R.color.light_green));

                updateTotalAmount();
                updateTotalCount();
            }
        });

        // One watcher on all four fields, so the button darkens only when every field is filled
        // and reverts as soon as any field is emptied.
        editTripleA.addTextChangedListener(tripleWatcher);
        editTripleB.addTextChangedListener(tripleWatcher);
        editTripleC.addTextChangedListener(tripleWatcher);
        editTripleCount.addTextChangedListener(tripleWatcher);



            // Play flow: reject an empty selection, read the displayed total, compare it with the
            // cached wallet, then branch to the confirmation or the recharge sheet.
            btnPlayNow.setOnClickListener(v -> {
                // The empty check looks at the 1D and 2D maps and the two adapters. tripleDigitMap
                // is not part of it.
                if (singleDigitMap.isEmpty() && doubleDigitMap.isEmpty()&& (threeDAdapter == null || threeDAdapter.getSelectedItems().isEmpty())   && (fourDAdapter == null || fourDAdapter.getSelectedItems().isEmpty())) {
                    Toast.makeText(this, "No numbers selected!", Toast.LENGTH_SHORT).show();
                    return;
                }

                String amountText = updatedAmount.getText().toString().trim();
                // Strips everything except digits from the displayed total, so "₹1,250" becomes
                // "1250".
                amountText = amountText.replaceAll("[^0-9]", "");

                if (amountText.isEmpty()) {
                    Toast.makeText(this, "Invalid amount!", Toast.LENGTH_SHORT).show();
                    return;
                }

                int totalAmount = Integer.parseInt(amountText);
                // Uses the value fetchUserProfile last wrote. If no profile response has arrived
                // yet the key may be absent, "0" is read, and any positive total goes to the
                // recharge sheet.
                String walletAmountStr = PrefConnect.readString(this, "wallet", "0");

                try {
                    balanceAmount = Integer.parseInt(walletAmountStr);
                } catch (NumberFormatException e) {
                    balanceAmount = 0;
                }

                Log.d("Wallet Check", "Fetched Wallet Amount: ₹" + walletAmount);

                // Equal amounts pass: a total of 100 with a wallet of 100 opens the confirmation.
                if (totalAmount <= balanceAmount) {
                    showTicketConfirmationPopup();
                } else {
                    showInsufficientAmountPopup(); // Shows the insufficient-balance bottom sheet
                }


            });



        // onResume calls this again right after onCreate, so the profile request is sent twice on
        // first start.
        fetchUserProfile();

        btnQuickGuess1D = findViewById(R.id.btnQuickGuess1D);
        btnQuickGuess2D = findViewById(R.id.btnQuickGuess2D);
        btnQuickGuess3D = findViewById(R.id.btnQuickGuess3D);

        random = new Random();

        btnQuickGuess1D.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateRandomNumber();
            }
        });

        btnQuickGuess2D.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateRandomNumber2D();
            }
        });

        btnQuickGuess3D.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateRandomNumber3D();
            }
        });


        btnMinusA = findViewById(R.id.btnMinusA);
        btnMinusB = findViewById(R.id.btnMinusB);
        btnMinusC = findViewById(R.id.btnMinusC);

        btnMinusA33 = findViewById(R.id.btnMinusA33);
        btnMinusB32 = findViewById(R.id.btnMinusB32);
        btnMinusC33 = findViewById(R.id.btnMinusC33);


    }
    /**
     * Exposes the static balance to onActivityResult.
     */
    private int getUserBalance() {
        return userBalance;
    }
    /**
     * A field initialiser, created before onCreate runs. It reads the triple fields only inside
     * its callbacks, which fire after onCreate has found those fields and registered the watcher.
     */
    TextWatcher tripleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String a = editTripleA.getText().toString().trim();
            String b = editTripleB.getText().toString().trim();
            String c = editTripleC.getText().toString().trim();
            String countStr = editTripleCount.getText().toString().trim();

            if (!a.isEmpty() && !b.isEmpty() && !c.isEmpty() && !countStr.isEmpty()) {
                btnAddTriple.setBackgroundTintList(ContextCompat.getColorStateList(editTripleA.getContext(), R.color.darkgreenbtn));
            } else {
                btnAddTriple.setBackgroundTintList(ContextCompat.getColorStateList(editTripleA.getContext(), R.color.light_green));
            }
        }

        @Override
        public void afterTextChanged(Editable s) { }
    };




    /**
     * Offers a recharge. Recharge opens WalletActivity with the user id and closes the sheet;
     * Cancel only closes it. When the user returns, onResume refreshes the wallet.
     */
    private void showInsufficientAmountPopup() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(DigitsGameActivity.this);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_insufficient_amount_3d, null);
        bottomSheetDialog.setContentView(sheetView);

        Button btnRecharge = sheetView.findViewById(R.id.btnRecharge);
        Button btnCancel = sheetView.findViewById(R.id.btnCancelInsufficient);

        btnRecharge.setOnClickListener(v -> {
            Intent intent = new Intent(DigitsGameActivity.this, WalletActivity.class);
            intent.putExtra("user_id", userId);
            startActivity(intent);
            bottomSheetDialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> bottomSheetDialog.dismiss());

        bottomSheetDialog.show();
    }


    private List<DigitLotteryModel.ThreeDPlan> getDummy3DPlans() {
        return new ArrayList<>();
    }

    /**
     * Builds two sample 4D plans by writing their private fields through reflection, so the field
     * names used here must match the declarations in DigitLotteryModel exactly.
     */
    private List<DigitLotteryModel.FourDPlan> getDummy4DPlans() {
        List<DigitLotteryModel.FourDPlan> list = new ArrayList<>();
        DigitLotteryModel.FourDPlan plan1 = new DigitLotteryModel.FourDPlan();
        DigitLotteryModel.FourDPlan plan2 = new DigitLotteryModel.FourDPlan();

        // If a name is missing, getDeclaredField throws and the catch logs it. Both plans are
        // still added, holding whatever fields were set before the failure.
        try {
            // Get Field objects from FourDPlan
            java.lang.reflect.Field nameField = DigitLotteryModel.FourDPlan.class.getDeclaredField("name");
            java.lang.reflect.Field priceField = DigitLotteryModel.FourDPlan.class.getDeclaredField("ticketPrice");
            java.lang.reflect.Field winField = DigitLotteryModel.FourDPlan.class.getDeclaredField("winningAmounts");

            // Make fields accessible
            nameField.setAccessible(true);
            priceField.setAccessible(true);
            winField.setAccessible(true);

            // Create WinningAmounts for plan1
            DigitLotteryModel.WinningAmounts amounts1 = new DigitLotteryModel.WinningAmounts();
            // The amounts are written as strings, matching how ticket prices are read elsewhere
            // with Float.parseFloat.
            java.lang.reflect.Field dWinField1 = DigitLotteryModel.WinningAmounts.class.getDeclaredField("dWin");
            java.lang.reflect.Field cdWinField1 = DigitLotteryModel.WinningAmounts.class.getDeclaredField("cdWin");
            java.lang.reflect.Field bcdWinField1 = DigitLotteryModel.WinningAmounts.class.getDeclaredField("bcdWin");
            java.lang.reflect.Field abcdWinField1 = DigitLotteryModel.WinningAmounts.class.getDeclaredField("abcdWin");

            dWinField1.setAccessible(true);
            cdWinField1.setAccessible(true);
            bcdWinField1.setAccessible(true);
            abcdWinField1.setAccessible(true);

            dWinField1.set(amounts1, "0");
            cdWinField1.set(amounts1, "0");
            bcdWinField1.set(amounts1, "0");
            abcdWinField1.set(amounts1, "100000");

            // Set plan1 values
            nameField.set(plan1, "Standard 4D");
            priceField.set(plan1, "40");
            winField.set(plan1, amounts1);

            // Create WinningAmounts for plan2
            DigitLotteryModel.WinningAmounts amounts2 = new DigitLotteryModel.WinningAmounts();
            java.lang.reflect.Field dWinField2 = DigitLotteryModel.WinningAmounts.class.getDeclaredField("dWin");
            java.lang.reflect.Field cdWinField2 = DigitLotteryModel.WinningAmounts.class.getDeclaredField("cdWin");
            java.lang.reflect.Field bcdWinField2 = DigitLotteryModel.WinningAmounts.class.getDeclaredField("bcdWin");
            java.lang.reflect.Field abcdWinField2 = DigitLotteryModel.WinningAmounts.class.getDeclaredField("abcdWin");

            dWinField2.setAccessible(true);
            cdWinField2.setAccessible(true);
            bcdWinField2.setAccessible(true);
            abcdWinField2.setAccessible(true);

            dWinField2.set(amounts2, "100");
            cdWinField2.set(amounts2, "1000");
            bcdWinField2.set(amounts2, "10000");
            abcdWinField2.set(amounts2, "500000");

            // Set plan2 values
            nameField.set(plan2, "Premium 4D");
            priceField.set(plan2, "120");
            winField.set(plan2, amounts2);

        } catch (Exception e) {
            e.printStackTrace();
        }

        list.add(plan1);
        list.add(plan2);
        return list;
    }


    /**
     * Shown when a UPI payment has returned but the balance is still short. UPI starts another
     * payment for totalAmount; Net Banking and Cancel only log and close the dialog.
     */
    private void showPaymentMethodPopup(int totalAmount, int balanceAmount) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_payment_method);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // Full width, height fitted to content, centred on screen.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }

        TextView title = dialog.findViewById(R.id.tvDialogTitle);
        TextView message = dialog.findViewById(R.id.tvDialogMessage);
        Button btnUpi = dialog.findViewById(R.id.btnUpi);
        Button btnNetBanking = dialog.findViewById(R.id.btnNetBanking);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        title.setText("⚠ Insufficient Balance");
        message.setText("Your balance is ₹" + balanceAmount + ", but you need ₹" + totalAmount + ".\n\nChoose a payment method to proceed:");

        btnUpi.setOnClickListener(v -> {
            Log.d("PAYMENT_METHOD", "User selected UPI");
            initiateUpiPayment(totalAmount, balanceAmount);
            dialog.dismiss();
        });

        btnNetBanking.setOnClickListener(v -> {
            Log.d("PAYMENT_METHOD", "User selected Net Banking");
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            Log.d("PAYMENT_METHOD", "User cancelled payment");
            dialog.dismiss();
        });

        dialog.show();
    }



    /**
     * Builds a UPI pay link with totalAmount as its amount parameter and lets the user pick an app
     * to handle it. If no app can take the chooser, the catch shows a toast.
     */
    private void initiateUpiPayment(int totalAmount, int balanceAmount) {
        Uri uri = Uri.parse("upi://pay?pa=merchant@upi" +
                "&pn=LotteryApp" +
                "&mc=1234" +
                "&tid=9876543210" +
                "&tr=TXN12345" +
                "&tn=LotteryTicket" +
                "&am=" + totalAmount +
                "&cu=INR");

        Intent upiIntent = new Intent(Intent.ACTION_VIEW);
        upiIntent.setData(uri);

        // The chooser asks for an app each time instead of opening a default one.
        Intent chooser = Intent.createChooser(upiIntent, "Pay with");
        try {
            startActivityForResult(chooser, UPI_PAYMENT_REQUEST);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No UPI app found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the return from the UPI chooser. Results with any other request code are passed only
     * to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == UPI_PAYMENT_REQUEST) {
            // No returned data, or no "response" extra, is treated as a cancel.
            if (data != null && data.getStringExtra("response") != null) {
                // Lowercased so the substring check below matches whatever case the app returns.
                String response = data.getStringExtra("response").toLowerCase();
                Log.d("UPI_RESPONSE", "Response: " + response);

                // Any response containing "success" counts as paid; "status=SUCCESS", for example,
                // matches after lowercasing.
                if (response.contains("success")) {
                    Toast.makeText(this, "UPI Payment Successful!", Toast.LENGTH_SHORT).show();

                    // Balance after payment
                    int newBalanceAmount = getUserBalance();
                    // Replaces the displayed total with the balance value, without a rupee sign.
                    // The Play handler and buildDigitSelectionJson read this same field.
                    updatedAmount.setText(String.valueOf(newBalanceAmount));

                    // Check total amount against updated balance
                    if (calculateTotalAmount() <= newBalanceAmount) {
                        // The comparison above uses calculateTotalAmount, which sums the 1D, 2D
                        // and triple maps at the intent prices.
                        showTicketConfirmationPopup();
                    } else {
                        Toast.makeText(this, "Payment successful, but insufficient balance!", Toast.LENGTH_SHORT).show();
                        showPaymentMethodPopup(calculateTotalAmount(), newBalanceAmount);
                    }
                } else {
                    Toast.makeText(this, "Payment failed! Try again.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Payment canceled!", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Sums count times price over the three maps. For example, 2 tickets on "8--" at 10, 3 on
     * "37-" at 20 and 1 on "834" at 30 give 20 + 60 + 30 = 110. Adapter 3D/4D picks are not part
     * of this sum.
     */
    private int calculateTotalAmount() {
        int totalAmount = 0;

        for (Map.Entry<String, Integer> entry : singleDigitMap.entrySet()) {
            totalAmount += entry.getValue() * ticketPrice1D; // 1D pricing
        }
        for (Map.Entry<String, Integer> entry : doubleDigitMap.entrySet()) {
            totalAmount += entry.getValue() * ticketPrice2D; // 2D pricing
        }

        for (Map.Entry<String, Integer> entry : tripleDigitMap.entrySet()) {
            totalAmount += entry.getValue() * ticketPrice3D; // 3D pricing
        }

        return totalAmount;
    }

    /**
     * Adds every ticket count from the 1D and 2D maps and from the entries of both adapters, then
     * writes "N numbers". Counts of 2 and 3 in the maps plus one 3D entry of 4 show "9 numbers".
     * Both adapters must be non-null.
     */
    private void updateTotalCount() {
        int totalCount = 0;

        // Single Digit Numbers
        for (Map.Entry<String, Integer> entry : singleDigitMap.entrySet()) {
            totalCount += entry.getValue();
        }

        // Double Digit Numbers
        for (Map.Entry<String, Integer> entry : doubleDigitMap.entrySet()) {
            totalCount += entry.getValue();
        }

        // 3D Entries
        for (DigitLotteryModel.ThreeDPlan plan : threeDAdapter.getSelectedItems()) {
            for (DigitLotteryModel.ThreeDPlan.SelectedEntry entry : plan.getSelectedEntries()) {
                totalCount += entry.getCount();
            }
        }

        // 4D Entries
        for (DigitLotteryModel.FourDPlan plan : fourDAdapter.getSelectedItems()) {
            for (DigitLotteryModel.FourDPlan.FourDEntry entry : plan.getSelectedEntries()) {
                totalCount += entry.getCount();
            }
        }

        // Looked up on every call rather than kept in a field.
        TextView tvTotalCount = findViewById(R.id.tvTotalCount);
        tvTotalCount.setText(totalCount + " numbers");
    }


    /**
     * The same sum as updateTotalCount, returned instead of displayed.
     */
    private int calculateTotalCount() {
        int totalCount = 0;

        // Single digit numbers (1D)
        for (Map.Entry<String, Integer> entry : singleDigitMap.entrySet()) {
            totalCount += entry.getValue();
        }

        // Double digit numbers (2D)
        for (Map.Entry<String, Integer> entry : doubleDigitMap.entrySet()) {
            totalCount += entry.getValue();
        }

        // Triple digit numbers (3D)
        for (DigitLotteryModel.ThreeDPlan plan : threeDAdapter.getSelectedItems()) {
            for (DigitLotteryModel.ThreeDPlan.SelectedEntry entry : plan.getSelectedEntries()) {
                totalCount += entry.getCount();
            }
        }

        // Four digit numbers (4D)
        for (DigitLotteryModel.FourDPlan plan : fourDAdapter.getSelectedItems()) {
            for (DigitLotteryModel.FourDPlan.FourDEntry entry : plan.getSelectedEntries()) {
                totalCount += entry.getCount();
            }
        }

        return totalCount;
    }

    /**
     * Final confirmation. Confirm builds and posts the request, then closes the sheet and finishes
     * the activity; Cancel only closes the sheet.
     */
    private void showTicketConfirmationPopup() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(DigitsGameActivity.this);
        View sheetView = getLayoutInflater().inflate(R.layout.confirm_ticket_bottom_sheet_3d, null);
        bottomSheetDialog.setContentView(sheetView);

        Button btnConfirm = sheetView.findViewById(R.id.btnConfirmTicket);
        Button btnCancel = sheetView.findViewById(R.id.btnCancelConfirm);

        btnConfirm.setOnClickListener(v -> {
            try {
                // A JSONException shows an error toast, but the sheet still closes and the
                // activity still finishes.
                JSONObject requestJson = buildDigitSelectionJson();
                sendTicketRequestToServer(requestJson);
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "Error preparing request!", Toast.LENGTH_SHORT).show();
            }
            bottomSheetDialog.dismiss();
            // finish runs right after the request is queued, so the success or failure toast
            // appears after the screen has closed.
            finish();
        });

        btnCancel.setOnClickListener(v -> bottomSheetDialog.dismiss());

        bottomSheetDialog.show();
    }

    /**
     * Fills the three triple-row digit fields with random digits from 0 to 9. Each setText fires
     * tripleWatcher and the focus chain, but Add still needs a count before it stores anything.
     */
    private void generateRandomNumber3D() {
        // Ensure EditText fields are not null
        if (btnMinusA2 == null || btnMinusB2 == null || btnMinusC3 == null) {
            Log.e("DigitsGameActivity", "EditText fields are not initialized!");
            return;
        }

        // Generate random numbers for each position
        int randomA = random.nextInt(10);
        int randomB = random.nextInt(10);
        int randomC = random.nextInt(10);


        // Set generated values to the corresponding EditText fields
        btnMinusA33.setText(String.valueOf(randomA));
        btnMinusB32.setText(String.valueOf(randomB));
        btnMinusC33.setText(String.valueOf(randomC));


    }

    /**
     * Fills all six 2D digit fields with random digits from 0 to 9, which satisfies every row
     * watcher and enables all three 2D Add buttons. No map changes until an Add button is tapped.
     */
    private void generateRandomNumber2D() {
        // Ensure EditText fields are not null
        if (btnMinusA2 == null || btnMinusB2 == null || btnMinusC3 == null) {
            Log.e("DigitsGameActivity", "EditText fields are not initialized!");
            return;
        }

        // Generate random numbers for each position
        int randomA = random.nextInt(10);
        int randomB = random.nextInt(10);
        int randomC = random.nextInt(10);
        int randomD = random.nextInt(10);
        int randomE = random.nextInt(10);
        int randomF = random.nextInt(10);


        // Set generated values to the corresponding EditText fields
        btnMinusA2.setText(String.valueOf(randomA));
        btnMinusB2.setText(String.valueOf(randomB));
        btnMinusC3.setText(String.valueOf(randomC));
        btnMinusA22.setText(String.valueOf(randomD));
        btnMinusB22.setText(String.valueOf(randomE));
        btnMinusC32.setText(String.valueOf(randomF));


    }

    /**
     * Puts a random digit from 0 to 9 in each 1D field. The field watchers darken the Add buttons,
     * and the picks are stored only when Add is tapped.
     */
    private void generateRandomNumber() {
        // Ensure EditText fields are not null
        if (btnMinusA2 == null || btnMinusB2 == null || btnMinusC3 == null) {
            Log.e("DigitsGameActivity", "EditText fields are not initialized!");
            return;
        }

        // Generate random numbers for each position
        int randomA = random.nextInt(10);
        int randomB = random.nextInt(10);
        int randomC = random.nextInt(10);


        // Set generated values to the corresponding EditText fields
        btnMinusA.setText(String.valueOf(randomA));
        btnMinusB.setText(String.valueOf(randomB));
        btnMinusC.setText(String.valueOf(randomC));

    }

    /**
     * Posts the selection JSON with Volley to the submission path under RetrofitClient's base URL
     * and shows a toast on success or on error.
     */
    private void sendTicketRequestToServer(JSONObject requestJson) {
        Log.e("TAG", "RequestJson: " + requestJson.toString());

        String url = RetrofitClient.Constants.BASE_URL + "submitdigitsPrizeSelection_new";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                url,
                requestJson,
                response -> {
                    // Success response
                    Log.d("API_RoESPONSE", response.toString());
                    Toast.makeText(this, "Ticket submitted!", Toast.LENGTH_SHORT).show();
                },
                error -> {
                    // Error response
                    Log.e("API_ERROR", error.toString());
                    Toast.makeText(this, "Submission failed!", Toast.LENGTH_SHORT).show();
                }
        );

        RequestQueue queue = Volley.newRequestQueue(this);
        // The queue serves this one request; its threads stop once it has finished.
        queue.addRequestEventListener((finished, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) queue.stop();
        });
        queue.add(jsonObjectRequest);
    }
    /**
     * Builds the request body. It holds userId as an int, drawnNo and ticket_id from the labels,
     * total_amount as a digit string taken from the displayed total, and prizeSelections.Numbers
     * with the groups "1D", "2D", "3D" and "4D", each added only when it has entries.
     */
    private JSONObject buildDigitSelectionJson() throws JSONException {
        // userId must be numeric: Integer.parseInt throws NumberFormatException otherwise, and
        // that exception propagates out of this method.
        JSONObject requestJson = new JSONObject();

        // Convert userId from String to Integer
        requestJson.put("userId", Integer.parseInt(userId));

        requestJson.put("drawnNo", lotteryDrawnNo.getText().toString());
        requestJson.put("ticket_id", lotteryticketNo.getText().toString());
        String cleanedAmount = updatedAmount.getText().toString().replaceAll("[^\\d]", ""); // removes ₹ and commas
        // Sent as text; a displayed "₹110" is sent as "110".
        requestJson.put("total_amount", cleanedAmount);

        JSONObject prizeSelections = new JSONObject();
        JSONObject numbers = new JSONObject();

//----------------------  1D GAME   --------------------------------------

        // Placeholder for 1D numbers
        JSONObject oneDJson = new JSONObject();

        // Temporary maps for holding data
        Map<String, JSONArray> oneDMap = new HashMap<>();

        // Groups 1D keys by position. For example, {"8--": 2, "--3": 1} becomes {"A": [{"number":
        // "8", "count": 2}], "C": [{"number": "3", "count": 1}]}. A key with more than one digit,
        // such as "12--", fits no pattern and is left out.
        for (Map.Entry<String, Integer> entry : singleDigitMap.entrySet()) {
            String number = entry.getKey();  // e.g. "1--" or "-2-" or "--3"
            int count = entry.getValue();    // Get the count

            String position = "";  // Position to group by (A, B, C)

            // Determine position based on the key pattern
            if (number.matches("\\d--")) { // e.g. "8--"
                position = "A";
                number = number.substring(0, 1); // Extract 8
            } else if (number.matches("-\\d-")) { // e.g. "-8-"
                position = "B";
                number = number.substring(1, 2); // Extract 8
            } else if (number.matches("--\\d")) { // e.g. "--7"
                position = "C";
                number = number.substring(2);   // Extract 7
            }

            // Only proceed if position is determined
            if (!position.isEmpty()) {
                // Get the list of numbers for the position, or create a new one
                JSONArray array = oneDMap.getOrDefault(position, new JSONArray());

                // Add the new number entry into the array
                JSONObject obj = new JSONObject();
                // The number stays a string and the count stays an int.
                obj.put("number", number);  // Add number to the JSON object
                obj.put("count", count);    // Add count to the JSON object
                array.put(obj);
                oneDMap.put(position, array);  // Save back to map
            }
        }

        // Move the values from oneDMap into the respective JSONObject
        for (Map.Entry<String, JSONArray> entry : oneDMap.entrySet()) {
            // The positions come from a HashMap, so their order in the JSON is not fixed.
            oneDJson.put(entry.getKey(), entry.getValue());  // Add array to corresponding position
        }

        // With no 1D picks there is no "1D" key at all, rather than an empty object.
        if (oneDJson.length() > 0) {
            numbers.put("1D", oneDJson);
        }

      //--------------------------------------------------------------------------------//

        // ----------------------  2D GAME --------------------------------------
        JSONObject twoDJson = new JSONObject();

        // Temporary maps for holding data
        Map<String, JSONArray> twoDMap = new HashMap<>();

        // Maps each pair key to its group: "37-" goes to AB as "37", "-37" goes to BC as "37", and
        // "3-7" goes to AC as "37". Keys of any other shape are dropped.
        for (Map.Entry<String, Integer> entry : doubleDigitMap.entrySet()) {
            String number = entry.getKey();  // e.g. "20-" or "-30" or "1-2"
            int count = entry.getValue();  // Get the count

            String position = "";  // Position to group by (AB, BC, AC)
            String cleanedNumber = "";  // The number part

            if (number.matches("\\d{2}-")) { // e.g. "20-"
                position = "AB";
                cleanedNumber = number.substring(0, 2); // Extract 20
            } else if (number.matches("-\\d{2}")) { // e.g. "-30"
                position = "BC";
                cleanedNumber = number.substring(1);  // Extract 30
            } else if (number.matches("\\d-\\d")) { // e.g. "1-2"
                position = "AC";
                cleanedNumber = number.replace("-", "");  // Extract 12
            }

            // Only proceed if position is determined
            if (!position.isEmpty()) {
                // Get the list of numbers for the position, or create a new one
                JSONArray array = twoDMap.getOrDefault(position, new JSONArray());

                // Add the new number entry into the array
                JSONObject obj = new JSONObject();
                obj.put("number", cleanedNumber);  // Add number to the JSON object
                obj.put("count", count);  // Add count to the JSON object
                array.put(obj);
                twoDMap.put(position, array);  // Save back to map
            }
        }

        // Move the values from twoDMap into the respective JSONObject
        for (Map.Entry<String, JSONArray> entry : twoDMap.entrySet()) {
            twoDJson.put(entry.getKey(), entry.getValue());  // Add array to corresponding position
        }

        if (twoDJson.length() > 0) {
            numbers.put("2D", twoDJson);  // Add the 2D numbers to the main "Numbers" object
        }

     //--------------------------------------------------------------------------------//

//----------------------  THREE-D GAME --------------------------------------

        JSONObject threeDJson = new JSONObject();
        // All 3D entries go into one "ABC" array, each carrying its number, its count and the
        // owning plan's 3d_id.
        JSONArray threeDABC = new JSONArray();

        List<DigitLotteryModel.ThreeDPlan> selectedThreeD = threeDAdapter.getSelectedItems();
        for (DigitLotteryModel.ThreeDPlan plan : selectedThreeD) {
            int planPrice = (int) Float.parseFloat(plan.getTicketPrice());
            for (DigitLotteryModel.ThreeDPlan.SelectedEntry entry : plan.getSelectedEntries()) {
                JSONObject jsonEntry = new JSONObject();
                jsonEntry.put("number", entry.getNumber());
                jsonEntry.put("count", entry.getCount());
                jsonEntry.put("3d_id", plan.getThreeDId());
                threeDABC.put(jsonEntry);
            }
        }

        if (threeDABC.length() > 0) {
            threeDJson.put("ABC", threeDABC);
            numbers.put("3D", threeDJson);
        }
     //--------------------------------------------------------------------------------//


//----------------------  FOUR-D GAME --------------------------------------

        JSONObject fourDJson = new JSONObject();
        JSONArray fourDABCD = new JSONArray();

        // 4D entries gather in one "ABCD" array, each tagged with its plan's 4d_id.
        List<DigitLotteryModel.FourDPlan> selectedFourD = fourDAdapter.getSelectedItems();
        for (DigitLotteryModel.FourDPlan plan : selectedFourD) {
            int planPrice = (int) Float.parseFloat(plan.getTicketPrice());
            for (DigitLotteryModel.FourDPlan.FourDEntry entry : plan.getSelectedEntries()) {
                JSONObject jsonEntry = new JSONObject();
                jsonEntry.put("number", entry.getNumber());
                jsonEntry.put("count", entry.getCount());
                jsonEntry.put("4d_id", plan.getFourDId());
                fourDABCD.put(jsonEntry);
            }
        }

        if (fourDABCD.length() > 0) {
            fourDJson.put("ABCD", fourDABCD);
            numbers.put("4D", fourDJson);
        }


        // Numbers is always present, as an empty object when nothing was selected.
        prizeSelections.put("Numbers", numbers);


        requestJson.put("prizeSelections", prizeSelections);

        Log.d("API_REQUEST", requestJson.toString(2)); // Pretty print 2 spaces

        return requestJson;
    }

    /**
     * Shows fixed rule text in an alert. The prices and prizes in the text are literals and do not
     * follow the ticket prices taken from the intent.
     */
    private void showHowToPlayDialog() {
        String gameRules =
                "3 Digits Game Rules\n\n" +
                        "This 3-digit game is based on the daily result of Kerala, Dear, and other lotteries first prize results using the last three digits.\n\n" +
                        "Draw Times: 🕒 11:30 AM, 🕒 1:30 PM, 🕒 3:30 PM, 🕒 5:30 PM, 🕒 7:30 PM, 🕒 9:30 PM, 🕒 11:00 PM\n\n" +
                        "Example of a first prize ticket: AC 339834\n\n" +
                        "A = 8   B = 3   C = 4\n" +
                        "AB = 83   BC = 34   AC = 84   ABC = 834\n\n" +
                        "Single Digit Game - A, B, C Boards:\n" +
                        "Play on any board between A, B, or C.\n\n" +
                        "Ticket Price: ₹11\n" +
                        "Winning Amount: ₹100\n\n" +
                        "Two Digit Game - AB, BC, AC:\n" +
                        "Pick any two-number combination from the last three digits.\n\n" +
                        "Ticket Price: ₹12\n" +
                        "Winning Amount: ₹1000\n\n" +
                        "Three Digit Game - ABC:\n" +
                        "Play the full 3-digit number for a chance to win:\n\n" +
                        "Ticket Price: ₹40\n" +
                        "Winning Amounts:\n" +
                        "1. Match ABC: ₹25000\n" ;

        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("How to Play")
                .setMessage(gameRules)
                .setPositiveButton("OK", null)
                .show();
    }



    /**
     * Stores one 1D or 2D pick with the count read from countEditText. It returns without any
     * change when the value or the field is missing, when a 2D value has fewer than two
     * characters, or when the count is empty or not a number.
     */
    private void addNumber(String value, String position, EditText countEditText, boolean isSingleDigit) {
        if (value == null || value.isEmpty() || countEditText == null) {
            Log.e("addNumber", "Invalid value or null EditText. Value: " + value + ", Position: " + position);
            return;
        }

        // This length check lets formatNumber's 2D C case read two characters. Every call in this
        // class passes true, so only the 1D path runs.
        if (!isSingleDigit && value.length() < 2) {
            Log.e("addNumber", "Double digit value too short: " + value);
            return;
        }

        int count = 0;
        try {
            count = Integer.parseInt(countEditText.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }

        String formattedNumber = formatNumber(value, position, isSingleDigit);

        if (isSingleDigit) {
            // put replaces any count stored earlier for the same key.
            singleDigitMap.put(formattedNumber, count);
        } else {
            doubleDigitMap.put(formattedNumber, count);
        }

        Log.d("addNumber", "Added: " + formattedNumber + " with count: " + count);
    }



    /**
     * Pads the digit with dashes to mark its place. In 1D, "8" becomes "8--", "-8-" or "--8" for
     * A, B and C. In 2D, "37" becomes "37-", "-37" or "3-7". An unknown position returns "", and
     * that key matches none of the patterns in buildDigitSelectionJson.
     */
    private String formatNumber(String digit, String position, boolean isSingleDigit) {
        if (isSingleDigit) {
            switch (position) {
                case "A":
                    return digit + "--";
                case "B":
                    return "-" + digit + "-";
                case "C":
                    return "--" + digit;
            }
        } else {
            switch (position) {
                case "A":
                    return digit + "-"; // e.g., 37 → 37-
                case "B":
                    return "-" + digit; // e.g., 37 → -37
                case "C":
                    return digit.charAt(0) + "-" + digit.charAt(1); // e.g., 37 → 3-7
            }
        }
        return "";
    }

    private void setupRecyclerView(RecyclerView recyclerView, int orientation) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, orientation, false));
    }

    /**
     * Loads the draw timings for the game id and installs an adapter whose selection callback
     * resets all picks and starts that draw's countdown. A failed or empty response leaves the
     * strip without an adapter.
     */
    private void fetchTimingsList(String id) {
        if (id == null || id.trim().isEmpty()) {
            Log.e("API Request", "Game ID is NULL or EMPTY!");
            Toast.makeText(this, "Invalid Game ID", Toast.LENGTH_SHORT).show();
            return;
        }

        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
        Log.d("API Request", "Sending Game ID: " + id);

        Call<TimingsDigitsResponse.DigitsGameResponse> call = apiService.getDigitsGameTimings(id);
        call.enqueue(new Callback<TimingsDigitsResponse.DigitsGameResponse>() {
            @Override
            public void onResponse(Call<TimingsDigitsResponse.DigitsGameResponse> call,
                                   Response<TimingsDigitsResponse.DigitsGameResponse> response) {

                if (response.isSuccessful() && response.body() != null) {
                    Log.d("API Response", "Full Response: " + new Gson().toJson(response.body()));

                    List<TimingsDigitsResponse> timingsList = response.body().getTimingsList();

                    // A null list becomes empty so the adapter always receives a list.
                    if (timingsList == null) {
                        timingsList = new ArrayList<>();
                    }
                    // The callback empties every map and both adapters before the new countdown
                    // starts, so picks never carry over from one draw to another.
                    timingsAdapter = new DigitsTimingsAdapter(DigitsGameActivity.this, timingsList, (selectedTime, drawnNo, ticket_id, selectedDate) -> {
                        // Clear previous selections for the newly selected draw
                        singleDigitMap.clear();
                        doubleDigitMap.clear();
                        tripleDigitMap.clear();
                        threeDAdapter.clearSelections();
                        fourDAdapter.clearSelections();
                        // Sets the text directly instead of recomputing, because every source was
                        // just emptied.
                        updatedAmount.setText("₹0");
                        TextView tvTotalCount = findViewById(R.id.tvTotalCount);
                        tvTotalCount.setText("0 numbers");


                        // Runs before the labels update. A bad date or time leaves "Invalid Time"
                        // on the countdown label while the labels still show the new draw.
                        startCountdownForSelectedTime(selectedTime, selectedDate);
                        lotteryDrawnNo.setText(drawnNo);
                        lotteryticketNo.setText(ticket_id);
                        tvSelectedDate.setText(selectedDate);
                        TextView tvSelectedTime = findViewById(R.id.tvSelectedTime);

                        // Format time to 12-hour with AM/PM
                        try {
                            // Converts 24-hour "HH:mm" text to 12-hour text, so "13:30" becomes
                            // "01:30 PM" in an English locale. Input that cannot be parsed is
                            // shown as received.
                            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                            Date date = inputFormat.parse(selectedTime);
                            String formattedTime = outputFormat.format(date);
                            tvSelectedTime.setText(formattedTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            tvSelectedTime.setText(selectedTime); // fallback
                        }

                        // Saves the chosen time per game under "draw_time_" plus the id. apply
                        // writes it in the background.
                        SharedPreferences prefs = getSharedPreferences("LotteryPrefs", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("draw_time_" + id, selectedTime);
                        editor.apply();

                        Log.d("TIME_DEBUG", "Retrieved selected Time: " + selectedTime);
                    });

                    digitsTimingsRecycler.setAdapter(timingsAdapter);
                }
                else {
                    Log.e("API Response", "Failed: Empty or Unsuccessful Response");
                    Toast.makeText(DigitsGameActivity.this, "Failed to fetch data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TimingsDigitsResponse.DigitsGameResponse> call, Throwable t) {
                Log.e("API Error", "Request failed: " + t.getMessage());
                Toast.makeText(DigitsGameActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Clears all picks, input fields and adapter selections, shows a toast, then recomputes the
     * footer totals from the now empty sources.
     */
    private void resetUI() {
        Log.d("ResetUI", "Clearing all selections and maps");

        // Clear all data structures
        singleDigitMap.clear();
        doubleDigitMap.clear();
        tripleDigitMap.clear();
        selectedItems.clear();

        // Reset all EditText input fields
        Log.d("ResetUI", "Clearing EditText fields");
        editA.setText("");
        editB.setText("");
        editC.setText("");
        editTripleA.setText("");
        editTripleB.setText("");
        editTripleC.setText("");
        editTripleCount.setText("");

        // Clear adapters
        threeDAdapter.clearSelections();
         fourDAdapter.clearSelections();

        Log.d("ResetUI", "Resetting button styles");

        // Show Toast
        Log.d("ResetUI", "Selections cleared due to timing change");
        Toast.makeText(this, "Selections cleared due to timing change", Toast.LENGTH_SHORT).show();

        updateTotalAmount();
        updateTotalCount();
    }

    /**
     * Starts the countdown for a draw given as date and time text. It saves both values for
     * onResume and first removes the previous draw's pending cutoff and timer, so only one
     * countdown and one cutoff are live at a time.
     */
    private void startCountdownForSelectedTime(String selectedTime, String selectedDate) {
        isDrawClosed = false;
        countdownTime = selectedTime;
        countdownDate = selectedDate;
        playCutoffHandler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        try {
            String combinedDateTime = selectedDate + " " + selectedTime;
            Log.d("COUNTDOWN_DEBUG", "Combined DateTime: " + combinedDateTime);

            // Expects day-month-year separated by dashes, then 24-hour time. With leniency off, an
            // out-of-range part such as month 13 throws ParseException instead of rolling over.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
            sdf.setLenient(false);
            Date drawDateTime = sdf.parse(combinedDateTime);

            if (drawDateTime == null) {
                Log.e("COUNTDOWN_DEBUG", "Parsed date is null");
                return;
            }

            Calendar now = Calendar.getInstance();
            Calendar drawCal = Calendar.getInstance();
            drawCal.setTime(drawDateTime);

            // A draw time at or before now closes the draw: Play is hidden entirely, no timer
            // starts, and isDrawClosed is set.
            if (drawCal.compareTo(now) <= 0) {
                runOnUiThread(() -> {
                    txtTimeRemaining.setText("Time Over");
                    btnPlayNow.setEnabled(false);
                    btnPlayNow.setAlpha(0.5f);
                    btnPlayNow.setVisibility(View.GONE);
                });
                isDrawClosed = true;
                return;
            }

            // Remaining milliseconds; a draw 1 hour, 2 minutes and 5 seconds away gives 3725000.
            long totalMillisLeft = drawCal.getTimeInMillis() - now.getTimeInMillis();

            long delayToHideButton = 15 * 1000L; // 15 sec in ms
            // With 3725000 ms left, Play is cut off after 3710000 ms. With under 15 seconds left
            // this value is negative and the Handler runs the cutoff at once.
            long timeToHideButton = totalMillisLeft - delayToHideButton;
            // Play is re-enabled first, because an earlier draw's cutoff may have dimmed it.
            runOnUiThread(() -> {
                btnPlayNow.setEnabled(true);
                btnPlayNow.setAlpha(1.0f);
                btnPlayNow.setVisibility(View.VISIBLE);
            });

            playCutoffHandler.postDelayed(() -> {
                runOnUiThread(() -> {
                    btnPlayNow.setEnabled(false);
                    btnPlayNow.setAlpha(0.5f);
                    btnPlayNow.setVisibility(View.VISIBLE);
                });
            }, timeToHideButton);

            // Ticks once per second. The timer's own 15-second check and the posted cutoff both
            // dim Play.
            countDownTimer = new CustomCountDownTimer(totalMillisLeft, 1000, this);
            countDownTimer.start();

        } catch (ParseException e) {
            Log.e("COUNTDOWN_DEBUG", "ParseException: " + e.getMessage());
            runOnUiThread(() -> txtTimeRemaining.setText("Invalid Time"));
        }
    }

    /**
     * Shows a full-screen countdown for the last seconds that cannot be cancelled, plays a sound
     * on each tick, then closes and shows a toast that buying is over.
     */
    private void showFinalCountdownPopup() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_final_countdown);
        dialog.setCancelable(false);

        TextView txtCountdown = dialog.findViewById(R.id.txtFinalCountdown);
        dialog.show();

        // Load MediaPlayer for ting sound
        MediaPlayer tingPlayer = MediaPlayer.create(this, R.raw.ting2);

        // 4-second countdown, ticking every second
        new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 3999 ms left shows 3.
                long secondsLeft = millisUntilFinished / 1000;
                txtCountdown.setText(String.valueOf(secondsLeft));

                // Play sound every second
                if (tingPlayer != null) {
                    // The same player is started again on every tick.
                    tingPlayer.start();
                }
            }

            @Override
            public void onFinish() {
                // MediaPlayer.create returns null when it cannot load the sound, which is why both
                // uses check for null. release frees the player after the last tick.
                if (tingPlayer != null) {
                    tingPlayer.release();
                }
                dialog.dismiss();
                Toast.makeText(DigitsGameActivity.this, "You can't buy tickets. Time over.", Toast.LENGTH_LONG).show();
            }
        }.start();
    }

    /**
     * Steps a count field by change and keeps it at 1 or more. "3" with -1 gives 2; "1" with -1
     * gives 0, which is raised to 1. An empty field counts as 1, so plus on an empty field gives
     * 2. Non-digit text makes Integer.parseInt throw.
     */
    private void updateTicketCount(EditText ticketCountEditText, int change) {
        String currentText = ticketCountEditText.getText().toString();
        int currentCount = 1; // Default count set to 1

        // Parse current count if not empty
        if (!currentText.isEmpty()) {
            currentCount = Integer.parseInt(currentText);
        }

        // Update count based on change (increment or decrement)
        currentCount += change;

        // Ensure count never goes below 1
        if (currentCount < 1) {
            currentCount = 1;
        }

        // Update the EditText with the new count
        ticketCountEditText.setText(String.valueOf(currentCount));
    }

    /**
     * Attaches one shared watcher to both digit fields of a 2D row, so the Add button is enabled
     * and darkened only while both fields are filled.
     */
    private void addTextWatcher(EditText first, EditText second, EditText countEditText, String rowType, Button addButton) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text1 = first.getText().toString();
                String text2 = second.getText().toString();

                // Change button color if both fields are filled
                if (!text1.isEmpty() && !text2.isEmpty()) {
                    addButton.setBackgroundTintList(ContextCompat.getColorStateList(first.getContext(), R.color.darkgreenbtn)); // Green when both filled
                    addButton.setEnabled(true);
                } else {
                    addButton.setBackgroundTintList(ContextCompat.getColorStateList(first.getContext(), R.color.light_green)); // Default green
                    addButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        first.addTextChangedListener(textWatcher);
        second.addTextChangedListener(textWatcher);
    }


    /**
     * Rebuilds the displayed total from the 1D and 2D maps at the intent prices and from both
     * adapters at each plan's own price. For example, 2 tickets on "8--" at 10 plus 3 tickets in a
     * plan priced "40.9" give 20 + 120 = 140.
     */
    private void updateTotalAmount() {
        int totalAmount = 0;

        // Single Digit Numbers (1D)
        for (Map.Entry<String, Integer> entry : singleDigitMap.entrySet()) {
            totalAmount += entry.getValue() * ticketPrice1D;
        }

        // Double Digit Numbers (2D)
        for (Map.Entry<String, Integer> entry : doubleDigitMap.entrySet()) {
            totalAmount += entry.getValue() * ticketPrice2D;
        }

        // 3D Entries
        for (DigitLotteryModel.ThreeDPlan plan : threeDAdapter.getSelectedItems()) {
            // Parsing as a float and casting truncates, so "40.9" counts as 40.
            int price = (int) Float.parseFloat(plan.getTicketPrice());
            for (DigitLotteryModel.ThreeDPlan.SelectedEntry entry : plan.getSelectedEntries()) {
                totalAmount += entry.getCount() * price;
            }
        }

        // 4D Entries
        for (DigitLotteryModel.FourDPlan plan : fourDAdapter.getSelectedItems()) {
            int price = (int) Float.parseFloat(plan.getTicketPrice());
            for (DigitLotteryModel.FourDPlan.FourDEntry entry : plan.getSelectedEntries()) {
                totalAmount += entry.getCount() * price;
            }
        }

        // The Play handler later strips the rupee sign to get the number back.
        updatedAmount.setText("₹" + totalAmount);
    }




/**
 * Lists every pick in a dialog with its price and a total. Removing a row updates the source
 * selection, the dialog list and the footer totals.
 */
private void showSelectedItemsPopup() {
    // The 3D and 4D checks go by each selected plan's ticket count, while the rows below come from
    // each plan's selected entries.
    if (singleDigitMap.isEmpty() && doubleDigitMap.isEmpty() && isThreeDListEmpty() && isFourDListEmpty()) {
        new AlertDialog.Builder(this)
                .setTitle("My Numbers")
                .setMessage("No numbers added!")
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
        return;
    }

    List<DigitLotteryModel.ThreeDPlan> selectedThreeD = threeDAdapter.getSelectedItems();
    List<DigitLotteryModel.FourDPlan> selectedFourD = fourDAdapter.getSelectedItems();

    int totalAmount = 0;

    // LinkedHashMap keeps rows in insertion order: 1D, then 2D, 3D and 4D. Each key carries a
    // prefix "S: ", "D: ", "T: " or "F: " that removeFromSource uses to find the source.
    Map<String, Integer> ticketCombinedMap = new LinkedHashMap<>();
    Map<String, Integer> priceMap = new LinkedHashMap<>();

    // 1D
    for (Map.Entry<String, Integer> entry : singleDigitMap.entrySet()) {
        String number = entry.getKey();
        int count = entry.getValue();
        String key = "S: " + number;
        ticketCombinedMap.put(key, count);
        priceMap.put(key, ticketPrice1D);
        totalAmount += count * ticketPrice1D;
    }

    // 2D
    for (Map.Entry<String, Integer> entry : doubleDigitMap.entrySet()) {
        String number = entry.getKey();
        int count = entry.getValue();
        String key = "D: " + number;
        ticketCombinedMap.put(key, count);
        priceMap.put(key, ticketPrice2D);
        totalAmount += count * ticketPrice2D;
    }

    // 3D
    for (DigitLotteryModel.ThreeDPlan plan : selectedThreeD) {
        int price = (int) Float.parseFloat(plan.getTicketPrice());
        for (DigitLotteryModel.ThreeDPlan.SelectedEntry entry : plan.getSelectedEntries()) {
            String number = entry.getNumber();
            int count = entry.getCount();
            // The price is part of the key, so the same number in two plans with different prices
            // gives two rows. The same number at the same price in two plans collapses into one
            // row that holds the later count.
            String key = "T: " + number + " ₹" + price;
            ticketCombinedMap.put(key, count);
            priceMap.put(key, price);
            totalAmount += count * price;
        }
    }

    // 4D
    for (DigitLotteryModel.FourDPlan plan : selectedFourD) {
        int price = (int) Float.parseFloat(plan.getTicketPrice());
        for (DigitLotteryModel.FourDPlan.FourDEntry entry : plan.getSelectedEntries()) {
            String number = entry.getNumber();
            int count = entry.getCount();
            // Uses the same format as 3D, for example "F: 1234 ₹120".
            String key = "F: " + number + " ₹" + price;
            ticketCombinedMap.put(key, count);
            priceMap.put(key, price);
            totalAmount += count * price;
        }
    }

    View popupView = LayoutInflater.from(this).inflate(R.layout.popup_ticket_layout, null);

    TextView totalAmountText = popupView.findViewById(R.id.TotalAmount);
    AppCompatButton closeButton = popupView.findViewById(R.id.btnClosePopup);
    RecyclerView recyclerView = popupView.findViewById(R.id.recyclerPopupSelectedItems);
    recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

    AlertDialog popupDialog = new AlertDialog.Builder(this)
            .setView(popupView)
            .setCancelable(false)
            .create();

    popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    popupDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
    popupDialog.show();

    // The slot is filled before the dialog's rows can be tapped, so the removal callback always
    // finds the adapter.
    PopupTicketAdapter[] adapterRef = new PopupTicketAdapter[1]; // workaround to use inside lambda

    adapterRef[0] = new PopupTicketAdapter(
            ticketCombinedMap,
            ticketPrice1D,
            ticketPrice2D,
            ticketPrice3D,
            priceMap,
            keyToRemove -> {
            // Removes the pick from the real selection first, then from the dialog maps, and
            // recomputes the dialog total as count times price over the remaining keys. "S: 8--"
            // with 2 at 10 plus "D: 37-" with 1 at 20 leave 40.
            removeFromSource(keyToRemove, selectedThreeD, selectedFourD);
            ticketCombinedMap.remove(keyToRemove);
            priceMap.remove(keyToRemove);
            adapterRef[0].notifyDataSetChanged();

            int updatedTotal = 0;
            for (String key : ticketCombinedMap.keySet()) {
                int count = ticketCombinedMap.get(key);
                int price = priceMap.getOrDefault(key, 0);
                updatedTotal += count * price;
            }

            totalAmountText.setText("Pay ₹" + updatedTotal);
            updatedAmount.setText("₹" + updatedTotal);

            // Closes the dialog once the last row is removed.
            if (ticketCombinedMap.isEmpty()) {
                popupDialog.dismiss();
            }
            // Recomputes the footer from the sources, overwriting the value just written to
            // updatedAmount.
            updateTotalAmount();
            updateTotalCount();
        }
    );
    recyclerView.setAdapter(adapterRef[0]);

    totalAmountText.setText("Pay ₹" + totalAmount);
    closeButton.setOnClickListener(v -> popupDialog.dismiss());
}


    /**
     * Treats the 3D list as empty when no selected plan has a positive ticket count.
     */
    private boolean isThreeDListEmpty() {
        List<DigitLotteryModel.ThreeDPlan> selectedThreeD = threeDAdapter.getSelectedItems();
        for (DigitLotteryModel.ThreeDPlan plan : selectedThreeD) {
            if (plan.getTicketCount() > 0) return false;
        }
        return true;
    }

    private boolean isFourDListEmpty() {
        List<DigitLotteryModel.FourDPlan> selectedFourD = fourDAdapter.getSelectedItems();
        for (DigitLotteryModel.FourDPlan plan : selectedFourD) {
            if (plan.getTicketCount() > 0) return false;
        }
        return true;
    }


    /**
     * Recovers the source key from a dialog key and deletes that pick. The first three characters
     * are the prefix, and for 3D/4D everything from " ₹" on is the price, so "T: 834 ₹40" yields
     * "834".
     */
    private void removeFromSource(String keyToRemove, List<DigitLotteryModel.ThreeDPlan> selectedThreeD, List<DigitLotteryModel.FourDPlan> selectedFourD) {
        String number = keyToRemove.substring(3).split(" ₹")[0]; // extract number part

        if (keyToRemove.startsWith("S: ")) {
            singleDigitMap.remove(number);
        } else if (keyToRemove.startsWith("D: ")) {
            doubleDigitMap.remove(number);
        } else if (keyToRemove.startsWith("T: ")) {
            // Each selected plan drops its first entry with that number. A number chosen in
            // several plans therefore leaves all of them, whatever price the removed row showed.
            for (DigitLotteryModel.ThreeDPlan plan : selectedThreeD) {
                Iterator<DigitLotteryModel.ThreeDPlan.SelectedEntry> iterator = plan.getSelectedEntries().iterator();
                while (iterator.hasNext()) {
                    DigitLotteryModel.ThreeDPlan.SelectedEntry entry = iterator.next();
                    if (entry.getNumber().equals(number)) {
                        iterator.remove();
                        break;
                    }
                }
            }
        } else if (keyToRemove.startsWith("F: ")) {
            for (DigitLotteryModel.FourDPlan plan : selectedFourD) {
                Iterator<DigitLotteryModel.FourDPlan.FourDEntry> iterator = plan.getSelectedEntries().iterator();
                while (iterator.hasNext()) {
                    DigitLotteryModel.FourDPlan.FourDEntry entry = iterator.next();
                    if (entry.getNumber().equals(number)) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }

        updateTotalCount();
        updateTotalAmount();
    }


/**
 * Moves focus to next as soon as current holds exactly one character, including a digit written
 * with setText by the quick-guess methods. Clearing a field leaves length 0, so clears do not move
 * focus.
 */
private void setupAutoMove(EditText current, EditText next) {
        current.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1) {
                    next.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Builds a 2D key from one row's two digit fields and its count: row A gives "37-", row B
     * "-37" and row C "3-7". An empty digit or a count that cannot be parsed leaves the map
     * untouched.
     */
    private void addDoubleDigitNumber(EditText first, EditText second, EditText editCount, String rowType) {
        String num1 = first.getText().toString().trim();
        String num2 = second.getText().toString().trim();

        if (num1.isEmpty() || num2.isEmpty()) {
            return;
        }

        int count = 0;
        try {
            count = Integer.parseInt(editCount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }

        String formattedText = "";
        // An unknown row type leaves the key as "" and it is still stored. Every call in this
        // class passes A, B or C.
        switch (rowType) {
            case "A":
                formattedText = num1 + num2 + "-";
                break;
            case "B":
                formattedText = "-" + num1 + num2;
                break;
            case "C":
                formattedText = num1 + "-" + num2;
                break;
        }

        // Replaces any earlier count stored for the same key.
        doubleDigitMap.put(formattedText, count);

        Log.d("updateDisplay", "Updated: " + formattedText + " with count: " + count);
    }

    /**
     * Declared here at the end, but assigned in onCreate before any watcher or listener reads
     * them.
     */
    private EditText editA, editB, editC;
    private EditText editTripleA, editTripleB, editTripleC, editTripleCount;


    /**
     * Loads past results for the "id" extra and refills the shared list in place. A failed
     * response shows a toast and leaves the previous list on screen.
     */
    private void fetchResultHistory() {
        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
        String subcategoryId = getIntent().getStringExtra("id");
        Call<ResultHistoryResponse> call = apiService.getResultHistory(subcategoryId);

        call.enqueue(new Callback<ResultHistoryResponse>() {
            @Override
            public void onResponse(Call<ResultHistoryResponse> call, Response<ResultHistoryResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<ResultHistoryResponse.ResultItem> data = response.body().getResultHistoryList();
                    resultHistoryList.clear();
                    if (data != null && !data.isEmpty()) {
                        resultHistoryList.addAll(data);
                    }
                    resultHistoryAdapter.notifyDataSetChanged(); // Notify adapter to update UI
                } else {
                    Toast.makeText(DigitsGameActivity.this, "Failed to fetch data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResultHistoryResponse> call, Throwable t) {
                Toast.makeText(DigitsGameActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showPopupDialog(Context context, List<SelectedItemModel> selectedItems) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.item_popup_selected);

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerPopupSelectedItems);

    }

    /**
     * Refreshes the wallet. With a service and a non-empty userId it requests the profile, shows
     * the amount, and writes it to the "wallet" preference that the Play check reads. An empty
     * wallet is stored as "0", and a failure leaves the preference unchanged.
     */
    private void fetchUserProfile() {
        if (apiService == null) {
            Log.e("API_SERVICE_ERROR", "ApiService is null, cannot fetch profile.");
            return;
        }
        Log.d("USER_ID_CHECK", "Fetching profile for userId: " + userId);

        if (userId == null || userId.isEmpty()) {
            Log.e("USER_ID_ERROR", "Cannot fetch profile, userId is null!");
            return;
        }

        Call<ProfileResponse> call = apiService.get_profile(userId);
        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ProfileResponse profile = response.body();
                    Log.d("FULL_API_RESPONSE", "Response: " + new Gson().toJson(response.body()));

                    String walletAmount = profile.getWallet();  // Only fetching wallet amount

                    if (walletAmount == null || walletAmount.isEmpty()) {
                        walletAmount = "0";
                    }

                    tvBalanceAmount.setText("Wallet: ₹" + walletAmount);
                    PrefConnect.writeString(DigitsGameActivity.this, "wallet", walletAmount);
                    String storedWalletAmount = PrefConnect.readString(DigitsGameActivity.this, "wallet", "0");

                    Log.d("WALLET_AMOUNT", "Stored Wallet Amount: " + storedWalletAmount);

                    Log.d("API_RESPONSE", "Received Wallet Amount: " + walletAmount);
                } else {
                    Log.e("API_ERROR", "Profile response failed");
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                Log.e("API_ERROR", "Error: " + t.getMessage());
                Toast.makeText(DigitsGameActivity.this, "Error fetching profile", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Refreshes the wallet, for example after returning from WalletActivity, and rebuilds the
     * countdown for the draw chosen last so the time left is measured from the clock again. That
     * restart re-enables Play, which is dimmed again at once if 15 seconds or less remain.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fetchUserProfile();
        if (countdownTime != null) {
            startCountdownForSelectedTime(countdownTime, countdownDate);
        }
    }

    /**
     * Stops the ticks while the screen is hidden. The pending cutoff on playCutoffHandler stays
     * queued until the next restart removes it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    /**
     * Callback shape for a chosen draw time and date.
     */
    public interface OnTimingSelectedListener {
        void onTimingSelected(String selectedTime, String selectedDate);
    }
}
