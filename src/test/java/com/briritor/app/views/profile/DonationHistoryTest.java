/*
 * Robolectric test that pays two orders by transfer through PaymentMethodActivity, then checks
 * them in ProfileDonationActivity's list, in one donation's details, and in
 * SearchDonationActivity's infaq list. StandIn provides the server, the login and waitUntil, which
 * polls until asynchronous loads have landed. The server starts once for the class, so both orders
 * share its state. Each payByTransfer waits for the payment screen to finish before the next step,
 * so both orders exist before the history is opened.
 */
package com.briritor.app.views.profile;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.Donation;
import com.briritor.app.data.network.request.OrderRequest;
import com.briritor.app.views.donation.PaymentMethodActivity;
import com.briritor.app.views.donation.SearchDonationActivity;
import com.briritor.app.views.donation.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Donations ordered by transfer, to a program and to a mosque's kencleng post, appear in
 * the donor's history, and an entry opens the donation's details.
 */
@RunWith(RobolectricTestRunner.class)
public class DonationHistoryTest {

    /**
     * Application context used for building intents and for StandIn calls.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        // Started once in @BeforeClass rather than before each test.
        StandIn.start();
    }

    @Test
    public void anOrderedDonationAppearsInTheHistory() throws Exception {
        StandIn.login(context, "aisyah@briritor.example");
        // The program is fetched so that its id and expected title come from the server rather
        // than from the test.
        Donation program = StandIn.get(context, "/donations/don02", Donation.class);
        // The program's id comes from the fetched donation, and 50000 is the amount later checked
        // as "Rp 50.000".
        OrderRequest order = new OrderRequest("abcd1X", program.getId(), "pkg21", 50000, "Aisyah", "", "",
                false, "init", "donation");
        // a mosque's kencleng post first, then the program
        payByTransfer(new OrderRequest("efgh1K", "pst02", null, 20000, "", "", "", true, "init", "group_posting_donation"));
        // The program order is paid second, after the kencleng post order.
        payByTransfer(order);

        ProfileDonationActivity history = Robolectric.buildActivity(ProfileDonationActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.mRecyclerDonation);
        // Waiting for position 1 means both rows are bound. The order of the rows is not assumed,
        // so the titles are compared as a set.
        StandIn.waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 2; i++)
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtTitleDonation)).getText().toString());
        // Set equality ignores order but requires exactly these two titles.
        assertEquals(new HashSet<>(Arrays.asList(program.getContent().getTitle(), "Operasional Masjid Istiqlal")), titles);
        // Picks the program's row: 0 if row 0 shows the program's title, otherwise 1.
        RecyclerView.ViewHolder entry = list.findViewHolderForAdapterPosition(
                program.getContent().getTitle().equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                        .findViewById(R.id.txtTitleDonation)).getText().toString()) ? 0 : 1);

        entry.itemView.performClick();
        // The details open inside the same activity, so the test waits for txtDonationId to exist
        // there.
        StandIn.waitUntil(() -> history.findViewById(R.id.txtDonationId) != null);
        // 50000 is shown with a dot as the thousands separator.
        assertEquals("Rp 50.000", ((TextView) history.findViewById(R.id.txtTotalDonation)).getText().toString());

        // the search hub's "my infaq" section (type=infaq) shows both donations
        SearchDonationActivity hub = Robolectric.buildActivity(SearchDonationActivity.class).setup().get();
        RecyclerView mine = hub.findViewById(R.id.list_infaq_prev);
        // Two items means both paid orders are listed.
        StandIn.waitUntil(() -> mine.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.my_infaq_holder).getVisibility());
    }

    /**
     * Opens the payment method screen for one order, taps a bank, and returns once the screen is
     * finishing.
     */
    private void payByTransfer(OrderRequest order) throws Exception {
        // The order travels as the "extra_data" extra, and "extra_type" is set to "all".
        PaymentMethodActivity method = Robolectric.buildActivity(PaymentMethodActivity.class,
                new Intent(context, PaymentMethodActivity.class).putExtra("extra_data", order).putExtra("extra_type", "all"))
                .setup().get();
        LinearLayout banks = method.findViewById(R.id.containerBank);
        // Bank rows are added after the screen loads, so the test waits for at least one child.
        StandIn.waitUntil(() -> banks.getChildCount() > 0);
        // Taps the child at index 1, not the first one.
        StandIn.tap(banks.getChildAt(1));
        // The screen finishing is the sign that the transfer was handled.
        StandIn.waitUntil(method::isFinishing);
    }
}
