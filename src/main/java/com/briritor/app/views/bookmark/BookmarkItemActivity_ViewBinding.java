/*
 * Binds BookmarkItemActivity's annotated fields to views found in a view tree and wires the footer
 * views' clicks to the activity's handler methods. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it, and keeps each clickable view in a field of its
 * own. unbind clears those fields on the activity, removes every click listener and may be called
 * only once.
 */
package com.briritor.app.views.bookmark;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briritor.app.R;

public class BookmarkItemActivity_ViewBinding implements Unbinder {
	private BookmarkItemActivity target;
	private View view7f0a0209;
	private View view7f0a0842;
	private View view7f0a08b0;
	private View view7f0a080f;
	private View view7f0a08a0;

	/**
	 * Uses the window's decor view as the root in which all ids are searched.
	 */
	public BookmarkItemActivity_ViewBinding(BookmarkItemActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each lookup is required, so a missing id or a wrong view type fails here with the quoted
	 * field or method name in the message.
	 */
	public BookmarkItemActivity_ViewBinding(final BookmarkItemActivity target, View source) {
		this.target = target;

		View view;
		target.descTV = Utils.findRequiredViewAsType(source, R.id.descTV, "field 'descTV'", TextView.class);
		target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
		target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
		target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
		// contentFooter is both a bound field and a click target, so it is looked up once, cast
		// for the field and kept for listener removal.
		view = Utils.findRequiredView(source, R.id.contentFooter, "field 'contentFooter' and method 'hideSubmenu'");
		target.contentFooter = Utils.castView(view, R.id.contentFooter, "field 'contentFooter'", LinearLayout.class);
		view7f0a0209 = view;
		// DebouncingOnClickListener forwards each click to the activity handler and drops clicks
		// that follow too closely.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.hideSubmenu();
			}
		});
		target.txtFooterSurah = Utils.findRequiredViewAsType(source, R.id.txtFooterSurah, "field 'txtFooterSurah'", TextView.class);
		target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", FloatingActionButton.class);
		view = Utils.findRequiredView(source, R.id.txtGoTo, "method 'goToAyat'");
		view7f0a0842 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.goToAyat();
			}
		});
		view = Utils.findRequiredView(source, R.id.txtShareAyah, "method 'shareAyah'");
		view7f0a08b0 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.shareAyah(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txtCopyAyah, "method 'copyAyah'");
		view7f0a080f = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.copyAyah();
			}
		});
		view = Utils.findRequiredView(source, R.id.txtRemoveBookmark, "method 'removeAyahFromBookmark'");
		view7f0a08a0 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.removeAyahFromBookmark();
			}
		});
	}

	/**
	 * Clears the view fields on the activity and detaches the listeners from the kept views so
	 * neither side keeps the other alive.
	 */
	@Override
	public void unbind() {
		BookmarkItemActivity target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.descTV = null;
		target.list = null;
		target.toolbar = null;
		target.collapsingToolbarLayout = null;
		target.imageIV = null;
		target.contentFooter = null;
		target.txtFooterSurah = null;
		target.btnAdd = null;

		view7f0a0209.setOnClickListener(null);
		view7f0a0209 = null;
		view7f0a0842.setOnClickListener(null);
		view7f0a0842 = null;
		view7f0a08b0.setOnClickListener(null);
		view7f0a08b0 = null;
		view7f0a080f.setOnClickListener(null);
		view7f0a080f = null;
		view7f0a08a0.setOnClickListener(null);
		view7f0a08a0 = null;
	}
}
