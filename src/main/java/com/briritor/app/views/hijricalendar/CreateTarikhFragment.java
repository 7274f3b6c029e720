/*
 * Full-height bottom-sheet form that submits a new tarikh entry (title, description and Hijri
 * month) through CalendarTarikhPresenter. The fragment attaches itself as the presenter's view in
 * onCreate and detaches in onDestroy; onCreateView fills the month spinner and preselects the
 * month from the arguments. submitListener checks the inputs, shows a loading dialog, disables the
 * publish button and sends the request. The outcome arrives through onPostTarikhSuccess, which
 * posts ReloadTarikhEvent, or through onPostTarikhFailed, and dismissProgress hides the loading
 * dialog and re-enables the button. Several TarikhView callbacks are empty here.
 */
package com.briritor.app.views.hijricalendar;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.briritor.app.R;
import com.briritor.app.base.BaseBottomSheetDialog;
import com.briritor.app.data.Tarikh;
import com.briritor.app.data.bus.ReloadTarikhEvent;
import com.briritor.app.data.network.request.TarikhRequest;
import com.briritor.app.presenters.CalendarTarikhPresenter;
import com.briritor.app.views.dialogs.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class CreateTarikhFragment extends BaseBottomSheetDialog implements TarikhView  {
    private static final String MONTH = "month";

    @BindView(R.id.spinnerMonth)
    Spinner mSpinner;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.edtDesc)
    EditText edtDesc;
    @BindView(R.id.btnPublish)
    Button btnPublish;

    /**
     * Zero-based index into months_hijri; it becomes a 1-based month only when the request is
     * built.
     */
    private int monthSelected = 0;
    private CalendarTarikhPresenter presenter;
    private LoadingDialog loadingDialog;

    public static CreateTarikhFragment newInstance(int month) {
       Bundle bundle = new Bundle();
       bundle.putInt(MONTH, month);
       CreateTarikhFragment fragment = new CreateTarikhFragment();
       fragment.setArguments(bundle);
       return fragment;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_create_tarikh;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is read without a null check, so the fragment must be created through
        // newInstance.
        monthSelected = getArguments().getInt(MONTH);
        presenter= new CalendarTarikhPresenter(getActivity());
        presenter.attachView(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here pairs with attachView in onCreate, so the presenter stops calling back
        // once the fragment is destroyed.
        presenter.detachView();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The bottom sheet's container exists only once the dialog is shown, so the height is
        // adjusted in the show listener.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                setupFullHeight(d);
            }
        });

        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        String[] months = mContext.getResources().getStringArray(R.array.months_hijri);
        ArrayAdapter adapter =
            new ArrayAdapter(mContext, R.layout.item_spinner, months); //selected item will look like a spinner set from XML
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        mSpinner.setAdapter(adapter);
        mSpinner.setSelection(monthSelected);
        return v;
    }

    @Override
    public void showProgress() {
    }

    /**
     * loadingDialog is created in submitListener, so this callback relies on a submit having
     * happened first.
     */
    @Override
    public void dismissProgress() {
        loadingDialog.hideDialog();
        btnPublish.setEnabled(true);
    }

    @Override
    public void onLoadDAta(Tarikh data) {

    }

    @Override
    public void onLoadFailed(String message) {

    }

    @Override
    public void onPostTarikhSuccess(String message) {
        showToastLong(getString(R.string.success_sending_data));
        // The calendar reloads the month's tarikh, which now holds this one.
        EventBus.getDefault().post(new ReloadTarikhEvent());
        getDialog().dismiss();
    }

    @Override
    public void onPostTarikhFailed(String message) {
        showToastLong(message);
        // On failure the message is shown and the sheet closes, so the typed title and description
        // are not kept.
        getDialog().dismiss();
    }

    @Override
    public void onLikeUnlike(final Tarikh data) {

    }

    @Override
    public void onFailedLikeUnlike(final String message) {

    }

    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        // design_bottom_sheet is the container that the material BottomSheetDialog wraps its
        // content in.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            // The container is set to the full display height in pixels, and the expanded state
            // opens it fully rather than at peek height.
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * getContext is cast to Activity, so the fragment must be hosted directly by an activity.
     */
    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }


    @OnItemSelected(R.id.spinnerMonth)
    void spinnerMonthListener(Spinner spinner, int position) {
        monthSelected = position;
    }

    @OnClick(R.id.imgClose)
    void closeListener(){
        getDialog().dismiss();
    }

    @OnClick(R.id.btnPublish)
    void submitListener(){
        String title = edtTitle.getText().toString();
        String description = edtDesc.getText().toString();
        // Only empty text is rejected, so whitespace passes; description is checked first, so with
        // both fields empty only its message appears.
        if (description.length() == 0) {
            showToast("deksripsi harus diisi");
            return;
        }
        if (title.length() == 0) {
            showToast("title harus diisi");
            return;
        }
        TarikhRequest request = new TarikhRequest();
        request.setTitle(title);
        request.setDesc(description);
        System.out.println("MONTH SELECTED = " + monthSelected);
        // The server month is 1-based: the first spinner entry, position 0, is sent as month 1.
        request.setMonth(monthSelected + 1);
        loadingDialog = new LoadingDialog(getActivity(), getString(R.string.sending));
        loadingDialog.showDialog();
        presenter.submitTarikh(request);
        // The button stays disabled until dismissProgress re-enables it, which blocks duplicate
        // submissions while the request is running.
        btnPublish.setEnabled(false);
    }

}
