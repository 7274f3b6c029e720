/*
 * Lists selectable prayer-time alarm sounds, one row per PrayerTimesSound, and puts a check mark
 * on the row whose value equals current. Rows of type "diam" show a muted speaker; from index 3
 * onward the other rows also show whether the sound file is downloading or missing. A tap turns
 * the alarm on, saves the chosen value for slot pos, posts the item on EventBus, stops any
 * playback, and then either plays a raw resource or posts a DownloadAzanEvent to play or download
 * a file, before redrawing every row. The context field is set in onCreateViewHolder and shared by
 * binding and the click handler.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.data.PrayerTimesSound;
import com.briritor.app.data.bus.DownloadAzanEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.MusicControl;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PrayerTimeSoundAdapter extends RecyclerView.Adapter<PrayerTimeSoundAdapter.ItemHolder> {

    /**
     * Held by reference; the downloading flag the click handler sets lives on these objects, so
     * later binds read it.
     */
    private ArrayList<PrayerTimesSound> prayerTimes;
    private Context context;
    /**
     * Slot index passed unchanged to UserPreference.setAlarmSound with every selection.
     */
    private int pos;
    /**
     * Value of the selected sound; each row's value is compared with it to place the check mark.
     * If it is null, no row is checked.
     */
    private String current;

    public PrayerTimeSoundAdapter(ArrayList<PrayerTimesSound> sounds, String current, int pos){
        prayerTimes = sounds;
        this.pos = pos;
        this.current = current;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ItemHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_prayer_times_sound, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        PrayerTimesSound item  = prayerTimes.get(position);
        if(item != null){
            holder.txtPrayerTime.setText(item.getLabel());
            // Defaults are reset on every bind, with the speaker visible and the progress bar
            // hidden, because a recycled holder may still show another row's download state.
            holder.imgSpeaker.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            // getType is the receiver here, so a null type throws. "diam" rows never enter the
            // download checks below.
            if(item.getType().equals("diam")){
                holder.containerIcon.setBackgroundResource(R.drawable.bg_oval_mushroom);
                holder.imgSpeaker.setImageResource(R.drawable.ic_speaker_off);
            }else{
                holder.containerIcon.setBackgroundResource(R.drawable.bg_oval_primary_gradient);
                holder.imgSpeaker.setImageResource(R.drawable.ic_speaker_active);

                // sounds past the first three are downloaded on demand
                if(position > 2){
                    // While downloading, the progress bar replaces the speaker on the muted
                    // background.
                    if(item.isDownloading()){
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.containerIcon.setBackgroundResource(R.drawable.bg_oval_mushroom);
                        holder.imgSpeaker.setVisibility(View.GONE);
                    }else{
                        holder.progressBar.setVisibility(View.GONE);
                        String sound = item.getValue();
                        // The file path comes from ContentUtils.getAzanFileName. A missing file
                        // swaps in the download icon, and an existing file keeps the active
                        // speaker set above.
                        String fileName = ContentUtils.getAzanFileName(context, sound);
                        Boolean exists = (new File(fileName)).exists();
                        if(!exists){
                            holder.containerIcon.setBackgroundResource(R.drawable.bg_oval_mushroom);
                            holder.imgSpeaker.setImageResource(R.drawable.ic_file_download);
                        }
                    }

                }
            }

            // getValue is the receiver, so the value must be non-null. INVISIBLE rather than GONE
            // keeps the check mark's space, so unchecked rows keep the same layout.
            if(item.getValue().equals(current)){
                holder.checkIV.setVisibility(View.VISIBLE);
            }else{
                holder.checkIV.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return prayerTimes.size();
    }

    /**
     * Changes only the field; the caller must notify the adapter for the check marks to move.
     */
    public void setCurrent(String current) {
        this.current = current;
    }

    class ItemHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txtPrayerTime)
        TextView txtPrayerTime;

        @BindView(R.id.checkIV)
        ImageView checkIV;

        @BindView(R.id.imgSpeaker)
        ImageView imgSpeaker;

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        @BindView(R.id.containerIcon)
        View containerIcon;


        ItemHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            // One listener per holder, set at creation; it reads getAdapterPosition at tap time,
            // so it follows whichever item the recycled row now shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // Choosing any sound also switches the alarm on if it was off.
                        if(!UserPreference.isAlarm(context)){
                            UserPreference.setAlarm(context, true);
                        }

                        PrayerTimesSound item  = prayerTimes.get(getAdapterPosition());
                        // current is updated before notifyDataSetChanged below, so the redraw
                        // moves the check mark to this row.
                        current = item.getValue();
                        UserPreference.setAlarmSound(context, current, pos);
                        EventBus.getDefault().post(item);
                        // Any playing preview stops first; choosing a "diam" sound does nothing
                        // more than stop it.
                        MusicControl.getInstance(context).stopMusic();
                        if(!item.getType().equals("diam")){
                            // From index 3 on, a file already on disk is played by posting
                            // TYPE_PLAY with its path. Otherwise TYPE_DOWNLOAD is posted with the
                            // sound value and the item is marked as downloading first, so another
                            // tap during the download posts nothing and the next bind shows the
                            // progress bar.
                            if(getAdapterPosition() > 2){
                                String fileName = ContentUtils.getAzanFileName(context, current);
                                Boolean exists = (new File(fileName)).exists();
                                if(exists){
                                    EventBus.getDefault().post(new DownloadAzanEvent(DownloadAzanEvent.TYPE_PLAY, fileName));
                                }else{
                                    if(!item.isDownloading()){
                                        item.setDownloading(true);
                                        EventBus.getDefault().post(new DownloadAzanEvent(DownloadAzanEvent.TYPE_DOWNLOAD, current));
                                    }
                                }
                            }else{
                                Uri ringUri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + current);
                                MusicControl.getInstance(context).playMusic(ringUri, AudioManager.STREAM_MUSIC);
                            }
                        }
                        // A full refresh redraws both the old and the new check mark as well as
                        // any download state just set.
                        notifyDataSetChanged();

                    }catch (Exception ex){
                        // selection failures are ignored
                    }
                }
            });

        }

        public void setData(){
        }

    }

}
