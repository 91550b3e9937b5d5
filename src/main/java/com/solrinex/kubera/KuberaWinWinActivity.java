/*
 * Runs a betting screen with ten lettered rows, A to J, where each row has a bet-number field, a
 * ticket-count field with plus and minus controls, and an add button. onCreate reads the stored
 * user id, binds the views, requests the wallet balance, and takes the game id, ticket price and
 * draw timing from intent extras. Pressing a row's add button records that row's letter, validates
 * and parses its two fields into shared fields, and then posts one purchase request built from all
 * of them. A successful purchase clears the row's bet number and re-requests the profile so the
 * wallet figure refreshes. The request reads instance fields rather than parameters, so the
 * position, number and count must be set before buyKuberaTickets runs.
 */
package com.solrinex.kubera;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.gson.Gson;
import com.solrinex.R;
import com.solrinex.home.PrefConnect;
import com.solrinex.kubera.response.KuberaBuyTicketResponse;
import com.solrinex.kubera.response.KuberaTicketsResponse;
import com.solrinex.profile.model.ProfileResponse;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;
import com.solrinex.utils.GlobalMethods;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One listener serves all thirty-one clickable views (back, ten add, ten increase, ten decrease),
 * and onClick tells them apart only by view id.
 */
public class KuberaWinWinActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView imgBack;
    /**
     * Holds the activity itself, set in onCreate; the network callbacks use it to show toasts
     * after the request returns.
     */
    Context context;
    private TextView txtPlayDate, txtStartTime, txtEndTime, txtWinAmount, txtTicketPrice, tvBalanceAmount;
    private AppCompatButton btnAddA, btnAddB, btnAddC, btnAddD, btnAddE, btnAddF, btnAddG, btnAddH, btnAddI, btnAddJ;
    private EditText ticketCountDigitA, ticketCountDigitB, ticketCountDigitC, ticketCountDigitD, ticketCountDigitE;
    private EditText ticketCountDigitF, ticketCountDigitG, ticketCountDigitH, ticketCountDigitI, ticketCountDigitJ;
    private TextView increaseDigitA, increaseDigitB, increaseDigitC, increaseDigitD, increaseDigitE;
    private TextView increaseDigitF, increaseDigitG, increaseDigitH, increaseDigitI, increaseDigitJ;
    private TextView decreaseDigitA, decreaseDigitB, decreaseDigitC, decreaseDigitD, decreaseDigitE;
    private TextView decreaseDigitF, decreaseDigitG, decreaseDigitH, decreaseDigitI, decreaseDigitJ;
    private EditText etBetNumA, etBetNumB, etBetNumC, etBetNumD, etBetNumE, etBetNumF, etBetNumG, etBetNumH, etBetNumI, etBetNumJ;

    /**
     * Read from preferences with an empty default, so it stays empty when no user id was saved;
     * getProfile then skips its request.
     */
    private String userId = "";
    /**
     * Holds the last pressed row's letter; buyTicket's caller sets it just before the purchase
     * request reads it.
     */
    private String selectedPosition = "";
    /**
     * gameId and ticketAmount come from the intent and can be overwritten by fetchTicketsDetails;
     * selectedNumber and selectedCount are filled by buyTicket and keep the last parsed values
     * between purchases.
     */
    private int gameId = 0, selectedNumber = 0, selectedCount = 0, ticketAmount = 0;

    ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must supply an action bar, because getSupportActionBar returns null when there
        // is none.
        getSupportActionBar().hide();
        setContentView(R.layout.activity_kubera_win_win);
        context = this;
        userId = PrefConnect.readString(context, "user_id", "");
        apiService = RetrofitClient.getClient().create(ApiService.class);

        // Must run before getProfile and the extras block, because both write into text views that
        // it looks up.
        initializeView();
        getProfile();

        if (getIntent() != null) {
            // Both extras are parsed directly, so game_id and ticket_price must arrive as decimal
            // integer strings; a missing extra is null and parseInt throws NumberFormatException.
            gameId = Integer.parseInt(getIntent().getStringExtra("game_id"));
            ticketAmount = Integer.parseInt(getIntent().getStringExtra("ticket_price"));
            txtStartTime.setText(GlobalMethods.TimeConversionHome(getIntent().getStringExtra("start_time")));
            txtEndTime.setText(GlobalMethods.TimeConversionHome(getIntent().getStringExtra("end_time")));
            txtPlayDate.setText(GlobalMethods.DateConvertion(getIntent().getStringExtra("draw_date")));
            // The win price is shown exactly as received, with no number formatting.
            txtWinAmount.setText("Win ₹" + getIntent().getStringExtra("win_price"));
            txtTicketPrice.setText("₹" + ticketAmount);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Button Animation
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f);
        // Every click, including back, plays a 300 ms pulse that scales the view from 1 to 1.2 and
        // back to 1 on both axes at once.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(300);
        animatorSet.start();


        // The three if-chains run one after another, but each view id appears in only one branch,
        // so a single click triggers at most one action.
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.btnAddA) {
            selectedPosition = "A";
            buyTicket(etBetNumA, ticketCountDigitA);
        } else if (id == R.id.btnAddB) {
            selectedPosition = "B";
            buyTicket(etBetNumB, ticketCountDigitB);
        } else if (id == R.id.btnAddC) {
            selectedPosition = "C";
            buyTicket(etBetNumC, ticketCountDigitC);
        } else if (id == R.id.btnAddD) {
            selectedPosition = "D";
            buyTicket(etBetNumD, ticketCountDigitD);
        } else if (id == R.id.btnAddE) {
            selectedPosition = "E";
            buyTicket(etBetNumE, ticketCountDigitE);
        } else if (id == R.id.btnAddF) {
            selectedPosition = "F";
            buyTicket(etBetNumF, ticketCountDigitF);
        } else if (id == R.id.btnAddG) {
            selectedPosition = "G";
            buyTicket(etBetNumG, ticketCountDigitG);
        } else if (id == R.id.btnAddH) {
            selectedPosition = "H";
            buyTicket(etBetNumH, ticketCountDigitH);
        } else if (id == R.id.btnAddI) {
            selectedPosition = "I";
            buyTicket(etBetNumI, ticketCountDigitI);
        } else if (id == R.id.btnAddJ) {
            selectedPosition = "J";
            buyTicket(etBetNumJ, ticketCountDigitJ);
        }

        // Increase Digit
        if (id == R.id.increaseDigitA) {
            updateTicketCount(ticketCountDigitA, 1);
        } else if (id == R.id.increaseDigitB) {
            updateTicketCount(ticketCountDigitB, 1);
        } else if (id == R.id.increaseDigitC) {
            updateTicketCount(ticketCountDigitC, 1);
        } else if (id == R.id.increaseDigitD) {
            updateTicketCount(ticketCountDigitD, 1);
        } else if (id == R.id.increaseDigitE) {
            updateTicketCount(ticketCountDigitE, 1);
        } else if (id == R.id.increaseDigitF) {
            updateTicketCount(ticketCountDigitF, 1);
        } else if (id == R.id.increaseDigitG) {
            updateTicketCount(ticketCountDigitG, 1);
        } else if (id == R.id.increaseDigitH) {
            updateTicketCount(ticketCountDigitH, 1);
        } else if (id == R.id.increaseDigitI) {
            updateTicketCount(ticketCountDigitI, 1);
        } else if (id == R.id.increaseDigitJ) {
            updateTicketCount(ticketCountDigitJ, 1);
        }

        // Decrease Digit
        if (id == R.id.decreaseDigitA) {
            updateTicketCount(ticketCountDigitA, -1);
        } else if (id == R.id.decreaseDigitB) {
            updateTicketCount(ticketCountDigitB, -1);
        } else if (id == R.id.decreaseDigitC) {
            updateTicketCount(ticketCountDigitC, -1);
        } else if (id == R.id.decreaseDigitD) {
            updateTicketCount(ticketCountDigitD, -1);
        } else if (id == R.id.decreaseDigitE) {
            updateTicketCount(ticketCountDigitE, -1);
        } else if (id == R.id.decreaseDigitF) {
            updateTicketCount(ticketCountDigitF, -1);
        } else if (id == R.id.decreaseDigitG) {
            updateTicketCount(ticketCountDigitG, -1);
        } else if (id == R.id.decreaseDigitH) {
            updateTicketCount(ticketCountDigitH, -1);
        } else if (id == R.id.decreaseDigitI) {
            updateTicketCount(ticketCountDigitI, -1);
        } else if (id == R.id.decreaseDigitJ) {
            updateTicketCount(ticketCountDigitJ, -1);
        }
    }

    /**
     * Only empty text is rejected, so both fields are expected to hold digits; for example "007"
     * parses to 7, while any non-digit text makes parseInt throw.
     */
    private void buyTicket(EditText etBetNumX, EditText ticketCountDigitX) {
        if (etBetNumX.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Bet Number", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ticketCountDigitX.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Ticket Count", Toast.LENGTH_SHORT).show();
            return;
        }
        selectedNumber = Integer.parseInt(etBetNumX.getText().toString());
        selectedCount = Integer.parseInt(ticketCountDigitX.getText().toString());
        // The bet-number field is passed on so that it can be cleared once the purchase succeeds.
        buyKuberaTickets(etBetNumX);
    }

    /**
     * Treats an empty field as 1 and never goes below 1. For example, empty plus 1 gives 2, "3"
     * minus 1 gives 2, and "1" minus 1 gives 0, which is raised back to 1.
     */
    private void updateTicketCount(EditText ticketCountEditText, int change) {
        String currentText = ticketCountEditText.getText().toString();

        int currentCount;

        if (currentText.isEmpty()) {
            currentCount = 1;
        } else {
            // The text is parsed without a check, so anything other than an integer throws here.
            currentCount = Integer.parseInt(currentText);
        }

        currentCount += change;

        // Holds 1 as the lowest ticket count, so repeated decrease presses stop at 1.
        if (currentCount < 1) {
            currentCount = 1;
        }

        ticketCountEditText.setText(String.valueOf(currentCount));
    }

    /**
     * Sends one purchase built from userId, gameId, selectedPosition, selectedNumber,
     * selectedCount and ticketAmount, in that order of constructor arguments.
     */
    private void buyKuberaTickets(EditText edtToClear) {
        // Writes the whole request at error level under the tag "TAG", which makes it easy to spot
        // in logcat.
        Log.e("TAG", "BuyKuberaReq: " +
                "\nuserId: " + userId +
                "\ngameId: " + gameId +
                "\nselectedPosition: " + selectedPosition +
                "\nselectedNumber: " + selectedNumber +
                "\nselectedCount: " + selectedCount +
                "\nticketAmount: " + ticketAmount);

        // userId must be an integer string here; an empty id, which getProfile tolerates, makes
        // parseInt throw before any request is sent.
        KuberaBuyTicketRequest request = new KuberaBuyTicketRequest(Integer.parseInt(userId),
                gameId, selectedPosition, selectedNumber, selectedCount, ticketAmount);

        Call<KuberaBuyTicketResponse> call = apiService.buyKuberaTicket(request);
        // enqueue runs the call in the background, and Retrofit on Android delivers the callbacks
        // on the main thread, so the views can be changed directly inside them.
        call.enqueue(new Callback<KuberaBuyTicketResponse>() {
            @Override
            public void onResponse(@NonNull Call<KuberaBuyTicketResponse> call, @NonNull Response<KuberaBuyTicketResponse> response) {
                Log.e("TAG", "BuyKuberaResp:\n" + new Gson().toJson(response.body()));
                // Success requires both a 2xx status and a non-null body, and the server's message
                // is shown without checking any status flag inside the body.
                if (response.isSuccessful() && response.body() != null) {
                    KuberaBuyTicketResponse data = response.body();
                    Toast.makeText(context, data.getMessage(), Toast.LENGTH_SHORT).show();
                    // Only the bet number is cleared; the row's ticket count stays, so the same
                    // count can be used for the next number.
                    edtToClear.setText("");
                    // Fetches the profile again so the wallet text shows the balance after the
                    // purchase.
                    getProfile();
                } else {
                    // Any non-2xx response or empty body ends here with this fixed text.
                    Toast.makeText(context, "Failed to load UPI details", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<KuberaBuyTicketResponse> call, @NonNull Throwable t) {
                // Called for network or conversion failures, not for HTTP error codes, which reach
                // onResponse.
                Toast.makeText(context, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests the ticket list and uses only its first entry. The data list must be non-empty
     * whenever the status is true, since get(0) throws on an empty list.
     */
    private void fetchTicketsDetails() {
        Call<KuberaTicketsResponse> call = apiService.getKuberaTickets();
        call.enqueue(new Callback<KuberaTicketsResponse>() {
            @Override
            public void onResponse(@NonNull Call<KuberaTicketsResponse> call,
                                   @NonNull Response<KuberaTicketsResponse> response) {
                Log.e("TAG", "KuberaTicketDetailsResp:\n" + new Gson().toJson(response.body()));
                if (response.isSuccessful() && response.body() != null) {
                    KuberaTicketsResponse data = response.body();
                    if (data.getStatus()) {
                        // Both id and price arrive as strings and are parsed, which replaces the
                        // values taken from the intent; later purchases send these new values.
                        gameId = Integer.parseInt(data.getData().get(0).getId());
                        ticketAmount = Integer.parseInt(data.getData().get(0).getPriceAmount());
                        // The end-time view is filled from the draw time, while the start-time
                        // view comes from the start time.
                        txtStartTime.setText(GlobalMethods.TimeConversionHome(data.getData().get(0).getStartTime()));
                        txtEndTime.setText(GlobalMethods.TimeConversionHome(data.getData().get(0).getDrawTime()));
                        txtPlayDate.setText(GlobalMethods.DateConvertion(data.getData().get(0).getDrawDate()));
                        txtWinAmount.setText("Win ₹" + data.getData().get(0).getWinAmount());
                    }
                } else {
                    Toast.makeText(context, "Failed to load UPI details", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<KuberaTicketsResponse> call,
                                  @NonNull Throwable t) {
                Toast.makeText(context, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs in onCreate and again after each successful purchase, and only updates the wallet text.
     */
    private void getProfile() {
        // Skips the request when no user id was stored, logging instead of contacting the server
        // with an empty id.
        if (userId != null && !userId.isEmpty()) {
            Call<ProfileResponse> call = apiService.get_profile(userId);
            call.enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        ProfileResponse profile = response.body();
                        Log.e("KuberaWinWinActivity", "ProfileResp:\n" + new Gson().toJson(response.body()));
                        String walletAmount = profile.getWallet();
                        // A null or empty wallet value is shown as 0, for example "Wallet: ₹0".
                        if (walletAmount == null || walletAmount.isEmpty()) {
                            walletAmount = "0";
                        }
                        tvBalanceAmount.setText("Wallet: ₹" + walletAmount);
                    } else {
                        // A failed HTTP response is only logged; the user sees no toast, and the
                        // wallet text keeps its previous value.
                        Log.e("API_ERROR", "Profile response failed");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ProfileResponse> call, @NonNull Throwable t) {
                    Log.e("API_ERROR", "Error: " + t.getMessage());
                    // Unlike the HTTP error case, a transport failure also shows a toast.
                    Toast.makeText(context, "Error fetching profile", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Log.e("USER_ID_ERROR", "Cannot fetch profile, userId is null!");
        }
    }

    /**
     * Looks up every view and registers the listeners. Each id must exist in
     * activity_kubera_win_win, or findViewById returns null and the setOnClickListener calls below
     * throw.
     */
    private void initializeView() {
        tvBalanceAmount = findViewById(R.id.tvBalanceAmount);
        txtStartTime = findViewById(R.id.txtStartTime);
        txtEndTime = findViewById(R.id.txtEndTime);
        txtPlayDate = findViewById(R.id.txtPlayDate);
        txtTicketPrice = findViewById(R.id.txtTicketPrice);
        txtWinAmount = findViewById(R.id.txtWinAmount);
        imgBack = findViewById(R.id.imgBack);
        // The pulse animation is started once on the win amount text.
        Animation pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.pulse_fingerprint);
        txtWinAmount.startAnimation(pulseAnimation);
        imgBack.setOnClickListener(this);

        //Add Buttons
        btnAddA = findViewById(R.id.btnAddA);
        btnAddB = findViewById(R.id.btnAddB);
        btnAddC = findViewById(R.id.btnAddC);
        btnAddD = findViewById(R.id.btnAddD);
        btnAddE = findViewById(R.id.btnAddE);
        btnAddF = findViewById(R.id.btnAddF);
        btnAddG = findViewById(R.id.btnAddG);
        btnAddH = findViewById(R.id.btnAddH);
        btnAddI = findViewById(R.id.btnAddI);
        btnAddJ = findViewById(R.id.btnAddJ);

        //Increase Digit
        increaseDigitA = findViewById(R.id.increaseDigitA);
        increaseDigitB = findViewById(R.id.increaseDigitB);
        increaseDigitC = findViewById(R.id.increaseDigitC);
        increaseDigitD = findViewById(R.id.increaseDigitD);
        increaseDigitE = findViewById(R.id.increaseDigitE);
        increaseDigitF = findViewById(R.id.increaseDigitF);
        increaseDigitG = findViewById(R.id.increaseDigitG);
        increaseDigitH = findViewById(R.id.increaseDigitH);
        increaseDigitI = findViewById(R.id.increaseDigitI);
        increaseDigitJ = findViewById(R.id.increaseDigitJ);

        //Ticket Count Digit
        ticketCountDigitA = findViewById(R.id.ticketCountDigitA);
        ticketCountDigitB = findViewById(R.id.ticketCountDigitB);
        ticketCountDigitC = findViewById(R.id.ticketCountDigitC);
        ticketCountDigitD = findViewById(R.id.ticketCountDigitD);
        ticketCountDigitE = findViewById(R.id.ticketCountDigitE);
        ticketCountDigitF = findViewById(R.id.ticketCountDigitF);
        ticketCountDigitG = findViewById(R.id.ticketCountDigitG);
        ticketCountDigitH = findViewById(R.id.ticketCountDigitH);
        ticketCountDigitI = findViewById(R.id.ticketCountDigitI);
        ticketCountDigitJ = findViewById(R.id.ticketCountDigitJ);

        //Decrease Digit
        decreaseDigitA = findViewById(R.id.decreaseDigitA);
        decreaseDigitB = findViewById(R.id.decreaseDigitB);
        decreaseDigitC = findViewById(R.id.decreaseDigitC);
        decreaseDigitD = findViewById(R.id.decreaseDigitD);
        decreaseDigitE = findViewById(R.id.decreaseDigitE);
        decreaseDigitF = findViewById(R.id.decreaseDigitF);
        decreaseDigitG = findViewById(R.id.decreaseDigitG);
        decreaseDigitH = findViewById(R.id.decreaseDigitH);
        decreaseDigitI = findViewById(R.id.decreaseDigitI);
        decreaseDigitJ = findViewById(R.id.decreaseDigitJ);

        //EditText
        etBetNumA = findViewById(R.id.etBetNumA);
        etBetNumB = findViewById(R.id.etBetNumB);
        etBetNumC = findViewById(R.id.etBetNumC);
        etBetNumD = findViewById(R.id.etBetNumD);
        etBetNumE = findViewById(R.id.etBetNumE);
        etBetNumF = findViewById(R.id.etBetNumF);
        etBetNumG = findViewById(R.id.etBetNumG);
        etBetNumH = findViewById(R.id.etBetNumH);
        etBetNumI = findViewById(R.id.etBetNumI);
        etBetNumJ = findViewById(R.id.etBetNumJ);

        // Only views registered here reach onClick, so a new row needs its add, increase and
        // decrease views both looked up and registered here, and also matched in onClick.
        btnAddA.setOnClickListener(this);
        btnAddB.setOnClickListener(this);
        btnAddC.setOnClickListener(this);
        btnAddD.setOnClickListener(this);
        btnAddE.setOnClickListener(this);
        btnAddF.setOnClickListener(this);
        btnAddG.setOnClickListener(this);
        btnAddH.setOnClickListener(this);
        btnAddI.setOnClickListener(this);
        btnAddJ.setOnClickListener(this);
        increaseDigitA.setOnClickListener(this);
        increaseDigitB.setOnClickListener(this);
        increaseDigitC.setOnClickListener(this);
        increaseDigitD.setOnClickListener(this);
        increaseDigitE.setOnClickListener(this);
        increaseDigitF.setOnClickListener(this);
        increaseDigitG.setOnClickListener(this);
        increaseDigitH.setOnClickListener(this);
        increaseDigitI.setOnClickListener(this);
        increaseDigitJ.setOnClickListener(this);
        decreaseDigitA.setOnClickListener(this);
        decreaseDigitB.setOnClickListener(this);
        decreaseDigitC.setOnClickListener(this);
        decreaseDigitD.setOnClickListener(this);
        decreaseDigitE.setOnClickListener(this);
        decreaseDigitF.setOnClickListener(this);
        decreaseDigitG.setOnClickListener(this);
        decreaseDigitH.setOnClickListener(this);
        decreaseDigitI.setOnClickListener(this);
        decreaseDigitJ.setOnClickListener(this);
    }
}
