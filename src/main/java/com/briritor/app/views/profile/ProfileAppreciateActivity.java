/*
 * Lists either appreciations or profile viewers in one RecyclerView, chosen from the intent. The
 * "appreciate_added" action forces APPRECIATE. Otherwise the TYPE_CONTENT extra decides, and any
 * value other than APPRECIATE, compared ignoring case, loads viewers; a missing extra or no extras
 * at all also loads viewers. AppreciatePresenter answers through onLoadApprecuate or onLoadFailed.
 * Those callbacks switch among the progress bar, the list, the empty text and the reload panel,
 * and the reload button repeats the same request.
 */
package com.briritor.app.views.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Appreciate;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.presenters.AppreciatePresenter;
import com.briritor.app.views.adapters.AppreciateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProfileAppreciateActivity extends BaseActivity implements AppreciateView {

    public static final String TYPE_CONTENT = "TYPE_CONTENT";
    public static final String REFERRAL = "REFERRAL";
    public static final String APPRECIATE = "APPRECIATE";
    public static final String VIEWERS = "VIEWERS";
    @BindView(R.id.mRecyler)
    RecyclerView mRecyler;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView txTitle;
    @BindView(R.id.containerRoot)
    LinearLayout containerRoot;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R.id.infoReload)
    LinearLayout infoReload;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Shared by reference with the adapter. Results are appended here and the adapter is then
     * notified.
     */
    private final List<Appreciate> appreciates = new ArrayList<>();
    private AppreciatePresenter presenter;
    private AppreciateAdapter adapter;


    private int theme;
    private String type ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useVersionOneUi = true;
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar);
        mToolbar.setTitle("");
        getSupportActionBar().setTitle(null);
        theme = UserPreference.getTheme(mContext);
        String action = getIntent().getAction();
        if(action != null && action.equals("appreciate_added")){
            type = APPRECIATE;
        }else{
            Bundle args = getIntent().getExtras();
            if (args != null) {
                // getString returns null when the key is absent, so type may be null. The null
                // checks below send that case to viewers.
                type = args.getString(TYPE_CONTENT);
            }
        }
        initRecyclerViewList(mRecyler);
        // The adapter receives the same type and theme, so its rows match the content that was
        // requested.
        adapter = new AppreciateAdapter(appreciates,type,theme);
        mRecyler.setAdapter(adapter);

        presenter = new AppreciatePresenter(mContext);
        presenter.attachView(this);
        progressBar.setVisibility(View.VISIBLE);
        // Same type test as reloadListener. For example, "appreciate" gives the appreciation title
        // and request, while null or "VIEWERS" gives the viewers title and request.
        if (type !=null && type.equalsIgnoreCase(APPRECIATE)) {
            txTitle.setText(getString(R.string.give_appreciation));
            presenter.getAppreciate();
        } else {
            txTitle.setText(getString(R.string.see_your_profile));
            presenter.getViewers();
        }



    }
    @Override
    protected int getResourceLayout() {
        return R.layout.activity_profile_appreciate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into views of a destroyed activity.
        presenter.detachView();
    }

    @Override
    public void onBackPressed() {
        // The base handling runs first, then the default back behaviour closes the screen.
        handleBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onLoadFailed(String message) {
        progressBar.setVisibility(View.GONE);
        txtEmpty.setVisibility(View.GONE);
        // The reload panel replaces the empty text, and any rows already in the list stay as they
        // are.
        infoReload.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadApprecuate(List<Appreciate> list) {
        progressBar.setVisibility(View.GONE);
        infoReload.setVisibility(View.GONE);
        // Rows are appended, not replaced. A null or empty result shows the empty text, and the
        // list keeps its current visibility.
        if(list != null && list.size() > 0){
            appreciates.addAll(list);
            adapter.notifyDataSetChanged();
            mRecyler.setVisibility(View.VISIBLE);
        }else {
            txtEmpty.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The empty-state text doubles as a link back, which just closes this screen.
     */
    @OnClick(R.id.txtEmpty)
    public void backToProfile(){
        finish();
    }

    /**
     * Hides the reload panel and shows progress until the presenter answers again.
     */
    @OnClick(R.id.btnReload)
    public void reloadListener(){
        infoReload.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        if (type !=null && type.equalsIgnoreCase(APPRECIATE)) {
            txTitle.setText(getString(R.string.give_appreciation));
            presenter.getAppreciate();
        } else {
            txTitle.setText(getString(R.string.see_your_profile));
            presenter.getViewers();
        }
    }

}
