/*
 * Walks one bank-transfer donation across four screens against the StubServer started once for the
 * class, with the first seed account signed in before the test. Robolectric records each started
 * activity instead of opening it, so the test takes each recorded intent and builds the next
 * screen from it. It uses StandIn.waitUntil to let server replies reach the main looper before it
 * clicks or asserts. The same payment intent is used both to start the methods screen and to hand
 * the form its result at the end.
 */
package com.briritor.app.views.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.briritor.app.R;
import com.briritor.app.data.network.request.OrderRequest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From a program's detail the donor fills the form, picks a bank transfer, the order is
 * initiated on the server and the transfer instructions show the account and the amount.
 */
@RunWith(RobolectricTestRunner.class)
public class DonatePayTest {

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
    public void donatesByBankTransfer() throws Exception {
        // The detail loads its program by the id "don01", and the order id asserted below ends
        // with this order_flag.
        Intent opened = new Intent(context, DonasiDetailActivity.class).putExtra("id", "don01")
                .putExtra("open_from", "NOTIF").putExtra("order_flag", "N");
        DonasiDetailActivity detail = Robolectric.buildActivity(DonasiDetailActivity.class, opened).setup().get();
        // The title fills only after the server's reply runs on the main looper, so clicking
        // donasiButton any earlier would act on an empty detail.
        StandIn.waitUntil(() -> ((TextView) detail.findViewById(R.id.mTitle)).getText().length() > 0);
        detail.findViewById(R.id.donasiButton).performClick();

        DonationPackageActivity form = Robolectric.buildActivity(DonationPackageActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((Spinner) form.findViewById(R.id.mSpinner)).setSelection(1);
        StandIn.waitUntil(() -> "100.000".equals(((EditText) form.findViewById(R.id.mDisplay)).getText().toString()));
        ((EditText) form.findViewById(R.id.editName)).setText("Budi");
        form.findViewById(R.id.btnDonate).performClick();

        // The form starts payment for a result, so its intent is read from the for-result record
        // and not from getNextStartedActivity.
        Intent payment = shadowOf(form).getNextStartedActivityForResult().intent;
        OrderRequest order = payment.getParcelableExtra(PaymentMethodActivity.EXTRA_DATA);
        assertEquals(100000, order.getAmount(), 0);
        assertTrue(order.getOrderId().endsWith("N"));

        PaymentMethodActivity method = Robolectric.buildActivity(PaymentMethodActivity.class, payment).setup().get();
        LinearLayout banks = method.findViewById(R.id.containerBank);
        // The two bank rows come from the server, so clicking the first before they arrive would
        // find no child.
        StandIn.waitUntil(() -> banks.getChildCount() == 2);
        banks.getChildAt(0).performClick();
        // Picking a bank initiates the order on the server, and the methods screen finishes with
        // RESULT_OK only once that call answers.
        StandIn.waitUntil(method::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(method).getResultCode());

        Intent transfer = shadowOf(method).getNextStartedActivity();
        assertEquals("bank01", transfer.getStringExtra(TransferConfirmActivity.EXTRA_BANK_ID));
        TransferConfirmActivity confirm = Robolectric.buildActivity(TransferConfirmActivity.class, transfer).setup().get();
        // A transfer whose deadline has passed finishes at once (see DonationRulesTest), so this
        // one is still open.
        assertFalse(confirm.isFinishing());
        assertEquals("7001234567", ((TextView) confirm.findViewById(R.id.txtBankAccount)).getText().toString());
        assertEquals("Rp 100.000", ((TextView) confirm.findViewById(R.id.txtNominal)).getText().toString());

        // Back on the form, the order's result closes it.
        shadowOf(form).receiveResult(payment, Activity.RESULT_OK, null);
        // receiveResult matches the form's pending request by its intent, which is why the
        // original payment intent is passed back.
        assertTrue(form.isFinishing());
    }
}
