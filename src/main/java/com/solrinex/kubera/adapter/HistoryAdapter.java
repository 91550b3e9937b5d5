/*
 * Renders the individual ticket purchases of one history day as rows of a RecyclerView. The
 * adapter keeps the list it was given and reads it on every bind, so each row shows one Datum: the
 * picked position and number, the game window, ticket count, total amount, bought time and a
 * status coloured by its value. The nested view holder looks up its six text views once per
 * inflated row, so binding only sets text and colour.
 */
package com.solrinex.kubera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.kubera.response.KuberaHistoryResponse;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * Used only to resolve colour resources during binding; the inflater takes the parent's
     * context instead.
     */
    Context context;
    List<KuberaHistoryResponse.Result.Datum> dataList;

    public HistoryAdapter(Context context, List<KuberaHistoryResponse.Result.Datum> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kubera_history, parent, false);

        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {

        KuberaHistoryResponse.Result.Datum item = dataList.get(position);

        // Wraps the pair in literal double quotes, so selectedPosition 2 and number 45 show as "2
        // - 45" with the quotes visible.
        holder.txtSelectedPosition.setText("\"" + item.getSelectedPosition() + " - " + item.getNumber() + "\"");
        holder.tvStatus.setText(item.getStatus());
        holder.txtStartEndTime.setText(item.getGameStartTime() + " - " + item.getGameEndTime());
        holder.tvTicketCount.setText("Ticket Count : " + item.getCount());
        holder.tvTotalAmount.setText("Total Amount : ₹" + item.getTotalAmount());
        holder.tvBoughtTime.setText("Bought Time : " + item.getTime());

        // Status is matched case-insensitively: won gives teal, lost gives red, anything else
        // blue. The colour is set on every bind because a recycled holder keeps the previous row's
        // colour. getStatus must not be null here.
        if (item.getStatus().equalsIgnoreCase("won")) {
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.teal));
        } else if (item.getStatus().equalsIgnoreCase("lost")) {
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.blue));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {

        TextView txtSelectedPosition,
                tvStatus,
                tvTicketCount,
                tvTotalAmount,
                tvBoughtTime,
                txtStartEndTime;

        HistoryViewHolder(@NonNull View itemView) {
            super(itemView);

            txtSelectedPosition = itemView.findViewById(R.id.txtSelectedPosition);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvTicketCount = itemView.findViewById(R.id.tvTicketCount);
            tvTotalAmount = itemView.findViewById(R.id.tvTotalAmount);
            tvBoughtTime = itemView.findViewById(R.id.tvBoughtTime);
            txtStartEndTime = itemView.findViewById(R.id.txtStartEndTime);
        }
    }
}
