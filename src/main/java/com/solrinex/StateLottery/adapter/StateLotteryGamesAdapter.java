/*
 * Shows game titles as a tappable list with the selected title underlined. The selected index
 * lives in the adapter. A tap updates it, rebinds every row, and hands the index, not the title,
 * to the listener.
 */
package com.solrinex.StateLottery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;

import java.util.List;

public class StateLotteryGamesAdapter extends RecyclerView.Adapter<StateLotteryGamesAdapter.ViewHolder> {
    private final Context context;
    private final List<String> gameTitles;
    private final OnItemClickListener onItemClickListener;

    // Track selected position
    private int selectedPosition = 0; // Default to first item

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public StateLotteryGamesAdapter(Context context, List<String> gameTitles, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.gameTitles = gameTitles;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_state_lottery_games, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String title = gameTitles.get(position);
        holder.gameTitle.setText(title);

        // Underline selected position
        if (holder.getAdapterPosition() == selectedPosition) {
            // OR keeps other paint flags; the else branch clears only the underline bit a recycled
            // holder may still carry.
            holder.gameTitle.setPaintFlags(holder.gameTitle.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        } else {
            holder.gameTitle.setPaintFlags(holder.gameTitle.getPaintFlags() & ~android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        }

        // Handle item clicks
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition(); // Get the correct position
            if (adapterPosition != RecyclerView.NO_POSITION) { // Ensure valid position
                selectedPosition = adapterPosition;
                // Every row is rebound rather than only the old and new ones, which is how the
                // previous underline is cleared without keeping its index.
                notifyDataSetChanged(); // Refresh RecyclerView
                // Called after the refresh is requested, with the index into gameTitles.
                onItemClickListener.onItemClick(adapterPosition); // Notify listener
            }
        });
    }

    @Override
    public int getItemCount() {
        return gameTitles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView gameTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            gameTitle = itemView.findViewById(R.id.gameTitle);
        }
    }
}
