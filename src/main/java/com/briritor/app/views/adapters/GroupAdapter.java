/*
 * Shows groups in a RecyclerView in one of two modes chosen at construction. HOME puts a
 * create-group tile at position 0, followed by at most four groups. The other mode lists every
 * displayed group with its owner, age, verification badge and share button. The mode is also the
 * view type, so onCreateViewHolder inflates the matching layout. getFilter narrows the displayed
 * list by name and refreshes it. Taps are reported to a listener registered with
 * setItemClickListener. onCreateViewHolder stores the parent's context, and both binding and the
 * holder constructor read it afterwards.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.data.Groups;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.group.GroupCreateActivity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.MyViewHolder> implements Filterable {
    /**
     * Used as the adapter mode and, through getItemViewType, as the view type; any value other
     * than HOME gets the list layout.
     */
    public static final int HOME = 1;
    public static final int NOT_HOME = 2;

    /**
     * Set in onCreateViewHolder, so it is only available once the first holder has been created.
     */
    private Context context;
    private int type;
    /**
     * groupsList is the unfiltered source that the filter searches; itemListsFiltered is what gets
     * counted and bound.
     */
    private List<Groups> groupsList, itemListsFiltered;
    private OnItemClickListener listener;
    private FragmentManager fragmentManager;

    public interface OnItemClickListener {
        /**
         * Receives the group's approval flag, its id and whether the user is a member, all taken
         * from the tapped Groups item.
         */
        void onItemClick(boolean groupApproved, String grupId, boolean isMember);

        void onShareClick(String grupId, String name);
    }

    public GroupAdapter(List<Groups> groupsList, int type, FragmentManager fragmentManager) {
        this.type = type;
        this.groupsList = groupsList;
        this.fragmentManager = fragmentManager;
        // Both fields point to the same list instance, so before any filter runs the adapter shows
        // the full list.
        this.itemListsFiltered = groupsList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must come before the holder is constructed, because MyViewHolder calls
        // initHorizontalView, which builds its layout manager from this context.
        context = parent.getContext();
        if (viewType == HOME) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_home, parent, false));
        } else {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_list, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // HOME mode dereferences rlAddGroup and cvGroup, which are optional bindings, so the home
        // layout must contain both.
        if (type == HOME) {
            // The first home tile opens group creation
            if (position == 0) {
                // Visibility is set in both branches because a recycled holder may last have shown
                // the other kind of tile.
                holder.rlAddGroup.setVisibility(View.VISIBLE);
                holder.cvGroup.setVisibility(View.GONE);
                holder.rlAddGroup.setOnClickListener(v -> {
                    // Records a GROUP_CREATE analytics event before GroupCreateActivity is opened.
                    FirebaseAnalytics.getInstance(context).logEvent("GROUP_CREATE", null);
                    Intent i = new Intent(context, GroupCreateActivity.class);
                    context.startActivity(i);
                });

            } else {
                // Offset by one because position 0 is the create tile, so position 1 shows
                // itemListsFiltered index 0.
                final Groups groups = itemListsFiltered.get(position - 1);

                // Hides the create tile and shows the card, undoing the state a recycled
                // position-0 holder may still carry.
                holder.rlAddGroup.setVisibility(View.GONE);
                holder.cvGroup.setVisibility(View.VISIBLE);

                holder.txtGroupName.setText(groups.getName());
                holder.txtTotalMember.setText(context.getString(R.string.member, groups.getTotalMember()));
                // Builds a new member-photo adapter on every bind for the nested horizontal list.
                holder.recycler.setAdapter(new GroupPhotoAdapter(groups.getGroupMemberList(), type));
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(groups.isApproved(), groups.getId(), groups.isMember());
                    }
                });

                Glide.with(context)
                        .load(groups.getCover())
                        .into(holder.imgBannerGroup);
            }

        } else {
            // List mode has no leading tile, so the position maps directly to the list index.
            final Groups groups = itemListsFiltered.get(position);
            long created = groups.getCreatedAt();
            // Turns the creation timestamp into relative text for txtTimeAgo.
            String timeAgo = Utils.formatTimesAgo(context, created);

            holder.txtGroupName.setText(groups.getName());
            // Reads the owner's name, so every group in list mode needs a non-null owner.
            holder.txtOwner.setText(context.getString(R.string.dibuat_oleh, groups.getOwner().getName()));

            // Passes HOME as the photo adapter's type here, not this adapter's own type.
            holder.recycler.setAdapter(new GroupPhotoAdapter(groups.getGroupMemberList(), HOME));
            holder.txtTotalMember.setText(context.getString(R.string.member, groups.getTotalMember()));
            holder.txtTimeAgo.setText(timeAgo);


            Glide.with(context)
                    .load(groups.getCover())
                    .into(holder.imgBannerGroup);

            // Owners and admins get the share button. Their badge is hidden when NOT_VERIFIED,
            // shows ic_correct_2 while WAITING, and shows the mosque icon when the group has a
            // place.
            if (groups.isOwner() || groups.isAdmin()) {
                holder.imgShare.setVisibility(View.VISIBLE);

                if (groups.getVerified() == Groups.NOT_VERIFIED) {
                    holder.imgVerified.setVisibility(View.GONE);
                } else {
                    if (groups.getVerified() == Groups.WAITING) {
                        GlideApp.with(context).load(R.drawable.ic_correct_2).into(holder.imgVerified);
                    } else if (groups.isHasPlace()) {
                        GlideApp.with(context).load(R.drawable.ic_verification_mosque).into(holder.imgVerified);
                    }
                    holder.imgVerified.setVisibility(View.VISIBLE);
                }

            } else {
                // Other users never get the share button, and the badge appears only for VERIFIED
                // groups.
                holder.imgShare.setVisibility(View.GONE);
                if (groups.getVerified() == Groups.VERIFIED) {
                    holder.imgVerified.setVisibility(View.VISIBLE);
                } else {
                    holder.imgVerified.setVisibility(View.GONE);
                }
            }
            holder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(groups.isApproved(), groups.getId(), groups.isMember());
                }
            });

            holder.imgShare.setOnClickListener(view -> {
                // Disable briefly so repeated taps don't trigger several shares
                view.setEnabled(false);
                // The Handler uses the looper of the click's thread, so the button is enabled
                // again on that thread after 3000 ms.
                new Handler().postDelayed(() -> view.setEnabled(true), 3000);

                if (listener != null) {
                    listener.onShareClick(groups.getId(), groups.getName());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list gives 0 items, which hides the home create tile as well. In HOME
        // mode, 3 groups give 4 items (the tile plus 3 groups) and 10 groups give 5 items (the
        // tile plus groups 0 to 3).
        if (itemListsFiltered != null && itemListsFiltered.size() > 0) {
            if (type == HOME) {
                // Home shows the create tile plus a limited number of groups
                return itemListsFiltered.size() < 5 ? itemListsFiltered.size() + 1 : 5;
            } else {
                return itemListsFiltered.size();
            }
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has the same view type, so one adapter never mixes the two layouts.
        return type;
    }

    @Override
    public Filter getFilter() {
        // Matches case-insensitively on a substring of the group name. An empty query restores the
        // full groupsList. For example, "ab" matches "Kabar" but not "Kota".
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Groups> resultList;
                if (charString.isEmpty()) {
                    resultList = groupsList;
                } else {
                    List<Groups> filteredList = new ArrayList<>();
                    for (Groups row : groupsList) {
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the displayed list with the filter result and rebinds every row; the
                // unfiltered groupsList is left as it was.
                itemListsFiltered = (List<Groups>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Sets up a horizontal, fixed-size nested list whose scrolling does not pass to the parent,
     * for the member photos.
     */
    private void initHorizontalView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.txtGroupName)
        TextView txtGroupName;
        @BindView(R.id.txtTotalMember)
        TextView txtTotalMember;
        @Nullable
        @BindView(R.id.txtTimeAgo)
        TextView txtTimeAgo;
        @Nullable
        @BindView(R.id.rlAddGroup)
        RelativeLayout rlAddGroup;
        @Nullable
        @BindView(R.id.cvGroup)
        CardView cvGroup;
        @BindView(R.id.imgBannerGroup)
        ImageView imgBannerGroup;
        @Nullable
        @BindView(R.id.txtOwner)
        TextView txtOwner;
        @Nullable
        @BindView(R.id.imgVerified)
        ImageView imgVerified;
        @Nullable
        @BindView(R.id.imgShare)
        ImageView imgShare;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the fields before initHorizontalView reads recycler on the next line.
            ButterKnife.bind(this, itemView);

            initHorizontalView(recycler);
        }
    }

    /**
     * The listener is checked for null at tap time, so registering it after binding still takes
     * effect.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
