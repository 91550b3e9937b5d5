/*
 * Shows a list of lottery result entries, one row per entry, with the title, the time and the
 * first prize number spread over six text cells. onBindViewHolder reads the entry at the row's
 * position, sets the two labels, then passes the prize number to setPrizeDigits, which fills the
 * cells. A null prize number is passed on as an empty string, so each cell is rewritten on every
 * bind. The list is kept by reference, so changes the caller makes to it are read on the next bind
 * or count.
 */
package com.solrinex.StateLottery.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.StateLottery.model.ResultHistoryResponsest;

import java.util.List;

/**
 * Each row shows the title, the time, and the first prize number split into six single-character
 * cells.
 */
public class StateLotteryResultHistoryAdapter extends RecyclerView.Adapter<StateLotteryResultHistoryAdapter.ViewHolder> {
    /**
     * Must be non-null, since getItemCount and onBindViewHolder use it without a check.
     */
    private List<ResultHistoryResponsest.ResultItem> resultHistoryList;

    public StateLotteryResultHistoryAdapter(List<ResultHistoryResponsest.ResultItem> resultHistoryList) {
        this.resultHistoryList = resultHistoryList;
    }

    @NonNull
    @Override
    public StateLotteryResultHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row the parent's layout params but leaves
        // adding it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_history_st, parent, false);
        return new StateLotteryResultHistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StateLotteryResultHistoryAdapter.ViewHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() minus 1, so this get stays in
        // range while the list matches what the adapter last reported.
        ResultHistoryResponsest.ResultItem result = resultHistoryList.get(position);

        holder.tvName.setText(result.getTitle());
        holder.tvTime.setText(result.getTime());

        if (result.getFirstPriceNo() != null) {
            setPrizeDigits(result.getFirstPriceNo(),
                    holder.tv1st, holder.tv2nd, holder.tvA,
                    holder.tvB, holder.tvC, holder.tvD);
        } else {
            // A recycled row would otherwise keep the previous item's digits.
            setPrizeDigits("", holder.tv1st, holder.tv2nd, holder.tvA, holder.tvB, holder.tvC, holder.tvD);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so adding or removing entries changes the row
        // count.
        return resultHistoryList.size();
    }

    /**
     * Characters 0 to 5 go to tv1st, tv2nd, tvA, tvB, tvC and tvD in that order. "123456" fills
     * them with 1 through 6. Characters after the sixth are not shown.
     */
    private void setPrizeDigits(String prizeNumber,
                                TextView tv1st, TextView tv2nd,
                                TextView tvA, TextView tvB,
                                TextView tvC, TextView tvD) {
        // From onBindViewHolder the argument is never null, but the null checks here and below let
        // the method accept null, which shows six dashes.
        if (prizeNumber != null && prizeNumber.length() >= 6) {
            tv1st.setText(String.valueOf(prizeNumber.charAt(0)));
            tv2nd.setText(String.valueOf(prizeNumber.charAt(1)));
            tvA.setText(String.valueOf(prizeNumber.charAt(2)));
            tvB.setText(String.valueOf(prizeNumber.charAt(3)));
            tvC.setText(String.valueOf(prizeNumber.charAt(4)));
            tvD.setText(String.valueOf(prizeNumber.charAt(5)));
        } else {
            // Shorter numbers fill what they have and show "-" for the rest, e.g. "123" gives 1,
            // 2, 3, -, -, -. An empty string gives all dashes.
            tv1st.setText(prizeNumber != null && prizeNumber.length() > 0 ? String.valueOf(prizeNumber.charAt(0)) : "-");
            // Each cell checks the length on its own, so "12345" fills five cells and only tvD
            // shows a dash.
            tv2nd.setText(prizeNumber != null && prizeNumber.length() > 1 ? String.valueOf(prizeNumber.charAt(1)) : "-");
            tvA.setText(prizeNumber != null && prizeNumber.length() > 2 ? String.valueOf(prizeNumber.charAt(2)) : "-");
            tvB.setText(prizeNumber != null && prizeNumber.length() > 3 ? String.valueOf(prizeNumber.charAt(3)) : "-");
            tvC.setText(prizeNumber != null && prizeNumber.length() > 4 ? String.valueOf(prizeNumber.charAt(4)) : "-");
            tvD.setText(prizeNumber != null && prizeNumber.length() > 5 ? String.valueOf(prizeNumber.charAt(5)) : "-");
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView txtFirstPrize;
        TextView txtSecondPrize;
        TextView tv1st;
        TextView tv2nd;
        TextView tvA;
        TextView tvB;
        TextView tvC;
        TextView tvD;


        /**
         * The views are looked up once per holder, so each later bind reuses them instead of
         * searching the row again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            txtFirstPrize = itemView.findViewById(R.id.txtFirstprize);
            txtSecondPrize = itemView.findViewById(R.id.txtSecondprize);
            tv1st = itemView.findViewById(R.id.tv1st);
            tv2nd = itemView.findViewById(R.id.tv2nd);
            tvA = itemView.findViewById(R.id.tvA);
            tvB = itemView.findViewById(R.id.tvB);
            tvC = itemView.findViewById(R.id.tvC);
            tvD = itemView.findViewById(R.id.tvD);

        }
    }
}
