/*
 * Binds each KhatamanProgress to a history row with a title, start date, page count and status. A
 * cancel button shows only for runs whose status matches PROGRESS. Both row taps and cancel taps
 * go to an optional ItemClickListener as the holder's current adapter position, which the listener
 * resolves against the same list.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.helper.Utils;

import java.util.List;

/**
 * The user's khataman history: title, start date, pages read and status. A row opens
 * its pages; a run still in progress offers to cancel it.
 */
public class KhatamanHistoryAdapter extends RecyclerView.Adapter<KhatamanHistoryAdapter.MyViewHolder> {

    private final List<KhatamanProgress> khatamanList;
    private ItemClickListener listener;
    /**
     * Saved in onCreateViewHolder and used in onBindViewHolder for string resources, so a holder
     * must be created before any bind.
     */
    private Context context;

    public KhatamanHistoryAdapter(List<KhatamanProgress> khatamanList, FragmentManager fragmentManager) {
        this.khatamanList = khatamanList;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_khataman_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        KhatamanProgress item = khatamanList.get(position);
        // With no sponsor the row falls back to the generic khataman_quran title.
        holder.txtTitle.setText(item.getSponsor() != null ? item.getSponsor().getTitle() : context.getString(R.string.khataman_quran));
        // The start date is formatted with the shared Utils.dfMasehi formatter.
        holder.txtDate.setText(Utils.dfMasehi.format(item.getDateFrom()));
        // The total page count fills the format argument of n_halaman.
        holder.txtPages.setText(context.getString(R.string.n_halaman, item.getTotalPage()));
        holder.txtStatus.setText(item.getStatus());
        // The check ignores case, and any other status, null included, is false because the
        // constant is the receiver of equalsIgnoreCase.
        boolean inProgress = KhatamanProgress.PROGRESS.equalsIgnoreCase(item.getStatus());
        // Both visibilities are set on each bind so that a recycled row never keeps a button from
        // an earlier item.
        holder.btnCancel.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        holder.btnCancel.setOnClickListener(v -> {
            // The position is read when the tap happens, so it follows inserts and removals; while
            // the row is being removed it is NO_POSITION (-1), and the listener gets that value
            // too.
            if (listener != null) listener.onCancelKhataman(holder.getAdapterPosition());
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return khatamanList.size();
    }

    public interface ItemClickListener {
        /**
         * Both callbacks receive positions in the list that was passed to the constructor.
         */
        void onItemClick(int position);

        void onCancelKhataman(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle, txtDate, txtPages, txtStatus, btnCancel;

        MyViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtDate = view.findViewById(R.id.txtDate);
            txtPages = view.findViewById(R.id.txtPages);
            txtStatus = view.findViewById(R.id.txtStatus);
            btnCancel = view.findViewById(R.id.btnCancel);
        }
    }
}
