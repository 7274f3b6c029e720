/*
 * Shows bookmarked ayahs grouped under expandable headers, one header per BookmarkItemList with
 * its title, subtitle and ayah rows. Each holder inflates its ayah rows once, as many as the
 * largest group holds. Binding fills the first rows with the group's ayahs, hides the rest, and
 * shows the row container only when the group is expanded. Tapping the header flips the expanded
 * flag and rebinds the row; tapping an ayah row reports the header position and the row index to
 * the ItemClickListener. Text sizes add the user's font-size preferences to fixed bases.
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
import com.briritor.app.data.BookmarkItemList;
import com.briritor.app.data.database.QuranAyahBookmarkItem;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.helper.Utils;

import java.util.List;

public class BookmarkItemAdapter extends RecyclerView.Adapter<BookmarkItemAdapter.MyViewHolder> {
    private ItemClickListener itemClickListener;
    private List<BookmarkItemList> itemLists;
    private Context context;

    public BookmarkItemAdapter(List<BookmarkItemList> itemLists) {
        this.itemLists = itemLists;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        context = parent.getContext();
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark_header, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The font preference acts as an offset: with a value of 2, the title becomes 16 and the
        // subtitle 13.
        int quranFontSize = QuranFontBasePreference.getQuranFontSize(context);
        final BookmarkItemList itemList = itemLists.get(position);
        holder.suratTV.setText(itemList.getTitle());
        holder.ayatTV.setText(itemList.getSubtitle());
        holder.suratTV.setTextSize(14 + quranFontSize);
        holder.ayatTV.setTextSize(11 + quranFontSize);

        if (itemList.getItems() != null) {
            int size = itemList.getItems().size();
            int childs = holder.contentLay.getChildCount();
            // hide the pre-inflated rows this item does not use
            for (int i = 0; i < childs; i++) {
                if (i >= size) {
                    holder.contentLay.getChildAt(i).setVisibility(View.GONE);
                } else {
                    holder.contentLay.getChildAt(i).setVisibility(View.VISIBLE);
                }
            }
            // Only the first size rows are filled. This relies on the holder having at least that
            // many children, which holds as long as no group has grown since the holder was
            // created.
            for (int i = 0; i < size; i++) {
                View c = holder.contentLay.getChildAt(i);

                TextView numberTV = c.findViewById(R.id.txtAyahNum);
                TextView arabicTV = c.findViewById(R.id.txtArabic);
                TextView transTV = c.findViewById(R.id.txtTranslate);

                QuranAyahBookmarkItem bookmarkItem = itemList.getItems().get(i);
                numberTV.setText(bookmarkItem.getAyah() + "");
                arabicTV.setText(bookmarkItem.getArabic());
                transTV.setText(bookmarkItem.getTranslate());

                // The Arabic size is 18 plus the Arabic offset plus 3, so an offset of 2 gives 23.
                // Only the bottom padding changes; the other sides keep their current values.
                arabicTV.setTextSize(18 + QuranFontBasePreference.getQuranFontArabicSize(context) + 3);
                arabicTV.setPadding(arabicTV.getPaddingLeft(), arabicTV.getPaddingTop(), arabicTV.getPaddingRight(), Utils.getArabicPaddingBottom(context));
                transTV.setTextSize(14 + quranFontSize);

            }
            // Rebinding after itemClick toggles the flag is the step that actually shows or hides
            // the rows.
            holder.contentLay.setVisibility(itemList.isExpanded() ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return itemLists.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        public void onChildItemClick(View v, int position, int index);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleLay)
        View titleLay;
        @BindView(R.id.suratTV)
        TextView suratTV;
        @BindView(R.id.ayatTV)
        TextView ayatTV;
        @BindView(R.id.contentLay)
        LinearLayout contentLay;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The adapter's context was set in onCreateViewHolder just before this constructor
            // runs, so holders must be created there.
            LayoutInflater inflater = LayoutInflater.from(context);
            // inflate as many rows as the largest item list needs
            int size = 0;
            // For example, groups with 3, 5 and 2 ayahs give each holder 5 rows. Every group must
            // have a non-null item list at this point.
            for (int i = 0; i < itemLists.size(); i++) {
                int itemCount = itemLists.get(i).getItems().size();
                if (itemCount > size) {
                    size = itemCount;
                }
            }
            for (int i = 0; i < size; i++) {
                final View view = inflater.inflate(R.layout.item_bookmark_item, contentLay, false);
                contentLay.addView(view);

                // The loop index is captured so that each row reports its own index, while the
                // header position is read at tap time.
                final int finalI = i;
                view.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onChildItemClick(view, getAdapterPosition(), finalI);
                    }
                });
                // Rows alternate between the bgAyatEven and bgAyatOdd theme colors, starting with
                // even at index 0.
                if (i % 2 == 0)
                    view.setBackgroundColor(Utils.getColorFromAttr(context, R.attr.bgAyatEven));
                else {
                    view.setBackgroundResource(R.color.colorRowOdd);
                    view.setBackgroundColor(Utils.getColorFromAttr(context, R.attr.bgAyatOdd));
                }

            }

        }

        /**
         * Bound to taps on titleLay. The change notification makes onBindViewHolder apply the new
         * expanded state.
         */
        @OnClick(R.id.titleLay)
        public void itemClick() {
            BookmarkItemList item = itemLists.get(getAdapterPosition());
            item.setExpanded(!item.isExpanded());
            notifyItemChanged(getAdapterPosition());
        }
    }
}
