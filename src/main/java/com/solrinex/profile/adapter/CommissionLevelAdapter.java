/*
 * Displays commission rates in a RecyclerView, one item_commission_level row per CommissionLevel,
 * showing its level and four tier values taken straight from the model's fields.
 */
package com.solrinex.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.profile.model.CommissionLevel;

import java.util.List;

public class CommissionLevelAdapter extends RecyclerView.Adapter<CommissionLevelAdapter.ViewHolder> {

    /**
     * Kept by reference and read on every bind, so later edits show only after a notify call.
     */
    private List<CommissionLevel> commissionLevels;
    private Context context;

    public CommissionLevelAdapter(Context context, List<CommissionLevel> commissionLevels) {
        this.context = context;
        this.commissionLevels = commissionLevels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the stored context and attachToRoot false, because RecyclerView attaches
        // each row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_commission_level, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommissionLevel commissionLevel = commissionLevels.get(position);

        holder.tvLevel.setText(commissionLevel.level);
        holder.tvTier1.setText(commissionLevel.tier1);
        holder.tvTier2.setText(commissionLevel.tier2);
        holder.tvTier3.setText(commissionLevel.tier3);
        holder.tvTier4.setText(commissionLevel.tier4);
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; an empty list shows no rows.
        return commissionLevels.size();
    }

    /**
     * Caches the five TextViews once per row, so binding avoids repeated findViewById lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLevel, tvTier1, tvTier2, tvTier3, tvTier4;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLevel = itemView.findViewById(R.id.tvLevel);
            tvTier1 = itemView.findViewById(R.id.tvTier1);
            tvTier2 = itemView.findViewById(R.id.tvTier2);
            tvTier3 = itemView.findViewById(R.id.tvTier3);
            tvTier4 = itemView.findViewById(R.id.tvTier4);
        }
    }
}
