/*
 * Shows a list of Quran ayahs as RecyclerView rows and reports taps and long presses to listeners
 * set by the owner. Each holder is inflated once with the Arabic typeface applied. Every bind then
 * reads the display settings from QuranFontBasePreference and UserPreference and restyles the row:
 * night mode, tajwid, marks, last-read, the playing ayah, whether the Latin and translation lines
 * show, and font sizes. The context and display metrics are cached in the first onCreateViewHolder
 * and used by every bind, so binding relies on creation having happened first.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.mta.tehreer.graphics.TypefaceManager;
import com.mta.tehreer.widget.TTextView;
import com.briritor.app.R;
import com.briritor.app.data.Theme;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.TajwidUtils;
import com.briritor.app.helper.Utils;

import java.util.List;

public class QuranAyahRecyclerViewAdapter extends RecyclerView.Adapter<QuranAyahRecyclerViewAdapter.ItemHolder> {
    /**
     * Taken from the first parent seen and reused for preference reads and colour lookups in every
     * bind.
     */
    private Context context;
    /**
     * Used by spToPx; it stays null until the first holder is created.
     */
    private DisplayMetrics displayMetrics;
    /**
     * Backing list shared with callers through getArrayListPage; the adapter stores and returns it
     * without copying.
     */
    private final List<QuranAyah> quranAyahs;
    /**
     * Both listeners may stay null; the holder checks before calling either one.
     */
    private ItemClickListener mClickListener;
    private ItemLongClickListener mLongClickListener;

    public QuranAyahRecyclerViewAdapter(List<QuranAyah> quranAyahs) {
        this.quranAyahs = quranAyahs;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's context is kept; the contexts of later parents are ignored.
        if (context == null) {
            context = parent.getContext();
        }

        if (displayMetrics == null) {
            this.displayMetrics = context.getResources().getDisplayMetrics();
        }

        ItemHolder holder = new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quran_font_base, parent, false));
        // The typeface is set once per holder here rather than on each bind, since it does not
        // depend on the ayah.
        holder.txtArabic.setTypeface(TypefaceManager.getTypeface(R.id.typeface_lpmq));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        final QuranAyah quranAyah = quranAyahs.get(position);
        // Ayah 1 opens a surah, so only its row shows the header images and possibly the
        // bismillah; all other rows hide both, which also resets recycled holders.
        if (quranAyah.getAyah() == 1) {
            // Header images are looked up by drawable name; for example, surah 2 gives a2_1, a2_2
            // and a2_3.
            int surahTopImage1 = Utils.getResId("a" + quranAyah.getSurah() + "_1", R.drawable.class);
            int surahTopImage2 = Utils.getResId("a" + quranAyah.getSurah() + "_2", R.drawable.class);
            int surahTopImage3 = Utils.getResId("a" + quranAyah.getSurah() + "_3", R.drawable.class);

            // A negative id is treated as missing, and that image view is left unchanged.
            if (surahTopImage1 > -1) {
                holder.topImage1.setImageResource(surahTopImage1);
            }
            if (surahTopImage2 > -1) {
                holder.topImage2.setImageResource(surahTopImage2);
            }
            if (surahTopImage3 > -1) {
                holder.topImage3.setImageResource(surahTopImage3);
            }

            holder.layerTopBarSurah.setVisibility(View.VISIBLE);
            // Traced: surah 1 and surah 9 hide the bismillah layer, while surah 2 and every higher
            // surah except 9 show it.
            if (quranAyah.getSurah() > 1 && quranAyah.getSurah() != 9) {
                holder.layerBismilah.setVisibility(View.VISIBLE);
            } else {
                holder.layerBismilah.setVisibility(View.GONE);
            }
        } else {
            holder.layerTopBarSurah.setVisibility(View.GONE);
            holder.layerBismilah.setVisibility(View.GONE);
        }

        // Each visibility is set in both directions on every bind, so a recycled holder never
        // keeps a previous ayah's marker, last-read icon or page marker.
        holder.imgMarker.setVisibility(QuranFontBasePreference.isMarked(context, quranAyah.getSurah(), quranAyah.getAyah())
                ? View.VISIBLE : View.GONE);

        holder.imgLastRead.setVisibility(QuranFontBasePreference.isLastRead(context, quranAyah.getSurah(), quranAyah.getAyah())
                ? View.VISIBLE : View.GONE);

        // The page marker shows only on ayahs flagged as starting a new page.
        holder.pageMarker.setVisibility(quranAyah.isNewPage() ? View.VISIBLE : View.GONE);

        // Night mode uses fixed dark resources; day mode takes the bismillah and odd-row colours
        // from the user's Quran theme.
        boolean isNightMode = QuranFontBasePreference.getQuranNightMode(context);
        if (isNightMode) {
            holder.topBarSurah.setBackgroundResource(R.drawable.bg_top_bar_surah_black);
            holder.imgBgAyahNum.setImageResource(R.drawable.bg_ayah_num_black);
            holder.imgBismillah.setImageResource(R.drawable.bismillah_img_white);
            holder.pageMarker.setBackgroundResource(R.drawable.bg_shape_marker_light);
            holder.layerBismilah.setBackgroundResource(R.color.colorRowHeaderDark);

            // Rows alternate by adapter position: position 0 gets the even colour and position 1
            // gets the odd one.
            if (position % 2 == 0) {
                holder.layerBackground.setBackgroundResource(R.color.colorRowEvenDark);
            } else {
                holder.layerBackground.setBackgroundResource(R.color.colorRowOddDark);
            }
        } else {
            holder.topBarSurah.setBackgroundResource(R.drawable.bg_top_bar_surah);
            holder.imgBgAyahNum.setImageResource(R.drawable.bg_ayah_num);
            holder.imgBismillah.setImageResource(R.drawable.bismillah_img);
            holder.pageMarker.setBackgroundResource(R.drawable.bg_shape_marker);
            Theme quranTheme = UserPreference.getThemeQuran(context);
            // Color.parseColor throws IllegalArgumentException if the theme string is not a
            // recognised colour.
            holder.layerBismilah.setBackgroundColor(Color.parseColor(quranTheme.getFirstColor()));

            if (position % 2 == 0) {
                holder.layerBackground.setBackgroundResource(R.color.colorRowEven);
            } else {
                holder.layerBackground.setBackgroundColor(Color.parseColor(quranTheme.getOddColor()));
            }
        }
        // The concatenation turns the number into text; passing an int to setText would make it be
        // read as a string resource id.
        holder.txtAyahNum.setText("" + quranAyah.getAyah());
        holder.txtLatin.setText(quranAyah.getLatin());
        // Translation text goes through Utils.displayHTML before display.
        holder.txtTranslate.setText(Utils.displayHTML(quranAyah.getTranslate()));

        // Tajwid mode sets spanned text built from the ayah; otherwise the plain Arabic string is
        // set.
        boolean isTajwid = QuranFontBasePreference.getQuranTajwidMode(context);
        if (isTajwid) {
            holder.txtArabic.setSpanned(TajwidUtils.displayTajwid(quranAyah));
        } else {
            holder.txtArabic.setText(quranAyah.getArabic());
        }

        // The stored value is compared with the ayah's id, not with its position. A value below 0
        // means no ayah is highlighted, and the matching row's Arabic text turns orange in both
        // modes.
        int cureentAyah = QuranFontBasePreference.getCurrentPlayAyahAdapterPosition(context);
        if (isNightMode) {
            holder.txtAyahNum.setTextColor(context.getResources().getColor(R.color.colorWhite));
            if (cureentAyah > -1 && quranAyah.getId() == cureentAyah) {
                holder.txtArabic.setTextColor(context.getResources().getColor(R.color.colorOrange));
            } else {
                holder.txtArabic.setTextColor(context.getResources().getColor(R.color.colorWhite));
            }
            holder.txtLatin.setTextColor(context.getResources().getColor(R.color.colorTransliterasiDark));
            holder.txtTranslate.setTextColor(context.getResources().getColor(R.color.colorWarmGrey));
        } else {
            holder.txtAyahNum.setTextColor(context.getResources().getColor(R.color.colorIndianRed));
            if (cureentAyah > -1 && quranAyah.getId() == cureentAyah) {
                holder.txtArabic.setTextColor(context.getResources().getColor(R.color.colorOrange));
            } else {
                holder.txtArabic.setTextColor(context.getResources().getColor(R.color.colorBlack5));
            }
            holder.txtLatin.setTextColor(context.getResources().getColor(R.color.colorTransliterasi));
            holder.txtTranslate.setTextColor(context.getResources().getColor(R.color.colorBlack));
        }

        boolean showTrans = QuranFontBasePreference.getQuranShowTranslate(context);
        boolean showTerjemah = QuranFontBasePreference.getQuranShowTerjemah(context);

        // Each line follows its own setting: getQuranShowTranslate controls txtLatin and
        // getQuranShowTerjemah controls txtTranslate.
        if(showTrans) {
            holder.txtLatin.setVisibility(View.VISIBLE);
        } else {
            holder.txtLatin.setVisibility(View.GONE);
        }

        if (showTerjemah) {
            holder.txtTranslate.setVisibility(View.VISIBLE);
        } else {
            holder.txtTranslate.setVisibility(View.GONE);
        }

        // The Arabic size is the stored setting plus 21 sp; for example, a setting of 2 gives 23
        // sp.
        int arabicSize = QuranFontBasePreference.getQuranFontArabicSize(context);
        arabicSize += 3;
        arabicSize += 18;
        // The translation size is the setting plus 14 sp, and the Latin line gets 2 sp more, so a
        // setting of 0 gives 14 sp and 16 sp.
        int indoSize = QuranFontBasePreference.getQuranFontSize(context);
        indoSize += 14;

        // The Arabic size is converted to pixels with the cached metrics before it reaches
        // TTextView, while the TextViews below get sp values directly, because
        // TextView.setTextSize(float) works in sp.
        holder.txtArabic.setTextSize(spToPx(arabicSize));
        // Only the bottom padding is replaced; the other three sides keep their current values.
        holder.txtArabic.setPadding(holder.txtArabic.getPaddingLeft(), holder.txtArabic.getPaddingTop(),
                                        holder.txtArabic.getPaddingRight(), Utils.getArabicPaddingBottom(context));

        int latinSize = indoSize + 2;
        holder.txtLatin.setTextSize(latinSize);
        holder.txtTranslate.setTextSize(indoSize);
    }

    @Override
    public int getItemCount() {
        return quranAyahs.size();
    }

    /**
     * The index is an adapter position; an index out of range makes the list throw
     * IndexOutOfBoundsException.
     */
    public QuranAyah getItem(int id) {
        return quranAyahs.get(id);
    }

    /**
     * Returns the live backing list; changes made through it appear only after the caller notifies
     * the adapter.
     */
    public List<QuranAyah> getArrayListPage() {
        return quranAyahs;
    }

    /**
     * Only one listener is kept, and passing null turns off click reporting.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public void setLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.mLongClickListener = itemLongClickListener;
    }

    /**
     * Scales by the metrics' scaled density, so the system font scale applies; displayMetrics must
     * already have been set by onCreateViewHolder.
     */
    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics);
    }

    /**
     * Inner (non-static) so that clicks can reach the adapter's listeners; its fields are filled
     * by the ViewBinding class through ButterKnife.bind.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layerBackground)
        RelativeLayout layerBackground;
        @BindView(R.id.layerBackArab)
        RelativeLayout layerBackArab;
        @BindView(R.id.layerBackLatin)
        LinearLayout layerBackLatin;

        @BindView(R.id.layerTopBarSurah)
        FrameLayout layerTopBarSurah;
        @BindView(R.id.topBarSurah)
        ImageView topBarSurah;
        @BindView(R.id.topImage1)
        ImageView topImage1;
        @BindView(R.id.topImage2)
        ImageView topImage2;
        @BindView(R.id.topImage3)
        ImageView topImage3;

        @BindView(R.id.layerBismilah)
        FrameLayout layerBismilah;
        @BindView(R.id.img_bismillah)
        ImageView imgBismillah;

        @BindView(R.id.imgBgAyahNum)
        ImageView imgBgAyahNum;
        @BindView(R.id.txtAyahNum)
        TextView txtAyahNum;
        @BindView(R.id.txtArabic)
        TTextView txtArabic;
        @BindView(R.id.txtLatin)
        TextView txtLatin;
        @BindView(R.id.txtTranslate)
        TextView txtTranslate;
        @BindView(R.id.imgMarker)
        ImageView imgMarker;
        @BindView(R.id.imgLastRead)
        ImageView imgLastRead;
        @BindView(R.id.pageMarker)
        View pageMarker;

        ItemHolder(View itemView) {
            super(itemView);
            // Must run before txtArabic is used below, because the fields are null until they are
            // bound.
            ButterKnife.bind(this, itemView);

            // The first child of TTextView gets its own listener, so taps on it reach the same
            // item callback as taps on the row.
            txtArabic.getChildAt(0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is
                    // detached or the data is changing, so listeners may receive -1.
                    if (mClickListener != null)
                        mClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }

        /**
         * The binding class attaches this to the whole row view, with debouncing.
         */
        @OnClick
        public void onClick(View view) {
            if (mClickListener != null)
                mClickListener.onItemClick(view, getAdapterPosition());
        }

        @OnLongClick
        public boolean onLongClick(View view) {
            if (mLongClickListener != null)
                mLongClickListener.onItemLongClick(view, getAdapterPosition());
            // Returns true even when no listener is set, so the long press is always consumed and
            // no click follows it.
            return true;
        }

        public void setData() {
        }
    }

    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface ItemLongClickListener {
        void onItemLongClick(View v, int position);
    }
}
