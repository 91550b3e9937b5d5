/*
 * Displays agent levels in a RecyclerView, one item_agent_level row per AgentLevel, showing its
 * level and its team member, recharge and betting values.
 */
package com.solrinex.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.profile.model.AgentLevel;

import java.util.List;

public class AgentLevelAdapter extends RecyclerView.Adapter<AgentLevelAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. Changes the caller makes to this list reach the screen only
     * after the adapter is notified.
     */
    private List<AgentLevel> agentLevels;
    private Context context;

    public AgentLevelAdapter(Context context, List<AgentLevel> agentLevels) {
        this.context = context;
        this.agentLevels = agentLevels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed so
        // the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_agent_level, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AgentLevel agentLevel = agentLevels.get(position);

        holder.tvLevel.setText(agentLevel.level);
        holder.tvTeamMembers.setText(agentLevel.teamMembers);
        holder.tvTeamRecharge.setText(agentLevel.teamRecharge);
        holder.tvTeamBetting.setText(agentLevel.teamBetting);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and its size is the row count.
        return agentLevels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLevel, tvTeamMembers, tvTeamRecharge, tvTeamBetting;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLevel = itemView.findViewById(R.id.tvLevel);
            tvTeamMembers = itemView.findViewById(R.id.tvTeamMembers);
            tvTeamRecharge = itemView.findViewById(R.id.tvTeamRecharge);
            tvTeamBetting = itemView.findViewById(R.id.tvTeamBetting);
        }
    }
}
