/*
 * Turns each QuranLog into a summary row. Utils.convertQuranLogList parses the log's page list
 * string, then the pages are counted and their durations summed, and the status picks the text,
 * color and icon. A tap sends the whole log as the EXTRA_ACTIVITIES extra to
 * QuranLogDetailActivity.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.LogQuranPage;
import com.briritor.app.data.database.QuranLog;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.quranlog.QuranLogDetailActivity;

import java.util.List;

/**
 * One row per reading log: its date, the pages read, the time spent and whether it was sent
 * (status "create" is still pending). A tap opens the log in QuranLogDetailActivity.
 */
public class QuranLogAdapter extends RecyclerView.Adapter<QuranLogAdapter.ViewHolder> {

    private final List<QuranLog> logs;

    public QuranLogAdapter(List<QuranLog> logs) {
        this.logs = logs;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quran_log, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuranLog log = logs.get(position);
        Context context = holder.itemView.getContext();
        // Parsed again on every bind, so the page count and total time always follow the log's
        // current string.
        List<LogQuranPage> pages = Utils.convertQuranLogList(context, log.getPageListString());
        long seconds = 0;
        // Sums each page's duration into seconds for Utils.getDuration. Pages of 30, 45 and 60
        // give 135 over 3 pages; an empty list gives 0 over 0 pages.
        for (LogQuranPage page : pages) {
            seconds += page.getDuration();
        }
        // createdAt is a numeric string parsed to a long for the formatter; Long.parseLong throws
        // NumberFormatException on any other text.
        holder.txtDate.setText(Utils.dfMasehiDialog.format(Long.parseLong(log.getCreatedAt())));
        holder.txtPage.setText(context.getString(R.string.n_halaman, pages.size()));
        holder.txtDuration.setText(Utils.getDuration(context, seconds));
        // Only "create", in any letter case, counts as pending and gets the primary color and
        // failed icon. Every other status shows as sent, with the success color and icon.
        boolean pending = log.getStatus().equalsIgnoreCase("create");
        holder.txtStatus.setText(pending ? R.string.pending : R.string.sent);
        holder.txtStatus.setTextColor(ContextCompat.getColor(context, pending ? R.color.colorPrimary : R.color.colorSuccess));
        holder.imgStatus.setImageResource(pending ? R.drawable.ic_failed_log : R.drawable.ic_success_log);
        // The listener captures this bind's log and a rebind replaces it, so a recycled row opens
        // the log it now shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, QuranLogDetailActivity.class);
            intent.putExtra("EXTRA_ACTIVITIES", log);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtDate, txtPage, txtDuration, txtStatus;
        final ImageView imgStatus;

        ViewHolder(View itemView) {
            super(itemView);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtPage = itemView.findViewById(R.id.txtPage);
            txtDuration = itemView.findViewById(R.id.txtDuration);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            imgStatus = itemView.findViewById(R.id.imgStatus);
        }
    }
}
