/*
 * Lists ticket history grouped by day: each outer row shows one Result's date, formatted by
 * GlobalMethods.Date, above a vertical inner list of that day's purchases. On each bind it builds
 * a fresh HistoryAdapter over the Result's data list and a new LinearLayoutManager, and attaches
 * both to the row's nested RecyclerView, so a recycled row always shows the day now at its
 * position.
 */
package com.solrinex.kubera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.kubera.response.KuberaHistoryResponse;
import com.solrinex.utils.GlobalMethods;

import java.util.List;

public class KuberaHistoryAdapter extends RecyclerView.Adapter<KuberaHistoryAdapter.DateViewHolder> {

    Context context;
    List<KuberaHistoryResponse.Result> kuberaList;

    public KuberaHistoryAdapter(Context context, List<KuberaHistoryResponse.Result> kuberaList) {
        this.context = context;
        this.kuberaList = kuberaList;
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kubera_date, parent, false);

        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {

        KuberaHistoryResponse.Result item = kuberaList.get(position);

        holder.txtDateTime.setText(GlobalMethods.Date(item.getDate()));

        // The inner adapter gets the Result's own list, not a copy, and the same context so it can
        // resolve status colours.
        HistoryAdapter historyAdapter = new HistoryAdapter(context, item.getData());
        holder.rvHistory.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        holder.rvHistory.setAdapter(historyAdapter);
    }

    @Override
    public int getItemCount() {
        // One outer row per Result; the inner row counts come from each day's own list.
        return kuberaList.size();
    }

    static class DateViewHolder extends RecyclerView.ViewHolder {

        TextView txtDateTime;
        RecyclerView rvHistory;

        DateViewHolder(@NonNull View itemView) {
            super(itemView);

            txtDateTime = itemView.findViewById(R.id.txtDateTime);
            rvHistory = itemView.findViewById(R.id.rvHistory);
        }
    }
}
