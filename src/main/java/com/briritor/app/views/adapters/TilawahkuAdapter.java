/*
 * Binds each Tilawahku to a row with name, note, relative time, a star icon and an optional action
 * button. The row and the button report to one ItemClickListener, through onItemClick and
 * onActionClick, passing the item and its current position. showAction is fixed at construction;
 * when false, it hides the button on every row.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.helper.Utils;

import java.util.List;

/**
 * Rows of saved reading positions (last read, pembatas 1 to 5 and markers): name, note and when it
 * was set. With showAction the row also has an edit button that reports onActionClick.
 */
public class TilawahkuAdapter extends RecyclerView.Adapter<TilawahkuAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to format the relative time, in place of the parent's context.
     */
    private final Context context;
    private final List<Tilawahku> items;
    private final boolean showAction;
    private ItemClickListener clickListener;

    public TilawahkuAdapter(Context context, List<Tilawahku> items, boolean showAction) {
        this.context = context;
        this.items = items;
        this.showAction = showAction;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tilawahku, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Tilawahku item = items.get(position);
        holder.txtName.setText(item.getName());
        holder.txtNote.setText(item.getNote());
        // A post date of 0 or less shows blank text; a positive one goes through
        // Utils.formatTimesAgo.
        holder.txtDate.setText(item.getPostDate() > 0 ? Utils.formatTimesAgo(context, item.getPostDate()) : "");
        // A pembatasId above 0 gets the filled star; 0 or below gets the outline star.
        holder.imgIcon.setImageResource(item.getPembatasId() > 0 ? R.drawable.ic_star : R.drawable.ic_star_line);
        // The button's listener is set even while hidden; a GONE view receives no taps.
        holder.btnAction.setVisibility(showAction ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // getAdapterPosition is read at click time, so it follows later moves, and it may be
            // NO_POSITION (-1) if the row has been detached.
            if (clickListener != null) clickListener.onItemClick(item, holder.getAdapterPosition());
        });
        holder.btnAction.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onActionClick(item, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgIcon, btnAction;
        final TextView txtName, txtNote, txtDate;

        ViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            btnAction = itemView.findViewById(R.id.btnAction);
            txtName = itemView.findViewById(R.id.txtName);
            txtNote = itemView.findViewById(R.id.txtNote);
            txtDate = itemView.findViewById(R.id.txtDate);
        }
    }

    public interface ItemClickListener {
        void onItemClick(Tilawahku model, int position);

        void onActionClick(Tilawahku model, int position);
    }
}
