/*
 * Binds each ReferralTransaction in the caller's list to one item_referral_transaction row,
 * setting four text views per row. The list is kept as given, not copied, so the caller's later
 * changes show once it notifies the adapter.
 */
package com.briritor.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.ReferralTransaction;
import com.briritor.app.helper.Utils;

import java.util.List;

/**
 * The transactions of the referral summary: date, amount, commission and status.
 */
public class ProfileReferralAdapter extends RecyclerView.Adapter<ProfileReferralAdapter.MyViewHolder> {

    /**
     * Held by reference; getItemCount and onBindViewHolder both read this same list, so its size
     * and contents must not change without a notify call.
     */
    private final List<ReferralTransaction> transactions;

    public ProfileReferralAdapter(List<ReferralTransaction> transactions) {
        this.transactions = transactions;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_referral_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ReferralTransaction item = transactions.get(position);
        // The time goes through the shared Utils.dfMasehi formatter. Amount and fee both go
        // through Utils.formatRupiah with the "Rp " prefix, while the status string is shown
        // exactly as the transaction holds it.
        holder.txtDate.setText(Utils.dfMasehi.format(item.getTime()));
        holder.txtAmount.setText(Utils.formatRupiah(item.getAmount(), "Rp "));
        holder.txtFee.setText(Utils.formatRupiah(item.getFee(), "Rp "));
        holder.txtStatus.setText(item.getStatus());
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    /**
     * Looks up the four text views once per inflated row, so binding a recycled row only sets
     * text.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView txtDate, txtAmount, txtFee, txtStatus;

        MyViewHolder(View view) {
            super(view);
            txtDate = view.findViewById(R.id.txtDate);
            txtAmount = view.findViewById(R.id.txtAmount);
            txtFee = view.findViewById(R.id.txtFee);
            txtStatus = view.findViewById(R.id.txtStatus);
        }
    }
}
