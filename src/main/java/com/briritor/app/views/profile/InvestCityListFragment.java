/*
 * Bottom-sheet dialog listing every city passed to newInstance as one comma-separated line. The
 * array travels in the fragment arguments under "city", is read back in onCreate, and is written
 * to txtCity when the view is created.
 */
package com.briritor.app.views.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseBottomSheetDialog;

import java.util.Arrays;

public class InvestCityListFragment extends BaseBottomSheetDialog {

    private static final String CITY = "city";
    private String[] cities;
    @BindView(R.id.txtCity) TextView txtCity;

    /**
     * Storing the array in the arguments lets the framework hand it back when the fragment is
     * recreated.
     */
    public static InvestCityListFragment newInstance(String[] city) {
        InvestCityListFragment fragment = new InvestCityListFragment();
        Bundle args = new Bundle();
        args.putStringArray(CITY, city);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cities = getArguments().getStringArray(CITY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same formatting as the report screen: the brackets from Arrays.toString are removed, so
        // cities A and B show as "A, B".
        txtCity.setText(Arrays.toString(cities).replaceAll("[\\[\\]]", ""));
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_invest_city_list;
    }

}
