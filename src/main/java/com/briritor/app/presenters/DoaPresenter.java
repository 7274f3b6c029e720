/*
 * Drives the Doa screens by turning view requests into authenticated API calls and routing each
 * result or error back to an attached DoaView. Every public method follows one pattern. It builds
 * a bearer header from the saved user token, runs the apiService call on the RxJava io scheduler
 * and delivers on the Android main thread. It keeps the subscription in a shared
 * CompositeDisposable. Observers store the onNext value and hand it to the view only in
 * onComplete. attachView must come before any request, and detachView disposes pending calls
 * before dropping the view.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.briritor.app.R;
import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Doa;
import com.briritor.app.data.DoaCategory;
import com.briritor.app.data.DoaTemplate;
import com.briritor.app.data.network.DoaAllowResponse;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.network.DoaAminResponse;
import com.briritor.app.data.network.DoaCategoryResponse;
import com.briritor.app.data.network.DoaResponse;
import com.briritor.app.data.network.DoaTemplateResponse;
import com.briritor.app.data.network.ErrorResponse;
import com.briritor.app.data.network.StatusResponse;
import com.briritor.app.data.network.request.DoaCreateRequest;
import com.briritor.app.data.network.request.DoaFavoriteRequest;
import com.briritor.app.data.network.request.DoaTakeRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.NetworkHelper;
import com.briritor.app.views.doa.DoaView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Implements BasePresenterView so the owner can attach and detach the DoaView; apiService is
 * inherited from BasePresenter.
 */
public class DoaPresenter extends BasePresenter implements BasePresenterView<DoaView> {

    /**
     * Target of every callback and null while detached; observers call it directly, so requests
     * should only be issued between attachView and detachView.
     */
    private DoaView view;
    private final Context context;
    /**
     * Holds every in-flight subscription so detachView can cancel them together; clear() disposes
     * them but leaves the container usable, so the presenter can be attached again and issue new
     * requests.
     */
    private final CompositeDisposable cdisposable;

    /**
     * Context is kept for reading the saved token on each call and for resolving string resources
     * in checkAllowPostDoa.
     */
    public DoaPresenter(Context context) {
        super(context);
        this.context = context;
        cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(DoaView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Clearing before nulling the view disposes pending observers first, so a request still
        // running at detach delivers no further callbacks to the view.
        cdisposable.clear();
        this.view = null;
    }

    /**
     * Fetches one page of templates filtered by keyword and category; the token is read at call
     * time, so a token saved after construction is still used.
     */
    public void getDoaTemplates(int page, int size, String keyword, String category){
        cdisposable.add(apiService.getDoaTemplates("Bearer " + UserPreference.getUserToken(context), page, size, keyword, category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DoaTemplateResponse>() {

                    // Belongs to this observer instance only, so two overlapping template requests
                    // never overwrite each other's result.
                    private List<DoaTemplate> response;

                    @Override
                    public void onNext(DoaTemplateResponse response) {
                        this.response = response.getDoaTemplateList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getDoaTemplate: " + e.getMessage());
                        // Only the throwable's message reaches the view, not the exception itself.
                        view.onGetDoaFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // The list is handed over at completion, so a stream that finishes without
                        // emitting delivers null here.
                        view.onGetDoaTemplate(this.response);
                    }
                }));
    }

    /**
     * Same flow as getDoaTemplates but for categories and without a category filter; failures go
     * to onFailedDoaCategories.
     */
    public void getDoaCategories(int page, int size, String keyword){
        cdisposable.add(apiService.getDoaCategories("Bearer " + UserPreference.getUserToken(context), page, size, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DoaCategoryResponse>() {

                    private List<DoaCategory> response;

                    @Override
                    public void onNext(DoaCategoryResponse response) {
                        this.response = response.getDoaCategoryList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getDoaTemplate: " + e.getMessage());
                        view.onFailedDoaCategories(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.onGetDoaCategories(this.response);
                    }
                }));
    }

    /**
     * Submits a new Doa and, for HTTP errors, tries to show the message from the server's error
     * body rather than the generic HTTP text.
     */
    public void postDoaCreate(DoaCreateRequest data){
        cdisposable.add(apiService.postDoaCreate("Bearer " + UserPreference.getUserToken(context), data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Doa>() {

                    private Doa response;

                    @Override
                    public void onNext(Doa response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Non-2xx responses arrive as HttpException, whose error body carries the
                        // server's JSON status; other failures, such as no connection, fall to the
                        // else branch.
                        if(e instanceof HttpException){
                            StatusResponse status = null;
                            ErrorResponse errorResponse;

                            ResponseBody body = ((HttpException) e).response().errorBody();
                            try {
                                // The TypeToken gives Gson the target type; for a non-generic
                                // class this is the same as StatusResponse.class.
                                Type type = new TypeToken<StatusResponse>(){}.getType();
                                // string() reads and consumes the OkHttp error body, which can be
                                // read only once.
                                status = new Gson().fromJson(body.string(), type);
                            } catch (IOException exception) {
                                errorResponse = new ErrorResponse();
                                errorResponse.setMessage("Terjadi kesalahan");
                                status = new StatusResponse();
                                status.setErrorResponse(errorResponse);

                                exception.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(new Throwable("post doa", exception));
                            } catch (IllegalStateException exception){
                                errorResponse = new ErrorResponse();
                                errorResponse.setMessage("Terjadi kesalahan");
                                status = new StatusResponse();
                                status.setErrorResponse(errorResponse);

                                FirebaseCrashlytics.getInstance().recordException(new Throwable("post doa", exception));
                            }

                            // status is still null when Gson parses an empty body, so the fixed
                            // message is used then; e.g. a 500 with an empty body shows that fixed
                            // text.
                            view.onPostFailed(status != null ? status.getErrorResponse().getMessage() : "Terjadi kesalahan");
                        } else {
                            // Outside HTTP errors the raw exception message is shown.
                            view.onPostFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.onPostDoa();
                    }
                }));
    }

    /**
     * Loads a page of Doa matching query within the given duration; it shares onGetDoa and
     * onDoaFailed with getTopDoa, so the view cannot tell which request answered.
     */
    public void getAllDoa(String query, int currentPage, int limit, String duration){
        cdisposable.add(apiService.getDoaList("Bearer " + UserPreference.getUserToken(context), query, currentPage, limit, duration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DoaResponse>() {

                    private DoaResponse response;

                    @Override
                    public void onNext(DoaResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onDoaFailed();
                        Timber.i("getDoa: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.onGetDoa(response.getDoaList());
                    }
                }));
    }

    /**
     * Fetches the top list, capped by limit, through the same view callbacks as getAllDoa.
     */
    public void getTopDoa(int limit){
        cdisposable.add(apiService.getTopDoaList("Bearer " + UserPreference.getUserToken(context), limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DoaResponse>() {

                    private DoaResponse response;

                    @Override
                    public void onNext(DoaResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onDoaFailed();
                        Timber.i("getDoa: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.onGetDoa(response.getDoaList());
                    }
                }));
    }

    /**
     * Loads one Doa by id and reports it through the activity callbacks rather than the list ones.
     */
    public void getDoaDetail(String id){
        cdisposable.add(apiService.getDoa("Bearer " + UserPreference.getUserToken(context), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Doa>() {

                    private Doa response;

                    @Override
                    public void onNext(Doa response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onDoaActivityFailed();
                        Timber.i("getDoa: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.onGetDoaActivity(response);
                    }
                }));
    }

    /**
     * Pages through the user list of one Doa; the api call takes id before page and size, in a
     * different order from this method's parameters.
     */
    public void getDoaAminList(int page, int size, String id){
        cdisposable.add(apiService.getDoaAminList("Bearer " + UserPreference.getUserToken(context), id, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DoaAminResponse>() {

                    private DoaAminResponse response;

                    @Override
                    public void onNext(DoaAminResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onFailedAminList(e.getMessage());
                        Timber.i("getDoa: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Only the user list is forwarded; nothing else from DoaAminResponse
                        // reaches the view.
                        view.onGetAminList(this.response.getDoaUserList());
                    }
                }));
    }

    /**
     * Sends a take request for the Doa id; success reuses onPostDoa, the same callback
     * postDoaCreate fires.
     */
    public void postDoaTake(String id, DoaTakeRequest requestBody){
        cdisposable.add(apiService.postDoaTake("Bearer " + UserPreference.getUserToken(context), id, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DoaResponse>() {
                    private DoaResponse response;

                    @Override
                    public void onNext(DoaResponse doaresponse) {
                        this.response = doaresponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error-body extraction as postDoaCreate with fewer fallbacks: only
                        // IOException is caught, and when no status is parsed the HttpException's
                        // own message is shown instead of fixed text.
                        if(e instanceof HttpException){
                            StatusResponse status = null;

                            ResponseBody body = ((HttpException) e).response().errorBody();
                            try {
                                Type statusType = new TypeToken<StatusResponse>(){}.getType();
                                status = new Gson().fromJson(body.string(), statusType);
                            } catch (IOException exception) {
                                exception.printStackTrace();
                            }

                            view.onPostFailed(status != null ? status.getErrorResponse().getMessage() : e.getMessage());
                        } else {
                            view.onPostFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.onPostDoa();
                    }
                }));
    }

    /**
     * Posts an amin for the Doa id and passes the server reply to the view; for every failure type
     * the error text comes from NetworkHelper.getErrorResponse.
     */
    public void postDoaAmin(String id){
        cdisposable.add(apiService.postDoaAmin("Bearer " + UserPreference.getUserToken(context), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DoaAminPostResponse>() {
                    private DoaAminPostResponse response;

                    @Override
                    public void onNext(DoaAminPostResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorResponse error = NetworkHelper.getErrorResponse(e);
                        String message = error.getMessage();
                        view.onFailedDoaAmin(message);
                    }

                    @Override
                    public void onComplete() {
                        view.onPostDoaAmin(response);
                    }
                }));
    }

    /**
     * Reports a Doa; results go to the report-specific callbacks, with the same error-body parsing
     * as postDoaTake.
     */
    public void postDoaReport(String id){
        cdisposable.add(apiService.postDoaReport("Bearer " + UserPreference.getUserToken(context), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DoaAminPostResponse>() {
                    private DoaAminPostResponse response;

                    @Override
                    public void onNext(DoaAminPostResponse reportResponse) {
                        this.response = reportResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof HttpException){
                            StatusResponse status = null;

                            ResponseBody body = ((HttpException) e).response().errorBody();
                            try {
                                Type statusType = new TypeToken<StatusResponse>(){}.getType();
                                status = new Gson().fromJson(body.string(), statusType);
                            } catch (IOException exception) {
                                exception.printStackTrace();
                            }

                            view.onReportFailed(status != null ? status.getErrorResponse().getMessage() : e.getMessage());
                        } else {
                            view.onReportFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.onReportDoa();
                    }
                }));
    }

    /**
     * Sets the favorite flag; isFavorite is captured by the observer and echoed in
     * onPostDoaFavorite so the view knows which state was just applied, e.g. true after
     * favouriting.
     */
    public void postDoaFavorite(String id, boolean isFavorite){
        cdisposable.add(apiService.postDoaFavorite("Bearer " + UserPreference.getUserToken(context), id, new DoaFavoriteRequest(isFavorite))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DoaAminPostResponse>() {
                    private DoaAminPostResponse response;

                    @Override
                    public void onNext(DoaAminPostResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorResponse error = NetworkHelper.getErrorResponse(e);
                        view.onFailedDoaFavorite(error.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.onPostDoaFavorite(response, isFavorite);
                    }
                }));
    }

    /**
     * Sends the new visibility flag for the Doa; the view gets a bare success signal or the raw
     * exception message.
     */
    public void updateDoaVisibility(String id, boolean visibility){
        cdisposable.add(apiService.updateDoaVisibility("Bearer " + UserPreference.getUserToken(context), id, visibility)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Doa>() {

                    private Doa response;

                    @Override
                    public void onNext(Doa response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        view.onUpdateFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        view.onUpdateDoaVisibility();
                    }
                }));
    }

    /**
     * Asks the server whether the user may post now; the view gets either onAllowPostDoa or
     * onDisallowPostDoa with a type and message.
     */
    public void checkAllowPostDoa(){
        cdisposable.add(apiService.getAllowPostDoa("Bearer " + UserPreference.getUserToken(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DoaAllowResponse>() {

                    private DoaAllowResponse response;

                    @Override
                    public void onNext(DoaAllowResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure is shown as a disallow with type "error" and
                        // a localized connection message, so the view handles refusal and failure
                        // through one callback.
                        view.onDisallowPostDoa("error", context.getString(R.string.error_connect_get_data));
                        Timber.i("getDoa: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // When refused, the server's type and message are passed through unchanged
                        // for the view to show.
                        if(response.isAllow()){
                            view.onAllowPostDoa();
                        } else {
                            view.onDisallowPostDoa(response.getType(), response.getMessage());
                        }
                    }
                }));
    }
}
