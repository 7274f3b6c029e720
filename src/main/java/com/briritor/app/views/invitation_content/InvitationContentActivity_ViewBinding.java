/*
 * Looks up each required widget in a view tree by resource id and stores it in the matching field
 * of an InvitationContentActivity. It also routes click and check events from certain widgets to
 * that activity's handler methods. The two-argument constructor does all the work in one pass, and
 * the one-argument form only supplies the activity window's decor view as the tree to search. Each
 * widget that gets a listener is also kept in a private field here, so unbind can detach those
 * listeners after the activity's fields are nulled. unbind may run once per binding; a second call
 * throws.
 */
package com.briritor.app.views.invitation_content;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.tabs.TabLayout;
import com.briritor.app.R;

/**
 * Implements the library's Unbinder contract, so the owner can keep this object as that interface
 * and release every binding with one unbind call.
 */
public class InvitationContentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value here is what marks the binding
   * as already cleared.
   */
  private InvitationContentActivity target;

  /**
   * Each bound* field keeps its own reference to a widget that received a listener. unbind nulls
   * the activity's fields first and still needs these views to remove their listeners.
   */
  private View boundTextArabic;

  private View boundTextTranslit;

  private View boundTextTranslate;

  private View boundConfigure;

  private View boundGallery;

  private View boundFont;

  private View boundAlign;

  private View boundShare;

  private View boundReload;

  private View boundAlignLeft;

  private View boundAlignCenter;

  private View boundAlignRight;

  /**
   * Searches the whole window content through getDecorView, so it must run after the activity has
   * set its content view; otherwise the first required lookup throws.
   */
  public InvitationContentActivity_ViewBinding(InvitationContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws IllegalStateException with the description
   * string naming the field, and a view of the wrong class makes castView throw. The layout must
   * therefore contain all these ids with compatible widget types, and fields assigned before a
   * failing lookup stay set.
   */
  public InvitationContentActivity_ViewBinding(final InvitationContentActivity target,
      View source) {
    this.target = target;

    // Scratch variable for each widget that needs both a field and a listener: the widget is found
    // untyped once, cast for the field, saved in its bound* field, and then given the listener.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.seekBrightness = Utils.findRequiredViewAsType(source, R.id.seek_brightness, "field 'seekBrightness'", SeekBar.class);
    target.seekBlur = Utils.findRequiredViewAsType(source, R.id.seek_blur, "field 'seekBlur'", SeekBar.class);
    target.seekFont = Utils.findRequiredViewAsType(source, R.id.seekFont, "field 'seekFont'", SeekBar.class);
    target.seekFontPos = Utils.findRequiredViewAsType(source, R.id.seekFontPos, "field 'seekFontPos'", SeekBar.class);
    // The description names both the field and the handler method, so an error for a missing view
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'shareListener'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    boundShare = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable step has run
    // on the main thread, so a rapid double tap calls shareListener once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareListener();
      }
    });
    // black_background is stored as a plain View; only the presence of the id is checked, not its
    // class.
    target.black_background = Utils.findRequiredView(source, R.id.black_background, "field 'black_background'");
    target.ayahTextOptions = Utils.findRequiredViewAsType(source, R.id.llAyahTextOptions, "field 'ayahTextOptions'", LinearLayout.class);
    target.sharedTextContainer = Utils.findRequiredViewAsType(source, R.id.llTextContainer, "field 'sharedTextContainer'", LinearLayout.class);
    // The three checkbox bindings follow the same pattern, and each forwards only the new checked
    // state, dropping the CompoundButton argument.
    view = Utils.findRequiredView(source, R.id.cbTextArabic, "field 'optionTextArabic' and method 'arabicTextOptionListener'");
    target.optionTextArabic = Utils.castView(view, R.id.cbTextArabic, "field 'optionTextArabic'", CheckBox.class);
    boundTextArabic = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Fires on every checked-state change, including changes made in code through setChecked,
        // not only user taps.
        target.arabicTextOptionListener(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbTextTranslit, "field 'optionTextTranslit' and method 'translitTextOptionListener'");
    target.optionTextTranslit = Utils.castView(view, R.id.cbTextTranslit, "field 'optionTextTranslit'", CheckBox.class);
    boundTextTranslit = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.translitTextOptionListener(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbTextTranslate, "field 'optionTextTranslate' and method 'translateTextOptionListener'");
    target.optionTextTranslate = Utils.castView(view, R.id.cbTextTranslate, "field 'optionTextTranslate'", CheckBox.class);
    boundTextTranslate = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.translateTextOptionListener(p1);
      }
    });
    // txtTranslit is found under the id txtTransliterasi; the field name and id differ, so
    // renaming either side must keep this pairing intact.
    target.txtArabic = Utils.findRequiredViewAsType(source, R.id.txtArabic, "field 'txtArabic'", TextView.class);
    target.txtTranslit = Utils.findRequiredViewAsType(source, R.id.txtTransliterasi, "field 'txtTranslit'", TextView.class);
    target.txtQuote = Utils.findRequiredViewAsType(source, R.id.txtQuote, "field 'txtQuote'", TextView.class);
    target.txtAyah = Utils.findRequiredViewAsType(source, R.id.txtAyah, "field 'txtAyah'", TextView.class);
    target.recyclerFont = Utils.findRequiredViewAsType(source, R.id.recyclerFont, "field 'recyclerFont'", RecyclerView.class);
    target.containerImageChoose = Utils.findRequiredViewAsType(source, R.id.containerImageChoose, "field 'containerImageChoose'", LinearLayout.class);
    target.containerImageEdit = Utils.findRequiredViewAsType(source, R.id.containerImageEdit, "field 'containerImageEdit'", NestedScrollView.class);
    target.containerFontEdit = Utils.findRequiredViewAsType(source, R.id.containerFontEdit, "field 'containerFontEdit'", NestedScrollView.class);
    target.containerAlignEdit = Utils.findRequiredViewAsType(source, R.id.containerAlignEdit, "field 'containerAlignEdit'", NestedScrollView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.mTabs, "field 'mTabs'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.mPager, "field 'mPager'", ViewPager2.class);
    target.txtAlignLeft = Utils.findRequiredViewAsType(source, R.id.txtAlignLeft, "field 'txtAlignLeft'", TextView.class);
    target.txtAlignCenter = Utils.findRequiredViewAsType(source, R.id.txtAlignCenter, "field 'txtAlignCenter'", TextView.class);
    target.txtAlignRight = Utils.findRequiredViewAsType(source, R.id.txtAlignRight, "field 'txtAlignRight'", TextView.class);
    target.imgShareDummy = Utils.findRequiredViewAsType(source, R.id.imgShareDummy, "field 'imgShareDummy'", RealtimeBlurView.class);
    // The configure, gallery, font and align image buttons below each call a no-argument handler
    // on the activity through the same debounced pattern.
    view = Utils.findRequiredView(source, R.id.imgConfigure, "field 'imgConfigure' and method 'configureListener'");
    target.imgConfigure = Utils.castView(view, R.id.imgConfigure, "field 'imgConfigure'", ImageView.class);
    boundConfigure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.configureListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgGallery, "field 'imgGallery' and method 'galleryListener'");
    target.imgGallery = Utils.castView(view, R.id.imgGallery, "field 'imgGallery'", ImageView.class);
    boundGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.galleryListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFont, "field 'imgFont' and method 'fontListener'");
    target.imgFont = Utils.castView(view, R.id.imgFont, "field 'imgFont'", ImageView.class);
    boundFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fontListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAlign, "field 'imgAlign' and method 'alignListener'");
    target.imgAlign = Utils.castView(view, R.id.imgAlign, "field 'imgAlign'", ImageView.class);
    boundAlign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alignListener();
      }
    });
    // infoReload is kept as an untyped View, so a widget of any class may carry this id; its click
    // calls loadGallery.
    view = Utils.findRequiredView(source, R.id.infoReload, "field 'infoReload' and method 'loadGallery'");
    target.infoReload = view;
    boundReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadGallery();
      }
    });
    // progressBar and btnShare are only stored here and get no listener, so they have no bound*
    // field and unbind simply nulls them.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", Button.class);
    // The three alignment image buttons each call their own handler; the txtAlign* text views
    // found earlier get no listener.
    view = Utils.findRequiredView(source, R.id.imgAlignLeft, "field 'imgAlignLeft' and method 'textAlignLeftListener'");
    target.imgAlignLeft = Utils.castView(view, R.id.imgAlignLeft, "field 'imgAlignLeft'", ImageView.class);
    boundAlignLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textAlignLeftListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAlignCenter, "field 'imgAlignCenter' and method 'textAlignCenterListener'");
    target.imgAlignCenter = Utils.castView(view, R.id.imgAlignCenter, "field 'imgAlignCenter'", ImageView.class);
    boundAlignCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textAlignCenterListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAlignRight, "field 'imgAlignRight' and method 'textAlignRightListener'");
    target.imgAlignRight = Utils.castView(view, R.id.imgAlignRight, "field 'imgAlignRight'", ImageView.class);
    boundAlignRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textAlignRightListener();
      }
    });
  }

  /**
   * Releases the activity's widget references and detaches every listener set in the constructor,
   * so the views no longer hold listener objects that capture the activity.
   */
  @Override
  public void unbind() {
    InvitationContentActivity target = this.target;
    // Only unbind sets target to null, so reaching this check with null means unbind already ran;
    // it throws instead of running the resets a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so the binding counts as cleared even if a later
    // step throws.
    this.target = null;

    // The field resets below go through the local copy of target, because the instance field is
    // already null.
    target.mToolbar = null;
    target.seekBrightness = null;
    target.seekBlur = null;
    target.seekFont = null;
    target.seekFontPos = null;
    target.imgShare = null;
    target.black_background = null;
    target.ayahTextOptions = null;
    target.sharedTextContainer = null;
    target.optionTextArabic = null;
    target.optionTextTranslit = null;
    target.optionTextTranslate = null;
    target.txtArabic = null;
    target.txtTranslit = null;
    target.txtQuote = null;
    target.txtAyah = null;
    target.recyclerFont = null;
    target.containerImageChoose = null;
    target.containerImageEdit = null;
    target.containerFontEdit = null;
    target.containerAlignEdit = null;
    target.mTabs = null;
    target.mPager = null;
    target.imgAlignLeft = null;
    target.imgAlignCenter = null;
    target.imgAlignRight = null;
    target.txtAlignLeft = null;
    target.txtAlignCenter = null;
    target.txtAlignRight = null;
    target.imgShareDummy = null;
    target.imgConfigure = null;
    target.imgGallery = null;
    target.imgFont = null;
    target.imgAlign = null;
    target.infoReload = null;
    target.progressBar = null;
    target.btnShare = null;

    ((CompoundButton) boundTextArabic).setOnCheckedChangeListener(null);
    // The checkbox views are cast back to CompoundButton because setOnCheckedChangeListener is not
    // a View method; the reference is dropped only after the listener is removed.
    boundTextArabic = null;
    ((CompoundButton) boundTextTranslit).setOnCheckedChangeListener(null);
    boundTextTranslit = null;
    ((CompoundButton) boundTextTranslate).setOnCheckedChangeListener(null);
    boundTextTranslate = null;
    // Passing null to setOnClickListener removes the debounced listener; the view stays clickable,
    // but its clicks no longer reach the activity.
    boundConfigure.setOnClickListener(null);
    boundConfigure = null;
    boundGallery.setOnClickListener(null);
    boundGallery = null;
    boundFont.setOnClickListener(null);
    boundFont = null;
    boundAlign.setOnClickListener(null);
    boundAlign = null;
    boundShare.setOnClickListener(null);
    boundShare = null;
    boundReload.setOnClickListener(null);
    boundReload = null;
    boundAlignLeft.setOnClickListener(null);
    boundAlignLeft = null;
    boundAlignCenter.setOnClickListener(null);
    boundAlignCenter = null;
    boundAlignRight.setOnClickListener(null);
    // After this line every bound* field is null; a later unbind stops at the target check and
    // never reaches these fields.
    boundAlignRight = null;
  }
}
