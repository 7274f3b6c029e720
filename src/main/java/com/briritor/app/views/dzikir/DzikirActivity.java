/*
 * Shows a tasbih counter with an adjustable target, saved through UserPreference, above a
 * two-column grid of dzikir menus. onCreate restores the count and target, then fills the grid
 * from the saved menu list, or from the bundled dzikir_menu.json asset when nothing is saved. It
 * then asks DzikirPresenter for a fresh menu; onGetDzikirMenu saves that menu and swaps it into
 * the list the adapter already holds. An "id" extra that matches a submenu opens
 * DzikirStepActivity for it straight away. Target changes arrive from DzikirCountDialog as a
 * DzikirCountEvent tagged "menu", and only while the activity is registered on the default
 * EventBus between onStart and onStop.
 */
package com.briritor.app.views.dzikir;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.DzikirMenu;
import com.briritor.app.data.DzikirSubmenu;
import com.briritor.app.data.bus.DzikirCountEvent;
import com.briritor.app.data.database.Dzikir;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DzikirPresenter;
import com.briritor.app.views.adapters.DzikirMenuAdapter;
import com.briritor.app.views.bottomsheet.DzikirBottomFragment;
import com.briritor.app.views.dialogs.DzikirCountDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DzikirActivity extends BaseActivity implements DzikirMenuAdapter.ItemClickListener, DzikirView {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.mProgress)
    ProgressBar mProgress;

    @BindView(R.id.btnTasbih)
    Button btnTasbih;

    @BindView(R.id.btnTargetCounter)
    Button btnTargetCounter;

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    @BindView(R.id.cardWelcome)
    CardView mCard;

    private DzikirMenuAdapter adapter;

    /**
     * The current tap count and the value at which it wraps. onCreate overwrites both from
     * UserPreference, so 33 only holds before that.
     */
    private int counter = 0;
    private int counterTarget = 33;

    private Vibrator vibe;
    /**
     * The adapter holds this same list object. onGetDzikirMenu clears and refills it instead of
     * replacing it, so the adapter shows the new items after notifyDataSetChanged.
     */
    ArrayList<DzikirMenu> menuList;

    private DzikirPresenter presenter;

    private String zikirId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(mToolbar, v -> onBackPressed());
        mToolbar.setTitle("");
        Objects.requireNonNull(getSupportActionBar()).setTitle(null);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            zikirId = bundle.getString("id");
        }

        counterTarget = UserPreference.getZikirMaxCounter(this);
        counter = UserPreference.getZikirCounter(this);

        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        btnTargetCounter.setText(String.valueOf(counterTarget));
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max.
        mProgress.setMax(counterTarget);
        mProgress.setProgress(counter);
        btnTasbih.setText(String.valueOf(counter));

        initListGrid(mRecycler, mContext);

        presenter = new DzikirPresenter(this);
        presenter.attachView(this);

        // A saved menu list takes priority; the asset is parsed only when nothing has been saved
        // yet.
        menuList = (ArrayList) UserPreference.getZikirMenu(this);
        if (menuList == null) {
            String jsonString = Utils.getJsonFromAssets(mContext, "dzikir_menu.json");
            Type itemsListType = new TypeToken<ArrayList<DzikirMenu>>() {
            }.getType();
            menuList = new Gson().fromJson(jsonString, itemsListType);
        }

        adapter = new DzikirMenuAdapter(menuList);
        mRecycler.setAdapter(adapter);
        adapter.setClickListener(this);

        mCard.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.colorDarkBlue2));
        mCard.setRadius(20f);

        // Open the requested submenu directly when an id was passed in
        DzikirSubmenu object = null;
        // The search stops at the first submenu whose id matches, ignoring case, and the outer
        // break ends the menu loop once one is found. With no match, the grid is shown and nothing
        // else opens.
        if (zikirId != null && !zikirId.isEmpty()) {
            for (DzikirMenu menu : menuList) {
                for (DzikirSubmenu subMenu : menu.getSubMenu()) {
                    if (subMenu.getId().equalsIgnoreCase(zikirId)) {
                        object = subMenu;
                        break;
                    }
                }
                if (object != null) {
                    break;
                }
            }

            if (object != null) {
                Intent intent = new Intent(mContext, DzikirStepActivity.class);
                intent.putExtra(DzikirBottomFragment.SUB_MENU, object);
                startActivity(intent);
            }
        }

        // This runs after the adapter is attached, because the result refills menuList and
        // notifies that adapter.
        presenter.getDzikirMenu();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_dzikir;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void initListGrid(RecyclerView list, Context context) {
        list.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        list.setLayoutManager(manager);
        list.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The activity registers here and unregisters in onStop, so count events reach it only
        // while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
        super.onBackPressed();
    }

    @OnClick(R.id.btnTasbih)
    void tasbihListener(View view) {
        vibe.vibrate(80);
        btnTasbih.playSoundEffect(0);

        // The wrap check comes before the increment. With target 33, the tap after 33 resets the
        // count to 0 and then counts it to 1, so taps show 1 to 33 and 0 appears only after a
        // reset.
        if (counter == counterTarget) {
            counter = 0;
        }
        counter++;

        btnTasbih.setText(String.valueOf(counter));
        // The animated setProgress overload exists only from API 24 (N).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            mProgress.setProgress(counter, true);
        else
            mProgress.setProgress(counter);
        // Each tap is saved, so the count survives leaving and reopening the screen.
        UserPreference.setZikirCounter(this, counter);
    }

    @OnClick(R.id.btnReset)
    void resetListener() {
        counter = 0;
        mProgress.setProgress(counter);
        mProgress.invalidate();
        btnTasbih.setText(String.valueOf(counter));
        UserPreference.setZikirCounter(this, counter);
    }

    @OnClick(R.id.btnTargetCounter)
    void targetCounterListener() {
        // The "menu" tag returns inside the DzikirCountEvent, and onCounterEvent checks it to
        // ignore events meant for other screens.
        DzikirCountDialog dialog = DzikirCountDialog.newInstance("menu");
        dialog.show(getSupportFragmentManager(), "DzikirCountDialog");
    }

    @Subscribe
    public void onCounterEvent(DzikirCountEvent event) {
        // The new target is saved, becomes the bar's max and the wrap value, and resetListener
        // sets the count back to 0. The count therefore never starts above a smaller new target.
        if (event.getType().equalsIgnoreCase("menu")) {
            int countTarget = event.getCounterTarget();
            UserPreference.setZikirMaxCounter(this, countTarget);
            counterTarget = countTarget;
            mProgress.setMax(counterTarget);

            resetListener();
            btnTargetCounter.setText(String.valueOf(countTarget));
        }
    }


    @Override
    public void onItemClick(DzikirMenu item) {
        DzikirBottomFragment fragment = DzikirBottomFragment.newInstance(item);
        fragment.show(getSupportFragmentManager(), DzikirBottomFragment.class.getCanonicalName());
    }

    @Override
    public void onGetDzikirMenu(List<DzikirMenu> listMenu) {
        // A null or empty result leaves both the shown menu and the saved copy as they were.
        if (listMenu != null && listMenu.size() > 0) {
            UserPreference.saveZikirMenu(this, listMenu);
            menuList.clear();
            menuList.addAll(listMenu);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetDzikir(List<Dzikir> listDzikir) {

    }

    @Override
    public void onDeleteSuccess(String filename) {

    }

    @Override
    public void onDeleteFailed() {

    }

    @Override
    public void onFailed() {

    }
}
