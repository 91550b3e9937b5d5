/*
 * Renders each chat message string into a single text row. The adapter keeps no copy, so appended
 * messages appear once the owner notifies it.
 */
package com.solrinex.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;

import java.util.List;

/**
 * The support chat: one item_system_messages row per message. It keeps the list it is given,
 * which SupportActivity appends to.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {
    private final List<String> messages;

    public ChatAdapter(List<String> messages) {
        this.messages = messages;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context, so the adapter needs no context of its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_messages, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(messages.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is read again on each call.
        return messages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
