/*
 * Shows a list of DoaUser entries as rows with a photo, a name and a relative time, and marks the
 * entry whose user id equals currentUserId. onCreateViewHolder inflates a row and records the
 * parent's Context. bindView later uses that Context for Glide, string and colour lookups and for
 * starting activities, so binding relies on a holder having been created first. A tap on a row
 * opens ProfileActivity and a tap on the photo opens ImageProfileDetailActivity, but only for
 * other users' rows.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.data.DoaUser;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.profile.ImageProfileDetailActivity;
import com.briritor.app.views.profile.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DoaListUserAdapter extends RecyclerView.Adapter<DoaListUserAdapter.MyViewHolder> {
    private List<DoaUser> userList;
    /**
     * Set from the parent in onCreateViewHolder, and null until the first holder is created.
     */
    private Context context;
    private String currentUserId;
    private int color;

    /**
     * The list is kept by reference, so later changes to it need the adapter to be notified before
     * the rows reflect them.
     */
    public DoaListUserAdapter(List<DoaUser> userList, int color, String currentUserId) {
        this.userList = userList;
        this.color = color;
        this.currentUserId = currentUserId;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_user, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindView(userList.get(position));
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgProfile)
        CircleImageView imgProfile;

        @BindView(R.id.txtName)
        TextView txtName;

        @BindView(R.id.txtTimesAgo)
        TextView txtTimesAgo;

        @BindView(R.id.divider)
        View divider;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        protected void bindView(DoaUser m) {
            Glide.with(context).load(m.getPhoto()).into(imgProfile);

            // When the id matches the current user, the R.string.kamu text replaces the stored
            // name. getUserId() must be non-null, since equals is called on it here and in both
            // click handlers.
            String name = m.getUserId().equals(currentUserId) ? context.getString(R.string.kamu) : m.getName();
            txtName.setText(name);
            // Both branches set a colour, so a recycled holder never keeps the previous row's name
            // colour.
            if (m.getUserId().equals(currentUserId))
                txtName.setTextColor(ContextCompat.getColor(context, R.color.colorPointSpentText));
            else
                txtName.setTextColor(Utils.getColorFromAttr(context, android.R.attr.textColorPrimary));
            long createdAt = m.getCreatedAt();
            // The raw getCreatedAt value goes to Utils.formatTimesAgo, and the returned text
            // becomes the format argument of R.string.mengaminkan.
            String date = Utils.formatTimesAgo(context, createdAt);
            txtTimesAgo.setText(context.getString(R.string.mengaminkan, date));

            // Listeners are replaced on every bind, and each lambda captures this row's DoaUser m,
            // so a recycled holder acts on its new item. The current user's own row ignores taps.
            itemView.setOnClickListener(v -> {
                if (!m.getUserId().equals(currentUserId)) {
                    Intent i = new Intent(context, ProfileActivity.class);
                    i.putExtra("user_id", m.getUserId());
                    context.startActivity(i);
                }
            });

            imgProfile.setOnClickListener(v -> {
                if (!m.getUserId().equals(currentUserId)) {
                    // The analytics event is logged before the photo screen starts, and the same
                    // photo value Glide loaded is passed as the "photo" extra.
                    FirebaseAnalytics.getInstance(context).logEvent("VIEW_DOA_AMIN_PROFILE_PIC", null);
                    Intent i = new Intent(context, ImageProfileDetailActivity.class);
                    i.putExtra("photo", m.getPhoto());
                    context.startActivity(i);
                }
            });

        }
    }
}
