/*
 * Shows at most the first three Doa.User photos as an overlapping strip of circular images, with a
 * default placeholder while each loads. Rows after the first are shifted left by a negative margin
 * so the photos overlap. The first row instead gets back the margins its holder saved at creation,
 * because a recycled holder may still carry the shifted margin. Taps report the bound position to
 * a listener set through setItemClickListener.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briritor.app.R;
import com.briritor.app.data.Doa;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DoaPhotoAdapter extends RecyclerView.Adapter<DoaPhotoAdapter.MyViewHolder> {
    private List<Doa.User> itemLists;
    private Context context;
    /**
     * May stay null; taps are ignored until setItemClickListener supplies a listener.
     */
    private PhotoClickListener photoClickListener;

    public DoaPhotoAdapter(List<Doa.User> itemLists) {
        this.itemLists = itemLists;
    }

    public interface PhotoClickListener {
        void onPhotoClick(int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        Doa.User user = itemLists.get(position);
        Glide.with(context)
                .load(user.getPhoto())
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_profile))
                .into(holder.imgInvite);

        // Example: positions 1 and 2 get a left margin of -15 pixels, which pulls each photo over
        // the previous one. Position 0 restores its saved margins, so it never inherits that
        // overlap from a recycled holder.
        if (position > 0) {
            setMargins(holder.itemView);
        } else if (holder.layoutMargins != null && holder.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).setMargins(holder.layoutMargins[0],
                    holder.layoutMargins[1], holder.layoutMargins[2], holder.layoutMargins[3]);
            holder.itemView.requestLayout();
        }
        // Reset to transparent on every bind, so no border colour carries over between rows.
        holder.imgInvite.setBorderColor(ContextCompat.getColor(context, R.color.transparent));
        holder.itemView.setOnClickListener(view -> {
            if (photoClickListener != null) {
                photoClickListener.onPhotoClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the count at three. With five users only indices 0 to 2 are bound, and an empty
        // list shows nothing.
        return Math.min(itemLists.size(), 3);
    }


    /**
     * Sets the left margin to -15 px and forces top, right and bottom to 0. requestLayout makes
     * the new margins take effect. Views whose params are not margin params are left alone.
     */
    private void setMargins(View view) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(-15, 0, 0, 0);
            view.requestLayout();
        }
    }

    public void setItemClickListener(PhotoClickListener clickListener) {
        this.photoClickListener = clickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgInvite)
        CircleImageView imgInvite;

        /**
         * Holds left, top, right and bottom as inflated. It stays null when the row's params are
         * not margin params, and then position 0 skips the restore.
         */
        private int[] layoutMargins;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row was inflated against its parent without attaching, so it already carries the
            // parent's layout params here, before any bind changes them.
            if (itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                layoutMargins = new int[]{p.leftMargin, p.topMargin, p.rightMargin, p.bottomMargin};
            }
        }
    }
}
