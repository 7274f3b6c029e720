/*
 * Shows up to three member photos as overlapping circles, in one of two row layouts chosen once
 * per adapter. The type given to the constructor is returned as the view type for every position,
 * so onCreateViewHolder inflates the same layout for all rows. That layout is
 * item_group_home_profile when the type equals GroupAdapter.HOME and item_invite otherwise. Both
 * layouts must contain imgInvite, which onBindViewHolder fills through Glide with a default
 * profile placeholder. The constructor is package-private.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briritor.app.R;
import com.briritor.app.data.GroupsMember;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupPhotoAdapter extends RecyclerView.Adapter<GroupPhotoAdapter.MyViewHolder> {

    private List<GroupsMember> itemLists;
    private Context context;
    /**
     * Layout selector compared against GroupAdapter.HOME; any other value selects the invite
     * layout.
     */
    private int type;

    GroupPhotoAdapter(List<GroupsMember> itemLists, int type) {
        this.itemLists = itemLists;
        this.type = type;
    }

    @Override
    public GroupPhotoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved for the Glide call in onBindViewHolder, which runs only after a holder exists.
        this.context = parent.getContext();
        if (viewType == GroupAdapter.HOME) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_group_home_profile, parent, false);
            return new GroupPhotoAdapter.MyViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_invite, parent, false);
            return new GroupPhotoAdapter.MyViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GroupsMember member = this.itemLists.get(position);
        Glide.with(context).load(member.getPhoto()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_default_profile)).into(holder.imgInvite);
        // A negative 15 px left margin overlaps each photo with the previous one; the first photo
        // keeps its own margin (0 in both layouts), also when its holder was bound further right.
        if (position > 0) setMargins(holder.itemView);
        else if (holder.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
            ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).leftMargin = 0;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at three: five members give three rows, two give two, and an empty
        // list gives none.
        return itemLists.size() > 3 ? 3 : itemLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    private void setMargins(View view) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Sets a -15 px margin on the left side only; requestLayout makes the change take
            // effect.
            p.setMargins(-15, 0, -0, 0);
            view.requestLayout();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgInvite)
        CircleImageView imgInvite;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
