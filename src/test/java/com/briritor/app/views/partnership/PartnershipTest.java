/*
 * Checks that PartnershipActivity confirms the partner code saved in Partnership and stores the
 * partner. setUp signs in, keeps the token for direct calls to the server and takes the
 * Partnership instance. Each test first stores a code with saveNewReferral, then fill() builds the
 * form, activates it, fills every field and confirms. The test then reads the result from
 * Partnership, the form and the toast.
 */
package com.briritor.app.views.partnership;

import static com.briritor.app.views.AccountTestSupport.idle;
import static com.briritor.app.views.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.briritor.app.R;
import com.briritor.app.helper.Partnership;
import com.briritor.app.views.AccountTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The partnership form confirms the partner code of the opening link with the user's data
 * and stores the partner; empty fields stop it on the form, and an unknown code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnershipTest {

    private Partnership partnership;
    private String token;

    @Before
    public void setUp() throws Exception {
        AccountTestSupport.useStandInServer();
        token = signIn(AccountTestSupport.context(), "aisyah@briritor.example").getToken();
        // The same Partnership instance saves the codes and reads back the partner and pending
        // referral.
        partnership = Partnership.getInstance(AccountTestSupport.context());
    }

    @After
    public void tearDown() {
        AccountTestSupport.reset();
    }

    private static PartnershipActivity fill(String name) {
        PartnershipActivity form = Robolectric.buildActivity(PartnershipActivity.class).setup().get();
        // The activate button is clicked before the fields are filled and confirmed.
        form.findViewById(R.id.btnActivate).performClick();
        idle();
        ((EditText) form.findViewById(R.id.edtName)).setText(name);
        ((EditText) form.findViewById(R.id.edtEmail)).setText("aisyah.rahma@mail.com");
        ((EditText) form.findViewById(R.id.edtPhone)).setText("08123456789");
        ((EditText) form.findViewById(R.id.edtCity)).setText("Bandung");
        ((EditText) form.findViewById(R.id.edtGender)).setText("Wanita");
        form.findViewById(R.id.btnConfirm).performClick();
        idle();
        return form;
    }

    @Test
    public void theLinksPartnerCodeIsConfirmedAndThePartnerStored() throws Exception {
        // The sponsor referral with a known partner code is saved before the form opens.
        partnership.saveNewReferral("sponsor", "MITRA01");
        PartnershipActivity form = fill("Aisyah Rahma");

        assertEquals("Mitra Berkah", partnership.getPartner().getName());
        // A confirmed code is consumed: the pending referral is cleared and the partner is stored.
        assertNull(partnership.getNewReferral());
        assertTrue(form.isFinishing());
        // the partner keeps what the form sent
        String joined = AccountTestSupport.call("GET", "/users/me/partnership", token, null);
        // The gender typed as Wanita is stored as female, and the city is stored as typed.
        assertTrue(joined.contains("\"city\":\"Bandung\"") && joined.contains("\"gender\":\"female\""));
    }

    @Test
    public void emptyFieldsStayOnTheForm_andAnUnknownCodeIsRefused() {
        partnership.saveNewReferral("sponsor", "MITRA01");
        PartnershipActivity form = fill("");
        // An empty name sets the error on its field, and no partner is stored.
        assertEquals("nama tidak boleh kosong", String.valueOf(((EditText) form.findViewById(R.id.edtName)).getError()));
        assertNull(partnership.getPartner());

        // The new code replaces the earlier one; BUKANMITRA is unknown, so the invalid_partner
        // toast shows and the partner stays null.
        partnership.saveNewReferral("sponsor", "BUKANMITRA");
        form = fill("Aisyah Rahma");
        assertEquals(form.getString(R.string.invalid_partner), ShadowToast.getTextOfLatestToast());
        assertNull(partnership.getPartner());
    }
}
