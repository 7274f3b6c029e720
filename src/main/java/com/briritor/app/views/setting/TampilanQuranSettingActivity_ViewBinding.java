// Generated code from Butter Knife. Do not modify!
package com.briritor.app.views.setting;

import android.view.View;
import android.widget.CompoundButton;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.briritor.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the Quran display screen's toolbar and three switches, and forwards each switch change to
 * the activity's matching listener along with the switch and its new state.
 */
public class TampilanQuranSettingActivity_ViewBinding implements Unbinder {
  private TampilanQuranSettingActivity target;

  /**
   * Raw switch views kept so unbind can remove their change listeners after the activity's fields
   * are nulled.
   */
  private View switchNightImageView;

  private View switchNightFontView;

  private View switchTranslateView;

  @UiThread
  public TampilanQuranSettingActivity_ViewBinding(TampilanQuranSettingActivity target) {
    // Uses the activity window's decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TampilanQuranSettingActivity_ViewBinding(final TampilanQuranSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    // Each switch is found once, cast to SwitchCompat for the field and treated as a
    // CompoundButton for the listener; a view of another type makes castView throw
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.switchNightImage, "field 'switchNightImage' and method 'nightImageListener'");
    target.switchNightImage = Utils.castView(view, R.id.switchNightImage, "field 'switchNightImage'", SwitchCompat.class);
    switchNightImageView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Unlike a click listener this one is not debounced: every change of checked state,
      // including one set from code with setChecked, reaches nightImageListener.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.nightImageListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchNightFont, "field 'switchNightFont' and method 'nightFontListener'");
    target.switchNightFont = Utils.castView(view, R.id.switchNightFont, "field 'switchNightFont'", SwitchCompat.class);
    switchNightFontView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.nightFontListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchTranslate, "field 'switchTranslate' and method 'translateListener'");
    target.switchTranslate = Utils.castView(view, R.id.switchTranslate, "field 'switchTranslate'", SwitchCompat.class);
    switchTranslateView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.translateListener(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TampilanQuranSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so calling unbind again throws.
    this.target = null;

    // Once these fields are nulled, the switches are reached only through the raw view fields
    // below, which drop the listeners that captured the activity.
    target.mToolbar = null;
    target.switchNightImage = null;
    target.switchNightFont = null;
    target.switchTranslate = null;

    ((CompoundButton) switchNightImageView).setOnCheckedChangeListener(null);
    switchNightImageView = null;
    ((CompoundButton) switchNightFontView).setOnCheckedChangeListener(null);
    switchNightFontView = null;
    ((CompoundButton) switchTranslateView).setOnCheckedChangeListener(null);
    switchTranslateView = null;
  }
}
