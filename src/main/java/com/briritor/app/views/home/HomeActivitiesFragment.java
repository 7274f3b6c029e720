/*
 * Shows a horizontal list of activities on the home screen, loaded through ActivitiesPresenter
 * with this fragment as its view. onResume asks the presenter for activities with arguments 0 and
 * 10 at most once per 300 seconds, while the reload button asks again at once. Results come back
 * through onActivitiesHome or onLoadFailed, which switch between the progress bar, the reload
 * notice and the all-activities link. activitiesHomeList is handed to the adapter and refilled in
 * place. Tapping the link logs an analytics event and either opens ActivitiesActivity or asks
 * HomeActivity to start login for anonymous users.
 */
package com.briritor.app.views.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.ActivitiesHome;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.presenters.ActivitiesPresenter;
import com.briritor.app.views.ActivitiesActivity;
import com.briritor.app.views.ActivitiesView;
import com.briritor.app.views.adapters.ActivitiesHomeAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeActivitiesFragment extends BaseFragment implements ActivitiesView {

    @BindView(R.id.recyclerActivitiesHome)
    RecyclerView recyclerActivitiesHome;

    @BindView(R.id.lnAllActivities)
    View lnAllActivities;

    /**
     * Refilled in place with clear and addAll rather than reassigned, since this instance was
     * passed to the adapter.
     */
    private List<ActivitiesHome> activitiesHomeList = new ArrayList<>();
    private ActivitiesHomeAdapter activitiesHomeAdapter;
    private ActivitiesPresenter presenter;

    ProgressBar progressBarActivities;
    View infoReload;

    /**
     * Milliseconds of the last timed load; starting at 0 makes the first onResume always load.
     */
    private long lastUpdate = 0;

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_activities_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ActivitiesPresenter(mContext);
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The recycler view and link are used right after this call, so they must already be
        // assigned when it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        progressBarActivities = view != null ? view.findViewById(R.id.progressBarActivities) : null;
        infoReload = view != null ? view.findViewById(R.id.infoReload) : null;
        activitiesHomeAdapter = new ActivitiesHomeAdapter(activitiesHomeList,"home");
        recyclerActivitiesHome.setAdapter(activitiesHomeAdapter);
        initHorizontalView(recyclerActivitiesHome);

        // Initial state until the first callback: spinner visible, reload notice and
        // all-activities link hidden.
        progressBarActivities.setVisibility(View.VISIBLE);
        infoReload.setVisibility(View.GONE);
        lnAllActivities.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        long currentTime = System.currentTimeMillis();
        // Elapsed seconds by integer division, so 300.9 s gives 300 and does not reload; 301 s
        // does, and restarts the timer.
        long diff = (currentTime - lastUpdate) / 1000;
        if (diff > 300) {
            lastUpdate = System.currentTimeMillis();
            presenter.getAllActivities(0, 10);
        }
    }

    @OnClick(R.id.btnReload)
    public void clickReload(){
        // Requests immediately regardless of lastUpdate and leaves the timer unchanged.
        progressBarActivities.setVisibility(View.VISIBLE);
        infoReload.setVisibility(View.GONE);
        presenter.getAllActivities(0, 10);
    }

    @Override
    public void onLoadFailed(String message) {
        // Any exception while updating the views is caught and dropped.
        try {
            progressBarActivities.setVisibility(View.GONE);
            // Previously loaded items stay visible on failure; the reload notice appears only when
            // nothing is listed.
            if (activitiesHomeList.size() == 0){
                infoReload.setVisibility(View.VISIBLE);
            } else{
                infoReload.setVisibility(View.GONE);
            }
        } catch (Exception e){

        }
    }

    @Override
    public void onActivitiesHome(List<ActivitiesHome> activites) {
        try {
            progressBarActivities.setVisibility(View.GONE);
            // The link becomes visible on any response, even an empty one.
            lnAllActivities.setVisibility(View.VISIBLE);
            // A null result keeps the old items; a non-null one replaces them, even when empty.
            if (activites != null) {
                activitiesHomeList.clear();
                activitiesHomeList.addAll(activites);
                activitiesHomeAdapter.notifyDataSetChanged();
            }
            if (activitiesHomeList.size() == 0){
                infoReload.setVisibility(View.VISIBLE);
            } else{
                infoReload.setVisibility(View.GONE);
            }
        } catch (Exception e){

        }
    }

    private void initHorizontalView(RecyclerView recyclerView) {
        // Horizontal layout with nested scrolling off, so the row does not take part in the
        // parent's nested scrolling.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
    }

    @OnClick(R.id.lnAllActivities)
    public void allActivities() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        mFirebaseAnalytics.logEvent("ACTIVITIES_CLICK", null);
        if (!UserPreference.isAnonym(mContext)) {
            startActivity(new Intent(mContext, ActivitiesActivity.class));
        } else {
            ((HomeActivity)getActivity()).loginListener(null);
        }
    }
}
