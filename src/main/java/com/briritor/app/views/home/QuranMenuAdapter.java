/*
 * Renders a list of QuranMenu entries as tappable tiles, each showing a title, an icon and lock,
 * premium or last-read badges. Tapping a tile logs an analytics event, then shows a dialog, opens
 * a reading activity or opens an external page, chosen by the tile's state and exact title.
 * Navigating taps also dismiss the bottom sheet passed in. The Context is captured only in
 * onCreateViewHolder, so binding and setDownloadMenu rely on at least one holder having been
 * created. updateMenu swaps the whole list, while setDownloadMenu flags entries in place.
 */
package com.briritor.app.views.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.data.Partner;
import com.briritor.app.data.QuranDownload;
import com.briritor.app.data.QuranMenu;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.Utils;
import com.briritor.app.helper.WordUtils;
import com.briritor.app.views.bottomsheet.QuranBottomFragment;
import com.briritor.app.views.dialogs.NotReadyDialog;
import com.briritor.app.views.dialogs.OneAyahDialog;
import com.briritor.app.views.dialogs.PartnerDialog;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class QuranMenuAdapter extends RecyclerView.Adapter<QuranMenuAdapter.ItemHolder>{

    /**
     * Holds the caller's list reference as given. updateMenu replaces it, and setDownloadMenu
     * mutates its elements.
     */
    private ArrayList<QuranMenu> quranMenuArrayList;
    /**
     * Stays null until the first onCreateViewHolder call assigns it.
     */
    private Context context;
    private final FragmentManager fragmentManager;
    /**
     * Dismissed after each title that launches something. It is left open for the not-ready
     * dialog, the partner dialog and unmatched titles.
     */
    private final QuranBottomFragment bottomSheetDialog;

    public QuranMenuAdapter(ArrayList<QuranMenu> quranMenuArrayList, FragmentManager fragmentManager, final QuranBottomFragment bottomSheetDialog) {
        this.quranMenuArrayList=quranMenuArrayList;
        this.fragmentManager = fragmentManager;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        context=parent.getContext();
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quran_menu,parent,false));

    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int i) {
        final QuranMenu current = quranMenuArrayList.get(i);
        holder.imgLock.setVisibility(View.GONE);
        holder.imgPremium.setVisibility(View.GONE);
        holder.imgLastRead.setVisibility(View.GONE);
        // Read on every bind and captured by the click listener, so a tap uses the partner state
        // from bind time.
        Partner partner = Partnership.getInstance(context).getPartner();

        if(current!=null){
            String linkNameCorrected = WordUtils.capitalize(current.getTitle());
            holder.txtTitle.setText(linkNameCorrected);
            // Theme value 0 gets white text, and any other value gets greyish brown.
            if(UserPreference.getTheme(context) == 0){
                holder.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            }else{
                holder.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.colorGreyishBrown));
            }

            // A remote icon URL is drawn only for a partner that exists and has not expired. The
            // container is tinted with the partner's base colour, and Color.parseColor throws if
            // that string is not a valid colour.
            if(current.getUrlIcon() != null) {
                if(partner != null && !partner.isExpired()){
                    holder.imgContent.setVisibility(View.VISIBLE);
                    holder.imgContent.clearColorFilter();
                    int color=Color.parseColor(partner.getBaseColor());
                    holder.imgContainer.setBackgroundColor(color);
                    GlideApp.with(context)
                            .load(current.getUrlIcon())
                            .into(holder.imgContent);
                }
            } else {
                // Tiles without a URL use a local drawable as the container background instead of
                // an image.
                holder.imgContent.setVisibility(View.GONE);
                holder.imgDownload.setVisibility(View.GONE);
                holder.imgContainer.setBackgroundResource(current.getIcon());

                // Premium is shown only on unlocked tiles, so a locked premium tile shows just the
                // lock.
                if(current.isLocked()){
                    holder.imgLock.setVisibility(View.VISIBLE);
                }else{
                    holder.imgLock.setVisibility(View.GONE);
                    if(current.isPremium()){
                        holder.imgPremium.setVisibility(View.VISIBLE);
                    }else{
                        holder.imgPremium.setVisibility(View.GONE);
                    }
                }

                // The title is compared case-insensitively with the stored last-read edition, and
                // getTitle must not be null here. For example, title "MADINAH" and stored
                // "madinah" show the last-read badge and hide the lock even if the entry is
                // locked.
                if(current.getTitle().equalsIgnoreCase(QuranImagePreference.getLastPosition(context))){
                    holder.imgLastRead.setVisibility(View.VISIBLE);
                    holder.imgLock.setVisibility(View.GONE);
                }else{
                    holder.imgLastRead.setVisibility(View.GONE);
                }

                // Saturation 0 turns the image grayscale, and the grey rounded shape replaces the
                // icon background set above. Ready tiles clear the filter so a recycled gray tile
                // is not reused in colour.
                if (current.isNotReady()) {
                    ColorMatrix matrix = new ColorMatrix();
                    matrix.setSaturation(0); //0 means grayscale
                    ColorMatrixColorFilter cf = new ColorMatrixColorFilter(matrix);
                    holder.imgContent.setColorFilter(cf);
                    holder.imgContent.invalidate();
                    holder.imgContainer.setBackgroundResource(R.drawable.bg_shape_grey_rounded);
                } else {
                    holder.imgContent.clearColorFilter();
                    holder.imgContent.invalidate();
                }
            }
        }

        holder.ripplebtn.setOnClickListener(view -> {
            Timber.i("check click");
            if(current != null) {
                // The title is passed through sanitizeLogTitle before serving as the analytics
                // event name. A null entry logs nothing.
                String title = Utils.sanitizeLogTitle(current.getTitle());
                FirebaseAnalytics.getInstance(context).logEvent(title, null);
            }
            // The not-ready check takes precedence over both the partner and title handling.
            if(current != null && current.isNotReady()) {
                new NotReadyDialog()
                        .show(fragmentManager, NotReadyDialog.class.getCanonicalName());
            } else {
                // A tile whose title matches the partner name, ignoring case, opens the partner
                // dialog and returns early. It skips the title switch and leaves the sheet open.
                if (partner != null && partner.getName() != null) {
                    String name = partner.getName() != null ? partner.getName() : partner.getCode();
                    if (current != null && current.getTitle().equalsIgnoreCase(name)) {
                        new PartnerDialog()
                                .show(fragmentManager, PartnerDialog.class.getCanonicalName());
                        return;
                    }
                }

                if(current != null) {
                    // Titles are matched exactly and case-sensitively, unlike the comparisons
                    // above, and titles not listed do nothing. The six image editions all take the
                    // same steps: store the edition, open QuranImageActivity with it in the
                    // QURAN_LAST extra, and dismiss the sheet.
                    switch (current.getTitle()) {
                        case "INDONESIA":
                            QuranImagePreference.setQuran(context, current.getTitle());
                            Intent intent = new Intent(context, QuranImageActivity.class);
                            intent.putExtra("QURAN_LAST", current.getTitle());
                            context.startActivity(intent);
                            bottomSheetDialog.dismiss();

                            break;
                        case "MADINAH":
                            QuranImagePreference.setQuran(context, current.getTitle());
                            intent = new Intent(context, QuranImageActivity.class);
                            intent.putExtra("QURAN_LAST", current.getTitle());
                            context.startActivity(intent);
                            bottomSheetDialog.dismiss();

                            break;
                        case "INDONESIA TAJWID":
                            QuranImagePreference.setQuran(context, current.getTitle());
                            intent = new Intent(context, QuranImageActivity.class);
                            intent.putExtra("QURAN_LAST", current.getTitle());
                            context.startActivity(intent);
                            bottomSheetDialog.dismiss();

                            break;
                        case "MADINAH TAJWID":
                            QuranImagePreference.setQuran(context, current.getTitle());
                            intent = new Intent(context, QuranImageActivity.class);
                            intent.putExtra("QURAN_LAST", current.getTitle());
                            context.startActivity(intent);
                            bottomSheetDialog.dismiss();

                            break;
                        case "PER KATA":
                            QuranImagePreference.setQuran(context, current.getTitle());
                            intent = new Intent(context, QuranImageActivity.class);
                            intent.putExtra("QURAN_LAST", current.getTitle());
                            context.startActivity(intent);
                            bottomSheetDialog.dismiss();

                            break;
                        case "PER KATA TAJWID":
                            QuranImagePreference.setQuran(context, current.getTitle());
                            intent = new Intent(context, QuranImageActivity.class);
                            intent.putExtra("QURAN_LAST", current.getTitle());
                            context.startActivity(intent);
                            bottomSheetDialog.dismiss();

                            break;
                        case "PER AYAT":
                            // This edition opens the font-based reader and passes no extra,
                            // relying only on the stored preference.
                            QuranImagePreference.setQuran(context, "PER AYAT");
                            intent = new Intent(context, QuranFontBaseActivity.class);
                            context.startActivity(intent);
                            bottomSheetDialog.dismiss();

                            break;
                        case "AYAT KEJUTAN":
                            // The toast appears only when the preference is true, but the one-ayah
                            // dialog opens either way.
                            if (UserPreference.getAyatKejutan(context)) {
                                Toast.makeText(context,
                                        context.getString(R.string.info_ayat_kejutan),
                                        Toast.LENGTH_LONG)
                                        .show();
                            }
                            OneAyahDialog
                                    .newInstance()
                                    .show(fragmentManager, "popupAyah");
                            bottomSheetDialog.dismiss();

                            break;
                        case "AL-QURAN CETAK":
                            // Launches a generic VIEW intent, so whichever installed app handles
                            // web links opens the page.
                            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://shop.example/MarketFromApp"));
                            context.startActivity(intent);
                            bottomSheetDialog.dismiss();

                            break;
                    }
                }
            }

        });
    }

    /**
     * Replaces the list reference and redraws every row, since no per-item change information is
     * given.
     */
    public void updateMenu(ArrayList<QuranMenu> quranMenus){
        this.quranMenuArrayList = quranMenus;
        notifyDataSetChanged();
    }

    /**
     * Compares every menu entry against every stored download, so it takes menu size times
     * download count steps. An entry is marked when a download's status equals its title, ignoring
     * case. For example, status "madinah" marks the "MADINAH" entry. It uses the captured context
     * and does not call notifyDataSetChanged itself.
     */
    public void setDownloadMenu() {
        List<QuranDownload> quranDownloads = QuranImagePreference.getQuranDownload(context);
        for(int i = 0; i < quranMenuArrayList.size(); i++){
            for (QuranDownload item: quranDownloads){
                if(item.getStatus().equalsIgnoreCase(quranMenuArrayList.get(i).getTitle())){
                    QuranMenu quranMenu = quranMenuArrayList.get(i);
                    quranMenu.setDownload(true);
                    // Writes back the same object that was just modified, which leaves the list
                    // contents unchanged beyond the flag.
                    quranMenuArrayList.set(i, quranMenu);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads the current list, so a null list passed to the constructor or updateMenu would
        // throw here.
        return quranMenuArrayList.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind through
     * QuranMenuAdapter$ItemHolder_ViewBinding, so the layout must contain every bound id.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ripplebtn)
        MaterialRippleLayout ripplebtn;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.imgContent)
        ImageView imgContent;
        @BindView(R.id.imgLocked)
        ImageView imgLock;
        @BindView(R.id.imgPremium)
        ImageView imgPremium;
        @BindView(R.id.imgLastRead)
        ImageView imgLastRead;
        @BindView(R.id.rlImgContainer)
        RelativeLayout imgContainer;
        @BindView(R.id.imgDownload)
        ImageView imgDownload;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData() {

        }
    }
}
