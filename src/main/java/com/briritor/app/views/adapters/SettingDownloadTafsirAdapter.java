/*
 * Lists tafsir files in a RecyclerView. A row shows a delete action when its file is downloaded,
 * and otherwise a download action with an italic subtitle. The subtitle shows the download
 * progress while a download runs, or the file size when idle. Taps on the action icon reach an
 * ItemClickListener with the row position.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.data.TafsirFile;
import com.briritor.app.helper.Utils;

import java.util.ArrayList;

public class SettingDownloadTafsirAdapter extends RecyclerView.Adapter<SettingDownloadTafsirAdapter.MyViewHolder> {

    private ArrayList<TafsirFile> itemList;
    private Context context;
    private ItemClickListener listener;

    public SettingDownloadTafsirAdapter(ArrayList<TafsirFile> itemList) {
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for onBindViewHolder, which resolves strings and colours from it.
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_download_tafsir_setting, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TafsirFile item = itemList.get(position);

        holder.txtTitle.setText(item.getTitle());
        holder.txtDescription.setText(item.getDescription());

        // Downloaded files hide the subtitle and show the delete icon tinted with the primary
        // colour. The else branch clears the tint so a recycled row loses it.
        if (item.isDownloaded()) {
            holder.txtSubtitle.setVisibility(View.GONE);
            holder.imgDownload.setImageResource(R.drawable.ic_delete_white);
            holder.imgDownload.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        } else {
            holder.txtSubtitle.setVisibility(View.VISIBLE);
            holder.imgDownload.setImageResource(R.drawable.ic_download_setting_quran);
            holder.imgDownload.clearColorFilter();

            if (item.isDownloading()) {
                // Below 100 the text is the downloading string followed by the progress, for
                // example " (42%)".
                String message = context.getString(R.string.downloading) + " (" + item.getProgress() + "%)";
                if (item.getProgress() == 100) {
                    // show loading once the download progress is complete
                    message = context.getString(R.string.loading);
                }
                holder.txtSubtitle.setText(message);
            } else {
                // An idle file that isn't downloaded shows a bullet followed by the file_size
                // string, filled with the size as formatted by calculateSmallFileSize.
                String title = "• " + context.getString(R.string.file_size,
                        Utils.calculateSmallFileSize(item.getFilesize()));
                holder.txtSubtitle.setText(title);
            }
            // The italic style is applied on top of the view's current typeface.
            holder.txtSubtitle.setTypeface(holder.txtSubtitle.getTypeface(), Typeface.ITALIC);
        }

        // Only the icon is clickable, not the whole row. The position passed on is the one from
        // this bind.
        holder.imgDownload.setOnClickListener(view -> {
            if (listener != null)
                listener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor must not be null.
        return itemList.size();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txTitle)
        TextView txtTitle;
        @BindView(R.id.txSubtitle)
        TextView txtSubtitle;
        @BindView(R.id.txtDescription)
        TextView txtDescription;
        @BindView(R.id.imgDownload)
        ImageView imgDownload;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
