/*
 * Connects the settings screen's layout to SettingActivity. The constructor looks up each required
 * view by id and stores the typed ones in the activity's fields. It attaches listeners that
 * forward clicks, and one checked-change, to the activity's handler methods. Views that get a
 * listener are also kept in private fields of this object, so that unbind can detach those
 * listeners later. The constructor needs the activity's layout to be in place already, and unbind
 * may run only once; afterwards the activity's bound fields and this object's view references are
 * all null.
 */
package com.briritor.app.views.home;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private SettingActivity target;

  /**
   * Each View field below holds a view that received a listener, kept only so unbind can remove
   * it; views bound just to an activity field are not stored here.
   */
  private View exitButtonView;

  private View logoutButtonView;

  private View loginButtonView;

  private View switchAliasView;

  private View adzanNotifView;

  private View faqView;

  private View tampilanQuranView;

  private View webView;

  private View fbView;

  private View igView;

  private View callUsView;

  private View aboutView;

  private View ratingView;

  private View shareView;

  private View termsView;

  private View privacyView;


  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required-view lookups below throw.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting the description string if the id is
    // missing from source, and castView throws if the view is not of the stated class, so a layout
    // change that drops or retypes any of these ids fails at bind time rather than later.
    exitButtonView = Utils.findRequiredView(source, R.id.exitButton, "field 'exitButton' and method 'exitProgram'");
    target.exitButton = Utils.castView(exitButtonView, R.id.exitButton, "field 'exitButton'", CardView.class);
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // through a post to the main thread, so a rapid double tap, even across two debounced views,
    // runs only the first handler.
    exitButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitProgram();
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutButton, "field 'logoutButton' and method 'logoutListener'");
    target.logoutButton = Utils.castView(view, R.id.logoutButton, "field 'logoutButton'", CardView.class);
    logoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutListener();
      }
    });
    // These four views get no listener, so they are written into the activity only and nothing is
    // kept for unbind.
    target.loginLay = Utils.findRequiredViewAsType(source, R.id.loginLay, "field 'loginLay'", CardView.class);
    target.profileIV = Utils.findRequiredViewAsType(source, R.id.profileIV, "field 'profileIV'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.emailTV = Utils.findRequiredViewAsType(source, R.id.emailTV, "field 'emailTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switchAlias, "field 'switchAlias' and method 'changeAlias'");
    target.switchAlias = Utils.castView(view, R.id.switchAlias, "field 'switchAlias'", SwitchCompat.class);
    switchAliasView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the switch itself is passed and the new checked state p1 is dropped, so changeAlias
        // must read the state from the button. This listener is not debounced and also fires when
        // the checked state is changed from code.
        target.changeAlias(p0);
      }
    });
    // switchTheme is bound as a field only; unlike switchAlias it gets no listener from this
    // binding.
    target.switchTheme = Utils.findRequiredViewAsType(source, R.id.switchTheme, "field 'switchTheme'", SwitchCompat.class);
    target.iconNightMode = Utils.findRequiredViewAsType(source, R.id.imgIconNightMode, "field 'iconNightMode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'login'");
    target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", CardView.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mtoolbar'", Toolbar.class);
    target.txtSelectedTheme = Utils.findRequiredViewAsType(source, R.id.txtSelectedTheme, "field 'txtSelectedTheme'", TextView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    // From here on, views are bound only for a click method: the description names no field, and
    // the activity receives no reference to them.
    view = Utils.findRequiredView(source, R.id.rl_reminderAzan, "method 'adzanNotifListener'");
    adzanNotifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adzanNotifListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_faq, "method 'showFAQ'");
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFAQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tampilan_quran, "method 'showTampilanQuran'");
    tampilanQuranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTampilanQuran();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mywebsite, "method 'showWeb'");
    webView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myfb, "method 'showFB'");
    fbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFB();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myig, "method 'showIG'");
    igView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showIG();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact, "method 'showCall'");
    callUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'showAbout'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rating, "method 'showRating'");
    ratingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRating();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'showShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // showShare is the only handler in this binding that receives the clicked view.
        target.showShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyTermCondition, "method 'showTermCondition'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTermCondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyPrivacyPolicy, "method 'showPrivacyPolicy'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrivacyPolicy();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared first, so any later unbind sees null and
    // throws.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.exitButton = null;
    target.logoutButton = null;
    target.loginLay = null;
    target.profileIV = null;
    target.nameTV = null;
    target.emailTV = null;
    target.switchAlias = null;
    target.switchTheme = null;
    target.iconNightMode = null;
    target.loginButton = null;
    target.mtoolbar = null;
    target.txtSelectedTheme = null;
    target.imgBanner = null;

    // Each stored view loses its listener, because those anonymous listeners hold the activity.
    // The switch is cleared through setOnCheckedChangeListener instead of setOnClickListener,
    // matching how it was bound.
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    logoutButtonView.setOnClickListener(null);
    logoutButtonView = null;
    ((CompoundButton) switchAliasView).setOnCheckedChangeListener(null);
    switchAliasView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    adzanNotifView.setOnClickListener(null);
    adzanNotifView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    tampilanQuranView.setOnClickListener(null);
    tampilanQuranView = null;
    webView.setOnClickListener(null);
    webView = null;
    fbView.setOnClickListener(null);
    fbView = null;
    igView.setOnClickListener(null);
    igView = null;
    callUsView.setOnClickListener(null);
    callUsView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    ratingView.setOnClickListener(null);
    ratingView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
