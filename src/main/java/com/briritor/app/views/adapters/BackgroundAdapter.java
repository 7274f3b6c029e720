/*
 * Shows background images in a RecyclerView, one row per Background loaded with Glide and
 * center-cropped, and reports a tapped row's Background to a BackgroundListener. onBindViewHolder
 * stores the item on the holder, and the holder's click handler, set once when the holder is made,
 * reads that item and the adapter's current listener at tap time.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.data.Background;
import com.briritor.app.helper.GlideApp;

import java.util.List;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ItemHolder> {
    private Context context;
    private List<Background> backgroundList;
    private BackgroundListener listener;

    public BackgroundAdapter(List<Background> backgroundList) {
        this.backgroundList = backgroundList;
    }


    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Kept for Glide in onBindViewHolder; RecyclerView creates a holder before binding it.
        context = parent.getContext();
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background, parent, false));
    }

    @Override
    public void onBindViewHolder(BackgroundAdapter.ItemHolder holder, final int position) {
        Background background = backgroundList.get(position);
        if (background != null) {
            holder.background = background;
            try {
                // Any exception from the load is swallowed so binding goes on.
                GlideApp.with(context).load(background.getUrl()).centerCrop().into(holder.photoIV);
            } catch (Exception ignore) {
            }
        }
    }

    public void setListener(BackgroundListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return backgroundList == null ? 0 : backgroundList.size();
    }

    /**
     * Inner, not static, so the click handler can read the adapter's listener field.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photoIV)
        ImageView photoIV;
        Background background;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked on each tap, so it can be set or changed after rows
                    // are shown.
                    if (listener != null) {
                        listener.onChooseItem(background);
                    }
                }
            });
        }

        public void setData() {
        }
    }

    public interface BackgroundListener {
        void onChooseItem(Background background);
    }
}
