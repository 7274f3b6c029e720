/*
 * Lists letter details, each with a description, a letter image, a Latin reading, an Arabic sound
 * example and an audio button. The button's label is recomputed from the item's download and play
 * state on every bind. Taps on the button are passed by position to the listener set through
 * setItemClickListener.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.data.MakhrajulDetail;
import com.briritor.app.data.preference.QuranFontBasePreference;

import java.util.List;

public class MakhrajulDetailAdapter extends RecyclerView.Adapter<MakhrajulDetailAdapter.MyViewHolder> {


    private List<MakhrajulDetail> makhrajulList;

    private Context context;

    private OnItemClickListener listener;

    public MakhrajulDetailAdapter(List<MakhrajulDetail> list) {
        this.makhrajulList = list;
    }

    @Override
    public MakhrajulDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_makhrajul_detail, parent, false);
        return new MakhrajulDetailAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MakhrajulDetailAdapter.MyViewHolder holder, final int position) {
        MakhrajulDetail makhrajulDetail = makhrajulList.get(position);
        if (makhrajulDetail != null) {
            holder.txtDesc.setText(makhrajulDetail.getDesc());
            holder.imgArabic.setImageResource(makhrajulDetail.getArabic());
            holder.txtLatin.setText(makhrajulDetail.getLatin());
            holder.txtArabic.setText(makhrajulDetail.getSoundExample());

            // Downloading takes priority over playing: an item in both states shows the
            // downloading text, and an item in neither shows the play text.
            if(makhrajulDetail.isDownloading()) holder.txtPlay.setText(context.getString(R.string.downloading));
            else if(makhrajulDetail.isPlaying()) holder.txtPlay.setText(context.getString(R.string.stop_audio));
            else holder.txtPlay.setText(context.getString(R.string.putar_audio));

            // Sizes come from the saved Quran font preferences plus fixed offsets. An Arabic
            // setting of 10 gives 10 + 18 + 3 = 31 sp for the example, and a translation setting
            // of 4 gives 4 + 14 + 2 = 20 sp for the Latin text.
            int uthmaniFontSize = QuranFontBasePreference.getQuranFontArabicSize(context) + 18;
            int translationFontSize = QuranFontBasePreference.getQuranFontSize(context) + 14;
            holder.txtArabic.setTextSize(uthmaniFontSize + 3);
            holder.txtLatin.setTextSize(translationFontSize + 2);
            // The listener field is read at tap time, so setItemClickListener must be called
            // before the button is tapped.
            holder.btnAudio.setOnClickListener(view -> listener.onItemClick(position));
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null.
        return makhrajulList.size();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDesc) TextView txtDesc;
        @BindView(R.id.imgArabic) ImageView imgArabic;
        @BindView(R.id.txtLatin) TextView txtLatin;
        @BindView(R.id.btnAudio) CardView btnAudio;
        @BindView(R.id.txtArabic) TextView txtArabic;
        @BindView(R.id.txtPlay) TextView txtPlay;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
