/*
 * Fills one card per notification with its title, message and sent date, read straight off the
 * NotificationData the server sent. The adapter keeps the list it is given and only reads from it.
 */
package com.solrinex.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.home.model.NotificationApi;

import java.util.List;

/**
 * One item_notification card per notification: title, message and sent date.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private final List<NotificationApi.NotificationData> notifications;

    public NotificationAdapter(List<NotificationApi.NotificationData> notifications) {
        this.notifications = notifications;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context for inflating, since the adapter holds none.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationApi.NotificationData item = notifications.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvMessage.setText(item.getMessage());
        // The sent date is shown exactly as received, with no formatting.
        holder.tvSentDate.setText(item.getSentDate());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null. Its size is read on every call, so later changes show after
        // the owner notifies the adapter.
        return notifications.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvMessage, tvSentDate;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            tvSentDate = itemView.findViewById(R.id.tvSentDate);
        }
    }
}
