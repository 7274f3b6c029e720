/*
 * RecyclerView adapter that binds each Dzikir step to an item_dzikir_step page and reports every
 * tap as the item plus one of four TYPE_* strings through one ItemClickListener. The play control
 * comes from the item's own audio URL, downloading flag and playing flag, so the caller changes
 * those flags and then notifies the adapter to update the control. The list is used by reference.
 */
package com.briritor.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.database.Dzikir;

import java.util.ArrayList;

/**
 * One page per dzikir step: title, Arabic text, transliteration, translation and the repeat count,
 * with play (hidden when the step has no audio), copy and share. The play control shows a spinner
 * while the audio downloads and a pause icon while it plays. Taps report the item and the kind of
 * tap.
 */
public class DzikirStepAdapter extends RecyclerView.Adapter<DzikirStepAdapter.ViewHolder> {

    /**
     * Passed as clickType, so one callback can tell a tap on the repeat count, the play control,
     * copy or share apart by comparing against these constants.
     */
    public static final String TYPE_DURATION = "duration";
    public static final String TYPE_PLAY = "play";
    public static final String TYPE_COPY = "copy";
    public static final String TYPE_SHARE = "share";

    /**
     * Owned by the caller; changes to its items' flags appear only after the adapter is notified.
     */
    private final ArrayList<Dzikir> dzikirList;
    private ItemClickListener clickListener;

    public DzikirStepAdapter(ArrayList<Dzikir> dzikirList) {
        this.dzikirList = dzikirList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dzikir_step, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Dzikir item = dzikirList.get(position);
        holder.txtTitle.setText(item.getTitle());
        holder.txtArabic.setText(item.getArabic());
        holder.txtLatin.setText(item.getTransliterasi());
        holder.txtTranslate.setText(item.getTranslate());
        holder.txtDuration.setText(holder.itemView.getContext().getString(R.string.dzikir_repeat, item.getRepeatCount()));

        // A null URL and an empty URL both count as no audio. The play container is then gone, so
        // TYPE_PLAY cannot be sent for that step.
        boolean hasAudio = item.getAudioUrl() != null && !item.getAudioUrl().isEmpty();
        holder.containerPlay.setVisibility(hasAudio ? View.VISIBLE : View.GONE);
        // The spinner and the icon never show together. Example: downloading true and playing true
        // shows only the spinner; downloading false and playing true shows the pause icon.
        holder.progressAudio.setVisibility(item.isDownloading() ? View.VISIBLE : View.GONE);
        holder.imgPlay.setVisibility(item.isDownloading() ? View.GONE : View.VISIBLE);
        holder.imgPlay.setImageResource(item.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play);

        // Listeners are set on every bind, replacing those of the holder's previous item, so each
        // tap reports the item now shown.
        holder.txtDuration.setOnClickListener(v -> click(item, TYPE_DURATION));
        holder.containerPlay.setOnClickListener(v -> click(item, TYPE_PLAY));
        holder.imgCopy.setOnClickListener(v -> click(item, TYPE_COPY));
        holder.imgShare.setOnClickListener(v -> click(item, TYPE_SHARE));
    }

    /**
     * Drops the tap when no listener is set.
     */
    private void click(Dzikir item, String clickType) {
        if (clickListener != null) clickListener.onItemClick(item, clickType);
    }

    @Override
    public int getItemCount() {
        return dzikirList.size();
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle, txtArabic, txtLatin, txtTranslate, txtDuration;
        final View containerPlay;
        final ImageView imgPlay, imgCopy, imgShare;
        final ProgressBar progressAudio;

        ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtArabic = itemView.findViewById(R.id.txtArabic);
            txtLatin = itemView.findViewById(R.id.txtLatin);
            txtTranslate = itemView.findViewById(R.id.txtTranslate);
            txtDuration = itemView.findViewById(R.id.txtDuration);
            containerPlay = itemView.findViewById(R.id.containerPlay);
            imgPlay = itemView.findViewById(R.id.imgPlay);
            progressAudio = itemView.findViewById(R.id.progressAudio);
            imgCopy = itemView.findViewById(R.id.imgCopy);
            imgShare = itemView.findViewById(R.id.imgShare);
        }
    }

    /**
     * clickType is one of the four TYPE_* constants of this adapter.
     */
    public interface ItemClickListener {
        void onItemClick(Dzikir dzikir, String clickType);
    }
}
