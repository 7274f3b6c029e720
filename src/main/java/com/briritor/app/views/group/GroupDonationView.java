/*
 * Callbacks for donation data: report lists and donator lists each come with a paired failure
 * callback that carries a message.
 */
package com.briritor.app.views.group;

import com.briritor.app.data.DonationReport;
import com.briritor.app.data.Donatur;

import java.util.List;

public interface GroupDonationView {
    void onLoadReports(List<DonationReport> reports);
    void onFailedReports(String message);

    void onLoadDonations(List<Donatur> donators);
    void onFailedDonations(String message);
}
