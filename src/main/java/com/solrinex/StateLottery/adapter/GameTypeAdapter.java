/*
 * Shows a list of game-type strings as RecyclerView rows and keeps one row underlined as the
 * selection. The adapter holds the selected index. A tap moves it, rebinds the old and new rows so
 * the underline follows, and passes the tapped string to the listener. The list is kept by
 * reference, not copied.
 */
package com.solrinex.StateLottery.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;

import java.util.List;

public class GameTypeAdapter extends RecyclerView.Adapter<GameTypeAdapter.GameTypeViewHolder> {

    private final List<String> gameTypes;
    private final OnGameTypeClickListener listener;
    /**
     * Starts at 0, so the first row is underlined before any tap; with an empty list no row
     * matches.
     */
    private int selectedPosition = 0; // Default to first item

    public interface OnGameTypeClickListener {
        void onGameTypeClick(String gameType);
    }

    public GameTypeAdapter(List<String> gameTypes, OnGameTypeClickListener listener) {
        this.gameTypes = gameTypes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public GameTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_game_type, parent, false);
        return new GameTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameTypeViewHolder holder, int position) {
        String gameType = gameTypes.get(position);
        holder.textView.setText(gameType);

        // Update underline visibility
        if (position == selectedPosition) {
            // OR-ing in the flag keeps any other paint flags on the TextView; the else branch
            // clears only the underline bit, which a recycled holder may still carry from an
            // earlier row.
            holder.textView.setPaintFlags(holder.textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            holder.textView.setPaintFlags(holder.textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }

        holder.itemView.setOnClickListener(v -> {
            // A holder no longer bound (a quick second tap while its row is rebound) has no position.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            int oldPosition = selectedPosition;
            selectedPosition = holder.getAdapterPosition();

            // Only the two affected rows are rebound; tapping the already selected row makes both
            // calls refresh that same row.
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);

            listener.onGameTypeClick(gameTypes.get(selectedPosition));
        });
    }

    @Override
    public int getItemCount() {
        return gameTypes.size();
    }

    static class GameTypeViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        GameTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvGameType);
        }
    }


}
