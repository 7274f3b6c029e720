/*
 * Shows one page image inside a scroll view, loads that page's ayah mapping and, where the content
 * has hafidz mode, its region mapping, and paints highlights over the page from those mappings.
 * onCreate reads the page and content settings, then onViewCreated starts the image load and the
 * mapping loads side by side. Each load uses a file already on disk, or asks a presenter to
 * download it and finishes in onComplete or onMappingSuccess. pageBitmap, mappingResponse and
 * mappingRegionResponse are shared state, and a highlight needs both the bitmap and the matching
 * mapping. Whichever of the two arrives last triggers the pending highlight. EventBus events drive
 * night mode, hiding, scrolling and reloading.
 */
package com.briritor.app.views.quran_image;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.MediaStoreSignature;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.briritor.app.R;
import com.briritor.app.base.AsyncTaskExecutorService;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.bus.QuranImageEvent;
import com.briritor.app.data.bus.QuranMappingHideEvent;
import com.briritor.app.data.bus.QuranMappingLastQoryEvent;
import com.briritor.app.data.bus.QuranMappingOffsetEvent;
import com.briritor.app.data.bus.QuranReloadEvent;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.network.ImageAyahMapping;
import com.briritor.app.data.network.ImageRegionMapping;
import com.briritor.app.data.network.MappingRegionResponse;
import com.briritor.app.data.network.MappingResponse;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.GlideRequest;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DownloadPresenter;
import com.briritor.app.presenters.ImageMappingPresenter;
import com.briritor.app.views.DownloaderView;
import com.briritor.app.views.adapters.QuranImageAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class QuranImageFragment extends BaseFragment implements QuranImageInterUpdateable, ImageMappingView, DownloaderView,
        GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener {

    /**
     * Tag for the Log calls in this class.
     */
    private static String TAG = "QURAN_IMAGE";

    /**
     * Argument key for the parcelable QuranAyah; onCreate takes the page number from it.
     */
    public static final String ARG_AYAH = "FIRST_AYAH";

    /**
     * Page shown here, set from the argument's ayah. While it is 0, getMapping returns without
     * loading anything.
     */
    private int pageQuran = 0;
    /**
     * One-based number of the active region in hafidz mode. loadQuranImage resets it to 1, a tap
     * moves it to the next region, and a long press sets it to the touched region.
     */
    private int region = 1;
    private int curAyah = 0;
    /**
     * A highlight asked for by QuranMappingLastQoryEvent before the bitmap or mapping was ready. 0
     * means nothing is pending, and reHighlightAyah clears both fields after drawing.
     */
    private int surahToHighlight = 0;
    private int ayahToHighlight = 0;
    private boolean samePage = false;

    /**
     * Base page view. In hafidz mode it gets a drawn-over bitmap with the inactive regions painted
     * in.
     */
    @BindView(R.id.imgQuran)
    ImageView imgQuran;

    @BindView(R.id.mScroll)
    ScrollView mScroll;

    /**
     * Overlay view that receives the bitmap with the selected ayah or the active region drawn on
     * it.
     */
    @BindView(R.id.imgQuranHighLight)
    ImageView imgQuranHighLight;

    /**
     * Spinner image that runs the rotate animation while a page loads.
     */
    @BindView(R.id.imgPlaceholder)
    ImageView imgPlaceholder;

    @BindView(R.id.containerLoading)
    View containerLoading;

    @BindView(R.id.txtLoading)
    TextView txtLoading;

    @BindView(R.id.lnMain)
    View lnMain;

    /**
     * Retry panel, shown when the image cannot be found or decoded; its btnRetry button calls
     * reloadContent.
     */
    @BindView(R.id.containerReload)
    View containerReload;

    /**
     * First ayah of the page. loadMappingFile compares it with the first entry of a cached ayah
     * mapping to tell whether that file belongs to this page.
     */
    private QuranAyah quranAyah;
    private List<QuranAyah> quranAyahList;

    /**
     * Ayah rectangles in mapping units, each entry holding a surah, an ayah, left, top, width and
     * height as strings. Null until it is parsed or downloaded.
     */
    private MappingResponse mappingResponse;
    /**
     * Region rectangles from the "_5block" mapping, used only in hafidz mode.
     */
    private MappingRegionResponse mappingRegionResponse;

    private Animation animation;

    /**
     * Decoded page from Glide, null until onResourceReady. Every highlight method draws from it
     * and does nothing useful while it is null.
     */
    private Bitmap pageBitmap;

    private ImageMappingPresenter presenter;
    private DownloadPresenter downloadPresenter;
    /**
     * Status string from QuranImagePreference.getLastPosition. Every ContentUtils call gets it to
     * build URLs and file names, and to tell whether dark images and hafidz mode exist.
     */
    private String quranStatus;
    private String baseUrl;
    /**
     * View coordinates of the last ACTION_DOWN. The long-click callback gets no MotionEvent, so it
     * hit-tests this stored point instead.
     */
    private float lastTouchDownXY[] = new float[2];
    private String jsonCheck;

    /**
     * Largest highlight bottom, in bitmap pixels, drawn so far. It only grows, and
     * onEventQuranMappingOffsetEvent scrolls to it.
     */
    private int offset = 0;
    private boolean longClick = false;
    private GestureDetector gestureDetector;
    /**
     * Distance in pixels between the first two fingers when the second one went down.
     */
    private float oldDist = 1f;
    private int mViewScaledTouchSlop = 0;

    /**
     * Host activity when it implements QuranImageListener, otherwise null. It is told which ayah a
     * long press selected.
     */
    private QuranImageAdapter.QuranImageListener mListener;

    /**
     * Puts the ayah into the arguments so onCreate can read the page again after the fragment is
     * recreated.
     */
    public static QuranImageFragment newInstance(QuranAyah quranAyah) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_AYAH, quranAyah);

        QuranImageFragment quranTextFragment = new QuranImageFragment();
        quranTextFragment.setArguments(bundle);
        return quranTextFragment;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_quran_image;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered from attach to detach, so the @Subscribe methods below get posts only while
        // the fragment is attached.
        EventBus.getDefault().register(this);

        if (getActivity() instanceof QuranImageAdapter.QuranImageListener) {
            mListener = (QuranImageAdapter.QuranImageListener) getActivity();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the page stays 0, and getMapping then skips both mapping loads.
        if (getArguments() != null) {
            quranAyah = getArguments().getParcelable(ARG_AYAH);
            pageQuran = quranAyah.getPage();
        }

        // Both presenters call back into this fragment: the mapping presenter through
        // onMappingSuccess or onMappingFailed, the download presenter through onComplete or
        // onFailure.
        presenter = new ImageMappingPresenter(getActivity());
        presenter.attachView(this);

        downloadPresenter = new DownloadPresenter(mContext);
        downloadPresenter.attachView(this);

        // Read once per creation. A later change to the preference reaches this fragment only when
        // it is created again.
        quranStatus = QuranImagePreference.getLastPosition(mContext);
        baseUrl = QuranImagePreference.getQuranDownloadUrl(mContext, quranStatus);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The touch listener feeds every event on imgQuran to this detector, and its double-tap
        // callback toggles the orientation.
        gestureDetector = new GestureDetector(getActivity(), this);
        gestureDetector.setOnDoubleTapListener(this);
        // The image and the mappings load independently. displayImage and onMappingSuccess each
        // call the re-highlight step, so the highlight appears whichever finishes last.
        loadQuranImage(pageQuran);
        getMapping("");
        // The region mapping is loaded only for content that has hafidz mode.
        if (ContentUtils.hasHafidzMode(quranStatus)) {
            getMapping("_5block");
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * An empty suffix selects the ayah mapping and "_5block" the region mapping. A file already on
     * disk is parsed at once; otherwise the matching presenter call downloads it, and the result
     * arrives in the onMappingSuccess overload for that response type.
     */
    private void getMapping(String suffix) {
        if (pageQuran < 1) {
            return;
        }
        String fileName = ContentUtils.getMappingFileName(getContext(), quranStatus, pageQuran, suffix);
        String url = ContentUtils.getQuranMappingUrl(baseUrl, quranStatus, pageQuran, suffix);

        Timber.d("mapping file: %s - %s", url, fileName);

        // The cached file name is built from the same status, page and suffix as the URL, so each
        // page and mapping kind has its own file.
        File file = new File(fileName);
        if (file.exists()) {
            loadMappingFile(fileName, suffix);
        } else {
            try {
                if (suffix.isEmpty()) {
                    presenter.getMapping(ContentUtils.getAuthorization(getString(R.string.content_key_api)), url, fileName);
                } else {
                    presenter.getMappingBlock(ContentUtils.getAuthorization(getString(R.string.content_key_api)), url, fileName);
                }
            } catch (Exception e) {
                Log.e(TAG, "Failed to get mapping from server");
            }
        }
    }

    /**
     * Parses a cached mapping file into the field its suffix selects. An ayah mapping whose first
     * entry does not match quranAyah is downloaded again. For example, if the arguments give surah
     * 2 ayah 6 but the file starts with 2:5, it is fetched again. The parsed data stays in use
     * until the download replaces it.
     */
    private void loadMappingFile(String fileName, String suffix) {
        try {
            String data = getStringFromFile(fileName);
            Gson gson = new GsonBuilder().create();
            if (suffix.isEmpty()) {
                mappingResponse = gson.fromJson(data, MappingResponse.class);
                // An empty list makes get(0) throw, and a bad surah or ayah string makes parseInt
                // throw. Both land in the outer catch, which deletes the file.
                ImageAyahMapping mapping = mappingResponse == null ? null : mappingResponse.getAyahMapping().get(0);
                int surat = mapping == null ? 0 : Integer.parseInt(mapping.getSurah());
                int ayah = mapping == null ? 0 : Integer.parseInt(mapping.getAyah());

                if (mappingResponse == null || (surat != quranAyah.getSurah() || ayah != quranAyah.getAyah())) {
                    Log.d(TAG, "Mapping invalid - download again, surah: " + quranAyah.getSurah() + ", ayah: " + quranAyah.getAyah());
                    try {
                        presenter.getMapping(ContentUtils.getAuthorization(getString(R.string.content_key_api)),
                                ContentUtils.getQuranMappingUrl(baseUrl, quranStatus, pageQuran, suffix), fileName);

                    } catch (Exception e) {
                        Log.e(TAG, "Failed to get mapping from server");
                    }
                }
            } else {
                // The region mapping is only checked for null, with no page check.
                mappingRegionResponse = gson.fromJson(data, MappingRegionResponse.class);
                if (mappingRegionResponse == null) {
                    try {
                        presenter.getMappingBlock(ContentUtils.getAuthorization(getString(R.string.content_key_api)),
                                ContentUtils.getQuranMappingUrl(baseUrl, quranStatus, pageQuran, suffix), fileName);
                    } catch (Exception e) {
                        Log.e(TAG, "Failed to get mapping from server");
                    }
                }
            }
        } catch (Exception e) {
            // A file that cannot be read or parsed is deleted, so the next getMapping for this
            // page downloads it instead of reading it again.
            new File(fileName).delete();
        }


    }

    /**
     * In hafidz mode a tap moves to the next region and wraps around. With regions numbered 1 to
     * 5, region 5 goes back to 1. The highest number is read from the last mapping entry. Outside
     * hafidz mode the tap is posted as a "click" QuranImageEvent.
     */
    @OnClick({R.id.imgQuran, R.id.imgQuranHighLight})
    void quranListener() {
        if (isHafidzMode()) {
            if (mappingRegionResponse != null) {
                int regionLast = Integer.parseInt(mappingRegionResponse.getMappings().get(mappingRegionResponse.getMappings().size() - 1).getRegion());
                if (region < regionLast)
                    region++;
                else
                    region = 1;
                highlightRegion(region);
            }
        } else {
            EventBus.getDefault().post(new QuranImageEvent(pageQuran, "click"));
        }

    }

    /**
     * Returning false leaves the event to the view, so its click and long-click handlers still
     * fire after this listener has stored the down point.
     */
    @OnTouch(R.id.imgQuran)
    boolean quranTouchListener(ImageView view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastTouchDownXY[0] = event.getX();
                lastTouchDownXY[1] = event.getY();
                break;
            // A second finger more than 10 pixels from the first toggles the orientation through
            // the same path as a double tap.
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                Log.d(TAG, "oldDist=" + oldDist);
                if (oldDist > 10f) {
                    setOrientationGesture();
                    Log.d(TAG, "mode=ZOOM");
                }
                break;
        }

        // Every touch event, not only the down events, reaches the gesture detector so it can
        // recognise a double tap.
        gestureDetector.onTouchEvent(event);

        return false;
    }

    /**
     * Determine the space between the first two fingers
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // For pointers at (100, 0) and (70, 40), dx is 30 and dy is -40, so the distance is 50.
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Hit-tests the stored down point against the mapping for the current mode. In hafidz mode it
     * selects the touched region. Otherwise it highlights the touched ayah and passes it to
     * mListener. A point inside no ayah rectangle is reported to Crashlytics with the status and
     * page.
     */
    @OnLongClick(R.id.imgQuran)
    boolean quranMappingListener() {
        longClick = true;

        float x = lastTouchDownXY[0];
        float y = lastTouchDownXY[1];

        // Before the page bitmap exists there is nothing to draw on, so the press is only
        // consumed.
        if (pageBitmap != null) {
            if (isHafidzMode()) {
                if (mappingRegionResponse != null) {
                    ImageRegionMapping imageRegionMapping = getMappingRegionFromPoint(x, y);
                    if (imageRegionMapping != null) {
                        region = Integer.parseInt(imageRegionMapping.getRegion());
                        highlightRegion(region);
                    }
                }
            } else {
                if (mappingResponse != null) {
                    ImageAyahMapping imageAyahMapping = getMappingFromPoint(x, y);
                    if (imageAyahMapping != null) {
                        int surah = Integer.parseInt(imageAyahMapping.getSurah());
                        int ayah = Integer.parseInt(imageAyahMapping.getAyah());
                        highlightAyah(surah, ayah);
                        if (mListener != null) {
                            mListener.onSelectAyah(surah, ayah);
                        }
                    } else {
                        FirebaseCrashlytics.getInstance().recordException(new Throwable("Pls re-check mapping "+quranStatus+", page "+pageQuran));
                    }
                }
            }
        }


        // Consuming the long click keeps quranListener from also running as a tap for the same
        // press.
        return true;
    }

    /**
     * Resets the view for a new load by starting the spinner, emptying both image views and
     * putting the region back to 1. The dark image URL is chosen only when night mode is on and
     * the content has dark images.
     */
    private void loadQuranImage(int page) {

        animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate);
        imgPlaceholder.startAnimation(animation);
        animation.setRepeatCount(Animation.INFINITE);
        imgPlaceholder.setVisibility(View.VISIBLE);
        containerLoading.setVisibility(View.VISIBLE);
        imgQuran.setImageDrawable(null);
        imgQuranHighLight.setImageDrawable(null);
        region = 1;
        String imageUrl = ContentUtils.getQuranImageUrl(baseUrl, quranStatus, isDarkMode() && ContentUtils.hasDarkMode(quranStatus), page);

        getImageDownload(imageUrl, page);
    }

    /**
     * Changes only the page number; nothing is reloaded here.
     */
    @Override
    public void update(int position) {
        pageQuran = position;
    }

    /**
     * Runs on the main thread because it changes views. A "Light Mode" or "Night Mode" status
     * applies the filter at once, and reloads the image only for content with dark images, whose
     * file differs by mode. A "hafalan" status redraws the region, loads the image when none is
     * there, or clears the highlight when hafidz mode is off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventQuranClick(QuranImageEvent event) {
        if (event != null) {
            if (event.getStatus().equals("Light Mode") || event.getStatus().equals("Night Mode")) {
                validateNightMode();
                if (ContentUtils.hasDarkMode(quranStatus)) {
                    loadQuranImage(pageQuran);
                }
            } else if (event.getStatus().equals("hafalan")) {
                if (isHafidzMode()) {
                    if (pageBitmap != null) {
                        highlightRegion(region);
                    } else {
                        loadQuranImage(pageQuran);
                    }
                } else {
                    clearHighlight();
                }
            }
        }
    }

    /**
     * For this page, with the mapping and bitmap ready, the ayah is highlighted now. An event for
     * another page clears any highlight. For this page with data not yet ready, the ayah is stored
     * and reHighlightAyah draws it later.
     */
    @Subscribe
    public void onEventQuranMappingLastQory(QuranMappingLastQoryEvent event) {

        if (event != null) {
            if (event.getPage() == pageQuran && mappingResponse != null && pageBitmap != null) {
                int surahNumber = event.getSurah();
                int ayahNumber = event.getAyah();

                highlightAyah(surahNumber, ayahNumber);
            } else if (event.getPage() != pageQuran) {
                clearHighlight();
            } else {
                ayahToHighlight = event.getAyah();
                surahToHighlight = event.getSurah();
            }

        }
    }
    
    /**
     * Draws a pending ayah once, 500 ms later, and then resets it. Without a pending ayah or with
     * data missing it does nothing, and the stored ayah waits for the next call.
     */
    private void reHighlightAyah() {
        if (surahToHighlight > 0 && ayahToHighlight > 0 && pageBitmap != null && mappingResponse != null) {
            new Handler().postDelayed(() -> {
                highlightAyah(surahToHighlight, ayahToHighlight);
                surahToHighlight = 0;
                ayahToHighlight = 0;
            }, 500);
        }
    }

    /**
     * The check sits inside the delayed runnable, so the state 500 ms later decides whether to
     * draw, along with the region current at that moment.
     */
    private void reHighlightRegion() {
        new Handler().postDelayed(() -> {
            if (pageBitmap != null && mappingRegionResponse != null) {
                highlightRegion(region);
            }
        }, 500);
    }

    @Subscribe
    public void onEventQuranMappingHide(QuranMappingHideEvent hide) {
        if (hide != null) {
            clearHighlight();
        }
    }

    /**
     * Scrolls so the lowest highlight sits near the top of the view. offsetNew is offset minus the
     * layout height sent in the event. For example, an offset of 1500 and a height of 1200 give a
     * scroll target of 300 + 90 = 390. A negative result scrolls to x 12, y 0.
     */
    @Subscribe
    public void onEventQuranMappingOffsetEvent(QuranMappingOffsetEvent offsetEvent) {
        if (offsetEvent != null) {
            int heightLayout = offsetEvent.getHeightLayout();
            int offsetNew = offset - heightLayout;
            int x, y;
            if (offsetNew < 0) {
                x = 12;
                y = 0;
            } else {
                x = mScroll.getScrollX();
                y = offsetNew + 90;
            }
            int finalY = y;
            // Posted with a 100 ms delay instead of scrolling right away.
            new Handler().postDelayed(() -> mScroll.smoothScrollTo(x, finalY), 100);
        }

    }

    /**
     * Deletes the old file, uses the downloaded mapping at once, draws any pending ayah, and
     * writes the mapping back as JSON on a background thread so the next load reads it from disk.
     */
    @Override
    public void onMappingSuccess(MappingResponse mappingResponse, String fileName) {
        if (mappingResponse != null) {
            new File(fileName).delete();
            this.mappingResponse = mappingResponse;
            reHighlightAyah();

            String json = new Gson().toJson(this.mappingResponse);

            new SaveData(json, fileName).execute();

        }
    }

    /**
     * Same steps for the region mapping. It redraws the region only in hafidz mode, but saves the
     * file either way.
     */
    @Override
    public void onMappingSuccess(MappingRegionResponse mappingResponse, String fileName) {
        if (mappingResponse != null) {
            new File(fileName).delete();
            this.mappingRegionResponse = mappingResponse;
            if (isHafidzMode())
                reHighlightRegion();
            String json = new Gson().toJson(this.mappingRegionResponse);
            new SaveData(json, fileName).execute();
        }
    }

    /**
     * A failed mapping download leaves the field null, so long press and tap do nothing for that
     * mode until a retry succeeds.
     */
    @Override
    public void onMappingFailed(String message) {

    }

    /**
     * Acts only on a reload event for this page. Clearing the Glide request and storing the
     * current time as the last-modified value changes the MediaStoreSignature in displayImage, so
     * the page is decoded again instead of being served from Glide's cache.
     */
    @Subscribe
    public void forceReloadContent(QuranReloadEvent event) {
        Log.d("IMAGE", "reload");
        if (event != null) {
            Log.d("IMAGE", "page: " + event.getPage());
            if (event.getPage() == pageQuran) {
                GlideApp.with(QuranImageFragment.this).clear(imgQuran);
                QuranImagePreference.setLastModifiedContent(getContext(), System.currentTimeMillis());
                reloadContent();
            }
        }
    }

    /**
     * Repeats the loads of onViewCreated after hiding the retry panel; bound to btnRetry and also
     * called by forceReloadContent.
     */
    @OnClick(R.id.btnRetry)
    public void reloadContent() {
        containerReload.setVisibility(View.GONE);
        loadQuranImage(this.pageQuran);
        getMapping("");
        if (ContentUtils.hasHafidzMode(quranStatus)) {
            getMapping("_5block");
        }
    }


    /**
     * Puts the plain page bitmap back into both views, removing the ayah and region paint. It does
     * nothing before the page has loaded.
     */
    public void clearHighlight() {

        if (pageBitmap != null) {
            imgQuranHighLight.setImageBitmap(pageBitmap);
            imgQuran.setImageBitmap(pageBitmap);
        }
    }

    /**
     * Turns a touch point in view pixels into mapping units by dividing by resolution, which is
     * the view width over vpWidht. With a view width of 1080 and a vpWidht of 540, the touch (400,
     * 600) becomes (200, 300). The first rectangle that contains it wins, and Rect.contains
     * excludes the right and bottom edges. A parse error is caught and gives null.
     */
    public ImageAyahMapping getMappingFromPoint(float x, float y) {
        ImageAyahMapping imageAyahMapping = null;

        try {
            List<ImageAyahMapping> imageAyahMappingList = mappingResponse.getAyahMapping();
            if (imageAyahMappingList != null && !imageAyahMappingList.isEmpty()) {
                // The view width is used here, not the bitmap width, because the touch coordinates
                // come from the view.
                float resolution = imgQuran.getWidth() / Float.parseFloat(mappingResponse.getVpWidht());
                int xAploud = Math.round(x / resolution);
                int yAploud = Math.round(y / resolution);
                for (ImageAyahMapping mapping : imageAyahMappingList) {
                    int top = Math.round(Float.parseFloat(mapping.getTop()));
                    int left = Math.round(Float.parseFloat(mapping.getLeft()));
                    int right = Math.round(Float.parseFloat(mapping.getWidht())) + left;
                    int bottom = Math.round(Float.parseFloat(mapping.getHeight()) + top);


                    Rect rect = new Rect(left, top, right, bottom);
                    boolean hasil = rect.contains(xAploud, yAploud);
                    if (hasil) {
                        imageAyahMapping = mapping;
                        break;
                    }
                }
            }

        } catch (Exception e) {
        }

        return imageAyahMapping;
    }

    /**
     * Same lookup against the region rectangles. No match, an empty list or a parse error gives
     * null.
     */
    public ImageRegionMapping getMappingRegionFromPoint(float x, float y) {
        ImageRegionMapping imageRegionMapping = null;
        try {
            List<ImageRegionMapping> imageRegionMappings = mappingRegionResponse.getMappings();
            if (imageRegionMappings != null && !imageRegionMappings.isEmpty()) {
                float resolution = imgQuran.getWidth() / Float.parseFloat(mappingRegionResponse.getVpWidht());
                int x1 = Math.round(x / resolution);
                int y1 = Math.round(y / resolution);
                for (ImageRegionMapping mapping : imageRegionMappings) {
                    int top = Math.round(Float.parseFloat(mapping.getTop()));
                    int left = Math.round(Float.parseFloat(mapping.getLeft()));
                    int right = Math.round(Float.parseFloat(mapping.getWidth())) + left;
                    int bottom = Math.round(Float.parseFloat(mapping.getHeight()) + top);

                    Rect rect = new Rect(left, top, right, bottom);
                    boolean hasil = rect.contains(x1, y1);
                    if (hasil) {
                        imageRegionMapping = mapping;
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        return imageRegionMapping;
    }

    /**
     * Draws every rectangle of the given surah and ayah, since one ayah may have several entries,
     * onto a bitmap built from pageBitmap and shows it in the overlay view. The night mode
     * preference picks the darker highlight color. Any exception, such as a null mapping or bad
     * number strings, is sent to Crashlytics.
     */
    private void highlightAyah(int surat, int ayah) {
        Log.d(TAG, "highlight ayah : "+ surat +"-"+ ayah);
        try {

            int color = ContextCompat.getColor(getContext(), R.color.colorHighlight);
            String type = QuranImagePreference.getFilterImage(mContext);
            if (type.equalsIgnoreCase("Night Mode")) {
                color = ContextCompat.getColor(getContext(), R.color.colorHighlightDark);
            }

            Paint paint1 = new Paint();
            paint1.setColor(color);
            Bitmap tempBitmap = Bitmap.createScaledBitmap(pageBitmap, pageBitmap.getWidth(), pageBitmap.getHeight(), false);

            Canvas canvas = new Canvas(tempBitmap);
            float vpWidht = Float.parseFloat(mappingResponse.getVpWidht());
            float resolution = tempBitmap.getWidth() / vpWidht; //lebar d / lebar p
            for (ImageAyahMapping imageAyahMapping : mappingResponse.getAyahMapping()) {
                int suratMap = Integer.valueOf(imageAyahMapping.getSurah());
                int ayahMap = Integer.valueOf(imageAyahMapping.getAyah());
                if (surat == suratMap && ayah == ayahMap) {

                    // Mapping units times resolution give bitmap pixels. With a bitmap 1260 wide
                    // and a vpWidht of 630, resolution is 2, so a top of 100 and a height of 40
                    // become a top of 200 and a bottom of 280.
                    int top = Math.round(Float.parseFloat(imageAyahMapping.getTop()) * resolution);
                    int left = Math.round(Float.parseFloat(imageAyahMapping.getLeft()) * resolution);
                    int right = Math.round((Float.parseFloat(imageAyahMapping.getLeft()) + Float.parseFloat(imageAyahMapping.getWidht())) * resolution);
                    int bottom = Math.round(Float.parseFloat(imageAyahMapping.getHeight()) * resolution + top);
                    canvas.drawRect(new Rect(left, top, right, bottom), paint1);
                    imgQuranHighLight.setImageBitmap(tempBitmap);


                    // The offset only ever grows; a lower rectangle pushes it down and a higher
                    // one leaves it as it is.
                    if (offset <= bottom) {
                        offset = bottom;
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Pls re-check mapping "+quranStatus+", page "+pageQuran));
        }

    }

    /**
     * Paints every region with a color chosen by whether its number is even or odd. The inactive
     * regions go onto pageBitmapEdit, shown in imgQuran. The active region goes onto tmpBitmap,
     * shown in the overlay view. Errors are reported to Crashlytics, like in highlightAyah.
     */
    private void highlightRegion(int region) {

        try {
            int colorRegionNotActivateEven;
            int colorRegionNotActivateOdd;
            int colorRegionActivateEven;
            int colorRegionActivateOdd;

            colorRegionNotActivateEven = ContextCompat.getColor(getContext(), R.color.colorSilverDust);
            colorRegionNotActivateOdd = ContextCompat.getColor(getContext(), R.color.colorPaper);

            colorRegionActivateEven = ContextCompat.getColor(getContext(), R.color.colorSilverDust);
            colorRegionActivateOdd = ContextCompat.getColor(getContext(), R.color.colorPaper);

            String type = QuranImagePreference.getFilterImage(mContext);

            // Night mode changes the palette in two ways: content with dark images gets two dark
            // colors for all regions, while other content changes only the even inactive color and
            // the two active colors.
            if (type.equalsIgnoreCase("Night Mode")) {
                if (ContentUtils.hasDarkMode(quranStatus)) {
                    colorRegionNotActivateEven = ContextCompat.getColor(getContext(), R.color.colorBlack6);
                    colorRegionNotActivateOdd = ContextCompat.getColor(getContext(), R.color.colorBlack5);

                    colorRegionActivateEven = ContextCompat.getColor(getContext(), R.color.colorBlack6);
                    colorRegionActivateOdd = ContextCompat.getColor(getContext(), R.color.colorBlack5);
                } else {
                    colorRegionNotActivateEven = ContextCompat.getColor(getContext(), R.color.colorBlack6Invert);

                    colorRegionActivateEven = ContextCompat.getColor(getContext(), R.color.colorBlack6);
                    colorRegionActivateOdd = ContextCompat.getColor(getContext(), R.color.colorBlack5);
                }
            }

            Paint paint = new Paint();
            // Two separate bitmaps built from the page let the active and inactive regions be
            // drawn onto different views.
            Bitmap tmpBitmap = Bitmap.createScaledBitmap(pageBitmap, pageBitmap.getWidth(), pageBitmap.getHeight(), false);
            Bitmap pageBitmapEdit = Bitmap.createScaledBitmap(pageBitmap, pageBitmap.getWidth(), pageBitmap.getHeight(), false);
            Canvas cv = new Canvas(tmpBitmap);
            Canvas canvas = new Canvas(pageBitmapEdit);
            float vpWidht = Float.parseFloat(mappingRegionResponse.getVpWidht());
            float resolution = tmpBitmap.getWidth() / vpWidht; //lebar d / lebar p
            for (ImageRegionMapping imageRegionMapping : mappingRegionResponse.getMappings()) {
                int top = Math.round(Float.parseFloat(imageRegionMapping.getTop()) * resolution);
                int left = Math.round(Float.parseFloat(imageRegionMapping.getLeft()) * resolution);
                int right = Math.round((Float.parseFloat(imageRegionMapping.getLeft()) + Float.parseFloat(imageRegionMapping.getWidth())) * resolution);
                int bottom = Math.round(Float.parseFloat(imageRegionMapping.getHeight()) * resolution + top);

                Rect rect = new Rect(left, top, right, bottom);
                int regionMap = Integer.parseInt(imageRegionMapping.getRegion());
                if (region != regionMap) {
                    if (regionMap % 2 == 0) {
                        paint.setColor(colorRegionNotActivateEven);
                    } else {
                        paint.setColor(colorRegionNotActivateOdd);
                    }

                    canvas.drawRect(rect, paint);
                    imgQuran.setImageBitmap(pageBitmapEdit);

                } else {
                    if (regionMap % 2 == 0) {
                        paint.setColor(colorRegionActivateEven);
                    } else {
                        paint.setColor(colorRegionActivateOdd);
                    }

                    cv.drawRect(rect, paint);
                    imgQuranHighLight.setImageBitmap(tmpBitmap);
                }

                // Every region is counted, not only the active one, so the offset reaches the
                // bottom of the lowest region.
                if (offset <= bottom) {
                    offset = bottom;
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Pls re-check mapping "+quranStatus+", page "+pageQuran));
        }

    }

    /**
     * Hafidz mode needs both the user preference and support in the current content.
     */
    private boolean isHafidzMode() {
        return (QuranImagePreference.isHafidzMode(mContext) && ContentUtils.hasHafidzMode(quranStatus));
    }

    /**
     * Night mode is on only when the filter preference is exactly "Night Mode"; highlightAyah and
     * highlightRegion compare it ignoring case.
     */
    private boolean isDarkMode() {
        String type = QuranImagePreference.getFilterImage(mContext);
        return type.equals("Night Mode");
    }

    /**
     * Content without dark images is shown dark by inverting imgQuran with Utils.InverseFilter,
     * and the filter is cleared again in light mode. Content with dark images needs no filter,
     * because loadQuranImage already picks the dark file. The background color follows the mode in
     * both cases.
     */
    private void validateNightMode() {
        if (isDarkMode()) {
            if (!ContentUtils.hasDarkMode(quranStatus)) {
                imgQuran.setColorFilter(new ColorMatrixColorFilter(Utils.InverseFilter));
                imgQuran.invalidate();
            }

            imgQuranHighLight.invalidate();
            lnMain.setBackgroundColor(mContext.getResources().getColor(R.color.colorBlack5));

        } else {
            if (!ContentUtils.hasDarkMode(quranStatus)) {
                imgQuran.clearColorFilter();
                imgQuran.invalidate();
            }

            imgQuranHighLight.invalidate();
            lnMain.setBackgroundColor(mContext.getResources().getColor(R.color.colorPaper));
        }
    }

    /**
     * The file name includes the dark-variant flag, so the light and dark images are stored
     * separately. A file on disk is shown at once; otherwise the download finishes in onComplete
     * or onFailure. An exception while building names or starting the download shows the retry
     * panel.
     */
    private void getImageDownload(String imageUrl, int page) {
        try {
            String imageName = ContentUtils.getContentFileName(getContext(), quranStatus, isDarkMode() && ContentUtils.hasDarkMode(quranStatus), page);

            File file = new File(imageName);
            if (file.exists()) {
                displayImage(file);
            } else {
                downloadPresenter.downloadFileByUrl(ContentUtils.getAuthorization(getString(R.string.content_key_api)), imageUrl, imageName, "image/*");
            }
        } catch (Exception e) {
            imgPlaceholder.setVisibility(View.GONE);
            txtLoading.setVisibility(View.GONE);
            containerLoading.setVisibility(View.GONE);
            containerReload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the spinner, shows the retry panel and posts "not_load" so listeners know this page
     * failed.
     */
    @Override
    public void onFailure(String fileName, String message) {
        try {

            imgPlaceholder.clearAnimation();
            //stop animation progress
            imgPlaceholder.setVisibility(View.GONE);
            txtLoading.setVisibility(View.GONE);
            containerLoading.setVisibility(View.GONE);
            EventBus.getDefault().post(new QuranImageEvent(pageQuran, "not_load"));
            containerReload.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A downloaded file is passed to displayImage; if that throws, the name is only logged.
     */
    @Override
    public void onComplete(String fileName) {
        try {
            displayImage(new File(fileName));
        } catch (Exception e) {
            Log.d(TAG, "downloaded: "+fileName);
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onProgressDownload(int progress) {

    }

    @Override
    public void onFailDownload(String message, int page) {

    }

    @Override
    public void onProgress(String s, int i) {

    }

    /**
     * Decodes the page file with Glide. The signature carries the stored last-modified time, so
     * each forced reload makes a new cache key.
     */
    private void displayImage(File imageFile) {
        GlideRequest<Bitmap> load = GlideApp
                .with(QuranImageFragment.this)
                .asBitmap()
                .load(imageFile);
        load.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .signature(new MediaStoreSignature("image/png", QuranImagePreference.getLastModifiedContent(getContext()), 0)) //cache reset
                .dontAnimate()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imgPlaceholder.setVisibility(View.GONE);
                        txtLoading.setVisibility(View.GONE);
                        containerLoading.setVisibility(View.GONE);
                        containerReload.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new QuranImageEvent(pageQuran, "not_load"));
                        // Deleting an image that cannot be decoded makes the next getImageDownload
                        // download it again instead of failing on the same file.
                        if (imageFile.exists()) {
                            imageFile.delete();
                        }

                        // Returning false lets Glide go on to handle the failure on the target as
                        // usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        imgPlaceholder.setVisibility(View.GONE);
                        txtLoading.setVisibility(View.GONE);
                        containerLoading.setVisibility(View.GONE);

                        // Stores the bitmap for the highlight methods before the night filter and
                        // any pending highlight are applied.
                        pageBitmap = resource;
                        imgQuran.setImageBitmap(resource);
                        imgQuranHighLight.setImageBitmap(resource);
                        validateNightMode();
                        if (isHafidzMode())
                            reHighlightRegion();
                        else
                            reHighlightAyah();

                        EventBus.getDefault().post(new QuranImageEvent(pageQuran, "loaded"));

                        // Returning true stops Glide from setting the resource itself, because
                        // both views were already set above.
                        return true;
                    }
                })
                .into(imgQuran);
    }

    /**
     * Overwrites the file with the JSON text, closing the writer even when the write fails. Errors
     * are only printed, so a failed save just means a download next time.
     */
    private void createJson(String data, String fileNameJson) {

        try {

            File jsonFile = new File(fileNameJson);
            Writer output;
            output = new BufferedWriter(new FileWriter(jsonFile));
            try {
                output.write(data);
            } finally {
                output.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Reads the whole file as text through convertStreamToString.
     */
    public static String getStringFromFile(String filePath) throws Exception {
        File fl = new File(filePath);
        FileInputStream fin = new FileInputStream(fl);
        String ret = convertStreamToString(fin);
        //Make sure you close all streams.
        fin.close();
        return ret;
    }

    /**
     * Each line is added back with "\n", so the result ends with a newline even when the file does
     * not; Gson accepts that trailing whitespace.
     */
    public static String convertStreamToString(InputStream is) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        reader.close();
        return sb.toString();
    }

    /**
     * Runs createJson off the main thread; onMappingSuccess starts it with the serialised mapping
     * and its file name.
     */
    public class SaveData extends AsyncTaskExecutorService<Void, Void, Void> {

        String fileNameJson;
        String json;

        public SaveData(String json, String fileNameJson) {
            this.json = json;
            this.fileNameJson = fileNameJson;
        }

        @Override
        protected Void doInBackground(Void aVoid) {
            createJson(json, fileNameJson);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

        }
    }

    /**
     * Of the gesture callbacks, only onDoubleTap acts; the rest log or do nothing, and since
     * quranTouchListener drops the detector's return value, these results have no effect on the
     * view.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        System.out.println("ON SINGLE TAP CONFIRM");
        return true;
    }

    /**
     * A double tap on the page toggles between portrait and landscape.
     */
    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        setOrientationGesture();
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        System.out.println("ON DOWN TAP");
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {

        System.out.println("ON SINGLE TAP");
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        System.out.println("ON SCROLL");

        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        System.out.println("ON FLING");
        return true;
    }

    /**
     * Chooses the orientation opposite to the current one. Portrait asks for sensor landscape, and
     * landscape asks for fixed portrait. Each switch is logged to Firebase Analytics under a
     * separate event name.
     */
    private void setOrientationGesture() {
        Configuration config = getResources().getConfiguration();


        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            FirebaseAnalytics.getInstance(mContext).logEvent("MENU_ORIENTATION_LANDSCAPE_IMAGE", null);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        } else {
            FirebaseAnalytics.getInstance(mContext).logEvent("MENU_ORIENTATION_POTRAIT_IMAGE", null);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
    }
}
