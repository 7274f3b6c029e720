/*
 * Binds CommentActivity's view fields to views found under a source view and wires two debounced
 * click handlers: seeMore calls seeMoreListener and imgPost calls postComment. The one-argument
 * constructor uses the activity window's decor view as that source. Every lookup is required, so a
 * missing or wrongly typed view fails during construction rather than later. unbind() works once:
 * it nulls the activity's fields, removes both listeners and drops the stored views, and a second
 * call throws IllegalStateException.
 */
package com.briritor.app.views.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, which is how a repeated unbind is detected.
   */
  private CommentActivity target;

  /**
   * Keeps the seeMore view so unbind() can remove its click listener.
   */
  private View view7f0900a1;

  /**
   * Keeps the imgPost view for the same reason.
   */
  private View view7f0900bc;

  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtTotalComment = Utils.findRequiredViewAsType(source, R.id.txtTotalComment, "field 'txtTotalComment'", TextView.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'editComment'", EditText.class);
    // Fetched first as a plain View because the same reference is cast into the typed field, kept
    // for unbind() and given the click listener.
    View view = Utils.findRequiredView(source, R.id.seeMore, "field 'seeMore' and method 'seeMoreListener'");
    target.seeMore = Utils.castView(view, R.id.seeMore, "field 'seeMore'", LinearLayout.class);
    view7f0900a1 = view;
    // The anonymous listener captures target, so it calls seeMoreListener on the bound activity;
    // the debouncing base class keeps rapid repeated taps from all getting through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeMoreListener();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtNoComment = Utils.findRequiredViewAsType(source, R.id.txtNoComment, "field 'txtNoComment'", TextView.class);
    // imgPost is both a field and the click target that posts the comment; the local reference
    // keeps it reachable for unbind().
    view = Utils.findRequiredView(source, R.id.imgPost, "field 'imgPost' and method 'postComment'");
    target.imgPost = Utils.castView(view, R.id.imgPost, "field 'imgPost'", ImageView.class);
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postComment();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the activity's fields can still be
    // nulled below.
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycler = null;
    target.txtTitle = null;
    target.txtDate = null;
    target.txtTotalComment = null;
    target.imgPost = null;
    target.editComment = null;
    target.seeMore = null;
    target.progressBar = null;
    target.txtNoComment = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they
    // captured as a final parameter.
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
  }
}
