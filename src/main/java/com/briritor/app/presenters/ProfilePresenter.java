/*
 * Serves a profile screen through ProfileDataView. Each public method starts one request on the io
 * scheduler and stores what onNext emits. Most of them report the stored value to the view on the
 * main thread from onComplete, and report failures from onError. Several requests overwrite shared
 * fields such as profile, so a later result replaces an earlier one. updateProfPic and
 * updateProfile also save through UserPreference and post a ProfileUpdateEvent on the default
 * EventBus for other subscribers. attachView must precede any request; detachView clears all
 * pending subscriptions and drops the view.
 */
package com.briritor.app.presenters;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.BadgeProfile;
import com.briritor.app.data.DonationProvider;
import com.briritor.app.data.Profile;
import com.briritor.app.data.ReferralProfile;
import com.briritor.app.data.bus.ProfileUpdateEvent;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.network.DoaResponse;
import com.briritor.app.data.network.ErrorResponse;
import com.briritor.app.data.network.ProfileActivities;
import com.briritor.app.data.network.ReadQuran;
import com.briritor.app.data.network.StatisticReading;
import com.briritor.app.data.network.StatusResponse;
import com.briritor.app.data.network.request.AppreciateRequest;
import com.briritor.app.data.network.request.DoaFavoriteRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.NetworkHelper;
import com.briritor.app.views.ProfileDataView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

import timber.log.Timber;

public class ProfilePresenter extends BasePresenter implements BasePresenterView<ProfileDataView> {
    private final CompositeDisposable cdisposable;
    private final Context context;
    /**
     * Built once in the constructor, so a token saved later is not seen by requests that use this
     * field; the doa methods read the token from UserPreference on every call instead.
     */
    private final String token;
    /**
     * Null until attachView and again after detachView; every view callback here dereferences it.
     */
    private ProfileDataView views;
    /**
     * Shared by updateAliasing, postAppreciate, updateProfPic, updateProfile and getProfile, each
     * of which overwrites it from onNext.
     */
    private Profile profile;
    /**
     * Kept across calls; getStatisticReading forwards it only when it is non-null.
     */
    private StatisticReading statisticReading;
    /**
     * Like the next three lists, holds the last response of its own request (getBadge,
     * getReferral, getProviders, getProfileActivity) and is replaced by that request's next
     * onNext.
     */
    private List<BadgeProfile> responseBadge;
    private List<ReferralProfile> responseReferral;
    private List<DonationProvider> responseProvider;
    private List<ProfileActivities> responseActivities;
    private List<ReadQuran> readQuranList;

    public ProfilePresenter(Context context) {
        super(context);
        this.context = context;
        cdisposable = new CompositeDisposable();
        // Prefixes the saved token with the Bearer scheme, e.g. a saved token "t1" becomes "Bearer
        // t1"; a %s of a String reads the same in any locale.
        token = String.format(new Locale("in", "ID"), "Bearer %s", UserPreference.getUserToken(context));
    }

    @Override
    public void attachView(ProfileDataView view) {
        views = view;
    }

    @Override
    public void detachView() {
        // clear() disposes every pending request but, unlike dispose(), lets requests be added
        // again after a later attachView.
        cdisposable.clear();
        views = null;
    }

    /**
     * position is only carried through to the view callbacks so the caller can match a result to
     * the graph item that asked for it; dateStart and dateEnd go to the service unchanged.
     */
    public void getActivitiesByDate(String id, final int position, String dateStart, String dateEnd) {
        // The signed-in user is addressed as "me", compared ignoring case: with a stored id
        // "Ab12", both "ab12" and "AB12" become "me", and any other id is sent as given.
        String userId = UserPreference.getUserId(context).equalsIgnoreCase(id) ? "me" : id;
        cdisposable.add(apiService.getStatisticReadingGraph(token, userId, dateStart, dateEnd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<ReadQuran>>() {
                    private List<ReadQuran> result;

                    @Override
                    public void onNext(List<ReadQuran> response) {
                        // Each graph request keeps its own result.
                        result = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // NetworkHelper turns the throwable into an ErrorResponse, and only its
                        // message reaches the view for that position.
                        ErrorResponse errorResponse = NetworkHelper.getErrorResponse(e);
                        String error = errorResponse.getMessage();
                        Log.d("budi, error", String.valueOf(e.getMessage()));
                        views.onFailedReadQuran(position, error);
                    }

                    @Override
                    public void onComplete() {
                        // result may be null if the stream completed without an item.
                        views.onLoadReadQuran(position, result);
                    }
                }));
    }

    /**
     * Sends the requested flag together with the stored user id rather than "me".
     */
    public void updateAliasing(final boolean isAliasing) {
        cdisposable.add(apiService.postProfileAliasing(token, isAliasing, UserPreference.getUserId(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Profile>() {
                    @Override
                    public void onNext(Profile response) {
                        System.out.println("RESPONSE ALIASING : " + response.getName());
                        profile = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onFailedUpdate();
                    }

                    @Override
                    public void onComplete() {
                        // The view receives the locally stored profile with the requested flag
                        // set, not the server response that onNext kept in profile.
                        Profile data = UserPreference.getUserProfile(context);
                        data.setAliasing(isAliasing);
                        views.onSuccessUpdate(data);
                    }
                }));
    }

    /**
     * id is passed to the service unchanged, without the own-id-to-"me" mapping that
     * getActivitiesByDate applies.
     */
    public void getProfileActivity(String id, int start, int limit) {
        cdisposable.add(apiService.getProfileActivity(token, id, start, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<ProfileActivities>>() {

                    @Override
                    public void onNext(List<ProfileActivities> response) {
                        responseActivities = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reach the view as the raw exception message, not through
                        // NetworkHelper.
                        views.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        views.onProfileActivities(responseActivities);
                    }
                }));
    }

    public void getBadge(String userId) {
        cdisposable.add(apiService.getListBadge(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<BadgeProfile>>() {

                    @Override
                    public void onNext(List<BadgeProfile> response) {
                        responseBadge = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Delivers the field, so a completion without an item repeats the list
                        // from an earlier call.
                        views.onLoadBadge(responseBadge);
                    }
                }));
    }

    /**
     * The server's reply only updates the shared profile field; the view hears from this request
     * only when it fails.
     */
    public void postAppreciate(String id, AppreciateRequest appreciateRequest) {
        cdisposable.add(apiService.postAppreciate(token, id, appreciateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Profile>() {

                    @Override
                    public void onNext(Profile response) {
                        profile = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Shows progress when the upload starts; on success it saves the returned profile, posts a
     * ProfileUpdateEvent built from it and passes it to the view.
     */
    public void updateProfPic(MultipartBody.Part file) {
        cdisposable.add(apiService.updatePic(token, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Profile>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        views.onShowProgress();
                    }

                    @Override
                    public void onNext(Profile profileResponse) {
                        profile = profileResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onFailedUpdate();
                    }

                    @Override
                    public void onComplete() {
                        // A completion that left profile null is reported to the view as a failed
                        // update.
                        if (profile != null) {
                            UserPreference.saveUserProfile(context, profile);
                            // The last argument is true here and in every other post except
                            // updateProfile's onError, which posts false.
                            ProfileUpdateEvent event = new ProfileUpdateEvent(profile.getName(), profile.getBio(), profile.getPhoto(), true);
                            EventBus.getDefault().post(event);
                            views.onSuccessUpdate(profile);
                        } else {
                            views.onFailedUpdate();
                        }
                    }
                }));
    }

    /**
     * Updates optimistically: ProfileUpdateEvent listeners see the new name and bio at once, the
     * stored values if the request fails, and the saved server result on completion; the view
     * itself is never called. The service takes bio before name.
     */
    public void updateProfile(String name, String bio) {
        cdisposable.add(apiService.updateProfile(token, "me", bio, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Profile>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        Profile profileOld = UserPreference.getUserProfile(context);
                        // This request does not change the photo, so the stored one is sent
                        // alongside the new text.
                        EventBus.getDefault().post(new ProfileUpdateEvent(name, bio, profileOld.getPhoto(), true));
                    }

                    @Override
                    public void onNext(Profile profileResponse) {
                        profile = profileResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reverts listeners to the stored name, bio and photo, which are still the
                        // old ones because saving happens only in onComplete.
                        Profile profileOld = UserPreference.getUserProfile(context);
                        EventBus.getDefault().post(new ProfileUpdateEvent(profileOld.getName(), profileOld.getBio(), profileOld.getPhoto(), false));
                    }

                    @Override
                    public void onComplete() {
                        if (profile != null) {
                            // Saves only when a profile arrived; otherwise the stored profile
                            // stays as it was.
                            UserPreference.saveUserProfile(context, profile);
                        }

                        // Reloads from UserPreference so the event matches what is stored; if no
                        // profile came back, listeners receive the previously stored values.
                        profile = UserPreference.getUserProfile(context);
                        EventBus.getDefault().post(new ProfileUpdateEvent(profile.getName(), profile.getBio(), profile.getPhoto(), true));
                    }
                }));
    }

    /**
     * The id "me", in any case, means the signed-in user, and only that profile is saved locally.
     */
    public void getProfile(final String id) {
        cdisposable.add(apiService.getProfile(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Profile>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        views.onShowProgress();
                    }

                    @Override
                    public void onNext(Profile profileResponse) {
                        profile = profileResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorResponse errorResponse = NetworkHelper.getErrorResponse(e);
                        String error = errorResponse.getMessage();
                        views.onGetProfileFailed(error);
                    }

                    @Override
                    public void onComplete() {
                        // Both branches notify the view the same way; the only difference is that
                        // another user's profile is never written to UserPreference.
                        if (id.equalsIgnoreCase("me")) {
                            if (profile != null) {
                                UserPreference.saveUserProfile(context, profile);
                            }
                            views.onGetProfileSuccess(profile);
                        } else {
                            views.onGetProfileSuccess(profile);
                        }
                    }
                }));
    }

    /**
     * id and period go to the service unchanged; failures are only logged, so the view gets no
     * callback when this request fails.
     */
    public void getStatisticReading(String id, String period) {
        cdisposable.add(apiService.getStatisticReading(token, id, period)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<StatisticReading>() {

                    @Override
                    public void onNext(StatisticReading response) {
                        statisticReading = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                        Log.d("budi, error", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        // Because statisticReading is a field, a completion without an item
                        // forwards the value from an earlier call, or nothing if there was none.
                        if (statisticReading != null)
                            views.onGetStatisticReading(statisticReading);
                    }
                }));
    }

    /**
     * Like getProviders, it sends only the token, with no user id.
     */
    public void getReferral() {
        cdisposable.add(apiService.getProfileReferral(token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new DisposableObserver<List<ReferralProfile>>() {

                    @Override
                    public void onNext(List<ReferralProfile> response) {
                        responseReferral = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        views.onLoadReferral(responseReferral);
                    }
                }));
    }

    /**
     * Each response replaces responseProvider before onComplete hands it to the view.
     */
    public void getProviders() {
        cdisposable.add(apiService.getProfileProviders(token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new DisposableObserver<List<DonationProvider>>() {

                    @Override
                    public void onNext(List<DonationProvider> response) {
                        responseProvider = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        views.onLoadProvider(responseProvider);
                    }
                }));

    }

    /**
     * Reads the token from UserPreference at call time instead of using the token field, as the
     * other doa methods do too.
     */
    public void postDoaReport(String id) {
        cdisposable.add(apiService.postDoaReport("Bearer " + UserPreference.getUserToken(context), id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new DisposableObserver<DoaAminPostResponse>() {
                    private DoaAminPostResponse response;

                    @Override
                    public void onNext(DoaAminPostResponse doaAminPostResponse) {
                        response = doaAminPostResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For HTTP errors, the body is parsed as JSON into a StatusResponse to get
                        // the server's message.
                        if (e instanceof HttpException) {
                            ResponseBody errorBody = ((HttpException) e).response().errorBody();
                            StatusResponse errorResponse = null;
                            try {
                                Type type = new TypeToken<StatusResponse>() {
                                }.getType();
                                // string() consumes the body, so it can be read only once.
                                errorResponse = new Gson().fromJson(errorBody.string(), type);
                            } catch (IOException | RuntimeException ex) {
                                ex.printStackTrace();
                            }
                            // Falls back to the exception's own message when the body held no
                            // error object, e.g. an empty or non-JSON body.
                            views.onReportFailed(errorResponse != null && errorResponse.getErrorResponse() != null
                                    ? errorResponse.getErrorResponse().getMessage() : e.getMessage());
                        } else {
                            views.onReportFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        views.onReportDoa();
                    }
                }));
    }

    public void postDoaAmin(String id) {
        cdisposable.add(apiService.postDoaAmin("Bearer " + UserPreference.getUserToken(context), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DoaAminPostResponse>() {
                    private DoaAminPostResponse response;

                    @Override
                    public void onNext(DoaAminPostResponse doaAminPostResponse) {
                        response = doaAminPostResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message comes from NetworkHelper, as in postDoaFavorite and
                        // getProfile.
                        ErrorResponse errorResponse = NetworkHelper.getErrorResponse(e);
                        String error = errorResponse.getMessage();
                        views.onFailedDoaAmin(error);
                    }

                    @Override
                    public void onComplete() {
                        views.onPostDoaAmin(response);
                    }
                }));
    }

    /**
     * start and limit are passed to the service after id, in that order.
     */
    public void getDoaActivities(int start, int limit, String id) {
        cdisposable.add(apiService.getDoaListByUser("Bearer " + UserPreference.getUserToken(context), id, start, limit).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new DisposableObserver<DoaResponse>() {
                    private DoaResponse response;

                    @Override
                    public void onNext(DoaResponse doaResponse) {
                        response = doaResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onDoaFailed();
                        Timber.i("getDoa: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // The view receives only the list inside the DoaResponse, not the wrapper.
                        views.onGetDoa(response.getDoaList());
                    }
                }));
    }

    public void postDoaFavorite(String id, final boolean isFavorite) {
        // The flag is sent as the body of a DoaFavoriteRequest.
        cdisposable.add(apiService.postDoaFavorite("Bearer " + UserPreference.getUserToken(context), id, new DoaFavoriteRequest(isFavorite))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DoaAminPostResponse>() {
                    private DoaAminPostResponse response;

                    @Override
                    public void onNext(DoaAminPostResponse doaAminPostResponse) {
                        response = doaAminPostResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorResponse errorResponse = NetworkHelper.getErrorResponse(e);
                        String error = errorResponse.getMessage();
                        views.onFailedDoaFavorite(error);
                    }

                    @Override
                    public void onComplete() {
                        // isFavorite is passed back with the response so the view can apply the
                        // state it requested.
                        views.onPostDoaFavorite(response, isFavorite);
                    }
                }));
    }
}
