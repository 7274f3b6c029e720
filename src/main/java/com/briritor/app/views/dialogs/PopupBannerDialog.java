/*
 * Shows a promotional popup whose image, countdown and tap action come from the FloatingHomeButton
 * record saved in UserPreference. onCreate reads that record and, when it carries donation
 * details, builds a Donation for later use. onCreateView loads the image with Glide, starts a
 * Timer that posts to the Handler once per second to run the countdown, and keeps the dialog open
 * until the countdown ends. A tap on the banner or the loading text runs proceedAction, which
 * opens a screen or posts an event based on the action type, logs a click and dismisses. onDismiss
 * logs a dismissal only when there was no tap, always posts HidePopupEvent, and onDestroy stops
 * the timer.
 */
package com.briritor.app.views.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.data.Donation;
import com.briritor.app.data.DonationProvider;
import com.briritor.app.data.FloatingHomeButton;
import com.briritor.app.data.Khataman;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.bus.HidePopupEvent;
import com.briritor.app.data.bus.NoProfileEvent;
import com.briritor.app.data.bus.ProceedActionEvent;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.NoViewPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.donation.DonationPackageActivity;
import com.briritor.app.views.dzikir.DzikirActivity;
import com.briritor.app.views.mosque.MosqueActivity;
import com.briritor.app.views.profile.DashboardInvestActivity;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;
import com.briritor.app.views.recommendation.RecommendationDetailActivity;
import com.briritor.app.views.sliders.SliderActivity;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class PopupBannerDialog extends DialogFragment {

    /**
     * Assigned in onCreateView and changed by showCounter on the final tick.
     */
    ImageView imgClose;
    TextView txtCounter;
    private FloatingHomeButton data;
    private NoViewPresenter presenter;
    private Donation donation;
    /**
     * Set by proceedAction just before dismiss, so onDismiss can tell a tap from a plain close.
     */
    private boolean clicked = false;
    /**
     * Set by showCounter when the countdown runs out; until then the back key does nothing.
     */
    private boolean allowToClose = false;
    private boolean displayCounter = true;
    /**
     * Remaining time in milliseconds, lowered by 1000 on each tick; it stays at five seconds
     * unless the saved time counter replaces it.
     */
    private int delay = 5 * 1000;

    /**
     * Bound to the looper of the thread that constructs the fragment; the Timer's thread posts
     * countToClose here so that view changes do not run on the Timer thread.
     */
    final Handler mHandler = new Handler();
    final Runnable countToClose = () -> showCounter();

    /**
     * A single Timer serves each dialog, and once cancelled a Timer cannot be scheduled again, so
     * the countdown runs once per instance.
     */
    private final Timer timer = new Timer();

    public static PopupBannerDialog newInstance() {
        PopupBannerDialog fragment = new PopupBannerDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

        // Precondition: a floating-button record with an action must already be saved, since both
        // are used here without a null check.
        data = UserPreference.getFloatingButton(getContext());
        FloatingHomeButton.ButtonType buttonType = data.getAction();
        // A Donation is built only when the action has donation details; otherwise donation stays
        // null and a banner action with no URL opens nothing.
        if (buttonType.getDonation()!= null) {
            Donation.DonationContent content = new Donation.DonationContent();
            content.setTitle(buttonType.getDonation().getName());
            content.setDescription(buttonType.getDonation().getDescription());

            DonationProvider donationProvider = new DonationProvider();
            donationProvider.setLogo(buttonType.getDonation().getLogo());

            // The Donation holds the id, name, description and provider logo so it can be passed
            // as an extra to DonationPackageActivity.
            donation = new Donation();
            donation.setId(buttonType.getDonation().getId());
            donation.setContent(content);
            donation.setProvider(donationProvider);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        view = inflater.inflate(R.layout.fragment_popup_banner_dialog, container, false);

        ImageView bannerView = view.findViewById(R.id.imgBanner);
        txtCounter = view.findViewById(R.id.txtCounter);
        imgClose = view.findViewById(R.id.imgClose);
        TextView txtLoading = view.findViewById(R.id.txtLoading);

        txtLoading.setOnClickListener(v -> proceedAction());

        // Saved counter settings replace both defaults; with none, the counter is shown and runs
        // for five seconds.
        if (data.getTimeCounter() != null) {
            displayCounter = data.getTimeCounter().isVisible();
            delay = data.getTimeCounter().getCounter();
        }

        // The close icon stays hidden until showCounter ends the countdown.
        imgClose.setVisibility(View.GONE);
        txtCounter.setVisibility(displayCounter ? View.VISIBLE: View.GONE);

        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.post(countToClose);
            }
        };
        // The first tick runs at once, so with a delay of 5000 the label reads 5, 4, 3, 2 and 1,
        // and the sixth tick, at about five seconds, reveals the close icon.
        timer.scheduleAtFixedRate(doAsynchronousTask, 0, 1000);

        bannerView.setOnClickListener(v -> proceedAction());

        // noTransformation means Glide applies no crop or fit transformation to the banner.
        Glide.with(this).load(data.getAction().getImage())
                .apply(RequestOptions.noTransformation())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the loading text stays visible with an error message and
                        // still runs the action when tapped; returning false lets Glide carry on
                        // with its own failure handling.
                        txtLoading.setText(getString(R.string.error_download_popup));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Utils may return no bundle, in which case a fresh one is used before the
                        // title is added.
                        Bundle logBundle = Utils.getLogBundle(getContext());
                        if (logBundle == null) {
                            logBundle = new Bundle();
                        }
                        logBundle.putString("title", data.getTitle());

                        FirebaseAnalytics.getInstance(getContext()).logEvent("POPUP_BANNER_DISPLAYED", logBundle);

                        txtLoading.setVisibility(View.GONE);

                        // The record is marked as displayed and saved only after the image has
                        // actually loaded, so a failed download is not recorded as shown.
                        data.setDisplayed(true);
                        UserPreference.saveFloatingButton(getContext(), data);
                        return false;
                    }
                })
                .into(bannerView);

        imgClose.setOnClickListener(view1 -> {
            dismiss();
        });

        // The popup cannot be closed by an outside touch or by the dialog's cancel path; only the
        // close icon, the back key after the countdown, or a tap closes it.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            // Back closes the dialog only once the countdown has finished.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                if (allowToClose) {
                    dismiss();
                }
            }
            // Returning false leaves the key event unconsumed.
            return false;
        });

        // Supplies the apiService used by the share action.
        presenter = new NoViewPresenter(getContext());

        return view;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A tap sets clicked before dismissing, so only dismissals without a tap are logged as
        // POPUP_BANNER_DISMISS.
        if (!clicked) {
            Bundle logBundle = Utils.getLogBundle(getContext());
            if (logBundle == null) {
                logBundle = new Bundle();
            }
            logBundle.putString("title", data.getTitle());

            FirebaseAnalytics.getInstance(getContext()).logEvent("POPUP_BANNER_DISMISS", logBundle);
        }
        // Posted on every dismissal, whether or not there was a tap.
        EventBus.getDefault().post(new HidePopupEvent(1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the ticks if the dialog goes away before the countdown ends; calling cancel on a
        // Timer that is already cancelled has no effect.
        timer.cancel();
        timer.purge();
    }

    private void showCounter() {
        // The label shows whole seconds only; a delay of 2500 shows 2, then 1, then 0, and the
        // close icon appears on the fourth tick, when the delay is -500.
        if (delay > 0) {
            txtCounter.setText("" + (delay / 1000));
        } else {
            txtCounter.setVisibility(View.GONE);
            imgClose.setVisibility(View.VISIBLE);
            allowToClose = true;

            // Cancelling here stops further ticks once the close icon is visible.
            timer.cancel();
            timer.purge();
        }
        delay = delay - 1000;
    }

    /**
     * commitAllowingStateLoss allows the add even after the host has saved its state, but then the
     * add may be lost if that state is restored.
     */
    public void showMe(FragmentManager fragmentManager, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Action types are matched without regard to case; an unknown type opens nothing but is still
     * logged as a click and dismissed. path is the action URL, used as an id or as a link
     * depending on the type.
     */
    private void proceedAction() {
        String action = data.getAction().getType();
        String path = data.getAction().getUrl();
        if (action.equalsIgnoreCase("article")) {
            // For article, slider and banner, a null or empty path means there is nothing to open,
            // and banner then falls back to the donation.
            if (path != null && !path.isEmpty()) {
                Intent detailIntent = new Intent(getContext(), RecommendationDetailActivity.class);
                detailIntent.putExtra("id", path);
                startActivity(detailIntent);
            }
        } else if (action.equalsIgnoreCase("board_iqd")) {
            startActivity(new Intent(getContext(), DashboardInvestActivity.class));
        } else if (action.equalsIgnoreCase("share")) {
            // The context is captured before the asynchronous short-link request, because the
            // dialog is dismissed at the end of this method, before the callbacks run.
            Context context = getContext();
            Utils.share(getContext(), presenter.apiService, link -> {
                // Without a non-empty short link, an error toast is shown and nothing is shared.
                if (link == null || TextUtils.isEmpty(link.getLink())) {
                    Toast.makeText(context, "Gagal membuat short link", Toast.LENGTH_LONG).show();
                    return;
                }
                String content = Utils.formatSharedContent(context, link.getLink());
                LocationUser locationUser = UserPreference.getUserLocation(context);
                // Longitude comes first in the point array.
                double[] point = new double[]{locationUser.getLongitude(), locationUser.getLatitude()};
                SharePresenter sharePresenter = new SharePresenter(context);
                // The share is reported through SharePresenter before the system share chooser
                // opens.
                sharePresenter.share(new ShareBody("invite", "sosmed", content, new LocationPoint(point), locationUser.getKabupaten()));
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, content);
                shareIntent.setType("text/plain");
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.app_name)));
            }, throwable -> {
                // The error toast appends the throwable's message after a colon, or nothing if the
                // throwable has no message.
                Toast.makeText(context, "" +
                        "Gagal membuat short link".concat(": "+(throwable.getMessage() !=null ? throwable.getMessage():"")), Toast.LENGTH_LONG).show();
            }, "share app");
        } else if (action.equalsIgnoreCase("banner")) {
            if (path != null && !path.isEmpty()) {
                Utils.goLink(requireContext(), path);
            } else {
                if (donation != null) {
                    Intent donationIntent = new Intent(getContext(), DonationPackageActivity.class);
                    donationIntent.putExtra("from", "from_donation");
                    donationIntent.putExtra("donation", donation);
                    donationIntent.putExtra("allow_open_donation", true);
                    donationIntent.putExtra("order_flag", "P");
                    startActivity(donationIntent);
                }
            }
        } else if (action.equalsIgnoreCase("slider")) {
            if (path != null && !path.isEmpty()) {
                Intent detailIntent = new Intent(getContext(), SliderActivity.class);
                detailIntent.putExtra("id", path);
                detailIntent.putExtra("open_from", "POPUP_HOME");
                startActivity(detailIntent);
            }
        } else if (action.equalsIgnoreCase("tilawah")) {
            FloatingHomeButton.ActionData actionData = data.getAction().getData();
            if (actionData != null) {
                // The converted type is saved as the Quran preference; "PER AYAT" opens
                // QuranFontBaseActivity, and any other type opens QuranImageActivity with the type
                // passed along.
                String type = ContentUtils.convertQuranTypeCode(actionData.getQuranType());
                QuranImagePreference.setQuran(getContext(), type);
                if (type.equals("PER AYAT")) {
                    Intent open = new Intent(getContext(), QuranFontBaseActivity.class);
                    // The id is parsed as an int, and the two readers use different extra keys:
                    // "id" here and "_id" below.
                    open.putExtra("id", Integer.parseInt(actionData.getId()));
                    startActivity(open);
                } else {
                    Intent open = new Intent(getContext(), QuranImageActivity.class);
                    open.putExtra("_id", Integer.parseInt(actionData.getId()));
                    open.putExtra("QURAN_LAST", type);
                    startActivity(open);
                }
            }
        } else if (action.equalsIgnoreCase("mosque")) {
            // The mosque and zikir screens open even without action data, only without the ids.
            Intent mosqueIntent = new Intent(getContext(), MosqueActivity.class);
            FloatingHomeButton.ActionData actionData = data.getAction().getData();
            if (actionData != null) {
                mosqueIntent.putExtra("id", actionData.getId());
                mosqueIntent.putExtra("action_extra", actionData.getExtraId());
            }
            startActivity(mosqueIntent);
        } else if (action.equalsIgnoreCase("khataman")) {
            // Falls back to the sponsored khataman when the action carries none, and the chosen
            // one is saved before branching.
            Khataman actionData = data.getAction().getDataKhataman();
            if (actionData == null) {
                actionData = ReadingRules.getSponsoredKhataman(getContext());
            }
            UserPreference.saveKhatamanInvitation(getContext(), actionData);
            // An anonymous user gets a login message and a NoProfileEvent instead of proceeding.
            if (UserPreference.isAnonym(getContext())) {
                Toast.makeText(getContext(), getContext().getString(R.string.error_need_login), Toast.LENGTH_LONG).show();
                EventBus.getDefault().post(new NoProfileEvent("khataman"));
            } else {
                EventBus.getDefault().post(new ProceedActionEvent("khataman",null));
            }
        } else if (action.equalsIgnoreCase("zikir")) {
            Intent dzikirIntent = new Intent(getContext(), DzikirActivity.class);
            FloatingHomeButton.ActionData actionData = data.getAction().getData();
            if (actionData != null) {
                dzikirIntent.putExtra("id", actionData.getId());
            }
            startActivity(dzikirIntent);
        }

        // Logging and dismissal run for every action type, including unmatched types and branches
        // that opened nothing.
        Bundle logBundle = Utils.getLogBundle(getContext());
        if (logBundle == null) {
            logBundle = new Bundle();
        }
        logBundle.putString("title", data.getTitle());
        FirebaseAnalytics.getInstance(getContext()).logEvent("POPUP_BANNER_CLICK", logBundle);
        // Set before dismiss so that onDismiss skips the dismissal event.
        clicked = true;
        dismiss();
    }
}
