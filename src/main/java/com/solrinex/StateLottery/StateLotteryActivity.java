/*
 * Runs a state-lottery betting screen. onCreate reads the lottery id, category and bet limits from
 * the launching Intent, binds the digit-grid games, and starts Retrofit requests for draw timings,
 * result history and the wallet profile. Taps on the grids build entries in the shared
 * selectedItems slip, each named with a game prefix such as "2D: " and priced from the minimum bit
 * extra, and updateTotalUI shows the entry count and the sum of getCount() * getAnotherCount().
 * When the timings arrive, the first timing is clicked automatically; picking a timing clears the
 * 1D to 4D selections, stores its draw number and ticket id, and starts a countdown that disables
 * Play Now near the draw. Play Now compares the slip total with the wallet value cached in
 * PrefConnect and, after confirmation, posts the slip as JSON through Volley and closes the
 * screen.
 */
package com.solrinex.StateLottery;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.solrinex.R;
import com.solrinex.StateLottery.adapter.GameTypeAdapter;
import com.solrinex.StateLottery.adapter.SelectedItemsAdapter;
import com.solrinex.StateLottery.adapter.StateLotteryGamesAdapter;
import com.solrinex.StateLottery.adapter.StateLotteryResultHistoryAdapter;
import com.solrinex.StateLottery.adapter.StateTimingsAdapter;
import com.solrinex.StateLottery.model.ResultHistoryResponsest;
import com.solrinex.StateLottery.model.SelectedItemModel;
import com.solrinex.StateLottery.model.TimingsStateResponse;
import com.solrinex.digitsgame.RoundedBackgroundSpan;
import com.solrinex.home.PrefConnect;
import com.solrinex.profile.model.ProfileResponse;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;
import com.solrinex.wallet.WalletActivity;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StateLotteryActivity extends AppCompatActivity {
    /**
     * Fixed per-game prices. toggletwosideSelection prices each Two Side entry with
     * TICKET_PRICE_TWO_SIDE, while the entries built in onCreate use the price parsed from the
     * min_bit_amount extra.
     */
    private static final int TICKET_PRICE_1D = 30;
    private static final int TICKET_PRICE_2D = 30;
    private static final int TICKET_PRICE_2X = 10;
    private static final int TICKET_PRICE_TWO_SIDE = 10;
    private static final int TICKET_PRICE_3D = 30;
    private static final int TICKET_PRICE_3X = 10;
    public static final int TICKET_PRICE_4X = 10;
    private static final int TICKET_PRICE_4D = 30;
    private LinearLayout twosidegm;
    private LinearLayout fishprawncrangm;
    private RecyclerView gamesRecycler;
    private String minBit, maxBit1D, maxBit2D, maxBit3D, maxBit4D;
    private String userId;
    /**
     * Draw number and ticket id of the timing last picked in the timings strip. The selection
     * callback resets each to "" when the timing lacks one, and buildTicketRequestJson sends them
     * as drawnNo and ticket_id.
     */
    private String currentDrawnNo = "";
    private String currentTicketId = "";
    private RecyclerView recyclerView;
    private TextView tabResultHistory, tabAnalyze, tabMyOrder;
    private TextView tvSelectedNumbers, tvTotalAmountst, tvSelectedLottery;
    private TextView tvDrawNo, tvdate, tvtime;
    private TextView tvLotteryTimer;
    private TextView tvLotteryTitle, tvLotteryTime;
    Button btnPlayNow;
    private Button btnShowPopup, btnChooseLottery;
    private RecyclerView resultHistoryRecycler, analyzeRecycler, myOrderRecycler;
    private StateLotteryGamesAdapter gameAdapter;
    private StateTimingsAdapter stateTimingsAdapter;
    private TimingsStateResponse.TimingsStateLottery selectedTimingModel;
    /**
     * Titles in the games strip. showSelectedGame switches on these exact strings ("1Digit", "2D",
     * "3D", "4D"), so a title with no matching case leaves every game panel hidden.
     */
    private List<String> gameTitles;
    private LinearLayout onedigitgm, twodigitgm, threedigitgm, fourdigitgm, twoxgm, threexgm, fourxgm;
    private StateLotteryResultHistoryAdapter resultHistoryAdapter;
    private List<ResultHistoryResponsest.ResultItem> resultHistoryList;
    TextView tvBalanceAmount;
    private ApiService apiService;
    /**
     * The bet slip. Each entry is named "<prefix>: <value>", for example "3D: 123", and
     * buildTicketRequestJson groups entries by that prefix; an entry's amount is getCount() *
     * getAnotherCount(). The add handlers replace its contents in place rather than reassigning
     * the field, so the popup adapter that receives this list sees the same instance.
     */
    private List<SelectedItemModel> selectedItems = new ArrayList<>();
    private SelectedItemsAdapter selectedItemsAdapter;
    /**
     * Single-element array naming the active prize tab; resetTextViewBackgrounds compares its
     * element with "First Prize" to pick which list of highlighted views to clear.
     */
    private final String[] selectedPrize = {"First Prize"};
    private TextView tvSelectedItemA, tvSelectedItemB, tvSelectedItemC, tvSelectedItemD;
    List<String> selected1DNumbers = new ArrayList<>();
    /**
     * Digit chosen in row C of the 2D grid; selectedD holds the digit of row D. Each row listener
     * clears its list before adding, so each list holds at most one digit.
     */
    List<String> selectedC = new ArrayList<>();
    List<String> selectedD = new ArrayList<>();
    /**
     * 2D pairs already generated by btnAddToBetSlip, used to skip a pair generated again.
     * btnShowPopup and clearSelectedNumbers empty it, after which the "already exists" name check
     * against selectedItems catches repeats instead.
     */
    List<String> selected2DNumbers = new ArrayList<>();
    /**
     * Digits toggled in the 2X row C; selected2XD holds row D. Any number of digits per row may be
     * held, and taps do not touch the slip.
     */
    List<String> selected2XC = new ArrayList<>();
    /**
     * 1D digits currently on the slip, kept in step with the "1D: " entries by the 1D listener;
     * showPopupDialog hands a list copy of it to SelectedItemsAdapter.
     */
    private Set<String> selected1D = new HashSet<>();
    List<String> selected2XD = new ArrayList<>();
    /**
     * Digits chosen in rows B, C and D of the 3D grid; as with the 2D rows, each listener clears
     * its list before adding, so each holds at most one digit.
     */
    List<String> selected3DB = new ArrayList<>();
    List<String> selected3DC = new ArrayList<>();
    List<String> selected3DD = new ArrayList<>();
    /**
     * Triplets already generated by AddToBetSlip3; same role and clearing rules as
     * selected2DNumbers.
     */
    List<String> selected3DNumbers = new ArrayList<>();
    /**
     * One digit each from rows A to D of the 4D grid, cleared before each add so a row never holds
     * two.
     */
    List<String> selected4DA = new ArrayList<>();
    List<String> selected4DB = new ArrayList<>();
    List<String> selected4DC = new ArrayList<>();
    List<String> selected4DD = new ArrayList<>();
    /**
     * Quadruples already generated by AddToBetSlip4; same role and clearing rules as
     * selected2DNumbers.
     */
    List<String> selected4DNumbers = new ArrayList<>();
    /**
     * Multi-select digit rows of the 3X grid; taps toggle digits in and out with no limit per row.
     */
    List<String> selected3XFirst = new ArrayList<>();
    List<String> selected3XSecond = new ArrayList<>();
    List<String> selected3XThird = new ArrayList<>();
    /**
     * Two Side picks such as "Odd A", each a SelectedItemModel priced at TICKET_PRICE_TWO_SIDE
     * with count 1. They are kept apart from selectedItems, so they do not show in the totals
     * while toggled.
     */
    List<SelectedItemModel> selectedTwoSideItems = new ArrayList<>();
    /**
     * Multi-select digit rows of the 4X grid; btnShowPopup takes the cross product of these four
     * lists.
     */
    List<String> selected4XFirst = new ArrayList<>();
    List<String> selected4XSecond = new ArrayList<>();
    List<String> selected4XThird = new ArrayList<>();
    List<String> selected4XFourth = new ArrayList<>();
    /**
     * Names "Fish", "Prawn" and "Crab" currently toggled on; toggleSelection adds a name only when
     * absent, so each appears at most once.
     */
    List<String> selectedFishPrawnCrab = new ArrayList<>();
    List<SelectedItemModel> selectedFirstPrizeItems = new ArrayList<>();
    List<SelectedItemModel> selectedSecondPrizeItems = new ArrayList<>();
    private List<TimingsStateResponse.TimingsStateLottery> timingsList = new ArrayList<>();
    /**
     * The running draw countdown. startCountdownForSelectedTime cancels it before starting a new
     * one, so switching timings leaves a single timer updating tvLotteryTimer, and onDestroy
     * cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Ten button ids per grid row, the id whose name ends in i at index i. These fields are read
     * outside onCreate by resetButtonBackground and clearSelectedNumbers, while onCreate builds
     * local arrays with the same contents for its own listeners.
     */
    private int[] buttonIds = {
            R.id.btn1D0, R.id.btn1D1, R.id.btn1D2, R.id.btn1D3, R.id.btn1D4,
            R.id.btn1D5, R.id.btn1D6, R.id.btn1D7, R.id.btn1D8, R.id.btn1D9
    };

    int[] cButtonIds = {
            R.id.btn2Dfirst0, R.id.btn2Dfirst1, R.id.btn2Dfirst2, R.id.btn2Dfirst3, R.id.btn2Dfirst4,
            R.id.btn2Dfirst5, R.id.btn2Dfirst6, R.id.btn2Dfirst7, R.id.btn2Dfirst8, R.id.btn2Dfirst9
    };

    int[] dButtonIds = {
            R.id.btn2Dsecond0, R.id.btn2Dsecond1, R.id.btn2Dsecond2, R.id.btn2Dsecond3, R.id.btn2Dsecond4,
            R.id.btn2Dsecond5, R.id.btn2Dsecond6, R.id.btn2Dsecond7, R.id.btn2Dsecond8, R.id.btn2Dsecond9
    };
    int[] c2XButtonIds = {
            R.id.btn2Xfirst0, R.id.btn2Xfirst1, R.id.btn2Xfirst2, R.id.btn2Xfirst3, R.id.btn2Xfirst4,
            R.id.btn2Xfirst5, R.id.btn2Xfirst6, R.id.btn2Xfirst7, R.id.btn2Xfirst8, R.id.btn2Xfirst9
    };

    int[] d2XButtonIds = {
            R.id.btn2xsecond0, R.id.btn2xsecond1, R.id.btn2xsecond2, R.id.btn2xsecond3, R.id.btn2xsecond4,
            R.id.btn2xsecond5, R.id.btn2xsecond6, R.id.btn2xsecond7, R.id.btn2xsecond8, R.id.btn2xsecond9
    };

    int[] b3DButtonIds = {
            R.id.btn3Dfirst0, R.id.btn3Dfirst1, R.id.btn3Dfirst2, R.id.btn3Dfirst3, R.id.btn3Dfirst4,
            R.id.btn3Dfirst5, R.id.btn3Dfirst6, R.id.btn3Dfirst7, R.id.btn3Dfirst8, R.id.btn3Dfirst9
    };

    int[] c3DButtonIds = {
            R.id.btn3Dsecond0, R.id.btn3Dsecond1, R.id.btn3Dsecond2, R.id.btn3Dsecond3, R.id.btn3Dsecond4,
            R.id.btn3Dsecond5, R.id.btn3Dsecond6, R.id.btn3Dsecond7, R.id.btn3Dsecond8, R.id.btn3Dsecond9
    };

    int[] d3DButtonIds = {
            R.id.btn3Dthird0, R.id.btn3Dthird1, R.id.btn3Dthird2, R.id.btn3Dthird3, R.id.btn3Dthird4,
            R.id.btn3Dthird5, R.id.btn3Dthird6, R.id.btn3Dthird7, R.id.btn3Dthird8, R.id.btn3Dthird9
    };

    int[] fourDAButtonIds = {
            R.id.btn4Dfirst0, R.id.btn4Dfirst1, R.id.btn4Dfirst2, R.id.btn4Dfirst3, R.id.btn4Dfirst4,
            R.id.btn4Dfirst5, R.id.btn4Dfirst6, R.id.btn4Dfirst7, R.id.btn4Dfirst8, R.id.btn4Dfirst9
    };

    int[] fourDBButtonIds = {
            R.id.btn4Dsecond0, R.id.btn4Dsecond1, R.id.btn4Dsecond2, R.id.btn4Dsecond3, R.id.btn4Dsecond4,
            R.id.btn4Dsecond5, R.id.btn4Dsecond6, R.id.btn4Dsecond7, R.id.btn4Dsecond8, R.id.btn4Dsecond9
    };

    int[] fourDCButtonIds = {
            R.id.btn4Dthird0, R.id.btn4Dthird1, R.id.btn4Dthird2, R.id.btn4Dthird3, R.id.btn4Dthird4,
            R.id.btn4Dthird5, R.id.btn4Dthird6, R.id.btn4Dthird7, R.id.btn4Dthird8, R.id.btn4Dthird9
    };

    int[] fourDDButtonIds = {
            R.id.btn4Dfour0, R.id.btn4Dfour1, R.id.btn4Dfour2, R.id.btn4Dfour3, R.id.btn4Dfour4,
            R.id.btn4Dfour5, R.id.btn4Dfour6, R.id.btn4Dfour7, R.id.btn4Dfour8, R.id.btn4Dfour9
    };

    int TICKET_PRICE_FISH_PRAWN_CRAB = 10;
    private char[] selectedValues = {'-', '-', '-', '-'};

    private Button btnAddToBetSlip4;
    private Button btnAddToBetSlip3;
    private Button btnAddToBetSlip;
    // Initialize both lists as empty
    List<TextView> selectedTextViewsFirstPrize = new ArrayList<>();
    List<TextView> selectedTextViewsSecondPrize = new ArrayList<>();

    List<TextView> allTextViewsList = new ArrayList<>();
    /**
     * Set by StateCountdownTimer the first time five seconds or less remain, so its final popup
     * opens once per activity instance.
     */
    private boolean isPopupShown = false;
    /**
     * Assigned in onCreate and used there to read the cached wallet value from PrefConnect.
     */
    private Context context;

    /**
     * Builds the whole screen in one pass: reads the Intent extras, binds views, requests timings,
     * wires the listeners of every game grid and slip button, sets up the tabs and Play Now, then
     * requests result history. Without a non-empty "id" extra it returns right after the timings
     * check, so none of the later listeners or requests are set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_lottery);


        // Retrieve data from Intent
        String Lotteryid = getIntent().getStringExtra("id");
        String category = getIntent().getStringExtra("category");
        // These bet-limit locals share names with the fields of the class and are what the lambdas
        // below capture, so the slip popup receives the Intent values directly.
        String minBit = getIntent().getStringExtra("min_bit_amount");
        String maxBit1D = getIntent().getStringExtra("max_bit_1D");
        String maxBit2D = getIntent().getStringExtra("max_bit_2D");
        String maxBit3D = getIntent().getStringExtra("max_bit_3D");
        String maxBit4D = getIntent().getStringExtra("max_bit_4D");
        userId = getIntent().getStringExtra("user_id");

        Log.d("DEBUG_USER_ID", "userId before passing: " + userId);
        Log.d("IntentData", "Lottery ID: " + Lotteryid + ", Category: " + category +
                ", minBit: " + minBit + ", maxBit1D: " + maxBit1D + ", maxBit2D: " + maxBit2D +
                ", maxBit3D: " + maxBit3D + ", maxBit4D: " + maxBit4D);

        // Set up the UI
        TextView tvLotteryTitle = findViewById(R.id.tvLotteryTitle);
        tvLotteryTitle.setText(category);


        // Price given to every slip entry built in this method. A null or non-numeric extra makes
        // parseInt throw NumberFormatException and the price falls back to 10; an extra of "25"
        // gives 25.
        int ticketPrice = 0;
        try {
            ticketPrice = Integer.parseInt(minBit);
        } catch (NumberFormatException e) {
            ticketPrice = 10; // Default price if parsing fails
        }

        // selectedItems is empty on a fresh create, so both sums are 0 at this point.
        int totalAmount = 0;
        int totalTickets = 0;
        for (SelectedItemModel item : selectedItems) {
            totalTickets += item.getCount();
            totalAmount += item.getCount() * item.getAnotherCount();
        }

        tvSelectedNumbers = findViewById(R.id.tvSelectedNumbers);
        tvTotalAmountst = findViewById(R.id.tvTotalAmountst);
        tvdate = findViewById(R.id.tvdate);
        tvtime = findViewById(R.id.tvtime);
        tabResultHistory = findViewById(R.id.tabResultHistory);
        tabAnalyze = findViewById(R.id.tabAnalyze);
        tabMyOrder = findViewById(R.id.tabMyOrder);
        tvSelectedLottery = findViewById(R.id.tvSelectedLottery);
        btnChooseLottery = findViewById(R.id.btnChooseLottery);
        btnShowPopup = findViewById(R.id.btnShowPopup);

        resultHistoryRecycler = findViewById(R.id.resultHistoryRecycler);
        analyzeRecycler = findViewById(R.id.analyzeRecycler);
        myOrderRecycler = findViewById(R.id.myOrderRecycler);
        gamesRecycler = findViewById(R.id.lotteryItemsRecycler);


        TextView ticker = findViewById(R.id.newsTicker);
        // A TextView marquee scrolls only while the view is selected, so this starts the news
        // ticker moving.
        ticker.setSelected(true); // Enables the marquee


        tvLotteryTimer = findViewById(R.id.tvLotteryTimer);
        twosidegm = findViewById(R.id.twosidegm);
        fishprawncrangm = findViewById(R.id.fishprawncrangm);

        onedigitgm = findViewById(R.id.onedigitgm);
        twodigitgm = findViewById(R.id.twodigitgm);
        threedigitgm = findViewById(R.id.threedigitgm);
        fourdigitgm = findViewById(R.id.fourdigitgm);
        twoxgm = findViewById(R.id.twoxgm);
        threexgm = findViewById(R.id.threexgm);
        fourxgm = findViewById(R.id.fourxgm);


        tvSelectedItemA = findViewById(R.id.tvSelectedItemA);
        tvSelectedItemB = findViewById(R.id.tvSelectedItemB);
        tvSelectedItemC = findViewById(R.id.tvSelectedItemC);
        tvSelectedItemD = findViewById(R.id.tvSelectedItemD);

        resultHistoryRecycler.setAdapter(resultHistoryAdapter);

        // The btnPlayNow field, which both countdown paths enable, disable and dim; the Play Now
        // click listener is attached to the same view further down.
        btnPlayNow = findViewById(R.id.btnPlayNow);


        LinearLayout llRules = findViewById(R.id.llRules);
        // Tapping the rules row opens the per-game rules dialog built by showRulesPopup.
        llRules.setOnClickListener(v -> showRulesPopup());
        TextView tabFirstPrize = findViewById(R.id.tabFirstPrize);
        TextView tabSecondPrize = findViewById(R.id.tabSecondPrize);

        recyclerView = findViewById(R.id.statelottery_timings);
        // Horizontal strip of draw timings; fetchTimingsList sets its adapter once the response
        // arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);

        Log.d("LotteryID Check", "Lotteryid before API call: " + Lotteryid); // Debugging

        // A missing or empty id stops onCreate here with a toast, before any game listener, Play
        // Now handler or result-history request is set up.
        if (Lotteryid != null && !Lotteryid.isEmpty()) {
            // tvDrawNo is bound only on this path; the timing selection callback writes the draw
            // number into it.
            tvDrawNo = findViewById(R.id.tvDrawNo);
            fetchTimingsList(Lotteryid);
        } else {
            Log.e("LotteryID Error", "Lotteryid is NULL or EMPTY!");
            Toast.makeText(this, "Invalid Lottery ID", Toast.LENGTH_SHORT).show();
            return;
        }

        List<String> selectedNumbers = new ArrayList<>();

        TextView btnOddA = findViewById(R.id.btnOddA);
        TextView btnEvenA = findViewById(R.id.btnEvenA);
        TextView btnBigA = findViewById(R.id.btnBigA);
        TextView btnSmallA = findViewById(R.id.btnSmallA);

        TextView btnOddB = findViewById(R.id.btnOddB);
        TextView btnEvenB = findViewById(R.id.btnEvenB);
        TextView btnBigB = findViewById(R.id.btnBigB);
        TextView btnSmallB = findViewById(R.id.btnSmallB);

        TextView btnOddC = findViewById(R.id.btnOddC);
        TextView btnEvenC = findViewById(R.id.btnEvenC);
        TextView btnBigC = findViewById(R.id.btnBigC);
        TextView btnSmallC = findViewById(R.id.btnSmallC);

        TextView btnOddD = findViewById(R.id.btnOddD);
        TextView btnEvenD = findViewById(R.id.btnEvenD);
        TextView btnBigD = findViewById(R.id.btnBigD);
        TextView btnSmallD = findViewById(R.id.btnSmallD);

        // Logs each slip entry's amount; with the slip empty at creation only the final line logs,
        // showing ₹0.
        for (SelectedItemModel item : selectedItems) {
            int itemTotal = item.getCount() * item.getAnotherCount();
            totalAmount += itemTotal;
            Log.d("TotalAmount", "Item: " + item.getItemName() + " | Count: " + item.getCount() + " | Price: " + item.getAnotherCount() + " | Total: " + itemTotal);
        }
        Log.d("TotalAmount", "Calculated Total: ₹" + totalAmount);

        // Must run before fetchUserProfile, which returns without any request while apiService is
        // null.
        apiService = RetrofitClient.getClient().create(ApiService.class);

        // First wallet fetch; onResume, which follows onCreate, requests it again.
        fetchUserProfile();
        TextView btnFish = findViewById(R.id.btnFish);
        TextView btnPrawn = findViewById(R.id.btnPrawn);
        TextView btnCrab = findViewById(R.id.btnCrab);


        // Each Two Side button toggles an entry named by its label in selectedTwoSideItems;
        // selectedItems and the totals do not change here.
        btnOddA.setOnClickListener(v -> toggletwosideSelection(btnOddA, "Odd A", selectedTwoSideItems));
        btnEvenA.setOnClickListener(v -> toggletwosideSelection(btnEvenA, "Even A", selectedTwoSideItems));
        btnBigA.setOnClickListener(v -> toggletwosideSelection(btnBigA, "Big A", selectedTwoSideItems));
        btnSmallA.setOnClickListener(v -> toggletwosideSelection(btnSmallA, "Small A", selectedTwoSideItems));

        btnOddB.setOnClickListener(v -> toggletwosideSelection(btnOddB, "Odd B", selectedTwoSideItems));
        btnEvenB.setOnClickListener(v -> toggletwosideSelection(btnEvenB, "Even B", selectedTwoSideItems));
        btnBigB.setOnClickListener(v -> toggletwosideSelection(btnBigB, "Big B", selectedTwoSideItems));
        btnSmallB.setOnClickListener(v -> toggletwosideSelection(btnSmallB, "Small B", selectedTwoSideItems));

        btnOddC.setOnClickListener(v -> toggletwosideSelection(btnOddC, "Odd C", selectedTwoSideItems));
        btnEvenC.setOnClickListener(v -> toggletwosideSelection(btnEvenC, "Even C", selectedTwoSideItems));
        btnBigC.setOnClickListener(v -> toggletwosideSelection(btnBigC, "Big C", selectedTwoSideItems));
        btnSmallC.setOnClickListener(v -> toggletwosideSelection(btnSmallC, "Small C", selectedTwoSideItems));

        btnOddD.setOnClickListener(v -> toggletwosideSelection(btnOddD, "Odd D", selectedTwoSideItems));
        btnEvenD.setOnClickListener(v -> toggletwosideSelection(btnEvenD, "Even D", selectedTwoSideItems));
        btnBigD.setOnClickListener(v -> toggletwosideSelection(btnBigD, "Big D", selectedTwoSideItems));
        btnSmallD.setOnClickListener(v -> toggletwosideSelection(btnSmallD, "Small D", selectedTwoSideItems));

        tvBalanceAmount = findViewById(R.id.tvBalanceAmount);

        // Fish, Prawn and Crab toggle their names in selectedFishPrawnCrab; nothing is priced or
        // added to the slip here.
        btnFish.setOnClickListener(v -> toggleSelection(btnFish, "Fish", selectedFishPrawnCrab));
        btnPrawn.setOnClickListener(v -> toggleSelection(btnPrawn, "Prawn", selectedFishPrawnCrab));
        btnCrab.setOnClickListener(v -> toggleSelection(btnCrab, "Crab", selectedFishPrawnCrab));

        // Local id tables; they shadow the same-named fields, and the listener code below iterates
        // these locals.
        int[] buttonIds = {
                R.id.btn1D0, R.id.btn1D1, R.id.btn1D2, R.id.btn1D3, R.id.btn1D4,
                R.id.btn1D5, R.id.btn1D6, R.id.btn1D7, R.id.btn1D8, R.id.btn1D9
        };

        int[] cButtonIds = {
                R.id.btn2Dfirst0, R.id.btn2Dfirst1, R.id.btn2Dfirst2, R.id.btn2Dfirst3, R.id.btn2Dfirst4,
                R.id.btn2Dfirst5, R.id.btn2Dfirst6, R.id.btn2Dfirst7, R.id.btn2Dfirst8, R.id.btn2Dfirst9
        };

        int[] dButtonIds = {
                R.id.btn2Dsecond0, R.id.btn2Dsecond1, R.id.btn2Dsecond2, R.id.btn2Dsecond3, R.id.btn2Dsecond4,
                R.id.btn2Dsecond5, R.id.btn2Dsecond6, R.id.btn2Dsecond7, R.id.btn2Dsecond8, R.id.btn2Dsecond9
        };
        int[] c2XButtonIds = {
                R.id.btn2Xfirst0, R.id.btn2Xfirst1, R.id.btn2Xfirst2, R.id.btn2Xfirst3, R.id.btn2Xfirst4,
                R.id.btn2Xfirst5, R.id.btn2Xfirst6, R.id.btn2Xfirst7, R.id.btn2Xfirst8, R.id.btn2Xfirst9
        };

        int[] d2XButtonIds = {
                R.id.btn2xsecond0, R.id.btn2xsecond1, R.id.btn2xsecond2, R.id.btn2xsecond3, R.id.btn2xsecond4,
                R.id.btn2xsecond5, R.id.btn2xsecond6, R.id.btn2xsecond7, R.id.btn2xsecond8, R.id.btn2xsecond9
        };

        int[] b3DButtonIds = {
                R.id.btn3Dfirst0, R.id.btn3Dfirst1, R.id.btn3Dfirst2, R.id.btn3Dfirst3, R.id.btn3Dfirst4,
                R.id.btn3Dfirst5, R.id.btn3Dfirst6, R.id.btn3Dfirst7, R.id.btn3Dfirst8, R.id.btn3Dfirst9
        };

        int[] c3DButtonIds = {
                R.id.btn3Dsecond0, R.id.btn3Dsecond1, R.id.btn3Dsecond2, R.id.btn3Dsecond3, R.id.btn3Dsecond4,
                R.id.btn3Dsecond5, R.id.btn3Dsecond6, R.id.btn3Dsecond7, R.id.btn3Dsecond8, R.id.btn3Dsecond9
        };

        int[] d3DButtonIds = {
                R.id.btn3Dthird0, R.id.btn3Dthird1, R.id.btn3Dthird2, R.id.btn3Dthird3, R.id.btn3Dthird4,
                R.id.btn3Dthird5, R.id.btn3Dthird6, R.id.btn3Dthird7, R.id.btn3Dthird8, R.id.btn3Dthird9
        };

        int[] fourDAButtonIds = {
                R.id.btn4Dfirst0, R.id.btn4Dfirst1, R.id.btn4Dfirst2, R.id.btn4Dfirst3, R.id.btn4Dfirst4,
                R.id.btn4Dfirst5, R.id.btn4Dfirst6, R.id.btn4Dfirst7, R.id.btn4Dfirst8, R.id.btn4Dfirst9
        };

        int[] fourDBButtonIds = {
                R.id.btn4Dsecond0, R.id.btn4Dsecond1, R.id.btn4Dsecond2, R.id.btn4Dsecond3, R.id.btn4Dsecond4,
                R.id.btn4Dsecond5, R.id.btn4Dsecond6, R.id.btn4Dsecond7, R.id.btn4Dsecond8, R.id.btn4Dsecond9
        };

        int[] fourDCButtonIds = {
                R.id.btn4Dthird0, R.id.btn4Dthird1, R.id.btn4Dthird2, R.id.btn4Dthird3, R.id.btn4Dthird4,
                R.id.btn4Dthird5, R.id.btn4Dthird6, R.id.btn4Dthird7, R.id.btn4Dthird8, R.id.btn4Dthird9
        };

        int[] fourDDButtonIds = {
                R.id.btn4Dfour0, R.id.btn4Dfour1, R.id.btn4Dfour2, R.id.btn4Dfour3, R.id.btn4Dfour4,
                R.id.btn4Dfour5, R.id.btn4Dfour6, R.id.btn4Dfour7, R.id.btn4Dfour8, R.id.btn4Dfour9
        };

        int[] button3XFirstIds = {
                R.id.btn3Xfirst0, R.id.btn3Xfirst1, R.id.btn3Xfirst2, R.id.btn3Xfirst3, R.id.btn3Xfirst4,
                R.id.btn3Xfirst5, R.id.btn3Xfirst6, R.id.btn3Xfirst7, R.id.btn3Xfirst8, R.id.btn3Xfirst9
        };

        int[] button3XSecondIds = {
                R.id.btn3Xsecond0, R.id.btn3Xsecond1, R.id.btn3Xsecond2, R.id.btn3Xsecond3, R.id.btn3Xsecond4,
                R.id.btn3Xsecond5, R.id.btn3Xsecond6, R.id.btn3Xsecond7, R.id.btn3Xsecond8, R.id.btn3Xsecond9
        };

        int[] button3XThirdIds = {
                R.id.btn3Xthird0, R.id.btn3Xthird1, R.id.btn3Xthird2, R.id.btn3Xthird3, R.id.btn3Xthird4,
                R.id.btn3Xthird5, R.id.btn3Xthird6, R.id.btn3Xthird7, R.id.btn3Xthird8, R.id.btn3Xthird9
        };

        int[] btn4XFirstIds = {
                R.id.btn4Xfirst0, R.id.btn4Xfirst1, R.id.btn4Xfirst2, R.id.btn4Xfirst3, R.id.btn4Xfirst4,
                R.id.btn4Xfirst5, R.id.btn4Xfirst6, R.id.btn4Xfirst7, R.id.btn4Xfirst8, R.id.btn4Xfirst9
        };

        int[] btn4XSecondIds = {
                R.id.btn4Xsecond0, R.id.btn4Xsecond1, R.id.btn4Xsecond2, R.id.btn4Xsecond3, R.id.btn4Xsecond4,
                R.id.btn4Xsecond5, R.id.btn4Xsecond6, R.id.btn4Xsecond7, R.id.btn4Xsecond8, R.id.btn4Xsecond9
        };

        int[] btn4XThirdIds = {
                R.id.btn4Xthird0, R.id.btn4Xthird1, R.id.btn4Xthird2, R.id.btn4Xthird3, R.id.btn4Xthird4,
                R.id.btn4Xthird5, R.id.btn4Xthird6, R.id.btn4Xthird7, R.id.btn4Xthird8, R.id.btn4Xthird9
        };

        int[] btn4XFourthIds = {
                R.id.btn4Xfour0, R.id.btn4Xfour1, R.id.btn4Xfour2, R.id.btn4Xfour3, R.id.btn4Xfour4,
                R.id.btn4Xfour5, R.id.btn4Xfour6, R.id.btn4Xfour7, R.id.btn4Xfour8, R.id.btn4Xfour9
        };

        // Effectively final copy of ticketPrice, needed because ticketPrice is reassigned in the
        // try/catch and Java lambdas may capture only effectively final locals.
        int finalTicketPrice = ticketPrice;

        // Shared by all ten 1D buttons. The button text is the digit; a slip entry named "1D: " +
        // digit is removed if present, otherwise added with price finalTicketPrice and count 1,
        // with selected1D kept in step. Tapping "7" twice adds then removes "1D: 7", and the
        // totals refresh after either path.
        View.OnClickListener oneDClickListener = v -> {
            if (v instanceof TextView) {
                TextView clickedButton = (TextView) v;
                String number = clickedButton.getText().toString();
                Log.d("ButtonClick", "1D Button Clicked: " + number);

                boolean exists = false;
                SelectedItemModel itemToRemove = null;

                // Linear search by name that stops at the first match; this listener adds a name
                // only when it is absent, so one match is all it needs to find.
                for (SelectedItemModel selectedItem : selectedItems) {
                    if (selectedItem.getItemName().equals("1D: " + number)) {
                        exists = true;
                        itemToRemove = selectedItem;
                        break;
                    }
                }

                if (exists) {
                    selectedItems.remove(itemToRemove);
                    selected1D.remove(number);
                    clickedButton.setBackgroundResource(R.drawable.button_border_green);
                } else {
                    selectedItems.add(new SelectedItemModel("1D: " + number, "", "", "", finalTicketPrice, 1));
                    selected1D.add(number);
                    clickedButton.setBackgroundResource(R.drawable.button_selected_background);

                    // Dots fly from the tapped digit to the slip counter and to the popup button
                    // to show an entry was added; the removal path shows none.
                    animateDot(clickedButton, tvSelectedNumbers);
                    animateDot(clickedButton, btnShowPopup);
                }

                updateTotalUI(selectedItems);

                Log.d("Updated Selected Items", "selectedItems after 1D selection: " + selectedItems);
            }
        };

        for (int id : buttonIds) {
            findViewById(id).setOnClickListener(oneDClickListener);
        }

        // 2X C Button Logic
        for (int id : c2XButtonIds) {
            // 2X row C toggles digits in selected2XC: selecting highlights, deselecting restores
            // the red border. No slip entry or total changes here.
            TextView btn = findViewById(id);
            btn.setOnClickListener(v -> {
                String digit = btn.getText().toString();
                if (!selected2XC.contains(digit)) {
                    selected2XC.add(digit);
                    btn.setBackgroundResource(R.drawable.button_selected_background);
                } else {
                    selected2XC.remove(digit);
                    btn.setBackgroundResource(R.drawable.button_border_red);
                }
            });
        }

        // 2X D Button Logic
        for (int id : d2XButtonIds) {
            // Same toggle for 2X row D into selected2XD, restoring the green border when
            // deselected.
            TextView btn = findViewById(id);
            btn.setOnClickListener(v -> {
                String digit = btn.getText().toString();
                if (!selected2XD.contains(digit)) {
                    selected2XD.add(digit);
                    btn.setBackgroundResource(R.drawable.button_selected_background);
                } else {
                    selected2XD.remove(digit);
                    btn.setBackgroundResource(R.drawable.button_border_green);
                }
            });
        }

        // Row B of the 3D grid allows one digit: the list is cleared and all ten buttons reset to
        // the blue border before the tapped one is marked, so tapping "5" after "2" leaves only
        // "5" selected.
        View.OnClickListener b3DClickListener = v -> {
            if (v instanceof TextView) {
                TextView clickedButton = (TextView) v;
                String number = clickedButton.getText().toString();
                selected3DB.clear();

                for (int i : b3DButtonIds) {
                    findViewById(i).setBackgroundResource(R.drawable.button_border_blue);
                }

                selected3DB.add(number);
                clickedButton.setBackgroundResource(R.drawable.button_selected_background);

                // Shows AddToBetSlip3 only once rows B, C and D each hold a digit, and hides it
                // otherwise.
                updateAddToBetSlip3Visibility();
            }
        };

        // Row C of the 3D grid, with the same single-choice rule and the red border.
        View.OnClickListener c3DClickListener = v -> {
            if (v instanceof TextView) {
                TextView clickedButton = (TextView) v;
                String number = clickedButton.getText().toString();
                selected3DC.clear();

                for (int i : c3DButtonIds) {
                    findViewById(i).setBackgroundResource(R.drawable.button_border_red);
                }

                selected3DC.add(number);
                clickedButton.setBackgroundResource(R.drawable.button_selected_background);

                updateAddToBetSlip3Visibility();
            }
        };

        // Row D of the 3D grid, with the same single-choice rule and the green border.
        View.OnClickListener d3DClickListener = v -> {
            if (v instanceof TextView) {
                TextView clickedButton = (TextView) v;
                String number = clickedButton.getText().toString();
                selected3DD.clear();

                for (int i : d3DButtonIds) {
                    findViewById(i).setBackgroundResource(R.drawable.button_border_green);
                }

                selected3DD.add(number);
                clickedButton.setBackgroundResource(R.drawable.button_selected_background);

                updateAddToBetSlip3Visibility();
            }
        };

        for (int id : b3DButtonIds) {
            findViewById(id).setOnClickListener(b3DClickListener);
        }

        for (int id : c3DButtonIds) {
            findViewById(id).setOnClickListener(c3DClickListener);
        }

        for (int id : d3DButtonIds) {
            findViewById(id).setOnClickListener(d3DClickListener);
        }

        context = this;
        TextView balanceView = findViewById(R.id.tvBalanceAmount);
        String balance = PrefConnect.readString(context, "wallet", "");


        btnAddToBetSlip3 = findViewById(R.id.AddToBetSlip3);
        // Adds the chosen 3D number to the slip. The combination count is the product of the three
        // row sizes; since each row holds at most one digit it is 0 or 1 here, and a count above
        // 99 hides the button and stops before anything is generated.
        btnAddToBetSlip3.setOnClickListener(v -> {
            int tripletCount = selected3DB.size() * selected3DC.size() * selected3DD.size();

            if (tripletCount > 99) {
                Toast.makeText(v.getContext(), "You can only select up to 99 combinations.", Toast.LENGTH_SHORT).show();
                btnAddToBetSlip3.setVisibility(View.INVISIBLE);
                return; // ✅ Prevents processing if limit is exceeded
            }

            animateDot(v, btnShowPopup);
            animateDot(v, tvSelectedNumbers);

            // Each combination is b + c + d in row order, so B=1, C=2, D=3 gives "123". A triplet
            // already in selected3DNumbers is skipped; if every one is skipped, the rows stay
            // selected and the button stays visible.
            List<String> newTriplets = new ArrayList<>();

            for (String b : selected3DB) {
                for (String c : selected3DC) {
                    for (String d : selected3DD) {
                        String triplet = b + c + d; // "abc" format

                        if (!selected3DNumbers.contains(triplet)) {
                            selected3DNumbers.add(triplet);
                            newTriplets.add(triplet);
                        }
                    }
                }
            }

            // ✅ Print selected triplets
            Log.d("SelectedTriplets", "selected3DNumbers: " + selected3DNumbers);

            // Only after something new was generated are the rows cleared, their borders restored
            // and the button hidden.
            if (!newTriplets.isEmpty()) {
                // ✅ Reset selections
                selected3DB.clear();
                selected3DC.clear();
                selected3DD.clear();

                // ✅ Reset button backgrounds
                for (int id : b3DButtonIds) {
                    findViewById(id).setBackgroundResource(R.drawable.button_border_blue);
                }
                for (int id : c3DButtonIds) {
                    findViewById(id).setBackgroundResource(R.drawable.button_border_red);
                }
                for (int id : d3DButtonIds) {
                    findViewById(id).setBackgroundResource(R.drawable.button_border_green);
                }

                // ✅ Hide button after adding
                btnAddToBetSlip3.setVisibility(View.INVISIBLE);

                // ✅ Update UI with correct ticket price
                List<SelectedItemModel> updatedList = new ArrayList<>(selectedItems);
                // Works on a copy of the slip, then swaps the contents into selectedItems in
                // place. The name check catches a triplet whose "3D: " entry is still on the slip
                // after btnShowPopup cleared selected3DNumbers; it toasts instead of adding a
                // second entry.
                for (String number : newTriplets) {
                    boolean exists = false;
                    for (SelectedItemModel selectedItem : updatedList) {
                        if (selectedItem.getItemName().equals("3D: " + number)) {
                            exists = true;
                            Toast.makeText(v.getContext(), "Number " + number + " already exists!", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }

                    // ✅ Ensure correct price assignment
                    if (!exists) {
                        updatedList.add(new SelectedItemModel("3D: " + number, "", "", "", finalTicketPrice, 1));
                    }
                }

                // ✅ Update UI
                selectedItems.clear();
                selectedItems.addAll(updatedList);
                updateTotalUI(selectedItems);
                Log.d("Updated Selected Items", "selectedItems after AddToBetSlip3: " + selectedItems);
            }
        });


        btnAddToBetSlip4 = findViewById(R.id.AddToBetSlip4);

        // Row A of the 4D grid keeps one digit, resetting the row to the orange border before
        // marking the tapped one, then rechecks AddToBetSlip4 visibility. Rows B, C and D below
        // follow the same rule with blue, red and green borders.
        View.OnClickListener a4DClickListener = v -> {
            if (v instanceof TextView) {
                TextView clickedButton = (TextView) v;
                String number = clickedButton.getText().toString();
                selected4DA.clear(); // Only allow one selection per row

                // Reset all buttons in row A
                for (int id : fourDAButtonIds) {
                    findViewById(id).setBackgroundResource(R.drawable.button_border_orrange);
                }

                // Select only the clicked button
                selected4DA.add(number);
                clickedButton.setBackgroundResource(R.drawable.button_selected_background);

                Log.d("Selection", "Selected in A: " + number);

                // ✅ Update button visibility
                updateAddToBetSlip4Visibility();
            }
        };

        View.OnClickListener b4DClickListener = v -> {
            if (v instanceof TextView) {
                TextView clickedButton = (TextView) v;
                String number = clickedButton.getText().toString();
                selected4DB.clear(); // Only allow one selection per row

                // Reset all buttons in row B
                for (int id : fourDBButtonIds) {
                    findViewById(id).setBackgroundResource(R.drawable.button_border_blue);
                }

                // Select only the clicked button
                selected4DB.add(number);
                clickedButton.setBackgroundResource(R.drawable.button_selected_background);

                Log.d("Selection", "Selected in B: " + number);

                // ✅ Update button visibility
                updateAddToBetSlip4Visibility();
            }
        };

        View.OnClickListener c4DClickListener = v -> {
            if (v instanceof TextView) {
                TextView clickedButton = (TextView) v;
                String number = clickedButton.getText().toString();
                selected4DC.clear(); // Only allow one selection per row

                // Reset all buttons in row C
                for (int id : fourDCButtonIds) {
                    findViewById(id).setBackgroundResource(R.drawable.button_border_red);
                }

                // Select only the clicked button
                selected4DC.add(number);
                clickedButton.setBackgroundResource(R.drawable.button_selected_background);

                Log.d("Selection", "Selected in C: " + number);

                // ✅ Update button visibility
                updateAddToBetSlip4Visibility();
            }
        };

        View.OnClickListener d4DClickListener = v -> {
            if (v instanceof TextView) {
                TextView clickedButton = (TextView) v;
                String number = clickedButton.getText().toString();
                selected4DD.clear(); // Only allow one selection per row

                // Reset all buttons in row D
                for (int id : fourDDButtonIds) {
                    findViewById(id).setBackgroundResource(R.drawable.button_border_green);
                }

                // Select only the clicked button
                selected4DD.add(number);
                clickedButton.setBackgroundResource(R.drawable.button_selected_background);

                Log.d("Selection", "Selected in D: " + number);

                // ✅ Update button visibility
                updateAddToBetSlip4Visibility();
            }
        };

        // Attach the row listeners
        for (int id : fourDAButtonIds) {
            findViewById(id).setOnClickListener(a4DClickListener);
        }

        for (int id : fourDBButtonIds) {
            findViewById(id).setOnClickListener(b4DClickListener);
        }

        for (int id : fourDCButtonIds) {
            findViewById(id).setOnClickListener(c4DClickListener);
        }

        for (int id : fourDDButtonIds) {
            findViewById(id).setOnClickListener(d4DClickListener);
        }
        btnAddToBetSlip4 = findViewById(R.id.AddToBetSlip4);

        // Adds the chosen 4D number: a + b + c + d, so 1, 2, 3, 4 gives "1234" and the entry "4D:
        // 1234" at finalTicketPrice. The 99-combination cap, the skip of already generated numbers
        // and the reset after adding match AddToBetSlip3.
        btnAddToBetSlip4.setOnClickListener(v -> {
            int quadrupletCount = selected4DA.size() * selected4DB.size() * selected4DC.size() * selected4DD.size();

            if (quadrupletCount > 99) {
                Toast.makeText(v.getContext(), "You can only select up to 99 combinations.", Toast.LENGTH_SHORT).show();
                btnAddToBetSlip4.setVisibility(View.INVISIBLE);
                return; // ✅ Prevents processing if limit is exceeded
            }

            animateDot(v, btnShowPopup);
            animateDot(v, tvSelectedNumbers);

            List<String> newQuadruples = new ArrayList<>();

            for (String a : selected4DA) {
                for (String b : selected4DB) {
                    for (String c : selected4DC) {
                        for (String d : selected4DD) {
                            String quadruple = a + b + c + d; // "abcd" format

                            if (!selected4DNumbers.contains(quadruple)) {
                                selected4DNumbers.add(quadruple);
                                newQuadruples.add(quadruple);
                            }
                        }
                    }
                }
            }

            // ✅ Print selected quadruples
            Log.d("SelectedQuadruples", "selected4DNumbers: " + selected4DNumbers);

            if (!newQuadruples.isEmpty()) {
                // ✅ Reset selections
                selected4DA.clear();
                selected4DB.clear();
                selected4DC.clear();
                selected4DD.clear();

                // ✅ Reset button backgrounds
                for (int id : fourDAButtonIds) {
                    findViewById(id).setBackgroundResource(R.drawable.button_border_orrange);
                }
                for (int id : fourDBButtonIds) {
                    findViewById(id).setBackgroundResource(R.drawable.button_border_blue);
                }
                for (int id : fourDCButtonIds) {
                    findViewById(id).setBackgroundResource(R.drawable.button_border_red);
                }
                for (int id : fourDDButtonIds) {
                    findViewById(id).setBackgroundResource(R.drawable.button_border_green);
                }

                // ✅ Hide button after adding
                btnAddToBetSlip4.setVisibility(View.INVISIBLE);

                // ✅ Update UI with correct ticket price
                List<SelectedItemModel> updatedList = new ArrayList<>(selectedItems);
                // Duplicate check by entry name, which matters once btnShowPopup has cleared
                // selected4DNumbers but the "4D: " entry is still on the slip.
                for (String number : newQuadruples) {
                    boolean exists = false;
                    for (SelectedItemModel selectedItem : updatedList) {
                        if (selectedItem.getItemName().equals("4D: " + number)) {
                            exists = true;
                            Toast.makeText(v.getContext(), "Number " + number + " already exists!", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }

                    // ✅ Ensure correct price assignment
                    if (!exists) {
                        updatedList.add(new SelectedItemModel("4D: " + number, "", "", "", finalTicketPrice, 1));
                    }
                }

                // ✅ Update UI
                selectedItems.clear();
                selectedItems.addAll(updatedList);
                updateTotalUI(selectedItems);
                Log.d("Updated Selected Items", "selectedItems after AddToBetSlip4: " + selectedItems);
            }
        });

        // 3X first row toggles digits in selected3XFirst, restoring the blue border when off; the
        // second and third rows below follow the same pattern. No slip entries change here.
        for (int id : button3XFirstIds) {
            TextView btn = findViewById(id);
            btn.setOnClickListener(v -> {
                String digit = btn.getText().toString();
                if (!selected3XFirst.contains(digit)) {
                    selected3XFirst.add(digit);
                    btn.setBackgroundResource(R.drawable.button_selected_background);
                } else {
                    selected3XFirst.remove(digit);
                    btn.setBackgroundResource(R.drawable.button_border_blue);
                }
            });
        }

        // Second Button Logic
        for (int id : button3XSecondIds) {
            TextView btn = findViewById(id);
            btn.setOnClickListener(v -> {
                String digit = btn.getText().toString();
                if (!selected3XSecond.contains(digit)) {
                    selected3XSecond.add(digit);
                    btn.setBackgroundResource(R.drawable.button_selected_background);
                } else {
                    selected3XSecond.remove(digit);
                    btn.setBackgroundResource(R.drawable.button_border_blue);
                }
            });
        }

        // Third Button Logic
        for (int id : button3XThirdIds) {
            TextView btn = findViewById(id);
            btn.setOnClickListener(v -> {
                String digit = btn.getText().toString();
                if (!selected3XThird.contains(digit)) {
                    selected3XThird.add(digit);
                    btn.setBackgroundResource(R.drawable.button_selected_background);
                } else {
                    selected3XThird.remove(digit);
                    btn.setBackgroundResource(R.drawable.button_border_blue);
                }
            });
        }


        // 4X rows toggle digits in their four lists the same way; btnShowPopup forms the cross
        // product of the four rows.
        for (int id : btn4XFirstIds) {
            TextView btn = findViewById(id);
            btn.setOnClickListener(v -> {
                String digit = btn.getText().toString();
                if (!selected4XFirst.contains(digit)) {
                    selected4XFirst.add(digit);
                    btn.setBackgroundResource(R.drawable.button_selected_background);
                } else {
                    selected4XFirst.remove(digit);
                    btn.setBackgroundResource(R.drawable.button_border_blue);
                }
            });
        }

        // Second Button Logic
        for (int id : btn4XSecondIds) {
            TextView btn = findViewById(id);
            btn.setOnClickListener(v -> {
                String digit = btn.getText().toString();
                if (!selected4XSecond.contains(digit)) {
                    selected4XSecond.add(digit);
                    btn.setBackgroundResource(R.drawable.button_selected_background);
                } else {
                    selected4XSecond.remove(digit);
                    btn.setBackgroundResource(R.drawable.button_border_blue);
                }
            });
        }

        // Third Button Logic
        for (int id : btn4XThirdIds) {
            TextView btn = findViewById(id);
            btn.setOnClickListener(v -> {
                String digit = btn.getText().toString();
                if (!selected4XThird.contains(digit)) {
                    selected4XThird.add(digit);
                    btn.setBackgroundResource(R.drawable.button_selected_background);
                } else {
                    selected4XThird.remove(digit);
                    btn.setBackgroundResource(R.drawable.button_border_blue);
                }
            });
        }

        // Fourth Button Logic
        for (int id : btn4XFourthIds) {
            TextView btn = findViewById(id);
            btn.setOnClickListener(v -> {
                String digit = btn.getText().toString();
                if (!selected4XFourth.contains(digit)) {
                    selected4XFourth.add(digit);
                    btn.setBackgroundResource(R.drawable.button_selected_background);
                } else {
                    selected4XFourth.remove(digit);
                    btn.setBackgroundResource(R.drawable.button_border_blue);
                }


            });
        }
        btnAddToBetSlip = findViewById(R.id.btnAddToBetSlip);

        // Row C of the 2D grid keeps one digit: the list is cleared, all ten buttons reset to red,
        // and the tapped one marked. A view that is not a TextView is only logged.
        View.OnClickListener cClickListener = v -> {
            if (v instanceof TextView) {
                TextView clickedButton = (TextView) v;
                String number = clickedButton.getText().toString();
                selectedC.clear();

                for (int i : cButtonIds) {
                    findViewById(i).setBackgroundResource(R.drawable.button_border_red);
                }
                selectedC.add(number);
                clickedButton.setBackgroundResource(R.drawable.button_selected_background);

                updateAddToBetSlipVisibility();
            } else {
                Log.e("ButtonError", "View is not a Button: " + v.getClass().getSimpleName());
            }
        };

        // Row D of the 2D grid, with the same single-choice rule and the green border.
        View.OnClickListener dClickListener = v -> {
            if (v instanceof TextView) {
                TextView clickedButton = (TextView) v;
                String number = clickedButton.getText().toString();
                selectedD.clear();

                for (int i : dButtonIds) {
                    findViewById(i).setBackgroundResource(R.drawable.button_border_green);
                }
                selectedD.add(number);
                clickedButton.setBackgroundResource(R.drawable.button_selected_background);

                updateAddToBetSlipVisibility();
            } else {
                Log.e("ButtonError", "View is not a Button: " + v.getClass().getSimpleName());
            }
        };

        // Logs the runtime class of each 2D button; the row listeners act only on TextView
        // instances, so this shows which views they would ignore.
        for (int i : cButtonIds) {
            View view = findViewById(i);
            Log.d("ButtonCheck", "C-Button ID: " + i + " is " + view.getClass().getSimpleName());
        }

        for (int i : dButtonIds) {
            View view = findViewById(i);
            Log.d("ButtonCheck", "D-Button ID: " + i + " is " + view.getClass().getSimpleName());
        }


        for (int id : cButtonIds) {
            findViewById(id).setOnClickListener(cClickListener);
        }

        for (int id : dButtonIds) {
            findViewById(id).setOnClickListener(dClickListener);
        }

        // Adds the chosen 2D pair: c + d, so C=4 and D=7 give "47" and the entry "2D: 47". Unlike
        // the 3D and 4D handlers there is no combination cap; pairs already in selected2DNumbers
        // are skipped and, if nothing is new, the rows stay selected.
        btnAddToBetSlip.setOnClickListener(v -> {
            animateDot(v, btnShowPopup);
            animateDot(v, tvSelectedNumbers);

            List<String> newPairs = new ArrayList<>();

            for (String c : selectedC) {
                for (String d : selectedD) {
                    String pair = c + d; // "cd" format

                    if (!selected2DNumbers.contains(pair)) {
                        selected2DNumbers.add(pair);
                        newPairs.add(pair);
                    }
                }
            }

            Log.d("SelectedPairs", "selected2DNumbers: " + selected2DNumbers);

            if (!newPairs.isEmpty()) {
                // ✅ Reset both selection lists
                selectedC.clear();
                selectedD.clear();

                // ✅ Reset C-D buttons to default state
                for (int id : cButtonIds) {
                    findViewById(id).setBackgroundResource(R.drawable.button_border_red);
                }
                for (int id : dButtonIds) {
                    findViewById(id).setBackgroundResource(R.drawable.button_border_green);
                }

                // ✅ Hide button after adding
                btnAddToBetSlip.setVisibility(View.INVISIBLE);

                // ✅ Update UI with ticket price assignment
                List<SelectedItemModel> updatedList = new ArrayList<>(selectedItems);
                // Copy-and-swap as in the 3D handler; the name check catches pairs that
                // selected2DNumbers no longer remembers but whose "2D: " entry is still on the
                // slip.
                for (String number : newPairs) {
                    boolean exists = false;
                    for (SelectedItemModel selectedItem : updatedList) {
                        if (selectedItem.getItemName().equals("2D: " + number)) {
                            exists = true;
                            Toast.makeText(v.getContext(), "Number " + number + " already exists!", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }

                    if (!exists) {
                        updatedList.add(new SelectedItemModel("2D: " + number, "", "", "", finalTicketPrice, 1));
                    }
                }

                // ✅ Update UI
                selectedItems.clear();
                selectedItems.addAll(updatedList);
                updateTotalUI(selectedItems);
                Log.d("Updated Selected Items", "selectedItems after AddToBetSlip: " + selectedItems);
            }
        });

        // Opens the slip popup, or toasts when the slip is empty. The handler also generates
        // entries from the multi-select grids, but the restore step before the emptiness check
        // returns selectedItems to exactly the entries it held when the click began.
        btnShowPopup.setOnClickListener(v -> {
            // Clearing these lets earlier 2D, 3D and 4D combinations be generated again by the add
            // handlers, where the name check then reports them as already present.
            selected2DNumbers.clear();
            selected3DNumbers.clear();
            selected4DNumbers.clear();
            List<String> newSelected2DNumbers = new ArrayList<>();
            List<String> selected2XNumbers = new ArrayList<>();
            List<String> selected3XNumbers = new ArrayList<>();
            // Filled below with the cross product of the four 4X rows: first {1,2}, second {3},
            // third {4}, fourth {5} give "1345" and "2345"; any empty row gives none.
            List<String> selected4XNumbers = new ArrayList<>();

            // Snapshot of the slip as it stood on click; the loops below append to selectedItems,
            // not to this copy.
            List<SelectedItemModel> updatedList = new ArrayList<>(selectedItems);

            // Generate 4X combinations
            for (String a : selected4XFirst) {
                for (String b : selected4XSecond) {
                    for (String c : selected4XThird) {
                        for (String d : selected4XFourth) {
                            selected4XNumbers.add(a + b + c + d);
                        }
                    }
                }
            }

            for (String number : selected2XNumbers) {
                selectedItems.add(new SelectedItemModel("2X: " + number, "", "", "", finalTicketPrice, 1));
                updateTotalUI(selectedItems);
            }
            for (String digit : selected1DNumbers) {
                selectedItems.add(new SelectedItemModel("1D: " + digit, "", "", "", finalTicketPrice, 1));
                updateTotalUI(selectedItems);
            }

            for (String number : newSelected2DNumbers) {
                updatedList.add(new SelectedItemModel("2D: " + number, "", "", "", finalTicketPrice, 1));
                updateTotalUI(selectedItems);
            }
            for (String number : selected3DNumbers) {
                selectedItems.add(new SelectedItemModel("3D: " + number, "", "", "", finalTicketPrice, 1));
                updateTotalUI(selectedItems);
            }
            for (String number : selected4DNumbers) {
                selectedItems.add(new SelectedItemModel("4D: " + number, "", "", "", finalTicketPrice, 1));
                updateTotalUI(selectedItems);
            }

            for (String number : selected3XNumbers) {
                selectedItems.add(new SelectedItemModel("3X: " + number, "", "", "", finalTicketPrice, 1));
            }



            for (String number : selected4XNumbers) {
                selectedItems.add(new SelectedItemModel("4X: " + number, "", "", "", finalTicketPrice, 1));
            }


            for (String item : selectedFishPrawnCrab) {
                selectedItems.add(new SelectedItemModel("FPC: " + item, "", "", "", finalTicketPrice, 1));
                updateTotalUI(selectedItems);
            }
            for (SelectedItemModel item : selectedTwoSideItems) {
                selectedItems.add(new SelectedItemModel("Two Side: " + item.getItemName(), "", "", "", finalTicketPrice,1));
                updateTotalUI(selectedItems);
            }

            // Replaces the slip with the snapshot, so entries appended by the loops above are not
            // kept.
            selectedItems.clear();
            selectedItems.addAll(updatedList);

            Log.d("PopupCheck", "Opening popup with selectedItems: " + selectedItems);

            if (!selectedItems.isEmpty()) {
                // Passes the bet limits read from the Intent in this method, along with the live
                // slip list.
                showPopupDialog(this, selectedItems, minBit, maxBit1D, maxBit2D, maxBit3D, maxBit4D);
            } else {
                Log.e("PopupError", "No items in selectedItems when trying to open popup!");
                Toast.makeText(this, "No numbers selected!", Toast.LENGTH_SHORT).show();
            }
        });
        String[] selectedPrize = {"First Prize"};
        // First Prize starts highlighted.
        selectTab(tabFirstPrize, tabSecondPrize);

        // Switching prize tab highlights it and clears the highlighted views belonging to the
        // other prize.
        tabFirstPrize.setOnClickListener(v -> {
            selectedPrize[0] = "First Prize";
            selectTab(tabFirstPrize, tabSecondPrize);
            resetTextViewBackgrounds();
        });

        tabSecondPrize.setOnClickListener(v -> {
            selectedPrize[0] = "Second Prize";
            selectTab(tabSecondPrize, tabFirstPrize);
            resetTextViewBackgrounds();
        });


        if (tvSelectedNumbers == null) {
            Toast.makeText(this, "tvSelectedNumbers is null! Check your layout.", Toast.LENGTH_LONG).show();
        }


        Intent intent = getIntent();
        String lotteryName = intent.getStringExtra("LOTTERY_TITLE");
        String lotteryTime = intent.getStringExtra("LOTTERY_TIME");

        gameTitles = new ArrayList<>();
        // Tapping a game title calls showSelectedGame with its position in gameTitles.
        gameAdapter = new StateLotteryGamesAdapter(this, gameTitles, this::showSelectedGame);
        gamesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        gamesRecycler.setAdapter(gameAdapter);

        btnChooseLottery.setOnClickListener(v -> showLotterySelectionPopup());

        // gameTitles is still empty here, so no panel is chosen before populateGamesList fills the
        // list and notifies the adapter.
        if (!gameTitles.isEmpty()) {
            showSelectedGame(0);
        }
        populateGamesList();

        // Result history starts as the visible tab.
        switchTab("history");

        getSupportActionBar().hide();

        tabResultHistory.setOnClickListener(v -> switchTab("history"));
        tabAnalyze.setOnClickListener(v -> switchTab("analyze"));
        tabMyOrder.setOnClickListener(v -> switchTab("orders"));


        RecyclerView resultHistoryRecycler = findViewById(R.id.resultHistoryRecycler);

        // ✅ Directly using raw data (List<ResultItem>)
        StateLotteryResultHistoryAdapter adapter = new StateLotteryResultHistoryAdapter(resultHistoryList);
        resultHistoryRecycler.setAdapter(adapter);
        resultHistoryRecycler.setLayoutManager(new LinearLayoutManager(this));


        // ResultHistoryRecycler setup
        resultHistoryList = new ArrayList<>();  // Initialize the list
        // The adapter and the field share this list; fetchResultHistory clears and refills it in
        // place and then notifies, so the field must keep pointing at this instance.
        resultHistoryAdapter = new StateLotteryResultHistoryAdapter(resultHistoryList); // Initialize the adapter
        resultHistoryRecycler.setAdapter(resultHistoryAdapter); // Set the adapter to RecyclerView

        if (resultHistoryList == null) {
            resultHistoryList = new ArrayList<>();
        }
        resultHistoryList.clear();


        // Looks up the same view as the btnPlayNow field, so this listener is the one the
        // countdowns' enable state and performClick act on.
        Button btnPlayNow = findViewById(R.id.btnPlayNow);


        // Checks the slip against the wallet before confirming. The total is the sum of getCount()
        // * getAnotherCount(); three entries each worth 30 give 90, so a stored wallet of "50"
        // opens the insufficient-balance sheet and "100" opens the confirmation.
        btnPlayNow.setOnClickListener(v -> {
            if (selectedItems.isEmpty()) {
                Toast.makeText(this, "No numbers selected!", Toast.LENGTH_SHORT).show();
                return;
            }

            int orderTotal = 0;
            for (SelectedItemModel item : selectedItems) {
                orderTotal += item.getCount() * item.getAnotherCount();
            }

            // The profile request is asynchronous, so the check below uses the wallet value stored
            // by an earlier fetch, not this one.
            fetchUserProfile();

            // The cached value must be a plain integer string; "50.5" fails parseInt and only a
            // toast is shown.
            String walletAmount = PrefConnect.readString(this, "wallet", "0"); // Default "0" if null

            try {
                int userBalance = Integer.parseInt(walletAmount);
                Log.d("DEBUG_BALANCE", "User Balance: " + userBalance);

                if (orderTotal > userBalance) {
                    showInsufficientAmountPopup();
                } else {
                    showTicketConfirmationPopup(orderTotal, selectedItems);
                }
            } catch (NumberFormatException e) {
                Log.e("DEBUG_BALANCE", "Error parsing wallet amount", e);
                Toast.makeText(this, "Error in wallet amount format", Toast.LENGTH_SHORT).show();
            }
        });

        // Runs last, after the list and adapter it refills were created above.
        fetchResultHistory();
    }


    /**
     * Bottom sheet for a slip costing more than the cached wallet. Recharge opens WalletActivity
     * with the current user_id and closes the sheet; Cancel only closes it.
     */
    private void showInsufficientAmountPopup() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.insufficient_amount_bottom_sheet_st, null);
        bottomSheetDialog.setContentView(sheetView);


        Button btnRechargeNow = sheetView.findViewById(R.id.btnRechargeNow);
        Button btnCancel = sheetView.findViewById(R.id.btnInsufficientCancel);

        btnRechargeNow.setOnClickListener(v -> {
            Intent intent = new Intent(this, WalletActivity.class);
            intent.putExtra("user_id", userId);
            startActivity(intent);
            bottomSheetDialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.show();
    }

    /**
     * Confirmation sheet showing the order total. Confirm builds the request from the given slip
     * and the current draw number and ticket id, queues it, then closes both the sheet and the
     * activity, so the submit result toast arrives after the screen has gone.
     */
    private void showTicketConfirmationPopup(int amount, List<SelectedItemModel> selectedItems) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.ticket_confirmation_bottom_sheet_st, null);
        bottomSheetDialog.setContentView(sheetView);

        TextView tvMessage = sheetView.findViewById(R.id.tvTicketMessage);
        Button btnConfirm = sheetView.findViewById(R.id.btnConfirm);
        Button btnCancel = sheetView.findViewById(R.id.btnCancel);

        tvMessage.setText("You're about to place a ticket worth ₹" + amount + ". Proceed?");

        btnConfirm.setOnClickListener(v -> {
            try {
                // Build and send ticket request JSON immediately on confirm
                JSONObject requestJson = buildTicketRequestJson(this, selectedItems, currentDrawnNo, currentTicketId);
                sendTicketRequestToServer(requestJson);
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "Failed to prepare ticket data!", Toast.LENGTH_SHORT).show();
            }
            // Runs after either path, so a failed build still closes the screen without anything
            // being sent.
            bottomSheetDialog.dismiss();
            finish();
        });

        btnCancel.setOnClickListener(v -> bottomSheetDialog.dismiss());

        bottomSheetDialog.show();
    }

    // Check if any UPI app is installed
    private boolean isUpiAppAvailable(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("upi://pay"));
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return apps != null && apps.size() > 0;
    }

    // Start UPI payment for given amount
    public void startUpiPayment(String totalAmount) {
        if (!isUpiAppAvailable(this)) {
            Toast.makeText(this, "No UPI app found on this device.", Toast.LENGTH_SHORT).show();
            return;
        }

        Uri uri = Uri.parse("upi://pay").buildUpon()
                .appendQueryParameter("pa", "merchant@upi")
                .appendQueryParameter("pn", "LotteryApp")
                .appendQueryParameter("mc", "1234")
                .appendQueryParameter("tid", "9876543210")
                .appendQueryParameter("tr", "TXN12345")               // Transaction reference id
                .appendQueryParameter("tn", "LotteryTicket")
                .appendQueryParameter("am", totalAmount)             // Pass dynamic amount
                .appendQueryParameter("cu", "INR")
                .build();

        Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
        upiPayIntent.setData(uri);

        Intent chooser = Intent.createChooser(upiPayIntent, "Pay with UPI");

        // Started for result with request code 100, so the outcome comes back through
        // onActivityResult.
        startActivityForResult(chooser, 100);
    }

    // Handle payment result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to request code 1001 with non-null data: a "response" extra containing
        // "SUCCESS" counts as paid and triggers refreshUserBalanceAndProceed; anything else toasts
        // a failure.
        if (requestCode == 1001 && data != null) {
            String response = data.getStringExtra("response");
            if (response != null && response.contains("SUCCESS")) {
                Toast.makeText(this, "Payment successful!", Toast.LENGTH_SHORT).show();
                refreshUserBalanceAndProceed();
            } else {
                Toast.makeText(this, "Payment failed or cancelled", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // After successful payment, refresh balance and proceed with ticket purchase
    private void refreshUserBalanceAndProceed() {
        // Adds a fixed 100 to the displayed balance
        int newBalance = Integer.parseInt(tvBalanceAmount.getText().toString().replace("₹", "")) + 100;
        tvBalanceAmount.setText("₹" + newBalance);

        // Then call your existing logic to buy ticket
        btnPlayNow.performClick();
    }


    /**
     * Serialises the slip for the submit endpoint. Entries prefixed "1D:", "2D:", "3D:" and "4D:"
     * go under prizeSelections, then "State Lottery", then the game key, mapping number to count;
     * other prefixes appear only in the totals. A slip of "1D: 7" and "2D: 47", each with count 1,
     * yields {"1D":{"7":1},"2D":{"47":1}} plus totalNumbers 2, totalAmount, drawnNo and ticket_id.
     * userId must be a decimal string, or parseInt throws NumberFormatException, which is not a
     * JSONException.
     */
    private JSONObject buildTicketRequestJson(Context context, List<SelectedItemModel> selectedItems, String currentDrawnNo, String currentTicketId) throws JSONException {
        JSONObject requestJson = new JSONObject();

        // Set user ID
        requestJson.put("userId", Integer.parseInt(userId)); // Convert userId to integer

        Log.d("StatLotteryActivity", "Using userId: " + userId);

        // Create empty nested structure for prize selections
        JSONObject prizeSelections = new JSONObject();
        JSONObject numbers = new JSONObject();

        // Process 1D numbers
        JSONObject oneDJson = new JSONObject();
        for (SelectedItemModel item : selectedItems) {
            if (item.getItemName().startsWith("1D:")) {
                // JSONObject.put replaces an existing key, so if two entries carry the same number
                // the later entry's count is the one sent.
                String number = item.getItemName().substring(3).trim(); // Remove "1D:" prefix and the space after it

                // Get the actual count from the selected item
                int count = item.getCount();

                // Add the number and its count to the JSON object
                oneDJson.put(number, count);
            }
        }
        // Game keys with no entries are left out rather than sent as empty objects.
        if (oneDJson.length() > 0) {
            numbers.put("1D", oneDJson);
        }

        // Add 2D numbers
        JSONObject twoDJson = new JSONObject();
        for (SelectedItemModel item : selectedItems) {
            if (item.getItemName().startsWith("2D:")) {
                String number = item.getItemName().substring(3).trim(); // Remove "2D:" prefix and the space after it

                // Get the actual count from the selected item
                int count = item.getCount();

                // Add the number and its count to the JSON object
                twoDJson.put(number, count);
            }
        }
        if (twoDJson.length() > 0) {
            numbers.put("2D", twoDJson);
        }

        // Add 3D numbers
        JSONObject threeDJson = new JSONObject();
        for (SelectedItemModel item : selectedItems) {
            if (item.getItemName().startsWith("3D:")) {
                String number = item.getItemName().substring(3).trim(); // Remove "3D:" prefix and the space after it

                // Get the actual count from the selected item
                int count = item.getCount();

                // Add the number and its count to the JSON object
                threeDJson.put(number, count);
            }
        }
        if (threeDJson.length() > 0) {
            numbers.put("3D", threeDJson);
        }

        // Add 4D numbers
        JSONObject fourDJson = new JSONObject();
        for (SelectedItemModel item : selectedItems) {
            if (item.getItemName().startsWith("4D:")) {
                String number = item.getItemName().substring(3).trim(); // Remove "4D:" prefix and the space after it

                // Get the actual count from the selected item
                int count = item.getCount();

                // Add the number and its count to the JSON object
                fourDJson.put(number, count);
            }
        }
        if (fourDJson.length() > 0) {
            numbers.put("4D", fourDJson);
        }

        // Add the numbers JSON to the State Lottery section
        prizeSelections.put("State Lottery", numbers);
        requestJson.put("prizeSelections", prizeSelections);

        // Calculate total numbers and amount
        int totalNumbers = selectedItems.size();
        int totalAmount = 0;

        // Calculate total amount based on actual counts
        for (SelectedItemModel item : selectedItems) {
            totalAmount += item.getCount() * item.getAnotherCount();
        }

        // totalNumbers counts slip entries, including prefixes not sent under prizeSelections,
        // rather than the sum of counts.
        requestJson.put("totalNumbers", totalNumbers);
        requestJson.put("totalAmount", totalAmount);
        Log.d("TicketRequest", "Putting drawnNo in request: " + currentDrawnNo);
        requestJson.put("drawnNo", currentDrawnNo);
        requestJson.put("ticket_id", currentTicketId);

        Log.d("TicketRequest", "Request JSON: " + requestJson.toString());

        return requestJson;
    }




    /**
     * Refreshes the two summary labels from the given list: two entries each worth 30 show "2
     * numbers" and "₹60", and an empty list shows "0 numbers" and "₹0".
     */
    private void updateTotalUI(List<SelectedItemModel> selectedItems) {
        int totalNumbers = selectedItems.size();
        int totalAmounts = 0;
        for (SelectedItemModel item : selectedItems) {
            totalAmounts += item.getCount() * item.getAnotherCount();
        }

        // Update UI
        tvSelectedNumbers.setText(totalNumbers + " numbers");
        tvTotalAmountst.setText("₹" + totalAmounts);
    }

    /**
     * POSTs the JSON to the submit endpoint under RetrofitClient's base URL, using Volley rather
     * than Retrofit. The success and error callbacks only log and toast; neither changes the slip
     * or the wallet display.
     */
    private void sendTicketRequestToServer(JSONObject requestJson) {
        String url = RetrofitClient.Constants.BASE_URL + "submitstatePrizeSelection";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, requestJson,
                response -> {
                    Log.d("API_RESPONSE", response.toString());
                    Log.d("DEBUG", "UserID: " + userId);
                    Log.d("DEBUG", "SelectedItems: " + selectedItems.size());
                    Log.d("DEBUG", "CurrentDrawnNo: " + currentDrawnNo);
                    Log.d("DEBUG", "Request JSON: " + requestJson.toString());

                    Toast.makeText(this, "Ticket submitted successfully!", Toast.LENGTH_SHORT).show();
                },
                error -> {
                    // networkResponse is null when no HTTP reply arrived, such as on a timeout or
                    // without a connection, so the status code is logged only for server replies.
                    if (error.networkResponse != null) {
                        Log.e("API_ERROR", "Status Code: " + error.networkResponse.statusCode);
                    }
                    Log.e("API_ERROR", error.toString());
                    Toast.makeText(this, "Submission failed. Please try again.", Toast.LENGTH_SHORT).show();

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
     * Uses INVISIBLE rather than GONE, which keeps the button's space in the layout so the grid
     * does not shift when it appears.
     */
    private void updateAddToBetSlipVisibility() {
        Log.d("VisibilityCheck", "C Size: " + selectedC.size() + ", D Size: " + selectedD.size());

        // Show button only if both C and D have a selection
        if (!selectedC.isEmpty() && !selectedD.isEmpty()) {
            btnAddToBetSlip.setVisibility(View.VISIBLE);
            Log.d("VisibilityUpdate", "btnAddToBetSlip VISIBLE");
        } else {
            btnAddToBetSlip.setVisibility(View.INVISIBLE);
            Log.d("VisibilityUpdate", "btnAddToBetSlip INVISIBLE");
        }
    }


    /**
     * Same rule for the 3D grid, requiring rows B, C and D to each hold a digit.
     */
    private void updateAddToBetSlip3Visibility() {
        Log.d("VisibilityCheck3D", "B Size: " + selected3DB.size() +
                ", C Size: " + selected3DC.size() +
                ", D Size: " + selected3DD.size());

        // Show button only if B, C, and D all have a selection
        if (!selected3DB.isEmpty() && !selected3DC.isEmpty() && !selected3DD.isEmpty()) {
            btnAddToBetSlip3.setVisibility(View.VISIBLE);
            Log.d("VisibilityUpdate3D", "btnAddToBetSlip3 VISIBLE");
        } else {
            btnAddToBetSlip3.setVisibility(View.INVISIBLE);
            Log.d("VisibilityUpdate3D", "btnAddToBetSlip3 INVISIBLE");
        }
    }

    private void updateAddToBetSlip4Visibility() {
        // Returns quietly if called before the button field is bound.
        if (btnAddToBetSlip4 == null) {
            Log.e("VisibilityCheck", "btnAddToBetSlip4 is NULL!");
            return;
        }

        Log.d("VisibilityCheck", "A: " + selected4DA.size() + ", B: " + selected4DB.size() +
                ", C: " + selected4DC.size() + ", D: " + selected4DD.size());

        // Show "AddToBetSlip4" button only when one number is selected in each row
        if (!selected4DA.isEmpty() && !selected4DB.isEmpty() && !selected4DC.isEmpty() && !selected4DD.isEmpty()) {
            btnAddToBetSlip4.setVisibility(View.VISIBLE);
            Log.d("VisibilityUpdate", "btnAddToBetSlip4 VISIBLE");
        } else {
            btnAddToBetSlip4.setVisibility(View.INVISIBLE);
            Log.d("VisibilityUpdate", "btnAddToBetSlip4 INVISIBLE");
        }
    }

    /**
     * Resets the first 1D button whose text equals number to the green border and stops;
     * selected1D and the slip are not changed, so a caller must update those itself.
     */
    public void resetButtonBackground(String number) {
        for (int id : buttonIds) {
            TextView btn = findViewById(id);
            if (btn != null && btn.getText().toString().equals(number)) {
                btn.setBackgroundResource(R.drawable.button_border_green);
                break; // Exit loop after finding and resetting the correct button
            }
        }
    }


    // ✅ Animate Dot Movement
    private void animateDot(View startView, View endView) {
        // Create a small dot
        View dot = new View(this);
        // The size is 20 by 20 pixels, not dp, so the dot looks smaller on denser screens.
        dot.setLayoutParams(new FrameLayout.LayoutParams(20, 20)); // Set size of dot
        dot.setBackground(ContextCompat.getDrawable(this, R.drawable.dot_circle)); // Use drawable

        // Flies a dot from startView to endView to show an entry moving to the slip; the dot is
        // added to rootLayout and removed when the 500 ms animation ends.
        FrameLayout rootLayout = findViewById(R.id.rootLayout); // Get root layout
        rootLayout.addView(dot); // Add dot to the root layout

        // Get start and end positions
        int[] startLoc = new int[2];
        int[] endLoc = new int[2];
        startView.getLocationInWindow(startLoc);
        endView.getLocationInWindow(endLoc);

        // Window coordinates from getLocationInWindow are used directly as the dot's x and y
        // inside rootLayout, so the positions line up when rootLayout starts at the window's
        // top-left corner.
        float startX = startLoc[0];
        float startY = startLoc[1];
        float endX = endLoc[0];
        float endY = endLoc[1];

        // Set dot's initial position
        dot.setX(startX);
        dot.setY(startY);

        // Animate movement to target
        dot.animate()
                .x(endX)
                .y(endY)
                .setDuration(500) // Adjust duration for speed
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(() -> rootLayout.removeView(dot)) // Remove dot after animation
                .start();
    }

    /**
     * Returns a new empty list on each call; it does not read selectedItems.
     */
    private List<SelectedItemModel> getSelectedItems() {
        return new ArrayList<>();
    }

    // Calculate the total amount for selected items
    private int calculateTotalAmount(List<SelectedItemModel> selectedItems) {
        // Same sum as updateTotalUI with a log line per entry; an entry with count 2 at price 30
        // adds 60.
        int totalAmount = 0;
        for (SelectedItemModel item : selectedItems) {
            int count = item.getCount();
            int price = item.getAnotherCount();
            Log.d("TotalAmountCalculation", "Item: " + item.getItemName() + ", Count: " + count + ", Price: " + price);
            totalAmount += (count * price);
        }
        Log.d("TotalAmountCalculation", "Total Amount: " + totalAmount);
        return totalAmount;
    }


    // Determine game mode based on number length
    private String determineGameMode(String number) {
        // Maps a number's length to its game: "47" gives "2D", "0123" gives "4D", and "" or
        // "12345" give "Unknown".
        switch (number.length()) {
            case 1:
                return "1D";
            case 2:
                return "2D";
            case 3:
                return "3D";
            case 4:
                return "4D";
            default:
                return "Unknown";
        }
    }

    /**
     * Rules dialog with a horizontal list of game types whose taps swap the rule text, starting on
     * 1D. The Close button has no listener, so tapping it only dismisses the dialog.
     */
    private void showRulesPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rules_popup_layout, null);
        builder.setView(view);

        // Set the popup background color to white
        view.setBackgroundColor(Color.WHITE);

        TextView rulesContent = view.findViewById(R.id.rulesContent); // TextView to show rule text
        RecyclerView recyclerView = view.findViewById(R.id.rulesRecyclerView); // RecyclerView for game types

        // Game types for the RecyclerView
        List<String> gameTypes = Arrays.asList("1D", "2D", "3D", "4D");

        // Set up RecyclerView with horizontal layout
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each tap on a game type replaces the rule text with getRuleText for that type.
        GameTypeAdapter adapter = new GameTypeAdapter(gameTypes, gameType -> {
            // Update rule text when a game type is selected
            rulesContent.setText(getRuleText(gameType)); // Display the rule text
        });
        recyclerView.setAdapter(adapter);

        // Set initial rule text when the popup opens
        rulesContent.setText(getRuleText("1D")); // Default text for "1D"

        // Close button
        builder.setPositiveButton("Close", null);
        builder.show();
    }


    // Helper method to get rule text based on game type
    private String getRuleText(String gameType) {
        // Fixed rule and payout example for each game; the odds are display text only and nothing
        // here computes payouts from them. An unknown type gives an empty string.
        switch (gameType) {
            case "1D":
                return "Number for 1 Digit (Odds: 5)\n" +
                        "Choose one number to match the result.\n\n" +
                        "Example\n" +
                        "Player Bet On: \"1\" for the 1st Prize-1D\n" +
                        "Draw results: 1st Prize is 654321\n" +
                        "Bet Result: The 1st Prize-1D is \"1\", which matches, therefore the bet wins.\n" +
                        "Wager: 100\n" +
                        "Payout: 100 * 5 = 500";
            case "2D":
                return "Number for 2 Digit (Odds: 95)\n" +
                        "Choose two numbers to match the results. They need to match exactly. That is, if the bet is 12, the result must also be 12.\n\n" +
                        "Example\n" +
                        "Player Bet On: \"12\" for the 1st Prize-2D\n" +
                        "Draw results: 1st Prize is 654312\n" +
                        "Bet Result: The 1st Prize-2D is \"12\", which is a \"12\" number, therefore the bet wins.\n" +
                        "Wager: 100\n" +
                        "Payout: 100 * 95 = 9500";
            case "3D":
                return "Number for 3 Digit (Odds: 920)\n" +
                        "Choose three numbers to match the results. They need to match exactly. That is, if the bet is 123, the result must also be 123.\n\n" +
                        "Example\n" +
                        "Player Bet On: \"123\" for the 1st Prize-3D\n" +
                        "Draw results: 1st Prize is 654123\n" +
                        "Bet Result: The 1st Prize-3D is \"123\", which is a \"123\" number, therefore the bet wins.\n" +
                        "Wager: 100\n" +
                        "Payout: 100 * 920 = 92000";
            case "4D":
                return "Number for 4 Digit (Odds: 7800)\n" +
                        "Choose four numbers to match the results. They need to match exactly. That is, if the bet is 1234, the result must also be 1234.\n\n" +
                        "Example\n" +
                        "Player Bet On: \"1234\" for the 1st Prize-4D\n" +
                        "Draw results: 1st Prize is 651234\n" +
                        "Bet Result: The 1st Prize-4D is \"1234\", which is a \"1234\" number, therefore the bet wins.\n" +
                        "Wager: 100\n" +
                        "Payout: 100 * 7800 = 780000";
            default:
                return "";
        }
    }



    // This method handles the logic to highlight the selected tab and reset the non-selected one
    private void selectTab(TextView selectedTab, TextView otherTab) {
        // Highlight the selected tab by changing its background and text color
        selectedTab.setBackgroundResource(R.drawable.tab_selected_background); // Apply selected tab background
        // Styles selectedTab as active; resource id 0 then removes otherTab's background, so
        // callers pass the newly chosen tab first.
        selectedTab.setTextColor(ContextCompat.getColor(this, R.color.white)); // Set text color to white

        // Reset the other tab to its default state (background and text color)
        otherTab.setBackgroundResource(0); // Reset background to default (no background)
        otherTab.setTextColor(ContextCompat.getColor(this, R.color.black)); // Set text color to default (black)
    }

    /**
     * Clears highlights of the prize not currently active: with "First Prize" active it resets and
     * empties the Second Prize list, otherwise the First Prize list.
     */
    private void resetTextViewBackgrounds() {
        List<TextView> toResetList;

        if (selectedPrize[0].equals("First Prize")) {
            toResetList = selectedTextViewsSecondPrize;
        } else {
            toResetList = selectedTextViewsFirstPrize;
        }

        for (TextView tv : toResetList) {
            tv.setBackgroundColor(Color.TRANSPARENT);
        }

        toResetList.clear();
    }


    /**
     * Toggles value by membership: present means removed with the green border, absent means added
     * and highlighted, so the list holds each value at most once.
     */
    private void toggleSelection(TextView button, String value, List<String> selectionList) {
        if (selectionList.contains(value)) {
            selectionList.remove(value);
            button.setBackgroundResource(R.drawable.button_border_green);
        } else {
            selectionList.add(value);
            button.setBackgroundResource(R.drawable.button_selected_background);
        }
    }

    /**
     * Same toggle for Two Side entries, matched by item name; an added entry costs
     * TICKET_PRICE_TWO_SIDE with count 1.
     */
    private void toggletwosideSelection(TextView button, String value, List<SelectedItemModel> selectionList) {
        boolean isSelected = false;

        for (SelectedItemModel item : selectionList) {
            if (item.getItemName().equals(value)) {
                isSelected = true;
                break;
            }
        }

        if (isSelected) {
            // Remove the selected item (For Deselection)
            Iterator<SelectedItemModel> iterator = selectionList.iterator();
            // Removes only the first entry with this name, through the iterator that found it,
            // then stops.
            while (iterator.hasNext()) {
                SelectedItemModel item = iterator.next();
                if (item.getItemName().equals(value)) {
                    iterator.remove();
                    break;
                }
            }
            button.setBackgroundResource(R.drawable.button_border_green);
        } else {
            // Add the item with a fixed price of 10
            selectionList.add(new SelectedItemModel(value, "", "", "", TICKET_PRICE_TWO_SIDE, 1));
            button.setBackgroundResource(R.drawable.button_selected_background);
        }
    }


    /**
     * Hides all three lists and resets every tab colour, then shows the list named by tab with its
     * tab in red; any other string leaves all three hidden.
     */
    private void switchTab(String tab) {
        resultHistoryRecycler.setVisibility(View.GONE);
        analyzeRecycler.setVisibility(View.GONE);
        myOrderRecycler.setVisibility(View.GONE);

        // Set default color for all tabs
        tabResultHistory.setTextColor(Color.BLACK);
        tabAnalyze.setTextColor(Color.BLACK);
        tabMyOrder.setTextColor(Color.BLACK);

        if ("history".equals(tab)) {
            resultHistoryRecycler.setVisibility(View.VISIBLE);
            tabResultHistory.setTextColor(Color.RED); // Active tab color
        } else if ("analyze".equals(tab)) {
            analyzeRecycler.setVisibility(View.VISIBLE);
            tabAnalyze.setTextColor(Color.RED); // Active tab color
        } else if ("orders".equals(tab)) {
            myOrderRecycler.setVisibility(View.VISIBLE);
            tabMyOrder.setTextColor(Color.RED); // Active tab color
        }
    }

    // Show Popup Dialog
    private void showPopupDialog(Context context, List<SelectedItemModel> selectedItems,
                                 String minBit, String maxBit1D, String maxBit2D,
                                 String maxBit3D, String maxBit4D) {
        // Shows the slip in a dialog. SelectedItemsAdapter is created on the first opening with
        // the bet limits and the 1D, 2D, 3D and 4D lists, then kept in the field and refreshed
        // through updateData on later openings. Amount edits in the adapter recompute the "Pay"
        // total, and the close button copies the adapter's updated list back into the slip.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_ticket_st);
        // Back or outside-touch dismissal skips the close-button listener, so in that case the
        // adapter's list is not copied back into selectedItems.
        dialog.setCancelable(true);

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerPopupSelectedItems);
        TextView tvTotalAmount = dialog.findViewById(R.id.TotalAmount);
        Button btnClosePopup = dialog.findViewById(R.id.btnClosePopup);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Copy the 1D selections into a list
        List<String> selected1DList = new ArrayList<>(selected1D);

        // The selected1D copy above is taken on every call but reaches the adapter only when it is
        // first created here.
        if (selectedItemsAdapter == null) {
            selectedItemsAdapter = new SelectedItemsAdapter(
                    this, // Pass the Activity as context
                    selectedItems,
                    minBit,
                    maxBit1D,
                    maxBit2D,
                    maxBit3D,
                    maxBit4D,
                    selected1DList,
                    selected2DNumbers,
                    selected3DNumbers,
                    selected4DNumbers
            );
            // updateData is called right after construction too, so the adapter starts from the
            // list passed to this method.
            selectedItemsAdapter.updateData(selectedItems);
            recyclerView.setAdapter(selectedItemsAdapter);
            selectedItemsAdapter.setOnAmountChangeListener(() -> updateTotalAmount(tvTotalAmount, selectedItems));
        } else {
            selectedItemsAdapter.updateData(selectedItems);
            recyclerView.setAdapter(selectedItemsAdapter);
            selectedItemsAdapter.setOnAmountChangeListener(() -> updateTotalAmount(tvTotalAmount, selectedItems));
        }

        // Initial total amount update
        updateTotalAmount(tvTotalAmount, selectedItems);

        // Dismisses first, then copies the adapter's edits back into the slip, refreshes the
        // totals and redraws the adapter.
        btnClosePopup.setOnClickListener(v -> {
            dialog.dismiss();
            List<SelectedItemModel> updatedList = selectedItemsAdapter.getUpdatedList();

            // Update the selectedItems list
            selectedItems.clear();
            selectedItems.addAll(updatedList);

            // Update the total UI
            updateTotalUI(selectedItems);
            selectedItemsAdapter.notifyDataSetChanged();
        });

        // Full-width window with a transparent background so the layout's own shape shows, using
        // the DialogAnimation style for entry and exit.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        }

        dialog.show();
    }


    // Update total amount in TextView
    private void updateTotalAmount(TextView tvTotalAmount, List<SelectedItemModel> selectedItems) {
        // Writes "Pay ₹" followed by the sum of anotherCount * count, for example "Pay ₹90" for
        // three entries each worth 30.
        int totalAmount = 0;

        // Calculate total amount by iterating through selected items
        for (SelectedItemModel item : selectedItems) {
            totalAmount += item.getAnotherCount() * item.getCount();
        }

        // Display the total amount with "Pay" prefix
        tvTotalAmount.setText("Pay ₹" + totalAmount);
    }

    // Show Lottery Selection Popup
    private void showLotterySelectionPopup() {
        // Lets the user pick a lottery name from a fixed list; only the label and a toast change,
        // and no timings or history are reloaded.
        String[] lotteryTitles = {
                "Nagaland State Lottery",
                "Punjab State Lottery",
                "West Bengal State Lottery",
                "Sikkim State Lottery",
                "Maharashtra State Lottery"
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Your Lottery");
        builder.setItems(lotteryTitles, (dialog, which) -> {
            tvSelectedLottery.setText(lotteryTitles[which]); // Update TextView
            Toast.makeText(this, "Selected: " + lotteryTitles[which], Toast.LENGTH_SHORT).show();
        });
        builder.create().show();
    }

    // Show Selected Game
    private void showSelectedGame(int position) {
        // Hides all nine game panels, then shows the one matching the title at position. Only
        // "1Digit", "2D", "3D" and "4D" have a case, so the Two Side, Fish Prawn Crab and X panels
        // are not shown by this method; an out-of-range position throws IndexOutOfBoundsException.
        twosidegm.setVisibility(View.GONE);
        fishprawncrangm.setVisibility(View.GONE);
        onedigitgm.setVisibility(View.GONE);
        twodigitgm.setVisibility(View.GONE);
        threedigitgm.setVisibility(View.GONE);
        fourdigitgm.setVisibility(View.GONE);
        twoxgm.setVisibility(View.GONE);
        threexgm.setVisibility(View.GONE);
        fourxgm.setVisibility(View.GONE);

        // Display the selected game
        switch (gameTitles.get(position)) {
            case "1Digit":
                onedigitgm.setVisibility(View.VISIBLE);
                break;
            case "2D":
                twodigitgm.setVisibility(View.VISIBLE);
                break;
            case "3D":
                threedigitgm.setVisibility(View.VISIBLE);
                break;
            case "4D":
                fourdigitgm.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Populate Games List
    private void populateGamesList() {
        // Appends the four titles and refreshes the strip; each call appends again, so a second
        // call would list every game twice.
        gameTitles.add("1Digit");
        gameTitles.add("2D");
        gameTitles.add("3D");
        gameTitles.add("4D");
        gameAdapter.notifyDataSetChanged();
    }



    /**
     * Counts down to the draw given as a "dd-MM-yyyy" date and an "HH:mm:ss" time. A past or
     * current target shows "Draw Closed" and disables Play Now; otherwise Play Now is enabled and
     * a one-second CountDownTimer updates the label, disables Play Now in the last 15 seconds and
     * opens the final popup in the last 4.
     */
    private void startCountdownForSelectedTime(String selectedTime, String selectedDate) {
        if (countDownTimer != null) {
            countDownTimer.cancel(); // Cancel any existing timer
        }

        Log.d("CountdownDebug", "Selected Date: " + selectedDate); // Debugging log
        Log.d("CountdownDebug", "Selected Time: " + selectedTime); // Debugging log

        // Set full format for date-time parsing
        SimpleDateFormat fullFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());

        // A combined string not matching the pattern throws ParseException, caught below to show
        // "Invalid Time Format".
        try {
            // Combine date and time
            String fullDateTime = selectedDate + " " + selectedTime;
            Date targetDateTime = fullFormat.parse(fullDateTime);

            if (targetDateTime == null) {
                tvLotteryTimer.setText("Invalid Time");
                return;
            }

            long currentTime = System.currentTimeMillis();
            long targetTime = targetDateTime.getTime();
            // Milliseconds from now to the draw; a draw 90 seconds ahead gives 90000.
            long diffInMillis = targetTime - currentTime;

            if (diffInMillis <= 0) {
                tvLotteryTimer.setText("Draw Closed");
                btnPlayNow.setEnabled(false);
                btnPlayNow.setAlpha(0.5f);
                return;
            }

            // Enable play now button at start
            btnPlayNow.setEnabled(true);
            btnPlayNow.setAlpha(1.0f);

            // diffInMillis is the whole span and 1000 ms the tick interval, so the label refreshes
            // about once a second.
            countDownTimer = new CountDownTimer(diffInMillis, 1000) {
                // Per-timer flag, so each countdown opens the final popup at most once.
                boolean finalCountdownStarted = false;

                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time: 90061000 ms is 1 day, 1 h, 1 min and 1 s. With a
                    // day or more the seconds are dropped and it shows "1d:01:01"; under a day,
                    // 3725000 ms shows "01:02:05".
                    long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;

                    // Format time
                    String timeFormatted = (days > 0)
                            ? String.format(Locale.getDefault(), "%dd:%02d:%02d", days, hours, minutes)
                            : String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);

                    // Create SpannableString
                    SpannableString spannable = new SpannableString(timeFormatted);

                    // Define background and text color properly
                    int backgroundColor = Color.BLACK; // Background color
                    int textColor = Color.WHITE; // Text color
                    float cornerRadius = 10;

                    // Applying RoundedBackgroundSpan to individual digits
                    float borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, tvLotteryTimer.getResources().getDisplayMetrics());

                    // Only digits get a rounded span, one per character, so the "d" and the colons
                    // stay plain.
                    for (int i = 0; i < timeFormatted.length(); i++) {
                        if (Character.isDigit(timeFormatted.charAt(i))) {
                            spannable.setSpan(
                                    new RoundedBackgroundSpan(backgroundColor, textColor, cornerRadius, borderWidth),
                                    i,
                                    i + 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                        }
                    }

                    // Set the formatted timer text
                    tvLotteryTimer.setText(spannable);

                    // Disable Play Now button in final 15 sec
                    if (millisUntilFinished <= 15000) {
                        // The check runs on every tick, so the button is re-enabled on each tick
                        // above 15000 ms and disabled from then on.
                        btnPlayNow.setEnabled(false);
                        btnPlayNow.setAlpha(0.5f);
                    } else {
                        btnPlayNow.setEnabled(true);
                        btnPlayNow.setAlpha(1.0f);
                    }

                    // Start popup in last 4 sec
                    if (millisUntilFinished <= 4000 && !finalCountdownStarted) {
                        // Ticks come about once a second, so the first tick at or under 4000 ms
                        // sets the flag and opens the popup.
                        finalCountdownStarted = true;
                        showFinalCountdownPopup();
                    }
                }

                // Closes betting when the timer ends; the button stays visible but disabled and
                // dimmed.
                public void onFinish() {
                    tvLotteryTimer.setText("Draw Closed");
                    btnPlayNow.setEnabled(false);
                    btnPlayNow.setAlpha(0.5f);
                    btnPlayNow.setVisibility(View.VISIBLE);
                }
            }.start();

        } catch (ParseException e) {
            e.printStackTrace();
            tvLotteryTimer.setText("Invalid Time Format");
        }
    }



    /**
     * Full-screen, non-cancellable overlay counting the last four seconds with a sound on each
     * tick; when it ends the player is released, the dialog dismissed and a time-over toast shown.
     */
    private void showFinalCountdownPopup() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_final_countdown);
        dialog.setCancelable(false);
        TextView txtCountdown = dialog.findViewById(R.id.txtFinalCountdown);
        dialog.show();

        // MediaPlayer.create returns null if the sound cannot be prepared, which the null checks
        // below allow for.
        MediaPlayer tingPlayer = MediaPlayer.create(StateLotteryActivity.this, R.raw.ting2);

        new CountDownTimer(4000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 3990 ms shows "3".
                long sec = millisUntilFinished / 1000;
                txtCountdown.setText(String.valueOf(sec));

                if (tingPlayer != null) {
                    tingPlayer.start();
                }
            }

            public void onFinish() {
                if (tingPlayer != null) {
                    tingPlayer.release();
                }
                dialog.dismiss();
                Toast.makeText(StateLotteryActivity.this, "You can't buy tickets. Time over.", Toast.LENGTH_LONG).show();
            }
        }.start();
    }




    /**
     * Requests the draw timings for the lottery id and fills the timing strip. Each pick in the
     * strip clears the 1D to 4D selections and the slip, restarts the countdown, shows the date,
     * time and draw number, and stores the draw number and ticket id used by the submit request.
     * After the adapter is set, the first timing is clicked so a draw becomes active without a
     * tap.
     */
    private void fetchTimingsList(String id) {
        if (id == null || id.isEmpty()) {
            Toast.makeText(this, "Invalid Game ID", Toast.LENGTH_SHORT).show();
            return;
        }

        // A local ApiService separate from the field, so this call works even though onCreate
        // creates the field later.
        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);

        // Debugging: Log the game ID being sent
        Log.d("API Request", "Sending Game ID: " + id);

        Call<TimingsStateResponse> call = apiService.getStateLotteryTimings(id);
        call.enqueue(new Callback<TimingsStateResponse>() {
            @Override
            public void onResponse(Call<TimingsStateResponse> call, Response<TimingsStateResponse> response) {
                // Retrofit delivers enqueue callbacks on the Android main thread, so views are
                // updated directly here.
                if (response.isSuccessful() && response.body() != null) {
                    Log.d("API Response", "Full Response: " + new Gson().toJson(response.body()));

                    // This local list shadows the timingsList field, which is left unchanged.
                    List<TimingsStateResponse.TimingsStateLottery> timingsList = response.body().getTimingsList();

                    // A null list from the body becomes an empty one, so the adapter gets a list
                    // and the strip shows nothing.
                    if (timingsList == null) {
                        timingsList = new ArrayList<>(); // Avoid null pointer errors
                    }

                    if (recyclerView != null) {
                        // Clears selections before the new adapter exists, so nothing chosen for
                        // an earlier draw remains.
                        clearSelectedNumbers();

                        // The lambda runs on each pick and starts by emptying the slip, since the
                        // submit request sends one drawnNo for the whole slip.
                        stateTimingsAdapter = new StateTimingsAdapter(StateLotteryActivity.this, timingsList, selectedTiming -> {
                            // Clear all previously selected values

                            clearSelectedNumbers();

                            String selectedDate = selectedTiming.getDate();
                            startCountdownForSelectedTime(selectedTiming.getTime(), selectedDate);

                            String ticketId = selectedTiming.getTicket_id();

                            tvdate.setText(selectedDate);

                            try {
                                // Convert "HH:mm:ss" to "hh:mm a"
                                SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                                // Reformats 24-hour to 12-hour time: "14:05:00" becomes "02:05
                                // PM", with the AM/PM text from the default locale.
                                SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

                                Date time = inputFormat.parse(selectedTiming.getTime());
                                String formattedTime = outputFormat.format(time);

                                tvtime.setText(formattedTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                tvtime.setText("Invalid Time");
                            }

                            // A missing ticket id becomes "", so ticket_id is sent as an empty
                            // string rather than left out of the request.
                            if (ticketId != null && !ticketId.isEmpty()) {
                                currentTicketId = ticketId;
                            } else {

                                currentTicketId = "";
                            }

                            // drawnNo sets both the label and the value submitted; with none,
                            // "Draw No. N/A" shows and "" is sent.
                            String drawnNo = selectedTiming.getDrawnNo();

                            if (drawnNo != null && !drawnNo.isEmpty()) {
                                currentDrawnNo = drawnNo;
                                tvDrawNo.setText("Draw No. " + drawnNo);
                            } else {
                                currentDrawnNo = "";
                                tvDrawNo.setText("Draw No. N/A");
                            }
                        });


                        recyclerView.setAdapter(stateTimingsAdapter);
                        // post runs after the next layout pass, when row 0 usually has a view
                        // holder; if not, one retry 100 ms later clicks it, and if that also finds
                        // none no timing is picked.
                        recyclerView.post(() -> {
                            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
                            if (holder != null) {
                                holder.itemView.performClick();
                            } else {
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    RecyclerView.ViewHolder delayedHolder = recyclerView.findViewHolderForAdapterPosition(0);
                                    if (delayedHolder != null) {
                                        delayedHolder.itemView.performClick();
                                    }
                                }, 100);
                            }
                        });

                    } else {
                        Log.e("RecyclerView Error", "RecyclerView is NULL before setting adapter!");
                    }
                } else {
                    Toast.makeText(StateLotteryActivity.this, "Failed to fetch data", Toast.LENGTH_SHORT).show();
                }
            }

            // Clears the 1D to 4D row and combination lists and the slip, resets those grids'
            // borders and zeroes the totals. The 2X, 3X, 4X, Fish Prawn Crab and Two Side lists
            // and the selected1D set are left as they are.
            private void clearSelectedNumbers() {
                selected1DNumbers.clear();
                selected2DNumbers.clear();
                selected3DNumbers.clear();
                selected4DNumbers.clear();
                selectedItems.clear();
                selected4DA.clear();
                selected4DB.clear();
                selected4DC.clear();
                selected4DD.clear();
                selectedC.clear();
                selectedD.clear();
                selected3DB.clear();
                selected3DC.clear();
                selected3DD.clear();


                deselectButtons(buttonIds, R.drawable.button_border_green);
                deselectButtons(cButtonIds, R.drawable.button_border_red);
                deselectButtons(dButtonIds, R.drawable.button_border_green);
                deselectButtons(fourDBButtonIds, R.drawable.button_border_blue);
                deselectButtons(fourDCButtonIds, R.drawable.button_border_red);
                deselectButtons(fourDDButtonIds, R.drawable.button_border_green);
                deselectButtons(fourDAButtonIds, R.drawable.button_border_orrange);
                deselectButtons(b3DButtonIds, R.drawable.button_border_blue);
                deselectButtons(c3DButtonIds, R.drawable.button_border_red);
                deselectButtons(d3DButtonIds, R.drawable.button_border_green);
                updateTotalUI(selectedItems);

                if (selectedItemsAdapter != null) {
                    selectedItemsAdapter.notifyDataSetChanged();
                } else {
                    Log.e("clearSelectedNumbers", "selectedItemsAdapter is null!");
                }
            }

            @Override
            public void onFailure(Call<TimingsStateResponse> call, Throwable t) {
                Toast.makeText(StateLotteryActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Resets each button found to the given border and clears its selected state; ids with no view
     * in the layout are skipped.
     */
    private void deselectButtons(int[] buttonIds, int defaultBackgroundRes) {
        for (int buttonId : buttonIds) {
            TextView button = findViewById(buttonId);
            if (button != null) {
                button.setBackgroundResource(defaultBackgroundRes);
                button.setSelected(false);
            }
        }
    }

    /**
     * Loads past results for the lottery. Only a body with status "1" and a non-empty list
     * replaces the shown results, refilling resultHistoryList in place and notifying the adapter;
     * other statuses or an empty list only log, leaving earlier results on screen.
     */
    private void fetchResultHistory() {
        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);

        // Uses the lottery id extra as the subcategory id for the history request.
        String subcategoryId = getIntent().getStringExtra("id");
        Log.d("StateLottery", "Subcategory ID: " + subcategoryId); // Debugging

        if (subcategoryId == null || subcategoryId.isEmpty()) {
            Toast.makeText(this, "Subcategory ID is required", Toast.LENGTH_SHORT).show();
            Log.d("StateLottery", "Subcategory ID is missing");
            return;
        }

        Call<ResultHistoryResponsest> call = apiService.getStateLotteryResultHistory(subcategoryId);
        call.enqueue(new Callback<ResultHistoryResponsest>() {
            @Override
            public void onResponse(Call<ResultHistoryResponsest> call, Response<ResultHistoryResponsest> response) {
                Log.d("StateLottery", "API Response Code: " + response.code());

                if (response.isSuccessful() && response.body() != null) {
                    String status = response.body().getStatus();
                    String message = response.body().getMessage();
                    Log.d("StateLottery", "API Response Status: " + status);
                    Log.d("StateLottery", "API Response Message: " + message);

                    // Success is the string "1"; any other value, including null, is treated as
                    // failure.
                    if ("1".equals(status)) {
                        List<ResultHistoryResponsest.ResultItem> resultHistoryList = response.body().getResultHistoryList();
                        Log.d("StateLottery", "Result history list size: " + (resultHistoryList != null ? resultHistoryList.size() : 0));

                        if (resultHistoryList != null && !resultHistoryList.isEmpty()) {
                            // ✅ Clear the existing list
                            StateLotteryActivity.this.resultHistoryList.clear();
                            // ✅ Add the new data
                            StateLotteryActivity.this.resultHistoryList.addAll(resultHistoryList);
                            // ✅ Notify the adapter
                            resultHistoryAdapter.notifyDataSetChanged();
                        } else {
                            Log.d("StateLottery", "No results found.");
                        }
                    } else {
                        Log.d("StateLottery", "API returned status 0: " + message);
                    }
                } else {
                    Toast.makeText(StateLotteryActivity.this, "Failed to fetch data", Toast.LENGTH_SHORT).show();
                    Log.d("StateLottery", "Failed to fetch data. Response Code: " + response.code());
                }
            }




            @Override
            public void onFailure(Call<ResultHistoryResponsest> call, Throwable t) {
                Toast.makeText(StateLotteryActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                Log.e("StateLottery", "API call failed: " + t.getMessage());

            }
        });
    }

    /**
     * Fetches the profile for userId and shows its wallet as "Wallet: ₹" followed by the amount.
     * The raw amount is stored in PrefConnect under "wallet", the value Play Now parses. It does
     * nothing when apiService or userId is unset.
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

        apiService.get_profile(userId).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ProfileResponse profile = response.body();
                    Log.d("FULL_API_REStyPONSE", "Response: " + new Gson().toJson(response.body()));

                    // ✅ Use the wallet amount, or "0" if it is missing
                    String walletAmount = profile.getWallet();
                    // Falls back to "0" so Play Now's parseInt sees a number when the profile
                    // carries no wallet.
                    if (walletAmount == null || walletAmount.isEmpty()) {
                        walletAmount = "0";
                    }
                    Log.d("DEBUG_WALLET", "Wallet from API: " + profile.getWallet());


                    // ✅ Update the balance TextView
                    tvBalanceAmount.setText("Wallet: ₹" + walletAmount);

                    // This cached string, not the label text, is what Play Now compares with the
                    // slip total.
                    PrefConnect.writeString(StateLotteryActivity.this, "wallet", walletAmount);
                    Log.d("WALLET_AMOUNT", "Stored Wallet Amount: " + PrefConnect.readString(StateLotteryActivity.this, "wallet", "0"));


                    Log.d("API_RESPONSE", "Received Wallet Amount: " + walletAmount);
                } else {
                    Log.e("API_ERROR", "Profile response failed");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProfileResponse> call, @NonNull Throwable t) {
                Log.e("API_ERROR", "Error: " + t.getMessage());
                Toast.makeText(StateLotteryActivity.this, "Error fetching profile", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // ✅ Re-check the profile when the activity becomes visible again
    @Override
    protected void onResume() {
        super.onResume();
        fetchUserProfile();  // ✅ Refresh the latest wallet amount
    }

    // The draw countdown would otherwise keep running, and show its final popup, after the screen is gone.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * Countdown variant that holds the activity through a WeakReference so it does not keep a
     * finished activity alive. Each tick shows hours, minutes and seconds with rounded digit
     * spans, disables Play Now in the last three minutes and opens the final popup once at five
     * seconds or less, guarded by isPopupShown.
     */
    private static class StateCountdownTimer extends CountDownTimer {
        private final WeakReference<StateLotteryActivity> activityRef; // Use WeakReference to avoid memory leaks

        StateCountdownTimer(long millisInFuture, long countDownInterval, StateLotteryActivity activity) {
            super(millisInFuture, countDownInterval);
            this.activityRef = new WeakReference<>(activity); // Store activity in WeakReference
        }

        @Override
        public void onTick(long millisUntilFinished) {
            StateLotteryActivity activity = activityRef.get(); // Get activity from WeakReference

            // Null check to prevent crashes if the activity has been destroyed
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // Hours are not wrapped at 24, so 25 hours shows "25:00:00"; 200000 ms shows
            // "00:03:20".
            long hrs = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
            long mins = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
            long secs = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;

            // String.format without a locale argument formats with the default locale.
            String timeFormatted = String.format("%02d:%02d:%02d", hrs, mins, secs);

            SpannableString spannable = new SpannableString(timeFormatted);
            int backgroundColor = Color.BLACK;
            int textColor = Color.WHITE;
            float cornerRadius = 10;
            float borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, activity.getResources().getDisplayMetrics());

            for (int i = 0; i < timeFormatted.length(); i++) {
                // The pattern contains no 'd', so only digits end up with spans.
                if (timeFormatted.charAt(i) == 'd' || Character.isDigit(timeFormatted.charAt(i))) {
                    spannable.setSpan(
                            new RoundedBackgroundSpan(backgroundColor, textColor, cornerRadius, borderWidth),
                            i, i + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
            }

            activity.tvLotteryTimer.setText(spannable);

            if (activity.btnPlayNow != null) {
                // 3 * 60 * 1000 is 180000 ms; at 200000 Play Now is enabled, at 180000 it is
                // disabled.
                if (millisUntilFinished <= 3 * 60 * 1000) {
                    activity.btnPlayNow.setEnabled(false);

                    // Show the final countdown popup once
                    if (millisUntilFinished <= 5000 && !activity.isPopupShown) {
                        activity.isPopupShown = true;
                        activity.showFinalCountdownPopup();
                    }

                } else {
                    activity.btnPlayNow.setEnabled(true);
                }
            }
        }

        @Override
        public void onFinish() {
            StateLotteryActivity activity = activityRef.get(); // Get activity from WeakReference

            // Null check to prevent crashes if the activity has been destroyed
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // Ends with "Time Over" and Play Now disabled.
            activity.tvLotteryTimer.setText("Time Over");

            if (activity.btnPlayNow != null) {
                activity.btnPlayNow.setEnabled(false);
            }

        }
    }
}
