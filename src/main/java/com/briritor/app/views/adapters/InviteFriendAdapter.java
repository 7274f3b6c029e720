/*
 * Shows up to three invitation photos as circular images in a RecyclerView, and a tap on any of
 * them opens the referral screen. Photos are loaded with Glide using the context saved when
 * holders are created, and the item count limits binding to the first three entries.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.data.Invitation;
import com.briritor.app.views.referral.ReferralActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class InviteFriendAdapter extends RecyclerView.Adapter<InviteFriendAdapter.MyViewHolder> {

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgInvite)
        CircleImageView imgInvite;


        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private ArrayList<Invitation.Data> itemLists;
    /**
     * Set in onCreateViewHolder and needed both for loading images and for the click handler.
     */
    private Context context;

    public InviteFriendAdapter(ArrayList<Invitation.Data> itemLists) {
        this.itemLists = itemLists;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite, parent, false);
        return new MyViewHolder(view, viewType);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        Invitation.Data item = itemLists.get(position);
        // Loading into the view replaces any earlier Glide request on this recycled view.
        Glide.with(context).load(item.getPhoto()).into(holder.imgInvite);

        // Every row opens the same screen, and the item is not passed along.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ReferralActivity.class);
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Example: a list of 5 returns 3, so only indices 0 to 2 are ever bound, while a list of 2
        // returns 2.
        if (itemLists.size() > 3) {
            return 3;
        } else {
            return itemLists.size();
        }
    }
}
