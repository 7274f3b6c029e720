/*
 * Binds each KhatamanProgress.Page to a row with its page label and a read or unread status, and
 * sends taps to an optional ItemClickListener as the holder's adapter position at the time of the
 * tap.
 */
package com.briritor.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.KhatamanProgress;

import java.util.List;

/**
 * The pages of one khataman run, each marked read or not; a tap reports its position.
 */
public class KhatamanPageAdapter extends RecyclerView.Adapter<KhatamanPageAdapter.MyViewHolder> {

    private final List<KhatamanProgress.Page> pageList;
    private ItemClickListener listener;

    public KhatamanPageAdapter(List<KhatamanProgress.Page> pageList) {
        this.pageList = pageList;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_khataman_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        KhatamanProgress.Page page = pageList.get(position);
        // The page id fills the format argument of title_page.
        holder.txtPage.setText(holder.itemView.getContext().getString(R.string.title_page, page.getId()));
        // This setText overload takes a string resource id; isRead chooses between the two labels.
        holder.txtStatus.setText(page.isRead() ? R.string.khataman_page_read : R.string.khataman_page_unread);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not at bind time, so it stays right after
            // the list changes; it is NO_POSITION (-1) while the row is being removed.
            if (listener != null) listener.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return pageList.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView txtPage, txtStatus;

        MyViewHolder(View view) {
            super(view);
            txtPage = view.findViewById(R.id.txtPage);
            txtStatus = view.findViewById(R.id.txtStatus);
        }
    }
}
