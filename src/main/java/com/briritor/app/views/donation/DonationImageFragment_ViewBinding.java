/*
 * Connects the fragment's mImageDonation field to the ImageView with that id inside the given root
 * view, and clears the field again on unbind.
 */
package com.briritor.app.views.donation;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DonationImageFragment_ViewBinding implements Unbinder {
    private DonationImageFragment target;

    public DonationImageFragment_ViewBinding(DonationImageFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or is not an ImageView; the quoted field name is used in
        // that error.
        target.mImageDonation = Utils.findRequiredViewAsType(source, R.id.mImageDonation, "field 'mImageDonation'", ImageView.class);
    }

    @Override
    public void unbind() {
        DonationImageFragment target = this.target;
        // Unbinding works only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageDonation = null;
    }
}
