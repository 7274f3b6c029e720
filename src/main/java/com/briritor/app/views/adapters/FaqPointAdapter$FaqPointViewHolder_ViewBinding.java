/*
 * Finds the FAQ point row's title text, content text and divider view by id and stores them in the
 * holder. unbind clears all three. The divider is fetched as a plain View, so no type check is
 * made for it.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class FaqPointAdapter$FaqPointViewHolder_ViewBinding implements Unbinder {
  private FaqPointAdapter.FaqPointViewHolder target;

  @UiThread
  public FaqPointAdapter$FaqPointViewHolder_ViewBinding(FaqPointAdapter.FaqPointViewHolder target,
      View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.tvFaqPointTitle, "field 'titleText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.tvFaqPointContent, "field 'contentText'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqPointAdapter.FaqPointViewHolder target = this.target;
    // unbind works only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentText = null;
    target.divider = null;
  }
}
