/*
 * Binds the activity's recycler, toolbar and content layout to views found by id, taking them from
 * the window's decor view by default, and sets those fields to null on unbind.
 */
package com.briritor.app.views.setting;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class SettingDownloadQuranActivity_ViewBinding implements Unbinder {
	private SettingDownloadQuranActivity target;

	public SettingDownloadQuranActivity_ViewBinding(SettingDownloadQuranActivity target) {
		// The one-argument form looks the views up in the whole window.
		this(target, target.getWindow()
				.getDecorView());
	}

	public SettingDownloadQuranActivity_ViewBinding(SettingDownloadQuranActivity target, View source) {
		this.target = target;

		target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
		target.lnContent = Utils.findRequiredViewAsType(source, R.id.lnContent, "field 'lnContent'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		SettingDownloadQuranActivity target = this.target;
		// Unbinding works only once; a second call throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecycler = null;
		target.toolbar = null;
		target.lnContent = null;
	}
}
