/*
 * Fetches the dzikir menu from the API, stores and deletes dzikir rows in the local repository,
 * and streams the stored dzikir of one type to the attached DzikirView. API and delete work runs
 * on the io scheduler, with results delivered on the main thread. The menu subscription lives in
 * the presenter's own cdisposable, which detachView clears along with the view; the list query
 * instead observes LiveData tied to the context's lifecycle. attachView must come before any call,
 * since the callbacks use the view directly.
 */
package com.briritor.app.presenters;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.DzikirMenu;
import com.briritor.app.data.database.Dzikir;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.dzikir.DzikirView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class DzikirPresenter extends BasePresenter implements BasePresenterView<com.briritor.app.views.dzikir.DzikirView> {

    private DzikirView view;
    private final Context context;
    /**
     * Owned by this presenter and separate from the inherited disposable; only getDzikirMenu adds
     * to it, and detachView clears it.
     */
    private final CompositeDisposable cdisposable;

    public DzikirPresenter(Context context) {
        super(context);
        this.context = context;
        cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(DzikirView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        cdisposable.clear();
        this.view = null;
    }

    public void getDzikirMenu() {
        // The menu request sends the bearer token plus an empty string, 0 and 20 as fixed
        // arguments.
        this.cdisposable.add(this.apiService.getZikirMenu("Bearer "+ UserPreference.getUserToken(this.context), "", 0, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<DzikirMenu>>() {

                    private List<DzikirMenu> response;

                    @Override
                    public void onNext(List<DzikirMenu> response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and shown as a toast. The view keeps whatever it
                        // already showed.
                        Timber.i("getDzikirMenu: %s", e.getMessage() );
                        Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // Receives null if the stream completes without emitting anything.
                        view.onGetDzikirMenu(this.response);
                    }
                }));
    }


    /**
     * Blocks the caller until the io insert ends; blockingAwait rethrows an insert error, which
     * the catch turns into false.
     */
    public boolean insertDzikir(List<Dzikir> list) {
        try{
            this.getDzikirRepository().insertMany(list)
                    .subscribeOn(Schedulers.io())
                    .blockingAwait();
            Timber.d("dzikir insert success: %s", list.size());
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public void getDzikirList(String type) {
        try {
            // The context must be a LifecycleOwner such as an activity, or the cast throws and the
            // catch shows it as a toast. The observer follows that lifecycle rather than
            // cdisposable, and each call adds one more observer. Every change to the stored rows
            // of this type calls onGetDzikir again.
            this.getDzikirRepository().getDzikirList(type).observe((LifecycleOwner) context, new Observer<List<Dzikir>>() {
                @Override
                public void onChanged(List<Dzikir> dzikirs) {
                    view.onGetDzikir(dzikirs);
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The delete goes only by type; filename plays no part in it and is returned to the view on
     * success so the view knows which entry was removed.
     */
    public void deleteDzikir(String type, String filename) {
        try{
            this.getDzikirRepository().deleteByType(type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        view.onDeleteSuccess(filename);
                    }, t -> {
                        view.onDeleteFailed();
                    });
        }catch (Exception e){
            // Covers failures while setting up the chain, while errors from the delete itself
            // reach the second lambda; both paths end in onDeleteFailed.
            e.printStackTrace();
            view.onDeleteFailed();
        }
    }
}
