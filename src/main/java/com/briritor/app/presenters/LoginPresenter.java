/*
 * Signs the user in or registers them against the backend, loads and updates their profile, and
 * reports each outcome to the attached ProfileView. Every request is subscribed on the io
 * scheduler and delivered on the main thread, and its subscription goes into cdisposable. Most
 * observers store the emitted Profile in the shared profile field in onNext and read it back in
 * onComplete. On success they call the view and record the user id, and for sign-ins the login
 * mode, in UserPreference. Callbacks dereference views, so attachView has to come before any
 * request, and detachView cancels whatever is still pending.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Profile;
import com.briritor.app.data.network.StatusResponse;
import com.briritor.app.data.network.request.AuthRequest;
import com.briritor.app.data.network.request.LoginRequest;
import com.briritor.app.data.network.request.RegisterRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.profile.ProfileView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import timber.log.Timber;

public class LoginPresenter extends BasePresenter implements BasePresenterView<ProfileView> {

	private final Context context;
	private ProfileView views;
	private StatusResponse response;
	/**
	 * Shared by most request observers here: each writes it in onNext and reads it in its own
	 * onComplete, so it holds whichever Profile arrived last.
	 */
	private Profile profile;
	/**
	 * Holds every subscription so detachView can cancel them together; clear() leaves the
	 * container usable, so requests made after a later attachView still work.
	 */
	private final CompositeDisposable cdisposable;

	public LoginPresenter(Context context) {
		super(context);
		this.context = context;
		cdisposable = new CompositeDisposable();
	}

	@Override
	public void attachView(ProfileView view) {
		this.views = view;
	}

	@Override
	public void detachView() {
		// Clearing before nulling views stops pending observers from delivering into a view
		// reference that is about to become null.
		cdisposable.clear();
		views = null;
	}

	public boolean hasView() {
		return views != null;
	}

	/**
	 * The token is passed to postAuthAnonym as given, without the "Bearer " prefix that the
	 * profile calls below add.
	 */
	public void authAnonym(AuthRequest request, String token) {
		cdisposable.add(apiService.postAuthAnonym(request, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<Profile>() {
					@Override
					public void onNext(Profile response) {
						profile = response;
					}

					@Override
					public void onError(Throwable e) {
						String message = e.getMessage();
						views.onAuthAnonymFailed(message);
					}

					@Override
					public void onComplete() {
						// onComplete relies on onNext having set profile first.
						Timber.d("USER_ID ANONYM : " + profile.get_id());
						views.onAuthAnonymSuccess(profile);
						UserPreference.setUserId(context, profile.get_id());
						// Anonymous sign-in is recorded with login mode "system", the same mode as
						// email login and registration; only authGoogleSend writes "google".
						UserPreference.setLoginMode(context, "system");
					}
				}));
	}

	public void authGoogleSend(AuthRequest request) {
		cdisposable.add(apiService.postAuthGoogle(request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<Profile>() {
					@Override
					public void onNext(Profile response) {
						profile = response;
					}

					@Override
					public void onError(Throwable e) {
						String message = e.getMessage();
						views.onAuthGoogleFailed(message);
					}

					@Override
					public void onComplete() {
						Timber.d("USER_ID GOOGLE : " + profile.get_id());
						views.onAuthGoogleSuccess(profile);
						UserPreference.setUserId(context, profile.get_id());
						UserPreference.setLoginMode(context, "google");
					}
				}));
	}

	/**
	 * Unlike the anonymous and Google calls, failures here try to surface the server's own error
	 * message instead of the exception text.
	 */
	public void authLogin(LoginRequest request) {
		cdisposable.add(apiService.postAuthLogin(request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<Profile>() {
					@Override
					public void onNext(Profile response) {
						profile = response;
					}

					@Override
					public void onError(Throwable e) {
						String message = e.getMessage();
						if (e instanceof HttpException) {
							// For an HTTP error the body is expected to be a StatusResponse JSON
							// object. When its errorResponse is present, that message replaces
							// e.getMessage(); otherwise the generic message is kept.
							ResponseBody body = ((HttpException) e).response().errorBody();
							try {
								// The TypeToken subclass supplies the reflective Type that Gson
								// needs to build a StatusResponse.
								Type type = new TypeToken<StatusResponse>() {
								}.getType();
								if (body != null) {
									StatusResponse errorResponse = new Gson().fromJson(body.string(), type);
									if (errorResponse != null && errorResponse.getErrorResponse() != null) {
										message = errorResponse.getErrorResponse().getMessage();
									}
								}
							} catch (IOException ex) {
								ex.printStackTrace();
								FirebaseCrashlytics.getInstance().recordException(new Throwable("post login", ex));
							} catch (IllegalStateException ex) {
								FirebaseCrashlytics.getInstance().recordException(new Throwable("post login", ex));
							}
						}
						views.onLoginFailed(message);
					}

					@Override
					public void onComplete() {
						// A successful HTTP response may still carry an errorResponse in its body.
						// That case is reported as a login failure, and no user id or login mode
						// is stored.
						if (profile.getErrorResponse() != null) {
							Timber.i("error");
							views.onLoginFailed(profile.getErrorResponse().getMessage());
						} else {
							views.onLoginSuccess(profile);
							UserPreference.setUserId(context, profile.get_id());
							UserPreference.setLoginMode(context, "system");
						}
					}
				}));
	}

	public void authRegister(RegisterRequest request) {
		cdisposable.add(apiService.postAuthRegister(request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<Profile>() {
					@Override
					public void onNext(Profile profile) {
						// The parameter shadows the field of the same name, hence the qualified
						// assignment.
						LoginPresenter.this.profile = profile;
					}

					@Override
					public void onError(Throwable e) {
						String message = e.getMessage();
						if (e instanceof HttpException) {
							ResponseBody body = ((HttpException) e).response().errorBody();
							// Any exception while reading or parsing, including a missing body or
							// errorResponse, is caught, and the message from e is kept.
							try {
								Type type = new TypeToken<StatusResponse>() {
								}.getType();
								StatusResponse errorResponse = new Gson().fromJson(body.string(), type);
								message = errorResponse.getErrorResponse().getMessage();
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}
						views.onRegisterFailed(message);
					}

					@Override
					public void onComplete() {
						// As in authLogin, an errorResponse in a successful body counts as
						// failure.
						if (profile.getErrorResponse() != null) {
							views.onRegisterFailed(profile.getErrorResponse().getMessage());
						} else {
							views.onRegisterSuccess(profile);
							UserPreference.setUserId(context, profile.get_id());
							UserPreference.setLoginMode(context, "system");
						}
					}
				}));
	}

	public void authForgot(LoginRequest request) {
		cdisposable.add(apiService.postAuthForgot(request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<StatusResponse>() {

					// Kept per observer rather than in a presenter field, so it does not touch the
					// shared profile.
					StatusResponse statusResponse;

					@Override
					public void onNext(StatusResponse response) {
						statusResponse = response;
					}

					@Override
					public void onError(Throwable e) {
						String message = e.getMessage();
						if (e instanceof HttpException) {
							ResponseBody body = ((HttpException) e).response().errorBody();
							Type type = new TypeToken<StatusResponse>() {
							}.getType();
							try {
								StatusResponse error = new Gson()
										.fromJson(body.string(), type);
								message = error.getErrorResponse().getMessage();
							} catch (Exception ex) {
								ex.printStackTrace();
							}

						}
						views.onForgotPassFailed(message);
					}

					@Override
					public void onComplete() {
						if (statusResponse.getErrorResponse() != null) {
							views.onForgotPassFailed(statusResponse.getErrorResponse().getMessage());
						} else
							views.onForgotPassSuccess(statusResponse.getMessage());
					}
				}));
	}

	public void getProfile(String userId) {
		// Builds the Authorization value as "Bearer " plus the stored token on every call, so a
		// token refreshed in UserPreference is picked up.
		cdisposable.add(apiService.getProfile("Bearer " + UserPreference.getUserToken(context), userId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<Profile>() {
					@Override
					public void onNext(Profile response) {
						profile = response;
					}

					@Override
					public void onError(Throwable e) {
						// Errors produce no view callback, so the view hears only about success.
						e.getMessage();
					}

					@Override
					public void onComplete() {
						System.out.println("USER_ID get profile : " + profile.get_id());
						views.onGetProfileSuccess(profile);
						// Only the user id is stored here; the login mode is left unchanged.
						UserPreference.setUserId(context, profile.get_id());
					}
				}));
	}

	public void updateFcmToken(String newToken) {
		// Targets the profile "me" and sends the new token. The returned Profile replaces the
		// shared field, but no view callback runs on either success or error.
		cdisposable.add(apiService.postProfileFcmToken("Bearer " + UserPreference.getUserToken(context), newToken, "me")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Profile>() {
					@Override
					public void onNext(Profile newProfile) {
						profile = newProfile;
					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onComplete() {
					}
				})
		);
	}

	public void updateAliasing(boolean aliasing) {
		// Addresses the profile by the user id stored in UserPreference rather than by a
		// parameter.
		cdisposable.add(apiService.postProfileAliasing("Bearer " + UserPreference.getUserToken(context), aliasing, UserPreference.getUserId(context))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Profile>() {
					@Override
					public void onNext(Profile response) {
						profile = response;
					}

					@Override
					public void onError(Throwable e) {
						views.onFailedUpdate();
					}

					@Override
					public void onComplete() {
						// The view receives the locally stored profile with the new aliasing flag
						// applied, not the Profile the server returned in onNext.
						Profile storedProfile = UserPreference.getUserProfile(context);
						storedProfile.setAliasing(aliasing);
						views.onSuccessUpdate(storedProfile);
					}
				})
		);
	}

}
