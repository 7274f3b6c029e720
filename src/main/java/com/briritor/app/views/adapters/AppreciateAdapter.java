/*
 * RecyclerView adapter over the caller's list of Appreciate entries, with one item_list_user row
 * for each. onCreateViewHolder records the parent's context, and onBindViewHolder uses it to load
 * the photo with Glide, to format the time and to start ProfileActivity with the entry's user id
 * on a tap. The list is held by reference, so the caller must notify the adapter after changing
 * it.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.data.Appreciate;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.profile.ProfileActivity;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The users who appreciated the profile or viewed it (ProfileAppreciateActivity's type): photo,
 * name and time ago; a row opens that user's profile.
 */
public class AppreciateAdapter extends RecyclerView.Adapter<AppreciateAdapter.MyViewHolder> {

    private final List<Appreciate> appreciates;
    /**
     * Set from the parent in onCreateViewHolder. Binding uses it, and a holder is always created
     * before it is bound.
     */
    private Context context;

    /**
     * type (APPRECIATE, VIEWERS or REFERRAL) and color (the theme) come from the screen; both lists
     * show the same row.
     */
    public AppreciateAdapter(List<Appreciate> appreciates, String type, int color) {
        // type and color are not stored; only the list is kept.
        this.appreciates = appreciates;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Appreciate item = appreciates.get(position);
        // The placeholder shows while the photo loads and also when the photo is null.
        Glide.with(context).load(item.getPhoto()).placeholder(R.drawable.ic_profile_default).into(holder.imgProfile);
        holder.txtName.setText(item.getName());
        holder.txtTimesAgo.setText(Utils.formatTimesAgo(context, item.getCreatedAt()));
        // The listener captures this position's entry, so rebinding a recycled holder replaces it
        // with the new row's entry.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("user_id", item.getUserId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return appreciates.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final CircleImageView imgProfile;
        final TextView txtName;
        final TextView txtTimesAgo;

        MyViewHolder(View view) {
            super(view);
            imgProfile = view.findViewById(R.id.imgProfile);
            txtName = view.findViewById(R.id.txtName);
            txtTimesAgo = view.findViewById(R.id.txtTimesAgo);
        }
    }
}
