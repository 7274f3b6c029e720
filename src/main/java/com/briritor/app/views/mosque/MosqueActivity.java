/*
 * Shows a map of mosques with a debounced text search, a horizontal list of recommended mosques
 * and a bottom strip of the user's own group places. Start-up settles on a location (saved
 * preference, a "lat|lon" intent extra, or a fresh device location) and passes it to
 * setCurrentLoc. setCurrentLoc moves the camera and asks the presenter for recommendations and
 * groups. When the camera settles after a moved flagged as user- or code-driven, mosques around
 * the map centre are fetched. Presenter results come back through the MosqueView callbacks.
 * onSearch serves both map fetches and keyword searches, and the isinSearch flag decides whether a
 * result becomes markers or list rows.
 */
package com.briritor.app.views.mosque;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Groups;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.Mosque;
import com.briritor.app.data.bus.MosqueRecommendationEvent;
import com.briritor.app.data.bus.RequestPermissionEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.DividerItemDecorator;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.MosquePresenter;
import com.briritor.app.views.adapters.RecommendationMosqueAdapter;
import com.briritor.app.views.adapters.SearchMosqueAdapter;
import com.briritor.app.views.dialogs.ConfirmationDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class MosqueActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, MosqueView, SearchMosqueAdapter.ItemClickListener, ConfirmationDialog.OnConfirmationListener, RecommendationMosqueAdapter.ItemClickListener {
    /**
     * Passed to requestLocation together with TAG. TAG is also compared with event.getFrom() in
     * requestPermission, so only permission events meant for this screen are acted on.
     */
    public static final String ACTIVATE_MOSQUE = "map";
    private static final String TAG = "mosque";
    /**
     * What code for the debounce message posted from onQueryTextChange and handled by the handler
     * below.
     */
    private static final int MSG_SEARCH = 0;
    /**
     * Mosques from the latest map-area fetch. The marker click listener looks entries up here by
     * name, and onSubmitRecommendation looks them up by id.
     */
    private final List<Mosque> dataMosque = new ArrayList<>();
    /**
     * The same list instance is handed to searchAdapter, so it is always cleared and refilled in
     * place and followed by notifyDataSetChanged, never reassigned.
     */
    private final List<Mosque> resultMosque = new ArrayList<>();
    @BindView(R.id.searchView)
    SearchView searchView;

    @BindView(R.id.lnFab)
    LinearLayout lnFab;
    @BindView(R.id.card)
    CardView viewCard;
    @BindView(R.id.recommendContainer)
    LinearLayout recommendContainer;
    @BindView(R.id.bottomContainer)
    RelativeLayout bottomContainer;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRecyclerRecommendation)
    RecyclerView mRecyclerRecommendation;
    @BindView(R.id.mRecyclerBottom)
    RecyclerView mRecyclerBottom;
    @BindView(R.id.shimmerTop)
    ShimmerFrameLayout shimmerTop;
    @BindView(R.id.shimmerBottom)
    ShimmerFrameLayout shimmerBottom;
    @BindView(R.id.imgSeeAll)
    ImageView imgSeeAll;
    @BindColor(R.color.GreyAnother)
    int colorGrey;
    @BindColor(R.color.colorGreen2)
    int colorGreen2;
    private GoogleMap mMap;

    private MosquePresenter presenter;
    private SearchMosqueAdapter searchAdapter;
    private RecommendationMosqueAdapter recommendationMosqueAdapter;
    private RecommendationMosqueAdapter bottomMosqueAdapter;
    /**
     * currentLatlng is the user's or intent-given location, used for recommendations and handed to
     * the register screen. placesLatlng is the centre for keyword searches: setCurrentLoc resets
     * it to currentLatlng, and showClickInfo moves it to a tapped mosque.
     */
    private LatLng currentLatlng;
    private LatLng placesLatlng;
    /**
     * Set just before a keyword search. The next onSearch call treats its result as search rows
     * and resets the flag, so any other onSearch call draws markers.
     */
    private boolean isinSearch;
    private boolean hasLocationPermission = false;
    /**
     * Both lists are replaced by new references when data loads and then pushed to their adapter
     * through updateData.
     */
    private List<Mosque> recommendationMosque = new ArrayList<>();
    private List<Mosque> userMosque = new ArrayList<>();
    private Marker currentLocMarker;
    /**
     * Records that a location arrived before the map was ready, so onMapReady can perform the
     * pending camera move.
     */
    private boolean animateLater = false;
    /**
     * Latest search text. The handler reads it when the debounce fires, so the search uses
     * whatever was typed last.
     */
    private String keyword="";
    /**
     * Id of the mosque to highlight, taken from the intent extra "id" or a tapped list item.
     * onSearch draws it with the bold icon and opens its sheet, then clears it.
     */
    private String mosqueId;
    /**
     * True when the current camera move began from a gesture or a code-started animation. The idle
     * listener fetches mosques only in that case.
     */
    private boolean isMaptouched;
    private Runnable mDragTimer;

    // Runs the search once typing has paused
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main thread after the 500 ms delay set in onQueryTextChange. A newer
            // keystroke removes the pending message first, so only the final pause triggers a
            // search.
            if (msg.what == MSG_SEARCH) {
                searchMosque(keyword);
            }
        }
    };

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_maps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because onStart registers as well, and EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Resizes the window for the soft keyboard, so the search result list shrinks rather than
        // being hidden behind it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With no saved location, Utils is asked to save one built from zeros and the preference
        // is read again. The map then starts from latitude 0, longitude 0 until a real location
        // arrives.
        LocationUser idEvent=UserPreference.getUserLocation(mContext);
        if (idEvent== null){
            Utils.saveLocationFromLatLon(this,0,0,0,0,true);
            idEvent=UserPreference.getUserLocation(mContext);
        }

        // Both points start at the saved location. currentLatlng may still be replaced by the
        // intent extra below.
        currentLatlng = new LatLng(idEvent.getLatitude(),idEvent.getLongitude());
        placesLatlng = new LatLng(idEvent.getLatitude(),idEvent.getLongitude());

        // Either fine or coarse permission is enough to turn on the map's my-location layer in
        // onMapReady.
        hasLocationPermission = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        Utils.initRecyclerView(mRecycler, LinearLayoutManager.VERTICAL, mContext);
        Utils.initRecyclerView(mRecyclerRecommendation, LinearLayoutManager.HORIZONTAL, mContext);
        Utils.initRecyclerView(mRecyclerBottom, LinearLayoutManager.HORIZONTAL, mContext);
        // Only the vertical search list gets dividers; the two horizontal card lists do not.
        Drawable dividerDrawable = ContextCompat.getDrawable(mContext,
                R.drawable.divider_recycler);
        DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(
                dividerDrawable
        );
        mRecycler.addItemDecoration(dividerItemDecorator);

        presenter = new MosquePresenter(this);
        // The presenter answers through this activity's MosqueView methods, such as onSearch,
        // onLoadGroups and onRecommendationSuccess.
        presenter.attachView(this);
        searchAdapter = new SearchMosqueAdapter(resultMosque);
        recommendationMosqueAdapter = new RecommendationMosqueAdapter(recommendationMosque);
        bottomMosqueAdapter = new RecommendationMosqueAdapter(userMosque);
        mRecycler.setAdapter(searchAdapter);
        mRecyclerRecommendation.setAdapter(recommendationMosqueAdapter);
        mRecyclerBottom.setAdapter(bottomMosqueAdapter);
        searchAdapter.setItemClickListener(this);
        recommendationMosqueAdapter.setItemClickListener(this);
        bottomMosqueAdapter.setItemClickListener(this);
        // The map arrives later in onMapReady, so mMap can still be null when setCurrentLoc runs.
        // That case is covered by animateLater.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        configSearch();

        // With extras, no device location is requested. An "action_extra" such as "-6.2|106.8"
        // splits into two parts and becomes currentLatlng; any other shape keeps the saved
        // location. Without extras, the screen waits for the result of requestLocation.
        Bundle extras=getIntent().getExtras();
        if(extras!=null){
            mosqueId =extras.getString("id");
            String point=extras.getString("action_extra");
            if(point!=null&&!point.isEmpty()){
                // The pipe is escaped because String.split takes a regular expression, and a bare
                // "|" would split between every character.
                String[] latlon=point.split("\\|");
                if(latlon!=null&&latlon.length==2){
                    currentLatlng=new LatLng(Double.parseDouble(latlon[0]),Double.parseDouble(latlon[1]));
                }
            }
            setCurrentLoc(null);
        }else{
            requestLocation(ACTIVATE_MOSQUE, TAG);
        }
    }

    private void configSearch() {
        searchView.onActionViewExpanded();
        searchView.setIconified(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Submitting does nothing extra; searches are driven only by the text-change
                // debounce.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change cancels the pending search and schedules a new one 500 ms later.
                // Typing "masjid" quickly therefore sends a single request.
                keyword = newText;
                handler.removeMessages(MSG_SEARCH);
                Message msg = Message.obtain(handler, MSG_SEARCH);
                handler.sendMessageDelayed(msg, 500);
                return true;
            }
        });
    }

    private void searchMosque(String keyword) {
        // Needs at least three characters. "ab" clears and hides the list, while "abc" asks the
        // presenter for matches around placesLatlng.
        if (keyword.length() > 2) {
            isinSearch = true;
            mRecycler.setVisibility(View.VISIBLE);
            presenter.getListMosque(placesLatlng.latitude, placesLatlng.longitude, keyword);
        } else {
            resultMosque.clear();
            searchAdapter.notifyDataSetChanged();
            mRecycler.setVisibility(View.GONE);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Makes sure the subscriber is registered each time the activity becomes visible, using
        // the same guard as onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending debounce message, because handling it after the next line nulls
        // presenter would make searchMosque call into a null presenter.
        handler.removeMessages(MSG_SEARCH);
        presenter.detachView();
        presenter = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The empty query also fires onQueryTextChange, which schedules a short-keyword search
        // that only hides the result list.
        searchView.setQuery("", false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                searchView.clearFocus();
            }
        }, 300);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext,R.raw.map_style));
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Enabled only with a granted location permission, since Maps throws a SecurityException
        // when the my-location layer is turned on without one.
        mMap.setMyLocationEnabled(hasLocationPermission);
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int i) {
                Timber.i("CameraMove: "+i);
                // REASON_DEVELOPER_ANIMATION covers animateCamera calls from this class, such as
                // in setCurrentLoc and showClickInfo. Those moves therefore also trigger a fetch
                // when the camera settles, just like a user drag.
                if (i==REASON_GESTURE|| i==REASON_DEVELOPER_ANIMATION){
                    isMaptouched=true;
                }else if(i== REASON_API_ANIMATION){
                    isMaptouched=false;
                }
            }
        });
        // After a flagged move, the old markers are cleared and mosques around the camera target
        // are requested with an empty keyword. Because isinSearch is normally false, onSearch
        // turns the result into fresh markers.
        mMap.setOnCameraIdleListener(()->{
            if(isMaptouched){
                isMaptouched=false;
                mMap.clear();
                LatLng latLng=mMap.getCameraPosition().target;
                presenter.getListMosque(latLng.latitude, latLng.longitude, "");
            }

        });
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers carry only a title, so the mosque is found by a case-insensitive name
                // match in dataMosque and the first match wins. With no match, null is passed to
                // InfoMosqueFragment.
                Mosque mosque=null;
                for(Mosque mm:dataMosque){
                    if(mm.getName().equalsIgnoreCase(marker.getTitle())){
                                mosque=mm;
                                Timber.i("MOSQUE NAMER > "+mm.getName());

                                break;
                    }
                }

                InfoMosqueFragment infoScheduleFragment = InfoMosqueFragment.newInstance(mosque);
                infoScheduleFragment.show(getSupportFragmentManager(), InfoMosqueFragment.class.getCanonicalName());
                // Returning true consumes the click, so the map's default camera centring and info
                // window do not happen.
                return true;
            }
        });
        // A map tap toggles the overlay controls: if the search card is visible everything slides
        // out, otherwise everything slides back in.
        mMap.setOnMapClickListener(lng -> {
            if(viewCard.getVisibility()==View.VISIBLE){

                // If search rows are showing, they are cleared first and the hide animation waits
                // 200 ms; otherwise it starts at once with a delay of 0.
                long minusDuration=0;
                if(resultMosque.size()>0){
                    minusDuration=200;
                    resultMosque.clear();
                    searchAdapter.notifyDataSetChanged();
                    mRecycler.setVisibility(View.GONE);
                }

                 new Handler().postDelayed(new Runnable() {
                     @Override
                     public void run() {
                         slideDown(lnFab, 0, lnFab.getHeight() + 200);
                         slideUp(viewCard, 0, -500);
                         slideUp(recommendContainer, 0, -500);
                         // The bottom strip is animated only when userMosque has entries, because
                         // it stays hidden when the user has no groups.
                         if (userMosque.size() > 0) {
                             slideDown(bottomContainer, 0, lnFab.getHeight() + 100);
                             bottomContainer.setVisibility(View.GONE);
                         }
                         lnFab.setVisibility(View.GONE);
                         viewCard.setVisibility(View.GONE);
                         recommendContainer.setVisibility(View.GONE);
                     }
                 }, minusDuration);
            }
            else {
                // 5 dp converted to pixels as the resting offset for the sliding card and list. At
                // a density of 3, for example, this is 15 px.
                float right=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5,mContext.getResources().getDisplayMetrics());
                slideUp(lnFab, lnFab.getHeight() + 100, 0);
                slideDown(viewCard, -500, right);
                slideDown(recommendContainer, -500, right);
                if (userMosque.size() > 0) {
                    slideUp(bottomContainer, bottomContainer.getHeight(), 0);
                    bottomContainer.setVisibility(View.VISIBLE);
                }
                lnFab.setVisibility(View.VISIBLE);
                viewCard.setVisibility(View.VISIBLE);
                recommendContainer.setVisibility(View.VISIBLE);
                searchView.clearFocus();

            }

        });

        // Performs the camera move that setCurrentLoc deferred because mMap was still null.
        if (animateLater) {
            animateLater = false;
            CameraUpdate currentLoc = CameraUpdateFactory.newLatLngZoom(currentLatlng, 16);
            mMap.animateCamera(currentLoc);
        }

    }

    /**
     * slideUp and slideDown are identical: direction comes only from the start and end Y offsets
     * passed in. The 500 ms TranslateAnimation moves only the drawing, and the view ends at its
     * layout position, so callers set visibility themselves.
     */
    public void slideUp(View view, float startY, float toY) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, startY, toY);
        animate.setDuration(500);
        view.startAnimation(animate);
    }

    public void slideDown(View view, float startY, float toY) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, startY, toY);
        animate.setDuration(500);
        view.startAnimation(animate);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    @OnClick(R.id.btnAdd)
    void addListener() {
        // Opens the register screen with currentLatlng as the "position" extra, plus the fragment
        // class name under "type".
        Intent activity = new Intent(mContext, RegisterMosqueActivity.class);
        activity.putExtra("type", RegisterMosqueFragment.class.getCanonicalName());
        activity.putExtra("position", currentLatlng);
        startActivity(activity);
    }

    @OnClick(R.id.currentLoc)
    void currLocListener() {
        // Asks for a fresh device location. The result returns through the event subscribers
        // below.
        requestLocation(ACTIVATE_MOSQUE, TAG);
    }

    @OnClick(R.id.imgSeeAll)
    public void userMosqueListener() {
        startActivity(new Intent(mContext, UserMosqueActivity.class));
    }

    @Override
    public void onRegisterSuccess(String message) {
    }

    @Override
    public void onRegisterFailed(String message) {

    }

    /**
     * The bottom shimmer covers the groups load and the top shimmer covers the recommendations
     * load. Both start in setCurrentLoc and stop in the matching success or failure callback.
     */
    private void showShimmerMain() {
        shimmerBottom.startShimmer();
        shimmerBottom.setVisibility(View.VISIBLE);
    }

    private void hideShimmerMain() {
        shimmerBottom.stopShimmer();
        shimmerBottom.setVisibility(View.GONE);
    }

    private void showShimmerTop() {
        shimmerTop.startShimmer();
        shimmerTop.setVisibility(View.VISIBLE);
    }

    private void hideShimmerTop() {
        shimmerTop.stopShimmer();
        shimmerTop.setVisibility(View.GONE);
    }


    @Subscribe
    public void onSubmitRecommendation(MosqueRecommendationEvent event) {
        // Updates the recommend flag of the first mosque in dataMosque whose id matches the event.
        // The toast appears only when the new status is true.
        if (event != null) {
            for (int i = 0; i < dataMosque.size(); i++) {
                if (dataMosque.get(i).getId().equals(event.getId())) {
                    dataMosque.get(i).setRecommend(event.isStatus());
                    break;
                }
            }
            if (event.isStatus()) {
                showToastLong(getString(R.string.success_recommend_mosque));
            }

        }
    }

    @Override
    public void onReportSuccess(String message) {
    }

    @Override
    public void onReportFailed(String message) {

    }

    @Override
    public void onClaimSuccess(String message) {

    }

    @Override
    public void onClaimFailed(String message) {

    }

    @Subscribe
    public void requestPermission(RequestPermissionEvent event) {
        Timber.d("MOSQUE: received event "+event.getPermission());
        // Reacts only to "Location" events whose sender matches this screen's TAG.
        if (event != null && TAG.equals(event.getFrom())
                && event.getPermission().equals("Location")) {
            if (loadingDialog != null) {
                loadingDialog.hideDialog();  // DISABLE GETTING LOCATION DIALOG
            }
            // A resolvable error opens the system location-settings dialog with request code 101,
            // which is handled in onActivityResult. Otherwise the location request is simply
            // repeated.
            if (event.getResolvable() != null) {
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    event.getResolvable().startResolutionForResult(MosqueActivity.this, 101);
                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error.
                }
            } else {
                requestLocation(ACTIVATE_MOSQUE, TAG);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 101 is the settings dialog started in requestPermission. Accepting retries the
            // location request; declining carries on with the current currentLatlng.
            case 101:
                if (resultCode == RESULT_OK) {
                    requestLocation(ACTIVATE_MOSQUE, TAG);
                } else {
                    setCurrentLoc(null);
                }
        }
    }

    @Override
    public void onConfirm(int confirmationId) {
        // Confirmation 102 retries the location request, and cancelling it (see onCancel) carries
        // on with the current currentLatlng.
        if (confirmationId == 102) {
            requestLocation(ACTIVATE_MOSQUE, TAG);
        }
    }

    @Override
    public void onCancel(int confirmationId) {
        if (confirmationId == 102) {
            setCurrentLoc(null);
        }
    }

    @Override
    public void onSearchFailed(String message) {

    }

    @OnClick(R.id.backButton)
    void backListener() {
        onBackPressed();
    }

    @OnClick(R.id.searchView)
    void searchListener() {
        // Tapping the search view searches right away with the current query, bypassing the 500 ms
        // debounce.
        searchMosque(searchView.getQuery().toString());
    }

    @Override
    public void onLoadGroups(List<Groups> mGroups) {
        // A null or empty result hides the bottom strip. Otherwise each group's place becomes a
        // card, and "see all" appears only for five or more groups: 3 groups hide it, 5 show it.
        if (mGroups != null && mGroups.size() > 0) {
            slideUp(bottomContainer, bottomContainer.getHeight(), 0);
            bottomContainer.setVisibility(View.VISIBLE);
            List<Mosque> mosques=new ArrayList<>();
            if (mGroups.size()<5){
                imgSeeAll.setVisibility(View.GONE);
            }else{
                imgSeeAll.setVisibility(View.VISIBLE);
            }
            for (int i=0;i<mGroups.size();i++){
                mosques.add(mGroups.get(i).getPlace());
            }
            userMosque=mosques;
            bottomMosqueAdapter.updateData(userMosque);
        }
        else {
            slideDown(bottomContainer, 0, lnFab.getHeight() + 100);
            bottomContainer.setVisibility(View.GONE);
        }
        hideShimmerMain();
    }

    @Override
    public void onGroupsFailed(String message) {
        hideShimmerMain();
    }

    @Subscribe
    public void setCurrentLoc(LocationUser location) {
        if (loadingDialog != null) {
            loadingDialog.hideDialog();
        }
        if (location != null) {
            currentLatlng = new LatLng(location.getLatitude(), location.getLongitude());
        }
        placesLatlng = currentLatlng;
        if (mMap != null) {
            Timber.i("mapReady");
            CameraUpdate currentLoc = CameraUpdateFactory.newLatLngZoom(currentLatlng, 16);
            mMap.animateCamera(currentLoc);
        }else{
            Timber.i("mapReadyNot");
            animateLater=true;
        }
        showShimmerMain();
        showShimmerTop();
        presenter.getListMosqueRecommendation(currentLatlng.latitude, currentLatlng.longitude);
        presenter.loadGroups(0, 5,"1");
    }

    @Override
    public void onSearch(List<Mosque> mosque) {
        // Routes the result by isinSearch: a keyword search fills the list, and anything else
        // replaces dataMosque and draws markers.
        if (isinSearch) {
            isinSearch = false;
            resultMosque.clear();
            if (mosque != null) {
                resultMosque.addAll(mosque);
            }
            searchAdapter.notifyDataSetChanged();
            if (resultMosque.size() > 0) {
                mRecycler.setVisibility(View.VISIBLE);
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        } else {
            dataMosque.clear();
            if (mosque != null) {
                dataMosque.addAll(mosque);
            }
            if (dataMosque.size() > 0) {
                BitmapDescriptor iconMosque;
                Mosque mosqueSelected=null;
                for (int i = 0; i < mosque.size(); i++) {
                    Mosque mos = mosque.get(i);
                    LatLng mosqueLocation = new LatLng(mos.getLocationPlaces().getLat(),mos.getLocationPlaces().getLng());
                    // Icon choice: the mosque matching mosqueId gets a bold variant. Active
                    // mosques use the normal icon, active and urgent ones the "inactive" drawable,
                    // and inactive ones the grey icon. For example, a selected active urgent
                    // mosque gets ic_marker_mosque_inactive_bold.
                    if (mosqueId != null && mosqueId.equals(mos.getId())) {
                        mosqueSelected=mos;
                        if(mos.isActive()){
                            iconMosque = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_mosque_bold);
                            if (mos.isUrgent()) {
                                iconMosque = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_mosque_inactive_bold);
                            }
                        }else{
                            iconMosque = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_mosque_grey_bold);
                        }
                    }
                    else {
                        if (mos.isActive()) {
                            iconMosque = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_mosque);
                            if (mos.isUrgent()) {
                                iconMosque = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_mosque_inactive);
                            }
                        } else {
                            iconMosque = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_mosque_grey);
                        }
                    }
                    mMap.addMarker(new MarkerOptions().position(mosqueLocation).title(mos.getName()).icon(iconMosque));
                }
                // The selected mosque's sheet is opened once, and mosqueId is cleared so later map
                // fetches do not open it again.
                if (mosqueSelected!=null){
                    mosqueId=null;
                    InfoMosqueFragment infoScheduleFragment = InfoMosqueFragment.newInstance(mosqueSelected);
                    infoScheduleFragment.showMe(getSupportFragmentManager(), InfoMosqueFragment.class.getCanonicalName());
                }
            }
        }
    }

    @Override
    public void onRecommendationSuccess(List<Mosque> mosqueRecommendation) {
        hideShimmerTop();
        // Replaces the list reference and pushes it to the adapter, then hides the top shimmer on
        // the line before.
        recommendationMosque = mosqueRecommendation;
        recommendationMosqueAdapter.updateData(recommendationMosque);

    }

    @Override
    public void onRecommendationFailed(String message) {
        hideShimmerTop();
    }

    @Override
    public void onItemClick(Mosque data) {
        showClickInfo(data);
    }


    /**
     * Hides the search rows and centres the map on the tapped mosque at zoom 16. It sets
     * placesLatlng so later searches centre there, and sets mosqueId so the fetch after the camera
     * settles draws this mosque bold.
     */
    private void showClickInfo(Mosque mosque) {
        resultMosque.clear();
        searchAdapter.notifyDataSetChanged();
        mRecycler.setVisibility(View.GONE);
        mosqueId=mosque.getId();
        placesLatlng = new LatLng(mosque.getLocationPlaces().getLat(),mosque.getLocationPlaces().getLng());
        CameraUpdate currentLoc = CameraUpdateFactory.newLatLngZoom(placesLatlng, 16);
        mMap.animateCamera(currentLoc);
        InfoMosqueFragment infoScheduleFragment = InfoMosqueFragment.newInstance(mosque);
        infoScheduleFragment.show(getSupportFragmentManager(), InfoMosqueFragment.class.getCanonicalName());
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes a visible search list. Only when no list is showing
        // does the activity run handleBackPressed and the default back behaviour.
        if (mRecycler.getVisibility()==View.VISIBLE){
            mRecycler.setVisibility(View.GONE);
        }else{
            handleBackPressed();
            super.onBackPressed();
        }
    }
}
