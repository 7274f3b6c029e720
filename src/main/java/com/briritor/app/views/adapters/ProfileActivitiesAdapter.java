/*
 * Binds each ProfileActivities entry to a row showing its surahs, page range, points, duration and
 * relative time, with formatting through Utils and the context saved in onCreateViewHolder. Taps
 * go to an optional ItemClickListener as the adapter position, but only when the adapter was built
 * with isSelf or isAdmin set.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.network.ProfileActivities;
import com.briritor.app.helper.Utils;

import java.util.List;

/**
 * One profile's reading activities: surahs, pages, points, duration and time. Rows open their
 * detail only on one's own profile or for an admin (ProfileActivitiesFragment.onItemClick).
 */
public class ProfileActivitiesAdapter extends RecyclerView.Adapter<ProfileActivitiesAdapter.MyViewHolder> {

    private final List<ProfileActivities> itemLists;
    private final boolean isSelf;
    private final boolean isAdmin;
    private ItemClickListener listener;
    /**
     * Saved in onCreateViewHolder and used while binding for resources and Utils formatting, so a
     * holder must be created before any bind.
     */
    private Context context;

    public ProfileActivitiesAdapter(List<ProfileActivities> itemLists, boolean isSelf, boolean isAdmin) {
        this.itemLists = itemLists;
        this.isSelf = isSelf;
        this.isAdmin = isAdmin;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_profile_activities, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ProfileActivities item = itemLists.get(position);
        holder.txtSurah.setText(item.getSurahNameList() != null ? TextUtils.join(", ", item.getSurahNameList()) : "");
        // activities_pages takes three arguments in this order: total pages, first page and last
        // page, such as 5, 10 and 14.
        holder.txtPages.setText(context.getString(R.string.activities_pages, item.getTotalPages(), item.getPageStart(), item.getPageEnd()));
        // The points are formatted by Utils.formatNumber before they fill the activities_point
        // argument.
        holder.txtPoint.setText(context.getString(R.string.activities_point, Utils.formatNumber(item.getPoin())));
        holder.txtDuration.setText(Utils.getDuration(context, item.getDuration()));
        holder.txtTime.setText(Utils.formatTimesAgo(context, item.getCreatedAt()));
        // Both flags are final for the adapter, so either every row gets a listener or none does,
        // and a recycled holder never keeps one it shouldn't have.
        if (isSelf || isAdmin) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read when the tap happens, so it is NO_POSITION (-1) while the
                // row is being removed.
                if (listener != null) listener.onItemClick(holder.getAdapterPosition());
            });
        }
    }

    @Override
    public int getItemCount() {
        return itemLists.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView txtSurah, txtPages, txtPoint, txtDuration, txtTime;

        MyViewHolder(View view) {
            super(view);
            txtSurah = view.findViewById(R.id.txtSurah);
            txtPages = view.findViewById(R.id.txtPages);
            txtPoint = view.findViewById(R.id.txtPoint);
            txtDuration = view.findViewById(R.id.txtDuration);
            txtTime = view.findViewById(R.id.txtTime);
        }
    }
}
