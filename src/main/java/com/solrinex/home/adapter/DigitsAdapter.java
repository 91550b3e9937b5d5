/*
 * Builds one card for each digit-lottery game. Each card shows the 1D prize and ticket price, the
 * game name, and the draw time that was stored in the "LotteryPrefs" SharedPreferences under that
 * game's sub-category id. Every bind gives the card a gradient background, drawn from a palette
 * that avoids repeating colours until all of them have been used. Tapping a card opens
 * DigitsGameActivity, passing the game's id, name, 1D/2D prices, 3D/4D plans as Gson JSON, and the
 * user id.
 */
package com.solrinex.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solrinex.R;
import com.solrinex.digitsgame.DigitsGameActivity;
import com.solrinex.home.model.DigitLotteryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DigitsAdapter extends RecyclerView.Adapter<DigitsAdapter.ViewHolder> {
    /**
     * The ten base colours used by getRandomGradient. Its length sets how many binds happen before
     * the used set is reset.
     */
    private final int[] baseColors = {
            Color.parseColor("#FF6F61"), Color.parseColor("#6A5ACD"), Color.parseColor("#FFD700"),
            Color.parseColor("#8A2BE2"), Color.parseColor("#FF4500"), Color.parseColor("#2E8B57"),
            Color.parseColor("#00FA9A"), Color.parseColor("#40E0D0"), Color.parseColor("#FF69B4"),
            Color.parseColor("#1E90FF")
    };
    /**
     * Colours handed out since the last reset. It is shared across all binds, so nearby cards do
     * not repeat a colour until all ten have been used.
     */
    private final List<Integer> usedColors = new ArrayList<>();
    private Context context;
    private List<DigitLotteryModel> digitList;
    private String savedTime;
    private String userId; // Added to store user_id

    public DigitsAdapter(Context context, List<DigitLotteryModel> digitList, String userId, String savedTime) {
        this.context = context;
        this.userId = userId; // Initialize userId
        // A null list is replaced with an empty one, so getItemCount and get never see null.
        this.digitList = digitList != null ? digitList : new ArrayList<>();
        this.savedTime = savedTime;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_digit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DigitLotteryModel digit = digitList.get(position);

        // Set prize amount
        String winAmount = digit.getOneD() != null ? digit.getOneD().getWinAmount() : null;
        if (winAmount != null && !winAmount.isEmpty()) {
            // Commas are stripped before display, so "1,000" is shown as "₹1000". A missing or
            // empty amount shows "₹0".
            holder.prizeAmount.setText("₹" + winAmount.replace(",", ""));
        } else {
            holder.prizeAmount.setText("₹0");
        }

        // Set entry fee
        String ticketPrice = digit.getOneD() != null ? digit.getOneD().getTicketPrice() : null;
        if (ticketPrice != null && !ticketPrice.isEmpty()) {
            // The ticket price is shown as given, with no comma stripping. For example, "10"
            // becomes "₹10 per ticket".
            holder.entryFee.setText("₹" + ticketPrice + " per ticket");
        } else {
            holder.entryFee.setText("₹0 per ticket");
        }

        // Set time: DigitsGameActivity saves each game's chosen draw under "draw_time_" + its id
        String savedTime = context.getSharedPreferences("LotteryPrefs", Context.MODE_PRIVATE)
                .getString("draw_time_" + digit.getSubCategoryId(), "");
        // The key is missing until a time has been saved for this id. In that case the empty
        // default shows "Time not set".
        if (savedTime != null && !savedTime.isEmpty()) {
            holder.timeRemaining.setText(savedTime);
        } else {
            holder.timeRemaining.setText("Time not set");
        }


        // Set title
        holder.digitTitle.setText(digit.getName() != null ? digit.getName() : "N/A");

        // Apply rotating gradients
        holder.itemView.setBackground(getRandomGradient());

        // Click listener opens DigitsGameActivity
        holder.itemView.setOnClickListener(v -> {
            Log.e("TAG", "Click: Digit Item Click");
            Intent intent = new Intent(context, DigitsGameActivity.class);

            // Pass subcategory_id
            intent.putExtra("id", digit.getSubCategoryId());
            intent.putExtra("category", digit.getName());

            // Pass 1D and 2D data
            if (digit.getOneD() != null) {
                // Each pair of extras is added only when that model part is present. Otherwise the
                // receiving activity finds no value under those keys.
                intent.putExtra("ticket_price_1D", digit.getOneD().getTicketPrice());
                intent.putExtra("win_amount_1D", digit.getOneD().getWinAmount());
            }

            if (digit.getTwoD() != null) {
                intent.putExtra("ticket_price_2D", digit.getTwoD().getTicketPrice());
                intent.putExtra("win_amount_2D", digit.getTwoD().getWinAmount());
            }

            // Pass 3D and 4D plans if available
            if (digit.getPlans3D() != null && !digit.getPlans3D().isEmpty()) {
                // The plan list is sent as a Gson JSON string, so the receiver must parse it back.
                // An empty list adds no extra at all.
                String plans3DJson = new Gson().toJson(digit.getPlans3D());
                intent.putExtra("plans_3D", plans3DJson);
            }

            if (digit.getPlans4D() != null && !digit.getPlans4D().isEmpty()) {
                String plans4DJson = new Gson().toJson(digit.getPlans4D());
                intent.putExtra("plans_4D", plans4DJson);
            }

            // Pass user_id
            intent.putExtra("user_id", userId);

            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return digitList != null ? digitList.size() : 0;
    }

    /**
     * Swaps in the given list by reference and rebinds every row. Because each bind picks a new
     * random gradient, the card colours change on every update.
     */
    public void updateList(List<DigitLotteryModel> newList, String newSavedTime) {
        this.digitList = newList != null ? newList : new ArrayList<>();
        this.savedTime = newSavedTime;
        notifyDataSetChanged();
    }

    /**
     * Picks a random palette colour not yet in usedColors, then turns it into a dark-to-light
     * diagonal gradient with rounded corners.
     */
    private GradientDrawable getRandomGradient() {
        // The reset happens before picking, so at least one colour is unused and the loop below
        // always ends. For example, the eleventh bind clears the set first.
        if (usedColors.size() == baseColors.length) {
            usedColors.clear(); // Reset when all colors have been used
        }

        Random random = new Random();
        int baseColor;
        // Draws again until it finds an unused colour. With nine colours already used, each draw
        // has a one-in-ten chance of landing on the last free one.
        do {
            baseColor = baseColors[random.nextInt(baseColors.length)];
        } while (usedColors.contains(baseColor));

        usedColors.add(baseColor);

        // Uses factor 0.4 for the darker end and 2 for the lighter end. For example, (255,111,97)
        // becomes (102,44,38) for the dark end and (255,222,194) for the light end.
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

    private int adjustColorBrightness(int color, float factor) {
        // Each channel is scaled, cut to an int, then clamped to 0–255. That is why 111 × 2 gives
        // 222, while 255 × 2 is capped at 255.
        int red = Math.min(255, Math.max(0, (int) (Color.red(color) * factor)));
        int green = Math.min(255, Math.max(0, (int) (Color.green(color) * factor)));
        int blue = Math.min(255, Math.max(0, (int) (Color.blue(color) * factor)));
        return Color.rgb(red, green, blue);
    }

    /**
     * Caches the views found in item_digit. The title text goes into the view with id lotteryType,
     * and lotteryImage is looked up but never set here.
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
