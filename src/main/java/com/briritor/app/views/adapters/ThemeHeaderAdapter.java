/*
 * Shows a list of Gallery themes as thumbnail cards in one of three layouts, chosen by the type
 * passed at construction rather than by position. onCreateViewHolder picks the layout from that
 * type, and onBindViewHolder loads the thumbnail with Glide and fills price, badge and title for
 * the item. A click hands the row's Gallery to the listener set through setItemClickListener, and
 * the context taken from the parent when holders are created is reused during binding.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.data.Gallery;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;

import java.util.List;

import javax.annotation.Nullable;

public class ThemeHeaderAdapter extends RecyclerView.Adapter<ThemeHeaderAdapter.MyViewHolder> {

    /**
     * Layout modes for the whole adapter; the constructor's type takes one of these, and any other
     * value falls to the SIMPLE_ITEM layout.
     */
    public static final int SIMPLE_ITEM = 1;
    public static final int SIMPLE_ITEM_WITH_TITLE = 2;
    public static final int RECOMMENDED_ITEM = 3;

    private final List<Gallery> backgroundList;
    private final int type;
    /**
     * Set through setItemClickListener; each bound row's click calls it with that row's Gallery.
     */
    private ItemClickListener themeClickListener;
    private Context context;

    public interface ItemClickListener{
        void onThemeItemClick(Gallery gallery);
    }

    public ThemeHeaderAdapter(List<Gallery> backgroundList, int type) {
        this.backgroundList = backgroundList;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The switch reads the adapter-wide type and ignores viewType, so every row of one adapter
        // shares a layout.
        switch (type){
            case SIMPLE_ITEM_WITH_TITLE:
            return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_theme_header, parent, false));

            case RECOMMENDED_ITEM:
                return new MyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_theme_recommended, parent, false));

            case SIMPLE_ITEM:
            default:
                return new MyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_theme_content, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null entry gets no thumbnail, text or click listener on this pass.
        Gallery gallery = backgroundList.get(position);

        if(gallery != null) {

            // Exceptions from the image load are caught here, so the price and text fields are
            // still bound.
            try {
                GlideApp.with(context)
                    .load(gallery.getThumbnail())
                    .centerCrop()
                    .into(holder.imgHeader);
            }catch (Exception e){}

             // SIMPLE_ITEM cards show no title or type badge; price and overlay are hidden when
             // the item is already paid or free, and shown for anything still to buy.
             if (type == SIMPLE_ITEM) {
                    if (gallery.isPaid() || gallery.getPrice() == 0) {
                        holder.txtPrice.setVisibility(View.GONE);
                        if (holder.overlay != null)
                            holder.overlay.setVisibility(View.GONE);
                    } else {
                        holder.txtPrice.setVisibility(View.VISIBLE);
                        if (holder.overlay != null)
                            holder.overlay.setVisibility(View.VISIBLE);
                        // With a discount, the old price is struck through and the net price
                        // follows: a price of 50000 with a discount of 10000 shows formatPrice of
                        // 50000 struck out, three spaces, then formatPrice of 40000, each
                        // formatted with the item's price type.
                        if (gallery.getDiscount() > 0) {
                            String priceTxt = "<strike>" + Utils.formatPrice(gallery.getPrice(), gallery.getPriceType()) + "</strike>   " + Utils.formatPrice(gallery.getPrice() - gallery.getDiscount(), gallery.getPriceType());
                            holder.txtPrice.setText(Utils.displayHTML(priceTxt));
                        } else {
                            holder.txtPrice.setText(Utils.formatPrice(gallery.getPrice(), gallery.getPriceType()));
                        }
                    }
            } else {

                 // Both titled layouts show a badge for video items, another for animation or
                 // dynamic items, and hide it for any other type string.
                 if (gallery.getType().equals("video")) {
                     holder.imgType.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_theme_video));
                     holder.imgType.setVisibility(View.VISIBLE);
                 } else if (gallery.getType().equals("animation") || gallery.getType().equals("dynamic")) {
                     holder.imgType.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_theme_animation));
                     holder.imgType.setVisibility(View.VISIBLE);
                 } else {
                     holder.imgType.setVisibility(View.GONE);
                 }

                holder.txtImageName.setText(gallery.getTitle());
                // Checked in order: paid wins over free and free wins over discount, so a paid
                // item that still has a price reads as paid.
                if (gallery.isPaid())
                    holder.txtPrice.setText(context.getString(R.string.paid));
                else if (gallery.getPrice() == 0)
                    holder.txtPrice.setText(context.getString(R.string.gratis));
                else if (gallery.getDiscount() > 0) {
                    String priceTxt = "<strike>" + Utils.formatPrice(gallery.getPrice(), gallery.getPriceType()) + "</strike>   " + Utils.formatPrice(gallery.getPrice() - gallery.getDiscount(), gallery.getPriceType());
                    holder.txtPrice.setText(Utils.displayHTML(priceTxt));
                } else
                    holder.txtPrice.setText(Utils.formatPrice(gallery.getPrice(), gallery.getPriceType()));

                // Only the titled header layout recolors its title and price from the stored theme
                // preference; the recommended layout keeps the colors from its layout.
                if (type == SIMPLE_ITEM_WITH_TITLE) {

                    int userTheme = UserPreference.getTheme(context);
                    int textColor = ContextCompat.getColor(context, R.color.white);
                    // theme 1 uses dark text
                    if (userTheme == 1) {
                        textColor = ContextCompat.getColor(context, R.color.colorEvoDark);
                    }
                    holder.txtImageName.setTextColor(textColor);
                    holder.txtPrice.setTextColor(textColor);
                }
            }

            // The lambda captures this row's Gallery, so each bind replaces a recycled holder's
            // listener with one for the current item.
            holder.itemView.setOnClickListener((vw) -> themeClickListener.onThemeItemClick(gallery));
        }

    }

    @Override
    public int getItemCount() {
        // Null entries are counted too, so each one still takes up a row.
        return backgroundList.size();
    }

    public void setItemClickListener(ItemClickListener listener){
        this.themeClickListener = listener;
    }

    /**
     * The holder is static and needs no adapter instance; its three Nullable fields stay null in
     * layouts without those views.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtPrice) TextView txtPrice;
        @BindView(R.id.txtImageName) @Nullable TextView txtImageName;
        @BindView(R.id.imgHeader) ImageView imgHeader;
        @BindView(R.id.imgType) @Nullable ImageView imgType;
        @BindView(R.id.imgOverLay) @Nullable View overlay;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
