package com.solrinex.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.profile.model.TransactionResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists wallet transactions and reports the sum of all "Winnings" amounts to the listener.
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.MyViewHolder> {

    private Context context;
    private List<TransactionResponse.Transaction> transactionList;
    private OnTotalWinningsCalculatedListener listener;

    /**
     * The total arrives formatted with the default locale, so the decimal separator may be a
     * comma.
     */
    public interface OnTotalWinningsCalculatedListener {
        void onTotalWinningsCalculated(String totalWinnings);
    }

    public TransactionAdapter(Context context, List<TransactionResponse.Transaction> transactionList, OnTotalWinningsCalculatedListener listener) {
        this.context = context;
        this.transactionList = transactionList;
        this.listener = listener;

    }

    @NonNull
    @Override
    public TransactionAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionAdapter.MyViewHolder holder, int position) {
        if (transactionList != null && !transactionList.isEmpty()) {
            TransactionResponse.Transaction transaction = transactionList.get(position);

            holder.tvTransactionId.setText(transaction.getTransactionId());
            holder.tvTransactionType.setText(transaction.getTransactionType());
            holder.tvWithdrawAmount.setText("₹" + (transaction.getAmount() != null ? transaction.getAmount() : "0"));

            // Split date and time
            String[] dateTimeParts = transaction.getDate().split(" ");
            // Expects "yyyy-MM-dd HH:mm:ss", split at the space into a date part and a time part.
            String date = dateTimeParts[0]; // Extract date
            String time = dateTimeParts[1]; // Extract time

            // Set formatted date and time
            holder.tvTransactionDate.setText(formatDate(date));
            // Example: "14:07:00" is shown as "02:07 PM", with the AM/PM marker taken from the
            // locale.
            holder.tvTransactionTime.setText(formatTime(time));

            holder.tvStatus.setText(transaction.getStatus());
            // Status matching is exact and case-sensitive. Any other status takes the row's plain
            // text color (that of the type), not the color of the holder's previous binding.
            if ("Completed".equals(transaction.getStatus())) {
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
            } else if ("Pending".equals(transaction.getStatus())) {
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.orange));
            } else {
                holder.tvStatus.setTextColor(holder.tvTransactionType.getTextColors());
            }
            if ("Winnings".equals(transaction.getTransactionType())) {
                // Each bound "Winnings" row recomputes the total over the whole list, so the
                // listener can fire many times with the same value.
                updateTotalWinnings(transaction.getAmount()); // Update total winnings
            }
        }
    }

    @Override
    public int getItemCount() {
        return transactionList != null ? transactionList.size() : 0;
    }

    // Method to update transaction list dynamically
    public void updateTransactions(List<TransactionResponse.Transaction> newTransactions) {
        // Null keeps the current list. A new list replaces the old one rather than merging, and
        // every row is rebound.
        if (newTransactions != null) {
            this.transactionList = newTransactions;
            notifyDataSetChanged(); // Notify RecyclerView about data change
        }
    }


    private void updateTotalWinnings(String amount) {
        // Calculate the total winnings from the transaction list
        if (listener != null) {
            // Example: amounts "100" and "50.5" give "150.50" in a locale that uses a dot.
            double totalWinnings = 0;

            for (TransactionResponse.Transaction transaction : transactionList) {
                if ("Winnings".equals(transaction.getTransactionType())) {
                    // getAmount yields "0" for null or empty amounts, so those rows add nothing.
                    // Thousands separators are dropped, so "1,200" counts as 1200.
                    totalWinnings += Double.parseDouble(transaction.getAmount().replace(",", ""));
                }
            }

            // Pass the total winnings to the listener to update the UI
            listener.onTotalWinningsCalculated(String.format(Locale.getDefault(), "%.2f", totalWinnings));
        }
    }

    // Date format helper
    private String formatDate(String date) {
        try {
            // Parse the date from the result
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date parsedDate = inputFormat.parse(date);

            // Convert it to the desired format
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            // Reorders "yyyy-MM-dd" into "dd/MM/yyyy". If parsing fails, the input string is shown
            // unchanged.
            return outputFormat.format(parsedDate);
        } catch (Exception e) {
            e.printStackTrace();
            return date; // Return the original date if there's an error
        }
    }

    // Time format helper
    private String formatTime(String time) {
        try {
            // Parse the time from the result
            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            // Converts 24-hour "HH:mm:ss" into 12-hour "hh:mm a".
            Date parsedTime = inputFormat.parse(time);

            // Convert it to the desired format
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            return outputFormat.format(parsedTime);
        } catch (Exception e) {
            e.printStackTrace();
            return time; // Return the original time if there's an error
        }
    }

    /**
     * tvWithdrawAmount shows the amount of every transaction type, not only withdrawals.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTransactionId, tvTransactionType, tvWithdrawAmount, tvTransactionDate, tvTransactionTime, tvStatus;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTransactionId = itemView.findViewById(R.id.tvTransactionId);
            tvTransactionType = itemView.findViewById(R.id.tvTransactionType);
            tvWithdrawAmount = itemView.findViewById(R.id.tvWithdrawAmount);
            tvTransactionTime = itemView.findViewById(R.id.tvTransactionTime);
            tvTransactionDate = itemView.findViewById(R.id.tvTransactionDate);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }


}
