/*
 * Connects KenclengProgramActivity's @BindView fields and its resetSearch click handler to the
 * views of its layout through Butterknife. The constructor looks up each view by id in a source
 * view and stores it in the activity's fields; when only the activity is passed, the source is the
 * window's decor view. unbind reverses this by clearing the fields and the click listener, and it
 * may run only once.
 */
package com.briritor.app.views.kencleng;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class KenclengProgramActivity_ViewBinding implements Unbinder {
  private KenclengProgramActivity target;

  private View imgSearchView;

  public KenclengProgramActivity_ViewBinding(KenclengProgramActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KenclengProgramActivity_ViewBinding(final KenclengProgramActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class. A layout change that drops or retypes one of these views therefore fails here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.recyclerTag = Utils.findRequiredViewAsType(source, R.id.recyclerTag, "field 'recyclerTag'", RecyclerView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", LinearLayout.class);
    target.containerSearch = Utils.findRequiredViewAsType(source, R.id.containerSearch, "field 'containerSearch'", RelativeLayout.class);
    target.containerRoot = Utils.findRequiredViewAsType(source, R.id.containerRoot, "field 'containerRoot'", ConstraintLayout.class);
    View view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'resetSearch'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    // Kept so unbind can remove the click listener from this view.
    imgSearchView = view;
    // Butterknife's debouncing listener ignores further clicks until the first has been handled
    // and the main thread moves on. A double tap therefore runs resetSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetSearch(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KenclengProgramActivity target = this.target;
    // A second call throws instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.edtSearch = null;
    target.recyclerTag = null;
    target.recyclerList = null;
    target.containerEmpty = null;
    target.containerSearch = null;
    target.containerRoot = null;
    target.imgSearch = null;

    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
