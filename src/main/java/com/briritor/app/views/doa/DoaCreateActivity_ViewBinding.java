/*
 * Connects DoaCreateActivity's view fields to the views of its layout and wires four clickable
 * views to its handler methods, using ButterKnife's helpers. The constructor looks up each view by
 * id under the given root and assigns it to the activity's field, raising an error that quotes the
 * description string when a required view is absent or of the wrong type. The clickable views are
 * also kept in this object's own fields, so that unbind can remove their listeners. unbind may be
 * called only once, after which the activity holds no view references.
 */
package com.briritor.app.views.doa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DoaCreateActivity_ViewBinding implements Unbinder {
  private DoaCreateActivity target;

  /**
   * The click views are held apart from the activity's fields because unbind clears those fields
   * first and still needs these views to remove their listeners.
   */
  private View sendDoaClickView;

  private View searchClickView;

  private View errorClickView;

  private View editClickView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window; this only
   * succeeds after the activity has set its content view, otherwise the first required lookup
   * fails.
   */
  public DoaCreateActivity_ViewBinding(DoaCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoaCreateActivity_ViewBinding(final DoaCreateActivity target, View source) {
    this.target = target;

    View view;
    // The quoted descriptions are only used in the error message when a view is missing or has the
    // wrong type; they name the field and, for clickable views, the handler method.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.edtDoa = Utils.findRequiredViewAsType(source, R.id.edtDoa, "field 'edtDoa'", EditText.class);
    target.txtCounter = Utils.findRequiredViewAsType(source, R.id.txtCounter, "field 'txtCounter'", TextView.class);
    target.recyclerDoaTemplate = Utils.findRequiredViewAsType(source, R.id.recyclerDoaTemplate, "field 'recyclerDoaTemplate'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.txtTitleTemplate = Utils.findRequiredViewAsType(source, R.id.txtTitleTemplate, "field 'txtTitleTemplate'", TextView.class);
    target.containerPrivacy = Utils.findRequiredViewAsType(source, R.id.containerPrivacy, "field 'containerPrivacy'", RelativeLayout.class);
    target.switchPrivacy = Utils.findRequiredViewAsType(source, R.id.switchPrivacy, "field 'switchPrivacy'", SwitchCompat.class);
    // For clickable views the plain View is found once, cast for the activity's field, and the
    // uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnSendDoa, "field 'btnSendDoa' and method 'sendListener'");
    target.btnSendDoa = Utils.castView(view, R.id.btnSendDoa, "field 'btnSendDoa'", Button.class);
    sendDoaClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread message, so a quick double tap calls sendListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendListener();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.containerRoot = Utils.findRequiredViewAsType(source, R.id.containerRoot, "field 'containerRoot'", LinearLayout.class);
    target.txtTitleOne = Utils.findRequiredViewAsType(source, R.id.txtTitleOne, "field 'txtTitleOne'", TextView.class);
    target.txtTitleTwo = Utils.findRequiredViewAsType(source, R.id.txtTitleTwo, "field 'txtTitleTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.containerSearch, "field 'containerSearch' and method 'searchListener'");
    target.containerSearch = Utils.castView(view, R.id.containerSearch, "field 'containerSearch'", RelativeLayout.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchListener();
      }
    });
    // containerEdit is wired to searchListener just like containerSearch, so a tap on either
    // container runs the same handler.
    view = Utils.findRequiredView(source, R.id.containerEdit, "field 'containerEdit' and method 'searchListener'");
    target.containerEdit = Utils.castView(view, R.id.containerEdit, "field 'containerEdit'", RelativeLayout.class);
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchListener();
      }
    });
    // sendContainer and containerError are bound as plain View with no cast, so any view type with
    // these ids is accepted.
    target.sendContainer = Utils.findRequiredView(source, R.id.containerTop, "field 'sendContainer'");
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);
    target.containerError = Utils.findRequiredView(source, R.id.containerError, "field 'containerError'");
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnError, "field 'btnError' and method 'solveListener'");
    target.btnError = Utils.castView(view, R.id.btnError, "field 'btnError'", TextView.class);
    errorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.solveListener();
      }
    });
  }

  @Override
  public void unbind() {
    DoaCreateActivity target = this.target;
    // this.target is cleared before the fields, so a second unbind call fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.edtDoa = null;
    target.txtCounter = null;
    target.recyclerDoaTemplate = null;
    target.scrollView = null;
    target.txtTitleTemplate = null;
    target.containerPrivacy = null;
    target.switchPrivacy = null;
    target.btnSendDoa = null;
    target.toolbarTitle = null;
    target.containerRoot = null;
    target.txtTitleOne = null;
    target.txtTitleTwo = null;
    target.containerSearch = null;
    target.containerEdit = null;
    target.sendContainer = null;
    target.txtName = null;
    target.imgProfile = null;
    target.containerError = null;
    target.txtError = null;
    target.btnError = null;

    // The anonymous listeners capture the activity, so removing them from the views stops those
    // views from keeping the activity reachable.
    sendDoaClickView.setOnClickListener(null);
    sendDoaClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    errorClickView.setOnClickListener(null);
    errorClickView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
  }
}
