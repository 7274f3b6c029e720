/*
 * Finds SettingMetodeHitungActivity's toolbar and recycler under a root view, assigns them to
 * mtoolbar and mRecycler, and sets both back to null in unbind, which may run only once.
 */
package com.briritor.app.views.setting;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.briritor.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SettingMetodeHitungActivity_ViewBinding implements Unbinder {
  private SettingMetodeHitungActivity target;

  @UiThread
  public SettingMetodeHitungActivity_ViewBinding(SettingMetodeHitungActivity target) {
    // Uses the activity's window decor as root, so it must run after the layout is set or the
    // lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingMetodeHitungActivity_ViewBinding(SettingMetodeHitungActivity target, View source) {
    this.target = target;

    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mtoolbar'", Toolbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingMetodeHitungActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtoolbar = null;
    target.mRecycler = null;
  }
}
