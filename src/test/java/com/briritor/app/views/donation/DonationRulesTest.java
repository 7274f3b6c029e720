/*
 * Checks donation rules screen by screen against the StubServer, with the first seed account
 * signed in before each test. The form tests start from a group posting that is fetched with the
 * session token and passed in as the donation. The payment tests build PaymentMethodActivity
 * straight from a hand-made OrderRequest, skipping the form. Results are read from toasts, from
 * which activity was recorded as started, and from isFinishing or the result code.
 */
package com.briritor.app.views.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.briritor.app.R;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.network.request.OrderRequest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules of donating: the amount the form accepts, the order it hands to payment, the payment
 * channels a program allows, a refused order, and an expired transfer.
 */
@RunWith(RobolectricTestRunner.class)
public class DonationRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void login() throws Exception {
        StandIn.login(context, "budi@briritor.example");
    }

    /**
     * The posting pst02 of group grp01 is read from the server with the stored token and handed to
     * the form with the group source and order_flag "K". The caller's extras are merged last, so
     * they can add keys such as amount.
     */
    private DonationPackageActivity groupPostForm(Intent extra) throws Exception {
        GroupPost post = StandIn.get(context, "/groups/grp01/postings/pst02", GroupPost.class);
        Intent intent = new Intent(context, DonationPackageActivity.class).putExtra("from", "from_group_donation")
                .putExtra("donation", post).putExtra("order_flag", "K").putExtras(extra);
        return Robolectric.buildActivity(DonationPackageActivity.class, intent).setup().get();
    }

    @Test
    public void theFormTakesOneThousandOrMoreAndHandsOnTheOrder() throws Exception {
        DonationPackageActivity form = groupPostForm(new Intent());
        EditText amount = form.findViewById(R.id.mDisplay);
        // Empty, "0" and "999" are each below the minimum of 1000, and each must be refused.
        for (String typed : new String[]{"", "0", "999"}) {
            amount.setText(typed);
            // The count taken before the tap proves that this tap showed exactly one toast, not
            // just that some toast exists.
            int toasts = ShadowToast.shownToastCount();
            StandIn.tap(form.findViewById(R.id.btnDonate));
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals(form.getString(R.string.error_invalid_donation_amount), ShadowToast.getTextOfLatestToast());
            // Nothing is recorded as started for a result, so the form never reached payment.
            assertNull(shadowOf(form).getNextStartedActivityForResult());
        }

        amount.setText("1000");
        // The form formats what is typed, so 1000 is displayed as "1.000".
        assertEquals("1.000", amount.getText().toString());
        StandIn.tap(form.findViewById(R.id.btnDonate));
        Intent payment = shadowOf(form).getNextStartedActivityForResult().intent;
        OrderRequest order = payment.getParcelableExtra(PaymentMethodActivity.EXTRA_DATA);
        assertEquals(1000, order.getAmount(), 0);
        // The order id ends with "K", the order_flag that groupPostForm passes in.
        assertTrue(order.getOrderId().endsWith("K"));
        assertEquals("all", payment.getStringExtra(PaymentMethodActivity.EXTRA_TYPE));
    }

    @Test
    public void anAmountFromTheWidgetPicksItsPreset() throws Exception {
        // Without options from the server the presets are 5.000, 10.000, 20.000 and 50.000.
        DonationPackageActivity form = groupPostForm(new Intent().putExtra("amount", 10000d));
        // An amount of 10000 matches the second of the four presets, so the view named btn20ribu
        // is selected and the display shows "10.000".
        assertTrue(form.findViewById(R.id.btn20ribu).isSelected());
        assertEquals("10.000", ((EditText) form.findViewById(R.id.mDisplay)).getText().toString());
    }

    private PaymentMethodActivity payment(OrderRequest order, String type) {
        Intent intent = new Intent(context, PaymentMethodActivity.class).putExtra("extra_data", order).putExtra("extra_type", type);
        return Robolectric.buildActivity(PaymentMethodActivity.class, intent).setup().get();
    }

    @Test
    public void aRefusedOrderStaysOnTheMethods() throws Exception {
        // An order with amount 0 is sent to the server when its first bank is picked, and the
        // server refuses it.
        PaymentMethodActivity zero = payment(new OrderRequest("zero1X", "don01", "pkg11", 0, "", "", "", true, "init", "donation"), "all");
        LinearLayout banks = zero.findViewById(R.id.containerBank);
        StandIn.waitUntil(() -> banks.getChildCount() > 0);
        banks.getChildAt(0).performClick();
        // The refusal shows error_invalid_response, and the screen stays open so another method
        // can be picked.
        StandIn.waitUntil(() -> zero.getString(R.string.error_invalid_response).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(zero.isFinishing());

        // This order names the program "nothing" and has a null package, and it fails with
        // error_connection.
        PaymentMethodActivity gone = payment(new OrderRequest("gone1X", "nothing", null, 5000, "", "", "", true, "init", "donation"), "all");
        ((LinearLayout) gone.findViewById(R.id.containerBank)).getChildAt(0).performClick();
        StandIn.waitUntil(() -> gone.getString(R.string.error_connection).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(gone.isFinishing());
        // No activity was recorded as started, so a failed order never leads on to the transfer
        // screen.
        assertNull(shadowOf(gone).getNextStartedActivity());
    }

    @Test
    public void anEwalletProgramPaysWithOvo() throws Exception {
        PaymentMethodActivity method = payment(new OrderRequest("ovo01X", "don01", "pkg11", 50000, "", "", "", true, "init", "donation"), "ewallet");
        // With type "ewallet" the bank transfer section is GONE, and only the e-wallet buttons
        // remain.
        assertEquals(View.GONE, method.findViewById(R.id.containerTransfer).getVisibility());
        method.findViewById(R.id.btnOvo).performClick();
        Intent ovo = shadowOf(method).getNextStartedActivityForResult().intent;
        // Choosing OVO sets the order's type to "OVO" before it is passed to the confirm screen
        // for a result.
        assertEquals("OVO", ((OrderRequest) ovo.getParcelableExtra(PaymentConfirmActivity.EXTRA_DATA)).getType());

        PaymentConfirmActivity confirm = Robolectric.buildActivity(PaymentConfirmActivity.class, ovo).setup().get();
        EditText phone = confirm.findViewById(R.id.edtPhone);
        phone.setText("08123456");
        StandIn.tap(confirm.findViewById(R.id.btnDonate));
        // The 8-digit number "08123456" is refused with error_invalid_phone_number.
        assertEquals(confirm.getString(R.string.error_invalid_phone_number), ShadowToast.getTextOfLatestToast());

        phone.setText("081234567890");
        StandIn.tap(confirm.findViewById(R.id.btnDonate));
        // The 12-digit number is accepted, and completeView shows only after the server answers;
        // the result is then RESULT_OK.
        StandIn.waitUntil(() -> confirm.findViewById(R.id.completeView).getVisibility() == View.VISIBLE);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
    }

    @Test
    public void aTransferPastItsDeadlineCloses() {
        // The deadline is one second in the past, so the screen closes while it is being created
        // and shows error_transfer_expired.
        Intent intent = new Intent(context, TransferConfirmActivity.class).putExtra("bank_id", "bank01")
                .putExtra("amount", 50000L).putExtra("expired_date", System.currentTimeMillis() - 1000);
        TransferConfirmActivity confirm = Robolectric.buildActivity(TransferConfirmActivity.class, intent).setup().get();
        assertTrue(confirm.isFinishing());
        assertEquals(confirm.getString(R.string.error_transfer_expired), ShadowToast.getTextOfLatestToast());
    }
}
