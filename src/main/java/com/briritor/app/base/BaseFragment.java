package com.briritor.app.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.briritor.app.data.repository.QuranAyahRepository;
import com.briritor.app.data.repository.QuranSurahRepository;
import com.briritor.app.data.repository.QuranTafsirRepository;
import com.briritor.app.data.repository.TajwidRepository;
import com.briritor.app.data.repository.TilawahkuRepository;
import com.briritor.app.views.dialogs.LoadingDialog;

import javax.inject.Inject;

/**
 * Base for the app's fragments: injects the repositories, keeps the host as mContext, inflates and
 * binds the layout in onCreateView, and offers the toast, toolbar and fragment helpers of
 * BaseActivity. Subclasses supply only the layout.
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    QuranAyahRepository quranAyahRepository;

    @Inject
    QuranTafsirRepository quranTafsirRepository;

    @Inject
    QuranSurahRepository quranSurahRepository;

    @Inject
    TilawahkuRepository tilawahkuRepository;

    @Inject
    TajwidRepository tajwidRepository;

    @Inject
    Resources mResource;

    /**
     * The host activity, set in onAttach, so subclasses may use it from onCreate on.
     */
    protected Context mContext;

    protected LoadingDialog mDialog;

    protected abstract int getResourceLayout();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        BaseApp.getAppComponent().inject(this);
        mContext = context;
        mDialog = new LoadingDialog(requireActivity(), null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getResourceLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    protected void setSupportActionBar(Toolbar toolbar) {
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
    }

    protected ActionBar getSupportActionBar() {
        return ((AppCompatActivity) requireActivity()).getSupportActionBar();
    }

    /**
     * Replaces the content of a container of the host activity and puts the change on the back
     * stack under tag, so Back returns to the previous fragment.
     */
    protected void replaceFragment(@IdRes int idContainer, Fragment fragment, String tag) {
        getParentFragmentManager().beginTransaction()
                .replace(idContainer, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    protected void initRecyclerViewList(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    protected void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    protected void showToastLong(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    public QuranAyahRepository getQuranAyahRepository() {
        return quranAyahRepository;
    }

    public QuranTafsirRepository getQuranTafsirRepository() {
        return quranTafsirRepository;
    }

    public QuranSurahRepository getQuranSurahRepository() {
        return quranSurahRepository;
    }

    public TajwidRepository getTajwidRepository() {
        return tajwidRepository;
    }
}
