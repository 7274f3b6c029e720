/*
 * Leaves or confirms a partnership through the apiService and disposable container inherited from
 * BasePresenter, and reports the outcome to the attached PartnershipView. Both requests run on the
 * io scheduler, deliver on the main thread, and report success only if onNext produced a value
 * before completion. Errors always reach the view as onFailure(null).
 */
package com.briritor.app.presenters;

import android.content.Context;
import android.util.Log;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.network.PartnershipResponse;
import com.briritor.app.data.network.Result;
import com.briritor.app.data.network.request.PartnershipRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.partnership.PartnershipView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class PartnershipPresenter extends BasePresenter implements BasePresenterView<PartnershipView> {

	private final Context context;
	private PartnershipView views;
	/**
	 * Written by confirmPartnership's observer and passed to the view on success.
	 */
	private PartnershipResponse response;

	public PartnershipPresenter(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public void attachView(PartnershipView view) {
		views = view;
	}

	@Override
	public void detachView() {
		// Clears the inherited container so pending requests stop before the view is released.
		disposable.clear();
		views = null;
	}

	public void exitPartnership() {
		disposable.add(apiService.exitSponsor("Bearer " + UserPreference.getUserToken(context))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<Result>() {
					// Kept inside the observer, separate from the presenter's PartnershipResponse
					// field.
					private Result response;

					@Override
					public void onNext(Result response) {
						this.response = response;
					}

					@Override
					public void onError(Throwable e) {
						views.onFailure(null);
					}

					@Override
					public void onComplete() {
						// A completion with no emitted Result is reported as failure; on success
						// the view gets null rather than the Result.
						if (response != null) {
							views.onSuccess(null);
						} else
							views.onFailure(null);
					}
				}));
	}

	public void confirmPartnership(PartnershipRequest request) {
		disposable.add(apiService.confirmPartnership("Bearer " + UserPreference.getUserToken(context), request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<PartnershipResponse>() {
					@Override
					public void onNext(PartnershipResponse response) {
						PartnershipPresenter.this.response = response;
					}

					@Override
					public void onError(Throwable e) {
						// Log.d rejects a null message
						Log.d("PARTNER PRESENT", String.valueOf(e.getMessage()));
						views.onFailure(null);
					}

					@Override
					public void onComplete() {
						if (response != null)
							views.onSuccess(response);
						else
							views.onFailure(null);
					}
				}));
	}
}
