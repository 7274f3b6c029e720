package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.network.Result;
import com.briritor.app.data.preference.UserPreference;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Reports to the server that the user shared a piece of content. No view waits for the result.
 */
public class SharePresenter extends BasePresenter {

	private final Context context;

	public SharePresenter(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * The call is not added to the shared disposable, so another presenter's detachView does not
	 * cancel a report that is under way.
	 */
	public void share(ShareBody body) {
		apiService.postShare("Bearer " + UserPreference.getUserToken(context), body)
				.subscribeOn(Schedulers.io())
				.subscribeWith(new DisposableObserver<Result>() {
					@Override
					public void onNext(Result result) {
						Timber.d("share %s sent", body.getContentType());
					}

					@Override
					public void onError(Throwable e) {
						Timber.e(e, "share %s failed", body.getContentType());
					}

					@Override
					public void onComplete() {
					}
				});
	}
}
