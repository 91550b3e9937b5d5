/*
 * Shows draw timings as a row of 12-hour time chips, keeps one of them selected and reports each
 * selection to a listener. The constructor selects the first timing, so the listener hears of it
 * before any row is bound. After that, a tap on a bound row calls selectItem, which moves the
 * selection, redraws the old and new rows and passes the timing's time, drawn number, ticket id
 * and date to the listener. The list is held by reference, so edits to it need the usual adapter
 * notifications.
 */
package com.solrinex.digitsgame.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.digitsgame.model.TimingsDigitsResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DigitsTimingsAdapter extends RecyclerView.Adapter<DigitsTimingsAdapter.ViewHolder> {

    /**
     * Receives the fields of the chosen timing; it is called on every selection, including a
     * repeat tap on the row that is already selected.
     */
    public interface OnTimingSelectedListener {

        void onTimingSelected(String selectedTime, String drawnNo, String ticketId, String selectedDate);

    }

    private final Context context;
    private final List<TimingsDigitsResponse> timingsList;
    /**
     * Index of the highlighted row, or -1 before the first selection; selectItem only ever stores
     * an in-range index here.
     */
    private int selectedPosition = -1;
    private final OnTimingSelectedListener listener;

    public DigitsTimingsAdapter(Context context, List<TimingsDigitsResponse> timingsList, OnTimingSelectedListener listener) {
        this.context = context;
        this.timingsList = timingsList;
        this.listener = listener;

        // by default first item select aagum and apply its color + text
        if (!timingsList.isEmpty()) {
            selectItem(0, false); // false = call methods only, don't notify yet
        }
    }

    /**
     * Invalid positions are ignored and the listener is not called. With notify true both rows are
     * rebound; moving from 0 to 3, for example, calls notifyItemChanged(0) and then
     * notifyItemChanged(3). With false nothing is redrawn, which suits the constructor, where no
     * rows exist yet.
     */
    public void selectItem(int position, boolean notify) {
        if (position < 0 || position >= timingsList.size()) return;

        int previous = selectedPosition;
        selectedPosition = position;

        if (notify) {
            if (previous != -1) notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
        }

        if (listener != null) {
            TimingsDigitsResponse timing = timingsList.get(position);
            String selectedDate = timing.getDate();
            listener.onTimingSelected(timing.getTime(), timing.getDrawnNo(), timing.getTicket_id(), selectedDate);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_timings_for_digits, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TimingsDigitsResponse timing = timingsList.get(position);

        // A null entry or null time shows an empty, unselected row that takes no tap.
        if (timing != null && timing.getTime() != null) {

            // 24h -> 12h convert
            String time24 = timing.getTime();
            String time12 = convertTo12HourFormat(time24);

            holder.txtTime.setText(time12);

            // The highlight follows selectedPosition, so after selectItem rebinds the two changed
            // rows, only those two switch styles.
            if (position == selectedPosition) {
                holder.txtTime.setBackground(ContextCompat.getDrawable(context, R.drawable.backround_selector));
                holder.txtTime.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.txtTime.setBackground(ContextCompat.getDrawable(context, R.drawable.backround_unselector));
                holder.txtTime.setTextColor(ContextCompat.getColor(context, R.color.black));
            }

            holder.itemView.setOnClickListener(v -> {
                selectItem(position, true);
            });
        } else {
            holder.txtTime.setText("");
            holder.txtTime.setBackground(ContextCompat.getDrawable(context, R.drawable.backround_unselector));
            holder.itemView.setOnClickListener(null);
        }
    }
    /**
     * Parses the text as "HH:mm" and reformats it as "h:mm a", so "14:05" becomes "2:05 PM" in an
     * English locale; the AM/PM marker follows the device locale. Text that does not parse is
     * returned unchanged.
     */
    private String convertTo12HourFormat(String time24) {
        try {
            SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
            SimpleDateFormat sdf12 = new SimpleDateFormat("h:mm a", Locale.getDefault());
            Date date = sdf24.parse(time24);
            return sdf12.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return time24; // fallback
        }
    }


    @Override
    public int getItemCount() {
        return timingsList.size();
    }

    /**
     * Holds the single time label of an item_timings_for_digits row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTime;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTime = itemView.findViewById(R.id.txtTime);
        }
    }
}
