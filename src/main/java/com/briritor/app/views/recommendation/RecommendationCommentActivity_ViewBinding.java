/*
 * Looks up the comment screen's views by id under a given root, stores them in the activity's
 * fields, and wires two of them to click handlers: the post image calls postComment and the
 * see-more row calls seeMoreListener. The constructor does all of the binding and unbind undoes
 * it, and unbind works only once per instance. The two raw View fields exist so that unbind can
 * still reach the clicked views and detach their handlers after the activity's fields have been
 * cleared.
 */
package com.briritor.app.views.recommendation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.briritor.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class RecommendationCommentActivity_ViewBinding implements Unbinder {
  private RecommendationCommentActivity target;

  private View viewimgPost;

  private View viewseeMore;

  @UiThread
  public RecommendationCommentActivity_ViewBinding(RecommendationCommentActivity target) {
    // Searches the activity's whole window, so it only succeeds after the content layout is set;
    // each required lookup throws IllegalStateException naming the field when its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendationCommentActivity_ViewBinding(final RecommendationCommentActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgPost, "field 'imgPost' and method 'postComment'");
    target.imgPost = Utils.castView(view, R.id.imgPost, "field 'imgPost'", ImageView.class);
    viewimgPost = view;
    // The debouncing listener ignores a click that arrives before an earlier one has finished
    // being handled, so a quick double tap calls postComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postComment();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtTotalComment = Utils.findRequiredViewAsType(source, R.id.txtTotalComment, "field 'txtTotalComment'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.seeMore, "field 'seeMore' and method 'seeMoreListener'");
    target.seeMore = Utils.castView(view, R.id.seeMore, "field 'seeMore'", LinearLayout.class);
    viewseeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeMoreListener();
      }
    });
    target.editComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'editComment'", EditText.class);
    target.txtNoComment = Utils.findRequiredViewAsType(source, R.id.txtNoComment, "field 'txtNoComment'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendationCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any second call throw above rather than touch the
    // fields again.
    this.target = null;

    target.recycler = null;
    target.imgPost = null;
    target.txtTitle = null;
    target.txtDate = null;
    target.txtTotalComment = null;
    target.progressBar = null;
    target.seeMore = null;
    target.editComment = null;
    target.txtNoComment = null;
    target.toolbar = null;

    // Each anonymous listener captured target, so detaching them stops the views from keeping the
    // activity reachable.
    viewimgPost.setOnClickListener(null);
    viewimgPost = null;
    viewseeMore.setOnClickListener(null);
    viewseeMore = null;
  }
}
