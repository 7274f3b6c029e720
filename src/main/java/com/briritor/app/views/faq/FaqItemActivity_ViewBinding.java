/*
 * Binds FaqItemActivity's recycler, toolbar and search field by id from a root view, using the
 * window's decor view by default, and nulls them in unbind. It attaches no click listeners. A
 * lookup throws if an id is missing or the view has another type. unbind throws when the bindings
 * were already cleared, because target is null by then.
 */
package com.briritor.app.views.faq;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class FaqItemActivity_ViewBinding implements Unbinder {
  private FaqItemActivity target;

  public FaqItemActivity_ViewBinding(FaqItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaqItemActivity_ViewBinding(FaqItemActivity target, View source) {
    this.target = target;

    target.mRecyclerFaq = Utils.findRequiredViewAsType(source, R.id.mRecyclerFaq, "field 'mRecyclerFaq'", RecyclerView.class);
    target.mToolbarFaqItem = Utils.findRequiredViewAsType(source, R.id.mToolbarFaqItem, "field 'mToolbarFaqItem'", Toolbar.class);
    target.editSearchFaq = Utils.findRequiredViewAsType(source, R.id.editSearchFaq, "field 'editSearchFaq'", EditText.class);
  }

  @Override
  public void unbind() {
    FaqItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerFaq = null;
    target.mToolbarFaqItem = null;
    target.editSearchFaq = null;
  }
}
