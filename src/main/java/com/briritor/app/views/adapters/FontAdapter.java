/*
 * Lists system fonts, drawing each name in its own typeface and highlighting the selected one in
 * the accent colour. A tap reports the position to the FontClickListener and then redraws every
 * row. The selected index changes only through setSelected or the constructor.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.helper.FontListParser;

import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.MyViewHolder> {

    private Context context;
    private final List<FontListParser.SystemFont> fonts;
    private FontClickListener fontClickListener;
    /**
     * Position of the highlighted font. A value outside 0 to size-1 highlights no row.
     */
    private int selected;

    public FontAdapter(List<FontListParser.SystemFont> fonts, int selected) {
        this.fonts = fonts;
        this.selected = selected;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_font, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.txtFontName.setText(fonts.get(position).name);

        // Both colours are set so that a recycled holder never keeps the accent colour from
        // another row.
        if (selected == position) {
            holder.txtFontName.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            holder.txtFontName.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }

        // Typeface.createFromFile reads the font file at this path on every bind, on the UI
        // thread.
        holder.txtFontName.setTypeface(Typeface.createFromFile(fonts.get(position).path));

        holder.itemView.setOnClickListener((view) -> {
            // The listener runs before notifyDataSetChanged, so a setSelected call made inside it
            // is already in place when the rows rebind. The position passed is the one captured at
            // bind time.
            fontClickListener.onFontClick(position);
            this.notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    /**
     * Only stores the index. No row changes until the next bind or notify call.
     */
    public void setSelected(int pos) {
        selected = pos;
    }

    public void setItemClickListener(FontClickListener fontClickListener) {
        this.fontClickListener = fontClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFontName)
        TextView txtFontName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface FontClickListener {
        void onFontClick(int position);
    }
}
