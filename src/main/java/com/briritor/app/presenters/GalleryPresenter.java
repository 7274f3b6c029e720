/*
 * Fetches gallery data (editor picks, filtered lists, the user's own items and categories) and
 * posts a gallery request, reporting each outcome to the attached ThemeView. Every call runs on
 * the io scheduler, delivers on the main thread and adds its subscription to cdisposable, which
 * detachView clears before it drops the view. Each observer keeps the last emitted value and
 * passes it to the view in onComplete, so a stream that completes without emitting yields null.
 * Failures go to a separate failed callback for each kind of call, and only postGallery looks
 * inside the error, and only for HTTP status 410.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Gallery;
import com.briritor.app.data.GalleryCategory;
import com.briritor.app.data.network.GalleryCategoryResponse;
import com.briritor.app.data.network.GalleryResponse;
import com.briritor.app.data.network.StatusResponse;
import com.briritor.app.data.network.request.GalleryRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.theme.ThemeView;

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

public class GalleryPresenter extends BasePresenter implements BasePresenterView<ThemeView> {

    /**
     * Public, and set only by attachView; after detachView it is null.
     */
    public ThemeView view;
    private final Context context;
    private final CompositeDisposable cdisposable;

    public GalleryPresenter(Context context) {
        super(context);
        this.context = context;
        this.cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(ThemeView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.cdisposable.clear();
        this.view = null;
    }

    public void getEditorGalleries(int start, int limit) {
        // start and limit are passed to the API unchanged, and the last argument is a fixed 1.
        this.cdisposable.add(this.apiService.getEditorGallery("Bearer "+ UserPreference.getUserToken(this.context), start, limit, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GalleryResponse>() {
                    private List<Gallery> response;
                    @Override
                    public void onNext(GalleryResponse response) {
                        // Unwraps the list from the GalleryResponse envelope, so the view receives
                        // only the galleries.
                        this.response = response.getGalleryList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getGalleries: %s", e.getMessage() );
                        view.onGetEditorGalleriesFailed();
                    }

                    @Override
                    public void onComplete() {
                        view.onGetEditorGalleries(this.response);
                    }
                }));
    }

    public void getGalleries(String category,String sort, String price, String type, int start, int limit) {
        // The filter strings and paging values go to the API unchanged; results and failures use
        // the same view callbacks as getGalleriesUser.
        this.cdisposable.add(this.apiService.getGallery("Bearer "+ UserPreference.getUserToken(this.context), category,  sort,  price,  type,  start,  limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GalleryResponse>() {
                    private List<Gallery> response;
                    @Override
                    public void onNext(GalleryResponse response) {
                        this.response = response.getGalleryList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getGalleries: %s", e.getMessage() );
                        view.onGetGalleriesFailed();
                    }

                    @Override
                    public void onComplete() {
                        view.onGetGalleries(this.response);
                    }
                }));
    }

    public void getGalleriesUser(String sort, String price, String type, int start, int limit) {
        this.cdisposable.add(this.apiService.getGalleryUser("Bearer "+ UserPreference.getUserToken(this.context), sort,  price,  type,  start,  limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Gallery>>() {
                    private List<Gallery> response;
                    @Override
                    public void onNext(List<Gallery> response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getGalleries: %s", e.getMessage() );
                        view.onGetGalleriesFailed();
                    }

                    @Override
                    public void onComplete() {
                        // Set all paid = true
                        if (this.response != null && !this.response.isEmpty()){
                            for (Gallery gallery: this.response) {
                                gallery.setPaid(true);
                            }
                        }
                        view.onGetGalleries(this.response);
                    }
                }));
    }

    public void getGalleryCategory() {
        this.cdisposable.add(this.apiService.getGalleryCategory("Bearer "+ UserPreference.getUserToken(this.context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GalleryCategoryResponse>() {
                    private List<GalleryCategory> response;
                    @Override
                    public void onNext(GalleryCategoryResponse response) {
                        // The category list is taken out of the GalleryCategoryResponse envelope.
                        this.response = response.getCategoryList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getGalleries: %s", e.getMessage() );
                        view.onGetGalleryCategoryFailed();
                    }

                    @Override
                    public void onComplete() {
                        view.onGetGalleryCategory(this.response);
                    }
                }));
    }

    /**
     * apply is not sent to the API; on success it is handed back to the view unchanged, together
     * with the request's id and token.
     */
    public void postGallery(GalleryRequest request, boolean apply) {
        this.cdisposable.add(this.apiService.postGallery("Bearer "+ UserPreference.getUserToken(this.context), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Gallery>() {
                    private Gallery response;
                    @Override
                    public void onNext(Gallery response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stays null unless the error is an HTTP 410 whose body parses to a
                        // StatusResponse that holds an error response; every other failure reaches
                        // the view with a null message.
                        String message = null;
                        if(e instanceof HttpException){
                            HttpException httpError = (HttpException) e;
                            switch(httpError.code()){
                                case 410:
                                    // The raw error body is read as text and parsed with Gson into
                                    // a StatusResponse.
                                    ResponseBody body = httpError.response().errorBody();
                                    try {
                                        Type type = new TypeToken<StatusResponse>(){}.getType();
                                        StatusResponse errorResponse = new Gson().fromJson(body.string(), type);
                                        if (errorResponse != null && errorResponse.getErrorResponse() != null) {
                                            message = errorResponse.getErrorResponse().getMessage();
                                        }
                                    } catch (IOException e1) {
                                        // If reading the body fails, message stays null and the
                                        // failure is still reported below.
                                        e1.printStackTrace();
                                    }
                                    break;
                            }
                        }
                        // Passes the request's id so the view can match the failure to the item it
                        // tried to post.
                        view.onPostGalleryFailed(request.getId(), message);
                    }

                    @Override
                    public void onComplete() {
                        // The success callback is built entirely from the request and the apply
                        // flag; the Gallery returned by the API is stored in the observer but not
                        // passed on.
                        view.onPostGallery(request.getId(), apply, request.getToken());
                    }
                }));
    }


}
