/*
 * Lists one reciter's surahs for download in a RecyclerView, showing for each surah how many ayah
 * files are downloaded out of its ayah count. onBindViewHolder fills the text, progress bar and
 * percentage, then picks one action state through setHolderDelete, setHolderPause or
 * setHolderDownload. Those methods need the context stored by onCreateViewHolder. Row clicks go to
 * an ItemClickListener with the position, and the caller reads the row back through getItem.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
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

import com.briritor.app.R;
import com.briritor.app.data.QariSurahState;

import java.util.List;

public class SettingDownloadMurotralSurahAdapter extends RecyclerView.Adapter<SettingDownloadMurotralSurahAdapter.MyViewHolder> {

    private List<QariSurahState> itemLists;
    private ItemClickListener mClickListener;
    private Context context;

    public SettingDownloadMurotralSurahAdapter(List<QariSurahState> itemLists) {
        this.itemLists = itemLists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Stored for the setHolder methods, which resolve colours and drawables from it, so they
        // must not run before the first holder is created.
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_murotal_bysurah, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        QariSurahState item = itemLists.get(position);

        if (item != null) {
            holder.txtAyahNum.setText(item.getSurahId() + "");
            holder.txtSurahName.setText(item.getSurahName());
            holder.txtTranslate.setText(item.getTranslate() + " | " +
                    item.getLocation() + " (" + item.getNumAyah() + ")");
            holder.mProgress.setMax(item.getNumAyah());
            holder.mProgress.setProgress(item.getTotalDownloaded());

            // For example, 1 of 286 downloaded gives 0.35, shown as "<1%" below, and 143 of 286
            // gives 50.0, shown as "50%". The cast truncates rather than rounds. A surah with zero
            // ayahs makes this a floating-point division by zero, which yields NaN or infinity
            // rather than an exception.
            double percentage =
                    ((double) item.getTotalDownloaded() / item.getNumAyah()) * 100;
            String percentage_str = (int) percentage + "%";

            // show <1% for small value so user not thinking downloaded is
            // not working
            if (percentage > 0 && percentage < 1)
                percentage_str = "<1%";

            holder.txPercent.setText(percentage_str);

            // A complete surah shows the delete action even if its downloading flag is still set,
            // because this check comes first.
            if (item.getTotalDownloaded() == item.getNumAyah()) {
                setHolderDelete(holder);
            } else if (item.isDownloading()) {
                setHolderPause(holder);
            } else {
                setHolderDownload(holder);
            }

            // The bar stays hidden until at least one ayah has been downloaded.
            if (item.getTotalDownloaded() == 0) {
                holder.mProgress.setVisibility(View.GONE);
            } else {
                holder.mProgress.setVisibility(View.VISIBLE);
            }

            // The lambda captures the position from this bind, so a click reports that position
            // until the row is bound again.
            holder.itemView.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * Each of the three state methods sets the same four properties: icon, tint, percent
     * visibility and bar drawable. This means a recycled holder never keeps those from its
     * previous row.
     */
    public void setHolderDelete(@NonNull MyViewHolder holder) {
        holder.imgDownload.setImageResource(R.drawable.ic_delete_white);
        holder.imgDownload.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        holder.txPercent.setVisibility(View.GONE);
        holder.mProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_done));
    }

    /**
     * Clears the tint so the download icon shows its own colours. The pause state is identical
     * apart from its icon.
     */
    public void setHolderDownload(@NonNull MyViewHolder holder) {
        holder.imgDownload.setImageResource(R.drawable.ic_download_setting_quran);
        holder.imgDownload.setColorFilter(null);
        holder.txPercent.setVisibility(View.VISIBLE);
        holder.mProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_complete));
    }

    public void setHolderPause(@NonNull MyViewHolder holder) {
        holder.imgDownload.setImageResource(R.drawable.ic_download_pause);
        holder.imgDownload.setColorFilter(null);
        holder.txPercent.setVisibility(View.VISIBLE);
        holder.mProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_complete));
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        if (itemLists != null)
            return itemLists.size();
        return 0;
    }

    /**
     * The fields are package-visible so that the binding class can assign them directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtAyahNum)
        TextView txtAyahNum;

        @BindView(R.id.txtSurahName)
        TextView txtSurahName;

        @BindView(R.id.txtTranslate)
        TextView txtTranslate;

        @BindView(R.id.txPercent)
        TextView txPercent;

        @BindView(R.id.imgDownload)
        ImageView imgDownload;

        @BindView(R.id.progressBar)
        ProgressBar mProgress;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    // callback for item click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * There is no bounds check, so id must be a valid index into the list passed to the
     * constructor.
     */
    public QariSurahState getItem(int id) {
        return itemLists.get(id);
    }
}
