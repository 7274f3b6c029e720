/*
 * Fills each item_activities row from a ProfileActivities entry with the reader's name, the surah
 * names, a page count, a duration and a relative time. The duration and the time are formatted
 * through Utils with the context that onCreateViewHolder saved. A null user or a null surah list
 * leaves that text empty.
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
 * The group members' reading activities: reader, surahs, pages, duration and time, in the
 * item_activities row that ActivitiesHomeAdapter also uses.
 */
public class GroupActivitiesAdapter extends RecyclerView.Adapter<GroupActivitiesAdapter.MyViewHolder> {

    private final List<ProfileActivities> itemLists;
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder, so a bind depends on a holder having
     * been created first.
     */
    private Context context;

    public GroupActivitiesAdapter(List<ProfileActivities> itemLists) {
        this.itemLists = itemLists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_activities, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ProfileActivities item = itemLists.get(position);
        holder.txtName.setText(item.getUser() != null ? item.getUser().getName() : "");
        // The names are joined with a comma and a space, so ["Al-Fatihah", "Al-Baqarah"] shows as
        // "Al-Fatihah, Al-Baqarah".
        holder.txtSurah.setText(item.getSurahNameList() != null ? TextUtils.join(", ", item.getSurahNameList()) : "");
        // The count is joined to a fixed " Hlm" suffix by string concatenation, not by a string
        // resource, so 12 shows as "12 Hlm".
        holder.txtTotal.setText(item.getTotalPages() + " Hlm");
        holder.txtDuration.setText(Utils.getDuration(context, item.getDuration()));
        holder.txtTime.setText(Utils.formatTimesAgo(context, item.getCreatedAt()));
    }

    @Override
    public int getItemCount() {
        return itemLists.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView txtName;
        final TextView txtSurah;
        final TextView txtTotal;
        final TextView txtDuration;
        final TextView txtTime;

        MyViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            txtSurah = view.findViewById(R.id.txtSurah);
            txtTotal = view.findViewById(R.id.txtTotal);
            // These two view ids are spelled txtduration and txtTimeHome, unlike the field names.
            txtDuration = view.findViewById(R.id.txtduration);
            txtTime = view.findViewById(R.id.txtTimeHome);
        }
    }
}
