/*
 * Lists digit game types, each showing its win amount, its bet amount and a ticket counter changed
 * by the plus and minus buttons. Each tap writes the new count to the row's model first and to the
 * label second, so the model stays the source the row shows when it is bound again.
 */
package com.solrinex.digitsgame.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.digitsgame.model.DigitsTypeModel;

import java.util.List;

public class DigitsTypesAdapter extends RecyclerView.Adapter<DigitsTypesAdapter.ViewHolder> {



    private final Context context;
    /**
     * Held by reference; counts changed in the rows are written into these models.
     */
    private final List<DigitsTypeModel> gameList;


    public DigitsTypesAdapter(Context context, List<DigitsTypeModel> gameList) {
        this.context = context;
        this.gameList = gameList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_digit_types, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DigitsTypeModel game = gameList.get(position);

        holder.txtGameType.setText(game.getGameType());
        // The rupee sign prefixes both amounts: a win amount of 500 reads "Win ₹ 500" with a
        // space, and a bet of 10 reads "₹10" without one.
        holder.txtWinAmount.setText("Win \u20b9 " + game.getWinAmount());
        holder.txtBetAmount.setText("\u20b9" + game.getBetAmount());
        // updateCount later parses this label, so it must hold a plain integer, which
        // String.valueOf of the model count always is.
        holder.txtCountA.setText(String.valueOf(game.getCountA()));

        // Button click logic for group A
        holder.btnPlusA.setOnClickListener(v -> updateCount(holder.txtCountA, game, true));
        holder.btnMinusA.setOnClickListener(v -> updateCount(holder.txtCountA, game, false));
        holder.btnAddA.setOnClickListener(v -> {
        });

    }

    /**
     * The count is kept on the model, so a recycled row shows its own game type's count. The text
     * must parse as an integer or a NumberFormatException is thrown. Decrease clamps at 0, so 0
     * stays 0; increase has no upper bound.
     */
    private void updateCount(TextView textView, DigitsTypeModel game, boolean isIncrement) {
        int count = Integer.parseInt(textView.getText().toString());
        if (isIncrement) {
            count++;
        } else {
            count = Math.max(0, count - 1);
        }
        game.setCountA(count);
        textView.setText(String.valueOf(count));
    }

    @Override
    public int getItemCount() {
        return gameList.size();
    }

    /**
     * Views of one item_digit_types row; the A buttons and the count label together form the
     * counter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtGameType, txtWinAmount, txtBetAmount, txtCountA;
        Button btnPlusA, btnMinusA, btnAddA;

        ViewHolder(View itemView) {
            super(itemView);
            txtGameType = itemView.findViewById(R.id.txtGameType);
            txtWinAmount = itemView.findViewById(R.id.txtWinAmount);
            txtBetAmount = itemView.findViewById(R.id.txtBetAmount);

            txtCountA = itemView.findViewById(R.id.txtCountA);

            btnPlusA = itemView.findViewById(R.id.btnPlusA);
            btnMinusA = itemView.findViewById(R.id.btnMinusA);
            btnAddA = itemView.findViewById(R.id.btnAddA);
        }
    }
}
