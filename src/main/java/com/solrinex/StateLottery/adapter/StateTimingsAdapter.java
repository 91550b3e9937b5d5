/*
 * Shows draw times from TimingsStateLottery items as selectable tiles, converting times from
 * "HH:mm:ss" to 12-hour text. One index is selected. The constructor selects the first item and
 * reports it to the listener at once, so the caller gets a timing before the list is shown. A tap
 * moves the selection through setSelectedPosition, which rebinds only the old and new tiles, and
 * then reports the tapped item.
 */
package com.solrinex.StateLottery.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.StateLottery.model.TimingsStateResponse.TimingsStateLottery;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StateTimingsAdapter extends RecyclerView.Adapter<StateTimingsAdapter.ViewHolder> {
    private final Context context;
    private final List<TimingsStateLottery> timingsList;
    private final OnTimingSelectedListener listener;
    /**
     * -1 means nothing is selected; it stays that way only when the list starts empty.
     */
    private int selectedPosition = -1;

    public interface OnTimingSelectedListener {
        void onTimingSelected(TimingsStateLottery timing);
    }

    public StateTimingsAdapter(Context context, List<TimingsStateLottery> timingsList, OnTimingSelectedListener listener) {
        this.context = context;
        this.timingsList = timingsList;
        this.listener = listener;

        // Auto-select first item if available
        if (!timingsList.isEmpty()) {
            selectedPosition = 0;
            if (listener != null) {
                // Runs inside the constructor, so the listener has to cope with being called
                // before this adapter is set on its RecyclerView.
                listener.onTimingSelected(timingsList.get(0));
            }
        }
    }

    public void setSelectedPosition(int position) {
        // Reselecting the current index does nothing; otherwise both rows are rebound so the old
        // highlight is cleared and the new one drawn.
        if (selectedPosition != position) {
            int previous = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
        }
    }

    @NonNull
    @Override
    public StateTimingsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_state_timing, parent, false);
        return new StateTimingsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StateTimingsAdapter.ViewHolder holder, int position) {
        TimingsStateLottery timingItem = timingsList.get(position);

        // A null item or time gets an empty, unselected row without a click handler, clearing what a
        // recycled row showed before.
        if (timingItem != null && timingItem.getTime() != null) {
            // Convert 24-hour to 12-hour format
            String formattedTime = convertTo12HourFormat(timingItem.getTime());
            holder.txtTime.setText(formattedTime);

            // Log to check if time is set
            Log.d("Adapter", "Formatted time: " + formattedTime);

            // Update selection UI
            if (position == selectedPosition) {
                holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_timing_selected));
                holder.txtTime.setTextColor(ContextCompat.getColor(context, R.color.black));
            } else {
                holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_timing_default));
                holder.txtTime.setTextColor(ContextCompat.getColor(context, R.color.grey));
            }

            // Handle item click
            holder.itemView.setOnClickListener(v -> {
                // Uses the position captured at bind time; the selection display is refreshed
                // before the listener hears about the tap.
                setSelectedPosition(position);
                if (listener != null) {
                    listener.onTimingSelected(timingItem);
                }
            });
        } else {
            Log.e("Adapter", "Null time value at position: " + position);
            holder.txtTime.setText("");
            holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_timing_default));
            // Clearing the handler stops a recycled tile from keeping a click action that would
            // select a different timing.
            holder.itemView.setOnClickListener(null);
        }
    }


    // Helper method to convert time format
    private String convertTo12HourFormat(String time) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
            // "14:30:00" becomes "2:30 PM" in an English locale; the AM/PM text follows the device
            // locale.
            Date date = inputFormat.parse(time);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that does not match "HH:mm:ss", such as "14:30", has its stack trace printed
            // and is shown unchanged.
            return time; // Return original if parsing fails
        }
    }

    @Override
    public int getItemCount() {
        return timingsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTime;
        LinearLayout container;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTime = itemView.findViewById(R.id.txtTime);
            container = itemView.findViewById(R.id.container);
        }
    }
}
