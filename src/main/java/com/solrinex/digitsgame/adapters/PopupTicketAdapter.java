/*
 * Shows each chosen ticket as a row with its formatted number, game label, count, unit price and
 * line amount, and lets the user delete a row. Row order comes from a list of keys copied once
 * from the number map in the constructor. The map itself is the caller's object, so a deletion
 * removes the key from both the list and that map before the listener is told which key went. "S:
 * " and "D: " keys are priced from the constructor's game prices, and every other key from the
 * price map.
 */
package com.solrinex.digitsgame.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the chosen tickets, one row per key of the number map. The key's "S: ", "D: " or "T: "
 * prefix decides the row's label; "S: " and "D: " also decide its price.
 */
public class PopupTicketAdapter extends RecyclerView.Adapter<PopupTicketAdapter.ViewHolder> {

    /**
     * Holds the caller's map, not a copy; each key maps to its ticket count, and removals here
     * change the caller's map.
     */
    private final Map<String, Integer> numberMap;
    /**
     * A snapshot of the map's keys, in its iteration order, taken at construction, so keys added
     * to the map later get no row; adapter positions index this list.
     */
    private final List<String> keys;
    private final int ticketPrice1D, ticketPrice2D, ticketPrice3D;
    private final Map<String, Integer> priceMap; // key -> price
    private final OnItemRemovedListener onItemRemovedListener;

    public interface OnItemRemovedListener {
        void onItemRemoved(String key);
    }

    public PopupTicketAdapter(Map<String, Integer> numberMap,
                              int ticketPrice1D, int ticketPrice2D, int ticketPrice3D,
                              Map<String, Integer> priceMap,
                              OnItemRemovedListener listener) {
        this.numberMap = numberMap;
        this.keys = new ArrayList<>(numberMap.keySet());
        this.ticketPrice1D = ticketPrice1D;
        this.ticketPrice2D = ticketPrice2D;
        this.ticketPrice3D = ticketPrice3D;
        this.priceMap = priceMap;
        this.onItemRemovedListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_selected_digits, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String keyWithPrefix = keys.get(position);
        // A key missing from the map counts as 0 tickets, which gives a 0 amount.
        int count = numberMap.getOrDefault(keyWithPrefix, 0);
        // The plan's price. It stays for the 3D ("T: ") and 4D ("F: ") plan rows; 1D and 2D rows
        // take their game price below.
        int pricePerTicket = priceMap.getOrDefault(keyWithPrefix, 0);

        // Recycled holders keep the previous row's text, so all four item fields are blanked
        // first; C and D are never given other text in this adapter.
        resetFields(holder);

        String formattedKey = formatSelectedNumber(keyWithPrefix);

        if (keyWithPrefix.startsWith("S: ")) {
            holder.tvSelectedItemA.setText(formattedKey);
            holder.tvSelectedItemB.setText("Single Digit");
            pricePerTicket = ticketPrice1D;

        } else if (keyWithPrefix.startsWith("D: ")) {
            holder.tvSelectedItemA.setText(formattedKey);
            holder.tvSelectedItemB.setText("Double Digit");
            pricePerTicket = ticketPrice2D;

        } else if (keyWithPrefix.startsWith("T: ")) {
            holder.tvSelectedItemA.setText(formattedKey);
            holder.tvSelectedItemB.setText("Triple Digit");

        } else {
            // Reached for "F: " keys and keys without a known prefix: the label stays blank and
            // the price stays the one from the price map.
            holder.tvSelectedItemA.setText(formattedKey);
        }

        // Example: key "D: 12-" with count 3 and a 2D price of 20 shows "AB=12", "Double Digit",
        // "x3", "₹20" and "₹60".
        int amount = count * pricePerTicket;

        holder.tvSelectedCount.setText("x" + count);
        holder.tvSelectedItemPrice.setText("₹" + pricePerTicket);
        holder.tvSelectedItemAmount.setText("₹" + amount);

        // The lambda keeps the position from this bind, so later rows must be rebound after a
        // removal for their listeners to hold current indexes.
        holder.tvSelectedItemRemove.setOnClickListener(v -> {
            if (position != RecyclerView.NO_POSITION && position < keys.size()) {
                String keyToRemove = keys.get(position);

                // Remove from map
                numberMap.remove(keyToRemove);

                // Remove from local list
                keys.remove(position);

                // Animate removal
                notifyItemRemoved(position);

                // Only update range if items remain
                if (!keys.isEmpty()) {
                    // Rebinds the rows from the removed index onward, so each shifted row's delete
                    // listener captures its new index rather than its old one.
                    notifyItemRangeChanged(position, keys.size());
                } else {
                    // Trigger layout refresh only if it was the last item
                    notifyDataSetChanged(); // or let UI react elsewhere
                }

                // Called only after both the map and the list have dropped the key, so the
                // listener already sees the updated map.
                if (onItemRemovedListener != null) {
                    onItemRemovedListener.onItemRemoved(keyToRemove);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    private void resetFields(ViewHolder holder) {
        holder.tvSelectedItemA.setText("");
        holder.tvSelectedItemB.setText("");
        holder.tvSelectedItemC.setText("");
        holder.tvSelectedItemD.setText("");
    }

    /**
     * Strips a known three-character prefix, then names the filled slots of a three-character
     * pattern where '-' marks an empty slot: "T: 1-3" becomes "AC=13" and "S: --7" becomes "C=7".
     * A four-character rest becomes "ABCD=" followed by it. "---", and any other length, come back
     * without the prefix but otherwise unchanged.
     */
    private String formatSelectedNumber(String key) {
        // Remove prefix like "S: ", "D: ", "T: ", "F: "
        if (key.startsWith("S: ") || key.startsWith("D: ") ||
                key.startsWith("T: ") || key.startsWith("F: ")) {
            key = key.substring(3);
        }

        // Assuming remaining key is 3-digit string like "1--", "-2-", "--3"
        if (key.length() == 3) {
            char[] chars = key.toCharArray();
            if (chars[0] != '-' && chars[1] == '-' && chars[2] == '-') {
                return "A=" + chars[0];
            }
            if (chars[0] == '-' && chars[1] != '-' && chars[2] == '-') {
                return "B=" + chars[1];
            }
            if (chars[0] == '-' && chars[1] == '-' && chars[2] != '-') {
                return "C=" + chars[2];
            }
            if (chars[0] != '-' && chars[1] != '-' && chars[2] == '-') {
                return "AB=" + chars[0] + chars[1];
            }
            if (chars[0] == '-' && chars[1] != '-' && chars[2] != '-') {
                return "BC=" + chars[1] + chars[2];
            }
            if (chars[0] != '-' && chars[1] == '-' && chars[2] != '-') {
                return "AC=" + chars[0] + chars[2];
            }
            if (chars[0] != '-' && chars[1] != '-' && chars[2] != '-') {
                return "ABC=" + chars[0] + chars[1] + chars[2];
            }
        } else if (key.length() == 4) {
            return "ABCD=" + key;
        }

        return key;
    }


    /**
     * Holds the row's views, looked up once per inflated row and reused on every later bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSelectedItemA, tvSelectedItemB, tvSelectedItemC, tvSelectedItemD;
        TextView tvSelectedCount, tvSelectedItemPrice, tvSelectedItemAmount;
        ImageView tvSelectedItemRemove;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSelectedItemA = itemView.findViewById(R.id.tvSelectedItemA);
            tvSelectedItemB = itemView.findViewById(R.id.tvSelectedItemB);
            tvSelectedItemC = itemView.findViewById(R.id.tvSelectedItemC);
            tvSelectedItemD = itemView.findViewById(R.id.tvSelectedItemD);
            tvSelectedCount = itemView.findViewById(R.id.tvSelectedcount);
            tvSelectedItemPrice = itemView.findViewById(R.id.tvSelectedItemPrice);
            tvSelectedItemAmount = itemView.findViewById(R.id.tvSelecteditemAmount);
            tvSelectedItemRemove = itemView.findViewById(R.id.tvSelectedItemRemove);
        }
    }
}
