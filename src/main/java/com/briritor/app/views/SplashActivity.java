/*
 * Shows a splash screen for one second, gathers any referral or navigation link, and then opens
 * the next screen. Links come from three sources: a VIEW intent handled at once, a Firebase
 * dynamic link resolved asynchronously, and, on first launch only, the Play install referrer. All
 * three go through proceedDeepLink. It either saves a referral, resets a sponsor's exit rule, or
 * fills the action, id, extraId and userId fields. After 1000 ms, redirect reads those fields to
 * start either HomeActivity or the screen named by action, and then finishes. A link that arrives
 * after the redirect can still save referrals but can no longer change where the app goes.
 */
package com.briritor.app.views;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.briritor.app.R;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.Partner;
import com.briritor.app.data.Referral;
import com.briritor.app.data.network.PartnerBanner;
import com.briritor.app.data.network.PartnerFeature;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.home.HomeActivity;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

import timber.log.Timber;

public class SplashActivity extends AppCompatActivity {

    /**
     * Written by proceedDeepLink and read by redirect. A null action means that no link chose a
     * screen.
     */
    private String action;
    private String id;

    private String userId;
    private String extraId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Decides whether the install referrer is queried during this launch.
        boolean isFirstTime = UserPreference.isFirstTime(this);

        // This runs synchronously, so a VIEW link's fields are set well before the delayed
        // redirect.
        handleIntent(getIntent());
        setupView();

        if (isFirstTime){
            setupInstallReferrerConn();
        }

        //change status bar color
        // clear FLAG_TRANSLUCENT_STATUS flag:
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));

        // The same immersive flags are applied again in onWindowFocusChanged.
        setTranslucentStatus();

        // The success listener is tied to this activity, so it is dropped once the activity stops.
        // Even so, a result that arrives after the one-second redirect no longer changes
        // navigation.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, data -> {
                    if (data != null) {
                        Uri deepLink = data.getLink();
                        proceedDeepLink(deepLink);
                    }
                });

        Handler handler = new Handler();
        // Runs on the main thread after 1000 ms whether or not the dynamic link or referrer
        // lookups have returned.
        handler.postDelayed(this::redirect, 1000);
    }

    /**
     * Created only on first launch and null otherwise, which is why onDestroy checks it before
     * ending the connection.
     */
    private InstallReferrerClient referrerClient;

    @Override
    protected void onDestroy() {
        if (referrerClient != null){
            referrerClient.endConnection();
        }
        super.onDestroy();
    }

    private void setupInstallReferrerConn() {
        referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                Timber.d("referrer install response code: %d", responseCode);
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        checkInstallReferrer();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    /**
     * The referrer is used only when the install began at most 5 minutes (300 000 ms) ago. The
     * install time is in seconds, so it is multiplied by 1000 first. For example, an install at
     * 1000 s with now at 1 200 000 ms gives a difference of 200 000 ms, and the referrer is used.
     */
    private void checkInstallReferrer() {
        try {
            ReferrerDetails response = referrerClient.getInstallReferrer();
            long timeInstall = response.getInstallBeginTimestampSeconds();
            long timeNow = System.currentTimeMillis();

            long diffTimes = timeNow - (timeInstall * 1000);

            Date installTime = new Date(timeInstall * 1000);
            Timber.d("install time: %s", DateFormat.getInstance().format(installTime));

            if (diffTimes <= (5 * 60 * 1000)) {
                String referrerUrl = response.getInstallReferrer();

                Timber.d("referrer url: %s", referrerUrl);

                if (!TextUtils.isEmpty(referrerUrl)) {
                    Uri deepLink = Uri.parse(referrerUrl);
                    proceedDeepLink(deepLink);
                }
            }
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Links under the app-site prefix have their query decoded and re-parsed, with each decoded
     * space written as '+'. Every link then goes through the ref_ parameters.
     */
    private void proceedDeepLink(Uri deepLink) {
        if (deepLink != null && deepLink.toString().startsWith("https://www.app-site.example/app?")){
            int index = "https://www.app-site.example/app?".length();
            String query = Uri.decode(deepLink.toString().substring(index));
            deepLink = Uri.parse(String.format("%s%s", "https://www.app-site.example/app?", query.replace(" ", "+")));
        }

        Timber.d("intent uri: %s", deepLink);

        // getBooleanQueryParameter is true when ref_type is present and is not "false" or "0", so
        // only those links go further.
        if (deepLink != null && deepLink.getBooleanQueryParameter("ref_type", false)) {
            String type = deepLink.getQueryParameter("ref_type");
            String code = deepLink.getQueryParameter("ref_code");
            String extra = deepLink.getQueryParameter("ref_extra");
            String cmp = deepLink.getQueryParameter("ref_campaign");
            Timber.d("intent uri query type: %s", type);
            Timber.d("intent uri query code: %s", code);
            Timber.d("intent uri query extra: %s", extra);
            Timber.d("intent uri query campaign: %s", cmp);

            if (Referral.isReferral(type)) {
                if (code != null) {
                    Partnership.getInstance(getApplicationContext()).saveNewReferral(type, code);
                }
            } else if (type.equalsIgnoreCase("sponsor") && code != null && code.equals("reset")){
                Partner partner = Partnership.getInstance(this).getPartner();
                if (partner != null){
                    PartnerFeature feature = partner.getFeature();
                    feature.setAllowExit(true);
                    partner.setFeature(feature);
                    Partnership.getInstance(this).setPartner(partner);
                }
            } else {
                // Any other type is kept for redirect, which opens it as an intent action.
                // ref_user is also saved as a "user" referral.
                Timber.d("=== setting intent from dynamic link ===");
                action = type;
                id = code;
                extraId = extra;
                userId = deepLink.getQueryParameter("ref_user");

                if (userId != null) {
                    Partnership.getInstance(getApplicationContext()).saveNewReferral("user", userId);
                }
            }
        }
    }

    /**
     * Partner branding applies only to a stored, unexpired partner whose "splash" banner has an
     * image. A premium partner's banner replaces the main logo, and the app's one-line logo moves
     * to the partner slot. A premium partner can also recolour the background and replace the
     * ornament with a "splash_bg" image, or hide it if there is none. A non-premium partner only
     * shows its banner in the partner slot.
     */
    private void setupView() {
        RelativeLayout bgLayout = findViewById(R.id.bgMain);
        ImageView imgOrnament = findViewById(R.id.imgOrnament);
        ImageView imgLogo = findViewById(R.id.imgLogo);
        TextView txSupported = findViewById(R.id.txSupported);
        ImageView imgLogoPartner = findViewById(R.id.imgLogoPartner);

        txSupported.setVisibility(View.GONE);
        imgLogoPartner.setVisibility(View.GONE);

        Partner partner = Partnership.getInstance(getApplicationContext()).getPartner();
        if (partner != null && !partner.isExpired()){
            PartnerBanner banner = partner.getBanner("splash");
            if (banner != null && !banner.getImg().isEmpty()){
                txSupported.setVisibility(View.VISIBLE);
                imgLogoPartner.setVisibility(View.VISIBLE);

                // A banner description takes priority, and premium partners fall back to the
                // powered_by text. A non-premium partner without a description keeps the layout's
                // text.
                if (banner.getDescription() != null){
                    txSupported.setText(banner.getDescription());
                } else if (partner.getFeature().isPremium()){
                    txSupported.setText(getString(R.string.powered_by));
                }

                if (partner.getFeature().isPremium()){
                    GlideApp.with(this)
                            .load(banner.getImg())
                            .into(imgLogo);

                    GlideApp.with(this)
                            .load(R.drawable.logo_1line)
                            .into(imgLogoPartner);

                    if (partner.getBaseColor() != null && !partner.getBaseColor().isEmpty()){
                        // The base colour must be a string Color.parseColor accepts, such as
                        // "#RRGGBB".
                        bgLayout.setBackgroundColor(Color.parseColor(partner.getBaseColor()));
                    }

                    PartnerBanner bannerBg = partner.getBanner("splash_bg");
                    if (bannerBg != null && !bannerBg.getImg().isEmpty()){
                        GlideApp.with(this)
                                .load(bannerBg.getImg())
                                .into(imgOrnament);
                    } else {
                        imgOrnament.setVisibility(View.GONE);
                    }
                } else {
                    GlideApp.with(this)
                            .load(banner.getImg())
                            .into(imgLogoPartner);
                }
            }
        }
    }

    /**
     * Lets the layout extend under the status and navigation bars and keeps it in immersive mode.
     */
    private void setTranslucentStatus() {
        Window w = getWindow();
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Applied again whenever the window regains focus.
        if (hasFocus){
            setTranslucentStatus();
        }
    }

    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        // Only VIEW intents that carry data are treated as links.
        if (action != null && action.equals(Intent.ACTION_VIEW) && data != null) {
            proceedDeepLink(data);
        }
    }

    private void redirect() {
        Intent intent = new Intent(this, HomeActivity.class);

        // a Quran link whose ref_code is no ayah number starts the app as no link does
        if (action != null && action.matches("(?i)read_quran(_font)?") && (id == null || !id.matches("\\d{1,9}"))) action = null;
        // so does a link whose ref_type no screen of this app opens
        if (action != null && new Intent(action).setPackage(getPackageName()).resolveActivity(getPackageManager()) == null) action = null;

        // The link's action becomes an implicit intent limited to this package. id is first added
        // as a String, and the read_quran cases replace it with an int.
        if (action != null){
            intent = new Intent(action);
            intent.setPackage(getPackageName());
            intent.putExtra("id", id);
            intent.putExtra("open_from", "LINK");

            //custom case
            if (action.equalsIgnoreCase("tilawah")
                    || action.equalsIgnoreCase("challenge_tilawah")
                    || action.equalsIgnoreCase("donation_tilawah")){
                intent.putExtra("referral", userId);
            } else if (action.equalsIgnoreCase("group_post")
                    || action.equalsIgnoreCase("sponsor")
            || action.equals("mosque")){
                intent.putExtra("action_extra", extraId);
            } else if (action.equalsIgnoreCase("read_quran")){
                // The check at the top allows only 1 to 9 digits, and the largest value, 999 999
                // 999, fits in an int, so the parse succeeds.
                intent.putExtra("id", Integer.parseInt(id));
                String lastQuran = Utils.getLastQuran(this);
                // A link's ref_extra overrides the last-read Quran setting, both for this intent
                // and in the stored preference.
                if (extraId != null) lastQuran = extraId;

                intent.putExtra("QURAN_LAST", lastQuran);
                QuranImagePreference.setQuran(this, lastQuran);
            } else if (action.equalsIgnoreCase("read_quran_font")){
                // The font variant always switches the Quran preference to "PER AYAT".
                QuranImagePreference.setQuran(this, "PER AYAT");
                intent.putExtra("id", Integer.parseInt(id));
            }
        } else {
            //save the device timezone once, after the first launch
            if (!UserPreference.isFirstTime(this) && !UserPreference.isSavedTimezone(this)){
                // The raw offset is in milliseconds, so 25 200 000 ms becomes 7. Integer division
                // drops fractions, so 19 800 000 ms becomes 5.
                int rawOffset = TimeZone.getDefault().getRawOffset();
                int offset = rawOffset / 1000 / 3600;
                LocationUser userLocation = UserPreference.getUserLocation(this);
                userLocation.setTimezone(offset);
                UserPreference.saveUserLocation(this, userLocation);
                UserPreference.setSavedTimezone(this, true);
            }
        }

        // Finishing removes the splash from the back stack.
        startActivity(intent);
        finish();
    }
}
