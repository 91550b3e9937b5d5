/*
 * Shows a list of StateLotteryTickets in a RecyclerView, one row per ticket, each row inflated
 * from item_state_lottery_number. The list is kept by reference exactly as the constructor got it.
 * No method here replaces the list or calls a notify method, so outside changes appear only when
 * the RecyclerView rebinds. RecyclerView asks getItemCount for the size, then calls
 * onCreateViewHolder for new rows and onBindViewHolder to fill them. Each stage writes a debug log
 * line.
 */
package com.solrinex.profile.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.profile.model.StateLotteryTickets;

import java.util.List;

public class StateLotteryHistoryAdapter extends RecyclerView.Adapter<StateLotteryHistoryAdapter.ViewHolder> {

    /**
     * Null is accepted here, and getItemCount turns it into zero rows.
     */
    private List<StateLotteryTickets> itemList;

    public StateLotteryHistoryAdapter(List<StateLotteryTickets> itemList) {
        this.itemList = itemList;
        Log.d("AdapterInit", "Adapter created with item count: " + (itemList != null ? itemList.size() : 0));  // ✅ Log item count
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("AdapterCheck", "onCreateViewHolder called");  // ✅ Check when UI items are created
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_state_lottery_number, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so a null list never reaches this
        // get.
        StateLotteryTickets item = itemList.get(position);

        // ✅ Log the values being displayed
        Log.d("AdapterCheck", "Binding item at position: " + position +
                " | DigitType: " + item.getDigitType() +
                " | Number: " + item.getNumber() +
                " | Prize: " + item.getPrize() +
                " | Winning: " + item.getWinning());

        // Bind data to views
        holder.tvDigitType.setText(item.getDigitType());
        // Labels are added only here, so a ticket with number "27" and prize "10" shows "Number:
        // 27" and "Bet: ₹10". The digit type and winning text are shown as stored.
        holder.tvNumber.setText("Number: " + item.getNumber());
        holder.tvPrize.setText("Bet: ₹" + item.getPrize());
        holder.tvWinning.setText(item.getWinning());

        // Set text color dynamically
        try {
            // The stored int is passed straight to setTextColor as a packed color. It is set on
            // every bind, so a recycled row never keeps an earlier ticket's color.
            int color = item.getTextColor(); // Should be a valid color value
            holder.tvWinning.setTextColor(color);
        } catch (Exception e) {
            Log.e("AdapterCheck", "Error setting text color: " + e.getMessage());
            holder.tvWinning.setTextColor(Color.BLACK); // Default fallback
        }
    }

    @Override
    public int getItemCount() {
        int count = (itemList != null) ? itemList.size() : 0;
        Log.d("AdapterCheck", "getItemCount: " + count); // ✅ Log item count
        return count;
    }

    /**
     * Finds the four text views once per inflated row, so later binds reuse them instead of
     * searching the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDigitType, tvNumber, tvPrize, tvWinning;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDigitType = itemView.findViewById(R.id.tvDigitType);
            tvNumber = itemView.findViewById(R.id.tvNumber);
            tvPrize = itemView.findViewById(R.id.tvPrize);
            tvWinning = itemView.findViewById(R.id.tvWinning);
        }
    }
}
