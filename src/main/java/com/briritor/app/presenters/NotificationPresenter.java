/*
 * Loads pages of notifications and deletes single notifications, reporting to the attached
 * NotificationView. getNotif shows a progress indicator before subscribing and dismisses it in
 * every callback. It also sends a feature id taken from the current partnership when that
 * partnership qualifies. deleteNotification passes an HTTP status code to the view with each
 * failure, and a view must be attached before either call.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Notification;
import com.briritor.app.data.Partner;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Partnership;
import com.briritor.app.views.notif.NotificationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class NotificationPresenter extends BasePresenter implements BasePresenterView<NotificationView> {

	private NotificationView view;
	/**
	 * Holds the page from the latest getNotif, read in onComplete.
	 */
	private List<Notification> response;
	private final CompositeDisposable cDisposable;
	private final Context context;

	public NotificationPresenter(Context context) {
		super(context);
		this.context = context;
		cDisposable = new CompositeDisposable();
	}

	@Override
	public void attachView(NotificationView view) {
		this.view = view;
	}

	@Override
	public void detachView() {
		cDisposable.clear();
		view = null;
	}

	public void getNotif(int start, int limit, String category) {
		// Runs synchronously before the request, so a view must already be attached.
		view.showProgress();
		Partner partner = Partnership.getInstance(context).getPartner();
		String featureId = "";
		// featureId stays empty unless a partner exists, is not expired and has a premium feature.
		// For example, an expired premium partner still sends "".
		if (partner != null && !partner.isExpired() && partner.getFeature().isPremium())
			featureId = partner.getId();
		cDisposable.add(apiService.getNotification("Bearer " + UserPreference.getUserToken(context), start, limit, featureId, category)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<List<Notification>>() {

					@Override
					public void onNext(List<Notification> notifications) {
						// Progress is dismissed in onNext as well as in onComplete, so the view
						// sees the call more than once per successful load.
						view.dismissProgress();
						response = notifications;
					}

					@Override
					public void onError(Throwable e) {
						view.dismissProgress();
						view.onFailed(e.getMessage());
					}

					@Override
					public void onComplete() {
						view.dismissProgress();
						view.onGetNotif(response);
					}
				})
		);
	}

	public void deleteNotification(String idNotif) {
		cDisposable.add(apiService.deleteNotification("Bearer " + UserPreference.getUserToken(context), idNotif)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<Response<ResponseBody>>() {

					private Response<ResponseBody> response;

					@Override
					public void onNext(Response<ResponseBody> response) {
						this.response = response;
					}

					@Override
					public void onError(Throwable e) {
						if (e instanceof HttpException) {
							HttpException ex = (HttpException) e;
							// HTTP failures pass the real status code, for example 404, with the
							// exception message.
							view.onDeleteNotifFailed(ex.code(), ex.getMessage());
						} else {
							// Errors without an HTTP status, such as network failures, are
							// reported with code 200 plus the exception message.
							view.onDeleteNotifFailed(200, e.getMessage());
						}
					}

					@Override
					public void onComplete() {
						if (response.code() == 200) {
							try {
								// The success payload is the raw body text; failing to read it is
								// reported as a failure with code 200.
								view.onDeleteNotifSuccess(response.body().string());
							} catch (IOException e) {
								view.onDeleteNotifFailed(200, e.getMessage());
							}
						} else {
							// A non-200 reply arriving as a value is reported with its own code
							// and a null message.
							view.onDeleteNotifFailed(response.code(), null);
						}
					}
				})
		);
	}
}
