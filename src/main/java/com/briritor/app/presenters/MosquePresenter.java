/*
 * Searches mosques and groups and submits register, claim, report and recommend actions, with
 * results sent to the attached MosqueView. The bearer token is built once in the constructor and
 * reused for every request, so a token changed later in UserPreference is not seen by an existing
 * presenter. Calls that return a raw Response treat status 200 as the only success and report any
 * other code as a failure with a null message. recommendMosque broadcasts its outcome on the
 * default EventBus instead of calling the view.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Groups;
import com.briritor.app.data.Mosque;
import com.briritor.app.data.bus.MosqueRecommendationEvent;
import com.briritor.app.data.network.request.RegisterMosqueRequest;
import com.briritor.app.data.network.request.ReportMosqueRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.mosque.MosqueView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public class MosquePresenter extends BasePresenter implements BasePresenterView<MosqueView> {

	private final String token;
	private final CompositeDisposable cDisposable;
	private MosqueView views;
	/**
	 * Holds the latest search result from getListMosque; only that method writes it.
	 */
	private List<Mosque> response;

	public MosquePresenter(Context context) {
		super(context);
		cDisposable = new CompositeDisposable();
		// Snapshot of the stored token taken when the presenter is created.
		token = "Bearer " + UserPreference.getUserToken(context);
	}

	@Override
	public void attachView(MosqueView view) {
		this.views = view;
	}

	@Override
	public void detachView() {
		// Clearing first keeps pending observers from calling into the view after it is released.
		cDisposable.clear();
		views = null;
	}

	public void getListMosque(double lat, double lng, String keyword) {
		cDisposable.add(apiService.getListMosque(token, lat, lng, keyword)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<List<Mosque>>() {
					@Override
					public void onNext(List<Mosque> response) {
						MosquePresenter.this.response = response;
					}

					@Override
					public void onError(Throwable e) {
						String message = e.getMessage();
						views.onSearchFailed(message);
					}

					@Override
					public void onComplete() {
						views.onSearch(response);
					}
				}));
	}

	public void getListMosqueRecommendation(double lat, double lng) {
		// Passes a fixed 20 as the fourth argument along with the coordinates.
		cDisposable.add(apiService.getListMosqueRecommendation(token, lat, lng, 20)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<List<Mosque>>() {
					// Kept per call, so a recommendation load does not overwrite the search result
					// field.
					List<Mosque> recommendation = null;

					@Override
					public void onNext(List<Mosque> response) {
						recommendation = response;
					}

					@Override
					public void onError(Throwable e) {
						String message = e.getMessage();
						views.onRecommendationFailed(message);
					}

					@Override
					public void onComplete() {
						views.onRecommendationSuccess(recommendation);
					}
				})
		);
	}

	public void registerMosque(RegisterMosqueRequest request) {
		cDisposable.add(apiService.registerMosque(token, request)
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
						String message = e.getMessage();
						views.onRegisterFailed(message);
					}

					@Override
					public void onComplete() {
						// Only exactly 200 counts as success: a 201 or 204 reply goes to
						// onRegisterFailed(null).
						if (response.code() == 200)
							views.onRegisterSuccess("success");
						else
							views.onRegisterFailed(null);
					}
				})
		);
	}

	/**
	 * Sends the form fields as a multipart map together with one image part for the mosque with
	 * the given id.
	 */
	public void claimMosque(String idMosque, Map<String, RequestBody> body, MultipartBody.Part image) {
		cDisposable.add(apiService.claimMosque(token, idMosque, body, image)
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
						String message = e.getMessage();
						views.onClaimFailed(message);
					}

					@Override
					public void onComplete() {
						// Same 200-only rule as registerMosque.
						if (response.code() == 200)
							views.onClaimSuccess("success");
						else
							views.onClaimFailed(null);
					}
				})
		);
	}

	public void reportMosque(String idMosque, ReportMosqueRequest body) {
		cDisposable.add(apiService.reportMosque(token, idMosque, body)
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
						String message = e.getMessage();
						views.onReportFailed(message);
					}

					@Override
					public void onComplete() {
						// Same 200-only rule as registerMosque.
						if (response.code() == 200)
							views.onReportSuccess("success");
						else
							views.onReportFailed(null);
					}
				})
		);
	}

	/**
	 * mosqueId is final so both callbacks can put it into the event and identify which mosque the
	 * result belongs to.
	 */
	public void recommendMosque(final String mosqueId) {
		cDisposable.add(
				apiService.recommendMosque(token, mosqueId)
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
								// A transport failure is broadcast as an unsuccessful
								// recommendation.
								EventBus.getDefault().post(new MosqueRecommendationEvent(mosqueId, false));
							}

							@Override
							public void onComplete() {
								// Success is true only for status 200; for example, a 404 reply
								// posts the event with false.
								EventBus.getDefault().post(new MosqueRecommendationEvent(mosqueId, response.code() == 200));
							}
						})
		);
	}

	/**
	 * Pages through groups with skip and limit; hasPlace is forwarded unchanged as a string.
	 */
	public void loadGroups(int skip, int limit, String hasPlace) {
		cDisposable.add(apiService.getGroups(token, skip, limit, hasPlace)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<List<Groups>>() {
					private List<Groups> groupsResponse;

					@Override
					public void onNext(List<Groups> response) {
						Timber.d("emma" + response.size());
						groupsResponse = response;
					}

					@Override
					public void onError(Throwable e) {
						String message = e.getMessage();
						views.onGroupsFailed(message);
					}

					@Override
					public void onComplete() {
						Timber.i("oncomplete group" + groupsResponse.size());
						views.onLoadGroups(groupsResponse);
					}
				})
		);
	}
}
