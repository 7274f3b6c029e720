/*
 * Shows bookmark folders with their counts in a two-column grid, adds a folder through a name
 * dialog, deletes the selected folders after a yes/no confirmation, and opens a folder's items.
 * The presenter does the loading, inserting and deleting, and reports back through the
 * BookmarkFolderView callbacks. The adapter shares the folderCounts list, so every change edits
 * that list in place and then calls notifyDataSetChanged. The presenter is attached in onCreate
 * and detached and nulled in onDestroy. The EventBus subscription, which delivers the delete
 * confirmation, lasts only from onStart to onStop.
 */
package com.briritor.app.views.bookmark;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.bus.BookmarkActionEvent;
import com.briritor.app.data.bus.FeedbackOnYesEvent;
import com.briritor.app.data.database.BookmarkFolder;
import com.briritor.app.data.database.BookmarkFolderCount;
import com.briritor.app.data.database.BookmarkItem;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.BookmarkFolderPresenter;
import com.briritor.app.views.adapters.BookmarkFolderAdapter;
import com.briritor.app.views.dialogs.BookmarkRenameDialog;
import com.briritor.app.views.dialogs.YesNoDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BookmarkFolderActivity extends BaseActivity implements BookmarkFolderView, BookmarkFolderAdapter.ItemClickListener {

    @BindView(R.id.mToolbar)
    Toolbar toolbar;
    @BindView(R.id.list)
    RecyclerView list;

    private BookmarkFolderPresenter presenter;
    private BookmarkFolderAdapter adapter;
    /**
     * The adapter is built on this same list instance, so it must be cleared and refilled, never
     * reassigned, or the grid would keep showing the old list.
     */
    private List<BookmarkFolderCount> folderCounts = new ArrayList<>();
    // key of the confirmation dialog for deleting the selected folders
    private static int HAPUS_FOLDER = 2;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_bookmark_folder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorGalaxyDark), 0);
        toolbar.setNavigationOnClickListener(view -> finish());
        setupToolbar(toolbar);

        list.setItemAnimator(new DefaultItemAnimator());
        // Two columns per row.
        list.setLayoutManager(new GridLayoutManager(mContext, 2));

        colorizeToolbarOverflowButton(toolbar, ContextCompat.getColor(mContext, R.color.white));
        adapter = new BookmarkFolderAdapter(folderCounts);
        list.setAdapter(adapter);
        adapter.setClickListener(this);

        // The view is attached before the first load so the load callback has somewhere to go.
        presenter = new BookmarkFolderPresenter(mContext);
        presenter.attachView(this);
        presenter.loadDataBookmarkFolderWithCount();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bookmark_folder_menu, menu);
        // Only MenuBuilder offers showing icons in the overflow menu, hence the type check.
        if(menu instanceof MenuBuilder) ((MenuBuilder)menu).setOptionalIconsVisible(true);
        for(int i = 0; i < menu.size(); i++){

            MenuItem item   = menu.getItem(i);
            Drawable drawable = item.getIcon();

            if(drawable != null) {
                if(item.getItemId() != R.id.addFolder){

                    // mutate() gives this item its own drawable state, so the tint does not spread
                    // to other users of the same icon resource; the addFolder icon keeps its own
                    // colour.
                    drawable.mutate();
                    drawable.setColorFilter(Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary
                    ), PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {

            case R.id.delete:
               // Delete only asks for confirmation while the adapter is in multi-select mode;
               // otherwise the tap is consumed and nothing happens. The dialog key HAPUS_FOLDER is
               // what onFeedbackOnYesEvent checks for.
               if(adapter.multipleSelect) YesNoDialog.newInstance(

                       HAPUS_FOLDER, "0", "Anda yakin ingin menghapus daftar ayat pilihan  ini?")
                       .show(getBaseFragmentManager(), "YesNoDialog");
               return true;

            case R.id.addFolder:
                addBookmark();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onLoadBookmarkFolderWithCount(List<BookmarkFolderCount> bookmarkFolderList) {
        folderCounts.clear();
        folderCounts.addAll(bookmarkFolderList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadBookmarkFolder(List<BookmarkFolder> bookmarkFolderList) {

    }

    @Override
    public void onSuccessInsertOrReplaceBookmark(BookmarkFolder folder) {
        showToast(getString(R.string.success_add_bookmark_folder));
        // Reloads the counts so the new folder shows up, then tells other subscribers that an
        // insert happened.
        presenter.loadDataBookmarkFolderWithCount();

        System.out.println("POST EVENT BOOKMARK FOLDER == ");
        EventBus.getDefault().post(new BookmarkActionEvent("insert"));
    }

    @Override
    public void onSuccessInsertOrReplaceBookmarkItem() {

    }

    @Override
    public void onErrorInsertOrReplaceBookmark(String message) {
        showToast(getString(R.string.error_add_bookmark_folder));
    }

    @Override
    public void onErrorInsertOrReplaceBookmarkItem(String message) {

    }

    @Override
    public void onCheckAyah(List<BookmarkItem> quranAyahBookmarkItemList) {

    }

    @Override
    public void onBackPressed() {
        // Back first leaves multi-select mode and clears every selection flag; only a back press
        // outside that mode closes the screen.
        if(adapter.multipleSelect) {

            adapter.multipleSelect = false;
            for(int i = 0; i < folderCounts.size(); i++) folderCounts.get(i).setSelected(false);
            adapter.notifyDataSetChanged();
        }
        else super.onBackPressed();
    }

    @Subscribe
    public void onFeedbackOnYesEvent(FeedbackOnYesEvent event) {

        // Confirmations with any other key are ignored.
        if(event.getKey() == HAPUS_FOLDER) {
            
            adapter.multipleSelect = false;
            List<String> listFolder = new ArrayList<>();
            Iterator<BookmarkFolderCount> iterator = folderCounts.iterator();
            // Iterator.remove drops selected entries during the walk without a
            // ConcurrentModificationException. For ids 3, 5 and 7 with 5 and 7 selected,
            // listFolder becomes ["5","7"] and only 3 stays in the grid.
            while (iterator.hasNext()) {

                BookmarkFolderCount folder = iterator.next();
                if(folder.isSelected()) {
                    
                    listFolder.add(folder.getId() +"");
                    iterator.remove();
                }
            }
            // The grid updates before the presenter is asked to delete those ids.
            adapter.notifyDataSetChanged(); 
            presenter.deleteByListID(listFolder);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events arrive only while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void addBookmark() {

        // The dialog starts with an empty name. The chosen name is stored with the current time in
        // milliseconds, and the result comes back through onSuccessInsertOrReplaceBookmark or
        // onErrorInsertOrReplaceBookmark.
        BookmarkRenameDialog dialog = BookmarkRenameDialog.newInstance("");
        dialog.setListener(name -> presenter.insertOrReplaceBookmarkFolder(
                new BookmarkFolder(name, new Date().getTime()))
        );
        dialog.show(getBaseFragmentManager(), "BookmarkRenameDialog");
    }

    @Override
    public void onItemClick(View v, int position, ImageView imageView) {

        Intent intent = new Intent(mContext, BookmarkItemActivity.class);

        intent.putExtra("EXTRA_DATA", folderCounts.get(position));
        // The transition name is sent along with the folder so the next screen can match the
        // shared image. requireNonNull below throws if the image has no transition name.
        intent.putExtra("EXTRA_TRANSITION", ViewCompat.getTransitionName(imageView));

        // share element transition - img
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                imageView,
                Objects.requireNonNull(ViewCompat.getTransitionName(imageView))
        );

        mContext.startActivity(intent, options.toBundle());
    }
}
