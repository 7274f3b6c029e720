/*
 * Lists group posts in one of two layouts chosen by the type string. "recommended" maps to view
 * type 1 and the recommended layout; any other type maps to type 2 and the daily layout. Each row
 * shows the post's HTML title, like count, first image and a video marker. The daily type also
 * shows the user's like state and the post's age. Taps on the row or its action button report the
 * bound position to an ItemClickListener.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class GroupInfoAdapter extends RecyclerView.Adapter<GroupInfoAdapter.MyViewHolder> {

    private Context context;
    private List<GroupPost> groupPosts;
    private ItemClickListener listener;
    private String type;

    /**
     * type must be non-null because getItemViewType calls equals on it.
     */
    public GroupInfoAdapter(String type, List<GroupPost> groupPosts) {
        this.type = type;
        this.groupPosts = groupPosts;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == 1) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_recommended, parent, false));
        } else {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_daily, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // A null entry skips all binding and leaves both click handlers unset.
        final GroupPost groupPost = groupPosts.get(position);

        if (groupPost != null) {

            holder.txtTitleInfo.setText(Utils.displayHTML(groupPost.getTitle()));
            holder.txtLikeCount.setText(Utils.displayCounter(groupPost.getLike()));

            // The try covers a null or empty image list, where get(0) throws. The catch reports
            // the image list and the exception to Crashlytics, then shows bg_default.
            try {
                // Shows bg_default while loading and on failure, first displays a thumbnail at 10%
                // of full size, and caches on disk.
                GlideApp.with(context)
                        .load(groupPost.getImage().get(0))
                        .placeholder(R.drawable.bg_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.1f)
                        .centerCrop()
                        .error(R.drawable.bg_default)
                        .into(holder.imgInfo);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("Pls re-check adapter image feed " + groupPost.getImage()));
                FirebaseCrashlytics.getInstance().recordException(e);
                // Cancels any pending Glide request on this view, so a late load cannot replace
                // the default image set next.
                GlideApp.with(context).clear(holder.imgInfo);
                holder.imgInfo.setImageResource(R.drawable.bg_default);
            }

            // The video icon appears whenever the post has a non-null video.
            if (groupPost.getVideo() != null) {
                holder.iconVideo.setVisibility(View.VISIBLE);
            } else {
                holder.iconVideo.setVisibility(View.GONE);
            }

            // Like state and time only exist in the daily layout
            if ("daily".equals(type)) {
                holder.imgLike.setImageResource(groupPost.isLike() ? R.drawable.ic_like : R.drawable.ic_unlike);
                // txtTimeAgo is an optional binding, so this runs only for the daily type.
                holder.txtTimeAgo.setText(Utils.formatTimesAgo(context, groupPost.getCreated()));
            }

            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // Reports the position captured at bind time; the row and the button send the
                    // same value.
                    listener.onItemClick(position);
                }
            });

            holder.btnAction.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same view type, since it depends only on the adapter's type.
        if (type.equals("recommended")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // groupPosts must be non-null; unlike the other adapters there is no null check here.
        return groupPosts.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnAction)
        Button btnAction;
        @BindView(R.id.txtTitleInfo)
        TextView txtTitleInfo;
        @BindView(R.id.txtLikeCount)
        TextView txtLikeCount;
        @BindView(R.id.iconVideo)
        ImageView iconVideo;
        @BindView(R.id.imgLike)
        ImageView imgLike;
        @BindView(R.id.imgInfo)
        ImageView imgInfo;
        @Nullable
        @BindView(R.id.txtTimeAgo)
        TextView txtTimeAgo;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the tapped post.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
