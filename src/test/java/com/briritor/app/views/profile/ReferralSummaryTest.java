/*
 * Robolectric tests of the referral summary fragment. The @Before method starts the server, signs
 * Aisyah in, and uses Budi's token to start a transfer for don02 that names Aisyah's id as
 * referral. It then opens her own profile, waits for the referral entry, taps it, and keeps the
 * fragment's root view in page. One test checks the listed transaction and its CSV export. The
 * other selects a program without referral payments and checks the empty state, the program's
 * link, and a CSV without the 50000 amount.
 */
package com.briritor.app.views.profile;

import static com.briritor.app.views.AccountTestSupport.context;
import static com.briritor.app.views.AccountTestSupport.row;
import static com.briritor.app.views.AccountTestSupport.waitFor;
import static com.briritor.app.views.profile.ProfileTest.open;
import static com.briritor.app.views.profile.ProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.Profile;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.views.AccountTestSupport;
import com.briritor.app.views.dialogs.ConfirmationDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A donation made through one's referral link shows in the referral summary
 * (ProfileReferralFragment, opened from one's own profile), and the transactions download as CSV.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralSummaryTest {

    /**
     * Aisyah's profile, whose id serves as both the referral code and the profile to open.
     */
    private Profile aisyah;
    private View page;

    @Before
    public void referralDonation() throws Exception {
        AccountTestSupport.useStandInServer();
        aisyah = AccountTestSupport.signIn(context(), "aisyah@briritor.example");
        // budi pays a transfer for "Beasiswa Santri Yatim" (don02) through aisyah's link
        AccountTestSupport.call("POST", "/payments/transfer/init", AccountTestSupport.tokenOf("budi@briritor.example"),
                "{\"post_id\":\"don02\",\"amount\":50000,\"referral\":\"" + aisyah.get_id() + "\"}");
        ProfileActivity profile = open(aisyah.get_id());
        // The referral entry appears only after the own profile has loaded.
        waitFor(() -> profile.findViewById(R.id.containerReferral).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.rlReferral).performClick();
        AccountTestSupport.idle();
        // After the tap, frame_fragment holds the referral fragment.
        Fragment referral = profile.getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
        page = referral.requireView();
    }

    @After
    public void reset() {
        AccountTestSupport.reset();
    }

    @Test
    public void theSummaryShowsTheTransactionAndDownloadsItAsCsv() throws Exception {
        RecyclerView list = page.findViewById(R.id.recyclerReferralActivities);
        // Waits for both the single row and the total of 1, which may fill at different times.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "1".equals(text(page, R.id.txtTotalTransaction)));
        assertEquals("1", text(page, R.id.txtTotalTransaction));
        assertEquals("Rp 50.000", text(row(list, 0), R.id.txtAmount));
        // The payment was only started through /payments/transfer/init, so it shows as pending.
        assertEquals("pending", text(row(list, 0), R.id.txtStatus));

        page.findViewById(R.id.btnAction).performClick();
        // The page's context is the hosting ProfileActivity, from which the fragment is looked up
        // again.
        Fragment referral = ((ProfileActivity) page.getContext()).getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
        // The export is treated as finished once a child fragment, the confirmation, appears.
        waitFor(() -> !referral.getChildFragmentManager().getFragments().isEmpty());
        assertTrue(referral.getChildFragmentManager().getFragments().get(0) instanceof ConfirmationDialog);
        // Only files whose names start with REFERRAL_ in the app's download folder count.
        // listFiles returns null if the folder is missing.
        File[] csv = ContentUtils.getFolderDownload(context()).listFiles((dir, name) -> name.startsWith("REFERRAL_"));
        assertEquals(1, csv.length);
        // The CSV holds the raw amount 50000, not the formatted "Rp 50.000".
        assertTrue(new String(Files.readAllBytes(csv[0].toPath()), StandardCharsets.UTF_8).contains("50000"));
    }

    @Test
    public void aProgramWithoutReferralDonationsShowsNoneAndItsOwnLink() throws Exception {
        Spinner programs = page.findViewById(R.id.mSpinner);
        assertEquals(4, programs.getCount()); // "show all" and the three programs
        programs.setSelection(1); // Sedekah Air Bersih (don01)
        // An empty label appears because don01 has no referral transactions.
        waitFor(() -> page.findViewById(R.id.txtEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.txtEmpty).getVisibility());
        assertEquals("Sedekah Air Bersih", text(page, R.id.txtSpinner));
        // The copy link carries the selected program's id.
        assertTrue(text(page, R.id.txtCopyLink).endsWith("id=don01"));
        // The link panel stays visible even though the list is empty.
        assertEquals(View.VISIBLE, page.findViewById(R.id.linkPanel).getVisibility());

        // the download holds that program's transactions only
        page.findViewById(R.id.btnAction).performClick();
        Fragment referral = ((ProfileActivity) page.getContext()).getSupportFragmentManager().findFragmentById(R.id.frame_fragment);
        waitFor(() -> !referral.getChildFragmentManager().getFragments().isEmpty());
        File[] csv = ContentUtils.getFolderDownload(context()).listFiles((dir, name) -> name.startsWith("REFERRAL_"));
        // The only referral transaction belongs to don02, so this program's CSV has no 50000.
        assertFalse(new String(Files.readAllBytes(csv[0].toPath()), StandardCharsets.UTF_8).contains("50000"));
    }
}
