/*
 * Lists the chosen bets as rows, each with an editable amount held to a per-game maximum and a
 * minimum. A row's game type is the part of its item name before the first colon, and it picks
 * which maximum applies. Typed amounts, the +20/+50/+100/+500 buttons and the Max button all write
 * into the row's SelectedItemModel, and accepted typed amounts notify the amount listener.
 * Deleting a row removes it from the adapter's copy and records it so later updateData calls leave
 * it out. It also drops the row's number from the per-game list for its type and asks the hosting
 * activity to reset that number's button.
 */
package com.solrinex.StateLottery.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.StateLottery.StateLotteryActivity;
import com.solrinex.StateLottery.model.SelectedItemModel;

import java.util.ArrayList;
import java.util.List;

public class SelectedItemsAdapter extends RecyclerView.Adapter<SelectedItemsAdapter.ViewHolder> {
    private Context context;
    private List<SelectedItemModel> selectedItems;
    /**
     * Items removed through the delete icon; updateData strips these from each new list so a
     * deleted bet does not come back on refresh.
     */
    private List<SelectedItemModel> deletedItems = new ArrayList<>();
    private String minBit;
    /**
     * Maximum bet per game type, kept as text and parsed on every bind; a null or empty value
     * falls back to a fixed default in onBindViewHolder.
     */
    private String maxBit1D;
    private String maxBit2D;
    private String maxBit3D;
    private String maxBit4D;
    private OnAmountChangeListener amountChangeListener;
    /**
     * These four lists are held by reference, so removing a number on delete changes the caller's
     * lists as well.
     */
    private List<String> selected1D;
    private List<String> selected2DNumbers;
    private List<String> selected3DNumbers;
    private List<String> selected4DNumbers;
    private List<SelectedItemModel> externalListReference;

    public interface OnAmountChangeListener {
        void onAmountChanged();
    }

    public SelectedItemsAdapter(Context context, List<SelectedItemModel> selectedItems, String minBit,
                                String maxBit1D, String maxBit2D, String maxBit3D, String maxBit4D,
                                List<String> selected1D, List<String> selected2D,
                                List<String> selected3D, List<String> selected4D) {
        this.context = context;
        // Because of the copy, later changes to the caller's list do not reach the adapter;
        // getUpdatedList returns this copy, deletions included.
        this.selectedItems = new ArrayList<>(selectedItems); // Ensure a new list instance
        this.minBit = minBit;
        this.maxBit1D = maxBit1D;
        this.maxBit2D = maxBit2D;
        this.maxBit3D = maxBit3D;
        this.maxBit4D = maxBit4D;
        this.selected1D = selected1D;
        this.selected2DNumbers = selected2D;
        this.selected3DNumbers = selected3D;
        this.selected4DNumbers = selected4D;
    }

    /**
     * The listener is called only from the amount watcher; the + and Max buttons reach it through
     * the text they set.
     */
    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.amountChangeListener = listener;
    }

    @NonNull
    @Override
    public SelectedItemsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_selected, parent, false);
        return new SelectedItemsAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SelectedItemsAdapter.ViewHolder holder, int position) {
        SelectedItemModel item = selectedItems.get(position);

        holder.tvSelectedItemA.setText(item.getItemName());
        holder.tvSelectedItemB.setText(item.getAdditionalInfo1());
        holder.tvSelectedItemC.setText(item.getAdditionalInfo2());
        holder.tvSelectedItemD.setText(item.getAdditionalInfo3());
        holder.tvSelectedCount.setText("1 Ticket");

        // Remove the watcher left from a previous binding before setting the new text
        if (holder.amountWatcher != null) {
            // Without this, a recycled holder would keep the earlier row's watcher, and the
            // setText just below would write this row's amount into the old row's item.
            holder.tvSelectedItemAmount.removeTextChangedListener(holder.amountWatcher);
        }

        holder.tvSelectedItemAmount.setText(String.valueOf(item.getCount()));

        // For "2D: 45" the game type is "2D"; a name without a colon yields the whole name.
        String[] parts = item.getItemName().split(":");
        String gameType = parts[0].trim();
        int maxBet;

        try {
            // For "3D" with maxBit3D "2500" the cap is 2500, and with maxBit3D empty it is 3000;
            // any type other than 1D to 4D gets 10000.
            switch (gameType) {
                case "1D":
                    maxBet = maxBit1D != null && !maxBit1D.isEmpty() ? Integer.parseInt(maxBit1D) : 1000;
                    break;
                case "2D":
                    maxBet = maxBit2D != null && !maxBit2D.isEmpty() ? Integer.parseInt(maxBit2D) : 2000;
                    break;
                case "3D":
                    maxBet = maxBit3D != null && !maxBit3D.isEmpty() ? Integer.parseInt(maxBit3D) : 3000;
                    break;
                case "4D":
                    maxBet = maxBit4D != null && !maxBit4D.isEmpty() ? Integer.parseInt(maxBit4D) : 3000;
                    break;
                default:
                    maxBet = 10000;
                    break;
            }
        } catch (NumberFormatException e) {
            // A value that is not an integer, such as "abc", is logged and the cap for this row
            // becomes 100000.
            Log.e("Adapter", "Invalid maxBit value for " + gameType + ": " + e.getMessage());
            maxBet = 100000;
        }

        holder.maxBet.setText("Max: ₹" + maxBet);
        holder.minBit.setText("Min: ₹" + minBit);

        holder.amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                String amountText = s.toString().trim();
                int newAmount = 0;

                try {
                    if (!amountText.isEmpty()) {
                        newAmount = Integer.parseInt(amountText);
                    }
                } catch (NumberFormatException e) {
                    // Invalid input counts as 0
                }

                item.setCount(newAmount);
            }
        };

        // Create final reference for use in anonymous class
        final int finalMaxBet = maxBet;

        // Add TextWatcher for amount changes, kept so it can be removed on rebind
        holder.amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, or text that is not an integer (including a number beyond int
                // range), is read as 0.
                String amountText = s.toString().trim();
                int newAmount = 0;

                try {
                    if (!amountText.isEmpty()) {
                        newAmount = Integer.parseInt(amountText);
                    }
                } catch (NumberFormatException e) {
                    // Invalid input counts as 0
                }

                // Get minimum bet amount
                int minBetValue = 0;
                // The minimum is re-parsed on every edit; a missing or non-integer minBit gives 0,
                // so no minimum applies.
                try {
                    if (minBit != null && !minBit.isEmpty()) {
                        minBetValue = Integer.parseInt(minBit);
                    }
                } catch (NumberFormatException e) {
                    // Set a default minimum bet if there's an error
                    minBetValue = 0;
                }

                // Validate maximum bet limit
                if (newAmount > finalMaxBet) {
                    // With a cap of 3000, typing 5000 shows the toast and sets "3000". That
                    // setText re-enters this watcher, which now finds 3000 in range and stores it
                    // through the else branch.
                    Toast.makeText(context, "Maximum bet is ₹" + finalMaxBet, Toast.LENGTH_SHORT).show();
                    newAmount = finalMaxBet;
                    holder.tvSelectedItemAmount.setText(String.valueOf(newAmount));
                    // setText moves the cursor, so it is put back after the new text to let typing
                    // continue.
                    holder.tvSelectedItemAmount.setSelection(holder.tvSelectedItemAmount.getText().length());
                } else if (newAmount < minBetValue && newAmount != 0) {
                    // Zero is exempt so the field can be cleared. While the field has focus the
                    // entry is not complete (5 on the way to 50): nothing is stored yet. Once focus
                    // leaves, with minimum 10, a 5 becomes 10 through the same re-entry.
                    if (holder.tvSelectedItemAmount.hasFocus()) return;
                    Toast.makeText(context, "Minimum bet is ₹" + minBetValue, Toast.LENGTH_SHORT).show();
                    newAmount = minBetValue;
                    holder.tvSelectedItemAmount.setText(String.valueOf(newAmount));
                    holder.tvSelectedItemAmount.setSelection(holder.tvSelectedItemAmount.getText().length());
                } else {
                    // If valid, update the amount
                    item.setCount(newAmount);
                    // Zero also lands here, so clearing the field stores 0 and still notifies the
                    // listener.
                    if (amountChangeListener != null) {
                        amountChangeListener.onAmountChanged();
                    }
                }
            }
        };
        holder.tvSelectedItemAmount.addTextChangedListener(holder.amountWatcher);
        // Leaving the field completes the entry: the watcher runs again and applies the minimum.
        holder.tvSelectedItemAmount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) holder.tvSelectedItemAmount.setText(holder.tvSelectedItemAmount.getText().toString());
        });

        // Add delete functionality
        holder.ivDelete.setOnClickListener(v -> {
            // Read at tap time so rows removed above this one are accounted for; NO_POSITION means
            // the holder is being removed or rebound.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                // Get the item to be deleted
                SelectedItemModel deletedItem = selectedItems.get(currentPosition);

                // Add to deleted items list
                deletedItems.add(deletedItem);

                // Remove from current list
                selectedItems.remove(currentPosition);

                // Update UI
                notifyItemRemoved(currentPosition);
                // Rebinds the rows from the removed index onward so their shown state follows the
                // shifted list.
                notifyItemRangeChanged(currentPosition, selectedItems.size());

                // Update Activity's state
                String deletedGameType = deletedItem.getItemName().split(":")[0].trim();
                // For "2D: 45" the type is "2D" and the number "45". That trimmed string is what
                // gets removed from the per-game list and passed to resetButtonBackground, so it
                // has to match how those lists store numbers.
                String number = deletedItem.getItemName().split(":")[1].trim();

                // Update the appropriate list based on game type
                switch (deletedGameType) {
                    case "1D":
                        // List.remove(Object) drops only the first equal entry; a type other than
                        // 1D to 4D changes no list.
                        selected1D.remove(number);
                        break;

                    case "2D":
                        selected2DNumbers.remove(number);
                        break;

                    case "3D":
                        selected3DNumbers.remove(number);
                        break;

                    case "4D":
                        selected4DNumbers.remove(number);
                        break;
                }

                // Reset Button
                if (context instanceof StateLotteryActivity) {
                    StateLotteryActivity activity = (StateLotteryActivity) context;
                    activity.resetButtonBackground(number);
                }
            }
        });

        // Add click listeners for + buttons
        View.OnClickListener increaseClickListener = v -> {
            int increment = 0;
            if (v.getId() == R.id.plus20) increment = 20;
            else if (v.getId() == R.id.plus50) increment = 50;
            else if (v.getId() == R.id.plus100) increment = 100;
            else if (v.getId() == R.id.plus500) increment = 500;
            else if (v.getId() == R.id.max) increment = finalMaxBet - item.getCount();

            // With a cap of 3000 and a count of 2950, +100 gives 3050, which is cut to 3000 with a
            // toast. The count is stored first, then setText runs the amount watcher, which stores
            // the same value and notifies the amount listener.
            int newAmount = item.getCount() + increment;
            if (newAmount > finalMaxBet) {
                newAmount = finalMaxBet;
                Toast.makeText(context, "Maximum bet is ₹" + finalMaxBet, Toast.LENGTH_SHORT).show();
            }
            item.setCount(newAmount);
            holder.tvSelectedItemAmount.setText(String.valueOf(newAmount));
        };

        holder.btnPlus20.setOnClickListener(increaseClickListener);
        holder.btnPlus50.setOnClickListener(increaseClickListener);
        holder.btnPlus100.setOnClickListener(increaseClickListener);
        holder.btnPlus500.setOnClickListener(increaseClickListener);
        // Max stores the cap directly with no toast; the setText then runs the watcher, which
        // accepts the value and notifies the listener.
        holder.btnMax.setOnClickListener(v -> {
            item.setCount(finalMaxBet);
            holder.tvSelectedItemAmount.setText(String.valueOf(finalMaxBet));
        });
    }

    @Override
    public int getItemCount() {
        return selectedItems.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so callers see later deletions and amount
     * changes.
     */
    public List<SelectedItemModel> getUpdatedList() {
        return selectedItems;
    }

    public void updateData(List<SelectedItemModel> newList) {
        // Filter out items that were deleted from previous list
        newList.removeAll(deletedItems);

        this.selectedItems.clear();
        this.selectedItems.addAll(newList);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSelectedItemA, tvSelectedItemB, tvSelectedItemC, tvSelectedItemD, tvSelectedCount, minBit, maxBet;
        EditText tvSelectedItemAmount;
        Button btnPlus20, btnPlus50, btnPlus100, btnPlus500, btnMax;
        TextWatcher amountWatcher; // Stores the current watcher
        ImageView ivDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSelectedItemA = itemView.findViewById(R.id.tvSelectedItemA);
            tvSelectedItemB = itemView.findViewById(R.id.tvSelectedItemB);
            tvSelectedItemC = itemView.findViewById(R.id.tvSelectedItemC);
            tvSelectedItemD = itemView.findViewById(R.id.tvSelectedItemD);
            tvSelectedCount = itemView.findViewById(R.id.tvSelectedcount);
            tvSelectedItemAmount = itemView.findViewById(R.id.tvSelecteditemAmount);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            btnPlus20 = itemView.findViewById(R.id.plus20);
            btnPlus50 = itemView.findViewById(R.id.plus50);
            btnPlus100 = itemView.findViewById(R.id.plus100);
            btnPlus500 = itemView.findViewById(R.id.plus500);
            minBit = itemView.findViewById(R.id.minBit);
            maxBet = itemView.findViewById(R.id.maxBet);
            btnMax = itemView.findViewById(R.id.max);
        }
    }
}
