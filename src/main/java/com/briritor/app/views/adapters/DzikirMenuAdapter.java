/*
 * Shows a list of dzikir menu entries as cards, each with a name and an icon, and reports taps to
 * a listener. onCreateViewHolder inflates the row and keeps the parent's context. ItemHolder then
 * uses that context for the card colour, and onBindViewHolder uses it to load the icon with Glide.
 * The list is kept by reference and read on every bind, so changes to it show only after the
 * adapter is notified.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.data.DzikirMenu;
import com.briritor.app.data.database.BookmarkFolderCount;

import java.util.List;

public class DzikirMenuAdapter extends RecyclerView.Adapter<DzikirMenuAdapter.ItemHolder> {
    private Context context;
    private List<DzikirMenu> menuList;
    private DzikirMenuAdapter.ItemClickListener mClickListener;

    public DzikirMenuAdapter(List<DzikirMenu> menuList) {
        this.menuList = menuList;
    }

    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {

        // The context is stored before the holder is built, because the ItemHolder constructor and
        // the Glide call in onBindViewHolder both read this field.
        context = parent.getContext();
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dzikir_menu, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        final DzikirMenu dzikirMenu = menuList.get(position);
        holder.namaTV.setText(dzikirMenu.getName());

        // A null or empty icon path skips Glide and sets the default drawable directly. Setting it
        // explicitly also replaces any icon left over from the row this holder showed before.
        if(dzikirMenu.getIcon()!=null && !dzikirMenu.getIcon().isEmpty()){
            Glide.with(context)
                    .load(dzikirMenu.getIcon())
                    .placeholder(R.drawable.ic_zikir)
                    .into(holder.imageIV);
        }else{
            holder.imageIV.setImageResource(R.drawable.ic_zikir);
        }

        // The click handler is attached only if a listener was set before binding. A listener set
        // later reaches a row only when that row is bound again.
        if (mClickListener != null) {
            holder.itemView.setOnClickListener((view) -> mClickListener.onItemClick(dzikirMenu));
        }
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.namaTV)
        TextView namaTV;
        @BindView(R.id.imageIV)
        ImageView imageIV;
        @BindView(R.id.mCard)
        CardView mCard;
        public BookmarkFolderCount bookmarkFolder;

        /**
         * Runs once per holder, so the card colour and the corner radius of 20 pixels are set here
         * rather than on every bind. It reads the adapter's context, which onCreateViewHolder
         * assigns just before creating the holder.
         */
        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mCard.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.colorDarkBlue2));
            mCard.setRadius(20);
        }

        public void setData() {

        }
    }

    /**
     * Receives the DzikirMenu of the tapped row, not its position.
     */
    public interface ItemClickListener {
        void onItemClick(DzikirMenu dzikirMenu);
    }
}
