/*
 * RecyclerView adapter for a list of Donation items. Each row shows a publish badge, a banner
 * image, and an HTML-rendered title and description, and a tap opens the donation's detail screen.
 * The context captured when holders are created is used later in binding, for strings, image
 * loading and starting the activity.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.content.Intent;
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
import com.briritor.app.data.Donation;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.donation.DonasiDetailActivity;

import java.util.List;

public class ManageDonationAdapter extends RecyclerView.Adapter<ManageDonationAdapter.MyViewHolder> {

    private Context context;
    /**
     * The list passed in is read directly on each bind and count, so the list the caller holds
     * controls what is shown.
     */
    private List<Donation> donationList;

    public ManageDonationAdapter(List<Donation> donationList) {
        this.donationList = donationList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is stored here because onBindViewHolder and the click listener need it, and
        // it is set before any bind happens.
        context = parent.getContext();
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_manage_donation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Donation donation = donationList.get(position);
        // The badge text and background switch together, green for published and the primary shape
        // for unpublished.
        if (donation.isPublish()) {
            holder.txtIsPublish.setText(context.getString(R.string.publish));
            holder.txtIsPublish.setBackgroundResource(R.drawable.bg_btn_rounded_23_green);
        } else {
            holder.txtIsPublish.setText(context.getString(R.string.unpublish));
            holder.txtIsPublish.setBackgroundResource(R.drawable.bg_shape_primary_rounded20);
        }
        // Exceptions from building the image request, such as a missing banner, are sent to
        // Crashlytics and do not stop the row from binding.
        try {
            // The small banner is loaded with a cached disk copy and a thumbnail at 10% size
            // first; bg_default is shown while loading and on failure.
            GlideApp.with(context)
                    .load(donation.getBanner().getSmall())
                    .placeholder(R.drawable.bg_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(0.1f)
                    .error(R.drawable.bg_default)
                    .into(holder.imgContent);
        } catch (Exception e) {
            // The content's image list is logged along with the exception to help trace which item
            // failed.
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Pls re-check adapter image feed " + donation.getContent().getImages()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Title and description are rendered from HTML rather than shown as raw markup.
        holder.txTitle.setText(Utils.displayHTML(donation.getContent().getTitle()));
        holder.txDesc.setText(Utils.displayHTML(donation.getContent().getDescription()));
        // The listener captures this bind's donation, so a recycled row opens the item it was last
        // bound to.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, DonasiDetailActivity.class);
            intent.putExtra("donation", donation);
            // "PROFIL" tells the detail screen which screen opened it.
            intent.putExtra("open_from", "PROFIL");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return donationList.size();
    }

    /**
     * The four view fields are package-visible so that ButterKnife's binding class can assign
     * them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txTitle)
        TextView txTitle;
        @BindView(R.id.txDesc)
        TextView txDesc;
        @BindView(R.id.imgContent)
        ImageView imgContent;
        @BindView(R.id.txtIsPublish)
        TextView txtIsPublish;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Looks up the four views by their ids in the row, filling the fields before any bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
