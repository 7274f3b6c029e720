/*
 * Fills RegisterMosqueActivity's toolbar field from the view tree and clears it on unbind.
 */
package com.briritor.app.views.mosque;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.briritor.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class RegisterMosqueActivity_ViewBinding implements Unbinder {
  private RegisterMosqueActivity target;

  /**
   * Marked for the main thread, since views may only be touched there.
   */
  @UiThread
  public RegisterMosqueActivity_ViewBinding(RegisterMosqueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterMosqueActivity_ViewBinding(RegisterMosqueActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterMosqueActivity target = this.target;
    // Throws on a second call, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
