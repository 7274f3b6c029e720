/*
 * Presenter with no view binding; it only forwards the context to BasePresenter.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;

public class NoViewPresenter extends BasePresenter {

	public NoViewPresenter(Context context) {
		super(context);
	}
}
