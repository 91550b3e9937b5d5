/*
 * Shows history entries in a RecyclerView and swaps in a "no history" text when the list is empty.
 * The entries are built in onCreate from fixed values, with amounts formatted as Indian rupee
 * strings. The back icon briefly dims before the screen closes.
 */
package com.solrinex.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.profile.adapter.HistoryAdapter;
import com.solrinex.profile.model.History;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HistoryActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private HistoryAdapter adapter;
    private List<History> historyList;
    private TextView tvNoHistory;
    private ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        recyclerView = findViewById(R.id.recyclerView);
        tvNoHistory = findViewById(R.id.tvNoHistory);
        ivBack = findViewById(R.id.ivBack);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ivBack.setOnClickListener(v -> {
            // Fades to half opacity over 100 ms, then restores full opacity and finishes in the
            // end action.
            ivBack.animate().alpha(0.5f).setDuration(100).withEndAction(() -> {
                        ivBack.animate().alpha(1f).setDuration(100);
                        finish();
                    }
            );
        });


        historyList = new ArrayList<>();
        historyList.add(new History("08/02/2025", "OA-1068",formatCurrency(2000)));
        historyList.add(new History("08/02/2025", "OA-1023", formatCurrency(1000)));
        historyList.add(new History("08/02/2025", "OA-1076",formatCurrency(5000)));
        historyList.add(new History("08/02/2025", "OA-1234",formatCurrency(2000)));

        adapter = new HistoryAdapter(this, historyList);
        recyclerView.setAdapter(adapter);

        // Exactly one of the list and the empty-state text is visible; with the four fixed
        // entries, the list is shown.
        if (historyList.isEmpty()) {
            tvNoHistory.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tvNoHistory.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }


    }
    private String formatCurrency(int amount) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        // Uses the en-IN currency format and strips ".00", so 2000 becomes something like
        // "₹2,000". Whole-number int input always produces ".00" to strip.
        return formatter.format(amount).replace(".00", "");
    }
}
