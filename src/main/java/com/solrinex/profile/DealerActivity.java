/*
 * Shows a dealer profile screen: a header of name, level and team figures, then two vertical
 * lists, one of agent levels and one of commission levels. Everything is set once in onCreate from
 * hard-coded literals; no value here comes from the network or the intent. Views are looked up
 * only after setContentView, and each list is filled in full before it is handed to
 * AgentLevelAdapter or CommissionLevelAdapter.
 */
package com.solrinex.profile;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.profile.adapter.AgentLevelAdapter;
import com.solrinex.profile.adapter.CommissionLevelAdapter;
import com.solrinex.profile.model.AgentLevel;
import com.solrinex.profile.model.CommissionLevel;

import java.util.ArrayList;
import java.util.List;

public class DealerActivity extends AppCompatActivity {

    private ImageView ivBack;
    private TextView tvName, tvLevel, tvTeamMembers, tvTeamRecharge, tvTeamBetting, tvCommission;
    private CommissionLevelAdapter commissionLevelAdapter;
    private AgentLevelAdapter agentLevelAdapter;
    private RecyclerView recyclerAgentLevels, recyclerCommissionLevels;
    private List<AgentLevel> agentLevels;
    private List<CommissionLevel> commissionLevels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer);

        // findViewById returns null unless setContentView has already inflated activity_dealer, so
        // these lookups must stay after it.
        ivBack = findViewById(R.id.ivBack);
        tvName = findViewById(R.id.tvName);
        tvLevel = findViewById(R.id.tvLevel);
        tvTeamMembers = findViewById(R.id.tvTeamMembers);
        tvTeamRecharge = findViewById(R.id.tvTeamRecharge);
        tvTeamBetting = findViewById(R.id.tvTeamBetting);
        tvCommission = findViewById(R.id.tvCommission);
        recyclerAgentLevels = findViewById(R.id.recyclerAgentLevels);
        recyclerCommissionLevels = findViewById(R.id.recyclerCommissionLevels);

        // Hides the toolbar only when the theme supplies one; with a theme that has no action bar,
        // getSupportActionBar returns null.
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        // The back arrow just finishes this activity.
        ivBack.setOnClickListener(v -> finish());

        // Sample data
        tvName.setText("Sample Dealer");
        // Header values are fixed strings with the rupee sign and Indian digit grouping already
        // written in, so nothing formats or computes them.
        tvLevel.setText("Level 1");
        tvTeamMembers.setText("Team Members: 20");
        tvTeamRecharge.setText("Team Recharge: ₹50,000");
        tvTeamBetting.setText("Team Betting: ₹2,50,000");
        tvCommission.setText("Commission: 0.09%");

        // Both lists use a default vertical LinearLayoutManager; without one a RecyclerView lays
        // out no rows.
        recyclerAgentLevels.setLayoutManager(new LinearLayoutManager(this));
        recyclerCommissionLevels.setLayoutManager(new LinearLayoutManager(this));

        // Twelve agent rows: the same four levels, 1 to 4, added in three identical blocks, each
        // row carrying a label, a numeric string and two preformatted rupee amounts.
        agentLevels = new ArrayList<>();
        agentLevels.add(new AgentLevel("Level 1", "20", "₹10,000", "₹1,00,000"));
        agentLevels.add(new AgentLevel("Level 2", "100", "₹20,000", "₹2,00,000"));
        agentLevels.add(new AgentLevel("Level 3", "500", "₹30,000", "₹3,00,000"));
        agentLevels.add(new AgentLevel("Level 4", "1500", "₹40,000", "₹4,00,000"));

        agentLevels.add(new AgentLevel("Level 1", "20", "₹10,000", "₹1,00,000"));
        agentLevels.add(new AgentLevel("Level 2", "100", "₹20,000", "₹2,00,000"));
        agentLevels.add(new AgentLevel("Level 3", "500", "₹30,000", "₹3,00,000"));
        agentLevels.add(new AgentLevel("Level 4", "1500", "₹40,000", "₹4,00,000"));

        agentLevels.add(new AgentLevel("Level 1", "20", "₹10,000", "₹1,00,000"));
        agentLevels.add(new AgentLevel("Level 2", "100", "₹20,000", "₹2,00,000"));
        agentLevels.add(new AgentLevel("Level 3", "500", "₹30,000", "₹3,00,000"));
        agentLevels.add(new AgentLevel("Level 4", "1500", "₹40,000", "₹4,00,000"));

        // Twelve commission rows with labels 1 to 4 repeated three times; every row has the same
        // four percentages, 0.90%, 0.40%, 0.12% and 0.01%.
        commissionLevels = new ArrayList<>();
        commissionLevels.add(new CommissionLevel("1", "0.90%", "0.40%", "0.12%", "0.01%"));
        commissionLevels.add(new CommissionLevel("2", "0.90%", "0.40%", "0.12%", "0.01%"));
        commissionLevels.add(new CommissionLevel("3", "0.90%", "0.40%", "0.12%", "0.01%"));
        commissionLevels.add(new CommissionLevel("4", "0.90%", "0.40%", "0.12%", "0.01%"));
        commissionLevels.add(new CommissionLevel("1", "0.90%", "0.40%", "0.12%", "0.01%"));
        commissionLevels.add(new CommissionLevel("2", "0.90%", "0.40%", "0.12%", "0.01%"));
        commissionLevels.add(new CommissionLevel("3", "0.90%", "0.40%", "0.12%", "0.01%"));
        commissionLevels.add(new CommissionLevel("4", "0.90%", "0.40%", "0.12%", "0.01%"));
        commissionLevels.add(new CommissionLevel("1", "0.90%", "0.40%", "0.12%", "0.01%"));
        commissionLevels.add(new CommissionLevel("2", "0.90%", "0.40%", "0.12%", "0.01%"));
        commissionLevels.add(new CommissionLevel("3", "0.90%", "0.40%", "0.12%", "0.01%"));
        commissionLevels.add(new CommissionLevel("4", "0.90%", "0.40%", "0.12%", "0.01%"));

        // The adapters get the filled lists themselves; adding to a list later would need the
        // adapter notified before the change shows.
        agentLevelAdapter = new AgentLevelAdapter(this, agentLevels);
        commissionLevelAdapter = new CommissionLevelAdapter(this, commissionLevels);

        recyclerAgentLevels.setAdapter(agentLevelAdapter);
        recyclerCommissionLevels.setAdapter(commissionLevelAdapter);
    }
}
