/*
 * Callback contract for delivering loaded Background items or a load failure.
 */
package com.briritor.app.views;

import com.briritor.app.data.Background;

import java.util.List;

public interface BackgroundView {
    void onLoadBackground(List<Background> items);
    void onLoadBackgroundFail();
}
