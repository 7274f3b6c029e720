/*
 * Spinner adapter for donation packages that draws the closed spinner and its drop-down rows with
 * the same item layout. Each row shows the package name and, for any amount other than 0 or 1, a
 * rupiah-formatted amount.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.briritor.app.R;
import com.briritor.app.data.Donation;
import com.briritor.app.helper.Utils;

import java.util.List;

public class DonationSpinnerAdapter extends ArrayAdapter<Donation.DonationPackages> {
    List<Donation.DonationPackages> donationPackagesList;
    LayoutInflater mInflater;
    Context context;
    private final int mResource;

    public DonationSpinnerAdapter(Context context, int resource, List<Donation.DonationPackages> donationPackagesList) {
        super(context, resource, 0, donationPackagesList);
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.donationPackagesList = donationPackagesList;
        mResource = resource;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        // Reports one fewer item than the list holds, so the last package is never offered as a
        // row. For example, four packages give a count of 3, and an empty list stays at 0 instead
        // of going to -1.
        final int count = super.getCount();
        return count > 0 ? count - 1 : count;
    }

    private View createItemView(int position, View convertView, ViewGroup parent){
        // A fresh view is inflated on every call and convertView is ignored, so a hidden amount
        // view never carries over from another row.
        final View view = mInflater.inflate(mResource, parent, false);
        TextView namePackages = view.findViewById(R.id.mNamePackages);
        TextView amountPackages = view.findViewById(R.id.mAmountPackages);

        Donation.DonationPackages donationPackages = donationPackagesList.get(position);

        // An amount of exactly 0 or 1 hides the amount text completely.
        if (donationPackages.getAmount() == 0 || donationPackages.getAmount() == 1) {
            amountPackages.setVisibility(View.GONE);
        } else {
            amountPackages.setText(Utils.formatRupiah(donationPackages.getAmount(), "Rp "));
        }

        namePackages.setText(donationPackages.getNamePackages());

        return view;

    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        return createItemView(position,view, parent);
    }

}
