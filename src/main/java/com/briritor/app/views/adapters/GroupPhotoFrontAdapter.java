/*
 * Shows the first members of a group as a row of up to five profile photos. A sixth tile with a
 * "+N" count follows when the group has more than five members. getItemCount decides whether that
 * count tile exists from both the loaded list size and totalMember. onBindViewHolder picks by
 * position: indices below 5 read the list, and index 5 is the count tile. Taps on photos report
 * the position to the listener, and a tap on the count tile calls onItemAllClick.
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
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.data.GroupsMember;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Static;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupPhotoFrontAdapter extends RecyclerView.Adapter<GroupPhotoFrontAdapter.MyViewHolder> {
    /**
     * The list belongs to the caller. Only its first five entries are ever read.
     */
    private final List<GroupsMember> groupsMembers;
    private Context context;
    private ItemClickListener listener;
    /**
     * Group-wide member count, possibly larger than the loaded list. It decides whether the sixth
     * tile exists and sets its number.
     */
    private int totalMember;

    public GroupPhotoFrontAdapter(List<GroupsMember> groupsMember, int totalMember) {
        this.groupsMembers = groupsMember;
        this.totalMember = totalMember;
    }

    @Override
    public GroupPhotoFrontAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_group_member_front, parent, false);
        return new GroupPhotoFrontAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Positions 0 to 4 are photos. getItemCount yields a sixth row only when at least five
        // members are loaded, so these list reads stay in range.
        if (position < 5) {
            GroupsMember groupsMember = groupsMembers.get(position);
            holder.containerPhoto.setVisibility(View.VISIBLE);
            holder.containerCount.setVisibility(View.GONE);
            GlideApp.with(context).load(groupsMember.getPhoto())
                    .placeholder(R.drawable.ic_default_profile).into(holder.imgProfileFriend);
            // The rank badge appears only on the first three photos, positions 0, 1 and 2.
            if (position > 2) holder.imgRank.setVisibility(View.GONE);
            else holder.imgRank.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null)
                    listener.onItemClick(position);
            });
        } else {
            holder.containerPhoto.setVisibility(View.GONE);
            holder.containerCount.setVisibility(View.VISIBLE);
            // Uniform auto-size lets large counts shrink to fit the tile.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(holder.txtCount, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            // Counts against the five shown photos, not the loaded list size: a total of 12
            // gives "+7".
            holder.txtCount.setText(String.format(Static.DEFAULT_LOCALE, "+%d",
                    totalMember - 5));
            holder.itemView.setOnClickListener(v -> {
                if (listener != null)
                    listener.onItemAllClick();
            });
        }
    }

    @Override
    public int getItemCount() {
        // With five or more loaded and a total above five there are six rows: five photos plus the
        // count tile. For example, 5 loaded with a total of 5 gives five rows, and 3 loaded with a
        // total of 12 gives three rows and no count tile.
        if (groupsMembers.size() >= 5) {
            if (totalMember > 5) {
                return 6;
            } else return groupsMembers.size();
        } else return groupsMembers.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.containerPhoto)
        RelativeLayout containerPhoto;
        @BindView(R.id.txtCount)
        TextView txtCount;
        @BindView(R.id.containerCount)
        RelativeLayout containerCount;
        @BindView(R.id.imgProfileFriend)
        CircleImageView imgProfileFriend;
        @BindView(R.id.imgRank)
        ImageView imgRank;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only stores the value, with no notify here. The count tile and its number change when the
     * adapter is next laid out or rebound.
     */
    public void setTotalMember(int totalMember) {
        this.totalMember = totalMember;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * onItemClick receives a photo position from 0 to 4, and onItemAllClick fires from the count
     * tile.
     */
    public interface ItemClickListener {
        void onItemClick(int position);

        void onItemAllClick();
    }
}
