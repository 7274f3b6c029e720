/*
 * Wires QuranFontBaseActivity's reader screen to its layout. The constructor looks up each bound
 * view under one root and gives the spinners, buttons and footer rows listeners that forward every
 * event to a method of the activity. Spinners report the spinner and the selected position, and
 * some click handlers also pass the clicked view. Each view that gets a listener is also kept in a
 * private field, so unbind can null the activity's view fields and then detach those listeners.
 * The binding is good for one unbind: a second call throws.
 */
package com.briritor.app.views.quran_fontbase;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;
import com.briritor.app.helper.widgets.SegmentedGroup;
import com.google.android.material.tabs.TabLayout;

/**
 * Butter Knife binding for QuranFontBaseActivity: its views, the footer and setting click
 * handlers, and the item-selected handlers of the player, qari and translation spinners.
 */
public class QuranFontBaseActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind reads it once and nulls it, so it also serves as the
     * released flag.
     */
    private QuranFontBaseActivity target;
    /**
     * These private fields hold every view that gets a listener below. That includes views with no
     * activity field, such as the llAyatList row and the theme and view-mode buttons, so unbind
     * can remove the listeners without another lookup.
     */
    private View viewSpinnerTerjemah;
    private View viewImgPlay;
    private View viewContentFooter;
    private View viewSpinnerSurahFrom;
    private View viewSpinnerSurahTo;
    private View viewSpinnerAyatFrom;
    private View viewSpinnerAyatTo;
    private View viewSpinnerRepeat;
    private View viewSpinnerDelay;
    private View viewSpinnerLoop;
    private View viewImgSetting;
    private View viewBtnSave;
    private View viewImgPlaymode;
    private View viewRlFooterMurotal;
    private View viewMSpinner;
    private View viewLlAyatList;
    private View viewLlPlayMurotal;
    private View viewLlShare;
    private View viewLlCopy;
    private View viewLlBookmark;
    private View viewLlAddMarker;
    private View viewLlAddLast;
    private View viewTheme1;
    private View viewTheme2;
    private View viewTheme3;
    private View viewTheme4;
    private View viewTheme5;
    private View viewRbJuz;
    private View viewRbPage;
    private View viewRbSurah;

    @UiThread
    public QuranFontBaseActivity_ViewBinding(QuranFontBaseActivity target) {
        // With no explicit root, the window's decor view is searched, so the views may sit
        // anywhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuranFontBaseActivity_ViewBinding(final QuranFontBaseActivity target, View source) {
        this.target = target;

        // Reused for each view that gets both a field and a listener: the view is looked up once,
        // cast for the field, stored for unbind, then given its listener.
        View view;
        target.rlPlay = Utils.findRequiredViewAsType(source, R.id.rlPlay, "field 'rlPlay'", RelativeLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mPager, "field 'mViewPager'", ViewPager.class);
        // findRequiredView checks only that the view is present. castView then throws if it is not
        // a Spinner. The description names both the field and the method, so a failure points at
        // either one.
        view = Utils.findRequiredView(source, R.id.spinnerTerjemah, "field 'spinnerTerjemah' and method 'spinnerTerjemahSelected'");
        target.spinnerTerjemah = Utils.castView(view, R.id.spinnerTerjemah, "field 'spinnerTerjemah'", Spinner.class);
        viewSpinnerTerjemah = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the spinner and the selected position p2 are forwarded; the row view p1 and
                // row id p3 are dropped. castParam checks again that the source is a Spinner
                // before the call.
                target.spinnerTerjemahSelected(Utils.castParam(p0, "onItemSelected", 0, "spinnerTerjemahSelected", 0, Spinner.class), p2);
            }
    
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        // The switches, seek bars and segment group get no listener here.
        target.switchTerjemah = Utils.findRequiredViewAsType(source, R.id.switchTerjemah, "field 'switchTerjemah'", Switch.class);
        target.switchTransliterasi = Utils.findRequiredViewAsType(source, R.id.switchTransliterasi, "field 'switchTransliterasi'", Switch.class);
        target.seekbarFontSize = Utils.findRequiredViewAsType(source, R.id.seekbarFontSize, "field 'seekbarFontSize'", SeekBar.class);
        target.seekbarFontSizeArabic = Utils.findRequiredViewAsType(source, R.id.seekbarFontSizeArabic, "field 'seekbarFontSizeArabic'", SeekBar.class);
        // The layout must declare this view as the app's SegmentedGroup, or the typed lookup
        // throws.
        target.segmentView = Utils.findRequiredViewAsType(source, R.id.segmentView, "field 'segmentView'", SegmentedGroup.class);
        // checkTheme1 to checkTheme5 are separate from the clickable theme1 to theme5 views bound
        // further down. Only the clickable views carry listeners.
        target.checkTheme1 = Utils.findRequiredViewAsType(source, R.id.checkTheme1, "field 'checkTheme1'", ImageView.class);
        target.checkTheme2 = Utils.findRequiredViewAsType(source, R.id.checkTheme2, "field 'checkTheme2'", ImageView.class);
        target.checkTheme3 = Utils.findRequiredViewAsType(source, R.id.checkTheme3, "field 'checkTheme3'", ImageView.class);
        target.checkTheme4 = Utils.findRequiredViewAsType(source, R.id.checkTheme4, "field 'checkTheme4'", ImageView.class);
        target.checkTheme5 = Utils.findRequiredViewAsType(source, R.id.checkTheme5, "field 'checkTheme5'", ImageView.class);
        target.imgOrnamentOption = Utils.findRequiredViewAsType(source, R.id.imgOrnamentOption, "field 'imgOrnamentOption'", ImageView.class);
        target.tvFooterSurah = Utils.findRequiredViewAsType(source, R.id.txtFooterSurah, "field 'tvFooterSurah'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgPlay, "field 'imgPlay' and method 'playPauseQari'");
        target.imgPlay = Utils.castView(view, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
        viewImgPlay = view;
        // Butter Knife's DebouncingOnClickListener ignores clicks that come too close after one it
        // has just handled, so a fast double tap on play reaches playPauseQari once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playPauseQari();
            }
        });
        target.tvSurah = Utils.findRequiredViewAsType(source, R.id.txtSurah, "field 'tvSurah'", TextView.class);
        target.tabSlider = Utils.findRequiredViewAsType(source, R.id.tabSlider, "field 'tabSlider'", TabLayout.class);
        // Taps on the footer content go to contentFooterListener, and this view is also stored as
        // the LinearLayout field contentFooter.
        view = Utils.findRequiredView(source, R.id.contentFooter, "field 'contentFooter' and method 'contentFooterListener'");
        target.contentFooter = Utils.castView(view, R.id.contentFooter, "field 'contentFooter'", LinearLayout.class);
        viewContentFooter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contentFooterListener();
            }
        });
        // The surah-from, surah-to, ayah-from and ayah-to spinners each send their selections to
        // their own method, along with the spinner and position.
        view = Utils.findRequiredView(source, R.id.spinnerSurahFrom, "field 'spinnerSurahFrom' and method 'spinnerSurahFromListener'");
        target.spinnerSurahFrom = Utils.castView(view, R.id.spinnerSurahFrom, "field 'spinnerSurahFrom'", Spinner.class);
        viewSpinnerSurahFrom = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.spinnerSurahFromListener(Utils.castParam(p0, "onItemSelected", 0, "spinnerSurahFromListener", 0, Spinner.class), p2);
            }
    
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        // The target method is spelled spinnerSurahtoListener. The description and the call below
        // must match the activity's method name exactly.
        view = Utils.findRequiredView(source, R.id.spinnerSurahTo, "field 'spinnerSurahTo' and method 'spinnerSurahtoListener'");
        target.spinnerSurahTo = Utils.castView(view, R.id.spinnerSurahTo, "field 'spinnerSurahTo'", Spinner.class);
        viewSpinnerSurahTo = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.spinnerSurahtoListener(Utils.castParam(p0, "onItemSelected", 0, "spinnerSurahtoListener", 0, Spinner.class), p2);
            }
    
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        // The layout ids use Ayat while the fields and methods use Ayah. Renaming either side
        // means changing both strings and the id here.
        view = Utils.findRequiredView(source, R.id.spinnerAyatFrom, "field 'spinnerAyahFrom' and method 'spinnerAyahFromListener'");
        target.spinnerAyahFrom = Utils.castView(view, R.id.spinnerAyatFrom, "field 'spinnerAyahFrom'", Spinner.class);
        viewSpinnerAyatFrom = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.spinnerAyahFromListener(Utils.castParam(p0, "onItemSelected", 0, "spinnerAyahFromListener", 0, Spinner.class), p2);
            }
    
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        view = Utils.findRequiredView(source, R.id.spinnerAyatTo, "field 'spinnerAyahTo' and method 'spinnerAyahToListener'");
        target.spinnerAyahTo = Utils.castView(view, R.id.spinnerAyatTo, "field 'spinnerAyahTo'", Spinner.class);
        viewSpinnerAyatTo = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.spinnerAyahToListener(Utils.castParam(p0, "onItemSelected", 0, "spinnerAyahToListener", 0, Spinner.class), p2);
            }
    
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        // The repeat, delay and loop spinners follow the same pattern, each with its own selection
        // method.
        view = Utils.findRequiredView(source, R.id.spinnerRepeat, "field 'spinnerRepeat' and method 'spinnerRepeatListener'");
        target.spinnerRepeat = Utils.castView(view, R.id.spinnerRepeat, "field 'spinnerRepeat'", Spinner.class);
        viewSpinnerRepeat = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.spinnerRepeatListener(Utils.castParam(p0, "onItemSelected", 0, "spinnerRepeatListener", 0, Spinner.class), p2);
            }
    
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        view = Utils.findRequiredView(source, R.id.spinnerDelay, "field 'spinnerDelay' and method 'spinnerDelayListener'");
        target.spinnerDelay = Utils.castView(view, R.id.spinnerDelay, "field 'spinnerDelay'", Spinner.class);
        viewSpinnerDelay = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.spinnerDelayListener(Utils.castParam(p0, "onItemSelected", 0, "spinnerDelayListener", 0, Spinner.class), p2);
            }
    
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        view = Utils.findRequiredView(source, R.id.spinnerLoop, "field 'spinnerLoop' and method 'spinnerLoopListener'");
        target.spinnerLoop = Utils.castView(view, R.id.spinnerLoop, "field 'spinnerLoop'", Spinner.class);
        viewSpinnerLoop = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.spinnerLoopListener(Utils.castParam(p0, "onItemSelected", 0, "spinnerLoopListener", 0, Spinner.class), p2);
            }
    
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        // The settings icon, the save button and the play-mode icon are click targets that call
        // openSetting, savePlayerListener and togglePlaymode in turn, with no arguments.
        view = Utils.findRequiredView(source, R.id.imgSetting, "field 'imgSetting' and method 'openSetting'");
        target.imgSetting = Utils.castView(view, R.id.imgSetting, "field 'imgSetting'", ImageView.class);
        viewImgSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'savePlayerListener'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.savePlayerListener();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgPlaymode, "field 'imgPlaymode' and method 'togglePlaymode'");
        target.imgPlaymode = Utils.castView(view, R.id.imgPlaymode, "field 'imgPlaymode'", ImageView.class);
        viewImgPlaymode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.togglePlaymode();
            }
        });
        // The toolbar and footer containers get no listeners. The id rlPlayer fills the field
        // layerPlayer.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.layerPlayer = Utils.findRequiredViewAsType(source, R.id.rlPlayer, "field 'layerPlayer'", RelativeLayout.class);
        target.rlFooterFont = Utils.findRequiredViewAsType(source, R.id.rlFooterFont, "field 'rlFooterFont'", RelativeLayout.class);
        // rlFooter must be a NestedScrollView in the layout, unlike the sibling footer containers,
        // which are RelativeLayout or LinearLayout.
        target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rlFooter, "field 'rlFooter'", NestedScrollView.class);
        target.rlFooterSetting = Utils.findRequiredViewAsType(source, R.id.rlFooterSetting, "field 'rlFooterSetting'", LinearLayout.class);
        // Clicks on rlFooterMurotal call barrierListener, the same method the llAyatList row calls
        // further down.
        view = Utils.findRequiredView(source, R.id.rlFooterMurotal, "field 'rlFooterMurotal' and method 'barrierListener'");
        target.rlFooterMurotal = Utils.castView(view, R.id.rlFooterMurotal, "field 'rlFooterMurotal'", LinearLayout.class);
        viewRlFooterMurotal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.barrierListener();
            }
        });
        // The layout id mSpinner fills the field spinnerQari, and its selections go to
        // spinnerItemSelected.
        view = Utils.findRequiredView(source, R.id.mSpinner, "field 'spinnerQari' and method 'spinnerItemSelected'");
        target.spinnerQari = Utils.castView(view, R.id.mSpinner, "field 'spinnerQari'", Spinner.class);
        viewMSpinner = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.spinnerItemSelected(Utils.castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
            }
    
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        target.txtSpinner = Utils.findRequiredViewAsType(source, R.id.txtSpinner, "field 'txtSpinner'", TextView.class);
        target.wrapLayout = Utils.findRequiredViewAsType(source, R.id.wrapLayout, "field 'wrapLayout'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // divider2 and divider are plain View fields, so only their presence is checked, not their
        // type.
        target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        // llAyatList has no activity field. The description names only the method, and the view is
        // kept just in the private field for unbind.
        view = Utils.findRequiredView(source, R.id.llAyatList, "method 'barrierListener'");
        viewLlAyatList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.barrierListener();
            }
        });
        // playMurotal and shareAyah receive the clicked view. copyAyah, addBookmark, addMarker and
        // addLastRead take no arguments.
        view = Utils.findRequiredView(source, R.id.llPlayMurotal, "method 'playMurotal'");
        viewLlPlayMurotal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playMurotal(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llShare, "method 'shareAyah'");
        viewLlShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareAyah(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCopy, "method 'copyAyah'");
        viewLlCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copyAyah();
            }
        });
        view = Utils.findRequiredView(source, R.id.llBookmark, "method 'addBookmark'");
        viewLlBookmark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addBookmark();
            }
        });
        view = Utils.findRequiredView(source, R.id.llAddMarker, "method 'addMarker'");
        viewLlAddMarker = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addMarker();
            }
        });
        view = Utils.findRequiredView(source, R.id.llAddLast, "method 'addLastRead'");
        viewLlAddLast = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addLastRead();
            }
        });
        // All five theme views call themeListener and pass themselves, so the activity learns
        // which theme was tapped only from that view argument.
        view = Utils.findRequiredView(source, R.id.theme1, "method 'themeListener'");
        viewTheme1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.themeListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.theme2, "method 'themeListener'");
        viewTheme2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.themeListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.theme3, "method 'themeListener'");
        viewTheme3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.themeListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.theme4, "method 'themeListener'");
        viewTheme4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.themeListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.theme5, "method 'themeListener'");
        viewTheme5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.themeListener(p0);
            }
        });
        // The three view-mode buttons share selectViewMode. castParam checks that each clicked
        // view is a RadioButton and throws, naming the method, if it is not.
        view = Utils.findRequiredView(source, R.id.rbJuz, "method 'selectViewMode'");
        viewRbJuz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectViewMode(Utils.castParam(p0, "doClick", 0, "selectViewMode", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.rbPage, "method 'selectViewMode'");
        viewRbPage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectViewMode(Utils.castParam(p0, "doClick", 0, "selectViewMode", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.rbSurah, "method 'selectViewMode'");
        viewRbSurah = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectViewMode(Utils.castParam(p0, "doClick", 0, "selectViewMode", 0, RadioButton.class));
            }
        });
    }

    /**
     * Nulls the activity's view fields first, then detaches the constructor's listeners in the
     * order they were set.
     */
    @Override
    @CallSuper
    public void unbind() {
        QuranFontBaseActivity target = this.target;
        // Runs before anything is cleared, so a repeated call changes nothing and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's view fields are null, so any activity code that runs after
        // unbind must not touch them.
        target.rlPlay = null;
        target.mViewPager = null;
        target.spinnerTerjemah = null;
        target.switchTerjemah = null;
        target.switchTransliterasi = null;
        target.seekbarFontSize = null;
        target.seekbarFontSizeArabic = null;
        target.segmentView = null;
        target.checkTheme1 = null;
        target.checkTheme2 = null;
        target.checkTheme3 = null;
        target.checkTheme4 = null;
        target.checkTheme5 = null;
        target.imgOrnamentOption = null;
        target.tvFooterSurah = null;
        target.imgPlay = null;
        target.tvSurah = null;
        target.tabSlider = null;
        target.contentFooter = null;
        target.spinnerSurahFrom = null;
        target.spinnerSurahTo = null;
        target.spinnerAyahFrom = null;
        target.spinnerAyahTo = null;
        target.spinnerRepeat = null;
        target.spinnerDelay = null;
        target.spinnerLoop = null;
        target.imgSetting = null;
        target.btnSave = null;
        target.imgPlaymode = null;
        target.mToolbar = null;
        target.layerPlayer = null;
        target.rlFooterFont = null;
        target.rlFooter = null;
        target.rlFooterSetting = null;
        target.rlFooterMurotal = null;
        target.spinnerQari = null;
        target.txtSpinner = null;
        target.wrapLayout = null;
        target.progressBar = null;
        target.divider2 = null;
        target.divider = null;

        ((AdapterView<?>) viewSpinnerTerjemah).setOnItemSelectedListener(null);
        viewSpinnerTerjemah = null;
        // Click listeners are removed with setOnClickListener(null), then the stored view
        // reference is dropped.
        viewImgPlay.setOnClickListener(null);
        viewImgPlay = null;
        viewContentFooter.setOnClickListener(null);
        viewContentFooter = null;
        ((AdapterView<?>) viewSpinnerSurahFrom).setOnItemSelectedListener(null);
        viewSpinnerSurahFrom = null;
        ((AdapterView<?>) viewSpinnerSurahTo).setOnItemSelectedListener(null);
        viewSpinnerSurahTo = null;
        ((AdapterView<?>) viewSpinnerAyatFrom).setOnItemSelectedListener(null);
        viewSpinnerAyatFrom = null;
        ((AdapterView<?>) viewSpinnerAyatTo).setOnItemSelectedListener(null);
        viewSpinnerAyatTo = null;
        ((AdapterView<?>) viewSpinnerRepeat).setOnItemSelectedListener(null);
        viewSpinnerRepeat = null;
        ((AdapterView<?>) viewSpinnerDelay).setOnItemSelectedListener(null);
        viewSpinnerDelay = null;
        ((AdapterView<?>) viewSpinnerLoop).setOnItemSelectedListener(null);
        viewSpinnerLoop = null;
        viewImgSetting.setOnClickListener(null);
        viewImgSetting = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewImgPlaymode.setOnClickListener(null);
        viewImgPlaymode = null;
        viewRlFooterMurotal.setOnClickListener(null);
        viewRlFooterMurotal = null;
        ((AdapterView<?>) viewMSpinner).setOnItemSelectedListener(null);
        viewMSpinner = null;
        // For llAyatList and the other rows with no activity field, these private fields are the
        // only route to their listeners, so they are removed here.
        viewLlAyatList.setOnClickListener(null);
        viewLlAyatList = null;
        viewLlPlayMurotal.setOnClickListener(null);
        viewLlPlayMurotal = null;
        viewLlShare.setOnClickListener(null);
        viewLlShare = null;
        viewLlCopy.setOnClickListener(null);
        viewLlCopy = null;
        viewLlBookmark.setOnClickListener(null);
        viewLlBookmark = null;
        viewLlAddMarker.setOnClickListener(null);
        viewLlAddMarker = null;
        viewLlAddLast.setOnClickListener(null);
        viewLlAddLast = null;
        // The five theme views are cleared one by one because each has its own listener instance.
        viewTheme1.setOnClickListener(null);
        viewTheme1 = null;
        viewTheme2.setOnClickListener(null);
        viewTheme2 = null;
        viewTheme3.setOnClickListener(null);
        viewTheme3 = null;
        viewTheme4.setOnClickListener(null);
        viewTheme4 = null;
        viewTheme5.setOnClickListener(null);
        viewTheme5 = null;
        // The last three clear the view-mode buttons, ending with the same order as the
        // constructor.
        viewRbJuz.setOnClickListener(null);
        viewRbJuz = null;
        viewRbPage.setOnClickListener(null);
        viewRbPage = null;
        viewRbSurah.setOnClickListener(null);
        viewRbSurah = null;
    }
}
