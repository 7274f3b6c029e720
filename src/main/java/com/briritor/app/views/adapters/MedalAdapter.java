/*
 * Shows at most four medal cells for a profile. The first three load each badge icon with Glide,
 * and a fourth cell, when present, shows a "+ N" count of the badges beyond three instead of an
 * icon. The label text comes from jumlah in the constructor and in updateMedalMore, while
 * updateBadge swaps the list; both rebind every cell. Cell clicks go to the one
 * OnItemClickListener set through setItemClickListener, and nothing happens if none is set.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.R;
import com.briritor.app.data.BadgeProfile;
import com.briritor.app.data.Profile;
import com.briritor.app.helper.GlideApp;

import java.util.List;

import timber.log.Timber;

public class MedalAdapter extends RecyclerView.Adapter<MedalAdapter.MyViewHolder> {

    private List<BadgeProfile> badgeProfileList;
    private FragmentManager fragmentManager;
    private Context context;
    private String moreMedal = "";
    private Profile profile;
    /**
     * Badge total behind the "+ N" label; it starts as the list size, but updateMedalMore can set
     * it apart from the list.
     */
    private int jumlah;
    private int color;
    private MedalAdapter.OnItemClickListener listener;

    public MedalAdapter(List<BadgeProfile> badgeProfileList, FragmentManager fragmentManager, Profile profile, int color) {
        this.badgeProfileList = badgeProfileList;
        this.fragmentManager = fragmentManager;
        this.profile = profile;
        this.jumlah = badgeProfileList.size();
        this.color = color;
        // With 5 badges, jumlah is 5 and moreMedal becomes "+ 2"; with 3 or fewer badges it stays
        // empty.
        if (jumlah > 3) {
            moreMedal = String.format("+ %d", jumlah - 3);
        }
    }

    @NonNull
    @Override
    public MedalAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int viewType) {
        // context is captured here because the constructor receives none; binding uses it for
        // Glide and colour lookups, so it needs a holder to have been created first.
        context = viewGroup.getContext();
        return new MedalAdapter.MyViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_medal, viewGroup, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull MedalAdapter.MyViewHolder viewHolder, final int position) {

        final BadgeProfile item = badgeProfileList.get(position);

        Timber.i("image icon data > "+item.getIcon());
        // A Glide failure is reported to Crashlytics twice, first as a Throwable naming the icon
        // value and then as the caught exception, and binding continues with the colour and
        // visibility steps.
        try {
            GlideApp.with(context)
                    .load(item.getIcon())
                    .placeholder(R.drawable.ic_achiement_lock)
                    .error(R.drawable.ic_achiement_lock)
                    .into(viewHolder.imgContent);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(
                    new Throwable("Pls re-check adapter medal "+item.getIcon()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // A color of 1 gives dark colorMineShaft text on the count label; any other value gives
        // white.
        if (color == 1) {
            viewHolder.txMore.setTextColor(ContextCompat.getColor(context, R.color.colorMineShaft));
        } else {
            viewHolder.txMore.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        // Position 3 is the last possible cell, because getItemCount caps at 4. It hides the icon
        // and shows moreMedal, e.g. "+ 2" for 5 badges. Positions 0–2 do the reverse, which also
        // resets recycled holders.
        if (position > 2) {
            viewHolder.txMore.setVisibility(View.VISIBLE);
            viewHolder.imgContent.setVisibility(View.GONE);
            viewHolder.txMore.setText(moreMedal);
        } else {
            viewHolder.txMore.setVisibility(View.GONE);
            viewHolder.imgContent.setVisibility(View.VISIBLE);
        }

        viewHolder.itemView.setOnClickListener(view -> {
            if (listener != null)
                listener.onItemClick();
        });
    }

    @Override
    public int getItemCount() {
        // Three icons plus the overflow cell; a list of 2 gives 2 cells and no overflow cell.
        return Math.min(badgeProfileList.size(), 4);
    }

    public void updateBadge(List<BadgeProfile> data) {
        badgeProfileList = data;
        notifyDataSetChanged();
    }

    public void updateProfile(Profile data) {
        profile = data;
    }

    /**
     * Only a count above three rebuilds the label and rebinds; a smaller count changes jumlah but
     * leaves moreMedal and the views as they were.
     */
    public void updateMedalMore(int data) {
        jumlah = data;
        if (jumlah > 3) {
            moreMedal = String.format("+ %d", jumlah - 3);
            notifyDataSetChanged();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txMore) TextView txMore;
        @BindView(R.id.imgContent) ImageView imgContent;

        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItemClickListener(final MedalAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
