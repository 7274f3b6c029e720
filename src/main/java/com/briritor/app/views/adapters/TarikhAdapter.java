/*
 * Binds the caller's Tarikh list to rows of a title and an HTML-rendered description, and forwards
 * a tapped Tarikh to an optional listener. The list field is final, so refilling means clearing
 * and adding to that same list, then notifying.
 */
package com.briritor.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.Tarikh;

import java.util.List;

/**
 * The month's tarikh articles under the Hijri calendar: title and the start of the text. The list
 * is the caller's own, which it refills and then notifies.
 */
public class TarikhAdapter extends RecyclerView.Adapter<TarikhAdapter.ItemHolder> {

    public interface ItemClickListener {
        void onItemClick(Tarikh tarikh);
    }

    private final List<Tarikh> tarikhList;
    private ItemClickListener itemClickListener;

    public TarikhAdapter(List<Tarikh> tarikhList) {
        this.tarikhList = tarikhList;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tarikh, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Tarikh tarikh = tarikhList.get(position);
        holder.txtTitle.setText(tarikh.getTitle());
        // A null description becomes empty text, which also clears a recycled row. Otherwise the
        // HTML is parsed in compact mode, so tags show as formatting, not raw markup.
        holder.txtDesc.setText(tarikh.getDesc() == null ? "" : HtmlCompat.fromHtml(tarikh.getDesc(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, a tap is ignored; the listener is read at click time, so it
            // may be set after binding.
            if (itemClickListener != null) itemClickListener.onItemClick(tarikh);
        });
    }

    @Override
    public int getItemCount() {
        return tarikhList.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle, txtDesc;

        ItemHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtDesc = view.findViewById(R.id.txtDesc);
        }
    }
}
