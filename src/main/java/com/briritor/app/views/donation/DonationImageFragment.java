/*
 * Shows one image, picked by position from a list of image URLs, loaded with Glide into
 * mImageDonation. newInstance packs the position, list and expired value into the arguments
 * Bundle, onCreate reads them back, and onViewCreated uses them to grey out the image and load it.
 */
package com.briritor.app.views.donation;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;

import java.io.Serializable;
import java.util.List;

public class DonationImageFragment extends BaseFragment {

    /**
     * newInstance writes these keys and onCreate reads them, so both sides must keep the same
     * strings.
     */
    private static final String ARG_POS = "POSITION";
    private static final String ARG_DATA = "DATA";
    private static final String ARG_EXPIRED = "ARG_EXPIRED";

    @BindView(R.id.mImageDonation)
    ImageView mImageDonation;

    private int position;
    private List<String> data;
    private int expired;

    public DonationImageFragment() {
    }

    /**
     * Inputs go into the arguments Bundle rather than fields, so they are still there when the
     * system re-creates the fragment through the empty constructor. The list is cast to
     * Serializable, so it must be a Serializable List implementation such as ArrayList, or the
     * cast throws ClassCastException.
     */
    public static DonationImageFragment newInstance(int position, List<String> data, int expired) {
        Bundle args = new Bundle();
        DonationImageFragment fragment = new DonationImageFragment();
        args.putInt(ARG_POS, position);
        args.putSerializable(ARG_DATA, (Serializable) data);
        args.putInt(ARG_EXPIRED, expired);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields keep their defaults: position 0, data null and expired 0.
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POS);
            data = (List<String>) getArguments().getSerializable(ARG_DATA);
            expired = getArguments().getInt(ARG_EXPIRED);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.d("tesImageDonation", "next");

        // An expired value of 0 draws the image in grey, because saturation 0 reduces each pixel
        // to its brightness; any other value shows full colour.
        if (expired==0){
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);

            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            mImageDonation.setColorFilter(filter);
        }

        // position must lie from 0 to data.size() - 1.
        Glide.with(this).load(data.get(position)).into(mImageDonation);


    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_donation_image;
    }
}
