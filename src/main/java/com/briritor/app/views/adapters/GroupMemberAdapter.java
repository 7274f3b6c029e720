/*
 * Shows a list of group members as RecyclerView rows and forwards taps to an optional listener.
 * Each row is inflated from item_group_member, and a MyViewHolder gets its views through
 * ButterKnife. onBindViewHolder then fills them from the GroupsMember at that position, so row
 * order, and with it the shown rank, follows the order of the supplied list. The Context is
 * captured in onCreateViewHolder and used by every bind for strings, theme colors and image
 * loading. The showRank flag is read at bind time, so changing it affects rows only when they are
 * next bound.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.data.GroupsMember;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.MyViewHolder> {
    /**
     * Held as given by the constructor. getItemCount and binding read it directly, so changes to
     * it show only after the adapter is notified.
     */
    private List<GroupsMember> members;
    private Context context;
    private ItemClickListener listener;
    /**
     * Defaults to true. When false, the rank icon is hidden on every row.
     */
    private boolean showRank = true;

    public GroupMemberAdapter(List<GroupsMember> members) {
        this.members = members;
    }

    @Override
    public GroupMemberAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder, which has no parent to take a context from. A holder is
        // always created before it is bound, so the field is set by then.
        this.context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_group_member, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GroupsMember groupsMember = members.get(position);
        // Owners and admins both get the txtOwner label; everyone else has it removed.
        if (groupsMember.isOwner() || groupsMember.isAdmin()) {
            holder.txtOwner.setVisibility(View.VISIBLE);
        } else {
            holder.txtOwner.setVisibility(View.GONE);
        }
        // The signed-in user's own row shows the "you" string instead of a name. The check
        // compares the member id against the stored user id with equals.
        if (groupsMember.getId().equals(UserPreference.getUserId(context))) {
            holder.txtName.setText(context.getString(R.string.you));
        } else holder.txtName.setText(groupsMember.getName());
        // Inactive members get the secondary text color and the confirmation text, while active
        // members get the primary color and no confirmation. Both branches show lnPageInfo and
        // hide lnInfo.
        if (!groupsMember.isActive()) {
            holder.txtName.setTextColor(Utils.getColorFromAttr(context, android.R.attr.textColorSecondary));
            holder.lnPageInfo.setVisibility(View.VISIBLE);
            holder.txtConfirmation.setVisibility(View.VISIBLE);
            holder.lnInfo.setVisibility(View.GONE);
        } else {
            holder.txtName.setTextColor(Utils.getColorFromAttr(context, android.R.attr.textColorPrimary));
            holder.lnPageInfo.setVisibility(View.VISIBLE);
            holder.txtConfirmation.setVisibility(View.GONE);
            holder.lnInfo.setVisibility(View.GONE);
        }
        // The click lambdas capture this member and the bind-time position. listener is read when
        // the click happens, so a listener set after binding still receives clicks.
        holder.imgGroupProfile.setOnClickListener(v -> {
            if (listener != null)
                listener.onIconClick(groupsMember.getPhoto(), position);
        });
        // createdAt holds a number as text. An empty string leaves the time blank, and non-numeric
        // text makes Long.valueOf throw NumberFormatException.
        if (!groupsMember.getCreatedAt().isEmpty()) {
            long time = Long.valueOf(groupsMember.getCreatedAt());
            holder.txtTime.setText(Utils.formatTimesAgo(context, time));
        } else {
            holder.txtTime.setText("");
        }
        // The default profile drawable shows while the photo loads.
        GlideApp.with(context).load(groupsMember.getPhoto()).placeholder(R.drawable.ic_default_profile).into(holder.imgGroupProfile);
        // The first three positions get the rank icon when showRank is on. For example, position 2
        // shows it and position 3 does not.
        holder.imgRank.setVisibility(showRank && position < 3 ? View.VISIBLE : View.GONE);
        // Rank text is one-based: position 0 reads "Posisi : 1".
        holder.txtRank.setText("Posisi : " + (position + 1));
        holder.txtSurah.setText(groupsMember.getSurah());
        // The page count is shown with the " hlm" suffix appended.
        holder.txtPage.setText(groupsMember.getPage() + " hlm");
        holder.txtTotalPage.setText(String.valueOf(groupsMember.getSummary()));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null)
                listener.onItemClick(groupsMember, position);
        });
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setShowRank(boolean showRank) {
        this.showRank = showRank;
    }

    /**
     * Inner class whose view fields are filled by GroupMemberAdapter$MyViewHolder_ViewBinding
     * during ButterKnife.bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtPage)
        TextView txtPage;
        @BindView(R.id.imgGroupProfile)
        CircleImageView imgGroupProfile;
        @BindView(R.id.txtSurah)
        TextView txtSurah;
        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.txtTotalPage)
        TextView txtTotalPage;
        @BindView(R.id.txtRank)
        TextView txtRank;
        @BindView(R.id.txtOwner)
        TextView txtOwner;
        @BindView(R.id.txtHlm)
        TextView txtHlm;
        @BindView(R.id.vdivider)
        View vdivider;
        @BindView(R.id.lnPageInfo)
        LinearLayout lnPageInfo;
        @BindView(R.id.txtConfirmation)
        TextView txtConfirmation;
        @BindView(R.id.lnInfo)
        LinearLayout lnInfo;
        @BindView(R.id.imgRank)
        ImageView imgRank;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onIconClick gets the member's photo value and the row position from a tap on the profile
     * image. onItemClick gets the whole member from a tap on the row.
     */
    public interface ItemClickListener {
        void onItemClick(GroupsMember item, int position);

        void onIconClick(String photo, int position);
    }
}
