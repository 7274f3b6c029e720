package com.briritor.app.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.briritor.app.data.repository.QariRepository;
import com.briritor.app.data.repository.QuranAyahRepository;
import com.briritor.app.data.repository.QuranSurahRepository;
import com.briritor.app.data.repository.QuranTafsirRepository;
import com.briritor.app.data.repository.TilawahkuRepository;

import javax.inject.Inject;

/**
 * Base for the app's dialogs. The layout is inflated with mInflater and bound in onCreateDialog,
 * so subclasses can use their bound views right after super.onCreateDialog and in onCreateView
 * before or after super.onCreateView, which returns that same view. A subclass may replace
 * mInflater in onCreate (after super.onCreate) to inflate the layout with another theme.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Inject
    QuranSurahRepository quranSurahRepository;

    @Inject
    QuranAyahRepository quranAyahRepository;

    @Inject
    QuranTafsirRepository quranTafsirRepository;

    @Inject
    TilawahkuRepository tilawahkuRepository;

    @Inject
    QariRepository qariRepository;

    /**
     * The host activity, set in onAttach.
     */
    protected Context mContext;

    protected LayoutInflater mInflater;

    private View mView;

    protected abstract int getResourceLayout();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        BaseApp.getAppComponent().inject(this);
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        inflateView();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shown as a dialog, onCreateDialog has already inflated and bound the view.
        if (mView == null) inflateView();
        View view = mView;
        mView = null;
        return view;
    }

    private void inflateView() {
        mView = mInflater.inflate(getResourceLayout(), null, false);
        ButterKnife.bind(this, mView);
    }

    /**
     * Adds the dialog even after the host has saved its state, in which case it may be lost on
     * restore.
     */
    public void showMe(FragmentManager fragmentManager, String tag) {
        fragmentManager.beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss();
    }

    protected void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    protected void showToastLong(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    public QuranSurahRepository getQuranSurahRepository() {
        return quranSurahRepository;
    }

    public QuranAyahRepository getQuranAyahRepository() {
        return quranAyahRepository;
    }

    public QuranTafsirRepository getQuranTafsirRepository() {
        return quranTafsirRepository;
    }

    public TilawahkuRepository getTilawahkuRepository() {
        return tilawahkuRepository;
    }

    public QariRepository getQariRepository() {
        return qariRepository;
    }
}
