/*
 * Shows a dialog where the user picks a place in the Quran, either by surah and ayah (first child
 * of the ViewAnimator) or by page (second child), then posts a QuranGotoEvent and dismisses
 * itself. Three LiveData observers fill the shared state. The surah list feeds the surah field,
 * each chosen surah loads its ayahs into quranAyahList, and ayahs that are distinct by page feed
 * the page spinner. The page, surah, ayah and ayahId fields hold whatever the last selection or
 * load set, and okListener sends them. A PopupEvent(true) is posted when the view is created, and
 * PopupEvent(false) is posted on the way out, either by OK or by onDestroyView.
 */
package com.briritor.app.views.dialogs;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.Theme;
import com.briritor.app.data.bus.PopupEvent;
import com.briritor.app.data.bus.QuranGotoEvent;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.adapters.AutoCompleteAdapterAyah;
import com.briritor.app.views.adapters.AutoCompleteAdapterSurah;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class SearchQuranAyahPageDialog extends BaseDialogFragment {

    private static final String TAG = SearchQuranAyahPageDialog.class.getCanonicalName();

    /**
     * Holds the surahs from the latest emission, replaced in place on each emission. It is used
     * for the default selection.
     */
    private final List<QuranSurah> quranSurahList = new ArrayList<>();
    /**
     * Holds the ayahs of the current surah. getAyah searches only this list, so typed ayah numbers
     * are checked against the surah chosen last.
     */
    private final List<QuranAyah> quranAyahList = new ArrayList<>();
    /**
     * Holds one ayah per page, in the spinner's order, so a spinner position indexes this list
     * directly.
     */
    private final List<QuranAyah> quranAyahPageList = new ArrayList<>();

    // Variabel untuk menyimpan nilai pencarian terkini
    private int page = 1;
    /**
     * Set to 0 while the surah field has focus. That marks "nothing picked yet" for the focus-loss
     * restore and for okListener's fallback to selectedSurah.
     */
    private int surah;
    /**
     * Ayah number of the last resolved selection. okListener compares it with displayedAyah to
     * decide whether the typed number needs a lookup.
     */
    private int ayah;
    private int ayahId;
    /**
     * Ayah number currently shown in the ayah field. It is used to refill the field when it loses
     * focus while empty.
     */
    private int displayedAyah;
    /**
     * Surah id to preselect on each surah emission. It defaults to 1 when no argument is given.
     */
    private int surahFrom = 1;
    private int ayahFrom = 1;
    private int quranType = 1;

    /**
     * Set by okListener after it has posted PopupEvent(false) itself, so onDestroyView does not
     * post a second one.
     */
    private boolean isNotifyDismiss = false;

    /**
     * Last surah picked or preselected. The surah field falls back to it when it loses focus
     * without a pick.
     */
    private QuranSurah selectedSurah = null;

    /**
     * Tint for the active tab and its OK button. It starts as colorAccent and is replaced by the
     * theme color in the themed case.
     */
    private int mainColor;

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    // Pilih Ayat / Halaman
    @BindView(R.id.txtAyat)
    TextView txtAyat;
    @BindView(R.id.txtHal)
    TextView txtHal;
    /**
     * Selects the ayah tab: it tints txtAyat with mainColor, greys txtHal, and shows the first
     * child, which okListener treats as surah/ayah mode.
     */
    @OnClick(R.id.txtAyat) void ayatListener() {
        txtAyat.setTextAppearance(getContext(), R.style.TextWhite14NoSpacing);
        txtAyat.getBackground().setColorFilter(mainColor, PorterDuff.Mode.SRC_IN);
        txtHal.setTextAppearance(getContext(), R.style.TextSecondary14NoSpacing);
        txtHal.getBackground().setColorFilter(ContextCompat.getColor(mContext, R.color.colorSecondaryButton), PorterDuff.Mode.SRC_IN);
        viewAnimator.setDisplayedChild(0);
    }
    /**
     * Mirror of ayatListener. It shows the second child, so okListener skips the text checks and
     * sends the spinner's page.
     */
    @OnClick(R.id.txtHal) void halListener() {
        txtAyat.setTextAppearance(getContext(), R.style.TextSecondary14NoSpacing);
        txtAyat.getBackground().setColorFilter(ContextCompat.getColor(mContext, R.color.colorSecondaryButton), PorterDuff.Mode.SRC_IN);
        txtHal.setTextAppearance(getContext(), R.style.TextWhite14NoSpacing);
        txtHal.getBackground().setColorFilter(mainColor, PorterDuff.Mode.SRC_IN);
        viewAnimator.setDisplayedChild(1);
    }

    // Input Surah dan Ayat
    @BindView(R.id.autoTxtSurah)
    AutoCompleteTextView autoTxtSurah;
    @BindView(R.id.autoTxtAyah)
    AutoCompleteTextView autoTxtAyah;

    // Spinner Halaman
    @BindView(R.id.mSpinnerPage)
    Spinner mSpinnerPage;
    @OnItemSelected(R.id.mSpinnerPage)
    void spinnerPageListener(Spinner spinner, int position) {
        // Position maps straight into quranAyahPageList because the spinner adapter is built from
        // that list in the same order.
        page = quranAyahPageList.get(position).getPage();
    }

    @BindView(R.id.viewAnim)
    ViewAnimator viewAnimator;
    @BindView(R.id.lnTab)
    LinearLayout tab;


    /**
     * Without the "from" arguments, onCreate falls back to surah 1, ayah 1 and page 1.
     */
    public static SearchQuranAyahPageDialog newInstance(int quranType) {
        SearchQuranAyahPageDialog fragment = new SearchQuranAyahPageDialog();
        Bundle args = new Bundle();
        args.putInt(QURAN_TYPE, quranType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starting selection: surahFrom is matched against surah ids, ayahFrom against ayah ids, and
     * page against page numbers.
     */
    public static SearchQuranAyahPageDialog newInstance(int quranType, int surahFrom, int ayahFrom, int page) {
        SearchQuranAyahPageDialog fragment = new SearchQuranAyahPageDialog();
        Bundle args = new Bundle();
        args.putInt(QURAN_TYPE, quranType);
        args.putInt(SURAH_FROM, surahFrom);
        args.putInt(AYAH_FROM, ayahFrom);
        args.putInt(PAGE_FROM, page);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String SURAH_FROM = "SURAH_FROM";
    private static final String AYAH_FROM = "AYAH_FROM";
    private static final String PAGE_FROM = "PAGE_FROM";
    private static final String QURAN_TYPE = "QURAN_TYPE";

    /**
     * Fragments are recreated by the framework through this constructor, so state travels only
     * through the arguments Bundle.
     */
    public SearchQuranAyahPageDialog() {
        // Required empty public constructor
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_search_quran_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every key is read with a default of 1, so a missing key behaves like the start of the
        // Quran.
        if (getArguments() != null) {
            surahFrom = getArguments().getInt(SURAH_FROM, 1);
            ayahFrom = getArguments().getInt(AYAH_FROM, 1);
            page = getArguments().getInt(PAGE_FROM, 1);
            quranType = getArguments().getInt(QURAN_TYPE, 1);
        }
    }

    @BindView(R.id.btnOk)
    Button btnOk;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The @BindView fields are used below, so they must already be bound when super returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Tells listeners a popup is open. The matching false event comes from okListener or
        // onDestroyView.
        EventBus.getDefault().post(new PopupEvent(true));

        loadDataSurahs();
        loadDataAyahsByPage();

        mainColor = ContextCompat.getColor(mContext, R.color.colorAccent);
        // Theming applies only when quranType is 1 and night mode is off. A theme id other than
        // THEME_1 to THEME_4 gets the emerald button.
        if(quranType == 1 && !QuranFontBasePreference.getQuranNightMode(mContext)) {
            Theme theme = UserPreference.getThemeQuran(mContext);
            Drawable drawable;
            if(theme.getId() == Theme.THEME_1)
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_shape_light_flamingo_button);
            else if(theme.getId() == Theme.THEME_2)
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_shape_green_button);
            else if(theme.getId() == Theme.THEME_3)
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_shape_blue_button);
            else if(theme.getId() == Theme.THEME_4)
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_shape_orange_button);
            else
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_shape_emerald_button);
            // Color.parseColor throws IllegalArgumentException if the theme's color string is not
            // a valid color.
            mainColor = Color.parseColor(theme.getMainColor());
            btnOk.setBackground(drawable);
        }

        // With quranType 3 the tab row is hidden, so only the surah/ayah child set just below is
        // reachable.
        if(quranType==3) {
            tab.setVisibility(View.GONE);
            txtTitle.setText(getString(R.string.menu_add_ayat));
        } else {
            txtAyat.getBackground().setColorFilter(mainColor, PorterDuff.Mode.SRC_IN);
        }

        // AutoCompleteTextView treats a threshold of 0 or less as 1, so surah suggestions start
        // after one character and ayah suggestions after two.
        autoTxtSurah.setThreshold(0);
        autoTxtAyah.setThreshold(2);

        viewAnimator.setDisplayedChild(0);
        // Pressing Go on the keyboard runs the same path as the OK button. Returning true consumes
        // the action.
        autoTxtAyah.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                okListener();
                return true;
            }
            return false;
        });

        return view;

    }


    @Override
    public void onDestroyView() {
        // Covers cancel, back and outside-tap dismissals, where okListener did not post the close
        // event.
        if(!isNotifyDismiss) EventBus.getDefault().post(new PopupEvent(false));
        super.onDestroyView();
    }

    // Tombol OK.
    // Melanjutkan eksekusi ke pencarian ayat atau ke halaman.
    @OnClick(R.id.btnOk) void okListener() {
        String textSurah = autoTxtSurah.getText().toString();
        String textAyah = autoTxtAyah.getText().toString();
        // Parsed as a || (b && c): page mode always proceeds, while ayah mode needs both fields
        // non-empty.
        if (viewAnimator.getDisplayedChild() == 1 || !textSurah.isEmpty() && !textAyah.isEmpty()) {
            // The surah field still has focus and was cleared, so the last picked or preselected
            // surah is used.
            if (surah == 0 && selectedSurah != null) surah = selectedSurah.getId();
            if (viewAnimator.getDisplayedChild() == 0) {
                displayedAyah = Integer.parseInt(textAyah);
                // A typed number that differs from the last picked ayah is looked up in the
                // current surah. For example, typing 5 after ayah 1 was preset finds ayah 5, and
                // its page, id and number replace the old ones.
                if (ayah != displayedAyah) {
                    Timber.d("searchNew");
                    QuranAyah quranAyah = getAyah(displayedAyah);
                    if(quranAyah == null) {
                        showToastLong(getString(R.string.error_invalid_ayah));
                        return;
                    }
                    page = quranAyah.getPage();
                    ayah = quranAyah.getAyah();
                    ayahId = quranAyah.getId();
                }
            }
            EventBus.getDefault().post(new PopupEvent(false));
            // Must be set before dismiss(), because dismiss leads to onDestroyView, which checks
            // this flag.
            isNotifyDismiss = true;
            // In page mode, surah, ayah and ayahId still carry the last ayah selection; only page
            // comes from the spinner.
            EventBus.getDefault().post(new QuranGotoEvent(page, surah, ayah, ayahId));
            dismiss();
        } else {
            showToastLong(getString(R.string.error_invalid_ayah));
        }
    }

    // Tombol Batal
    @OnClick(R.id.btnCancel) void cancelListener() {
        dismiss();
    }

    /**
     * Mendapatkan data Surah
     */
    private void loadDataSurahs() {
        // The catch covers only the repository call and observer registration. The callback runs
        // later, outside this block.
        try {
            // The observer follows the fragment's lifecycle. Every emission rebuilds the adapter
            // and listeners and resets the selection to surahFrom.
            getQuranSurahRepository().getAllQuranSurahs()
                    .observe(this, quranSurahs -> {
                        quranSurahList.clear();
                        quranSurahList.addAll(quranSurahs);
                        AutoCompleteAdapterSurah adapter = new AutoCompleteAdapterSurah(requireContext(), quranSurahList);
                        autoTxtSurah.setAdapter(adapter);
                        // Focus clears the text so the dropdown lists every surah. Losing focus
                        // without a pick restores selectedSurah.
                        autoTxtSurah.setOnFocusChangeListener((v, hasFocus) -> {
                            if (hasFocus) {
                                ((AutoCompleteTextView) v).setText("");
                                surah = 0;
                            } else {
                                if (surah == 0) {
                                    ((AutoCompleteTextView) v).setText(String.format(Locale.getDefault(), "%d. %s", selectedSurah.getId(), selectedSurah.getSurahName()));
                                    surah = selectedSurah.getId();
                                }
                            }
                        });
                        // A pick registers a new observer for that surah's ayahs, which resets the
                        // ayah field to its default entry.
                        autoTxtSurah.setOnItemClickListener((parent, view, position, id) -> {
                            selectedSurah = (QuranSurah) parent.getItemAtPosition(position);
                            autoTxtSurah.setText(String.format(Locale.getDefault(), "%d. %s", selectedSurah.getId(), selectedSurah.getSurahName()));
                            surah = selectedSurah.getId();
                            loadDataAyahsBySurah(surah);
                        });
                        // Falls back to the first surah when none has id surahFrom.
                        selectedSurah = quranSurahList.get(0);
                        for (int x=0; x<quranSurahList.size(); x++) {
                            if(quranSurahList.get(x).getId() == surahFrom) {
                                selectedSurah = quranSurahList.get(x);
                                break;
                            }
                        }
                        autoTxtSurah.setText(String.format(Locale.getDefault(), "%d. %s", selectedSurah.getId(), selectedSurah.getSurahName()));
                        surah = selectedSurah.getId();
                        loadDataAyahsBySurah(surah);
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Mendapatkan ayat berdasarkan Surah yang terpilih.
     * @param surah surah
     */
    private void loadDataAyahsBySurah(int surah) {
        try {
            // Each call registers a separate observer tied to this fragment's lifecycle.
            getQuranAyahRepository().getQuranAyahBySurah(surah)
                    .observe(this, quranAyahs -> {
                        quranAyahList.clear();
                        quranAyahList.addAll(quranAyahs);
                        AutoCompleteAdapterAyah adapter = new AutoCompleteAdapterAyah(requireContext(), quranAyahs);
                        autoTxtAyah.setAdapter(adapter);
                        // Losing focus with text stores it as displayedAyah; okListener then
                        // compares that with ayah to decide whether a lookup is needed.
                        autoTxtAyah.setOnFocusChangeListener((v, hasFocus) -> {
                            if (hasFocus) {
                                ((AutoCompleteTextView) v).setText("");
                            } else {
                                String text = ((AutoCompleteTextView) v).getText().toString();
                                if (text.isEmpty()) {
                                    ((AutoCompleteTextView) v).setText(String.valueOf(displayedAyah));
                                } else {
                                    displayedAyah = Integer.parseInt(text);
                                }
                            }
                        });
                        // A dropdown pick resolves everything at once, so okListener sees ayah
                        // equal to displayedAyah and skips the lookup.
                        autoTxtAyah.setOnItemClickListener((parent, view, position, id) -> {
                            QuranAyah quranAyah = (QuranAyah) parent.getItemAtPosition(position);
                            autoTxtAyah.setText(String.valueOf(quranAyah.getAyah()));
                            ayahId = quranAyah.getId();
                            ayah = quranAyah.getAyah();
                            page = quranAyah.getPage();
                            displayedAyah = ayah;
                        });
                        // Picks the entry whose id equals ayahFrom, or the surah's first ayah when
                        // none matches.
                        QuranAyah quranAyah = quranAyahList.get(0);
                        for (int x=0; x<quranAyahList.size(); x++) {
                            if(quranAyahList.get(x).getId() == ayahFrom) {
                                quranAyah = quranAyahList.get(x);
                                break;
                            }
                        }
                        autoTxtAyah.setText(String.valueOf(quranAyah.getAyah()));
                        ayahId = quranAyah.getId();
                        ayah = quranAyah.getAyah();
                        page = quranAyah.getPage();
                        displayedAyah = ayah;
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mendapatkan halaman.
     */
    private void loadDataAyahsByPage() {
        try {
            getQuranAyahRepository().getQuranAyahByPageDistinct()
                    .observe(this, quranAyahs -> {
                        quranAyahPageList.clear();
                        quranAyahPageList.addAll(quranAyahs);
                        List<String> quranAyahStringList = new ArrayList<>();
                        for (QuranAyah quranAyah : quranAyahPageList) {
                            quranAyahStringList.add(quranAyah.getPage() + "");
                        }
                        // The labels are the page numbers as text, one per entry of
                        // quranAyahPageList, in the same order.
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.item_spinner_theme_14, quranAyahStringList);
                        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
                        mSpinnerPage.setAdapter(adapter);
                        // Moves the spinner to the entry whose page equals page.
                        // spinnerPageListener then sets page from the selected entry.
                        for (int x=0; x<quranAyahPageList.size(); x++) {
                            if(quranAyahPageList.get(x).getPage() == page) {
                                mSpinnerPage.setSelection(x);
                                break;
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mendapatkan ayat yang terpilih di quranAyahList berdasarkan nomor ayat
     * @param ayah ayat
     * @return Quran Ayah
     */
    private QuranAyah getAyah(int ayah) {
        // Linear search by ayah number within the current surah. It returns null for a number that
        // surah lacks, for example 300 in a surah of 7 ayahs.
        QuranAyah quranAyah = null;
        for (QuranAyah qa: quranAyahList) {
            if (qa.getAyah() == ayah) {
                quranAyah = qa;
                break;
            }
        }
        return quranAyah;
    }

}
