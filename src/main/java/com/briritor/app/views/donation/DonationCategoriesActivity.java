/*
 * A screen that lists donation tags in a RecyclerView and opens a program list for the tapped tag.
 * On create it builds a SearchDonationPresenter bound to this activity, wires a DonationTagAdapter
 * with the click listener, and requests tags once. Of the SearchDonationView callbacks, only the
 * category ones and the my-donation failure change the screen; the rest are empty. The progress
 * bar, empty view and its message are shared between these callbacks.
 */
package com.briritor.app.views.donation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.base.BaseRvAdapter;
import com.briritor.app.data.Donation;
import com.briritor.app.data.DonationHistory;
import com.briritor.app.data.DonationProvider;
import com.briritor.app.data.InfaqCategory;
import com.briritor.app.data.network.DonationResponse;
import com.briritor.app.presenters.SearchDonationPresenter;
import com.briritor.app.views.adapters.DonationTagAdapter;

import java.util.ArrayList;
import java.util.List;

public class DonationCategoriesActivity extends BaseActivity implements SearchDonationView {

	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.list_category) RecyclerView listCategory;
	@BindView(R.id.emptyView) View emptyView;
	@BindView(R.id.txtEmpty) TextView textEmpty;
	@BindView(R.id.pb_search) View progressBar;
	private SearchDonationPresenter presenter;
	private DonationTagAdapter tagAdapter;

	/**
	 * An entity whose id is "all" reopens this same activity. Any other tag opens
	 * DonationCategoryActivity in TYPE_CATEGORY mode, with the tag passed as the "data" extra,
	 * which that screen reads back with getSerializable. A null entity does nothing.
	 */
	private final BaseRvAdapter.ItemClickListener<InfaqCategory> tagItemClickListener = (pos, entity) -> {
		if (entity != null) {
			Intent intent;
			if (entity.getId().equals("all")) {
				intent = new Intent(this, DonationCategoriesActivity.class);
			} else {
				intent = new Intent(this, DonationCategoryActivity.class);
				intent.putExtra(DonationCategoryActivity.EXTRA_TYPE, DonationCategoryActivity.TYPE_CATEGORY);
				intent.putExtra("data", entity);
			}
			startActivity(intent);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		useVersionOneUi = true;
		super.onCreate(savedInstanceState);
		setupToolbar(toolbar);

		presenter = new SearchDonationPresenter(this, this);
		tagAdapter = new DonationTagAdapter(DonationTagAdapter.Type.Flat);
		tagAdapter.setItemClickListener(tagItemClickListener);
		listCategory.setAdapter(tagAdapter);

		// This is the only tag request the screen makes, so the list holds this single batch.
		presenter.getDonationTags(0, 99);
	}

	@Override
	protected int getResourceLayout() {
		return R.layout.activity_donation_categories;
	}

	@Override
	protected void onDestroy() {
		presenter.detachView();
		super.onDestroy();
	}

	@Override
	public void onGetMyDonationStarted() {

	}

	@Override
	public void onGetMyDonationFinished() {

	}

	@Override
	public void onGetMyDonationSuccess(List<DonationHistory> donations) {

	}

	@Override
	public void onGetMyDonationFailure(String errMsg) {
		// Shows the message in the empty view. Only onGetDonationCategoryStarted hides it again.
		textEmpty.setText(errMsg);
		emptyView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onGetDonationListStarted() {

	}

	@Override
	public void onGetDonationListFinished() {

	}

	@Override
	public void onGetDonationListSuccess(DonationResponse response) {

	}

	@Override
	public void onGetDonationCategoryStarted() {
		progressBar.setVisibility(View.VISIBLE);
		// Hiding the empty view here clears any message left by an earlier failure while the new
		// request runs.
		emptyView.setVisibility(View.GONE);
	}

	@Override
	public void onGetDonationCategoryFinished() {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onGetDonationCategorySuccess(ArrayList<InfaqCategory> response) {
		// The items are appended, and the empty check uses the adapter's count after the append.
		// For example, an empty adapter plus an empty response gives 0 < 1, so
		// program_search_empty is shown.
		tagAdapter.addItems(response);
		if (tagAdapter.getItemCount() < 1) {
			textEmpty.setText(R.string.program_search_empty);
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onGetProviderSuccess(List<DonationProvider> response) {

	}

	@Override
	public void onGetDonationRecipientStarted() {

	}

	@Override
	public void onGetDonationRecipientFinished() {

	}

	@Override
	public void onGetDonationRecipientSuccess(ArrayList<Donation> response) {

	}

	@Override
	public void onGetDonationListFailure(String errMsg) {

	}

	@Override
	public void onGetDonationCategoryFailure(String errMsg) {
		// A failure only shows a long toast; the empty view is left as it was.
		showToastLong(errMsg);
	}

	@Override
	public void onGetProviderFailure(String errMsg) {

	}

	@Override
	public void onGetDonationRecipientFailure(String errMsg) {

	}
}
