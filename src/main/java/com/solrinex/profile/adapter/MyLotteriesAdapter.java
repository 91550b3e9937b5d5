/*
 * Lists the user's lottery tickets in a RecyclerView with category name, ticket id, amount and
 * subcategory name, showing "N/A", "0" or "Unknown" in place of nulls. Tapping a row's gametype
 * area opens StateLotteryHistoryActivity for category id "2" or DigitsMyLotteriesActivity for "1",
 * passing the ticket and subcategory as extras. Other ids do nothing. The subcategory text is
 * colored by its lower-cased name.
 */
package com.solrinex.profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.profile.DigitsMyLotteriesActivity;
import com.solrinex.profile.StateLotteryHistoryActivity;
import com.solrinex.profile.model.MyLotteriesResponse;

import java.util.List;

public class MyLotteriesAdapter extends RecyclerView.Adapter<MyLotteriesAdapter.MyViewHolder> {

    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private final List<MyLotteriesResponse.LotteryData> myLotteries;
    private final Context context;

    public MyLotteriesAdapter(Context context, List<MyLotteriesResponse.LotteryData> myLotteries) {
        this.context = context;
        this.myLotteries = myLotteries;
    }

    @Override
    public MyLotteriesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_lottery, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyLotteriesResponse.LotteryData lottery = myLotteries.get(position);

        // Each text falls back to a placeholder, so a null field never shows as "null".
        holder.tvDrawTime.setText(lottery.getCategoryName() != null ? lottery.getCategoryName() : "N/A");
        holder.tvLotteryId.setText(lottery.getTicketId() != null ? lottery.getTicketId() : "N/A");
        // The payment column shows what the ticket cost, or "0" when it is null.
        holder.tvPayment.setText("₹" + (lottery.getAmount() != null ? lottery.getAmount() : "0"));
        holder.tvResult.setText(lottery.getSubcategoryName() != null ? lottery.getSubcategoryName() : "Unknown");

        // The listener is set again on every bind and captures the lottery for this position, so a
        // recycled row opens its current ticket.
        holder.gametype.setOnClickListener(v -> {
            Intent intent = null;

            // Calling equals on the literal keeps a null category id from throwing. A null id then
            // matches neither branch.
            if ("2".equals(lottery.getCategoryId())) {
                intent = new Intent(context, StateLotteryHistoryActivity.class);
            } else if ("1".equals(lottery.getCategoryId())) {
                intent = new Intent(context, DigitsMyLotteriesActivity.class);
            }

            if (intent != null) {
                // The ticket id is sent under both "ticket_id" and "ticketId".
                // StateLotteryHistoryActivity reads "ticketId" and "subcategoryName".
                intent.putExtra("ticket_id", lottery.getTicketId());
                intent.putExtra("subcategoryName", lottery.getSubcategoryName());
                intent.putExtra("ticketId", lottery.getTicketId());
                intent.putExtra("subcategory_id", lottery.getSubcategoryId());
                context.startActivity(intent);
            }
        });

        // Set color based on subcategory
        switch (lottery.getSubcategoryName() != null ? lottery.getSubcategoryName().toLowerCase() : "") {
            // A null name switches on "" and takes the default case. "State Lottery" lower-cases
            // to "state lottery" and turns red.
            case "state lottery":
                holder.tvResult.setTextColor(Color.RED);
                break;
            case "digits":
                holder.tvResult.setTextColor(Color.parseColor("#FFA500"));
                break;
            default:
                holder.tvResult.setTextColor(Color.BLACK);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return myLotteries != null ? myLotteries.size() : 0;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per row. gametype is the clickable area.
         */
        final TextView tvDrawTime, tvLotteryId, tvPayment, tvResult;
        final LinearLayout gametype;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvDrawTime = itemView.findViewById(R.id.tvDrawTime);
            tvLotteryId = itemView.findViewById(R.id.tvLotteryId);
            tvPayment = itemView.findViewById(R.id.tvPayment);
            tvResult = itemView.findViewById(R.id.tvResult);
            gametype = itemView.findViewById(R.id.gametype);
        }
    }

}
