/*
 * Shows leaderboard entries in a RecyclerView using one of two row layouts. The type passed to the
 * constructor is returned as the view type for every row, and onCreateViewHolder picks the layout
 * from it. Binding fills in the name, photo, total, rank, a colored divider and one medal per
 * level, and makes the row open the user's profile. updateData appends to the list, clearData
 * empties it, and each one redraws the whole list.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.briritor.app.R;
import com.briritor.app.data.Leaderboard;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.views.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.MyViewHolder> {
    /**
     * View-type codes. Any value other than LEADERBOARD inflates the item_doa_search layout.
     */
    public static final int LEADERBOARD = 1;
    public static final int DOA = 2;
    private List<Leaderboard> itemLists;

    private int type;
    /**
     * Set from the parent in onCreateViewHolder and used later by binding, Glide and the click
     * handler.
     */
    private Context context;

    public LeaderboardAdapter(List<Leaderboard> itemLists, int type) {
        this.itemLists = itemLists;
        this.type = type;

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtPos)
        TextView positionTV;

        @BindView(R.id.imgProfile)
        ImageView photoLeaderboardIV;

        @BindView(R.id.txtName)
        TextView nameLeaderboardTV;

        @BindView(R.id.txtPoint)
        TextView totalPageTV;

        @BindView(R.id.viewDivide)
        View viewDivide;

        @BindView(R.id.medalListLeaderboard)  RecyclerView medalListLeaderboard;




        private final ViewGroup container;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.container = (ViewGroup) itemView;

        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

    context = parent.getContext();

        // The same holder binds both layouts, so each layout must contain every id the holder
        // requires.
        if (viewType == LEADERBOARD) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_leaderboard, parent, false));

        } else {
            return new MyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_doa_search, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Marks the holder as not to be recycled, so RecyclerView does not reuse it for another
        // position.
        holder.setIsRecyclable(false);
        final Leaderboard leaderboard = itemLists.get(position);
        if (leaderboard != null) {


        holder. nameLeaderboardTV.setText(leaderboard.getName());
        GlideApp
                .with(context)
                .load(leaderboard.getPhoto())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .thumbnail(0.1f)
                .error(R.drawable.ic_profile_default)
                .into(holder.photoLeaderboardIV);
        holder.totalPageTV.setText(leaderboard.getTotal_page());
        // For example, ranking 3 is shown as "Posisi : 3".
        holder.positionTV.setText("Posisi : " +leaderboard.getRanking());


            // The divider alternates by position: 0, 2 and 4 get the blue drawable, and 1, 3 and 5
            // get the green one.
            if (position % 2 == 0) {
                holder.viewDivide.setBackgroundResource(R.drawable.bg_circle_blue_drop);

            } else {
                holder.viewDivide.setBackgroundResource(R.drawable.bg_circle_green_drop);

            }

            LinearLayout mainGroup = holder.itemView.findViewById(R.id.lnBadge);
            mainGroup.setVisibility(View.VISIBLE);

            int i;
            // Adds one medal per level, laid out horizontally with a 10 px right margin. Level 3
            // gives three medals. Level 0 gives none, but the badge row is still visible.
            for(i= 0; i < leaderboard.getLevel(); i++){
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                mainGroup.setOrientation(LinearLayout.HORIZONTAL);
                layoutParams.setMargins(0, 0, 10, 0);
                imageView.setImageResource(R.drawable.ic_medal);
                imageView.setLayoutParams(layoutParams);
                mainGroup.setTag(leaderboard.getName());
                mainGroup.addView(imageView);

            }

            mainGroup.setTag(position);

            // Tapping the row opens ProfileActivity and passes the entry's id in the "user_id"
            // extra.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, ProfileActivity.class);
                    System.out.println("ITEM CLICK DATA ID : "+leaderboard.getId());
                    intent.putExtra("user_id", leaderboard.getId());
                    context.startActivity(intent);

            });





        }

    }

    @Override
    public int getItemCount() {
        // A null list, such as the one clearData leaves, counts as zero rows.
        if (itemLists != null) {
            return itemLists.size();
        }
        return 0;
    }

    /**
     * Appends rather than replaces, and first creates a new list if clearData has nulled it.
     */
    public void updateData(List<Leaderboard> data) {
        if (this.itemLists == null) {
            this.itemLists = new ArrayList<>();
        }
        this.itemLists.addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * Redraws before dropping the list, so getItemCount then reports zero and the next updateData
     * starts a new list.
     */
    public void clearData() {
        this.itemLists.clear();
        this.notifyDataSetChanged();
        this.itemLists = null;
    }

}
