/*
 * Screen that lets a user pick one of their mosque groups, a period and one or more kencleng
 * categories, then submit a request through KenclengCreatePresenter. Groups arrive in the
 * launching intent. Choosing a group asks the presenter for that group's categories, which come
 * back through the KenclengCreateView callbacks and fill a checkbox list. The chosen group, the
 * period and the checked categories are kept in fields, and every selection or checkbox change
 * re-checks them to decide whether the submit button is enabled. Submitting hands those fields to
 * the presenter, which reports success or failure back through the same callbacks.
 */
package com.briritor.app.views.kencleng;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.base.BaseSpinnerAdapterWithHint;
import com.briritor.app.data.Groups;
import com.briritor.app.data.KenclengCategory;
import com.briritor.app.presenters.KenclengCreatePresenter;
import com.briritor.app.views.TermConditionActivity;
import com.briritor.app.views.adapters.GroupSpinnerAdapter;
import com.briritor.app.views.adapters.KenclengCategoryCheckboxAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity untuk membuat pengajuan program kencleng bagi grup masjid yang dipilih.
 */
public class KenclengCreateActivity extends BaseActivity implements KenclengCreateView,
        AdapterView.OnItemSelectedListener,
        KenclengCategoryCheckboxAdapter.CheckboxSelectionListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.sp_group)
    Spinner spGroups;

    @BindView(R.id.sp_periode)
    Spinner spPeriode;

    @BindView(R.id.tv_label_kencleng_pengajuan)
    TextView tvLabelPengajuan;

    @BindView(R.id.tv_label_max_proposals)
    TextView tvLabelMaxPengajuan;

    @BindView(R.id.rv_category)
    RecyclerView listCategory;

    @BindView(R.id.cb_terms)
    CheckBox cbTerms;

    @BindView(R.id.progress_bar)
    View progressBar;

    @BindView(R.id.bt_submit)
    Button btnSubmit;

    /**
     * Categories the user has checked, in check order; this list is sent on submit, and its size
     * is compared against maxCategories to limit further checks.
     */
    private final ArrayList<KenclengCategory> categories = new ArrayList<>();
    private GroupSpinnerAdapter groupAdapter;
    private BaseSpinnerAdapterWithHint<String> periodAdapter;
    private KenclengCategoryCheckboxAdapter checkboxAdapter;
    private KenclengCreatePresenter presenter;

    private Groups group;
    private String period;
    /**
     * Smallest per-category posting limit from the last category load; stays 0 until categories
     * load.
     */
    private int maxCategories = 0;
    /**
     * How many loaded categories already have a posting; together with maxCategories it decides
     * whether unchecked categories stay selectable.
     */
    private int numPostingPrograms = 0;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_kencleng_create;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        this.useVersionOneUi = true;
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);

        this.presenter = new KenclengCreatePresenter(this, this);

        // Both spinners share this activity as listener, and onItemSelected tells them apart by
        // view id.
        final String[] periods = getResources().getStringArray(R.array.donation_periods);
        this.periodAdapter = new BaseSpinnerAdapterWithHint<>(this, getString(R.string.pilih_jangka_waktu), R.layout.item_spinner_dropdown_theme_16, 0);
        periodAdapter.addAll(periods);
        spPeriode.setAdapter(periodAdapter);
        spPeriode.setOnItemSelectedListener(this);

        this.groupAdapter = new GroupSpinnerAdapter(this, new Groups(getString(R.string.pilih_masjid)), R.layout.item_spinner_dropdown_theme_16, 0);
        spGroups.setAdapter(groupAdapter);
        spGroups.setOnItemSelectedListener(this);

        // Until a group is chosen the heading shows '-' and the limit label stays hidden;
        // populateCategories fills both once a group is known.
        tvLabelPengajuan.setText(getString(R.string.kencleng_pengajuan, "-"));
        tvLabelMaxPengajuan.setVisibility(View.INVISIBLE);

        this.checkboxAdapter = new KenclengCategoryCheckboxAdapter(this, this);
        listCategory.setAdapter(checkboxAdapter);

        // validasi, apakah group masjid tersedia atau belum
        this.validateGroups();

        // Toggling the terms checkbox re-runs the submit-button check, since accepted terms is one
        // of its four conditions.
        cbTerms.setOnCheckedChangeListener((compoundButton, b) -> this.checkPostParams());
    }

    /**
     * Jika Anggota Masjid tersedia maka tampilkan list-nya (spinner),
     * jika tidak maka diberi peringatan
     */
    private void validateGroups() {
        final ArrayList<Groups> dataGroup = getIntent().getParcelableArrayListExtra("data");
        if (dataGroup != null && !dataGroup.isEmpty()) {
            groupAdapter.addAll(dataGroup);
            // Position 0 is ignored by onItemSelected, so selecting position 1 picks the first
            // real group and, through the listener, loads its categories.
            spGroups.setSelection(1);
            // With exactly one group there is nothing to choose, so the spinner is locked on it;
            // with two or more the user may change it.
            spGroups.setEnabled(dataGroup.size() != 1);
        } else {
            // peringatan, anda tidak terdaftar sebagai anggota grup satupun
            showToastLong("Maaf, Anda belum memiliki grup ngaji");
        }
    }

    private void checkPostParams() {
        // Submit is allowed only when a group and a non-empty period are chosen, at least one
        // category is checked and the terms are accepted; any one missing keeps it disabled.
        btnSubmit.setEnabled(group != null && !TextUtils.isEmpty(period) && !categories.isEmpty() && cbTerms.isChecked());
    }

    private void populateCategories() {
        // With no group the heading falls back to '-', matching the initial text set in onCreate.
        final String groupName = group == null ? "-" : group.getName();
        final String label = getString(R.string.kencleng_pengajuan, groupName);

        // The label string is rendered as HTML, so markup in the resource shows as formatting.
        tvLabelPengajuan.setText(HtmlCompat.fromHtml(label, HtmlCompat.FROM_HTML_MODE_COMPACT));

        // Earlier checks belong to the previous group, so they are dropped, and the limit label
        // and list stay hidden until the presenter answers via onProgramCategoriesLoaded or
        // onProgramCategoriesError.
        categories.clear();
        tvLabelMaxPengajuan.setVisibility(View.INVISIBLE);
        listCategory.setVisibility(View.INVISIBLE);

        if (this.group != null) {
            getCategories(this.group.getId());
        }
    }

    private void getCategories(final String groupId) {
        presenter.getDonationCategories(groupId);
    }

    @OnClick(R.id.tv_terms)
    public void onTermsClicked() {
        Intent intent = new Intent(this, TermConditionActivity.class);
        intent.putExtra("extra_type", TermConditionActivity.TYPE_MOSQUE);
        startActivity(intent);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.bt_submit)
    public void onSubmitClicked() {
        //melakukan request kencleng/pengajuan
        presenter.submitRequest(this.group, this.categories, this.period);
    }

    @Override
    public void showProgress() {
        // Disabled while a request is in flight; dismissProgress does not re-enable it, so a
        // caller that stays on screen must run checkPostParams afterwards.
        btnSubmit.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onProgramCategoriesLoaded(final List<KenclengCategory> categories) {
        // A null or empty result leaves the list and limit label hidden, as populateCategories
        // left them.
        if (categories != null && !categories.isEmpty()) {
            // The limit is the smallest getMaxPosting among the categories, starting from 99; e.g.
            // limits 3, 2 and 5 give 2, and if every limit were above 99 the cap would stay 99.
            // The same pass counts categories already posting.
            int maxCategories = 99;
            int numPostingPrograms = 0;
            for (int index = 0; index < categories.size(); index++) {
                final KenclengCategory category = categories.get(index);
                if (category.getMaxPosting() < maxCategories) {
                    maxCategories = category.getMaxPosting();
                }
                if (category.isPosting()) {
                    numPostingPrograms++;
                }
            }
            this.maxCategories = maxCategories;
            this.numPostingPrograms = numPostingPrograms;
            // A minimum of 2 or more shows the numeric limit; 1 or less shows the single-proposal
            // text with 1.
            if (maxCategories > 1) {
                String label = getString(R.string.kencleng_pengajuan_max, maxCategories);
                tvLabelMaxPengajuan.setText(label);
            } else {
                String label = getString(R.string.kencleng_pengajuan_maxed, 1);
                tvLabelMaxPengajuan.setText(label);
            }
            checkboxAdapter.clearItems();
            checkboxAdapter.addItems(categories);
            // If existing postings already reach the limit, e.g. 2 posting with a limit of 2, the
            // categories not yet checked are disabled from the start.
            if (numPostingPrograms >= maxCategories) {
                checkboxAdapter.setEnabledOtherCategories(false);
            }
            tvLabelMaxPengajuan.setVisibility(View.VISIBLE);
            listCategory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProgramCategoriesError(final String errMsg) {
        // A null or empty message falls back to a fixed text.
        showToastLong(TextUtils.isEmpty(errMsg) ? "Gagal mengambil data kategori" : errMsg);
    }

    @Override
    public void onSubmitRequestDone() {
        dismissProgress();
        showToast("Pengajuan Program Masjid berhasil");
        // The screen closes after a successful request.
        finish();
    }

    @Override
    public void onSubmitRequestFailed(final String errMsg) {
        dismissProgress();
        showToastLong(errMsg);
        // Re-evaluates the submit button, which showProgress disabled, so the user can retry with
        // the same choices.
        checkPostParams();
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Position 0 holds the hint entry and is ignored, so picking it leaves the previous group
        // or period in place.
        if (position > 0) {
            if (parent.getId() == R.id.sp_periode) {
                period = periodAdapter.getItem(position);
            } else if (parent.getId() == R.id.sp_group) {
                group = groupAdapter.getItem(position);
                // Changing the group clears the checked list and reloads that group's categories.
                populateCategories();
            }
            checkPostParams();
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        // Clearing a selection removes the matching value; a cleared group also resets the heading
        // and hides the category list.
        if (parent.getId() == R.id.sp_periode) {
            period = null;
        } else if (parent.getId() == R.id.sp_group) {
            group = null;
            populateCategories();
        }
        checkPostParams();
    }

    @Override
    public void onConnectionFailed() {
        // do nothing
    }

    /**
     * Unchecking removes the first checked entry with the same id, and checking appends the
     * category. Unchecked categories then stay enabled only while both the checked count and the
     * posting count are below maxCategories; e.g. with a limit of 2 and no postings, checking a
     * second category disables the rest.
     */
    @Override
    public void onCheckChanged(final int position, final boolean isChecked) {
        final KenclengCategory category = checkboxAdapter.getItem(position);
        if (category != null) {
            if (!isChecked) {
                for (int i = 0; i < categories.size(); i++) {
                    if (category.getId().equals(categories.get(i).getId())) {
                        categories.remove(i);
                        break;
                    }
                }
            } else {
                categories.add(category);
            }
        }
        //Cek categories yang sudah ter-check.
        checkboxAdapter.setEnabledOtherCategories(categories.size() < maxCategories && numPostingPrograms < maxCategories);
        checkPostParams();
    }
}
