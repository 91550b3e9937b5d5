/*
 * Shows Kubera Win Win games as cards, reusing the digit card layout. Each card has a fixed title,
 * a ticket price and a win amount. Backgrounds come from the same palette logic as the digits
 * list: a random colour not used since the last reset, spread into a dark-to-light gradient.
 * Tapping a card starts KuberaWinWinActivity with the game's id, price, times, draw date and win
 * amount as extras.
 */
package com.solrinex.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.kubera.KuberaWinWinActivity;
import com.solrinex.kubera.response.KuberaTicketsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class KuberaHomeAdapter extends RecyclerView.Adapter<KuberaHomeAdapter.ViewHolder> {
    private final int[] baseColors = {
            Color.parseColor("#FF6F61"), Color.parseColor("#6A5ACD"), Color.parseColor("#FFD700"),
            Color.parseColor("#8A2BE2"), Color.parseColor("#FF4500"), Color.parseColor("#2E8B57"),
            Color.parseColor("#00FA9A"), Color.parseColor("#40E0D0"), Color.parseColor("#FF69B4"),
            Color.parseColor("#1E90FF")
    };
    private final List<Integer> usedColors = new ArrayList<>();
    private Context context;
    /**
     * Replaced as a whole by updateList. A null value is always turned into an empty list first.
     */
    private List<KuberaTicketsResponse.Datum> kuberaList;
    private String savedTime;

    public KuberaHomeAdapter(Context context, List<KuberaTicketsResponse.Datum> kuberaList) {
        this.context = context;
        // A null list becomes an empty one, so binding and counting never work with null.
        this.kuberaList = kuberaList != null ? kuberaList : new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the item_digit layout, so the ViewHolder looks up the same view ids as the digits
        // list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_digit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KuberaTicketsResponse.Datum game = kuberaList.get(position);

        // Every card shows the same fixed title, whatever the game's data says.
        holder.digitTitle.setText("Kubera Win Win");
        // The "\n" breaks the fee text across two lines. For example, a price of 20 shows "₹20
        // per" with "Ticket" on the next line.
        holder.entryFee.setText("₹" + game.getPriceAmount() + " per\nTicket");
        // The win amount is shown as given. Unlike the digits list, commas are not removed and
        // there is no fallback for a null or empty value.
        holder.prizeAmount.setText("₹" + game.getWinAmount());

        // Apply gradient background
        holder.itemView.setBackground(getRandomGradient());

        // Item click
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, KuberaWinWinActivity.class);
            intent.putExtra("game_id", game.getId());
            intent.putExtra("ticket_price", game.getPriceAmount());
            intent.putExtra("start_time", game.getStartTime());
            // The game's draw time is passed under the key "end_time".
            intent.putExtra("end_time", game.getDrawTime());
            intent.putExtra("draw_date", game.getDrawDate());
            intent.putExtra("win_price", game.getWinAmount());

            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return kuberaList != null ? kuberaList.size() : 0;
    }

    /**
     * Replaces the list by reference and rebinds every row, which also draws new random gradient
     * colours for each card.
     */
    public void updateList(List<KuberaTicketsResponse.Datum> newList, String newSavedTime) {
        this.kuberaList = newList != null ? newList : new ArrayList<>();
        this.savedTime = newSavedTime;
        notifyDataSetChanged();
    }

    /**
     * Once all ten palette colours have been used, the set is cleared before picking, so the
     * search loop always finds an unused colour.
     */
    private GradientDrawable getRandomGradient() {
        if (usedColors.size() == baseColors.length) {
            usedColors.clear(); // Reset when all colors have been used
        }

        Random random = new Random();
        int baseColor;
        do {
            baseColor = baseColors[random.nextInt(baseColors.length)];
        } while (usedColors.contains(baseColor));

        usedColors.add(baseColor);

        // Multiplies by 0.4 for the dark end and by 2 for the light end, clamped per channel. For
        // example, (30,144,255) becomes (12,57,102) and (60,255,255).
        int darkerColor = adjustColorBrightness(baseColor, 0.4f);
        int lighterColor = adjustColorBrightness(baseColor, 2f);
        int[] gradientColors = {darkerColor, lighterColor};

        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.BL_TR,
                gradientColors
        );
        gradient.setCornerRadius(20f);
        return gradient;
    }

    /**
     * Each channel is scaled and cut to an int before being clamped into 0–255, so a factor of 2
     * on any channel above 127 reaches the cap of 255.
     */
    private int adjustColorBrightness(int color, float factor) {
        int red = Math.min(255, Math.max(0, (int) (Color.red(color) * factor)));
        int green = Math.min(255, Math.max(0, (int) (Color.green(color) * factor)));
        int blue = Math.min(255, Math.max(0, (int) (Color.blue(color) * factor)));
        return Color.rgb(red, green, blue);
    }

    /**
     * Holds the views looked up from item_digit. This adapter sets only the title, fee and prize
     * fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView lotteryImage;
        TextView prizeAmount, entryFee, digitTitle, timeRemaining;

        public ViewHolder(View itemView) {
            super(itemView);
            lotteryImage = itemView.findViewById(R.id.lotteryImage);
            prizeAmount = itemView.findViewById(R.id.prizeAmount);
            entryFee = itemView.findViewById(R.id.entryFee);
            digitTitle = itemView.findViewById(R.id.lotteryType);
            timeRemaining = itemView.findViewById(R.id.timeRemaining);
        }
    }
}
