/*
 * Shows a preview dialog for one Gallery theme taken from the fragment arguments. onCreateView
 * fills in the price, the Poin balance, the title, the thumbnail and the author credit. The play
 * button previews the theme as one video, one Lottie animation, or a timed chain of mixed assets.
 * The readyToPlay flag, set by the media listeners, lets later taps replay media that has already
 * loaded. The use-theme button hands the item straight to the SelectClickListener, or, for a
 * priced unpaid item, checks login and Poin balance and confirms through ConfirmationDialog before
 * calling onPurchaseItem.
 */
package com.briritor.app.views.dialogs;

import android.animation.Animator;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.Gallery;
import com.briritor.app.data.Poin;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.theme.ThemeActivity;

public class ThemeSelectDialog extends BaseDialogFragment {
    /**
     * Receives the dialog's outcome: onPurchaseItem after a confirmed purchase, onSelectItem when
     * the final price is zero or less or the item is already paid.
     */
    public interface SelectClickListener {
        void onPurchaseItem(Gallery item);

        void onSelectItem(Gallery item);
    }

    /**
     * Bundle key that newInstance writes the item under and onCreate reads it back from.
     */
    private static final String DATA = "data";

    @BindView(R.id.imgTheme)
    LottieAnimationView imgTheme;

    @BindView(R.id.txtPrice)
    TextView txtPrice;

    @BindView(R.id.txtPriceRight)
    TextView txtPriceRight;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtAuthor)
    TextView txtAuthor;

    @BindView(R.id.imgPlay)
    ImageView imgPlay;
    @BindView(R.id.videoView)
    VideoView videoView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Set in onCreate from the arguments; onCreateView and every click handler dereference it, so
     * the dialog has to be built through newInstance.
     */
    private Gallery data;

    /**
     * Becomes true once the single video has been prepared or the single animation has started;
     * the dynamic sequence never reads it.
     */
    private boolean readyToPlay = false;

    /**
     * Carries the delayed steps for image assets in the dynamic sequence; onDestroyView clears it.
     */
    private final Handler handler = new Handler();

    private SelectClickListener selectClickListener;

    @BindView(R.id.txtMyPoin)
    TextView txtMyPoin;

    public static ThemeSelectDialog newInstance(Gallery obj) {
        ThemeSelectDialog fragment = new ThemeSelectDialog();
        Bundle bundle = new Bundle();
        // Putting the item in the arguments lets it be restored when the system recreates the
        // fragment.
        bundle.putParcelable(DATA, obj);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = getArguments().getParcelable(DATA);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bound views are used straight after this call, so they have to be bound by the time
        // it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Hidden by default; it is shown again only for unpaid items with price type 2.
        txtMyPoin.setVisibility(View.GONE);
        if (data.isPaid()) {
            txtPrice.setText(getString(R.string.paid));
        } else {
            // Example: price 10000 with discount 2000 strikes through the formatted 10000 and
            // shows the formatted 8000 on the right; a price of 0 shows the gratis text whatever
            // the discount.
            if (data.getPrice() == 0) {
                txtPrice.setText(getString(R.string.gratis));
            } else if (data.getDiscount() > 0) {
                txtPrice.setText(Utils.displayHTML("<strike>" + Utils.formatPrice(data.getPrice(), data.getPriceType()) + "</strike>"));
                txtPriceRight.setVisibility(View.VISIBLE);
                txtPriceRight.setText(Utils.formatPrice(data.getPrice() - data.getDiscount(), data.getPriceType()));

            } else {
                txtPrice.setText(Utils.formatPrice(data.getPrice(), data.getPriceType()));
            }


            if (data.getPriceType() == 2) {
                txtMyPoin.setVisibility(View.VISIBLE);
                long poin = 0;
                // Anonymous users, and users with no stored Poin, see a balance of 0.
                if (!UserPreference.isAnonym(mContext)) {
                    Poin myPoin = UserPreference.getUserPoin(mContext);
                    if (myPoin != null)
                        poin = myPoin.getTotal();
                }
                String str = getString(R.string.poin_you_have, Utils.formatPrice(poin, 2));
                txtMyPoin.setText(Utils.displayHTML(str));
            }
        }
        txtTitle.setText(data.getTitle());
        txtTitle.setSelected(true);

        // The static thumbnail fills the animation view until play is tapped and real media loads.
        GlideApp.with(mContext).load(data.getThumbnail()).into(imgTheme);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString prefixSpan;
        String authorName;
        // The type picks the credit prefix and whether a play button shows; any type not listed
        // gets the photo_by prefix and no play button.
        switch (data.getType()) {
            case "animation":
                prefixSpan = new SpannableString(getString(R.string.photo_by) + " ");
                videoView.setVisibility(View.GONE);
                imgPlay.setVisibility(View.VISIBLE);
                imgTheme.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Marks the animation as loaded so later taps only replay it, and hides
                        // the spinner that playListener showed.
                        readyToPlay = true;
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        imgPlay.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                break;
            case "video":
                prefixSpan = new SpannableString(getString(R.string.footage_by) + " ");
                videoView.setVisibility(View.VISIBLE);
                imgPlay.setVisibility(View.VISIBLE);
                // With no media controller and no click handling, playback is driven only through
                // the play button.
                videoView.setMediaController(null);
                videoView.setClickable(false);
                // Fires after setVideoURI in playListener; the thumbnail is hidden only once the
                // video can actually start.
                videoView.setOnPreparedListener(mp -> {
                    readyToPlay = true;
                    mp.start();
                    imgTheme.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                });
                // Shows the play button again so the user can replay the finished video.
                videoView.setOnCompletionListener(mp -> imgPlay.setVisibility(View.VISIBLE));
                break;
            case "dynamic":
                prefixSpan = new SpannableString(getString(R.string.photo_by) + " ");
                imgPlay.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                break;
            default:
                prefixSpan = new SpannableString(getString(R.string.photo_by) + " ");
                imgPlay.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                break;
        }
        // Only the prefix is coloured white; the author name keeps the TextView's own colour.
        prefixSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 0, prefixSpan.length(), 0);
        builder.append(prefixSpan);

        // A missing author shows the strip string in place of a name.
        authorName = data.getAuthor() == null ? getString(R.string.strip) : data.getAuthor().getName();
        SpannableString authorSpan = new SpannableString(authorName);
        builder.append(authorSpan);
        txtAuthor.setText(builder);
        txtAuthor.setSelected(true);
        return view;
    }

    @OnClick(R.id.txtAuthor)
    public void authorListener() {
        if (data.getAuthor() != null && data.getAuthor().getUrl() != null) {
            String authorUrl = data.getAuthor().getUrl();
            if (!authorUrl.startsWith("http://") && !authorUrl.startsWith("https://")) {
                authorUrl = "http://" + authorUrl;
            }
            Utils.goLink(mContext, authorUrl);
        }
    }

    @OnClick(R.id.imgPlay)
    public void playListener() {
        // Hidden during playback; the end or completion listeners, or the end of the dynamic
        // chain, bring it back.
        imgPlay.setVisibility(View.GONE);
        if (data.getType().equals("video")) {
            // Single-asset previews use only the first entry of the asset list.
            String videoPath = data.getAssetsList().get(0).getSrc();
            Uri video = Uri.parse(videoPath);
            // The first tap loads the URI and the prepared listener starts playback; later taps
            // restart the loaded video.
            if (!readyToPlay) {
                progressBar.setVisibility(View.VISIBLE);
                videoView.setVideoURI(video);
            } else
                videoView.start();
        } else if (data.getType().equals("animation")) {
            if (!readyToPlay) {
                progressBar.setVisibility(View.VISIBLE);
                String jsonPath = data.getAssetsList().get(0).getSrc();
                imgTheme.setAnimationFromUrl(jsonPath);
            }
            // Runs on every tap, so a loaded animation simply replays.
            imgTheme.playAnimation();
        } else if (data.getType().equals("dynamic")) {
            int index = 0;
            playDynamicTheme(index);
        }
    }

    // Plays the theme's assets one after another, starting at the given index.
    private void playDynamicTheme(int index) {
        // The chain stops when index reaches the list size, and an empty list ends at once.
        // Example with [image, video]: the image step calls index 1 after 2000 ms, and the video's
        // completion calls index 2, which shows the play button.
        if (index == data.getAssetsList().size()) {
            imgPlay.setVisibility(View.VISIBLE);
            return;
        }
        // Captured by the listeners below, which advance the chain once the current asset
        // finishes.
        int nextIndex = index + 1;

        Gallery.Assets obj = data.getAssetsList().get(index);
        // An asset of any other type schedules nothing, so the chain stops there and the play
        // button stays hidden.
        if (obj.getType().equals("video")) {
            videoView.setVisibility(View.VISIBLE);
            videoView.setMediaController(null);
            videoView.setClickable(false);
            // Listeners are replaced on every video step, so only the current asset's completion
            // advances the chain.
            videoView.setOnPreparedListener(mp -> {
                mp.start();
                imgTheme.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            });
            videoView.setOnCompletionListener(mp -> playDynamicTheme(nextIndex));
            progressBar.setVisibility(View.VISIBLE);
            videoView.setVideoURI(Uri.parse(obj.getSrc()));
        } else if (obj.getType().equals("animation")) {
            imgTheme.setVisibility(View.VISIBLE);
            // Dropping earlier listeners, including the preview listener from onCreateView, makes
            // each animation end advance the chain only once.
            imgTheme.removeAllAnimatorListeners();
            imgTheme.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    videoView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    playDynamicTheme(nextIndex);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            progressBar.setVisibility(View.VISIBLE);
            imgTheme.setAnimationFromUrl(obj.getSrc());
            imgTheme.playAnimation();

        } else if (obj.getType().equals("image")) {
            videoView.setVisibility(View.GONE);
            imgTheme.setVisibility(View.VISIBLE);
            GlideApp.with(mContext).load(obj.getSrc()).into(imgTheme);
            // Images stay on screen for a fixed two seconds before the next asset.
            handler.postDelayed(() -> {
                playDynamicTheme(nextIndex);
            }, 2000L);

        }
    }

    @OnClick(R.id.imgClose)
    public void closeListener() {
        dismiss();
    }

    @OnClick(R.id.btnUseTheme)
    public void useThemeListener() {
        Bundle bundle = new Bundle();
        // Logs a SELECT_THEME analytics event carrying the theme title.
        bundle.putString("title", data.getTitle());
        FirebaseAnalytics.getInstance(mContext).logEvent("SELECT_THEME", bundle);

        // Example: price 5000 with discount 5000 gives 0, so the item is selected directly even if
        // unpaid.
        long finalPrice = data.getPrice() - data.getDiscount();
        if (finalPrice > 0 && !data.isPaid()) {
            // Price types 1 and 2 need a logged-in user; any other price type goes straight to
            // confirmation.
            if ((data.getPriceType() == 1) || (data.getPriceType() == 2)) {
                if (UserPreference.isAnonym(mContext)) {
                    ((ThemeActivity) getActivity()).loginNow();
                    String loginMsg = getString(R.string.error_poin_not_available);
                    if (data.getPriceType() == 1)
                        loginMsg = getString(R.string.error_need_login_before_purchase);
                    showToastLong(loginMsg);
                } else {
                    if (data.getPriceType() == 2) {
                        Poin myPoin = UserPreference.getUserPoin(mContext);
                        // The stored balance must cover the final price; otherwise a dialog offers
                        // readNow, which also closes this dialog.
                        if (myPoin != null && myPoin.getTotal() >= finalPrice)
                            proceedPurchase();
                        else {
                            String message = getString(R.string.error_not_enough_poin, "0 Poin");
                            // The message says "0 Poin" unless a positive balance is stored.
                            if (myPoin != null && myPoin.getTotal() > 0)
                                message = getString(R.string.error_not_enough_poin, Utils.formatPrice(myPoin.getTotal(), 2));
                            String ngajiSekarang = getString(R.string.ngaji_sekarang);
                            ConfirmationDialog confirmationDialog = ConfirmationDialog.newInstance(1, message, ngajiSekarang, getString(R.string.nanti_saja));
                            confirmationDialog.setListener(new ConfirmationDialog.OnConfirmationListener() {
                                @Override
                                public void onConfirm(int id) {
                                    ((ThemeActivity) getActivity()).readNow();
                                    dismiss();
                                }

                                @Override
                                public void onCancel(int id) {

                                }
                            });
                            confirmationDialog.show(getParentFragmentManager(), "dialog");
                        }
                    } else proceedPurchase();
                }
            } else
                proceedPurchase();
        } else {
            selectClickListener.onSelectItem(data);
            dismiss();
        }
    }

    private void proceedPurchase() {
        // The money wording is the default; price type 2 switches to the Poin wording, which adds
        // the current balance.
        String msg = getString(R.string.confirm_buy_theme_with_money, data.getTitle(), Utils.formatPrice(data.getPrice() - data.getDiscount(), data.getPriceType()));
        if (data.getPriceType() == 2) {
            Poin myPoin = UserPreference.getUserPoin(mContext);
            msg = getString(R.string.confirm_buy_theme_with_poin, data.getTitle(),
                    Utils.formatPrice(data.getPrice() - data.getDiscount(), data.getPriceType()), Utils.formatPrice(myPoin.getTotal(), 2));
        }
        ConfirmationDialog confirmationDialog = ConfirmationDialog.newInstance(1, msg,
                getString(R.string.lanjutkan));
        confirmationDialog.setListener(new ConfirmationDialog.OnConfirmationListener() {
            @Override
            public void onConfirm(int id) {
                // Only a confirmed purchase reaches the listener; cancelling leaves this dialog
                // open.
                selectClickListener.onPurchaseItem(data);
                dismiss();
            }

            @Override
            public void onCancel(int id) {

            }
        });
        confirmationDialog.show(getParentFragmentManager(), "");
    }

    /**
     * Must be set before the use-theme button is tapped, because both outcomes call this listener.
     */
    public void setItemClickListener(SelectClickListener selectClickListener) {
        this.selectClickListener = selectClickListener;
    }

    @Override
    public void onDestroyView() {
        // Drops pending image steps so they cannot run against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_theme_select_dialog;
    }
}
