/*
 * Shows a list of Recommendation items as cards with a title, first image, video badge, like icon
 * and like count, and opens a detail screen when a card is tapped. onCreateViewHolder inflates the
 * row and saves the parent's Context in a field. onBindViewHolder then uses that Context for image
 * loading, analytics and starting the activity, so binding relies on a holder having been created
 * first. The list is held by reference and read on every bind and count, so a caller that changes
 * it must notify the adapter.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.R;
import com.briritor.app.data.Recommendation;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.recommendation.RecommendationDetailActivity;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.MyViewHolder> {

    private List<Recommendation> itemLists;
    /**
     * Set from the parent in onCreateViewHolder and null until the first holder is created.
     */
    private Context context;
    private String type;

    public RecommendAdapter(List<Recommendation> itemLists) {
        this.itemLists = itemLists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommend, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder viewHolder, final int i) {
        final Recommendation data = itemLists.get(i);
        // A null entry skips all updates, so the recycled holder keeps the views from the item it
        // showed before.
        if (data != null) {
            viewHolder.txTitle.setText(Utils.displayHTML(data.getTitle()));
            viewHolder.txtLikeCount.setText(Utils.displayCounter(data.getLike()));
            // A null or empty image list makes get(0) throw. The catch then clears any pending
            // Glide request on the view, shows the default background, and sends both a message
            // with the image list and the exception to Crashlytics.
            try {
                GlideApp.with(context).load(data.getImage().get(0)).placeholder(R.drawable.bg_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.1f)
                        .error(R.drawable.bg_default)
                        .into(viewHolder.imgContent);
            } catch (Exception e) {
                GlideApp.with(context).clear(viewHolder.imgContent);
                viewHolder.imgContent.setImageResource(R.drawable.bg_default);
                FirebaseCrashlytics.getInstance().recordException(new Throwable("Pls re-check adapter image feed " + data.getImage()));
                FirebaseCrashlytics.getInstance().recordException(e);
            }
           // Both branches set visibility because recycled holders keep the state from their
           // previous item.
           if (data.getVideo() != null) {
                viewHolder.iconVideo.setVisibility(View.VISIBLE);
            } else {
               viewHolder.iconVideo.setVisibility(View.GONE);
           }

            // Both branches set the icon for the same recycling reason.
            if (data.isLike()) {
                viewHolder.imgLike.setImageResource(R.drawable.ic_like);
            } else {
                viewHolder.imgLike.setImageResource(R.drawable.ic_unlike_white);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event name is built from the item type, so type "video" logs
                    // HOME_RECOMMEND_video.
                    String newEvent = String.format("HOME_RECOMMEND_%s", data.getType());
                    Bundle bundle = new Bundle();
                    bundle.putString("title", data.getTitle());
                    FirebaseAnalytics.getInstance(context).logEvent(newEvent, bundle);

                    Intent intent = new Intent(context, RecommendationDetailActivity.class);
                    // The whole Recommendation travels as an extra, so the detail screen gets the
                    // item itself rather than an id.
                    intent.putExtra("RECOMMEND_DATA", data);
                    intent.putExtra("RECOMMEND_FROM_HOME", true);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return itemLists.size();
    }

    /**
     * ButterKnife.bind fills these fields through the generated binding class for this holder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txTitle)
        TextView txTitle;
        @BindView(R.id.imgContent)
        ImageView imgContent;
        @BindView(R.id.iconVideo)
        ImageView iconVideo;
        @BindView(R.id.imgLike)
        ImageView imgLike;
        @BindView(R.id.txtLikeCount)
        TextView txtLikeCount;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
