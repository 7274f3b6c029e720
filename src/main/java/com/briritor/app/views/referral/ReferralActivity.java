/*
 * Shows the user's referral invitations in a scrolling list. On creation it sets up the toolbar
 * and list, attaches a ReferralPresenter and asks it for the first page of up to MAX_DATA items.
 * The presenter replies through the ReferralView callbacks, and onLoadReferral appends each
 * delivered page to the list the adapter displays. The presenter is attached before the first
 * request and detached in onDestroy.
 */
package com.briritor.app.views.referral;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Invitation;
import com.briritor.app.presenters.ReferralPresenter;
import com.briritor.app.views.adapters.ReferralListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReferralActivity extends BaseActivity implements ReferralView
{

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mRecyler)
    RecyclerView mRecyler;

    private ReferralPresenter presenter;
    private ShimmerFrameLayout shimmerTop;

    private ReferralListAdapter adapter;
    /**
     * The adapter is built over this same list, so adding to it and then notifying the adapter is
     * enough to update the screen.
     */
    private ArrayList<Invitation.Data> appreciates = new ArrayList<>();

    /**
     * Paging window: the first request reads from offset 0 and asks for at most 20 items.
     */
    private static final int MAX_DATA = 20;
    private int start = 0;
    boolean isLoading = false;
    boolean isLastPage = false;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setupToolbar(mToolbar);
        initRecyclerViewList(mRecyler);

        // The presenter gets this activity twice, once as its constructor argument and once as the
        // attached view that receives results.
        presenter = new ReferralPresenter(this);
        presenter.attachView(this);

        adapter = new ReferralListAdapter(this.appreciates);
        mRecyler.setAdapter(adapter);

        // Runs after the adapter is set, so a quick reply already has an adapter to notify.
        presenter.getReferral(start, MAX_DATA);

    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Detaching here keeps a late presenter reply from reaching a destroyed screen.
        presenter.detachView();
    }

    @Override
    protected int getResourceLayout()
    {
        return R.layout.activity_referral;
    }

    @Override
    public void onBackPressed()
    {
        handleBackPressed();
        super.onBackPressed();
    }


    @Override
    public void onLoadReferral(List<Invitation.Data> list)
    {
        // A null list is ignored; any other list is appended to what is already shown, never
        // replacing it.
        if (list != null)
        {
            System.out.println("APPRECIATE COUNT : " + list.size());
            this.appreciates.addAll(list);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadFailed(String message)
    {

    }

    @Override
    public void onPostReferralSuccess()
    {

    }

    @Override
    public void onPostReferralFailed(String message)
    {

    }

}
