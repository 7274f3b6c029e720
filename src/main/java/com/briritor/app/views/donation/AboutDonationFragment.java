package com.briritor.app.views.donation;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.bus.ReportDescEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "about" tab of a donation program or post: its description, which the host posts as a
 * sticky ReportDescEvent each time it shows the program.
 */
public class AboutDonationFragment extends BaseFragment {

    @BindView(R.id.txtAbout)
    TextView txtAbout;

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_donation_about;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDescriptionEvent(ReportDescEvent event) {
        String description = event.getDescription();
        txtAbout.setText(description == null ? "" : HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
