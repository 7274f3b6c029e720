package com.briritor.app.views.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.Donation;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 26: the infaq home lists the server's programs, and a program opens its detail, filled
 * from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DonationProgramTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void login() throws Exception {
        StandIn.login(context, "budi@briritor.example");
    }

    @Test
    public void opensAProgramFromTheListAndShowsItsDetail() throws Exception {
        DonationActivity home = Robolectric.buildActivity(DonationActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.mRecycler);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(DonasiDetailActivity.class.getName(), intent.getComponent().getClassName());
        Donation listed = intent.getParcelableExtra("donation");

        DonasiDetailActivity detail = Robolectric.buildActivity(DonasiDetailActivity.class, intent).setup().get();
        TextView donors = detail.findViewById(R.id.txtTotalDonatur);
        StandIn.waitUntil(() -> !detail.isFinishing() && donors.getText().length() > 0);
        assertEquals(listed.getContent().getTitle(), ((TextView) detail.findViewById(R.id.mTitle)).getText().toString());
        assertEquals(listed.getProvider().getNameProvider(), ((TextView) detail.findViewById(R.id.txtProvider)).getText().toString());
        assertEquals(detail.getString(R.string.count_users_donate, String.valueOf(listed.getDonatur())), donors.getText().toString());
        assertTrue(((Button) detail.findViewById(R.id.donasiButton)).isEnabled());
    }
}
