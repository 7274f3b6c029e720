/*
 * A plain View whose constructor only runs a ButterKnife bind on itself.
 */
package com.briritor.app.helper;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

public class Resources extends View {
    public Resources(Context context) {
        super(context);
        ButterKnife.bind(this);
    }
}
