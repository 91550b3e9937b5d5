/*
 * Lists commission bonus tiers in a RecyclerView from three fixed entries built in onCreate. The
 * back icon simply closes the screen.
 */
package com.solrinex.profile;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.profile.adapter.MyCommissionAdapter;
import com.solrinex.profile.model.Commission;

import java.util.ArrayList;
import java.util.List;

public class MyCommissionActivity extends AppCompatActivity {

    private ImageView ivBack;

    private RecyclerView recyclerView;
    private MyCommissionAdapter adapter;
    private List<Commission> commissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_commission);

        recyclerView = findViewById(R.id.recyclerView);
        ivBack = findViewById(R.id.ivBack);

        getSupportActionBar().hide();

        ivBack.setOnClickListener(v -> finish());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Hardcoded Data
        commissions = new ArrayList<>();
        commissions.add(new Commission("Bonus 1", "200", "1", "200", "0/1", "0/1"));
        commissions.add(new Commission("Bonus 2", "600", "3", "500", "0/3", "0/3"));
        commissions.add(new Commission("Bonus 3", "2000", "10", "500", "0/10", "0/10"));

        adapter = new MyCommissionAdapter(this, commissions);
        recyclerView.setAdapter(adapter);
    }
}
