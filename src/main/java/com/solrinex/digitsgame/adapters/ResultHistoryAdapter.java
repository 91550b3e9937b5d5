/*
 * Binds each result item into a row holder that caches its five text views. The list is read on
 * every bind and count call, so the caller's clears and refills appear once it notifies the
 * adapter.
 */
package com.solrinex.digitsgame.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.digitsgame.model.ResultHistoryResponse;

import java.util.List;

/**
 * Past draws of a digits game (item_result_history): title, time and the A, B, C digits, which are
 * the last three digits of the first prize number ("339834" gives A=8, B=3, C=4). It keeps the
 * list it is given, which the activity clears and refills.
 */
public class ResultHistoryAdapter extends RecyclerView.Adapter<ResultHistoryAdapter.ViewHolder> {
    private final Context context;
    private final List<ResultHistoryResponse.ResultItem> resultList;

    public ResultHistoryAdapter(Context context, List<ResultHistoryResponse.ResultItem> resultList) {
        this.context = context;
        this.resultList = resultList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_result_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResultHistoryResponse.ResultItem item = resultList.get(position);
        holder.tvName.setText(item.getTitle());
        holder.tvTime.setText(item.getTime());
        // A null first prize number is treated as empty, so all three digit cells show a dash.
        String number = item.getFirstPriceNo() != null ? item.getFirstPriceNo() : "";
        TextView[] cells = {holder.tvA, holder.tvB, holder.tvC};
        for (int i = 0; i < 3; i++) {
            // The index counts back from the end. For the two-digit number "57", i=0 gives -1 (a
            // dash), then i=1 and i=2 give "5" and "7". Numbers shorter than three characters are
            // padded with dashes on the left.
            int index = number.length() - 3 + i;
            cells[i].setText(index >= 0 ? String.valueOf(number.charAt(index)) : "-");
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; the constructor does not check it.
        return resultList.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvTime, tvA, tvB, tvC;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvA = itemView.findViewById(R.id.tvA);
            tvB = itemView.findViewById(R.id.tvB);
            tvC = itemView.findViewById(R.id.tvC);
        }
    }
}
