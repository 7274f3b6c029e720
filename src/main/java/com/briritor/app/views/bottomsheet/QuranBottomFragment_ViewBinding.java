/*
 * Connects the fragment's layout to its fields and routes clicks on five views to its handler
 * methods; unbind undoes both. The constructor looks up each view by id in the given root and
 * stores it in the matching fragment field. Each clickable view gets a DebouncingOnClickListener
 * that calls one handler and filters out rapid repeated clicks. The clickable views are also kept
 * here, so unbind can detach their listeners later.
 */
package com.briritor.app.views.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class QuranBottomFragment_ViewBinding implements Unbinder {
  private QuranBottomFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the fragment itself has no
   * fields for them.
   */
  private View containerTilawah;

  private View containerBookmark;

  private View containerRandomAyah;

  private View containerKhataman;

  private View btnReadProgress;

  @UiThread
  public QuranBottomFragment_ViewBinding(final QuranBottomFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txtDuration, "field 'txtDuration'", TextView.class);
    target.txtButtonProgress = Utils.findRequiredViewAsType(source, R.id.txtButtonProgress, "field 'txtButtonProgress'", TextView.class);
    target.txtTilawahCount = Utils.findRequiredViewAsType(source, R.id.txtTilawahCount, "field 'txtTilawahCount'", TextView.class);
    target.txtBookmarkCount = Utils.findRequiredViewAsType(source, R.id.txtBookmarkCount, "field 'txtBookmarkCount'", TextView.class);
    target.imgTopStrip = Utils.findRequiredViewAsType(source, R.id.imgTopStrip, "field 'imgTopStrip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.containerTilawah, "method 'tilawahListener'");
    containerTilawah = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tilawahListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.containerBookmark, "method 'bookmarkListener'");
    containerBookmark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookmarkListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.containerRandomAyah, "method 'randomAyahListener'");
    containerRandomAyah = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.randomAyahListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.containerKhataman, "method 'khatamanListener'");
    containerKhataman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.khatamanListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReadProgress, "method 'proceedKhataman'");
    btnReadProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedKhataman();
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first one. Nulling the fragment's
   * fields and detaching the listeners means the views no longer call into the fragment, and the
   * fragment no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuranBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.txtDuration = null;
    target.txtButtonProgress = null;
    target.txtTilawahCount = null;
    target.txtBookmarkCount = null;
    target.imgTopStrip = null;

    containerTilawah.setOnClickListener(null);
    containerTilawah = null;
    containerBookmark.setOnClickListener(null);
    containerBookmark = null;
    containerRandomAyah.setOnClickListener(null);
    containerRandomAyah = null;
    containerKhataman.setOnClickListener(null);
    containerKhataman = null;
    btnReadProgress.setOnClickListener(null);
    btnReadProgress = null;
  }
}
