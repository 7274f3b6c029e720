/*
 * Lists donation report entries. Each row shows a shared header (title and profile picture set
 * through updateTitle) along with the entry's date, type label, description, an optional amount
 * and an optional image. updateTitle only stores values, so rows already on screen keep the old
 * header until they are bound again. onCreateViewHolder picks the row background from the theme
 * once per holder and keeps the Context that binding uses later. Taps on the content image go to
 * the listener set with setItemClickListener.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.text.TextUtils;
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
import com.briritor.app.data.ReportDonation;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;

import java.util.List;

public class ReportDonationAdapter extends RecyclerView.Adapter<ReportDonationAdapter.MyViewHolder> {

    private final List<ReportDonation> reportDonations;
    /**
     * Shared by every row. Before updateTitle runs, profPic is null, and Glide shows the default
     * profile icon.
     */
    private String title, profPic;
    private Context context;
    /**
     * When false, disbursement entries hide their image.
     */
    private boolean isAdmin;
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(ReportDonation data);
    }

    public ReportDonationAdapter(List<ReportDonation> reportDonations) {
        this.reportDonations = reportDonations;
    }

    public void updateTitle(String title, String profPic, boolean isAdmin) {
        this.profPic = profPic;
        this.title = title;
        this.isAdmin = isAdmin;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();
        int theme = UserPreference.getTheme(context);
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_donation_report, viewGroup, false);
        View lnContent = itemView.findViewById(R.id.lnContent);
        // Theme 0 gets the dark background and every other value the light one. This runs per
        // holder, not per bind.
        if (theme == 0) {
            lnContent.setBackgroundResource(R.drawable.bg_report_donation_dark);
        } else {
            lnContent.setBackgroundResource(R.drawable.bg_report_donation);
        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int i) {
        final ReportDonation data = reportDonations.get(i);

        try {
            GlideApp.with(viewHolder.itemView).load(profPic).placeholder(R.drawable.ic_profile_default)
                    .error(R.drawable.ic_profile_default)
                    .fitCenter().into(viewHolder.imgProfile);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Pls re-check adapter image feed " + data.getImage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        viewHolder.txtTitle.setText(title);
        //image
        String type = data.getType();
        // && binds tighter than ||, so the image is hidden for a disbursement viewed by a
        // non-admin, and for any entry whose image is null or empty.
        if (type.equalsIgnoreCase("disbursement") && !isAdmin ||
                TextUtils.isEmpty(data.getImage())) {
            viewHolder.imgContent.setVisibility(View.GONE);
        } else {
            // Both branches set visibility because holders are recycled.
            GlideApp.with(viewHolder.itemView).load(data.getImage()).into(viewHolder.imgContent);
            viewHolder.imgContent.setVisibility(View.VISIBLE);
        }

        //date
        String strDate = Utils.dfMasehiDialog.format(data.getCreatedAt());
        viewHolder.txtDate.setText(strDate);

        //type
        if (type.equalsIgnoreCase("updates")) {
            // The two known types map to localized labels, compared without regard to case. Any
            // other type is shown as its raw string.
            type = context.getString(R.string.report_update);
        } else if (type.equalsIgnoreCase("disbursement")) {
            type = context.getString(R.string.report_disbursement);
        }
        viewHolder.txtType.setText(type);

        //description
        viewHolder.txtDesc.setText(data.getDesc());

        //value
        String strDana = "";
        // The amount arrives as a string and is parsed before formatting with the "Rp " prefix, so
        // "150000" becomes 150000.0. A non-numeric string throws NumberFormatException here.
        if (data.getAmount() != null) {
            double value = Double.parseDouble(data.getAmount());
            strDana = Utils.formatRupiah(value, "Rp ");
            viewHolder.txtDana.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtDana.setVisibility(View.GONE);
        }
        // When there is no amount, strDana is empty, which clears text left over from a recycled
        // row.
        viewHolder.txtDana.setText(strDana);

        // A listener set after a row is bound only reaches rows bound later.
        if (itemClickListener != null) {
            viewHolder.imgContent.setOnClickListener(view -> {
                itemClickListener.onItemClick(data);
            });
        }
    }

    @Override
    public int getItemCount() {
        return reportDonations.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtName)
        TextView txtTitle;
        @BindView(R.id.txtType)
        TextView txtType;
        @BindView(R.id.txtDana)
        TextView txtDana;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.imgProfile)
        ImageView imgProfile;
        @BindView(R.id.imgContent)
        ImageView imgContent;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
