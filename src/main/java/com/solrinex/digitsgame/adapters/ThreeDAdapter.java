/*
 * Binds each 3D plan to a row where the user types three single digits, sets a ticket count and
 * adds the number to the plan's selected entries. The plan objects carry the state: typed digits,
 * ticket count and added entries are written back to them, so a rebound row restores its input and
 * the adapter can later collect or clear selections across all plans. Each text watcher is
 * attached through the holder's watch method and detached at the start of the next bind. Bind
 * order therefore matters: text set before a watcher is attached never reaches that watcher. The
 * Add button is enabled only while all three digit fields are non-blank.
 */
package com.solrinex.digitsgame.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.home.model.DigitLotteryModel;

import java.util.ArrayList;
import java.util.List;

public class ThreeDAdapter extends RecyclerView.Adapter<ThreeDAdapter.ViewHolder> {

    private Context context;
    /**
     * The row controls change these plans in place; the list is kept as passed in, not copied.
     */
    private List<DigitLotteryModel.ThreeDPlan> threeDList;

    /**
     * Told after each successful Add, once the entry is already stored in the plan.
     */
    private final OnEntryAddedListener entryAddedListener;


    public ThreeDAdapter(Context context, List<DigitLotteryModel.ThreeDPlan> threeDList,
                         OnEntryAddedListener listener) {
        this.context = context;
        this.threeDList = threeDList;
        this.entryAddedListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_triple_digit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DigitLotteryModel.ThreeDPlan plan = threeDList.get(position);
        // The watchers of the row's previous plan go first, so they neither pile up nor write into it.
        for (Pair<EditText, TextWatcher> w : holder.watchers) w.first.removeTextChangedListener(w.second);
        // Emptied so the list holds only this bind's watchers, ready for the next bind to detach.
        holder.watchers.clear();

        holder.txtGameType3.setText(plan.getName());
        holder.txtWinAmount3D.setText("Win ₹" + plan.getWinningAmounts().getABCWin());

        // Set while no count watcher is attached, so this neither writes the plan again nor
        // recomputes the amount.
        holder.ticketCount.setText(String.valueOf(plan.getTicketCount()));

        // Use per-ticket price from plan or default to 0
        float tempPrice = 0f;
        try {
            // The plan gives its price as a string; an unparsable value leaves the price at 0, so
            // every total shows "₹0.00".
            tempPrice = Float.parseFloat(plan.getTicketPrice());
        } catch (NumberFormatException e) {
            // fallback to 0
        }

        final float ticketPrice = tempPrice;

        // Total price initially
        holder.txtBetAmount3.setText("₹" + String.format("%.2f", plan.getTicketCount() * ticketPrice));

        // Changing the count's text fires the count watcher below, which stores the count in the
        // plan again and refreshes the total, so the amount follows the buttons.
        holder.increase.setOnClickListener(v -> {
            int count = plan.getTicketCount() + 1;
            plan.setTicketCount(count);
            holder.ticketCount.setText(String.valueOf(count));
        });

        holder.decrease.setOnClickListener(v -> {
            int count = plan.getTicketCount();
            // The count never drops below 1 through this button.
            if (count > 1) {
                count--;
                plan.setTicketCount(count);
                holder.ticketCount.setText(String.valueOf(count));
            }
        });

        // If user manually types in the field
        holder.watch(holder.ticketCount, new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int count = Integer.parseInt(s.toString());
                    // A count below 1 is not taken, as the buttons never go below 1 either.
                    if (count < 1) return;
                    plan.setTicketCount(count);
                    holder.txtBetAmount3.setText("₹" + String.format("%.2f", count * ticketPrice));
                } catch (NumberFormatException ignored) {}
            }
        });

        // Digits are read from the fields rather than from the plan and joined in A, B, C order,
        // so 4, 0 and 9 store entry "409" with the current ticket count.
        holder.btnAdd.setOnClickListener(v -> {
            String a = holder.btnMinusA33.getText().toString().trim();
            String b = holder.btnMinusB32.getText().toString().trim();
            String c = holder.btnMinusC33.getText().toString().trim();

            // Only proceed if all digits are filled
            if (!a.isEmpty() && !b.isEmpty() && !c.isEmpty()) {
                String fullNumber = a + b + c;
                plan.addSelectedEntry(fullNumber, plan.getTicketCount());

                // Clear input fields and refocus
                holder.btnMinusA33.setText("");
                holder.btnMinusB32.setText("");
                holder.btnMinusC33.setText("");
                holder.btnMinusA33.requestFocus();

                if (entryAddedListener != null) {
                    entryAddedListener.onEntryAdded();
                }

                // Disable the button and switch to the inactive tint
                holder.btnAdd.setEnabled(false);
                holder.btnAdd.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.light_green));

                Log.d("3D_ADDED", "Added number: " + fullNumber);
            }
        });

            // Setting the three fields fires the same watchers as typing, so the guess is saved to
            // the plan and turns Add on once the third digit is set.
            holder.btnQuickGuess.setOnClickListener(v -> {
                generateRandomNumber3D(holder);
            });



            // After text entered
            TextWatcher watcher = new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override
                public void afterTextChanged(Editable s) {
                    checkAndToggleAddButton(holder, plan);
                }
            };

            // Apply the watcher to all EditTexts
            holder.watch(holder.btnMinusA33, watcher);
            holder.watch(holder.btnMinusB32, watcher);
            holder.watch(holder.btnMinusC33, watcher);

            // Each field is limited to one character and chained to its neighbours: a new digit
            // moves focus forward and deleting it moves focus back, with no previous field for the
            // first and no next field for the third.
            setupDigitNavigation(holder, null, holder.btnMinusA33, holder.btnMinusB32);          // first digit
            setupDigitNavigation(holder, holder.btnMinusA33, holder.btnMinusB32, holder.btnMinusC33); // second digit
            setupDigitNavigation(holder, holder.btnMinusB32, holder.btnMinusC33, null);          // third digit

            // Restore saved text for each field
            holder.btnMinusA33.setText(plan.getDigitA() != null ? plan.getDigitA() : "");
            holder.btnMinusB32.setText(plan.getDigitB() != null ? plan.getDigitB() : "");
            holder.btnMinusC33.setText(plan.getDigitC() != null ? plan.getDigitC() : "");

            // Add TextWatchers to save digits and control button state
            holder.watch(holder.btnMinusA33, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override
                public void afterTextChanged(Editable s) {
                    plan.setDigitA(s.toString().trim());
                    checkAndToggleAddButton(holder, plan);
                }
            });

            holder.watch(holder.btnMinusB32, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override
                public void afterTextChanged(Editable s) {
                    plan.setDigitB(s.toString().trim());
                    checkAndToggleAddButton(holder, plan);
                }
            });

            holder.watch(holder.btnMinusC33, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override
                public void afterTextChanged(Editable s) {
                    plan.setDigitC(s.toString().trim());
                    checkAndToggleAddButton(holder, plan);
                }
            });
    }

    // Auto-move focus to next field
    private void setupDigitNavigation(ViewHolder holder, EditText previous, EditText current, EditText next) {
        // setFilters replaces the field's filter array, so repeated binds still leave exactly one
        // length filter.
        current.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        holder.watch(current, new TextWatcher() {
            // Text from just before each change, so setting a field to the digit it already holds
            // does not move focus.
            private String beforeText = "";

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = s.toString();
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // A field that changes to one new character passes focus forward; a field that
                // becomes empty passes it back. No move happens at either end of the chain.
                if (s.length() == 1 && !beforeText.equals(s.toString()) && next != null) {
                    next.requestFocus();
                } else if (s.length() == 0 && previous != null) {
                    previous.requestFocus();
                }
            }
        });
    }

    private void checkAndToggleAddButton(ViewHolder holder, DigitLotteryModel.ThreeDPlan plan) {
        // Fields are trimmed, so a single space counts as empty.
        boolean allFilled = !holder.btnMinusA33.getText().toString().trim().isEmpty()
                && !holder.btnMinusB32.getText().toString().trim().isEmpty()
                && !holder.btnMinusC33.getText().toString().trim().isEmpty();

        if (allFilled) {
            holder.btnAdd.setEnabled(true);
            holder.btnAdd.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.darkgreenbtn)); // enabled color
        } else {
            holder.btnAdd.setEnabled(false);
            holder.btnAdd.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.light_green)); // disabled color
        }
    }

    private void generateRandomNumber3D(ViewHolder holder) {
        // Math.random() lies in [0, 1), so times 10 and truncated gives a digit from 0 to 9.
        int randomA = (int) (Math.random() * 10);
        int randomB = (int) (Math.random() * 10);
        int randomC = (int) (Math.random() * 10);

        // GUESSED NUMBER

        holder.btnMinusA33.setText(String.valueOf(randomA));
        holder.btnMinusB32.setText(String.valueOf(randomB));
        holder.btnMinusC33.setText(String.valueOf(randomC));
    }


    @Override
    public int getItemCount() {
        // A null list gives no rows instead of failing.
        return threeDList != null ? threeDList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtGameType3, txtWinAmount3D, txtBetAmount3;
        EditText btnMinusA33, btnMinusB32, btnMinusC33;
        TextView increase, decrease;
        EditText ticketCount;
        AppCompatButton btnQuickGuess, btnAdd;
        // The text watchers added by the last bind.
        final List<Pair<EditText, TextWatcher>> watchers = new ArrayList<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtGameType3 = itemView.findViewById(R.id.txtGameType3);
            txtWinAmount3D = itemView.findViewById(R.id.txtWinAmount3D);
            txtBetAmount3 = itemView.findViewById(R.id.txtBetAmount3);
            btnMinusA33 = itemView.findViewById(R.id.btnMinusA33);
            btnMinusB32 = itemView.findViewById(R.id.btnMinusB32);
            btnMinusC33 = itemView.findViewById(R.id.btnMinusC33);
            increase = itemView.findViewById(R.id.increase3digit);
            decrease = itemView.findViewById(R.id.decrease3digit);
            ticketCount = itemView.findViewById(R.id.ticketcout3digit);
            btnQuickGuess = itemView.findViewById(R.id.btnQuickGuess3D);
            btnAdd = itemView.findViewById(R.id.btnAddA3);


        }

        /**
         * Attaches the watcher and records the pair so the next bind can detach it.
         */
        void watch(EditText view, TextWatcher watcher) {
            view.addTextChangedListener(watcher);
            watchers.add(new Pair<>(view, watcher));
        }
    }

    /**
     * Returns the plans that have at least one added entry, in list order, as the same objects
     * rather than copies; a plan whose entry list is null is skipped.
     */
    public List<DigitLotteryModel.ThreeDPlan> getSelectedItems() {
        List<DigitLotteryModel.ThreeDPlan> selected = new ArrayList<>();
        for (DigitLotteryModel.ThreeDPlan plan : threeDList) {
            if (plan.getSelectedEntries() != null && !plan.getSelectedEntries().isEmpty()) {
                selected.add(plan);
            }
        }
        return selected;
    }

    /**
     * Empties every plan's entry list and rebinds all rows; typed digits and ticket counts stay in
     * the plans.
     */
    public void clearSelections() {
        for (DigitLotteryModel.ThreeDPlan plan : threeDList) {
            plan.getSelectedEntries().clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Implemented by the screen that owns the adapter, which is called with no arguments, so it
     * must read the added entries from the plans itself.
     */
    public interface OnEntryAddedListener {
        void onEntryAdded();
    }

}
