/*
 * Files one item, identified by the id argument, into a bookmark folder, either when the user taps
 * an existing folder or when they type a name for a new one. In onCreate the dialog attaches
 * itself as the view of a BookmarkFolderPresenter, and in onCreateView it asks that presenter for
 * the folder list. It then reacts to the presenter's callbacks: onLoadBookmarkFolder fills
 * bookmarkFolderList, which the adapter shows, and a successful item insert shows a toast and
 * closes the dialog. The tambah flag ties a folder creation in tambahFolder to the next folder
 * load, which then files the item into the first folder.
 */
package com.briritor.app.views.dialogs;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.Theme;
import com.briritor.app.data.database.BookmarkFolder;
import com.briritor.app.data.database.BookmarkFolderCount;
import com.briritor.app.data.database.BookmarkItem;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.presenters.BookmarkFolderPresenter;
import com.briritor.app.views.adapters.BookmarkFolderAddAdapter;
import com.briritor.app.views.bookmark.BookmarkFolderView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BookmarkDialog extends BaseDialogFragment implements BookmarkFolderView {
    private static String TAG = BookmarkDialog.class.getCanonicalName();
    private static final String ID = "ID";
    private static final String QURAN_TYPE = "QURAN_TYPE";

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.namaET)
    EditText namaET;
    @BindView(R.id.noBookmarkLay)
    RelativeLayout noBookmarkLay;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.btnOk)
    Button btnOk;

    private BookmarkFolderPresenter presenter;
    private int id;

    /**
     * Passed to the adapter in onCreateView and refilled in place by onLoadBookmarkFolder with
     * clear and addAll, followed by notifyDataSetChanged.
     */
    private List<BookmarkFolder> bookmarkFolderList=new ArrayList<>();
    private BookmarkFolderAddAdapter bookmarkFolderAddAdapter;
    /**
     * Set when tambahFolder asks for a new folder; the next non-empty folder load consumes it and
     * clears it.
     */
    private boolean tambah;
    /**
     * Chooses the styling. Types 1 and 2 theme the inflater from the font-based or image-based
     * Quran settings, and type 3 keeps the inherited inflater and enables OK from the start. The
     * value 3 stays only when there are no arguments; arguments without the key give 0 from
     * Bundle.getInt.
     */
    private int quranType=3;

    public static BookmarkDialog newInstance(int id, int quranType) {

        BookmarkDialog fragment = new BookmarkDialog();
        Bundle args = new Bundle();
        args.putInt(ID, id);
        args.putInt(QURAN_TYPE, quranType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            id = getArguments().getInt(ID);
            quranType =getArguments().getInt(QURAN_TYPE);
        }

        presenter = new BookmarkFolderPresenter(mContext);
        presenter.attachView(this);

        // Night mode swaps in AppTheme_Dark. For type 1 this follows the font-based night-mode
        // flag; for type 2 it applies when the image filter setting equals "Night Mode". Any other
        // type keeps mInflater as inherited.
        if(quranType==1){
            mInflater= LayoutInflater.from(new ContextThemeWrapper(mContext, QuranFontBasePreference.getQuranNightMode(mContext)?R.style.AppTheme_Dark:R.style.AppTheme));
        }else if(quranType==2){
            mInflater= LayoutInflater.from(new ContextThemeWrapper(mContext, QuranImagePreference.getFilterImage(mContext).equals("Night Mode")?R.style.AppTheme_Dark:R.style.AppTheme));
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the attachView from onCreate before the presenter reference is dropped.
        presenter.detachView();
        presenter = null;
        super.onDestroy();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_bookmark_folder_dialog;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=super.onCreateView(inflater, container, savedInstanceState);

        // Only type 1 outside night mode recolours the OK button to match the Quran theme. THEME_1
        // to THEME_4 map to the flamingo, green, blue and orange shapes, and any other theme id
        // falls back to emerald.
        if(quranType==1 && !QuranFontBasePreference.getQuranNightMode(mContext)) {
            Theme currentThemeQuran=UserPreference.getThemeQuran(mContext);
            Drawable bgButton = currentThemeQuran.getId()==Theme.THEME_1? ContextCompat.getDrawable(mContext, R.drawable.bg_shape_light_flamingo_button): (currentThemeQuran.getId()==Theme.THEME_2? ContextCompat.getDrawable(mContext, R.drawable.bg_shape_green_button): (currentThemeQuran.getId()==Theme.THEME_3? ContextCompat.getDrawable(mContext, R.drawable.bg_shape_blue_button): (currentThemeQuran.getId()==Theme.THEME_4? ContextCompat.getDrawable(mContext, R.drawable.bg_shape_orange_button): ContextCompat.getDrawable(mContext, R.drawable.bg_shape_emerald_button))));

            btnOk.setBackground(bgButton);
        }

        // Types 1 and 2 start with OK disabled until a non-blank name is typed; type 3 starts
        // enabled.
        btnOk.setEnabled(quranType==3);

        list.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        list.setLayoutManager(mLayoutManager);

        bookmarkFolderAddAdapter=new BookmarkFolderAddAdapter(bookmarkFolderList);

        // Tapping a folder remembers it for onCheckAyah and files the item straight into that
        // folder, stamped with the current time in milliseconds.
        bookmarkFolderAddAdapter.setListener(bookmark -> {
            selectedBookmarkFolder=bookmark;
            presenter.insertOrReplaceBookmarkItem(new BookmarkItem(bookmark.getId(), id, new Date().getTime()));
        });

        list.setAdapter(bookmarkFolderAddAdapter);

        namaET.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // OK is enabled exactly when the trimmed text is non-empty, so "   " disables it
                // and " a " enables it.
                btnOk.setEnabled(s.toString().trim().length()!=0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Requests the folders newest first. The answer arrives in onLoadBookmarkFolder, and the
        // tambah path there depends on that order.
        presenter.loadDataBookmarkFolderDESC();

        return v;
    }

    @OnClick(R.id.btnOk)
    public void tambahFolder(){
        // Blank input does nothing. The match below is exact and case-sensitive on the untrimmed
        // text, so "Doa " does not match an existing "Doa" and leads to a new folder.
        if(!namaET.getText().toString().trim().isEmpty()) {
            // A folder of that name is kept as it is (names are unique), so the item goes into it.
            for (BookmarkFolder folder : bookmarkFolderList) {
                if (folder.getName().equals(namaET.getText().toString())) {
                    presenter.insertOrReplaceBookmarkItem(new BookmarkItem(folder.getId(), id, new Date().getTime()));
                    return;
                }
            }
            // Marks that the next folder load should file the item into the newly created folder,
            // expected at index 0 of the descending list.
            tambah=true;
            presenter.insertOrReplaceBookmarkFolder(new BookmarkFolder(namaET.getText().toString(), new Date().getTime()));
        }

    }

    @OnClick(R.id.btnCancel)
    public void btnCancel(){
        dismiss();
    }

    /**
     * Set only by the adapter listener. onCheckAyah reads its id and server id, so it must be set
     * before that callback arrives.
     */
    private BookmarkFolder selectedBookmarkFolder;


    @Override
    public void onCheckAyah(List<BookmarkItem> ayatBookmarkFolderList) {
        // A non-null list files the item into the selected folder, carrying the folder's server
        // bookmark id; null is reported as the item already being bookmarked.
        if(ayatBookmarkFolderList!=null){

            presenter.insertOrReplaceBookmarkItem(new BookmarkItem(selectedBookmarkFolder.getId(),id,new Date().getTime(),selectedBookmarkFolder.getBookmarkIdServer()));

        }else{
            Toast.makeText(mContext,mContext.getString(R.string.ayat_already_added_to_bookmark), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoadBookmarkFolderWithCount(List<BookmarkFolderCount> bookmarkFolderCountList) {

    }

    @Override
    public void onLoadBookmarkFolder(List<BookmarkFolder> loadedFolders) {
        // An empty result shows the empty-state layout but leaves the previous list and the tambah
        // flag untouched.
        if(loadedFolders.size()>0) {
            bookmarkFolderList.clear();


            bookmarkFolderList.addAll(loadedFolders);

            // Serialises the whole folder list to JSON only for the info log.
            Gson gson = new Gson();
            String jsonItem = gson.toJson(loadedFolders);
            Log.i(TAG, "onLoadBookmarkFolder: json folder item " + jsonItem);
            bookmarkFolderAddAdapter.notifyDataSetChanged();
            noBookmarkLay.setVisibility(View.GONE);

            // After a creation, scrolls to the top and files the item into loadedFolders.get(0),
            // the first folder of the descending load. Clearing tambah keeps later reloads from
            // filing the item again.
            if (tambah) {
                list.scrollToPosition(0);

                presenter.insertOrReplaceBookmarkItem(new BookmarkItem(loadedFolders.get(0).getId(), id, new Date().getTime()));
                tambah = false;
            }
        }else{
            noBookmarkLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccessInsertOrReplaceBookmark(BookmarkFolder v) {


    }

    @Override
    public void onErrorInsertOrReplaceBookmark(String errorMsg) {
        // The presenter's message is not shown; the user always sees the fixed folder error
        // string.
        Toast.makeText(mContext, getString(R.string.error_add_bookmark_folder), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccessInsertOrReplaceBookmarkItem() {
        // Closing here ends both the tap path and the typed-name path after a successful insert.
        Toast.makeText(mContext, getString(R.string.success_add_ayat_to_bookmark), Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override
    public void onErrorInsertOrReplaceBookmarkItem(String errorMsg) {
        Toast.makeText(mContext, getString(R.string.error_add_ayat_to_bookmark), Toast.LENGTH_SHORT).show();
    }
}
