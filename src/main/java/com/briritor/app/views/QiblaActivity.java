/*
 * Shows a qibla compass. From the saved user location it computes the great-circle initial bearing
 * to a fixed latitude and longitude, and from accelerometer and magnetometer readings it derives
 * the device azimuth. Each sensor event turns the dial by minus the azimuth and the needle by the
 * bearing minus the azimuth. These short rotation animations start where the previous ones ended,
 * tracked in currentDegree and kaaDegree. Sensor listeners are registered in onResume and removed
 * in onStop, and a partner banner is shown when one is set for this screen.
 */
package com.briritor.app.views;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.Partner;
import com.briritor.app.data.network.PartnerBanner;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.GreatCircleBearing;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.Utils;

public class QiblaActivity extends BaseActivity implements SensorEventListener {

    @BindView(R.id.bgMain)
    RelativeLayout bgMain;

    @BindView(R.id.imgBanner)
    ImageView imgBanner;

    @BindView(R.id.iv_compass)
    ImageView compass;

    @BindView(R.id.iv_compasbg)
    ImageView compassbg;

    @BindView(R.id.txt_kiblat_angle)
    TextView angletxt;

    /**
     * End angles of the last dial and needle animations, used as the start of the next ones so
     * each turn continues from where the image rests.
     */
    float currentDegree = 0f;
    float kaaDegree = 0f;

    SensorManager sensorManager;
    private Sensor mAccelerometer;
    private Sensor mMagnetometer;
    /**
     * Latest raw readings of each sensor; the flags below record whether each has arrived since
     * the last onResume, and orientation is computed only once both have.
     */
    private final float[] mLastAccelerometer = new float[3];
    private final float[] mLastMagnetometer = new float[3];
    private boolean mLastAccelerometerSet = false;
    private boolean mLastMagnetometerSet = false;

    /**
     * Rotation matrix (3x3) and azimuth, pitch, roll output, reused for every event.
     */
    private final float[] mR = new float[9];
    private final float[] mOrientation = new float[3];
    /**
     * Device heading in degrees, from 0 up to but not including 360; it keeps its last value
     * (initially 0) until both sensors have reported.
     */
    private float azimuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // check status bar
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        setTranslucentStatus();

        sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);

        mAccelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mMagnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        PackageManager packageManager = this.getPackageManager();
        // When the device lacks a compass feature, a warning toast is the only response; the
        // screen still opens.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
            Toast.makeText(mContext, "Perangkat Anda tidak mendukung sensor magnetik. Arahkan perangkat ke arah utara agar sesuai arah kiblat.", Toast.LENGTH_LONG).show();
        }

        // The banner shows only for a partner that exists and has not expired, with a "qiblat"
        // banner whose image URL is non-empty; every other case hides it.
        Partner p = Partnership.getInstance(this).getPartner();

        // partner banner
        if (p == null || p.isExpired()) {
            imgBanner.setVisibility(View.GONE);
        } else {
            PartnerBanner banner = p.getBanner("qiblat");
            if (banner != null && !banner.getImg().isEmpty()) {
                GlideApp.with(this)
                        .load(banner.getImg())
                        .into(imgBanner);
                imgBanner.setVisibility(View.VISIBLE);
                // goto banner
                if (banner.getAction() != null && !(banner.getAction().isEmpty())) {
                    // A tap opens the banner's action only when the action is non-empty; otherwise
                    // the banner has no click handler.
                    imgBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.goLink(QiblaActivity.this, banner.getAction());
                        }
                    });
                }
            } else {
                imgBanner.setVisibility(View.GONE);
            }
        }

        LocationUser user = UserPreference.getUserLocation(mContext);
        // The sensor listeners are still registered in onResume after this return, but
        // onSensorChanged also does nothing while no location is saved.
        if (user == null) return;
        // The destination is given as latitude and longitude in degrees. Without a saved location,
        // no initial bearing is shown.
        double bearing = GreatCircleBearing.initial(user.getLatitude(), user.getLongitude(), 21.422487, 39.826206);
        // The label shows the bearing rounded to whole degrees, e.g. 294.6 becomes 295°.
        angletxt.setText(Math.round(bearing) + "°");
        // -(float) -bearing equals bearing. Before any sensor data arrives, the needle turns from 0
        // to the bearing.
        RotateAnimation ra = new RotateAnimation(
                kaaDegree,
                -(float) -bearing,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        // kaaDegree is not updated after this animation, so the first sensor-driven needle
        // animation starts again from 0.
        ra.setDuration(210);
        ra.setFillAfter(true);

        compass.startAnimation(ra);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // for the system's orientation sensor registered listeners
        mLastAccelerometerSet = false;
        // Cleared so that readings from before the pause are not combined with a fresh reading
        // from the other sensor.
        mLastMagnetometerSet = false;

        sensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, mMagnetometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // unregisterListener(this) removes this listener from both sensors at once.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // The saved location is read on every event, so a changed location takes effect without
        // reopening the screen.
        LocationUser user = UserPreference.getUserLocation(mContext);

        if (user != null) {
            if (event.sensor == mAccelerometer) {
                // Copies the values instead of keeping event.values, since the framework may reuse
                // the event object between calls.
                System.arraycopy(event.values, 0, mLastAccelerometer, 0, event.values.length);
                mLastAccelerometerSet = true;
            } else if (event.sensor == mMagnetometer) {
                System.arraycopy(event.values, 0, mLastMagnetometer, 0, event.values.length);
                mLastMagnetometerSet = true;
            }
            if (mLastAccelerometerSet && mLastMagnetometerSet) {
                // The inclination matrix is not needed, so null is passed for it.
                SensorManager.getRotationMatrix(mR, null, mLastAccelerometer, mLastMagnetometer);
                SensorManager.getOrientation(mR, mOrientation);
                // getOrientation gives the azimuth in radians between -π and π. After conversion
                // to degrees, adding 360 and taking the remainder maps it into 0 to 360, e.g. -90°
                // becomes 270°.
                azimuth = (float) Math.toDegrees(mOrientation[0]);
                azimuth = (azimuth + 360) % 360;
            }

            double bearing = GreatCircleBearing.initial(user.getLatitude(), user.getLongitude(), 21.422487, 39.826206);
            // The dial uses the azimuth rounded to whole degrees, e.g. 123.6 becomes 124, so its
            // angle changes in steps of one degree.
            float roundedAzimuth = Math.round(azimuth);

            // With azimuth 100 and bearing 295, azimuthMinusBearing is -195, so the needle ends at
            // 195.
            float azimuthMinusBearing = (float) Math.round(azimuth) - (float) bearing;
            angletxt.setText(Math.round(bearing) + "°");

            // create a rotation animation (reverse turn degree degrees)
            RotateAnimation ra = new RotateAnimation(
                    kaaDegree,
                    -azimuthMinusBearing,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);

            // how long the animation will take place
            ra.setDuration(210);

            // keep the end state after the animation
            ra.setFillAfter(true);

            // Start the animation
            compass.startAnimation(ra);
            // Saving the end angle lets the next needle animation begin from its current rotation
            // rather than jumping back.
            kaaDegree = -azimuthMinusBearing;

            // The dial turns by minus the heading, e.g. heading 270 gives -270, so it counters the
            // device's rotation.
            RotateAnimation ra1 = new RotateAnimation(
                    currentDegree,
                    -roundedAzimuth,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);

            // how long the animation will take place
            ra1.setDuration(210);

            // keep the end state after the animation
            ra1.setFillAfter(true);

            // Start the animation
            compassbg.startAnimation(ra1);
            currentDegree = -roundedAzimuth;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the translucent status bar each time the window regains focus.
        if (hasFocus) {
            setTranslucentStatus();
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_qibla;
    }
}
