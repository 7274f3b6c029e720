package com.briritor.app.data.bus;

import com.briritor.app.data.ReportDonation;

/**
 * A donation update that was just posted; the report list reloads on it.
 */
public class UpdateDonationEvent {
    private ReportDonation reportDonation;

    public UpdateDonationEvent(ReportDonation reportDonation) {
        this.reportDonation = reportDonation;
    }
}
