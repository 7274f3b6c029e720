/*
 * Lists the Quran's surahs in a RecyclerView, one row per QuranSurah, showing its number, its name
 * and a subtitle, and forwards row clicks to an optional listener. ButterKnife binds the holder's
 * fields when the holder is created. Besides the list it was given, the adapter keeps only the
 * listener and the last parent's context.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.data.database.QuranSurah;

import java.util.List;

public class QuranSurahRecyclerViewAdapter extends RecyclerView.Adapter<QuranSurahRecyclerViewAdapter.ItemHolder> {
    private Context context;
    private List<QuranSurah> quranSurahs;
    private ItemClickListener mClickListener;

    public QuranSurahRecyclerViewAdapter(List<QuranSurah> quranSurahs) {
        this.quranSurahs = quranSurahs;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quran_surah, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        final QuranSurah quranSurah =  quranSurahs.get(position);

        // The number shown is the surah's id; the empty-string concatenation stops setText(int)
        // from being taken as a resource id.
        holder.txtAyahNum.setText("" + quranSurah.getId());
        holder.txtSurahName.setText(quranSurah.getSurahName());
        // The subtitle joins the translation, the location and the ayah count; for example, the
        // values A, B and 7 give "A | B (7)".
        holder.txtTranslate.setText(quranSurah.getTranslate() + " | " + quranSurah.getLocation() + " (" +quranSurah.getNumAyah()+ ")");
    }

    @Override
    public int getItemCount() {
        return quranSurahs.size();
    }

    /**
     * The index is an adapter position, such as the one passed to onItemClick.
     */
    public QuranSurah getItem(int id) {
        return quranSurahs.get(id);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Non-static so that onClick can read the adapter's listener.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layerBackground)
        LinearLayout layerBackground;
        @BindView(R.id.txtAyahNum)
        TextView txtAyahNum;
        @BindView(R.id.txtSurahName)
        TextView txtSurahName;
        @BindView(R.id.txtTranslate)
        TextView txtTranslate;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        void onClick(View view) {
            // getAdapterPosition may return -1 while the holder is not bound to an item.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }

        public void setData() {
        }
    }

    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }
}
