/*
 * Shows the bookmarked Quran verses of one bookmark folder, grouped by surah, and lets the user
 * add, open, share, copy or remove verses and rename or re-cover the folder. onCreate reads the
 * folder from the launching intent and asks BookmarkItemPresenter for its verses, which come back
 * through onLoadQuranAyahList and are grouped into quranAyahBookmarkItemList for
 * BookmarkItemAdapter. Tapping a verse stores the selection in selectedItem, selectedPosition and
 * selectedChild and shows a footer whose actions read that selection; hideSubmenu clears it.
 * EventBus events are received only between onStart and onStop: new verses arrive as
 * QuranGotoEvent and delete confirmations as FeedbackOnYesEvent.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.BookmarkItemList;
import com.briritor.app.data.bus.BookmarkActionEvent;
import com.briritor.app.data.bus.FeedbackOnYesEvent;
import com.briritor.app.data.bus.QuranGotoEvent;
import com.briritor.app.data.database.BookmarkFolder;
import com.briritor.app.data.database.BookmarkFolderCount;
import com.briritor.app.data.database.BookmarkItem;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.QuranAyahBookmarkItem;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.BookmarkItemPresenter;
import com.briritor.app.views.BackgroundActivity;
import com.briritor.app.views.adapters.BookmarkItemAdapter;
import com.briritor.app.views.dialogs.BookmarkRenameDialog;
import com.briritor.app.views.dialogs.SearchQuranAyahPageDialog;
import com.briritor.app.views.dialogs.YesNoDialog;
import com.briritor.app.views.invitation_content.InvitationContentActivity;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BookmarkItemActivity extends BaseActivity implements BookmarkItemView, BookmarkItemAdapter.ItemClickListener {
	public static final int GET_BACKGROUND = 0xC8;
	public static final String EXTRA_TRANSITION = "EXTRA_TRANSITION";
	public static final String EXTRA_DATA = "EXTRA_DATA";
	private static final int HAPUS_ITEM = 0x64;
	/**
	 * Groups shown by the adapter, one BookmarkItemList per surah, in the order each surah first
	 * appears in the loaded data; the adapter is built on this same list, so edits here must be
	 * followed by adapter notifications.
	 */
	private final List<BookmarkItemList> quranAyahBookmarkItemList = new ArrayList<>();
	@BindView(R.id.descTV)
	TextView descTV;
	@BindView(R.id.list)
	RecyclerView list;
	@BindView(R.id.mToolbar)
	Toolbar toolbar;
	@BindView(R.id.collapsingToolbar)
	CollapsingToolbarLayout collapsingToolbarLayout;
	@BindView(R.id.imageIV)
	ImageView imageIV;
	@BindView(R.id.contentFooter)
	LinearLayout contentFooter;
	@BindView(R.id.txtFooterSurah)
	TextView txtFooterSurah;
	@BindView(R.id.btnAdd)
	FloatingActionButton btnAdd;
	private BookmarkItemPresenter presenter;
	private BookmarkFolderCount bookmarkFolder;
	private BookmarkItemAdapter bookmarkItemAdapter;
	/**
	 * Selection state filled by onChildItemClick and reset by hideSubmenu; -1 and null mean no
	 * verse is selected.
	 */
	private QuranAyahBookmarkItem selectedItem = null;
	private int selectedPosition = -1;
	private int selectedChild = -1;
	/**
	 * Counts successful inserts made on this screen; onDestroy uses it to post one insert event
	 * when the screen closes.
	 */
	private int insertCount = 0;
	/**
	 * Set to false just before a local delete so the next onLoadQuranAyahList call is ignored once
	 * and the locally edited list is kept.
	 */
	private boolean fullReload = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The folder must be passed as a serializable extra; its id, name and image drive
		// everything below.
		bookmarkFolder = (BookmarkFolderCount) getIntent().getSerializableExtra(EXTRA_DATA);
		setupToolbar(toolbar, view -> finish());
		toolbar.setTitle(bookmarkFolder.getName());
		collapsingToolbarLayout.setTitle(bookmarkFolder.getName());
		colorizeToolbarOverflowButton(toolbar, ContextCompat.getColor(mContext, R.color.white));
		list.setItemAnimator(new DefaultItemAnimator());
		list.setLayoutManager(new LinearLayoutManager(mContext));

		presenter = new BookmarkItemPresenter(mContext);
		presenter.attachView(this);
		// The verse list arrives asynchronously through onLoadQuranAyahList.
		presenter.loadDataQuranAyahByFolderId(bookmarkFolder.getId());

		try {
			// The enter transition waits for the cover image; both Glide callbacks start it, so it
			// resumes whether the image loads or fails.
			supportPostponeEnterTransition();

			// Gives imageIV the same transition name the launching screen used, so the
			// shared-element animation can match them; with no extras, requireNonNull throws and
			// the catch below skips the image setup.
			String transitionName = Objects.requireNonNull(getIntent().getExtras()).getString(BookmarkItemActivity.EXTRA_TRANSITION);

			imageIV.setTransitionName(transitionName);
			GlideApp.with(mContext).load(bookmarkFolder.getImage()).centerCrop().listener(new RequestListener<Drawable>() {
				@Override
				public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
					supportStartPostponedEnterTransition();
					return false;
				}

				@Override
				public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
					supportStartPostponedEnterTransition();
					return false;
				}
			}).into(imageIV);
		} catch (Exception e) {
		}
	}

	@Override
	protected int getResourceLayout() {
		return R.layout.activity_bookmark_item;
	}

	/**
	 * Registered as a field initializer so the launcher exists before the activity starts, as the
	 * Activity Result API requires.
	 */
	ActivityResultLauncher<Intent> backgroundResultLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> {
				// Only a result code equal to GET_BACKGROUND with data is accepted; the chosen
				// image path is shown, stored on the folder and saved through
				// updateBookmarkFolder.
				if (result.getResultCode() == GET_BACKGROUND && result.getData() != null) {
					String path = result.getData().getStringExtra("image");
					try {
						GlideApp.with(mContext).load(path).centerCrop().into(imageIV);
					} catch (Exception e) {

					}
					bookmarkFolder.setImage(path);
					updateBookmarkFolder();
				}
			}
	);

	@Override
	protected void onDestroy() {
		// Posts a single insert event no matter how many verses were added, and none if no insert
		// succeeded.
		if (insertCount > 0) {
			EventBus.getDefault().post(new BookmarkActionEvent("insert"));
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.bookmark_item_menu, menu);
		// Lets icons appear beside the overflow menu entries.
		if (menu instanceof MenuBuilder) {
			MenuBuilder m = (MenuBuilder) menu;
			m.setOptionalIconsVisible(true);
		}
		for (int i = 0; i < menu.size(); i++) {
			Drawable drawable = menu.getItem(i).getIcon();
			if (drawable != null) {
				// mutate gives this item its own drawable state, so the color filter does not tint
				// other users of the same icon resource.
				drawable.mutate();
				drawable.setColorFilter(Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary), PorterDuff.Mode.SRC_ATOP);
			}
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.addAyat) {
			addAyah(null);
			return true;
		} else if (id == R.id.rename) {
			BookmarkRenameDialog dialog = BookmarkRenameDialog.newInstance(bookmarkFolder.getName());
			dialog.setListener(newName -> {
				bookmarkFolder.setName(newName);
				toolbar.setTitle(bookmarkFolder.getName());
				collapsingToolbarLayout.setTitle(bookmarkFolder.getName());
				updateBookmarkFolder();
			});
			dialog.show(getBaseFragmentManager(), "BookmarkRenameDialog");
			return true;
		} else if (id == R.id.ubahCover) {
			Intent intent = new Intent(mContext, BackgroundActivity.class);
			backgroundResultLauncher.launch(intent);

			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Copies id, image and name from the BookmarkFolderCount into a BookmarkFolder entity, the
	 * type the presenter saves; used after both a rename and a cover change.
	 */
	private void updateBookmarkFolder() {
		BookmarkFolder folder = new BookmarkFolder();
		folder.setId(bookmarkFolder.getId());
		folder.setImage(bookmarkFolder.getImage());
		folder.setName(bookmarkFolder.getName());

		presenter.updateBookmarkFolder(folder);
	}

	@Override
	public void onLoadQuranAyahList(List<QuranAyahBookmarkItem> quranAyahList) {
		// Groups the flat list by surah with a map from surah number to group index. Example:
		// verses from surahs 2, 1, 2 give maps {2→0, 1→1} and two groups, surah 2 holding two
		// verses and surah 1 holding one.
		if (fullReload) {
			quranAyahBookmarkItemList.clear();
			Map<Integer, Integer> maps = new HashMap<>();
			for (QuranAyahBookmarkItem a : quranAyahList) {
				if (maps.containsKey(a.getSurah())) {
					quranAyahBookmarkItemList.get(maps.get(a.getSurah())).getItems().add(a);
				} else {
					maps.put(a.getSurah(), quranAyahBookmarkItemList.size());
					BookmarkItemList bookmarkItemList = new BookmarkItemList(a.getSurah(), a.getSurah() + ". " + a.getSurah_name(), "");
					bookmarkItemList.getItems().add(a);
					quranAyahBookmarkItemList.add(bookmarkItemList);
				}
			}
			// Subtitles are set after grouping, when each group's final size is known.
			for (BookmarkItemList b : quranAyahBookmarkItemList) {
				b.setSubtitle(getString(R.string.contains_ayat, b.getItems().size()));
			}
			bookmarkItemAdapter = new BookmarkItemAdapter(quranAyahBookmarkItemList);

			bookmarkItemAdapter.setItemClickListener(this);
			list.setAdapter(bookmarkItemAdapter);
			// The action bar subtitle and the header text both show the total verse count, not the
			// number of groups.
			getSupportActionBar().setSubtitle(getString(R.string.contains_ayat, quranAyahList.size()));
			descTV.setText(getString(R.string.contains_ayat, quranAyahList.size()));
		} else {
			// Skips this one reload after a local delete and re-arms full reloads for later calls.
			fullReload = true;
		}
	}


	@Override
	public void onSuccessInsertOrReplaceBookmarkItem() {
		System.out.println("POST EVENT BOOKMARK ITEM == " );
		// Only counts the insert; the count is consumed in onDestroy.
		insertCount++;
	}

	public void addAyah(View v) {
		SearchQuranAyahPageDialog.newInstance(3).show(getBaseFragmentManager(), "SearchQuranAyahPageDialog");
	}

	@Override
	public void onErrorInsertOrReplaceBookmarkItem(String msg) {

	}

	@Subscribe
	public void onFeedbackOnYesEvent(FeedbackOnYesEvent event) {
		// Reacts only to the delete confirmation keyed with HAPUS_ITEM; other keys only close the
		// footer.
		if (event.getKey() == HAPUS_ITEM) {
			fullReload = false;
			// Relies on selectedPosition and selectedChild still holding the tapped verse, so
			// hideSubmenu must run after this block.
			BookmarkItemList ayahBookmarkItemList = quranAyahBookmarkItemList.get(selectedPosition);
			ayahBookmarkItemList.getItems().remove(selectedChild);
			// A group that still has verses is refreshed; an emptied group is removed, which
			// shifts later group positions down by one.
			if (ayahBookmarkItemList.getItems().size() > 0) {
				ayahBookmarkItemList.setSubtitle(getString(R.string.contains_ayat, ayahBookmarkItemList.getItems().size()));
				bookmarkItemAdapter.notifyItemChanged(selectedPosition);
			} else {
				quranAyahBookmarkItemList.remove(selectedPosition);
				bookmarkItemAdapter.notifyItemRemoved(selectedPosition);
			}
			// Deletes by the bookmark item id (getId), not by the verse id used in isAyahExist.
			List<String> ids = List.of("" + selectedItem.getId());
			presenter.deleteByListID(ids);
			// Recounts the total by summing group sizes, since the list was edited locally rather
			// than reloaded.
			int ayahCount = 0;
			for (BookmarkItemList b : quranAyahBookmarkItemList) {
				ayahCount += b.getItems().size();
			}
			descTV.setText(getString(R.string.contains_ayat, ayahCount));
		}
		hideSubmenu();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Register and unregister are paired in onStart/onStop, so events posted while the screen
		// is stopped are not received here.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	@Override
	public void onBackPressed() {
		// A first back press only closes the verse footer; the next one leaves with the
		// shared-element return transition.
		if (contentFooter.getVisibility() == View.VISIBLE) {
			hideSubmenu();
		} else {
			finishAfterTransition();
			super.onBackPressed();
		}
	}

	@Subscribe
	public void onEventSearchQuranGoto(QuranGotoEvent event) {
		if (event != null) {
			// Duplicate check compares the event's verse id with getId_ayah of every loaded verse;
			// a match shows a toast instead of inserting.
			if (!isAyahExist(event.getAyahId())) {
				presenter.insertOrReplaceBookmarkItem(new BookmarkItem(bookmarkFolder.getId(), event.getAyahId(), new Date().getTime()));
			} else {
				showToast(getString(R.string.ayat_already_added_to_bookmark));
			}
		}
	}

	/**
	 * Linear scan over all groups and their verses; breaks out of both loops on the first match
	 * and returns false for an empty list.
	 */
	private boolean isAyahExist(int id) {
		boolean result = false;
		for (BookmarkItemList q : quranAyahBookmarkItemList) {
			for (QuranAyahBookmarkItem q1 : q.getItems()) {
				if (q1.getId_ayah() == id) {
					result = true;
					break;
				}
			}
			if (result) break;
		}
		return result;
	}

	@Override
	public void onChildItemClick(View v, int pos, int childPos) {
		// pos selects the surah group and childPos the verse inside it.
		selectedItem = quranAyahBookmarkItemList.get(pos).getItems().get(childPos);
		selectedPosition = pos;
		selectedChild = childPos;
		showSubmenu();
	}

	@OnClick(R.id.contentFooter)
	void hideSubmenu() {
		btnAdd.setVisibility(View.VISIBLE);
		contentFooter.setVisibility(View.GONE);
		selectedItem = null;
		selectedPosition = -1;
		selectedChild = -1;
	}

	void showSubmenu() {
		btnAdd.setVisibility(View.GONE);
		contentFooter.setVisibility(View.VISIBLE);
		// The footer label is built from the selected verse, so showSubmenu needs selectedItem set
		// first.
		txtFooterSurah.setText(getString(R.string.surah_ayat, selectedItem.getSurah(), selectedItem.getSurah_name(), selectedItem.getAyah()));
	}

	@OnClick(R.id.txtGoTo)
	public void goToAyat() {
		Intent intent = new Intent(this, QuranFontBaseActivity.class);
		intent.putExtra("extra_surah", selectedItem.getSurah());
		intent.putExtra("extra_ayah", selectedItem.getAyah());
		startActivity(intent);
		hideSubmenu();
	}

	@OnClick(R.id.txtShareAyah)
	public void shareAyah(View view) {
		if (selectedItem != null) {
			// Builds a QuranAyah from the bookmark row's verse fields plus the surah name, the
			// type the sharing screen receives as extra_ayah.
			QuranAyah ayah = new QuranAyah(selectedItem.getId_ayah(),
					selectedItem.getSurah(),
					selectedItem.getAyah(),
					selectedItem.getArabic(),
					selectedItem.getLatin(),
					selectedItem.getTranslate(),
					selectedItem.getPage(),
					selectedItem.getJuz());
			ayah.setSurah_name(selectedItem.getSurah_name());
			// Disables the tapped view for 2000 ms; the Timer runs on its own thread, so
			// re-enabling is posted to the UI thread and the timer is cancelled after its single
			// run.
			view.setEnabled(false);
			Timer buttonTimer = new Timer();
			buttonTimer.schedule(new TimerTask() {
				public void run() {
					runOnUiThread(() -> view.setEnabled(true));
					buttonTimer.cancel();
				}
			}, 2000);
			Intent intent = new Intent(getApplicationContext(), InvitationContentActivity.class);
			intent.putExtra("extra_ayah", ayah);
			startActivity(intent);
			hideSubmenu();
		}
	}

	@OnClick(R.id.txtCopyAyah)
	public void copyAyah() {
		if (selectedItem != null) {
			// Same conversion as in shareAyah, here passed to Utils.copyAyat with the presenter's
			// apiService.
			QuranAyah ayah = new QuranAyah(selectedItem.getId_ayah(),
					selectedItem.getSurah(),
					selectedItem.getAyah(),
					selectedItem.getArabic(),
					selectedItem.getLatin(),
					selectedItem.getTranslate(),
					selectedItem.getPage(),
					selectedItem.getJuz());
			ayah.setSurah_name(selectedItem.getSurah_name());
			Utils.copyAyat(this, presenter.apiService, ayah);
			showToast(getString(R.string.copy_ayat_success_message, ayah.getSurah(), ayah.getSurah_name(), ayah.getAyah()));
			hideSubmenu();
		}
	}

	/**
	 * Asks for confirmation with a YesNoDialog keyed HAPUS_ITEM; the removal itself happens in
	 * onFeedbackOnYesEvent when that key comes back.
	 */
	@OnClick(R.id.txtRemoveBookmark)
	public void removeAyahFromBookmark() {
		//dialog verifikasi hapus
		YesNoDialog.newInstance(HAPUS_ITEM, "0",
				getString(R.string.confirm_remove_from_bookmark, selectedItem.getSurah(), selectedItem.getSurah_name(), selectedItem.getAyah())
		).show(getBaseFragmentManager(), "YesNoDialog");
	}
}
