/*
 * Shows one tarikh and lets the user like or unlike it through CalendarTarikhPresenter. An article
 * passed in is drawn at once and then fetched again by id. Each load or like reply redraws the
 * screen through show, which also stores the like state that the button's next tap relies on.
 * Failures only show a toast.
 */
package com.briritor.app.views.hijricalendar;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Tarikh;
import com.briritor.app.presenters.CalendarTarikhPresenter;

/**
 * One tarikh article of the Hijri calendar: its month, title and text, with a like button. Opened
 * with the article itself ("TARIKH_DATA") from the calendar's list, or with its id ("TARIKH_ID")
 * from a shared link; either way the article is fetched again from the server.
 */
public class TarikhDetailActivity extends BaseActivity implements TarikhView {

    public static final String TARIKH_DATA = "TARIKH_DATA";
    public static final String TARIKH_ID = "TARIKH_ID";

    private TextView txtMonth, txtTitle, txtDesc;
    private Button btnLike;
    private CalendarTarikhPresenter presenter;
    /**
     * Taken from the passed article or from TARIKH_ID. It is null if neither is present, and then
     * nothing is fetched.
     */
    private String id;
    /**
     * The like state last shown; it decides whether the next tap sends "like" or "unlike".
     */
    private boolean liked;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_tarikh_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.mToolbar);
        setupToolbar(toolbar, v -> finish());
        txtMonth = findViewById(R.id.txtMonth);
        txtTitle = findViewById(R.id.txtTitle);
        txtDesc = findViewById(R.id.txtDesc);
        btnLike = findViewById(R.id.btnLike);
        // The lambda reads presenter at tap time, so creating the presenter a few lines later
        // works.
        btnLike.setOnClickListener(v -> presenter.likeUnlikeTarikh(id, liked ? "unlike" : "like"));

        presenter = new CalendarTarikhPresenter(mContext);
        presenter.attachView(this);
        Tarikh tarikh = getIntent().getParcelableExtra(TARIKH_DATA);
        // The passed article wins over TARIKH_ID, and it is shown before the fetch returns.
        if (tarikh != null) {
            show(tarikh);
            id = tarikh.getId();
        } else {
            id = getIntent().getStringExtra(TARIKH_ID);
        }
        if (id != null) {
            presenter.getDetailTarikh(id);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    private void show(Tarikh tarikh) {
        String[] months = getResources().getStringArray(R.array.months_hijri);
        int month = tarikh.getMonth();
        // Months are 1-based: 1 shows months[0], while 0, negatives or numbers past the array show
        // empty text.
        txtMonth.setText(month >= 1 && month <= months.length ? months[month - 1] : "");
        txtTitle.setText(tarikh.getTitle());
        // The text is HTML, rendered in legacy mode; null shows as empty.
        txtDesc.setText(tarikh.getDesc() == null ? "" : HtmlCompat.fromHtml(tarikh.getDesc(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        liked = tarikh.isLike();
        // The label follows the server's state, not the tap, so it changes only once the reply
        // arrives.
        btnLike.setText(liked ? R.string.tarikh_liked : R.string.tarikh_like);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void onLoadDAta(Tarikh data) {
        // A null reply leaves the current screen as it is.
        if (data != null) show(data);
    }

    @Override
    public void onLoadFailed(String message) {
        showToast(message);
    }

    @Override
    public void onLikeUnlike(Tarikh data) {
        if (data != null) show(data);
    }

    @Override
    public void onFailedLikeUnlike(String message) {
        showToast(message);
    }

    @Override
    public void onPostTarikhSuccess(String message) {
    }

    @Override
    public void onPostTarikhFailed(String message) {
    }

}
