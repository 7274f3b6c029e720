/*
 * Shows the downloadable Quran editions as RecyclerView rows, each with a title, an edition icon
 * and progress measured against 604 pages. Two adapter-wide fields drive the action icon:
 * onDownload and typeSelected, the status of the last clicked row. onDownload is set by a row
 * click, refreshItem or stopDownload. While onDownload holds, the row whose status matches
 * typeSelected gets the pause view, and every other row gets the download-or-delete view. Clicks
 * go through HolderClickListener, which updates that state, forwards the click and rebinds all
 * rows.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.briritor.app.R;
import com.briritor.app.data.QuranDownload;
import com.briritor.app.helper.Utils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class SettingDownloadQuranAdapter extends RecyclerView.Adapter<SettingDownloadQuranAdapter.MyViewHolder> {

    private List<QuranDownload> itemLists;
    private ItemClickListener mClickListener;
    private Context context;
    /**
     * Status of the last row clicked while the network was available. It is compared
     * case-insensitively with each row's status.
     */
    private String typeSelected = "";
    /**
     * True while a download runs for typeSelected. Every bind reads it.
     */
    private boolean onDownload = false;
    private boolean onDelete = false;

    public SettingDownloadQuranAdapter(List<QuranDownload> itemLists) {
        this.itemLists = itemLists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_download_quran_setting, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        QuranDownload item = itemLists.get(position);

        if (item != null) {
            // An empty or null status shows as "Quran". Otherwise the status is lower-cased,
            // trimmed and its first letter upper-cased, so " MADINAH TAJWID" becomes "Madinah
            // tajwid".
            String typeQuran = TextUtils.isEmpty(item.getStatus()) ? "Quran" : StringUtils.capitalize(item.getStatus().toLowerCase().trim());
            holder.txtTitle.setText(typeQuran);
            holder.txtTitle.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            holder.mProgress.setProgress(item.getTotalPage());

            // Percent of the 604 pages. For example, 302 pages gives 50.0, shown as "50%", and 5
            // pages gives 0.83, shown as "0%", because the cast truncates.
            double percentage = item.getTotalPage() / 604.0 * 100;
            String totalPercentage = (int) percentage + "%";

            Timber.d("%s total percentage - %d %s", item.getStatus(), item.getTotalPage(), totalPercentage);

            holder.txPercent.setText(totalPercentage);

            // validate the states/actions / view
            if (onDownload) {
                if (StringUtils.equalsIgnoreCase(typeSelected, item.getStatus())) validatePauseView(holder.imgDownload, holder.txPercent, holder.mProgress, item);
                else validateDeleteView(holder.imgDownload, holder.txPercent, holder.mProgress, item);
            } else validateDeleteView(holder.imgDownload, holder.txPercent, holder.mProgress, item);

            // Matches the display title case-insensitively, so "Indonesia tajwid" selects the
            // tajwid icon. A title that matches none of these names leaves imgQuran as it was.
            if (typeQuran.equalsIgnoreCase("INDONESIA")) holder.imgQuran.setImageResource(R.drawable.ic_quran_indonesia_flat);
            else if (typeQuran.equalsIgnoreCase("INDONESIA TAJWID") || typeQuran.equalsIgnoreCase("INDONESIA TAJWID DARK")) holder.imgQuran.setImageResource(R.drawable.ic_quran_indo_tajwid_flat);
            else if (typeQuran.equalsIgnoreCase("PER KATA")) holder.imgQuran.setImageResource(R.drawable.ic_quran_kata_flat);
            else if (typeQuran.equalsIgnoreCase("PER KATA TAJWID") || typeQuran.equalsIgnoreCase("PER KATA TAJWID DARK")) holder.imgQuran.setImageResource(R.drawable.ic_quran_kata_tajwid_flat);
            else if (typeQuran.equalsIgnoreCase("MADINAH")) holder.imgQuran.setImageResource(R.drawable.ic_quran_madinah_flat);
            else if (typeQuran.equalsIgnoreCase("MADINAH TAJWID") || typeQuran.equalsIgnoreCase("MADINAH TAJWID DARK")) holder.imgQuran.setImageResource(R.drawable.ic_quran_madinah_tajwid_flat);

            // One listener per bind serves the row, the title and the bar, so a tap on any of them
            // is handled the same way.
            View.OnClickListener clickListener = new HolderClickListener(position, holder);
            holder.itemView.setOnClickListener(clickListener);
            holder.txtTitle.setOnClickListener(clickListener);
            holder.mProgress.setOnClickListener(clickListener);
        }
    }

    /**
     * Chooses by getPage, not getTotalPage. Any page other than 604 gives the pause icon with a
     * visible percent. Exactly 604 gives the tinted delete icon, a hidden percent and the done bar
     * drawable.
     */
    public void validatePauseView(ImageView imgDownload, TextView txPercent, ProgressBar mProgress, QuranDownload item) {
        if (item.getPage() != 604) {
            imgDownload.setImageResource(R.drawable.ic_download_pause);
            imgDownload.setColorFilter(null);
            txPercent.setVisibility(View.VISIBLE);
            mProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_complete));
            Timber.i("masuk 1a");
        } else {
            imgDownload.setImageResource(R.drawable.ic_delete_white);
            imgDownload.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            txPercent.setVisibility(View.GONE);
            mProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_done));
            Timber.i("masuk 1");
        }
    }

    /**
     * Page counts below 604 get the untinted download icon. A count of 604 or more gets the delete
     * view. The colour filter is cleared up front and set again only in that branch.
     */
    public void validateDeleteView(ImageView imgDownload, TextView txPercent, ProgressBar mProgress, QuranDownload item) {
        imgDownload.setColorFilter(null);

        if (item.getPage() != 604 && item.getPage() < 604) {
            imgDownload.setImageResource(R.drawable.ic_download_setting_quran);
            imgDownload.setColorFilter(null);
            txPercent.setVisibility(View.VISIBLE);
            mProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_complete));
            Timber.i("masuk 2a");
        } else {
            imgDownload.setImageResource(R.drawable.ic_delete_white);
            imgDownload.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            txPercent.setVisibility(View.GONE);
            mProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_done));
            Timber.i("masuk 2");
        }
    }

    @Override
    public int getItemCount() {
        if (itemLists != null)
            return itemLists.size();
        return 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txTitle)
        TextView txtTitle;

        @BindView(R.id.txPercent)
        TextView txPercent;

        @BindView(R.id.imgQuran)
        ImageView imgQuran;

        @BindView(R.id.imgDownload)
        ImageView imgDownload;

        @BindView(R.id.progressBar)
        ProgressBar mProgress;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the position and holder from one bind, so a click acts on the row as it was bound
     * then.
     */
    private class HolderClickListener implements View.OnClickListener {
        int position;
        MyViewHolder holder;

        public HolderClickListener(int position, MyViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // Without a network the row state is left alone, but the click is still forwarded and
            // all rows are rebound.
            if (Utils.isNetworkAvailable(context)) {
                typeSelected = itemLists.get(position).getStatus();

                // switch to the pause state unless the quran type is already at the max page
                if (itemLists.get(position).getPage() != 604) {
                    holder.imgDownload.setImageResource(R.drawable.ic_download_pause);
                    onDownload = true;
                }
            }

            if (mClickListener != null) {
                mClickListener.onItemClick(view, position);
            }

            // Every row must be rebound because onDownload and typeSelected affect rows other than
            // the one clicked.
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the item at position and rebinds only that row. onProgress becomes the adapter-wide
     * onDownload, which later binds of every row read.
     */
    public void refreshItem(int position, QuranDownload item, boolean onProgress) {
        this.onDownload = onProgress;
        itemLists.set(position, item);
        Log.i("adapter", "refreshItem: " + new Gson().toJson(itemLists));
        notifyItemChanged(position, item);
    }

    public void deleteItem(int position, QuranDownload item, boolean onProgress) {
        this.onDelete = onProgress;
        itemLists.set(position, item);
        Log.i("adapter", "refreshItem: " + new Gson().toJson(itemLists));
        notifyItemChanged(position, item);
        // refreshItem replaces the item again and sets onDownload to false. After a delete, no row
        // shows the pause view until a new click or refresh.
        refreshItem(position, item, false);
    }

    /**
     * Passing true keeps the pause view for typeSelected. Passing false switches every row to
     * download or delete.
     */
    public void stopDownload(boolean stop) {
        this.onDownload = stop;
        notifyDataSetChanged();
    }

    /**
     * Empties the list passed to the constructor and then drops it. From then on getItemCount
     * returns 0, while getItem, refreshItem and deleteItem would throw.
     */
    public void clearData() {
        itemLists.clear();
        notifyDataSetChanged();
        itemLists = null;
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    // callback for item click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public QuranDownload getItem(int id) {
        return itemLists.get(id);
    }
}
