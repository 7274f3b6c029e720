/*
 * Shows a list of Notification items as rows of a RecyclerView, one row per list entry, each
 * inflated from item_notif. onCreateViewHolder stores the parent's Context in a field that
 * onBindViewHolder later uses for Glide and for time formatting, so binding depends on a holder
 * having been created first. onBindViewHolder fills the title, the HTML-formatted body, the
 * optional image and the relative time, then uses the notification's type string to pick an icon
 * and a colour. Taps on a row or on its cancel icon go to the ItemClickListener, if one was set
 * before the row was bound.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.data.Notification;
import com.briritor.app.helper.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NotifAdapter extends RecyclerView.Adapter<NotifAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied; getItemCount reads its size live, so callers that change the
     * list must notify the adapter.
     */
    private List<Notification> itemLists;
    private ItemClickListener itemClickListener;
    /**
     * Set from the parent in onCreateViewHolder and null before the first row is created; every
     * Glide call and the time formatting in onBindViewHolder use it.
     */
    private Context context;
    private int color;

    public NotifAdapter(List<Notification> itemLists, int color) {
        this.itemLists = itemLists;
        this.color = color;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notif, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null entry skips all binding, so that row keeps whatever a previous bind left in its
        // views.
        Notification item = this.itemLists.get(position);
        if (item != null) {
            // Visibility and layout params are set again on every bind, so each bound row fills
            // the list width and wraps its content height whatever state a recycled view carried.
            holder.itemView.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(lp);
            holder.txtTitle.setText(item.getTitle());
            holder.txtDesc.setText(Utils.displayHTML(item.getBody()));
            // The image card is shown only for a non-null, non-empty image string; null and ""
            // both hide it. Both branches set the visibility explicitly so a recycled row never
            // keeps an old image card.
            if (item.getImage() != null) {
                if (item.getImage().length() > 0) {
                    holder.containerNotifImage.setVisibility(View.VISIBLE);
                    Glide.with(context).load(item.getImage()).into(holder.imgNotif);
                } else {
                    holder.containerNotifImage.setVisibility(View.GONE);
                }
            } else {
                holder.containerNotifImage.setVisibility(View.GONE);
            }
            holder.txtTime.setText(Utils.formatTimesAgo(context, item.getCreatedAt()));

            // The type string chooses between two layouts: an icon drawn over a coloured circle
            // (containerIconOther with imgContent and imgCircle) or a badge (containerBadge with
            // imgBadge). Every branch sets both containers, so only one is ever visible. The
            // literal is always the receiver of equals, so a null type falls through to the
            // default mail icon instead of throwing.
            if ("group_invitation".equals(item.getType())) {
                Glide.with(context).load(R.drawable.ic_group_notif).into(holder.imgContent);
                holder.imgCircle.setImageResource(R.color.colorRedWaterMelon);
                holder.containerBadge.setVisibility(View.GONE);
                holder.containerIconOther.setVisibility(View.VISIBLE);
            } else if ("badge_received".equals(item.getType())) {
                // The badge image is loaded from the item's data badge rather than a local
                // drawable; imgCircle and imgContent are left untouched because their container is
                // hidden.
                Glide.with(context).load(item.getDataBadge().getImage()).into(holder.imgBadge);
                holder.containerBadge.setVisibility(View.VISIBLE);
                holder.containerIconOther.setVisibility(View.GONE);
            } else if ("mosque".equals(item.getType())) {
                Glide.with(context).load(R.drawable.ic_tower).into(holder.imgContent);
                holder.imgCircle.setImageResource(R.color.colorSeaGreen);
                holder.containerBadge.setVisibility(View.GONE);
                holder.containerIconOther.setVisibility(View.VISIBLE);
            } else if ("appreciate_added".equals(item.getType())) {
                Glide.with(context).load(R.drawable.ic_flame).into(holder.imgContent);
                holder.imgCircle.setImageResource(R.color.colorLaserLemon);
                holder.containerBadge.setVisibility(View.GONE);
                holder.containerIconOther.setVisibility(View.VISIBLE);
            } else if ("group_post".equals(item.getType())
                    || "article".equals(item.getType())
                    || "group_info".equals(item.getType())
                    || "article_calendar".equals(item.getType())) {
                // These four types share the paper icon on the summer-sky circle.
                Glide.with(context).load(R.drawable.ic_paper).into(holder.imgContent);
                holder.imgCircle.setImageResource(R.color.colorSummerSky);
                holder.containerBadge.setVisibility(View.GONE);
                holder.containerIconOther.setVisibility(View.VISIBLE);
            } else if ("url".equals(item.getType())) {
                Glide.with(context).load(R.drawable.ic_chain).into(holder.imgContent);
                holder.imgCircle.setImageResource(R.color.colorFlamingo);
                holder.containerBadge.setVisibility(View.GONE);
                holder.containerIconOther.setVisibility(View.VISIBLE);
            } else if ("tilawah".equals(item.getType())
                    || "challenge_tilawah".equals(item.getType())
                    || "donation_tilawah".equals(item.getType())
                    || "khataman".equals(item.getType())
                    || "tajwid".equals(item.getType())) {
                // These five types share one icon and circle colour.
                Glide.with(context).load(R.drawable.ic_quran_notif).into(holder.imgContent);
                holder.imgCircle.setImageResource(R.color.colorSummerLake);
                holder.containerBadge.setVisibility(View.GONE);
                holder.containerIconOther.setVisibility(View.VISIBLE);
            } else if ("donation".equals(item.getType()) ||
                    "transfer_init".equals(item.getType())) {
                Glide.with(context).load(R.drawable.ic_donate).into(holder.imgContent);
                holder.imgCircle.setImageResource(R.color.colorLightViolet);
                holder.containerBadge.setVisibility(View.GONE);
                holder.containerIconOther.setVisibility(View.VISIBLE);
            } else if ("slider".equals(item.getType())) {
                Glide.with(context).load(R.drawable.ic_image).into(holder.imgContent);
                holder.imgCircle.setImageResource(R.color.colorCrayolaRed);
                holder.containerBadge.setVisibility(View.GONE);
                holder.containerIconOther.setVisibility(View.VISIBLE);
            } else if ("doa_activity".equals(item.getType()) ||
                    "zikir".equals(item.getType())) {
                // These two types use the badge layout like badge_received, but with a local
                // drawable instead of an image from the item.
                Glide.with(context).load(R.drawable.ic_notif_doa).into(holder.imgBadge);
                holder.containerBadge.setVisibility(View.VISIBLE);
                holder.containerIconOther.setVisibility(View.GONE);
            } else {
                // Any type not listed above, including null, gets the mail icon on the lake-blue
                // circle.
                Glide.with(context).load(R.drawable.ic_mail_notif).into(holder.imgContent);
                holder.imgCircle.setImageResource(R.color.colorLakeBlue);
                holder.containerBadge.setVisibility(View.GONE);
                holder.containerIconOther.setVisibility(View.VISIBLE);
            }

            // Listeners are attached only if a listener was set when this row was bound; a
            // listener set later reaches only rows bound after that.
            if (itemClickListener != null) {
                // The lambdas capture this bind's item, and a rebind replaces them, so a tap
                // always reports the notification the row currently shows.
                holder.itemView.setOnClickListener(view ->
                        itemClickListener.onItemClick(item));
                // Only the notification's id is passed for deletion, not the whole item.
                holder.imgCancel.setOnClickListener(view ->
                        itemClickListener.onItemDelete(item.getId()));
            }
        }
    }


    @Override
    public int getItemCount() {
        // The list has no null check here, so it must be non-null from construction on.
        return itemLists.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callbacks for row taps: onItemClick receives the whole notification and onItemDelete only
     * its id.
     */
    public interface ItemClickListener {
        void onItemClick(Notification item);
        void onItemDelete(String id);
    }

    /**
     * The fields are not private so that the binding class in the same package can assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle) TextView txtTitle;
        @BindView(R.id.txtTime) TextView txtTime;
        @BindView(R.id.imgContent) ImageView imgContent;
        @BindView(R.id.imgCancel) ImageView imgCancel;
        @BindView(R.id.txtDesc) TextView txtDesc;
        @BindView(R.id.imgNotif) ImageView imgNotif;
        @BindView(R.id.imgBadge) ImageView imgBadge;
        @BindView(R.id.imgCircle) CircleImageView imgCircle;
        @BindView(R.id.containerIconOther) RelativeLayout containerIconOther;
        @BindView(R.id.containerBadge) RelativeLayout containerBadge;
        @BindView(R.id.containerNotifImage) CardView containerNotifImage;
        @BindView(R.id.divider) View divider;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; it must run before onBindViewHolder
            // touches any of them.
            ButterKnife.bind(this, itemView);
        }
    }

}
