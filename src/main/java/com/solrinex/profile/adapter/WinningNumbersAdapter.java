package com.solrinex.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.profile.model.WinningItem;

import java.util.List;

/**
 * One grid cell per WinningItem. Cells with a zero winning amount get the curved background,
 * others the green one.
 */
public class WinningNumbersAdapter extends RecyclerView.Adapter<WinningNumbersAdapter.WinningViewHolder> {

    private Context context;
    private List<WinningItem> itemList;

    // Constructor to initialize the context and list of items
    public WinningNumbersAdapter(Context context, List<WinningItem> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public WinningViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the layout for each item in the grid
        View view = LayoutInflater.from(context).inflate(R.layout.item_winning_number, parent, false);
        return new WinningViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WinningViewHolder holder, int position) {
        // Get the WinningItem at the current position
        WinningItem item = itemList.get(position);

        // Set text for different elements in the item
        holder.textPosition.setText(item.getPosition());
        // Example: a count of 3 is shown as "x3".
        holder.textCount.setText("x" + item.getCount());
        holder.textAmount.setText("Winnings: ₹" + item.getWinningAmount());
        // Both branches set a background, so a recycled cell never keeps the previous item's look.
        if (item.getWinningAmount() == 0) {
            // No winnings: use the curved background
            holder.textContainer.setBackgroundResource(R.drawable.item_background_curve);
        } else {
            // Winnings: use the green background
            holder.textContainer.setBackgroundResource(R.drawable.item_background_green);
        }
    }

    @Override
    public int getItemCount() {
        // No null check here, so the list given to the constructor must be non-null.
        return itemList.size();
    }

    // ViewHolder class for holding the views of each grid item
    public static class WinningViewHolder extends RecyclerView.ViewHolder {
        TextView textPosition, textCount, textAmount;
        /**
         * Background changes apply to this container, not to the whole item view.
         */
        LinearLayout textContainer;  // The container where the background will be changed

        public WinningViewHolder(@NonNull View itemView) {
            super(itemView);
            textPosition = itemView.findViewById(R.id.textPosition);
            textCount = itemView.findViewById(R.id.textCount);
            textAmount = itemView.findViewById(R.id.textAmount);
            textContainer = itemView.findViewById(R.id.textContainer); // Initialize the LinearLayout
        }
    }
}
