/*
 * Lists QariDownload entries with their name and their share of a fixed total of 6236 audio files.
 * The share shows as percentage text, or as a done mark once it reaches 100. Clicks are reported
 * by position to the listener set through setListener. One 800 ms window, shared across all rows,
 * drops any click that comes too soon after the previous one. refreshItem swaps the list and
 * redraws every row.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.data.QariDownload;

import java.util.List;

public class SettingDownloadMurotalAdapter extends RecyclerView.Adapter<SettingDownloadMurotalAdapter.MyViewHolder> {

    private List<QariDownload> itemLists;
    private Context context;
    private ItemClickListener listener;
    /**
     * Starts at construction time, so clicks within 800 ms of creating the adapter are also
     * ignored.
     */
    private long mLastClickTime = System.currentTimeMillis();
    private static final long CLICK_TIME_INTERVAL = 800;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public SettingDownloadMurotalAdapter(List<QariDownload> itemLists) {
        this.itemLists = itemLists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_download_murotal_setting, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int i) {
        final QariDownload data = itemLists.get(i);
        if (data != null) {
            viewHolder.txtTitle.setText(data.getName());
            // Casting to double before dividing avoids integer division. For example, 3118 files
            // gives 50.0 and 6236 gives exactly 100.0.
            double percent = ((double) data.getTotalAudio() / 6236) * 100;

            // The cast truncates instead of rounding, so 100 files (1.60) shows "1%". 62 files
            // (0.99) would show "0%", but the next line turns it into "<1%".
            String strPercent = ((int) percent) + "%";
            if (percent > 0 && percent < 1) strPercent = "<1%";

            Log.d("DOWNLOADED", data.getCode() + " " + data.getTotalAudio() + " (" + strPercent + ")");

            // Only exactly 100 shows the done mark. A count above 6236 gives more than 100 and
            // still shows the percentage text.
            if (percent == 100) {
                viewHolder.txPercent.setVisibility(View.GONE);
                viewHolder.imgDone.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txPercent.setVisibility(View.VISIBLE);
                viewHolder.imgDone.setVisibility(View.GONE);
            }

            viewHolder.txPercent.setText(strPercent);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long currentClickTime = System.currentTimeMillis();
                    long elapsedTime = currentClickTime - mLastClickTime;
                    if (elapsedTime < CLICK_TIME_INTERVAL)
                        return;

                    mLastClickTime = currentClickTime;
                    if (listener != null) {
                        // Passes the position captured at bind time, not the holder's current
                        // position.
                        listener.onItemClick(i);
                    }
                }
            });
        }
    }

    /**
     * Replaces the list reference and redraws all rows. The new list is what getItemCount and
     * binding read from then on.
     */
    public void refreshItem(List<QariDownload> itemLists) {
        this.itemLists = itemLists;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemLists.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txTitle)
        TextView txtTitle;
        @BindView(R.id.txPercent)
        TextView txPercent;
        @BindView(R.id.imgQuran)
        ImageView imgQuran;
        @BindView(R.id.imgDone)
        ImageView imgDone;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
