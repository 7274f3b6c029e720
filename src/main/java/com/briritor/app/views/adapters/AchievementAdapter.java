/*
 * Shows a list of badges in a RecyclerView, one card per BadgeProfile with its icon, name and
 * total. onCreateViewHolder inflates the card and keeps the parent's context, which
 * onBindViewHolder then uses to load the icon with Glide. A click handler set through
 * setItemClickListener receives the bound badge when a card is tapped.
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

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.R;
import com.briritor.app.data.BadgeProfile;
import com.briritor.app.helper.GlideApp;

import java.util.List;

/**
 * Adapter untuk Badge card
 */
public class AchievementAdapter extends RecyclerView.Adapter<AchievementAdapter.MyViewHolder> {

    private List<BadgeProfile> badgeProfileList;
    private ItemClickListener itemClickListener;
    /**
     * Taken from the parent in onCreateViewHolder; RecyclerView creates a holder before binding
     * it, so the context is set by the time onBindViewHolder loads images.
     */
    private Context context;

    public AchievementAdapter(List<BadgeProfile> badgeProfileList) {
        this.badgeProfileList = badgeProfileList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mymedal, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AchievementAdapter.MyViewHolder holder, final int position) {
        final BadgeProfile badgeProfile = badgeProfileList.get(position);

        // The lock drawable shows while the icon loads and stays if loading fails; any exception
        // from the load is reported to Crashlytics twice, once with the icon value for context and
        // once as itself, and the row is still filled in.
        try {
            GlideApp.with(context)
                    .load(badgeProfile.getIcon())
                    .placeholder(R.drawable.ic_achiement_lock)
                    .error(R.drawable.ic_achiement_lock)
                    .into(holder.imgContent);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Pls re-check adapter image feed " + badgeProfile.getIcon()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        holder.txtTitle.setText(badgeProfile.getName());
        // The total is turned into a String, so setText shows it as text.
        holder.txtTotalBadge.setText(badgeProfile.getTotal() + "");

        // The listener is read when a row is bound, so setting it after rows are on screen affects
        // only rows bound later.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(view -> itemClickListener.onItemClick(badgeProfile));
        }
    }

    @Override
    public int getItemCount() {
        return badgeProfileList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTotal)
        TextView txtTotalBadge;
        @BindView(R.id.txtTtitle)
        TextView txtTitle;
        @BindView(R.id.imgContent)
        ImageView imgContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(BadgeProfile badgeProfile);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
