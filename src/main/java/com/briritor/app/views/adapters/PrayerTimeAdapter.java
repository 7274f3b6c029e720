/*
 * Shows each PrayerTimes entry with its name, its time and a speaker icon taken from the stored
 * alarm sound for that row's slot. slot turns a list position into an alarm slot number, and the
 * same number is used both for the sound check and for the settings dialog that a tap opens. The
 * click listener is attached once for each holder, and the position is read when the tap happens.
 */
package com.briritor.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.dialogs.PrayerTimeSettingDialog;

import java.util.List;

/**
 * The day's schedule in PrayerTimeDialog: Imsak (the inactive entry at the top), then the six
 * prayer slots. Each row shows whether its alarm makes a sound; tapping it opens that slot's
 * PrayerTimeSettingDialog (slot 6 for Imsak).
 */
public class PrayerTimeAdapter extends RecyclerView.Adapter<PrayerTimeAdapter.ItemHolder> {

    private final List<PrayerTimes> prayerTimes;

    public PrayerTimeAdapter(List<PrayerTimes> prayerTimes) {
        this.prayerTimes = prayerTimes;
    }

    /** The alarm slot of a row: Imsak is 6, the others follow the prayer list after Imsak. */
    private int slot(int position) {
        // An inactive entry always gives 6. For an active entry, one is subtracted when the first
        // entry is inactive: with [Imsak inactive, Subuh, Dzuhur, ...] position 0 gives 6,
        // position 1 (Subuh) gives 0 and position 2 gives 1; when the first entry is active, the
        // position is used as it is.
        return prayerTimes.get(position).isActive() ? position - (prayerTimes.get(0).isActive() ? 0 : 1) : 6;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prayer_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        PrayerTimes item = prayerTimes.get(position);
        holder.txtPrayerTime.setText(item.getPrayerTime());
        holder.txtTime.setText(item.getTime());
        // The constant is the receiver of equals, so a null stored sound counts as not silent and
        // shows the active speaker icon.
        boolean silent = UserPreference.SOUND_SILENT.equals(UserPreference.getAlarmSound(holder.itemView.getContext(), slot(position)));
        holder.imgSound.setImageResource(silent ? R.drawable.ic_speaker_off : R.drawable.ic_speaker_active);
    }

    @Override
    public int getItemCount() {
        return prayerTimes.size();
    }

    /**
     * Not static, so the click listener can call the adapter's slot method and read its list.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        final TextView txtPrayerTime;
        final TextView txtTime;
        final ImageView imgSound;

        ItemHolder(View view) {
            super(view);
            txtPrayerTime = view.findViewById(R.id.txtPrayerTime);
            txtTime = view.findViewById(R.id.txtTime);
            imgSound = view.findViewById(R.id.imgSound);
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Skips taps while the row has no position, and taps whose context is not a
                // FragmentActivity, which is needed here to get its support FragmentManager.
                if (position != RecyclerView.NO_POSITION && v.getContext() instanceof FragmentActivity) {
                    PrayerTimeSettingDialog.getInstance(slot(position))
                            .show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "PrayerTimeSettingDialog");
                }
            });
        }
    }
}
