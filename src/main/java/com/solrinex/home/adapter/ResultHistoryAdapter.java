/*
 * Shows past results in a RecyclerView, each row with a name, a formatted time and date, and up to
 * four characters of the number spread over four cells from the right. The constructor makes two
 * copies of the given list: one kept as the full set and one as the shown set. filter rebuilds the
 * shown set from the full set by case-insensitive substring match, then redraws every row.
 */
package com.solrinex.home.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.home.model.ResultHistoryModel;
import com.solrinex.utils.GlobalMethods;

import java.util.ArrayList;
import java.util.List;

public class ResultHistoryAdapter extends RecyclerView.Adapter<ResultHistoryAdapter.ViewHolder> {
    /**
     * Set only in the constructor; filter reads it and never changes it, so every filter starts
     * from all rows.
     */
    private List<ResultHistoryModel> fullList;// original list
    /**
     * The list the RecyclerView shows; adapter positions index into it, and filter clears and
     * refills it.
     */
    private List<ResultHistoryModel> historyList; // filtered list


    public ResultHistoryAdapter(List<ResultHistoryModel> historyList) {
        // Two separate ArrayList copies, so clearing historyList in filter empties neither
        // fullList nor the caller's list.
        this.historyList = new ArrayList<>(historyList);
        this.fullList = new ArrayList<>(historyList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.result_history_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Rows also alternate background by position: 0, 2, 4 use bgst5 and 1, 3, 5 use bgst6.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResultHistoryModel model = historyList.get(position);

        holder.textName.setText(model.getName());
        holder.textTime.setText(GlobalMethods.Time24TO12(model.getTime()));
        holder.textDate.setText(GlobalMethods.Date1(model.getDate()));

        // A null number is treated as empty, which leaves all four digit cells blank.
        String number = model.getNumber() != null ? model.getNumber() : "";
        int length = number.length();
        Log.d("Adaptejguar", "Length: " + number.length() + ", Number: " + number);

        // Clear previous values
        holder.textA.setText("");
        // Recycled holders keep the previous row's text, so without this reset a short number
        // would show stale digits in its unused cells.
        holder.textB.setText("");
        holder.textC.setText("");
        holder.textD.setText("");

        // Dynamically assign digits from right to left
        if (length >= 1)
            holder.textD.setText(String.valueOf(number.charAt(length - 1))); // D
        // Cells fill from the right: "12345" gives D=5, C=4, B=3, A=2, and the leading 1 is not
        // shown; "7" fills only D.
        if (length >= 2)
            holder.textC.setText(String.valueOf(number.charAt(length - 2))); // C
        if (length >= 3)
            holder.textB.setText(String.valueOf(number.charAt(length - 3))); // B
        if (length >= 4)
            holder.textA.setText(String.valueOf(number.charAt(length - 4))); // A

        // Set alternating background color for even and odd rows
        if (position % 2 == 0) {
            // Even row background color
            holder.itemView.setBackgroundColor(holder.itemView.getResources().getColor(R.color.bgst5));
        } else {
            // Odd row background color
            holder.itemView.setBackgroundColor(holder.itemView.getResources().getColor(R.color.bgst6));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 instead of throwing when the list is null.
        return historyList != null ? historyList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textA, textB, textC, textD, textName, textDate, textTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textName = itemView.findViewById(R.id.textName);
            textTime = itemView.findViewById(R.id.textTime);
            textDate = itemView.findViewById(R.id.textDate);
            textA = itemView.findViewById(R.id.textA);
            textB = itemView.findViewById(R.id.textB);
            textC = itemView.findViewById(R.id.textC);
            textD = itemView.findViewById(R.id.textD);
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    public void filter(String query) {
        // The query is lowercased and trimmed, so "  MON " matches "Monday".
        String lowerCaseQuery = query.toLowerCase().trim();
        historyList.clear();

        // An empty or blank query brings back the full list.
        if (lowerCaseQuery.isEmpty()) {
            historyList.addAll(fullList);
        } else {
            for (ResultHistoryModel item : fullList) {
                // Because the three checks are joined with ||, an item matching several fields is
                // still added only once.
                if (item.getName().toLowerCase().contains(lowerCaseQuery) ||
                        item.getDate().toLowerCase().contains(lowerCaseQuery) ||
                        item.getTime().toLowerCase().contains(lowerCaseQuery)) {
                    historyList.add(item);
                }
            }
        }
        // The shown list may change in any way, so every row is rebound; the annotation only
        // silences the lint warning about this call.
        notifyDataSetChanged();
    }

}
