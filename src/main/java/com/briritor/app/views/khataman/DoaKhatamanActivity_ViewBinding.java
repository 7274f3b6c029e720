/*
 * Binds DoaKhatamanActivity's toolbar and three text views by id through Butterknife and routes
 * clicks on btnAction to actionListener. Lookups happen in the constructor, against the decor view
 * or a given source view. unbind may run once; it clears the fields and removes the click
 * listener.
 */
package com.briritor.app.views.khataman;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DoaKhatamanActivity_ViewBinding implements Unbinder {
  private DoaKhatamanActivity target;

  private View btnActionView;

  public DoaKhatamanActivity_ViewBinding(DoaKhatamanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoaKhatamanActivity_ViewBinding(final DoaKhatamanActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.txtArabic = Utils.findRequiredViewAsType(source, R.id.txtArabic, "field 'txtArabic'", TextView.class);
    target.txtLatin = Utils.findRequiredViewAsType(source, R.id.txtLatin, "field 'txtLatin'", TextView.class);
    target.txtTranslate = Utils.findRequiredViewAsType(source, R.id.txtTranslate, "field 'txtTranslate'", TextView.class);
    View view;
    // The button has no field in the activity, so only its view is kept here, for removing the
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.btnAction, "method 'actionListener'");
    btnActionView = view;
    // The debouncing listener drops taps that follow one already being handled, so actionListener
    // does not save and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionListener();
      }
    });
  }

  @Override
  public void unbind() {
    DoaKhatamanActivity target = this.target;
    // Throws on a second call rather than touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.txtArabic = null;
    target.txtLatin = null;
    target.txtTranslate = null;

    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
