/*
 * Callbacks that hand a loaded list of khataman progress entries, or a failure message, to the
 * view.
 */
package com.briritor.app.views.profile;

import com.briritor.app.data.KhatamanProgress;

import java.util.List;

public interface KhatamanHistoryView {
    void onLoadKhataman(List<KhatamanProgress> khataman);

    void onKhatamanFailed(String msg);
}
