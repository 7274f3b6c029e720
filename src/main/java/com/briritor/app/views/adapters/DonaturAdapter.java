/*
 * Lists the donors of a donation as RecyclerView rows, with an admin mode that adds payment cost,
 * service cost, service fee and received total. The constructor's type is returned as the view
 * type for every row, so the admin layout is inflated only when it equals ADMIN.
 * onCreateViewHolder caches the parent's Context, which every later bind uses. Every row gets its
 * name, amount, time, notes and avatar.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.R;
import com.briritor.app.data.Donatur;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class DonaturAdapter extends RecyclerView.Adapter<DonaturAdapter.MyViewHolder> {
    public static final int ADMIN = 1;
    public static final int NOT_ADMIN = 2;

    private final ArrayList<Donatur> donaturArrayList;
    private Context context;
    private final int type;

    public DonaturAdapter(ArrayList<Donatur> donaturArrayList, int type) {
        this.donaturArrayList = donaturArrayList;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // The RecyclerView always creates a holder before it binds one, so the cached context is
        // ready for onBindViewHolder.
        context = parent.getContext();

        View view = viewType == ADMIN ?
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_donatur_admin, parent, false) :
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_donatur, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        Donatur mDonatur = donaturArrayList.get(position);

        holder.txtName.setText(mDonatur.getName());
        SpannableString spannableString = new SpannableString(Html.fromHtml(context.getString(R.string.user_amount_donation,
                Utils.formatRupiah(mDonatur.getDonation(), "Rp "))));
        // Bold runs from the fixed offset 9 to the end of the rendered text, so the resource must
        // yield at least 9 characters or setSpan throws.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                9, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtDonation.setText(spannableString);

        holder.txtTime.setText(Utils.formatTimesAgo(context, mDonatur.getTime()));

        // Null notes and empty notes both hide the view. Visibility is set in every branch because
        // recycled holders keep the previous row's state.
        if (mDonatur.getNotes() != null) {
            if (mDonatur.getNotes().length() == 0) {
                holder.txtNotes.setVisibility(View.GONE);
            } else {
                holder.txtNotes.setText(mDonatur.getNotes());
                holder.txtNotes.setVisibility(View.VISIBLE);
            }
        } else {
            holder.txtNotes.setVisibility(View.GONE);
        }
        
        // An exception thrown while the avatar load starts is caught so the rest of the row still
        // binds. Two reports go to Crashlytics: one carries the picture value, and the other is
        // the original exception.
        try {
            // Shows a thumbnail at 10 percent size first, then crops the image to a circle. Both
            // source and transformed images are cached on disk, and the default profile icon
            // appears while loading and on error.
            GlideApp.with(context)
                    .load(mDonatur.getProfPic())
                    .placeholder(R.drawable.ic_profile_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(0.1F)
                    .apply(RequestOptions.circleCropTransform())
                    .error(R.drawable.ic_profile_default)
                    .into(holder.imgProfile);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Pls re-check adapter image feed "
                    + mDonatur.getProfPic()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        if (type == ADMIN) {
            // Binding Admin to Layout
            double paymentAmount;
            double serviceAmount;

            String stringTotal = Utils.formatRupiah(mDonatur.getTransaction().getTotal(), " Rp ");
            SpannableString spannableDonation = new SpannableString(context.getString(R.string.infaq_diterima) + stringTotal);

            // Bold and the primary text colour both start at offset 15, so the infaq_diterima text
            // must be at least 15 characters long or setSpan throws.
            spannableDonation.setSpan(new StyleSpan(Typeface.BOLD),
                    15, spannableDonation.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableDonation.setSpan(new ForegroundColorSpan(Utils
                            .getColorFromAttr(context, android.R.attr.textColorPrimary)),
                    15, spannableDonation.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            paymentAmount = mDonatur.getTransaction().getPaymentAmount();
            // A zero or negative amount shows the bare text "Rp -", and a positive amount is
            // formatted with "Rp -" as its prefix.
            if (paymentAmount > 0) {
                holder.txtPaymentCost.setText(Utils.formatRupiah(paymentAmount, "Rp -"));
            } else {
                holder.txtPaymentCost.setText("Rp -");
            }

            serviceAmount = mDonatur.getTransaction().getServiceAmount();

            if (serviceAmount > 0) {
                holder.txtServiceCost.setText(Utils.formatRupiah(serviceAmount, "Rp -"));
            } else {
                holder.txtServiceCost.setText("Rp -");
            }

            holder.txtTotalDonation.setText(spannableDonation);

            float serviceFee = mDonatur.getTransaction().getServiceFee();

            String txtServiceFee = context.getString(R.string.biaya_layanan);

            // A positive fee is appended through float-to-string conversion, so a fee of 2.5 gives
            // " (2.5%)" and a fee of 2 gives " (2.0%)".
            if (serviceFee > 0) {
                txtServiceFee = txtServiceFee + " (" + serviceFee + "%)";
            }

            holder.txtServiceFee.setText(txtServiceFee);

            GlideApp.with(context)
                    .load(mDonatur.getIcon())
                    .into(holder.imgIconPayment);

        }

        // Even this empty listener marks the row view as clickable, so taps are taken but nothing
        // happens.
        holder.itemView.setOnClickListener(v -> {});
    }


    /**
     * The admin-only fields below stay null when the inflated layout lacks their ids.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.txtDonation)
        TextView txtDonation;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtNotes)
        TextView txtNotes;
        @BindView(R.id.imgProfile)
        ImageView imgProfile;

        //Binding Admin
        @BindView(R.id.txtPaymentCost)
        @Nullable
        TextView txtPaymentCost;
        @BindView(R.id.txtServiceCost)
        @Nullable
        TextView txtServiceCost;
        @BindView(R.id.txtTotalDonation)
        @Nullable
        TextView txtTotalDonation;
        @BindView(R.id.txtServiceFee)
        @Nullable
        TextView txtServiceFee;
        @BindView(R.id.imgIconPayment)
        @Nullable
        ImageView imgIconPayment;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public int getItemCount() {
        return donaturArrayList.size();
    }
}
