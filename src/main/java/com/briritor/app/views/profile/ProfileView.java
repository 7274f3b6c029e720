/*
 * Callbacks for a profile screen: each success hands over a Profile, for Google or anonymous
 * sign-in, login, registration, profile fetch or update. Failures carry a message, except
 * onFailedUpdate, and forgot-password reports either outcome as a message.
 */
package com.briritor.app.views.profile;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.Profile;

public interface ProfileView extends BaseView {

    void onAuthGoogleSuccess(Profile profile);

    void onAuthAnonymSuccess(Profile profile);

    void onGetProfileSuccess(Profile data);

    void onLoginSuccess(Profile profile);

    void onRegisterSuccess(Profile data);

    void onLoginFailed(String message);

    void onAuthGoogleFailed(String message);

    void onAuthAnonymFailed(String message);

    void onRegisterFailed(String message);

    void onSuccessUpdate(Profile data);

    void onFailedUpdate();

    void onForgotPassFailed(String message);

    void onForgotPassSuccess(String message);
}
