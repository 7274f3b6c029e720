/*
 * Lets the user search a list of locations from LocationManualPresenter, refreshing it as they
 * type. The presenter is created and attached in onCreate and detached in onDestroy. View setup
 * sends an empty query, then each text change sends the current text, both with 50 as the second
 * argument. Results return through oSuccess, which swaps in a new adapter, while the progress and
 * failure callbacks do nothing. Closing this dialog also dismisses a CurrentLocationDialog if one
 * is registered under that tag.
 */
package com.briritor.app.views.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.network.LocationSearch;
import com.briritor.app.presenters.LocationManualPresenter;
import com.briritor.app.views.adapters.LocationManualAdapter;

import java.util.List;

public class LocationManualDialog extends BaseDialogFragment implements LocationManualView {

    @BindView(R.id.edit_search)
    EditText editText;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    private LocationManualPresenter presenter;

    public LocationManualDialog(){
        // DIALOG FRAGMENT
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and attached here, before any view exists, so it is ready when
        // onCreateView sends the first query.
        presenter = new LocationManualPresenter(getActivity());
        presenter.attachView(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        initRecyclerViewList(mRecycler);
        presenter.getLocation("", 50);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change to the text, including deletions, sends a new query with the full
                // current text.
                presenter.getLocation(s.toString(), 50);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_location_manual_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initRecyclerViewList(RecyclerView list){
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        list.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The cast requires a BaseActivity host. The tag must match the one CurrentLocationDialog
        // was added under, otherwise the lookup returns null and no other dialog is dismissed.
        CurrentLocationDialog currentLocationDialog = (CurrentLocationDialog) ((BaseActivity)mContext).getBaseFragmentManager().findFragmentByTag("CurrentLocationDialog");
        if(currentLocationDialog !=null){
            currentLocationDialog.dismiss();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onFailed(String message) {

    }

    @OnClick(R.id.btnClose)
    void closeListener() {
        getDialog().dismiss();
    }

    @Override
    public void oSuccess(List<LocationSearch> data) {
        // An empty result keeps the previous adapter, so a query with no matches leaves the
        // earlier rows on screen. The null check covers results that arrive after unbind has
        // cleared mRecycler.
        if(mRecycler!=null && data.size()>0){
            mRecycler.setAdapter(new LocationManualAdapter(this,data));
        }
    }
}
