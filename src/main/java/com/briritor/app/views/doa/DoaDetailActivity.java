/*
 * Shows one doa template passed in the launching intent, can play its audio from a URL, and lets
 * the user return the template to the caller or open it in InvitationContentActivity. onCreate
 * reads the template and a share-button flag from the extras, fills the text views through
 * setData, attaches a DoaPresenter and logs a VIEW_DOA analytics event. Audio runs through one
 * MediaPlayer field and the isPlay flag: playListener switches between playAudio and stopAudio,
 * the player's listeners update the play, pause and spinner views, and onStop resets those views
 * and releases the player. The DoaView callbacks do nothing here.
 */
package com.briritor.app.views.doa;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Doa;
import com.briritor.app.data.DoaCategory;
import com.briritor.app.data.DoaTemplate;
import com.briritor.app.data.DoaUser;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.presenters.DoaPresenter;
import com.briritor.app.views.invitation_content.InvitationContentActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class DoaDetailActivity extends BaseActivity implements DoaView {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtArabic)
    TextView txtArabic;
    @BindView(R.id.txtLatin)
    TextView txtLatin;
    @BindView(R.id.txtTranslate)
    TextView txtTranslate;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.txtAudio)
    TextView txtAudio;
    @BindView(R.id.txtSource)
    TextView txtSource;
    @BindView(R.id.btnSendDoa)
    Button btnSendDoa;
    @BindView(R.id.btnShare)
    Button btnShare;
    @BindView(R.id.containerRoot)
    LinearLayout containerRoot;
    @BindView(R.id.containerPlay)
    LinearLayout containerPlay;
    @BindView(R.id.imgPause)
    ImageView imgPause;
    @BindView(R.id.progressAudio)
    ProgressBar progressAudio;
    @BindView(R.id.imgPlay)
    ImageView imgPlay;


    /**
     * Null until the first play tap and again after onStop releases it; at most one player exists
     * at a time.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True from a play tap until stopAudio or onStop, including while the source is still loading,
     * which is what the prepared listener checks.
     */
    private boolean isPlay = false;
    private int color;

    private DoaPresenter presenter;
    /**
     * Stays null when the intent has no extras or no parcel under DATA; the screen then shows no
     * template text.
     */
    DoaTemplate doaTemplate;

    private boolean showMenu;
    /**
     * Intent extra keys read in onCreate; sendListener also returns the template under the same
     * "data" key.
     */
    public static final String DATA = "data";
    public static final String SHOW_MENU = "show_menu";

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_doa_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar must be installed as the action bar before the next lines, because
        // getSupportActionBar is required to be non-null and requireNonNull throws otherwise.
        setupToolbar(mToolbar);

        mToolbar.setTitle("");
        Objects.requireNonNull(getSupportActionBar()).setTitle(null);
        color = UserPreference.getTheme(getApplicationContext());
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            doaTemplate = extras.getParcelable(DATA);
            // getBoolean yields false when the key is missing, so the share button is hidden
            // unless the caller asks for it.
            showMenu = extras.getBoolean(SHOW_MENU);
            if (doaTemplate != null)setData(doaTemplate);
        }
        btnShare.setVisibility(showMenu ? View.VISIBLE : View.GONE);

        presenter = new DoaPresenter(mContext);
        presenter.attachView(this);
        // The event is logged even without a template; params then stays null and the event
        // carries no title.
        Bundle params = null;
        if(doaTemplate != null){
            params = new Bundle();
            params.putString("title", doaTemplate.getTitle());
        }
        FirebaseAnalytics.getInstance(this).logEvent("VIEW_DOA", params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate so the presenter no longer refers to this destroyed
        // screen.
        presenter.detachView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Resets the controls to the idle play state and releases the player, so returning to the
        // screen needs a new tap, and playAudio then finds mediaPlayer null and creates a fresh
        // player.
        isPlay = false;
        imgPlay.setVisibility(View.VISIBLE);
        imgPause.setVisibility(View.GONE);
        progressAudio.setVisibility(View.GONE);
        txtAudio.setText(getString(R.string.dengarkan_audio_doa));
        if(mediaPlayer != null) {
            if(mediaPlayer.isPlaying())mediaPlayer.pause();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // finish without setResult, so the caller receives RESULT_CANCELED and no template, unlike
        // sendListener.
        this.finish();
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
    }

    private void setData(DoaTemplate doaTemplate){
        this.txtTitle.setText(doaTemplate.getTitle());
        this.txtArabic.setText(doaTemplate.getArabic());
        // Wraps the transliteration in literal double quotes, e.g. Bismillah becomes "Bismillah";
        // with only %s in the pattern the locale does not change the output.
        this.txtLatin.setText(String.format(new Locale("in", "ID"),"\"%s\"",doaTemplate.getTransliteration()));
        this.txtTranslate.setText(doaTemplate.getTranslation());
        this.txtDesc.setText(doaTemplate.getDescription());
        this.txtSource.setText(doaTemplate.getSource());

        // The play row is shown only for a non-null, non-empty audio URL, which keeps playListener
        // from being reachable without a source.
        if (doaTemplate.getUrlAudio() != null && !doaTemplate.getUrlAudio().equals("")){
            containerPlay.setVisibility(View.VISIBLE);
        }else {
            containerPlay.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.containerPlay)
    public void playListener(){
        // isPlay decides the toggle: a tap while loading or playing stops, otherwise the spinner
        // replaces both icons until the prepared listener shows the pause icon.
        if (isPlay){
            stopAudio();
        }else {
            imgPlay.setVisibility(View.GONE);
            imgPause.setVisibility(View.GONE);
            progressAudio.setVisibility(View.VISIBLE);
            playAudio(doaTemplate.getUrlAudio());
        }
    }

    /**
     * Pauses without releasing; the player is released in onStop or when the next tap replaces
     * it. A player that is still loading or failed to load is not playing and is not paused.
     */
    private void stopAudio(){
        isPlay = false;
        if (mediaPlayer.isPlaying()) mediaPlayer.pause();
        imgPlay.setVisibility(View.VISIBLE);
        imgPause.setVisibility(View.GONE);
        progressAudio.setVisibility(View.GONE);
        txtAudio.setText(getString(R.string.dengarkan_audio_doa));
    }

    /**
     * isPlay is set before loading. prepareAsync() loads the source without blocking the screen,
     * and the prepared listener starts playback and switches the controls to the pause state only
     * if no tap has stopped it meanwhile. The completion listener returns the controls to the play
     * state when the track ends, and also when loading fails, since no error listener is set.
     */
    private void playAudio(String url){
        isPlay = true;
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        // Routes playback to the music stream, so the media volume controls it.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(mp -> {
            stopAudio();
        });
        mediaPlayer.setOnPreparedListener(mp -> {
            if (isPlay) {
                mp.start();
                imgPlay.setVisibility(View.GONE);
                imgPause.setVisibility(View.VISIBLE);
                progressAudio.setVisibility(View.GONE);
                txtAudio.setText(getString(R.string.pause_audio_doa));
            }
        });
        try {
            // setDataSource can throw IOException for an unreachable source; stopAudio then resets
            // the controls, and the unprepared player stays in mediaPlayer until the next tap or
            // onStop releases it.
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            stopAudio();
        }
    }

    @OnClick(R.id.btnShare)
    public void shareListener(){
        // The template goes to InvitationContentActivity under "doaTemplate", a different key from
        // the one this screen reads.
        Intent intent = new Intent(getApplicationContext(), InvitationContentActivity.class);
        intent.putExtra("doaTemplate", doaTemplate);
        startActivity(intent);
    }

    @OnClick(R.id.btnSendDoa)
    public void sendListener(){
        Intent intent = new Intent();
        intent.putExtra("data", doaTemplate);
        // Returns the template to the caller with RESULT_OK, then closes this screen.
        setResult(RESULT_OK, intent);
        finish();
    }

    //<editor-fold desc="Overriding">
    @Override
    public void onDoaActivityFailed() {

    }

    /**
     * Like the callback above it, each DoaView callback below is empty, so any result the
     * presenter delivers to this screen is ignored.
     */
    @Override
    public void onGetDoa(List<Doa> doaList) {

    }

    @Override
    public void onGetDoaFailed(String errorMessage) {

    }

    @Override
    public void onPostDoa() {

    }

    @Override
    public void onPostFailed(String errorMessage) {

    }

    @Override
    public void onGetDoaTemplate(List<DoaTemplate> templateList) {

    }

    @Override
    public void onUpdateDoaVisibility() {

    }

    @Override
    public void onUpdateFailed(String errorMessage) {

    }

    @Override
    public void onPostDoaFavorite(DoaAminPostResponse data, boolean isFavorite) {

    }

    @Override
    public void onFailedDoaFavorite(String errorMessage) {

    }

    @Override
    public void onGetAminList(List<DoaUser> userList) {

    }

    @Override
    public void onFailedAminList(String errorMessage) {

    }

    @Override
    public void onPostDoaAmin(DoaAminPostResponse data) {

    }

    @Override
    public void onFailedDoaAmin(String errorMessage) {

    }

    @Override
    public void onAllowPostDoa() {

    }

    @Override
    public void onDisallowPostDoa(String title, String desc) {

    }

    @Override
    public void onGetDoaActivity(Doa doaActivity) {

    }

    @Override
    public void onGetDoaCategories(List<DoaCategory> categories) {

    }

    @Override
    public void onFailedDoaCategories(String errorMessage) {

    }

    @Override
    public void onReportDoa() {

    }

    @Override
    public void onReportFailed(String errorMessage) {

    }

    @Override
    public void onDoaFailed() {

    }

    //</editor-fold>

}
