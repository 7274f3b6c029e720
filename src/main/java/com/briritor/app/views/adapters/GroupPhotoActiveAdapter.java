/*
 * Renders a compact strip of up to four member photos for a group, with the last slot turned into
 * a "+N" counter when the group has more than four members. The constructor takes both the loaded
 * member list and the group total from the same Groups object. getItemCount caps the rows from the
 * list, and onBindViewHolder chooses per position between a photo and the counter. Every row after
 * the first gets a negative left margin so the circles overlap.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.data.Groups;
import com.briritor.app.data.GroupsMember;

import java.util.List;

public class GroupPhotoActiveAdapter extends RecyclerView.Adapter<GroupPhotoActiveAdapter.MyViewHolder> {

    private List<GroupsMember> itemLists;

    private Context context;
    /**
     * Group-wide member count, which may exceed the loaded list. It only drives the counter
     * decision and its text.
     */
    private int totalMember;

    public GroupPhotoActiveAdapter(Groups groups) {
        this.itemLists = groups.getGroupMemberList();
        this.totalMember = groups.getTotal();
    }

    @Override
    public GroupPhotoActiveAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_group_photo_active, parent, false);
        return new GroupPhotoActiveAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Counter case example: with a total of 10 and six loaded members there are four rows.
        // Positions 0 to 2 show photos and position 3 shows "+7", because three photos are
        // visible. With a total of 4 or less, the last row is a photo.
        if (position == getItemCount() - 1 && totalMember > 4) {
            holder.imgPhoto.setVisibility(View.GONE);
            holder.rlCountMember.setVisibility(View.VISIBLE);
            holder.txtCountMember.setText("+" + (totalMember - 3));
            setMargins(holder.itemView);
        } else {
            // Position 0 keeps its layout margin, and each later row overlaps the one before it.
            if (position > 0) setMargins(holder.itemView);
            GroupsMember member = this.itemLists.get(position);
            Glide.with(context).load(member.getPhoto()).into(holder.imgPhoto);
            holder.imgPhoto.setVisibility(View.VISIBLE);
            holder.rlCountMember.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no rows; otherwise there are at most four. For example, two
        // loaded members give two rows.
        return itemLists != null && itemLists.size() > 0 ? (itemLists.size() < 4 ? itemLists.size() : 4) : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgPhoto)
        ImageView imgPhoto;
        @BindView(R.id.txtCountMember)
        TextView txtCountMember;
        @BindView(R.id.rlCountMember)
        RelativeLayout rlCountMember;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void setMargins(View view) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Values are in pixels: a 15 px left overlap with the other sides at zero.
            // requestLayout applies the changed params.
            p.setMargins(-15, 0, -0, 0);
            view.requestLayout();
        }
    }
}
