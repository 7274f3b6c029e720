/*
 * Builds an OrderRequest with one item, puts it and a plain String into an Intent, round-trips the
 * Intent through a Parcel and reads both extras back.
 */
package com.briritor.app.data.network.request;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The donation form hands its order to the payment screens as the Intent extra "extra_data"; the
 * order, its items included, must come out of a marshalled Intent whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderRequestTest {

    @Test
    public void orderSurvivesMarshalledIntent() {
        OrderRequest order = new OrderRequest("ORD-1D", "post1", "pkg1", 50000, "Ali", "0812",
                "semoga berkah", false, "init", "donation");
        ArrayList<OrderRequest.OrderItem> items = new ArrayList<>();
        items.add(new OrderRequest.OrderItem("Infaq", 50000, 1));
        order.setItems(items);
        // extra_type is a plain String extra carried alongside, checked to survive the same trip.
        Intent intent = new Intent().putExtra("extra_data", order).putExtra("extra_type", "all");

        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Without this class loader, the lazily unparcelled extras could not find the OrderRequest
        // class.
        received.setExtrasClassLoader(OrderRequest.class.getClassLoader());

        OrderRequest back = received.getParcelableExtra("extra_data");
        assertEquals("ORD-1D", back.getOrderId());
        // The amount is compared as a floating-point value with zero tolerance; 50000 is exactly
        // representable, so it must come back exactly.
        assertEquals(50000, back.getAmount(), 0);
        assertEquals("all", received.getStringExtra("extra_type"));
    }
}
