/*
 * Obtains one device location fix and either hands it to a map screen or stores it in app
 * settings, then stops itself. onStartCommand records the caller's "type" and "from" extras and
 * calls startLocationUpdates. That method checks the device location settings against a
 * balanced-power request, and only when they pass does initializeLocationSettings check the
 * runtime permission and subscribe mLocationCallback. The first delivered fix goes to
 * onLocationChanged, which cancels the subscription and stops the service before posting or saving
 * the coordinates. Settings and permission problems reach the UI as RequestPermissionEvent posts
 * on the default EventBus, and some failure paths save a 0,0 fallback location instead.
 */
package com.briritor.app.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.briritor.app.R;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.bus.RequestPermissionEvent;
import com.briritor.app.helper.Utils;

import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * Service class for Location
 */

public class LocationService extends Service {

    public static final String MY_LOCATION = "MY_CURRENT_LOCATION";
    public static final String INTENT_LOCATION_VALUE = "currentLocation";
    private static final String TAG = LocationService.class.getSimpleName();
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private SettingsClient mSettingsClient;
    /**
     * Both intervals are in milliseconds: updates are asked for about every 30 s, but are accepted
     * as often as every 5 s when fixes are already available from other sources.
     */
    private static final long UPDATE_INTERVAL = 30000; /* 30 sec */
    private static final long FASTEST_INTERVAL = 5000; /* 5 sec */
    private static final float mGPSAccuracyLevel = 100;
    private Intent intent;
    /**
     * type decides what happens to the fix. "map" posts a LocationUser event, and any other value,
     * null included, saves it. "activate_prayer" also adds a success event once updates are
     * removed. from is only copied into each RequestPermissionEvent so the receiver can tell which
     * caller it is answering.
     */
    private String type;
    private String from;
    private int recordCountStatus = 0;


    public LocationService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("doni", "mulai");
        intent = new Intent(MY_LOCATION);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // The client is created per start command and is null before the first one, so
        // getLastLocation relies on onStartCommand having run, while stopLocationUpdates checks
        // for null.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // With START_STICKY the system may restart the service with a null Intent. The exception
        // is swallowed here, so type and from keep their current values (null in a fresh instance)
        // and updates still start, and that fix is then saved rather than posted to a map.
        try {
            type = intent.getStringExtra("type");
            from = intent.getStringExtra("from");
        } catch (Exception e) {

        }
        startLocationUpdates();
        return START_STICKY;
    }

    // starting point for location updates
    protected void startLocationUpdates() {
        // create location settings
        createLocationRequest();
        // createLocationRequest has to run first because the settings request is built from
        // mLocationRequest.
        buildLocationSettingsRequest();
        SettingsClient settingsClient = LocationServices.getSettingsClient(LocationService.this);
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(mLocationSettingsRequest);
        task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                initializeLocationSettings(mLocationRequest);
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // askPermission is cleared only when a resolvable exception is forwarded for a
                // dialog. So a non-resolvable RESOLUTION_REQUIRED and SETTINGS_CHANGE_UNAVAILABLE
                // still show the toast, even though they post no event.
                boolean askPermission = true;
                int statusCode = ((ApiException) e).getStatusCode();
                switch (statusCode) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.e(TAG, "Location settings are not satisfied. Attempting to upgrade location settings ");
                        if (e instanceof ResolvableApiException) {
                            // Location settings are not satisfied, but this can be fixed
                            // by showing the user a dialog.
                            askPermission = false;
                            // The ResolvableApiException travels inside the event so a UI
                            // component can show the system settings dialog. The service does not
                            // stop on this path.
                            EventBus.getDefault().post(new RequestPermissionEvent(from, "Location", (ResolvableApiException) e));
                        }
                        break;

                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.e(TAG, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                        break;

                    default:
                        askPermission = true;
                        // Any other status posts a request with no resolution and saves the 0,0
                        // fallback through stopFailLocation, without subscribing or stopping.
                        EventBus.getDefault().post(new RequestPermissionEvent(from, "Location", null));
                        stopFailLocation();
                        break;
                }

                // For Location Dialog Issues
                if (askPermission)
                    Toast.makeText(getApplicationContext(), getString(R.string.error_permission_location), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();

        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }

    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    // request location from gms library

    LocationCallback mLocationCallback = new LocationCallback() {
        // Only the newest location of a batch is used, and onLocationChanged unsubscribes on the
        // first call, so each start command acts on one fix.
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location location = locationResult.getLastLocation();
            onLocationChanged(location);
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
        }
    };

    private void initializeLocationSettings(LocationRequest mLocationRequest) {
        // Either fine or coarse permission is enough. With neither, the UI is asked through an
        // event and the service stops without subscribing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().post(new RequestPermissionEvent(from, "Location", null));
            stopSelf();
            return;
        }
        // Looper.myLooper() is the looper of the thread running the settings success listener, so
        // location callbacks arrive on that same thread.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback,
                Looper.myLooper());
    }


    /**
     * Reads the provider's cached location instead of subscribing. A null result, when there is no
     * recent fix, is ignored, while a failed task saves the 0,0 fallback.
     */
    public void getLastLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // GPS location can be null if GPS is switched off
                        if (location != null) {
                            onLocationChanged(location);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Fall back to a default location with the device's timezone offset
                        int timezone = TimeZone.getDefault().getRawOffset() / 1000 / 3600;

                        Utils.saveLocationFromLatLon(getApplicationContext(), 0, 0, 0, timezone, true);
                        Log.d(TAG, "Error trying to get Last Known Location");
                        e.printStackTrace();
                    }
                });
    }


    public void onLocationChanged(Location location) {
        Log.d("handleNewLocation",
                "Updated Location: " + Double.toString(location.getLatitude()) + "," + Double.toString(location.getLongitude()));
        location.getAccuracy();

        // Updates are removed and the service stopped before the coordinates are used, so later
        // callbacks from the same subscription are not expected.
        stopLocationUpdates();
        // getRawOffset is in milliseconds and ignores daylight saving, and integer division keeps
        // whole hours. UTC+7 gives 25200000/1000/3600 = 7, while UTC+5:30 gives 19800000/1000/3600
        // = 5.
        int timezone = TimeZone.getDefault().getRawOffset() / 1000 / 3600;
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        double altitude = location.getAltitude();

        Log.i(TAG, "onLocationChanged: lat > " + latitude);
        Log.i(TAG, "onLocationChanged: lng > " + longitude);
        Log.i(TAG, "onLocationChanged: alt > " + altitude);
        if ("map".equals(type)) {
            LocationUser locationUser = new LocationUser();
            locationUser.setAltitude(altitude);
            locationUser.setLatitude(latitude);
            locationUser.setLongitude(longitude);
            locationUser.setTimezone(timezone);
            EventBus.getDefault().post(locationUser);
        } else {
            Utils.saveLocationFromLatLon(getApplicationContext(), location.getLatitude(),
                    location.getLongitude(), location.getAltitude(), timezone, true);
            Utils.updateWidget(getApplicationContext());
        }

    }

    // Stop location updates and the service
    protected void stopLocationUpdates() {
        if (mFusedLocationClient != null) {
            // Removal is asynchronous and stopSelf below does not wait for it, so this listener
            // can run after stopping has begun. The activation success event is posted only when
            // removal succeeds.
            mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {
                                if (type != null && type.equalsIgnoreCase("activate_prayer"))
                                    EventBus.getDefault().post(new RequestPermissionEvent(from, "Location", null, "activation_success"));
                                Log.d(TAG, "stopLocationUpdates: Successful");
                            } else {
                                Log.d(TAG, "stopLocationUpdates: " + Log.getStackTraceString(task.getException()));
                            }
                        }
                    });
        }
        stopSelf();
    }

    /**
     * Fallback used when settings cannot be satisfied: it saves latitude, longitude and altitude
     * as 0 with the whole-hour timezone, and leaves the service running.
     */
    private void stopFailLocation() {
        Toast.makeText(this.getApplicationContext(), getString(R.string.error_permission_location_failed), Toast.LENGTH_SHORT).show();
        int timezone = TimeZone.getDefault().getRawOffset() / 1000 / 3600;

        Utils.saveLocationFromLatLon(getApplicationContext(),0, 0, 0, timezone, true);
    }

}
