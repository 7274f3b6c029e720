package com.briritor.app.views.hijricalendar;

import com.briritor.app.data.Tarikh;

/**
 * Callbacks for loading, liking and posting a tarikh. Failures arrive as a message string.
 */
public interface TarikhView {
    void showProgress();
    void dismissProgress();
    void onLoadDAta(Tarikh data);
    void onLoadFailed(String message);
    void onLikeUnlike(Tarikh data);
    void onFailedLikeUnlike(String message);
    void onPostTarikhSuccess(String message);
    void onPostTarikhFailed(String message);
}
