/*
 * Lists state lottery games as cards showing a rupee sign with the 4D maximum bet, the game name
 * and a fixed "Next Draw Soon" label. Each bind paints the card with a top-to-bottom gradient of
 * two colours picked at random from a table, so colours change whenever a row is rebound. Tapping
 * a card starts StateLotteryActivity with the game's id, name, minimum bet and four maximum bets,
 * plus the userId given to the constructor. The list is kept by reference, so the caller's changes
 * appear after a notify call.
 */
package com.solrinex.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.StateLottery.StateLotteryActivity;
import com.solrinex.home.model.StateLotteryResponse;

import java.util.List;
import java.util.Random;

public class StateLotteryAdapter extends RecyclerView.Adapter<StateLotteryAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to start the activity on tap.
     */
    private final Context context;
    /**
     * Not copied; adding or removing items in the caller's list changes what getItemCount and
     * onBindViewHolder see.
     */
    private final List<StateLotteryResponse.StateLotteryGame> lotteryList;
    /**
     * Ten opaque ARGB colours; each bind draws two of them at random to build the card gradient.
     */
    private final int[] colors = {
            0xFF03DAC5, 0xFF6200EA, 0xFF3700B3, 0xFFFF0266, 0xFFFFD600,
            0xFF4CAF50, 0xFFFF5722, 0xFF9C27B0, 0xFF00BCD4, 0xFFE91E63
    };
    /**
     * Forwarded unchanged into every Intent under "user_id".
     */
    private String userId;

    public StateLotteryAdapter(Context context, List<StateLotteryResponse.StateLotteryGame> lotteryList, String userId) {
        this.context = context;
        this.userId = userId;
        this.lotteryList = lotteryList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_state_lottery, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured in the click lambda, so a tap reports the game bound at the time of that bind.
        StateLotteryResponse.StateLotteryGame lottery = lotteryList.get(position);

        // Set text values
        holder.lotteryPrize.setText("\u20b9" + lottery.getMaxBit4D());
        holder.lotteryTitle.setText(lottery.getSubCategoryName());
        holder.lotteryTimer.setText("Next Draw Soon");

        // Set random gradient background
        Random random = new Random();
        // nextInt(10) returns 0 to 9, and the two draws are independent; when both pick the same
        // index the card gets a flat single colour.
        int color1 = colors[random.nextInt(colors.length)];
        int color2 = colors[random.nextInt(colors.length)];
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, // Direction of gradient
                new int[]{color1, color2}                // Colors for the gradient
        );
        // The radius is in pixels, so the visible rounding differs between screen densities.
        gradientDrawable.setCornerRadius(20f); // Add rounded corners
        holder.itemView.setBackground(gradientDrawable);

        // Set click listener
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, StateLotteryActivity.class);
            // Every extra is a String taken straight from the parsed game, so it is null wherever
            // the JSON lacked that key.
            intent.putExtra("id", lottery.getSubCategoryId());
            intent.putExtra("category", lottery.getSubCategoryName());
            intent.putExtra("min_bit_amount", lottery.getMinimumBitAmount());
            intent.putExtra("max_bit_1D", lottery.getMaxBit1D());
            intent.putExtra("max_bit_2D", lottery.getMaxBit2D());
            intent.putExtra("max_bit_3D", lottery.getMaxBit3D());
            intent.putExtra("max_bit_4D", lottery.getMaxBit4D());
            intent.putExtra("user_id", userId);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return lotteryList.size();
    }

    /**
     * Looks up the card's five views once per inflated row so binding avoids repeated findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView lotteryImage;
        TextView lotteryPrize, lotteryTitle, nextDrawText, lotteryTimer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lotteryImage = itemView.findViewById(R.id.lotteryImage);
            lotteryPrize = itemView.findViewById(R.id.lotteryPrize);
            lotteryTitle = itemView.findViewById(R.id.lotteryTitle);
            nextDrawText = itemView.findViewById(R.id.nextDrawText);
            lotteryTimer = itemView.findViewById(R.id.lotteryTimer);
        }
    }
}
