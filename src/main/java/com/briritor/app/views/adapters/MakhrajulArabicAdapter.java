/*
 * Shows a fixed array of drawable ids as letter images and reports taps, by position, to an
 * optional listener.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;

public class MakhrajulArabicAdapter extends RecyclerView.Adapter<MakhrajulArabicAdapter.MyViewHolder> {


    /**
     * Each entry is a drawable resource id, and the array length is the row count.
     */
    private int[] arabicList;

    private Context context;

    private ItemClickListener listener;
    public MakhrajulArabicAdapter(int[] list) {
        this.arabicList = list;
    }

    @Override
    public MakhrajulArabicAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_arabic  , parent, false);
        return new MakhrajulArabicAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MakhrajulArabicAdapter.MyViewHolder holder, final int position) {
        holder.imgArabic.setImageResource(arabicList[position]);
        // A click handler is attached only if a listener is set, so call setListener before rows
        // are bound. Rows bound earlier stay without a handler.
        if(listener != null) {
            // The position is captured at bind time and passed unchanged to the listener.
            holder.itemView.setOnClickListener(view -> listener.onItemClick(position));
        }
    }

    @Override
    public int getItemCount() {
        return arabicList.length;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgArabic) ImageView imgArabic;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
