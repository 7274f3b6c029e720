/*
 * Sends group approval and join requests for the signed-in user and reports each outcome to the
 * attached GroupApprovalView on the main thread. Each request reads the token from UserPreference
 * at call time, keeps the Groups value from onNext and passes it on in onComplete. On an HTTP
 * error the error body is parsed as a StatusResponse to get the server's message, falling back to
 * the exception text. Other errors are reported with code 200. detachView disposes pending
 * requests before dropping the view.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Groups;
import com.briritor.app.data.network.StatusResponse;
import com.briritor.app.data.network.request.GroupApprovalRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.group.GroupApprovalView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class GroupApprovalPresenter extends BasePresenter implements BasePresenterView<GroupApprovalView> {

    private GroupApprovalView view;

    private final Context context;
    /**
     * Cleared in detachView, so these observers never run against a null view.
     */
    private final CompositeDisposable cdisposable;

    private Groups groupResponse;

    public GroupApprovalPresenter(Context context) {
        super(context);

        this.context = context;
        this.cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(GroupApprovalView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        cdisposable.clear();
        this.view = null;
    }

    /**
     * id is echoed to onApproveFailed so the view knows which item failed. onApproveSuccess
     * receives the request's confirm flag together with the group.
     */
    public void postGroupApprove(String id, GroupApprovalRequest request) {
        cdisposable.add(apiService.postGroupApproval("Bearer " + UserPreference.getUserToken(context), id, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableObserver<Groups>() {
                private Groups group;

                @Override
                public void onNext(Groups response) {
                    group = response;
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof HttpException) {
                        HttpException exception = (HttpException) e;
                        // The error body is read once with string(), which consumes it.
                        ResponseBody body = exception.response().errorBody();
                        Gson gson = new Gson();
                        StatusResponse errorResponse = null;
                        try {
                            Type type = new TypeToken<StatusResponse>() {}.getType();
                            errorResponse = gson.fromJson(body.string(), type);
                        } catch (IOException er) {
                            er.printStackTrace();
                        }
                        // Example: an HTTP 403 whose body yields an error message "Not allowed"
                        // reports (403, "Not allowed", id). If the body yields no error object,
                        // the exception text is used.
                        String message = errorResponse != null && errorResponse.getErrorResponse() != null
                                ? errorResponse.getErrorResponse().getMessage() : e.getMessage();
                        view.onApproveFailed(exception.code(), message, id);
                    }else {
                        // Errors without an HTTP response, such as connection failures, carry no
                        // status and are reported with code 200.
                        view.onApproveFailed(200, e.getMessage(), id);
                    }
                }

                @Override
                public void onComplete() {
                    view.onApproveSuccess(request.isConfirm(), group);
                }
            }));
    }

    /**
     * Same error handling as postGroupApprove, but the failure callback carries no id.
     */
    public void postGroupJoin(String id) {
        cdisposable.add(apiService.postGroupJoin("Bearer " + UserPreference.getUserToken(context), id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableObserver<Groups>() {
                private Groups group;

                @Override
                public void onNext(Groups response) {
                    group = response;
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof HttpException) {
                        HttpException exception = (HttpException) e;
                        ResponseBody body = exception.response().errorBody();
                        Gson gson = new Gson();
                        StatusResponse errorResponse = null;
                        try {
                            Type type = new TypeToken<StatusResponse>() {}.getType();
                            errorResponse = gson.fromJson(body.string(), type);
                        } catch (IOException er) {
                            er.printStackTrace();
                        }
                        String message = errorResponse != null && errorResponse.getErrorResponse() != null
                                ? errorResponse.getErrorResponse().getMessage() : e.getMessage();
                        view.onJoinFailed(exception.code(), message);
                    }else {
                        view.onJoinFailed(200, e.getMessage());
                    }
                }

                @Override
                public void onComplete() {
                    view.onJoinSuccess(group);
                }
            }));
    }
}
