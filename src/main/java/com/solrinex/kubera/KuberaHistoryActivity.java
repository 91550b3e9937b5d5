/*
 * Shows the user's Kubera ticket history in one list, switched between three tabs that each fetch
 * a different history from the server. onCreate reads the user id from preferences and passes it
 * to every request, then initializeView wires the clicks and loads the current-tab history first.
 * A tab click restyles the three tabs and starts an asynchronous request. If that request is still
 * the latest when its reply arrives, the reply either installs a new list adapter or, when the
 * server reports a false status, hides the list and shows the server's message instead.
 */
package com.solrinex.kubera;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solrinex.R;
import com.solrinex.home.PrefConnect;
import com.solrinex.kubera.adapter.KuberaHistoryAdapter;
import com.solrinex.kubera.response.KuberaHistoryResponse;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;
import com.solrinex.utils.GlobalMethods;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KuberaHistoryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the activity itself, set in onCreate; the callbacks use it for adapters, toasts and
     * resource lookups.
     */
    Context context;
    ApiService apiService;
    /**
     * Read from preferences under "user_id" with an empty default, so requests carry an empty id
     * when nothing was stored.
     */
    private String userId = "";
    private ImageView imgBack;
    private TextView txtCurrent, txtAll, txtWinning, txtInfo;
    /**
     * Replaced with a new adapter on each successful reply rather than updated in place.
     */
    KuberaHistoryAdapter kuberaHistoryAdapter;
    private RecyclerView recyclerHistoryAll;
    /** The request of the tab tapped last; replies to earlier ones are ignored. */
    private Call<KuberaHistoryResponse> lastCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_kubera_history);
        getSupportActionBar().hide();
        context = this;
        // userId and apiService must be set before initializeView, because it starts the first
        // request straight away.
        userId = PrefConnect.readString(context, "user_id", "");
        apiService = RetrofitClient.getClient().create(ApiService.class);
        initializeView();
    }

    private void initializeView() {
        txtCurrent = findViewById(R.id.txtCurrent);
        txtInfo = findViewById(R.id.txtInfo);
        txtAll = findViewById(R.id.txtAll);
        txtWinning = findViewById(R.id.txtWinning);
        imgBack = findViewById(R.id.imgBack);
        recyclerHistoryAll = findViewById(R.id.recyclerHistoryAll);
        imgBack.setOnClickListener(this);
        txtCurrent.setOnClickListener(this);
        txtAll.setOnClickListener(this);
        txtWinning.setOnClickListener(this);

        // Loads the current tab on open; the tab styling shown at this point comes from the
        // layout, since no code here sets it.
        fetchCurrentHistoryDetails();
    }

    @Override
    public void onClick(View view) {
        int clickId = view.getId();
        // Every tapped view, the back arrow included, pulses to 1.2 times its size and back over
        // 300 ms. start() returns at once, so the branch below runs without waiting for the
        // animation.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(300); // Animation duration
        animatorSet.start();

        if (clickId == R.id.imgBack) {
            finish();
        } else if (clickId == R.id.txtCurrent) {
            // The call is asynchronous, so the tab restyles at once and the list fills in later.
            // Earlier calls are not cancelled, but their replies are ignored, so after quick tab
            // switches the list shows the tapped tab's tickets.
            fetchCurrentHistoryDetails();
            // Each branch sets all three tabs, one with the selected background and white text and
            // two with the plain background and black text, so the result does not depend on which
            // tab was selected before.
            txtCurrent.setBackground(ContextCompat.getDrawable(context, R.drawable.backround_selector));
            txtCurrent.setTextColor(ContextCompat.getColor(context, R.color.white));
            txtAll.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_drawn_no_soft));
            txtAll.setTextColor(ContextCompat.getColor(context, R.color.black));
            txtWinning.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_drawn_no_soft));
            txtWinning.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else if (clickId == R.id.txtAll) {
            fetchHistoryDetails();
            txtCurrent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_drawn_no_soft));
            txtCurrent.setTextColor(ContextCompat.getColor(context, R.color.black));
            txtAll.setBackground(ContextCompat.getDrawable(context, R.drawable.backround_selector));
            txtAll.setTextColor(ContextCompat.getColor(context, R.color.white));
            txtWinning.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_drawn_no_soft));
            txtWinning.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else if (clickId == R.id.txtWinning) {
            fetchWinningHistoryDetails();
            txtCurrent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_drawn_no_soft));
            txtCurrent.setTextColor(ContextCompat.getColor(context, R.color.black));
            txtAll.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_drawn_no_soft));
            txtAll.setTextColor(ContextCompat.getColor(context, R.color.black));
            txtWinning.setBackground(ContextCompat.getDrawable(context, R.drawable.backround_selector));
            txtWinning.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * Requests the full history for userId. Recording the call in lastCall before enqueue makes
     * every request started earlier stale, so their replies are dropped in onResponse.
     */
    private void fetchHistoryDetails() {
        Log.e("TAG", "KuberaAllHistoryReq:" + "\nUserId: " + userId);
        Call<KuberaHistoryResponse> call = apiService.getKuberaHistory(userId);
        lastCall = call;
        call.enqueue(new Callback<KuberaHistoryResponse>() {
            @Override
            public void onResponse(Call<KuberaHistoryResponse> call, Response<KuberaHistoryResponse> response) {
                // A reference comparison: Retrofit hands back the same Call object that was
                // enqueued and runs this callback on the Android main thread, where lastCall is
                // also set, so only the newest request matches.
                if (call != lastCall) return;
                // Logs the body before any check, so a missing body is logged as the text null.
                Log.e("TAG", "KuberaTicketDetailsResp:\n" + new Gson().toJson(response.body()));
                // An HTTP error status or an empty body leads to the fixed toast in the else
                // branch, and the list and txtInfo keep whatever they showed before.
                if (response.isSuccessful() && response.body() != null) {
                    KuberaHistoryResponse data = response.body();
                    if (data.getStatus()) {
                        // A fresh adapter and layout manager are attached on every success, so
                        // earlier results are replaced rather than merged.
                        kuberaHistoryAdapter = new KuberaHistoryAdapter(context, data.getResults());
                        recyclerHistoryAll.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        recyclerHistoryAll.setAdapter(kuberaHistoryAdapter);
                        // Both visibility calls are needed because an earlier false-status reply
                        // may have hidden the list and shown txtInfo.
                        recyclerHistoryAll.setVisibility(View.VISIBLE);
                        txtInfo.setVisibility(View.GONE);
                    } else {
                        // A false status hides the list and shows the server's message both as a
                        // toast and in txtInfo.
                        recyclerHistoryAll.setVisibility(View.GONE);
                        txtInfo.setVisibility(View.VISIBLE);
                        GlobalMethods.Toast(context, data.getMessage());
                        txtInfo.setText(data.getMessage());
                    }
                } else {
                    Toast.makeText(context, "Failed to load UPI details", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<KuberaHistoryResponse> call, Throwable t) {
                // Network and conversion failures arrive here; only a toast is shown, and the list
                // keeps what the previous reply put there.
                Toast.makeText(context, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Matches fetchHistoryDetails apart from the endpoint and log tags, so a change to reply
     * handling has to be made in all three fetch methods.
     */
    private void fetchWinningHistoryDetails() {
        Log.e("TAG", "KuberaWinningHistoryReq:" + "\nUserId: " + userId);
        Call<KuberaHistoryResponse> call = apiService.getKuberaWinningHistory(userId);
        lastCall = call;
        call.enqueue(new Callback<KuberaHistoryResponse>() {
            @Override
            public void onResponse(Call<KuberaHistoryResponse> call, Response<KuberaHistoryResponse> response) {
                // A winning-history reply that arrives after the user has moved to another tab is
                // discarded here.
                if (call != lastCall) return;
                Log.e("TAG", "KuberaWinningHistoryResp:\n" + new Gson().toJson(response.body()));
                if (response.isSuccessful() && response.body() != null) {
                    KuberaHistoryResponse data = response.body();
                    if (data.getStatus()) {
                        kuberaHistoryAdapter = new KuberaHistoryAdapter(context, data.getResults());
                        recyclerHistoryAll.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        recyclerHistoryAll.setAdapter(kuberaHistoryAdapter);
                        recyclerHistoryAll.setVisibility(View.VISIBLE);
                        txtInfo.setVisibility(View.GONE);
                    } else {
                        recyclerHistoryAll.setVisibility(View.GONE);
                        txtInfo.setVisibility(View.VISIBLE);
                        GlobalMethods.Toast(context, data.getMessage());
                        txtInfo.setText(data.getMessage());
                    }
                } else {
                    Toast.makeText(context, "Failed to load UPI details", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<KuberaHistoryResponse> call, Throwable t) {
                Toast.makeText(context, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Called both at startup and from the current tab; as the first request of the activity, it
     * sets lastCall for the first time.
     */
    private void fetchCurrentHistoryDetails() {
        Log.e("TAG", "KuberaCurrentHistoryReq:" + "\nUserId: " + userId);
        Call<KuberaHistoryResponse> call = apiService.getKuberaCurrentHistory(userId);
        lastCall = call;
        call.enqueue(new Callback<KuberaHistoryResponse>() {
            @Override
            public void onResponse(Call<KuberaHistoryResponse> call, Response<KuberaHistoryResponse> response) {
                // Drops the reply when a later tab tap has started another request, including the
                // startup request if the user switches tabs before it returns.
                if (call != lastCall) return;
                Log.e("TAG", "KuberaCurrentHistoryResp:\n" + new Gson().toJson(response.body()));
                if (response.isSuccessful() && response.body() != null) {
                    KuberaHistoryResponse data = response.body();
                    if (data.getStatus()) {
                        kuberaHistoryAdapter = new KuberaHistoryAdapter(context, data.getResults());
                        recyclerHistoryAll.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        recyclerHistoryAll.setAdapter(kuberaHistoryAdapter);
                        recyclerHistoryAll.setVisibility(View.VISIBLE);
                        txtInfo.setVisibility(View.GONE);
                    } else {
                        recyclerHistoryAll.setVisibility(View.GONE);
                        txtInfo.setVisibility(View.VISIBLE);
                        GlobalMethods.Toast(context, data.getMessage());
                        txtInfo.setText(data.getMessage());
                    }
                } else {
                    // Reached on an HTTP error status or an empty body; the list and txtInfo are
                    // left unchanged.
                    Toast.makeText(context, "Failed to load UPI details", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<KuberaHistoryResponse> call, Throwable t) {
                // Shows the failure's message as a toast only; the list and txtInfo are left as
                // they were.
                Toast.makeText(context, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
