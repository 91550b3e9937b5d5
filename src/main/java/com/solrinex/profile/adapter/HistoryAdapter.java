/*
 * Binds each History entry's date, number and winning amount into a row whose three text views are
 * looked up once per holder. The adapter keeps the list it is given and reads it on every bind and
 * count call.
 */
package com.solrinex.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.profile.model.History;

import java.util.List;

/**
 * One item_history row per History entry: date, number and winning amount.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private final Context context;
    private final List<History> historyList;

    public HistoryAdapter(Context context, List<History> historyList) {
        this.context = context;
        this.historyList = historyList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context and attachToRoot false, because RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        History history = historyList.get(position);
        holder.tvDate.setText(history.getDate());
        holder.tvNumber.setText(history.getNumber());
        // Values are shown as the History getters return them, without formatting.
        holder.tvWinningAmount.setText(history.getWinningAmount());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null.
        return historyList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Cached per row, so rebinding only sets text.
         */
        TextView tvDate, tvNumber, tvWinningAmount;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvNumber = itemView.findViewById(R.id.tvNumber);
            tvWinningAmount = itemView.findViewById(R.id.tvWinningAmount);
        }
    }
}
