/*
 * Shows a short strip of groups for one browse category. Position 0 is a see-all tile whose text
 * depends on the category and which opens GroupBrowseActivity. The following positions show groups
 * from the list, with a verification icon appended after verified names. Group taps go to a
 * listener set by setItemClickListener. onCreateViewHolder stores the context that binding uses.
 */
package com.briritor.app.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ImageSpan;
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
import com.briritor.app.views.group.GroupBrowseActivity;

import java.util.List;

public class GroupBrowseAdapter extends RecyclerView.Adapter<GroupBrowseAdapter.MyViewHolder> {

    private Context context;
    private List<Groups> groupsList;
    /**
     * Compared with "trending" and "recommended"; any other value is treated as the recent
     * category. It must be non-null because equals is called on it.
     */
    private String type;


    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(boolean groupApproved, String grupId, boolean isMember);
    }

    public GroupBrowseAdapter(String type, List<Groups> groupsList) {

        this.type = type;
        this.groupsList = groupsList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored here for onBindViewHolder, which runs only after a holder has been created.
        context = parent.getContext();
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_browse, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        // The first item is a "see all" tile for this browse type
        if (position == 0) {

            if (type.equals("trending")) {
                setFirstItem(holder, context.getString(R.string.see_all_group_trending));
            } else if (type.equals("recommended")) {
                setFirstItem(holder, context.getString(R.string.see_all_group_recommended));

            } else {
                setFirstItem(holder, context.getString(R.string.see_all_group_recent));
            }

            holder.itemView.setOnClickListener(v -> {
                Intent i = new Intent(context, GroupBrowseActivity.class);
                // Passes the category on, so the opened screen can show the full list for the same
                // type.
                i.putExtra("typeBrowse", type);
                context.startActivity(i);
            });

        } else {
            // Offset by one for the see-all tile: position 1 shows groupsList index 0.
            final Groups groups = groupsList.get(position - 1);

            if (groups.getVerified() == Groups.VERIFIED) {
                // Append the verification icon after the group name
                ImageSpan icon;
                if (groups.isHasPlace()) {
                    icon = new ImageSpan(context, R.drawable.ic_verification_mosque);
                } else {
                    icon = new ImageSpan(context, R.drawable.ic_correct_1);
                }
                // Appends a space and puts the ImageSpan over that last character, so the icon
                // shows right after the name. For "Abc", the string is "Abc " of length 4 and the
                // span covers index 3 to 4.
                SpannableString ss = new SpannableString(groups.getName()+" ");
                ss.setSpan(icon, ss.length()-1, ss.length(), 0);
                holder.txtTitleContent.setText(ss);
            } else {
                holder.txtTitleContent.setText(groups.getName());
            }

            // Undoes the tile state a recycled position-0 holder may carry.
            holder.contentAll.setVisibility(View.GONE);
            holder.containerContent.setVisibility(View.VISIBLE);

            holder.txtTotalMember.setText(context.getString(R.string.member, groups.getTotalMember()));

            Glide.with(context)
                    .load(groups.getCover())
                    .into(holder.imgGroup);

            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(groups.isApproved(), groups.getId(), groups.isMember());
                }
            });
        }

    }

    /**
     * Shows the see-all panel with the given title and hides the group card.
     */
    private void setFirstItem(MyViewHolder holder, String textFront) {
        holder.contentAll.setVisibility(View.VISIBLE);
        holder.containerContent.setVisibility(View.GONE);
        holder.txtTitle.setText(textFront);
    }

    @Override
    public int getItemCount() {

        if (groupsList != null && groupsList.size() > 0) {
            // Caps the strip at the tile plus five groups. For example, 2 groups give 3 items and
            // 8 groups give 6, showing groups 0 to 4. An empty or null list gives 0, so the tile
            // also disappears.
            return groupsList.size() < 6 ? groupsList.size() + 1 : 6;
        }

        return 0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.contentAll)
        RelativeLayout contentAll;
        @BindView(R.id.containerContent)
        RelativeLayout containerContent;
        @BindView(R.id.txtTitleContent)
        TextView txtTitleContent;
        @BindView(R.id.txtTotalMember)
        TextView txtTotalMember;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.imgGroup)
        ImageView imgGroup;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Checked for null at tap time, so a late registration still applies to rows that are already
     * bound.
     */
    public void setItemClickListener(GroupBrowseAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }


}
