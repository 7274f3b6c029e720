/*
 * Callbacks that report a user search's response or a failure message.
 */
package com.briritor.app.views;

import com.briritor.app.data.network.SearchUserResponse;

public interface SearchUserView {
    void onLoadSuccess(SearchUserResponse response);
    void onLoadFailed(String message);
}
