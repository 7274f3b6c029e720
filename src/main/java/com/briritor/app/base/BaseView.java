/*
 * Callbacks a screen implements for progress display and connection failure.
 */
package com.briritor.app.base;

public interface BaseView {
    void showProgress();

    void dismissProgress();

    void onConnectionFailed();
}
