/*
 * Shows one photo per Invitation.Data from the list handed in, loading each through the app's
 * GlideApp request builder; no other field of an invitation is shown.
 */
package com.briritor.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.Invitation;
import com.briritor.app.helper.GlideApp;

import java.util.ArrayList;

/**
 * The friends who joined through the user's referral link, one photo each.
 */
public class ReferralListAdapter extends RecyclerView.Adapter<ReferralListAdapter.MyViewHolder> {

    /**
     * Kept as given, not copied; entries the caller adds appear after it notifies the adapter.
     */
    private final ArrayList<Invitation.Data> invitationList;

    public ReferralListAdapter(ArrayList<Invitation.Data> invitationList) {
        this.invitationList = invitationList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_referral, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The default profile image fills the view while the photo loads. Each bind starts a new
        // load into the same view for the row's current position, replacing the request that was
        // there before.
        GlideApp.with(holder.itemView.getContext())
                .load(invitationList.get(position).getPhoto())
                .placeholder(R.drawable.ic_default_profile)
                .into(holder.imgPhoto);
    }

    @Override
    public int getItemCount() {
        return invitationList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgPhoto;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.imgPhoto);
        }
    }
}
