/*
 * Lists commission bonus tasks in a RecyclerView. For each Commission it binds the title, the
 * bonus and recharge amounts with a rupee prefix, and the invite number and progress values
 * unchanged.
 */
package com.solrinex.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.profile.model.Commission;

import java.util.List;

public class MyCommissionAdapter extends RecyclerView.Adapter<MyCommissionAdapter.MyViewHolder> {

    /**
     * Kept by reference and read on every bind and every count.
     */
    private List<Commission> commissionList;
    private Context context;

    public MyCommissionAdapter(Context context, List<Commission> commissionList) {
        this.context = context;
        this.commissionList = commissionList;
    }

    @Override
    public MyCommissionAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context rather than the stored one, with attachToRoot false
        // because RecyclerView attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_commission, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyCommissionAdapter.MyViewHolder holder, int position) {
        Commission commission = commissionList.get(position);

        holder.tvBonusTitle.setText(commission.getBonusTitle());
        // Only the two amounts get the "₹" prefix. The other four values are shown exactly as the
        // model returns them.
        holder.tvBonusAmount.setText("₹" + commission.getBonusAmount());
        holder.tvInviteNumber.setText(commission.getInviteNumber());
        holder.tvRechargeAmount.setText("₹" + commission.getRechargeAmount());
        holder.tvProgressInvites.setText(commission.getProgressInvites());
        holder.tvProgressDeposit.setText(commission.getProgressDeposit());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return commissionList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Caches the row's views once at creation, so each bind only sets text.
         */
        TextView tvBonusTitle, tvBonusAmount, tvInviteNumber, tvRechargeAmount, tvProgressInvites, tvProgressDeposit;
        Button btnComplete;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvBonusTitle = itemView.findViewById(R.id.tvBonusTitle);
            tvBonusAmount = itemView.findViewById(R.id.tvBonusAmount);
            tvInviteNumber = itemView.findViewById(R.id.tvInviteNumber);
            tvRechargeAmount = itemView.findViewById(R.id.tvRechargeAmount);
            tvProgressInvites = itemView.findViewById(R.id.tvProgressInvites);
            tvProgressDeposit = itemView.findViewById(R.id.tvProgressDeposit);
            btnComplete = itemView.findViewById(R.id.btnComplete);
        }
    }
}
