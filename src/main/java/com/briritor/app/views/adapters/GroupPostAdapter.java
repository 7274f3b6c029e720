/*
 * Shows group posts in a RecyclerView, with one inflated row per post holding a title,
 * description, like count, relative time, first image, video marker and like icon. ButterKnife
 * fills the holder's views when the holder is built, onBindViewHolder copies one post into them,
 * and a tap on a row goes to the optional click listener with its position and post. The context
 * saved while creating holders is reused for formatting and image loading during binding, so
 * binding relies on a holder having been created first.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.R;
import com.briritor.app.data.GroupPost;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;

import java.util.List;

public class GroupPostAdapter extends RecyclerView.Adapter<GroupPostAdapter.MyViewHolder> {


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txTitle)
        TextView txTitle;
        @BindView(R.id.txDesc)
        TextView txDesc;
        @BindView(R.id.imgContent)
        ImageView imgContent;
        @BindView(R.id.iconVideo)
        ImageView iconVideo;
        @BindView(R.id.imgLike)
        ImageView imgLike;
        @BindView(R.id.txtLikeCount)
        TextView txtLikeCount;
        @BindView(R.id.txtTimeAgo)
        TextView txtTimeAgo;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private List<GroupPost> items;
    private Context context;
    private OnItemClickListener listener;

    public GroupPostAdapter(List<GroupPost> items) {
        this.items = items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder, which needs a context for time formatting and Glide but is
        // not given one.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_home_post, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GroupPost item = items.get(position);
        // A null entry leaves the recycled row showing what it last displayed, and the row keeps
        // its previous click listener.
        if (item != null) {
            holder.txTitle.setText(Utils.displayHTML(item.getTitle()));
            holder.txDesc.setText(Utils.displayHTML(item.getDesc()));
            holder.txtLikeCount.setText(Utils.displayCounter(item.getLike()));
            holder.txtTimeAgo.setText(Utils.formatTimesAgo(context, item.getCreated()));

            // Only the first image URL is loaded, first as a tenth-size thumbnail and with the
            // default background while loading or on error. An empty or null image list makes
            // get(0) throw, which lands in the catch below.
            try {
                GlideApp
                        .with(context)
                        .load(item.getImage().get(0))
                        .placeholder(R.drawable.bg_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.1f)
                        .error(R.drawable.bg_default)
                        .into(holder.imgContent);
            } catch (Exception e) {
                // Clearing first cancels any Glide request still tied to this recycled view, so an
                // older image cannot arrive later and cover the default.
                GlideApp.with(context).clear(holder.imgContent);
                holder.imgContent.setImageResource(R.drawable.bg_default);
                // Two reports are sent: one carrying the post's image value for context, then the
                // caught exception itself.
                FirebaseCrashlytics.getInstance().recordException(new Throwable("Pls re-check adapter image feed " + item.getImage()));
                FirebaseCrashlytics.getInstance().recordException(e);
            }


            // Only whether a video value is present matters here; its content is not read.
            if (item.getVideo() != null) {
                holder.iconVideo.setVisibility(View.VISIBLE);
            } else {
                holder.iconVideo.setVisibility(View.GONE);
            }

            holder.imgLike.setImageResource(item.isLike() ? R.drawable.ic_like : R.drawable.ic_unlike);

            // The position is the one from this bind call. The listener field is read at tap time,
            // so a listener set after binding is still reached.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position, item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry in the list, null ones included, and a null entry binds as an
        // unchanged row.
        return items.size();
    }

    /**
     * May be called at any time, and null stops taps from being forwarded.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, GroupPost item);
    }
}
