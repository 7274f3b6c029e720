/*
 * Shows a user's donation history as RecyclerView rows and opens a detail fragment when a row is
 * tapped. Rows come from the list given to the constructor, and each holder inflates
 * item_donation_history. onCreateViewHolder caches the parent's Context, which onBindViewHolder
 * then uses for Glide, strings and relative dates. Tapping a row puts a ProfileMyDonationFragment
 * for that entry into frame_fragment through the supplied FragmentManager.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.data.DonationHistory;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.profile.ProfileMyDonationFragment;

import java.util.List;
import java.util.Objects;

public class DonationHistoryAdapter extends RecyclerView.Adapter<DonationHistoryAdapter.MyViewHolder> {

    private List<DonationHistory> historyList;
    private FragmentManager fragmentManager;
    private Context context;

    public DonationHistoryAdapter(List<DonationHistory> historyList,
                                  FragmentManager fragmentManager) {
        this.historyList = historyList;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The RecyclerView always creates a holder before it binds one, so context is set by the
        // time onBindViewHolder reads it.
        context = parent.getContext();
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_donation_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final DonationHistory history = historyList.get(position);

        // Visibility is set in both branches because recycled holders keep whatever the previous
        // row left. The channel must be non-null, since equalsIgnoreCase is called on it.
        if (history.getChannel().equalsIgnoreCase("invitation")) {
            holder.infoTotalDonation.setVisibility(View.GONE);
        } else {
            holder.infoTotalDonation.setVisibility(View.VISIBLE);
        }

        Glide.with(context).load(history.getProvider().getLogo()).into(holder.imgItemDonation);

        holder.txtTotalDonation.setText(context.getString(R.string.amount_donation,
                Utils.formatRupiah(history.getAmount(), "Rp ")));

        holder.txtDate.setText(Utils.formatTimesAgo(context, history.getCreatedDate()));
        holder.txtTitleDonation.setText(history.getDonationDetail().getTitle());

        // The listener is set again on every bind and captures that row's history object, so a tap
        // opens the entry currently shown.
        holder.itemView.setOnClickListener(view -> addFragment(ProfileMyDonationFragment
                .newInstance(history)));
    }

    private void addFragment(Fragment fragment) {
        // A null FragmentManager fails only at tap time, with a NullPointerException. The
        // back-stack entry lets Back return to the list, and commitAllowingStateLoss lets the
        // commit go through after the host's state was saved, though the change may then not be
        // restored.
        FragmentTransaction transaction = Objects.requireNonNull(fragmentManager)
                .beginTransaction();
        transaction.replace(R.id.frame_fragment, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtTitleDonation)
        TextView txtTitleDonation;
        @BindView(R.id.txtTotalDonation)
        TextView txtTotalDonation;
        @BindView(R.id.imgItemDonation)
        ImageView imgItemDonation;
        @BindView(R.id.infoTotalDonation)
        View infoTotalDonation;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
