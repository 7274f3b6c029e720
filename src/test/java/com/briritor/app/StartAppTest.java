/*
 * Builds one Intent, either the package's launch intent or an explicit one assembled from system
 * properties, and starts it under Robolectric. Each started activity is checked for an Intent it
 * started in turn, up to five hops, so a chain of screens that hand over to each other is followed
 * to its end. The main looper then runs for the requested virtual time, after which the last
 * activity's visible texts are printed and its decor view is drawn to a PNG. The server property
 * and Firebase are both set up before the first activity is built.
 */
package com.briritor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * Starts the app the way its host does: the manifest's launcher activity (or the activity named by
 * -Dactivity, with -Daction, -Ddata and -Dextras="key=value,key2=int:5"), runs the main looper for
 * -Dseconds (default 3), follows the activities it starts, prints the texts on screen and saves a
 * screenshot of the last one under target/screenshots/. Without -Dactivity it checks that the
 * launcher reaches the home screen. The app talks to the stand-in server of stubs/server, started
 * here unless -Dbriritor.server points elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void launcherReachesHome() throws Exception {
        // System properties outlive a single test, so the server is started only when no value is
        // set yet, and the string it returns becomes that value for the app.
        if (System.getProperty("briritor.server") == null) {
            System.setProperty("briritor.server", StubServer.start(0));
        }
        Context context = RuntimeEnvironment.getApplication();
        // Android runs the manifest's FirebaseInitProvider before the app starts; Robolectric doesn't.
        FirebaseApp.initializeApp(context);
        String named = System.getProperty("activity");
        Intent intent;
        if (named == null || named.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            // A name starting with a dot is taken relative to the package: for package p,
            // ".views.home.HomeActivity" becomes "p.views.home.HomeActivity"; any other name is
            // used as given.
            String cls = named.startsWith(".") ? context.getPackageName() + named : named;
            // The action defaults to ACTION_MAIN, and the explicit component means start() needs
            // no resolution for this Intent.
            intent = new Intent(System.getProperty("action", Intent.ACTION_MAIN))
                    .setComponent(new ComponentName(context, cls));
            if (System.getProperty("data") != null) intent.setData(Uri.parse(System.getProperty("data")));
            // With no -Dextras the empty string reaches putExtras, whose single empty pair has no
            // '=' and is skipped.
            putExtras(intent, System.getProperty("extras", ""));
        }
        // Only the launcher branch can yield null, when the manifest declares no launcher
        // activity.
        assertNotNull("no launcher activity in the manifest", intent);

        // A non-numeric -Dseconds fails here with NumberFormatException, before anything starts.
        long seconds = Long.parseLong(System.getProperty("seconds", "3"));
        Activity activity = start(context, intent);
        // At most five further activities are followed, so two screens that keep starting each
        // other cannot loop forever; a sixth pending Intent is left unstarted.
        for (int hop = 0; hop < 5; hop++) {
            // getNextStartedActivity removes the Intent from the shadow's queue; null means the
            // current activity started nothing during its setup and its 1.5 s idle.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            activity = start(context, next);
        }
        // This idle is virtual time on top of the 1.5 s each start already spent, so work delayed
        // by up to that many seconds runs before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));

        System.out.println("== " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        screenshot(activity);
        // Only the plain launcher run has an expected final screen; a named activity is just
        // printed and captured.
        if (named == null || named.isEmpty()) {
            assertEquals("com.briritor.app.views.home.HomeActivity", activity.getClass().getName());
        }
    }

    /**
     * Turns an Intent into a running activity: an implicit Intent is resolved through the package
     * manager, the class is loaded by name, Robolectric drives it through setup() (create, start,
     * post-create, resume, visible), and the main looper then idles so any delayed handover can
     * start the next activity.
     */
    private static Activity start(Context context, Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            // Fails the test here instead of passing a null ResolveInfo on.
            assertNotNull("no activity answers " + intent, info);
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        System.out.println("-> starting " + component.getClassName() + " " + intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // SplashActivity hands over after one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return activity;
    }

    /**
     * Parses comma-separated key=value pairs, trimming both sides; a value prefixed int:, long: or
     * bool: is converted, anything else stays a String. Example: "id=7, n=int:5" puts the String
     * "7" under id and the int 5 under n. A pair without '=' or starting with '=' is skipped, a
     * malformed number throws NumberFormatException, and bool: gives false for anything but a
     * case-insensitive "true".
     */
    private static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1).trim();
            if (value.startsWith("int:")) intent.putExtra(key, Integer.parseInt(value.substring(4)));
            else if (value.startsWith("long:")) intent.putExtra(key, Long.parseLong(value.substring(5)));
            else if (value.startsWith("bool:")) intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
            else intent.putExtra(key, value);
        }
    }

    /**
     * Walks the view tree depth-first in child order; an invisible or gone view is skipped
     * together with all its children, and any TextView subclass, buttons included, prints its
     * non-empty text indented by three spaces.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println("   " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    private static void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A decor view that was never laid out has zero size, and Bitmap.createBitmap rejects zero
        // dimensions, so no screenshot is written then.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        // The file is named after the activity's simple class name, relative to the working
        // directory, so a later run ending on the same activity overwrites it.
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getPath());
    }
}
