/*
 * Lists the Quran image sets stored in preferences and lets a signed-in user start, pause, resume
 * or delete each one through a bound DownloadQuranService. onStart binds the service, and
 * proceedDownload does nothing until the connection callback has set mService. Progress arrives as
 * QuranDownloadProgressEvent on the EventBus and is written into the entry at posSelected.
 * typeSelected and posSelected are set by proceedDownload and shared with the progress handler,
 * the delete confirmation and DeleteTask. Anonymous users see a login dialog first, and a
 * successful login or registration calls proceedDownload again with the remembered selection.
 */
package com.briritor.app.views.setting;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.briritor.app.R;
import com.briritor.app.base.AsyncTaskExecutorService;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Profile;
import com.briritor.app.data.QuranDownload;
import com.briritor.app.data.bus.AuthenticationEvent;
import com.briritor.app.data.bus.FeedbackOnYesEvent;
import com.briritor.app.data.bus.QuranDownloadProgressEvent;
import com.briritor.app.data.bus.UpdateMenuEvent;
import com.briritor.app.data.network.UpdateMapping;
import com.briritor.app.data.network.request.LoginRequest;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.UpdateMappingPresenter;
import com.briritor.app.service.DownloadQuranService;
import com.briritor.app.views.adapters.SettingDownloadQuranAdapter;
import com.briritor.app.views.dialogs.LoadingDeleteDialog;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.dialogs.LoginDialog;
import com.briritor.app.views.dialogs.YesNoDialog;
import com.briritor.app.views.profile.ProfileView;
import com.briritor.app.views.quran_image.UpdateMappingView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class SettingDownloadQuranActivity extends BaseActivity implements SettingDownloadQuranAdapter.ItemClickListener,
		ProfileView  ,  UpdateMappingView  , LoginDialog.OnLoginListener {

	/**
	 * Key given to YesNoDialog for the delete confirmation; onFeedbackOnYesEvent compares the
	 * event key with it to decide whether to delete.
	 */
	public static int HAPUS_DATA = 62;
	@BindView(R.id.mRecycler) RecyclerView mRecycler;
	@BindView(R.id.mToolbar) Toolbar toolbar;

	@BindView(R.id.lnContent) RelativeLayout lnContent;

	private String typeSelected;
	private SettingDownloadQuranAdapter adapter;
	private DialogFragment dialogDelete;

	private UpdateMappingPresenter presenter;
	private LoginDialog loginDialog;
	private DownloadQuranService mService;

	/**
	 * bound follows the live connection, while bindRequested records that bindService returned
	 * true, which is what onDestroy checks before unbinding.
	 */
	private boolean bound = false;
	private boolean bindRequested = false;
	/**
	 * isBind is set when the tapped entry differs from typeSelected; while it is true,
	 * onEventDownload skips refreshing the row, and it decides whether downloadContent runs on a
	 * new thread.
	 */
	private boolean isBind = false;
	/**
	 * Toggled by repeated taps on the same entry: the first tap cancels, the next one resumes.
	 */
	private boolean isPause = false;
	/**
	 * Set while DeleteTask runs so that item taps are ignored.
	 */
	private boolean isdelete = false;
	private static final String TAG = "QuranDownload";
	private List<QuranDownload> list;
	/**
	 * posSelected indexes both list and the adapter; page and totalPage hold the last progress
	 * values, and selectedPosition keeps the tapped row across a login.
	 */
	private int posSelected, page, totalPage,selectedPosition;
	private QuranDownload selectedQuran = null;

	/**
	 * mService is only set once onServiceConnected has run; until then proceedDownload does
	 * nothing.
	 */
	private ServiceConnection sConn = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			// The cast holds only for a binder returned by DownloadQuranService in this process.
			DownloadQuranService.DownloadQuranBinder binder = (DownloadQuranService.DownloadQuranBinder) service;
			mService = binder.getService();
			bound = true;
		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
			// Only bound is cleared here; mService keeps its last reference.
			bound = false;
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here and unregistered in onDestroy, so events are still received while the
		// activity is stopped.
		EventBus.getDefault().register(this);

		setupToolbar(toolbar, view -> finish());
		setTitle(R.string.download_quran);
		initRecyclerViewList(mRecycler);
		presenter = new UpdateMappingPresenter(this);
		presenter.attachView(this);
		// The reply arrives in onGetContents, which fills in each entry's base URL.
		presenter.getContentUrl();

		list = QuranImagePreference.getQuranDownload(this);
		for (int i = 0; i < list.size(); i++) {
			QuranDownload q = list.get(i);
			// The stored total is replaced by the count ContentUtils returns for the entry's
			// status.
			int total = ContentUtils.getTotalFileContent(this, q.getStatus());
			q.setTotalPage(total);
			list.set(i, q);
		}

		Log.i(TAG, "onEventDownload: create item list "+new Gson().toJson(list));
		adapter = new SettingDownloadQuranAdapter(list);
		mRecycler.setAdapter(adapter);
		adapter.setClickListener(this);

		setupLogin(this);
	}

	@Override
	protected void onDestroy() {
		presenter.detachView();
		EventBus.getDefault().unregister(this);
		// Unbind whenever a binding was made, even if it never connected.
		if (bindRequested) {
			unbindService(sConn);
			bindRequested = false;
			bound = false;
		}

		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onStart() {
		super.onStart();
		Intent service = new Intent(this, DownloadQuranService.class);
		// bindRequested is set only when bindService returns true; BIND_AUTO_CREATE creates the
		// service if it is not running.
		if (bindService(service, sConn, BIND_AUTO_CREATE))
			bindRequested = true;
	}

	/**
	 * Applies an event to the entry at posSelected, so every event counts toward the most recently
	 * started download.
	 */
	@Subscribe
	public void onEventDownload(QuranDownloadProgressEvent event) {
		QuranDownload q = list.get(posSelected);
		boolean isProgress = event.getType().equalsIgnoreCase("progress");

		if (isProgress) {
			page = event.getPage();
			totalPage = event.getTotalPage();
			q.setPage(page);
			q.setTotalPage(totalPage);
			q.setStatus(typeSelected);

			// selesai is false only at page 605; then the row is shown as no longer downloading
			// and UpdateMenuEvent is posted. For example, page 300 keeps the row in the
			// downloading state.
			boolean selesai = page != 605;
			boolean isDownloading = true;

			if (!selesai) {
				isDownloading = false;
				EventBus.getDefault().post(new UpdateMenuEvent(typeSelected));
			}

			Log.i(TAG, "onEventDownload: before refresh item "+new Gson().toJson(q));

			if (!isBind) {
				adapter.refreshItem(posSelected, q, isDownloading);
				adapter.notifyDataSetChanged();
			}
		} else {
			// Any type other than progress shows the row as stopped but keeps the reported page,
			// which proceedDownload uses as the starting page on the next tap.
			Log.i(TAG, "onEventDownload: else eve progress");
			q.setPage(event.getPage());
			q.setStatus(typeSelected);
			q.setTotalPage(event.getTotalPage());
			Log.i(TAG, "onEventDownload: before refresh item "+new Gson().toJson(q));
			adapter.refreshItem(posSelected, q, false);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onItemClick(View view, int position) {
		// The selection is stored before the login check so that loadLoginData and
		// onLoginAfterRegister can continue with the same item.
		selectedQuran = adapter.getItem(position);

		Timber.d("selectedQuran: "+ new Gson().toJson(selectedQuran));

		selectedPosition = position;
		if (UserPreference.isAnonym(this)) {
			if (loginDialog == null) {
				loginDialog = new LoginDialog();
				loginDialog.setListener(this);
			}
			loginDialog.show(getBaseFragmentManager(), LoginDialog.class.getCanonicalName());
		} else {
			// Taps are ignored until DeleteTask finishes.
			if (isdelete)
				return;

			proceedDownload(selectedQuran, position);
		}
	}

	/**
	 * Drops the last space-separated word from a status ending in DARK, so "X DARK" becomes "X"
	 * and "X" stays as it is.
	 */
	private String getQuranType(String status){
		if(status.endsWith("DARK"))
			return status.substring(0, status.lastIndexOf(" "));

		return status;
	}

	/**
	 * Chooses, for the tapped entry, between pause, resume, starting a download, confirming a
	 * delete, and cancelling the running download.
	 */
	private void proceedDownload(QuranDownload data, int position){
		if (mService == null)
			return;
		if (Utils.isNetworkAvailable(mContext)) {
			if (!mService.isRunning()) {
				// Same entry as the last one: the first tap sets isPause, cancels and returns; the
				// next tap calls stopDownload(true) and continues into the download code below.
				if (typeSelected != null && typeSelected.equalsIgnoreCase(data.getStatus())) {
					isBind = false;
					if (!isPause) {
						isPause = true;
						mService.cancelDownload();
						adapter.stopDownload(false);
						return;
					}else {
						adapter.stopDownload(true);
					}
				} else {
					isBind = true;
				}
				totalPage = data.getTotalPage();

				// An entry at page 604 or higher counts as complete, so the tap asks to delete it
				// instead of downloading.
				if (data.getPage() >= 604) {
					QuranDownload q = data;
					dialogDelete = YesNoDialog.newInstance(HAPUS_DATA, "0",
							this.getString(R.string.confirm_delete_quran, q.getStatus()));

					dialogDelete.show(getBaseFragmentManager(), "YesNoDialog");
				} else {
					String title = Utils.sanitizeLogTitle(String.format("DOWNLOAD_QURAN_%s", data.getStatus()));
					FirebaseAnalytics.getInstance(this).logEvent(title, null);

					isPause = false;
					// Page 0 means nothing has been saved yet, so downloading starts at 1; an
					// entry at page 120 resumes at 120.
					int currentPage = data.getPage() != 0 ? data.getPage() : 1;

					boolean useDark = data.getStatus().endsWith("DARK");
					String quranType = getQuranType(data.getStatus());

					Timber.d("BASE_URL: %s", data.getBaseUrl());

					// Resuming the same entry runs the service calls on a new thread; a different
					// entry calls the service directly on this thread after clearing isBind.
					if (!isBind) {
						new Thread(() -> {
							isBind = false;
							mService.enableDownload(currentPage);
							mService.downloadContent(data.getBaseUrl(), currentPage, quranType, useDark,
									data.getTotalPage());
						}).start();
					} else {
						isBind = false;
						mService.enableDownload(currentPage);
						mService.downloadContent(data.getBaseUrl(), currentPage, quranType, useDark,
								data.getTotalPage());
					}
				}

				// Recorded after both the delete and download branches, so the confirmation
				// handler and DeleteTask act on this entry.
				typeSelected = data.getStatus();
				posSelected = position;
			} else {
				// While the service is running, any tap cancels the download, whichever row was
				// tapped.
				mService.cancelDownload();
				adapter.stopDownload(false);
			}
		} else {
			showToast(getString(R.string.error_display_content_no_internet));
		}
	}

	@Subscribe
	public void onFeedbackOnYesEvent(FeedbackOnYesEvent event) {

		// dialogDelete is dismissed for every key, which assumes a confirmation was shown earlier
		// from proceedDownload.
		dialogDelete.dismiss();

		if (event.getKey() == HAPUS_DATA) {
			Log.i(TAG, "onFeedbackOnYesEvent: masuk feedback 2");
			String title = Utils.sanitizeLogTitle(String.format("REMOVE_QURAN_%s", typeSelected));
			FirebaseAnalytics.getInstance(this).logEvent(title, null);

			// Set before the task starts; onPostExecute clears it.
			isdelete = true;
			new DeleteTask().execute();
		} else {
			// Any other key puts the row at posSelected back into its non-downloading state.
			Log.i(TAG, "onFeedbackOnYesEvent: masuk feedback 1");
			adapter.refreshItem(posSelected, adapter.getItem(posSelected), false);
			adapter.notifyDataSetChanged();
		}

	}

	/**
	 * Deletes the image and mapping files of the typeSelected entry on a background executor, then
	 * resets its row and its saved page.
	 */
	private class DeleteTask extends AsyncTaskExecutorService<Void, Void, Integer> {

		private LoadingDeleteDialog loadingDeleteDialog;
		private boolean useDark;
		private String quranType;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loadingDeleteDialog =
					new LoadingDeleteDialog(SettingDownloadQuranActivity.this, getString(R.string.loading_delete));
			loadingDeleteDialog.showDialog();
			// Computed in onPreExecute, on the main thread, so the background loop does not read
			// typeSelected.
			useDark = typeSelected.endsWith("DARK");
			// Files are named as DownloadQuranService saves them: by the type without " DARK".
			quranType = getQuranType(typeSelected);
		}

		@Override
		protected Integer doInBackground(Void params) {
			int currentPage = page;
			// Walks from page 604 down to 1, so after the loop currentPage is always 1, and that
			// is the value returned.
			for (int i = 604; i >= 1; i--) {
				currentPage = i;
				File file = new File(ContentUtils.getContentFileName(mContext, quranType, useDark, i));
				File fileXML = new File(ContentUtils.getMappingFileName(mContext, quranType, i, ""));
				// delete() results are ignored, so pages with no file are simply skipped.
				file.delete();
				fileXML.delete();

				// Types with hafidz mode also have a _5block mapping file for each page.
				if (ContentUtils.hasHafidzMode(quranType)) {
					File fileXML5Blok = new File(ContentUtils.getMappingFileName(mContext, quranType, i, "_5block"));
					fileXML5Blok.delete();
				}
			}

			// Media-scanner broadcasts are sent only for the files of currentPage, which is page
			// 1.
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(new File(ContentUtils.getContentFileName(mContext, quranType, useDark, currentPage)))));
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(new File(ContentUtils.getMappingFileName(mContext, quranType, currentPage, "")))));

			if (ContentUtils.hasHafidzMode(quranType)) {
				sendBroadcast(new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(ContentUtils.getMappingFileName(mContext, quranType, currentPage, "_5block")))));
			}

			return currentPage;
		}

		@Override
		protected void onPostExecute(Integer currentPage) {

			loadingDeleteDialog.hideDialog();
			isdelete = false;

			// The row is reset to the returned page with a zero total.
			QuranDownload q = new QuranDownload();
			q.setPage(currentPage);
			q.setTotalPage(0);
			q.setStatus(typeSelected);

			adapter.deleteItem(posSelected, q, false);
			adapter.notifyDataSetChanged();

			// currentPage is 1 here, so the saved entry for typeSelected is always overwritten.
			if (currentPage <= 604) {
				savePref(currentPage);
			}
				EventBus.getDefault().post(new UpdateMenuEvent(typeSelected));
			}
	}

	@Override
	public void onAuthGoogleSuccess(Profile user) {
		loadLoginData(user);
	}

	@Override
	public void onAuthGoogleFailed(String message) {
		showToastLong(getString(R.string.error_login_google));
	}

	@Override
	public void dismissProgress() {

	}

	@Override
	public void showProgress() {

	}

	@Override
	public void onRegisterSuccess(Profile user) {

	}

	@Override
	public void onRegisterFailed(String message) {

	}

	@Override
	public void onLoginSuccess(Profile user) {
		// loadingDialog is created in onLoginEmail, which runs before this callback.
		loadingDialog.hideDialog();
		loadLoginData(user);
	}

	@Override
	public void onLoginFailed(String message) {
		loadingDialog.hideDialog();
		showToastLong(message);
	}

	/**
	 * Used by both email and Google login: stores the profile, posts a sign-in event, then retries
	 * the download for the item tapped before the login dialog.
	 */
	private void loadLoginData(Profile profile) {
		setDataLogin(profile, false);
		EventBus.getDefault().post(new AuthenticationEvent(AuthenticationEvent.SIGNIN, profile));
		proceedDownload(selectedQuran, selectedPosition);
	}

	@Override
	public void onAuthAnonymSuccess(Profile user) {

	}

	@Override
	public void onAuthAnonymFailed(String message) {

	}

	@Override
	public void onForgotPassSuccess(String message) {

	}

	@Override
	public void onForgotPassFailed(String message) {

	}

	@Override
	public void onGetProfileSuccess(Profile user) {

	}

	@Override
	public void onSuccessUpdate(Profile version) {

	}

	@Override
	public void onFailedUpdate() {

	}

	/**
	 * Matches each mapping to a list entry whose type code, taken from the status without the DARK
	 * suffix, equals the mapping's type ignoring case, copies its base URL, then saves the list.
	 * An empty reply changes nothing.
	 */
	@Override
	public void onGetContents(List<UpdateMapping> message) {
		if (message.size() > 0) {
			for (UpdateMapping mapping : message) {

				for(int j = 0; j< list.size(); j++){
					String quranType = list.get(j).getStatus();

					if(quranType.endsWith("DARK"))
						quranType = quranType.substring(0, quranType.lastIndexOf(" "));

					if(ContentUtils.getQuranTypeCode(quranType).equalsIgnoreCase(mapping.getQuranType())){
						list.get(j).setBaseUrl(mapping.getBaseUrl());
					    // Only the first matching entry gets each mapping's URL.
					    break;
					}
				}

			}

			Timber.d("onGetContents: update URL " + new Gson().toJson(list));
			QuranImagePreference.saveQuranDownload(this, list);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onUpdateMappingSuccess(UpdateMapping message) {

	}

	@Override
	public void onUpdateContentSuccess(UpdateMapping message) {

	}

	@Override
	public void onUpdateFailed(String message) {

	}

	@Override
	public void onFailed(String message) {
		showToastLong( getString(R.string.error_connection));
	}

	@Override
	public void onConnectionFailed() {

	}

	@Override
	public void onLoginEmail(LoginRequest request) {
		// The dialog stays open until onLoginSuccess or onLoginFailed hides it.
		loadingDialog = new LoadingDialog(this, getString(R.string.sending));
		loadingDialog.showDialog();
		loginPresenter.authLogin(request);
	}

	@Override
	public void onLoginGoogle() {
		loginGoogle();
	}

	@Override
	public void onLoginLater() {

	}

	@Override
	public void onLoginAfterRegister() {
		proceedDownload(selectedQuran, selectedPosition);
	}

	/**
	 * Reloads the saved list, replaces the entry whose status equals typeSelected ignoring case
	 * with a new one holding page and a zero total, and saves the list again. With no match, the
	 * list is saved unchanged.
	 */
	private void savePref(int page){
		// Nothing is saved if no entry has been selected yet.
		if(typeSelected != null){
			QuranDownload q = new QuranDownload();
			q.setPage(page);
			q.setTotalPage(0);
			q.setStatus(typeSelected);

			List<QuranDownload> listData= QuranImagePreference.getQuranDownload(this);
			List<QuranDownload> aList = new ArrayList<>();

			for (int i = 0; i< listData.size(); i++){
				if(listData.get(i).getStatus().equalsIgnoreCase(typeSelected)){
					Log.i(TAG, "savePref: SAVE PAGE "+q.getPage());
					listData.set(i, q);
					aList.addAll(listData);
					break;
				}
			}

			QuranImagePreference.saveQuranDownload(this, listData);
		}
	}

	@Override
	protected int getResourceLayout() {
		return R.layout.activity_list;
	}
}
