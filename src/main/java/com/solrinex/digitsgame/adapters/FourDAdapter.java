/*
 * Shows the 4D plans; in each row the player picks four single digits, sets a ticket count and
 * adds the number to the plan's selected entries. Typing, the quick-guess button and the Add
 * button all act on four one-character boxes. Their text watchers copy each digit into the plan,
 * move focus between the boxes and enable Add only when all four are filled. A watcher on the
 * count field keeps the plan's count and the total price in step. Because rows are recycled, each
 * bind first removes the watchers the holder recorded last time and registers new ones through
 * ViewHolder.watch. The caller reads the plans that have entries through getSelectedItems and can
 * empty them with clearSelections.
 */
package com.solrinex.digitsgame.adapters;

import android.app.AlertDialog;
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.home.model.DigitLotteryModel;

import java.util.ArrayList;
import java.util.List;

public class FourDAdapter extends RecyclerView.Adapter<FourDAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference; binding writes counts, digits and entries straight into these plans.
     */
    private List<DigitLotteryModel.FourDPlan> fourDList;

    /**
     * Called each time Add stores a four-digit number in a plan.
     */
    public interface OnEntryAddedListener {
        void onEntryAdded();
    }

    /**
     * May be null; Add then stores the entry without telling anyone.
     */
    private final OnEntryAddedListener entryAddedListener;

    public FourDAdapter(Context context, List<DigitLotteryModel.FourDPlan> fourDList, OnEntryAddedListener listener) {
        this.context = context;
        this.fourDList = fourDList;
        this.entryAddedListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_four_digit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DigitLotteryModel.FourDPlan model = fourDList.get(position);
        // The watchers of the row's previous plan go first, so they neither pile up nor write into it.
        for (Pair<EditText, TextWatcher> w : holder.watchers) w.first.removeTextChangedListener(w.second);
        holder.watchers.clear();

        // Bind basic data
        holder.txtGameType3.setText(model.getName());
        holder.txtWinAmount3D.setText("Win \u20b9" + model.getWinningAmounts().getABCDWin());
        // This runs before any count watcher is registered, so it neither writes back into the
        // plan nor recomputes the total.
        holder.ticketCount.setText(String.valueOf(model.getTicketCount()));

        // Calculate total price = ticket price * count
        float ticketPrice = 0f;
        try {
            // The price arrives as text; if it is not a number the price counts as 0 and every
            // total shows ₹0.00.
            ticketPrice = Float.parseFloat(model.getTicketPrice());
        } catch (NumberFormatException e) {
            ticketPrice = 0f;
        }
        final float ticketPriceFinal = ticketPrice;
        // For example, a count of 3 at a price of "10" shows ₹30.00.
        holder.txtBetAmount3.setText("\u20b9" + String.format("%.2f", model.getTicketCount() * ticketPrice));

        // Increase button
        holder.increase.setOnClickListener(v -> {
            // Counts on from the model count, which an empty field leaves as it was. The model
            // count is updated by the ticket-count watcher below, not by this handler.
            int current = model.getTicketCount();
            current++;
            // Setting the text fires the count watcher registered below; a count of 3, for
            // example, becomes 4 in the plan and the total is recomputed from it.
            holder.ticketCount.setText(String.valueOf(current));
        });

        // Decrease button
        holder.decrease.setOnClickListener(v -> {
            int current = model.getTicketCount();
            // The button never goes below 1, and a typed count below 1 is not taken either.
            if (current > 1) {
                current--;
                holder.ticketCount.setText(String.valueOf(current));
            }
        });

        // Ticket count manual input
        holder.watch(holder.ticketCount, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty, non-numeric or below-1 text keeps the previous model count and total.
                    int value = Integer.parseInt(s.toString());
                    if (value < 1) return;
                    model.setTicketCount(value);
                    holder.txtBetAmount3.setText("\u20b9" + String.format("%.2f", value * ticketPriceFinal));
                } catch (NumberFormatException e) {
                    // ignore invalid input
                }
            }
        });

        // Add button (for empty entry block)
        holder.btnAdd.setOnClickListener(v -> {


            // Trimmed, so a space alone does not count as a digit. The four are joined in box
            // order A, B, C, D, so 1, 0, 0, 7 gives "1007".
            String a = holder.btnMinusA33.getText().toString().trim();
            String b = holder.btnMinusB32.getText().toString().trim();
            String c = holder.btnMinusC33.getText().toString().trim();
            String d = holder.btnMinusD33.getText().toString().trim();

            if (!a.isEmpty() && !b.isEmpty() && !c.isEmpty() && !d.isEmpty()) {
                String number = a + b + c + d;
                // The entry takes the plan's ticket count as an int at this moment, so a later
                // change of count does not alter numbers already added.
                model.addSelectedEntry(number, model.getTicketCount());

                // Reset fields for next entry
                holder.btnMinusA33.setText("");
                // Clearing each box fires its watchers, which blank the plan's digits, disable Add
                // and move focus back one box each time. Focus ends on C, which is why A is
                // focused explicitly below.
                holder.btnMinusB32.setText("");
                holder.btnMinusC33.setText("");
                holder.btnMinusD33.setText("");

                // Move focus back to the first box
                holder.btnMinusA33.requestFocus();

                if (entryAddedListener != null) {
                    entryAddedListener.onEntryAdded();
                }
                // Add stays disabled and light green until all four boxes hold a digit again.
                holder.btnAdd.setEnabled(false);
                holder.btnAdd.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.light_green));

                Log.d("4D_ADDED", "Added number: " + number);



            }
        });

        // Quick guess button
        holder.btnQuickGuess.setOnClickListener(v -> generateRandomNumber4D(holder));

        holder.txtWinAmount4Ddetail.setOnClickListener(v -> {
            // The position is read at tap time, so the dialog shows whichever plan the row holds
            // now.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                DigitLotteryModel.FourDPlan currentModel = fourDList.get(currentPosition);
                DigitLotteryModel.WinningAmounts winning = currentModel.getWinningAmounts();

                // Inflate custom layout
                View dialogView = LayoutInflater.from(context)
                        .inflate(R.layout.dialog_four_d_winnings, null);

                // Views
                TextView title = dialogView.findViewById(R.id.dialogTitle);
                TextView price = dialogView.findViewById(R.id.dialogPrice);
                TextView winnings = dialogView.findViewById(R.id.dialogWinnings);
                AppCompatButton btnClose = dialogView.findViewById(R.id.btnClose);

                // Set data
                title.setText(currentModel.getName() + " Winnings");
                price.setText("\ud83c\udf9f Ticket Price: \u20b9" + currentModel.getTicketPrice());

                String msg = "D Match \u2192 win \u20b9" + winning.getDWin() + "\n"
                        + "CD Match \u2192 win \u20b9" + winning.getCDWin() + "\n"
                        + "BCD Match \u2192 win \u20b9" + winning.getBCDWin() + "\n"
                        + "ABCD Jackpot \u2192 win \u20b9" + winning.getABCDWin();

                winnings.setText(msg);

                // The dialog is cancelable, so Back closes it as well as the Close button.
                AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                        .setView(dialogView)
                        .setCancelable(true)
                        .create();

                btnClose.setOnClickListener(view -> dialog.dismiss());

                dialog.show();
            }

        });

        // One watcher shared by all four boxes; it only re-checks whether Add should be enabled.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                checkAndToggleAddButton(holder, model);
            }
        };
        // These are registered before the boxes are filled below, so filling them sets Add's state
        // for this plan.
        holder.watch(holder.btnMinusA33, textWatcher);
        holder.watch(holder.btnMinusB32, textWatcher);
        holder.watch(holder.btnMinusC33, textWatcher);
        holder.watch(holder.btnMinusD33, textWatcher);

        // The boxes show this plan's own digits, not those typed for the row's previous plan.
        holder.btnMinusA33.setText(model.getDigitA() != null ? model.getDigitA() : "");
        holder.btnMinusB32.setText(model.getDigitB() != null ? model.getDigitB() : "");
        holder.btnMinusC33.setText(model.getDigitC() != null ? model.getDigitC() : "");
        holder.btnMinusD33.setText(model.getDigitD() != null ? model.getDigitD() : "");


        // The navigation and digit-saving watchers are added after the boxes are filled, so
        // binding neither runs them for that fill nor rewrites the plan's digits.
        setupDigitNavigation(holder, null, holder.btnMinusA33, holder.btnMinusB32);
        setupDigitNavigation(holder, holder.btnMinusA33, holder.btnMinusB32, holder.btnMinusC33);
        setupDigitNavigation(holder, holder.btnMinusB32, holder.btnMinusC33, holder.btnMinusD33);
        setupDigitNavigation(holder, holder.btnMinusC33, holder.btnMinusD33, null);

        // Each box saves its trimmed text into the plan. An empty box stores "", and a recycled
        // row can show these digits again on a later bind.
        holder.watch(holder.btnMinusA33, new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                model.setDigitA(s.toString().trim());
                checkAndToggleAddButton(holder, model);
            }
        });

        holder.watch(holder.btnMinusB32, new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                model.setDigitB(s.toString().trim());
                checkAndToggleAddButton(holder, model);
            }
        });

        holder.watch(holder.btnMinusC33, new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                model.setDigitC(s.toString().trim());
                checkAndToggleAddButton(holder, model);
            }
        });

        holder.watch(holder.btnMinusD33, new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                model.setDigitD(s.toString().trim());
                checkAndToggleAddButton(holder, model);
            }
        });
    }

    // Auto move cursor logic
    private void setupDigitNavigation(ViewHolder holder, EditText prev, EditText current, EditText next) {
        current.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(1) });
        holder.watch(current, new TextWatcher() {
            private String beforeText = "";

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = s.toString();
            }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (s.length() == 1 && !beforeText.equals(s.toString())) {
                    if (next != null) next.requestFocus();
                } else if (s.length() == 0) {
                    if (prev != null) prev.requestFocus();
                }
            }
        });
    }

    /**
     * Add is enabled and dark green only when all four boxes hold non-blank text; otherwise it is
     * disabled and light green.
     */
    private void checkAndToggleAddButton(ViewHolder holder, DigitLotteryModel.FourDPlan model) {
        boolean isFilled =
                !holder.btnMinusA33.getText().toString().trim().isEmpty() &&
                        !holder.btnMinusB32.getText().toString().trim().isEmpty() &&
                        !holder.btnMinusC33.getText().toString().trim().isEmpty() &&
                        !holder.btnMinusD33.getText().toString().trim().isEmpty();

        if (isFilled) {
            holder.btnAdd.setEnabled(true);
            holder.btnAdd.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.darkgreenbtn));
        } else {
            holder.btnAdd.setEnabled(false);
            holder.btnAdd.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.light_green));
        }
    }

    // Generates a random 4-digit number and fills the boxes
    private void generateRandomNumber4D(ViewHolder holder) {
        int a = (int)(Math.random() * 10);
        int b = (int)(Math.random() * 10);
        int c = (int)(Math.random() * 10);
        int d = (int)(Math.random() * 10);


        holder.btnMinusA33.setText(String.valueOf(a));
        holder.btnMinusB32.setText(String.valueOf(b));
        holder.btnMinusC33.setText(String.valueOf(c));
        holder.btnMinusD33.setText(String.valueOf(d));

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return fourDList != null ? fourDList.size() : 0;
    }

    /**
     * Returns the plans holding at least one entry, in list order; plans whose entry list is null
     * or empty are skipped.
     */
    public List<DigitLotteryModel.FourDPlan> getSelectedItems() {
        List<DigitLotteryModel.FourDPlan> selected = new ArrayList<>();
        for (DigitLotteryModel.FourDPlan model : fourDList) {
            if (model.getSelectedEntries() != null && !model.getSelectedEntries().isEmpty()) {
                selected.add(model);
            }
        }
        return selected;
    }

    /**
     * Empties every plan's entry list and rebinds all rows; each plan's entry list must be
     * non-null here.
     */
    public void clearSelections() {
        for (DigitLotteryModel.FourDPlan model : fourDList) {
            model.getSelectedEntries().clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Views of one item_four_digit row, plus the text watchers currently bound to it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtGameType3, txtWinAmount3D, txtBetAmount3;
        TextView increase, decrease;
        EditText btnMinusA33, btnMinusB32, btnMinusC33;
        TextView txtWinAmount4Ddetail;
        EditText btnMinusD33, ticketCount;
        AppCompatButton btnQuickGuess, btnAdd;
        // The text watchers added by the last bind.
        final List<Pair<EditText, TextWatcher>> watchers = new ArrayList<>();

        public ViewHolder(View itemView) {
            super(itemView);
            txtGameType3 = itemView.findViewById(R.id.txtGameType3);
            txtWinAmount3D = itemView.findViewById(R.id.txtWinAmount3D);
            txtBetAmount3 = itemView.findViewById(R.id.txtBetAmount3);

            increase = itemView.findViewById(R.id.increase3digit);
            decrease = itemView.findViewById(R.id.decrease3digit);

            btnMinusA33 = itemView.findViewById(R.id.btnMinusA33);
            btnMinusB32 = itemView.findViewById(R.id.btnMinusB32);
            btnMinusC33 = itemView.findViewById(R.id.btnMinusC33);
            txtWinAmount4Ddetail = itemView.findViewById(R.id.txtWinAmount4Ddetail);
            btnMinusD33 = itemView.findViewById(R.id.btnMinusD33);

            ticketCount = itemView.findViewById(R.id.ticketcout3digit);
            btnQuickGuess = itemView.findViewById(R.id.btnQuickGuess3D);
            btnAdd = itemView.findViewById(R.id.btnAddA3);
        }

        /**
         * Registers the watcher and records it, so the next bind of this holder can remove it.
         */
        void watch(EditText view, TextWatcher watcher) {
            view.addTextChangedListener(watcher);
            watchers.add(new Pair<>(view, watcher));
        }
    }

}
