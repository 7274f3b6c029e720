/*
 * A paged list of donation programs, filtered either by one category, by one provider, or for the
 * default type with published set to false. onCreate reads the type and payload from the intent
 * extras, sets the title and the provider header, and starts the first fetch. fetchData requests
 * 20 items from offset start. The presenter's Started/Finished/Success callbacks update isLoading,
 * start, isLastPage and the shared donationList. Scrolling to the bottom asks for the next page.
 * The active/expired chips restart paging, and switchPending holds that restart back until a
 * request in flight has answered.
 */
package com.briritor.app.views.donation;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Donation;
import com.briritor.app.data.DonationHistory;
import com.briritor.app.data.DonationProvider;
import com.briritor.app.data.InfaqCategory;
import com.briritor.app.data.network.DonationResponse;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.SearchDonationPresenter;
import com.briritor.app.views.adapters.DonationAdapter;

import java.util.ArrayList;
import java.util.List;

public class DonationCategoryActivity extends BaseActivity implements SearchDonationView {

	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.rlProvider) View rlProvider;
	@BindView(R.id.mImageIcon) ImageView iconProvider;
	@BindView(R.id.txtProvider) TextView txtProvider;
	@BindView(R.id.txtDescription) TextView txtDescription;
	@BindView(R.id.txtMore) TextView txtMore;
	@BindView(R.id.list_infaq) RecyclerView listInfaq;
	@BindView(R.id.emptyView) View emptyView;
	@BindView(R.id.txtActive) TextView txtActive;
	@BindView(R.id.txtExpired) TextView txtExpired;

	@BindView(R.id.txtAddress) TextView txtAddress;
	@BindView(R.id.txtLegality) TextView txtLegality;
	@BindView(R.id.txtPhone) TextView txtPhone;
	@BindView(R.id.txtEmail) TextView txtEmail;
	@BindView(R.id.txtWebsite) TextView txtWebsite;
	@BindView(R.id.lnMore) LinearLayout lnMore;
	@BindView(R.id.mScroll) NestedScrollView mScroll;

	private SearchDonationPresenter presenter;
	private DonationAdapter donationAdapter;
	private DonationProvider provider;

	/**
	 * With no extras, or no type extra, the screen stays in this mode: the program_berakhir title,
	 * and every request sent with published false.
	 */
	private int type = TYPE_UNPUBLISHED;
	/**
	 * Holds at most one entry, the category id in TYPE_CATEGORY mode; it is empty otherwise.
	 */
	private final ArrayList<String> tags = new ArrayList<>();
	private ArrayList<Donation> donationList = new ArrayList<>();
	/**
	 * Offset of the next page; it grows by 20 after each full page.
	 */
	private int start = 0;
	private boolean isLoading = false;
	/**
	 * Set once a page returns fewer than 20 items; only restartList clears it.
	 */
	private boolean isLastPage = false;
	private boolean published = true;
	/**
	 * When set, the next successful response replaces donationList instead of appending to it.
	 */
	private boolean reload = false;
	private boolean switchPending = false;

	public static final int TYPE_CATEGORY = 0;
	public static final int TYPE_PROVIDER = 1;
	public static final int TYPE_UNPUBLISHED = 2;
	public static final int TYPE_MANAGE = 3;
	public static final String EXTRA_TYPE = "type";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		useVersionOneUi = true;
		super.onCreate(savedInstanceState);
		setupToolbar(toolbar);

		String title = null;
		InfaqCategory category = null;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			type = extras.getInt(EXTRA_TYPE, TYPE_UNPUBLISHED);
			// A category arrives as Serializable and a provider as Parcelable, both under the same
			// "data" key.
			if (type == TYPE_CATEGORY) category = (InfaqCategory) extras.getSerializable("data");
			else if (type == TYPE_PROVIDER) provider = extras.getParcelable("data");
		}

		// Hidden by default; only setData, in provider mode, shows the provider header.
		rlProvider.setVisibility(View.GONE);
		switch (type) {
			case TYPE_CATEGORY:
				if (category != null) {
					tags.add(category.getId());
					title = category.getName();
				} else title = "";
				break;
			case TYPE_PROVIDER:
				setData();
				title = "";
				break;
			default:
				// Any type other than category or provider, TYPE_MANAGE included, lands here.
				title = getString(R.string.program_berakhir);
				break;
		}
		if (getSupportActionBar() != null) getSupportActionBar().setTitle(title);

		presenter = new SearchDonationPresenter(this, this);

		donationAdapter = new DonationAdapter(donationList);
		donationAdapter.setListType(type);
		listInfaq.setAdapter(donationAdapter);

		LinearLayoutManager manager = new LinearLayoutManager(mContext);
		listInfaq.setLayoutManager(manager);

		// Load the next page once the scroll view reaches its bottom
		mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
			// The last child of the scroll view gives the content bottom. For example, a bottom of
			// 2400 with a height of 800 and scrollY 1600 gives diff 0, so the end has been
			// reached. With 5 visible items starting at position 15 and 20 in total, 5 + 15 >= 20
			// triggers a fetch.
			View view = mScroll.getChildAt(mScroll.getChildCount() - 1);
			int diff = (view.getBottom() - (mScroll.getHeight() + mScroll.getScrollY()));
			if (diff == 0) {
				int visibleItemCount = manager.getChildCount();
				int totalItemCount = manager.getItemCount();
				int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
				// While a request is in flight, further scroll events must not ask for the same
				// offset again.
				if (isLoading) return;
				if (!isLastPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
					fetchData();
				}
			}
		});

		// Keeps the empty view hidden until the first response decides between it and the list.
		emptyView.setVisibility(View.GONE);
		fetchData();
	}

	@Override
	protected int getResourceLayout() {
		return R.layout.activity_donation_category;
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

	}

	@Override
	public void onGetDonationListStarted() {
		// isLoading stays true until onGetDonationListFinished, which blocks scroll fetches and
		// tells the chip listeners to defer.
		isLoading = true;
		donationAdapter.showLoader();
	}

	private void fetchData() {
		// Category and provider modes follow the chip state through published; the provider id is
		// sent only in provider mode. Every other type always sends false, so the chips do not
		// change its results.
		switch (type) {
			case TYPE_CATEGORY:
				presenter.getDonationList("", tags, null, null, start, 20, published);
				break;
			case TYPE_PROVIDER:
				presenter.getDonationList("", tags, provider.getId(), null, start, 20, published);
				break;
			default:
				presenter.getDonationList("", tags, null, null, start, 20, false);
				break;
		}
	}

	@Override
	public void onGetDonationListFinished() {
		isLoading = false;
		donationAdapter.hideLoader();
	}

	@Override
	public void onGetDonationListSuccess(DonationResponse response) {
		// The answer belongs to the filter that was active before the chip tap, so it is dropped.
		// The restart is posted to run later, outside this callback.
		if (switchPending) {
			switchPending = false;
			listInfaq.post(this::restartList);
			return;
		}
		ArrayList<Donation> arrayDonation = response.getArrayDonation();
		if (reload) {
			reload = false;
			donationList.clear();
		}
		if (arrayDonation.size() > 0) {
			donationList.addAll(arrayDonation);
			donationAdapter.notifyDataSetChanged();
		}
		// A full page of 20 moves start from 0 to 20. A page of 7 marks the last page and leaves
		// start unchanged.
		if (arrayDonation.size() < 20) isLastPage = true;
		else start += 20;

		// The empty view and the list are swapped on the total held, not on this page, so an empty
		// later page keeps the earlier rows showing.
		if (donationList.size() == 0) {
			listInfaq.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		} else {
			listInfaq.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onGetDonationCategoryStarted() {

	}

	@Override
	public void onGetDonationCategoryFinished() {

	}

	@Override
	public void onGetDonationCategorySuccess(ArrayList<InfaqCategory> response) {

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
		// Without a pending switch, a failure changes no paging state, so the next scroll to the
		// bottom retries the same offset.
		if (switchPending) {
			switchPending = false;
			listInfaq.post(this::restartList);
		}
	}

	/**
	 * Clearing waits for the reload flag in the success callback, so the old rows stay visible
	 * until the new ones arrive.
	 */
	private void restartList() {
		start = 0;
		isLastPage = false;
		reload = true;
		fetchData();
	}

	@Override
	public void onGetDonationCategoryFailure(String errMsg) {

	}

	@Override
	public void onGetProviderFailure(String errMsg) {

	}

	@Override
	public void onGetDonationRecipientFailure(String errMsg) {

	}

	@OnClick({R.id.txtDescription, R.id.txtMore})
	public void showDescription(View view) {
		// txtDescription and txtMore both expand the details section; lessListener collapses it
		// again.
		lnMore.setVisibility(View.VISIBLE);
		txtMore.setVisibility(View.GONE);
	}

	private void setData() {
		// Each text field is set only when its value is non-null and non-empty; otherwise the view
		// keeps whatever text the layout gives it.
		rlProvider.setVisibility(View.VISIBLE);
		txtProvider.setText(provider.getNameProvider());
		if (provider.getDescription() != null && !provider.getDescription().isEmpty())
			txtDescription.setText(provider.getDescription());

		// Glide loads the provider logo into the icon.
		Glide.with(this).load(provider.getLogo()).into(iconProvider);

		if (provider.getAddress() != null && !provider.getAddress().isEmpty()) txtAddress.setText(provider.getAddress());
		if (provider.getLegality() != null && !provider.getLegality().isEmpty()) txtLegality.setText(provider.getLegality());
		if (provider.getPhoneCs() != null && !provider.getPhoneCs().isEmpty()) txtPhone.setText(provider.getPhoneCs());
		if (provider.getEmailCs() != null && !provider.getEmailCs().isEmpty()) {
			txtEmail.setPaintFlags(txtEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			txtEmail.setText(provider.getEmailCs());
		}
		if (provider.getWebsite() != null && !provider.getWebsite().isEmpty()) {
			txtWebsite.setPaintFlags(txtWebsite.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			txtWebsite.setText(provider.getWebsite());
		}
	}

	@OnClick(R.id.txtActive)
	public void activeListener() {
		txtActive.setBackgroundResource(R.drawable.shape_chip_active);
		txtActive.setTextColor(Utils.getColorFromAttr(mContext, R.attr.colorTagActive));
		txtExpired.setBackgroundResource(0);
		txtExpired.setTextColor(Utils.getColorFromAttr(mContext, android.R.attr.textColorTertiary));
		// Resets paging and marks a reload, once any request in flight has returned, so the next
		// successful response replaces the list instead of appending to it.
		published = true;
		// Taps made while loading only set the flag again, so they lead to one restart using the
		// last chip tapped.
		if (isLoading) switchPending = true;
		else restartList();
	}

	@OnClick(R.id.txtExpired)
	public void expireListener() {
		txtExpired.setBackgroundResource(R.drawable.shape_chip_active);
		txtExpired.setTextColor(Utils.getColorFromAttr(mContext, R.attr.colorTagActive));
		txtActive.setBackgroundResource(0);
		txtActive.setTextColor(Utils.getColorFromAttr(mContext, android.R.attr.textColorTertiary));
		// Selects the non-published list, but only in category and provider modes, the ones where
		// fetchData passes this flag.
		published = false;
		if (isLoading) switchPending = true;
		else restartList();
	}

	@OnClick(R.id.txtWebsite)
	public void websiteListener() {
		if (provider.getWebsite() != null && !provider.getWebsite().isEmpty()) Utils.goLink(this, provider.getWebsite());
	}

	@OnClick(R.id.txtEmail)
	public void emailListener() {
		if (provider.getEmailCs() != null && !provider.getEmailCs().isEmpty()) {
			// SENDTO with a mailto URI opens only mail apps. The resolveActivity check skips
			// startActivity when no app can handle it, which avoids an ActivityNotFoundException.
			Intent intent = new Intent(Intent.ACTION_SENDTO);
			intent.setData(Uri.parse("mailto:" + provider.getEmailCs()));
			if (intent.resolveActivity(getPackageManager()) != null) {
				startActivity(intent);
			}
		}
	}

	@OnClick(R.id.txtLess)
	public void lessListener() {
		lnMore.setVisibility(View.GONE);
		txtMore.setVisibility(View.VISIBLE);
	}
}
