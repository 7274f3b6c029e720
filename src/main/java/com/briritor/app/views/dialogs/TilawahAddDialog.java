/*
 * Dialog for creating, renaming or deleting a named reading marker (Tilawahku) tied to a Quran
 * ayah, with each change saved through TilawahPresenter.insertOrReplaceTilawahku as status
 * "create" or "delete". onCreateView asks the presenter for all markers. onLoadTilawah caches them
 * in references and, when adding, prefills a numbered default name. A text watcher checks the
 * typed name against that cache. The OK button either saves directly or, when a new name clashes,
 * opens a ConfirmationDialog whose onConfirm or onCancel chooses between a suffixed copy and
 * overwriting the existing marker.
 */
package com.briritor.app.views.dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.Theme;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.presenters.TilawahPresenter;
import com.briritor.app.views.TilawahView;

import java.util.ArrayList;
import java.util.List;

public class TilawahAddDialog extends BaseDialogFragment implements TilawahView, ConfirmationDialog.OnConfirmationListener {

    /**
     * Called once the presenter reports a successful save or delete, just before the dialog
     * closes.
     */
    public interface OnTilawahAddListener {
        void onSuccessAddTilawah();
    }

    private static final String TAG = BookmarkDialog.class.getCanonicalName();
    private static final String DATA = "DATA";
    private static final String QURAN_TYPE = "QURAN_TYPE";
    private static final String DATA_TILAWAH = "DATA_TILAWAH";
    private static final String OPEN_FROM = "OPEN_FROM";
    /**
     * Request keys passed to ConfirmationDialog and handed back to onConfirm and onCancel, so they
     * can tell the add-or-replace prompt from the delete prompt.
     */
    private static final int KEY_ADD_OR_REPLACE = 1;
    private static final int KEY_DELETE = 2;

    @BindView(R.id.txtTitle) TextView txtTitle;
    @BindView(R.id.btnOk) Button btnOk;
    @BindView(R.id.inputLayout) TextInputLayout inputLayout;
    @BindView(R.id.inputText) TextInputEditText inputText;
    @BindView(R.id.btnDelete) Button btnDelete;

    private TilawahPresenter presenter;

    private int openFrom;
    private OnTilawahAddListener listener;
    /**
     * Markers from the last onLoadTilawah; every name lookup for duplicates runs against this
     * list, so no clash is found before it arrives.
     */
    private final List<Tilawahku> references = new ArrayList<>();
    private QuranAyah ayah;
    private String quranType = "font_ayat";
    /**
     * tilawahku is the marker being edited (null in add mode); found is the existing marker whose
     * name matches the current input.
     */
    private Tilawahku tilawahku, found;
    /**
     * Free suffixed name worked out in addNewTilawah and read back in onConfirm when the user
     * picks create-new.
     */
    private String copyName;

    public static TilawahAddDialog newInstance(QuranAyah ayah, String quranType, int openFrom) {
        return newInstance(ayah, quranType, null, openFrom);
    }

    /**
     * A null tilawahku opens the dialog in add mode; a non-null one opens edit mode with the
     * delete button shown.
     */
    public static TilawahAddDialog newInstance(QuranAyah ayah, String quranType, Tilawahku tilawahku, int openFrom) {
        TilawahAddDialog fragment = new TilawahAddDialog();
        Bundle args = new Bundle();
        args.putParcelable(DATA, ayah);
        args.putString(QURAN_TYPE, quranType);
        args.putParcelable(DATA_TILAWAH, tilawahku);
        args.putInt(OPEN_FROM, openFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ayah = getArguments().getParcelable(DATA);
            quranType = getArguments().getString(QURAN_TYPE);
            tilawahku = getArguments().getParcelable(DATA_TILAWAH);
            // When the argument is absent openFrom becomes 3, which matches neither branch below,
            // so mInflater is left unchanged.
            openFrom = getArguments().getInt(OPEN_FROM, 3);
        }
        presenter = new TilawahPresenter(getContext());
        presenter.attachView(this);

        // Swaps mInflater for one wrapped in a dark or light theme: openFrom 1 follows the
        // QuranFontBasePreference night mode, openFrom 2 checks whether the QuranImagePreference
        // filter equals "Night Mode".
        if (openFrom == 1) {
            final Context context;
            if (QuranFontBasePreference.getQuranNightMode(mContext)) {
                context = new ContextThemeWrapper(mContext, R.style.AppTheme_Dark);
            } else {
                context = new ContextThemeWrapper(mContext, R.style.AppTheme);
            }
            mInflater = LayoutInflater.from(context);
        } else if (openFrom == 2) {
            final Context context;
            if (QuranImagePreference.getFilterImage(mContext).equals("Night Mode")) {
                context = new ContextThemeWrapper(mContext, R.style.AppTheme_Dark);
            } else {
                context = new ContextThemeWrapper(mContext, R.style.AppTheme);
            }
            mInflater = LayoutInflater.from(context);
        }
    }

    @Override
    public void onDestroy() {
        // Balances the attachView call in onCreate before the presenter reference is dropped.
        presenter.detachView();
        presenter = null;
        super.onDestroy();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_tilawah_add_dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Only for openFrom 1 in light mode, the OK button takes a background matching the chosen
        // Quran theme; any theme id other than THEME_1 to THEME_4 gets the emerald shape.
        if (openFrom == 1 && !QuranFontBasePreference.getQuranNightMode(mContext)) {
            final Theme theme = UserPreference.getThemeQuran(mContext);
            Drawable drawable = null;
            if (theme.getId() == Theme.THEME_1) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_shape_light_flamingo_button);
            } else if (theme.getId() == Theme.THEME_2) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_shape_green_button);
            } else if (theme.getId() == Theme.THEME_3) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_shape_blue_button);
            } else if (theme.getId() == Theme.THEME_4) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_shape_orange_button);
            } else {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_shape_emerald_button);
            }
            btnOk.setBackground(drawable);
        }

        if (tilawahku != null) {
            txtTitle.setText(getString(R.string.edit_marker_title));
            inputText.setText(tilawahku.getName());
            btnDelete.setVisibility(View.VISIBLE);
        } else {
            txtTitle.setText(getString(R.string.add_marker_title));
            btnDelete.setVisibility(View.GONE);
        }

        // Requests every marker; onLoadTilawah receives the list, fills references and, in add
        // mode, prefills the name.
        presenter.loadTilawahAll();

        inputLayout.setEndIconOnClickListener(v -> {
            inputText.setText("");
            inputText.requestFocus();
        });

        // Before each edit the error is cleared and OK disabled; afterwards OK is enabled only for
        // a non-blank trimmed name. A name held by another marker shows the exists error. In add
        // mode OK stays enabled so addNewTilawah can offer copy-or-replace, while in edit mode it
        // stays disabled. Keeping the edited marker's own name is not a clash.
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                inputLayout.setError("");
                btnOk.setEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cleared on every change because afterTextChanged skips the lookup for a blank
                // name, and a stale match would otherwise send OK down the duplicate path.
                found = null;
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString().trim();
                if (!name.isEmpty()) {
                    btnOk.setEnabled(true);
                    found = searchTilawahkuByName(name);
                    if (found != null && (tilawahku == null || !tilawahku.getName().equals(name))) {
                        inputLayout.setError(getString(R.string.error_marker_exists));
                        btnOk.setEnabled(tilawahku == null);
                    }
                }
            }
        });

        loadDataSurahs();
        return view;
    }

    /**
     * If the surah list has not been observed yet or lacks the id, the surah name in the note
     * falls back to "-".
     */
    private String generateNote(QuranAyah ayah) {
        final QuranSurah quranSurah = getQuranSurahById(ayah.getSurah());
        final String surahName = quranSurah != null ? quranSurah.getSurahName() : "-";
        return getString(R.string.surah_ayat, ayah.getSurah(), surahName, ayah.getAyah());
    }

    private final List<QuranSurah> quranSurahList = new ArrayList<>();

    private void loadDataSurahs() {
        try {
            // Each emission replaces the cached surah list; observing with this fragment ties the
            // observer to its lifecycle.
            getQuranSurahRepository().getAllQuranSurahs().observe(this, allDataSurah -> {
                quranSurahList.clear();
                quranSurahList.addAll(allDataSurah);
            });
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    // get surah detail by id
    private QuranSurah getQuranSurahById(int id) {
        for (final QuranSurah quranSurah : quranSurahList) {
            if (quranSurah.getId() == id) {
                return quranSurah;
            }
        }
        return null;
    }

    /**
     * Three paths: a new name matching an existing marker prompts for copy or replace; edit mode
     * renames and saves the edited marker; any other case saves a fresh marker.
     */
    @OnClick(R.id.btnOk)
    public void addNewTilawah() {
        String name = inputText.getText().toString().trim();
        if (found != null && tilawahku == null) {
            // Finds the first free suffix: if "Name (1)" already exists, num climbs to 2 and
            // copyName becomes "Name (2)" once that lookup returns null.
            int num = 1;
            copyName = String.format("%s (%d)", name, num);
            Tilawahku testExists = searchTilawahkuByName(copyName);
            while (testExists != null) {
                num++;
                copyName = String.format("%s (%d)", name, num);
                testExists = searchTilawahkuByName(copyName);
            }
            // onConfirm saves copyName as a new marker, while onCancel overwrites found with the
            // current ayah.
            ConfirmationDialog dialog = ConfirmationDialog.newInstance(KEY_ADD_OR_REPLACE,
                    getString(R.string.confirm_add_or_replace_marker, name, copyName), getString(R.string.create_new),
                    getString(R.string.replace));
            dialog.setListener(this);
            dialog.show(getChildFragmentManager(), "");
        } else {
            if (tilawahku != null) {
                tilawahku.setName(name);
                // The post date is the current epoch milliseconds as a string; "create" is the
                // status used for both inserts and updates.
                tilawahku.setPostDate(System.currentTimeMillis() + "");
                tilawahku.setStatus("create");
                presenter.insertOrReplaceTilawahku(tilawahku);
            } else {
                saveNewTilawah(name);
            }
        }
    }

    @OnClick(R.id.btnCancel)
    public void cancelAddTilawah() {
        dismiss();
    }

    @OnClick(R.id.btnDelete)
    public void deleteTilawah() {
        // The marker is only marked "delete" in onConfirm once the user agrees.
        ConfirmationDialog dialog = ConfirmationDialog.newInstance(KEY_DELETE,
                getString(R.string.confirm_delete_marker, tilawahku.getName()), null);
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * The local variable shadows the edited-marker field, and the current epoch milliseconds
     * double as the new marker's pembatas id.
     */
    private void saveNewTilawah(String name) {
        Tilawahku tilawahku = new Tilawahku();
        tilawahku.setName(name);
        tilawahku.setPembatasId(System.currentTimeMillis());
        tilawahku.setPage(ayah.getPage());
        tilawahku.setSurah(ayah.getSurah());
        tilawahku.setAyah(ayah.getAyah());
        tilawahku.setTypeQuran(quranType);
        tilawahku.setNote(generateNote(ayah));
        tilawahku.setPostDate(System.currentTimeMillis() + "");
        tilawahku.setStatus("create");
        presenter.insertOrReplaceTilawahku(tilawahku);
    }

    /**
     * Exact, case-sensitive comparison over references; returns the first match or null.
     */
    private Tilawahku searchTilawahkuByName(String name) {
        for (Tilawahku tilawahku : references) {
            if (name.equals(tilawahku.getName())) {
                return tilawahku;
            }
        }
        return null;
    }

    public void setListener(OnTilawahAddListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoadTilawah(List<Tilawahku> tilawahkuList) {
        references.clear();
        references.addAll(tilawahkuList);
        // In add mode, prefill the default name followed by one more than the highest numeric
        // suffix. For example, names "<default> 1" and "<default> 4" give num 5. Text after the
        // first space that does not parse as an integer is skipped by the catch.
        if (tilawahku == null) {
            int num = 1;
            String defaultName = getString(R.string.marker_default_name);
            for (Tilawahku tilawahku : references) {
                String name = tilawahku.getName();
                if (!name.isEmpty() && name.startsWith(defaultName)) {
                    try {
                        name = name.substring(name.indexOf(' ') + 1);
                        int n = Integer.parseInt(name);
                        if (n >= num) {
                            num = n + 1;
                        }
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }

            // Setting the text fires the watcher, so the prefilled name is validated against the
            // freshly loaded references.
            inputText.setText(defaultName + " " + num);
        }
    }

    @Override
    public void onFailedPostTilawah(List<Tilawahku> tilawahkuList, String message) {

    }

    @Override
    public void onSuccessPostTilawah(List<Tilawahku> tilawahkuList) {

    }

    @Override
    public void onSuccessSaveTilawah(boolean more, boolean pembatas) {
        if(listener != null) listener.onSuccessAddTilawah();
        // more picks the remove message, otherwise the add message; pembatas is not read.
        showToastLong(getString(more ? R.string.success_remove_marker : R.string.success_add_marker));
        dismiss();
    }

    @Override
    public void onFailedSaveTilawah(boolean more, boolean pembatas, String message) {
        showToastLong(getString(more ? R.string.failed_remove_marker : R.string.failed_add_marker));
    }

    @Override
    public void onGetTilawah(List<Tilawahku> tilawahkuList) {

    }

    @Override
    public void onLoadLastRead(Tilawahku tilawahku) {
    }

    @Override
    public void onLoadPembatas(List<Tilawahku> tilawahkuList) {

    }

    @Override
    public void onLoadTilawahWithoutPembatas(List<Tilawahku> tilawahkuList) {

    }

    @Override
    public void onLoadMarkers(List<Tilawahku> tilawahkuList) {

    }

    @Override
    public void onLoadTilawahPending(List<Tilawahku> tilawahkuList) {

    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onConfirm(int key) {
        // Create-new choice saves a fresh marker under copyName; delete choice reposts the edited
        // marker with status "delete".
        if (key == KEY_ADD_OR_REPLACE) {
            saveNewTilawah(copyName);
        } else if (key == KEY_DELETE) {
            tilawahku.setPostDate(System.currentTimeMillis() + "");
            tilawahku.setStatus("delete");
            presenter.insertOrReplaceTilawahku(tilawahku);
        }
    }

    @Override
    public void onCancel(int key) {
        // Replace choice moves the clashing marker found to the current ayah and quran type,
        // rebuilds its note and date, and saves it over the old record; its name stays unchanged.
        if (key == KEY_ADD_OR_REPLACE) {
            found.setPage(ayah.getPage());
            found.setSurah(ayah.getSurah());
            found.setAyah(ayah.getAyah());
            found.setTypeQuran(quranType);
            found.setNote(generateNote(ayah));
            found.setPostDate(System.currentTimeMillis() + "");
            found.setStatus("create");
            presenter.insertOrReplaceTilawahku(found);
        }
    }
}
