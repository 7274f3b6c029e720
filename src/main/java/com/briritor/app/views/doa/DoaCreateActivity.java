/*
 * Lets the user compose a prayer text and post it in one of several modes: as a new post, as a
 * reply or direct send to a user, or as a take on an existing prayer. onCreate reads the optional
 * intent extras to choose the mode, title and button label, restores a cached draft and asks the
 * presenter whether posting is allowed. The presenter answers through onAllowPostDoa or
 * onDisallowPostDoa, which clear or set the isChecking flag and the refusal type and message that
 * the send, back, error and privacy handlers read. A category grid is paged in twenty at a time as
 * the outer scroll view reaches its bottom. Choosing a category or the search box opens a search
 * screen whose returned template fills the editor. Sending goes through a confirmation dialog to
 * sendDoaNow; on success the draft cache is cleared, a DoaCreateEvent is posted on the EventBus
 * and the screen closes.
 */
package com.briritor.app.views.doa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Doa;
import com.briritor.app.data.DoaCategory;
import com.briritor.app.data.DoaTemplate;
import com.briritor.app.data.DoaUser;
import com.briritor.app.data.bus.DoaCreateEvent;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.network.request.DoaCreateRequest;
import com.briritor.app.data.network.request.DoaTakeRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GridSpacingItemDecoration;
import com.briritor.app.helper.Utils;
import com.briritor.app.helper.WordUtils;
import com.briritor.app.presenters.DoaPresenter;
import com.briritor.app.views.adapters.DoaCategoryAdapter;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.dialogs.NotificationDialog;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view callback target and the category grid's click listener, so the
 * presenter and adapter both call back into this instance.
 */
public class DoaCreateActivity extends BaseActivity implements DoaView, DoaCategoryAdapter.CategoryClickListener {

    @BindView(R.id.txtTitleOne)
    TextView txtTitleOne;
    @BindView(R.id.txtTitleTwo)
    TextView txtTitleTwo;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtCounter)
    TextView txtCounter;
    @BindView(R.id.txtTitleTemplate)
    TextView txtTitleTemplate;
    @BindView(R.id.edtDoa)
    EditText edtDoa;
    @BindView(R.id.imgProfile)
    CircleImageView imgProfile;
    @BindView(R.id.btnSendDoa)
    Button btnSendDoa;
    @BindView(R.id.recyclerDoaTemplate)
    RecyclerView recyclerDoaTemplate;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.containerRoot)
    LinearLayout containerRoot;
    @BindView(R.id.containerSearch)
    RelativeLayout containerSearch;
    @BindView(R.id.containerError)
    View containerError;
    @BindView(R.id.switchPrivacy)
    SwitchCompat switchPrivacy;
    @BindView(R.id.containerPrivacy)
    RelativeLayout containerPrivacy;
    @BindView(R.id.txtError)
    TextView txtError;
    @BindView(R.id.btnError)
    TextView btnError;

    @BindView(R.id.containerTop)
    View sendContainer;
    @BindView(R.id.containerEdit)
    RelativeLayout containerEdit;

    /**
     * Backing list shared with the adapter. reloadData clears it and each page callback appends to
     * it, so the grid reflects changes only after notifyDataSetChanged.
     */
    private final List<DoaCategory> categoryList = new ArrayList<>();
    private DoaCategoryAdapter adapter;
    /**
     * Offset for the next category page, advanced by 20 after each full page; reloadData passes 0
     * directly instead of reading this field.
     */
    private int start = 0;
    /**
     * Set before each category request and cleared by either category callback, so the scroll
     * listener does not fire a second request while one is pending.
     */
    private boolean isLoading = false;
    boolean isLastPage = false;
    /**
     * True from checkRule until either rule callback arrives; while set, the privacy switch is
     * forced off and back press skips the discard confirmation.
     */
    private boolean isChecking = false;
    private DoaPresenter presenter;
    /**
     * Character budget: template text is cut to this length and the counter shows what remains,
     * e.g. 1000 minus a 250-character text shows 750.
     */
    private final int maxCharDoa = 1000;
    private String strDoa;
    /**
     * Optional template, original prayer and recipient taken from the extras; which of them are
     * non-null decides the mode in onCreate and the request built in sendDoaNow.
     */
    private DoaTemplate doaTemplate;
    private Doa.User sentTo;
    private Doa doaData;
    private int color;

    private String titlePage;
    private String labelButton;
    /**
     * True in the modes that target a recipient; the rule is still checked, but a refusal only
     * records its message instead of showing the error panel.
     */
    private boolean skipRule;

    /**
     * Both are null after an allow answer and hold the presenter's refusal after a disallow
     * answer; solveListener branches on the type.
     */
    private String typeNotAllowed;
    private String messageNotAllowed;

    /**
     * Intent extra keys; WAIT_RESULT asks the search screen to return a chosen template.
     */
    public static final String SEND_TO = "send_to";
    public static final String DATA_DOA = "data_doa";
    public static final String DOA_TEMPLATE = "doa_template";
    public static final String WAIT_RESULT = "wait_result";

    /**
     * Refusal types, compared case-insensitively in solveListener and onDisallowPostDoa.
     */
    private static final String ERROR_TILAWAH = "tilawah";
    private static final String ERROR_AMIN = "amin";

    /**
     * Registered as a field initializer, which places the registration before the activity starts,
     * as the result API requires.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Cancelled results and results without data are ignored; otherwise the returned
                // template replaces the editor text (truncated to maxCharDoa) and is kept so
                // sendDoaNow attaches its id.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Intent data = result.getData();
                    doaTemplate = data.getParcelableExtra("data");
                    edtDoa.setText(WordUtils.getStringMax(doaTemplate.getTranslation(), maxCharDoa));
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(mToolbar);
        // Both default titles are cleared and the page title goes into toolbarTitle instead;
        // requireNonNull throws if no action bar was set up.
        mToolbar.setTitle("");
        Objects.requireNonNull(getSupportActionBar()).setTitle(null);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Theme color handed to the category adapter.
        color = UserPreference.getTheme(getApplicationContext());

        // Without extras all three stay null and the screen behaves as a plain new post.
        if (getIntent().getExtras() != null) {
            sentTo = getIntent().getParcelableExtra(SEND_TO);
            doaData = getIntent().getParcelableExtra(DATA_DOA);
            doaTemplate = getIntent().getParcelableExtra(DOA_TEMPLATE);
        }

        presenter = new DoaPresenter(this);
        presenter.attachView(this);

        // Shows the full budget until the first edit replaces it with the remaining count.
        txtCounter.setText(getString(R.string.max_doa_karakter, maxCharDoa));

        edtDoa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including the programmatic setText from templates and the
                // cache, so the counter and the cached draft stay in step with the editor;
                // onPostDoa clears the cache.
                String currentText = s.toString();
                txtCounter.setText(getString(R.string.max_doa_karakter, maxCharDoa - currentText.length()));
                UserPreference.saveDoaCache(mContext, currentText);
            }
        });

        // Defaults for a plain new post; the branches below override them per mode.
        containerPrivacy.setVisibility(View.GONE);
        sendContainer.setVisibility(View.GONE);
        skipRule = false;
        titlePage = getString(R.string.buat_doa);
        labelButton = getString(R.string.post_doa);

        // A template takes priority over the other extras, and in that branch neither the privacy
        // listener nor the recipient header is set up.
        if (doaTemplate != null) {
            edtDoa.setText(WordUtils.getStringMax(doaTemplate.getTranslation(), maxCharDoa));
        } else {
            // Reply or send-to-user mode: the rule check starts immediately, and the label depends
            // on whether the current user was the receiver of the original prayer.
            if (doaData != null && sentTo != null) {
                String userId = UserPreference.getUserId(mContext);
                skipRule = true;
                checkRule();
                // A null receiver falls through to the send label.
                if (doaData.getReceiver() != null && doaData.getReceiver().getId().equals(userId)) {
                    labelButton = getString(R.string.balas_doa);
                } else {
                    labelButton = getString(R.string.kirim_doa);
                }
                titlePage = labelButton;
                containerPrivacy.setVisibility(View.VISIBLE);
            } else if (doaData != null && sentTo == null) {
                edtDoa.setText(doaData.getText());
            } else if (doaData == null && sentTo != null) {
                skipRule = true;
                checkRule();
                labelButton = getString(R.string.kirim_doa);
                titlePage = labelButton;
                containerPrivacy.setVisibility(View.VISIBLE);
            }

            // The listener ignores isChecked and reacts to any change: while a check is pending it
            // reverts the switch and shows a toast, and after a refusal it reverts the switch and
            // shows the refusal dialog.
            switchPrivacy.setChecked(false);

            switchPrivacy.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecking) {
                    buttonView.setChecked(false);
                    showToastLong(getString(R.string.checking_rule_doa));
                } else {
                    if (messageNotAllowed != null) {
                        buttonView.setChecked(false);
                        showMessageRule(messageNotAllowed);
                    }
                }
            });

            if (sentTo != null) {
                txtName.setText(sentTo.getName());
                Glide.with(this).load(sentTo.getPhoto())
                        .placeholder(R.drawable.ic_default_profile)
                        .into(imgProfile);
                sendContainer.setVisibility(View.VISIBLE);
            }
        }

        // The cached draft is restored only when the mode left the editor empty, so template or
        // original text takes priority over the cache.
        if (edtDoa.getText().toString().isEmpty()) {
            edtDoa.setText(UserPreference.getDoaCache(mContext));
        }

        toolbarTitle.setText(titlePage);
        btnSendDoa.setText(labelButton);

        // Three-column grid with 18 spacing; nested scrolling is off so the outer NestedScrollView
        // does the scrolling and drives paging through its listener.
        final GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recyclerDoaTemplate.setHasFixedSize(true);
        recyclerDoaTemplate.setLayoutManager(manager);
        GridSpacingItemDecoration itemDecorationGrid = new GridSpacingItemDecoration(3, 18, false);
        recyclerDoaTemplate.addItemDecoration(itemDecorationGrid);
        recyclerDoaTemplate.setNestedScrollingEnabled(false);

        adapter = new DoaCategoryAdapter(categoryList, DoaCategoryAdapter.GRID, color);
        adapter.setItemClickListener(this);
        recyclerDoaTemplate.setAdapter(adapter);

        // In modes that don't skip the rule, the button stays disabled and shows a checking label
        // until onAllowPostDoa enables it; onDisallowPostDoa restores the label but leaves it
        // disabled.
        if (!skipRule) {
            btnSendDoa.setEnabled(false);
            btnSendDoa.setText(getString(R.string.checking));
            checkRule();
        }

        // Load the next page of categories once the scroll view reaches its bottom
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // diff is zero only when the scroll view is exactly at the end of its last child, e.g.
            // child bottom 2400, height 1600 and scrollY 800.
            View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
            int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
            if (diff == 0) {
                int totalItemCount = manager.getChildCount();
                int itemCount = manager.getItemCount();
                int pastVisibleItems = manager.findFirstVisibleItemPosition();
                if (isLoading) return;
                if (!isLoading && !isLastPage) {
                    // Requests the next page once the visible child count plus the first visible
                    // position covers the adapter's item count.
                    if ((totalItemCount + pastVisibleItems) >= itemCount) {
                        getData();
                    }
                }
            }
        });

        reloadData();

        // Assigned to the loadingDialog field that BaseActivity provides; sendDoaNow shows it and
        // the post callbacks hide it.
        loadingDialog = new LoadingDialog(this, getString(R.string.sending));
    }

    /**
     * The flag is set before the request so the handlers already see a pending check; either rule
     * callback clears it.
     */
    private void checkRule() {
        isChecking = true;
        presenter.checkAllowPostDoa();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this destroyed activity.
        presenter.detachView();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_doa_create;
    }

    @Override
    public void onBackPressed() {
        // The discard confirmation appears only for text longer than 3 characters when posting is
        // allowed and no check is pending; otherwise the screen closes at once. The cached draft
        // is kept in both cases.
        strDoa = edtDoa.getText().toString();
        if (strDoa.length() > 3 && messageNotAllowed == null && !isChecking) {
            ConfirmationDialog.newInstance(1, getString(R.string.confirm_cancel_post_doa), null)
                    .setListener(new ConfirmationDialog.OnConfirmationListener() {
                        @Override
                        public void onConfirm(int key) {
                            finish();
                        }

                        @Override
                        public void onCancel(int key) {

                        }
                    })
                    .show(getBaseFragmentManager(), "CancelDoaConfirmation");
        } else {
            finish();
        }
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each return to the started state resets the scroll position to the top.
        scrollView.scrollTo(0, 0);
    }

    /**
     * Starts over from offset 0 with page size 20 and an empty query string; isLoading blocks the
     * scroll listener until the page arrives.
     */
    public void reloadData() {
        categoryList.clear();
        isLastPage = false;
        isLoading = true;
        presenter.getDoaCategories(0, 20, "");
    }

    /**
     * Fetches the page at the current start offset.
     */
    public void getData() {
        isLoading = true;
        presenter.getDoaCategories(start, 20, "");
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, a fresh View stands in so the call still has a view to take a
        // window token from.
        if (view == null) view = new View(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Bound to the error panel's button, which is shown only after a refusal in a mode that
     * doesn't skip the rule, so typeNotAllowed is set when it runs.
     */
    @OnClick(R.id.btnError)
    public void solveListener() {
        if (typeNotAllowed.equalsIgnoreCase(ERROR_TILAWAH)) {
            String lastQuran = Utils.getLastQuran(this);
            // The stored last reader mode decides the screen: a match with "PER AYAT" opens the
            // font-based reader, and any other value is passed to the image reader as QURAN_LAST.
            if (lastQuran.equals("PER AYAT")) {
                startActivity(new Intent(this, QuranFontBaseActivity.class));
            } else {
                Intent quranIntent = new Intent(this, QuranImageActivity.class);
                quranIntent.putExtra("QURAN_LAST", lastQuran);
                startActivity(quranIntent);
            }
            finish();
        } else if (typeNotAllowed.equalsIgnoreCase(ERROR_AMIN)) {
            startActivity(new Intent(this, DoaListActivity.class));
            finish();
        } else {
            containerError.setVisibility(View.GONE);
            btnSendDoa.setText(getString(R.string.checking));
            checkRule();
        }
    }

    /**
     * Empty text gets one toast, 1 or 2 characters get another (e.g. "ya" is rejected), and 3 or
     * more open the confirmation that calls sendDoaNow.
     */
    @OnClick(R.id.btnSendDoa)
    public void sendListener() {
        strDoa = edtDoa.getText().toString();
        if (strDoa.length() == 0) {
            showToast(getString(R.string.doa_empty_create));
        } else if (strDoa.length() < 3) {
            showToastLong(getString(R.string.invalid_prayer_length));
        } else {
            hideKeyboard(this);
            ConfirmationDialog.newInstance(1, getString(R.string.doa_confirmation_create), titlePage)
                    .setListener(new ConfirmationDialog.OnConfirmationListener() {
                        @Override
                        public void onConfirm(int key) {
                            sendDoaNow();
                        }

                        @Override
                        public void onCancel(int key) {

                        }
                    })
                    .show(getBaseFragmentManager(), "SendDoaConfirmation");
        }
    }

    /**
     * The search box and the edit container both open the search screen in result mode through the
     * shared launcher.
     */
    @OnClick({R.id.containerSearch, R.id.containerEdit})
    public void searchListener() {
        Intent intent = new Intent(getApplicationContext(), SearchDoaActivity.class);
        intent.putExtra(WAIT_RESULT, true);
        activityResultLauncher.launch(intent);
    }

    /**
     * Take mode posts the text against the original prayer's id. Every other mode builds a create
     * request: the template id is added when a template is set, the receiver and public flag (1
     * when the switch is on, else 0) when there is a recipient, and the reply target when an
     * original prayer is present.
     */
    private void sendDoaNow() {
        loadingDialog.showDialog();
        if (doaData != null && sentTo == null) {
            DoaTakeRequest request = new DoaTakeRequest(strDoa);
            presenter.postDoaTake(doaData.getId(), request);
        } else {
            DoaCreateRequest request = new DoaCreateRequest(strDoa, 1);
            if (doaTemplate != null) {
                request.setTemplateId(doaTemplate.getId());
            }
            if (sentTo != null) {
                request.setReceiver(sentTo.getId());
                request.setIsPublic(switchPrivacy.isChecked() ? 1 : 0);
            }
            if (doaData != null) {
                request.setReplyTo(doaData.getId());
            }

            presenter.postDoaCreate(request);
        }
    }

    /**
     * The DoaView callbacks with empty bodies have no effect on this screen.
     */
    @Override
    public void onDoaFailed() {

    }

    @Override
    public void onPostDoa() {
        loadingDialog.hideDialog();
        showToast(getString(R.string.doa_success_take));
        UserPreference.saveDoaCache(mContext, "");
        EventBus.getDefault().post(new DoaCreateEvent());
        finish();
    }

    @Override
    public void onPostFailed(String message) {
        loadingDialog.hideDialog();
        if (message.contains("NumberFormatException") || message.contains("BEGIN_OBJECT")) {
            showToast(getString(R.string.doa_success_take));
            EventBus.getDefault().post(new DoaCreateEvent());
            finish();
        } else {
            showToast(message);
        }
    }

    @Override
    public void onGetDoa(List<Doa> doaList) {

    }

    @Override
    public void onGetDoaFailed(String message) {

    }

    @Override
    public void onGetDoaTemplate(List<DoaTemplate> doaTemplateList) {

    }

    @Override
    public void onFailedDoaAmin(String error) {

    }

    @Override
    public void onDoaActivityFailed() {

    }

    @Override
    public void onGetDoaActivity(Doa item) {

    }

    @Override
    public void onGetDoaCategories(List<DoaCategory> doaCategories) {
        isLoading = false;
        categoryList.addAll(doaCategories);

        if (categoryList.size() <= 0) {
            scrollView.setVisibility(View.GONE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();

            // Only the first page scrolls back to the top.
            if (start == 0) {
                scrollView.scrollTo(0, 0);
            }

            if (doaCategories.size() < 20) {
                isLastPage = true;
            } else {
                start += 20;
            }
        }
    }

    @Override
    public void onFailedDoaCategories(String error) {
        isLoading = false;
    }

    @Override
    public void onAllowPostDoa() {
        isChecking = false;
        btnSendDoa.setText(labelButton);
        btnSendDoa.setEnabled(true);

        containerError.setVisibility(View.GONE);
        typeNotAllowed = null;
        messageNotAllowed = null;
    }

    @Override
    public void onDisallowPostDoa(String type, String message) {
        isChecking = false;
        btnSendDoa.setText(labelButton);
        typeNotAllowed = type;
        messageNotAllowed = message;
        if (!skipRule) {
            showMessageRule(message);
            containerError.setVisibility(View.VISIBLE);
            txtError.setText(message);
            if (type.equalsIgnoreCase(ERROR_TILAWAH)) {
                btnError.setText(getString(R.string.ngaji_sekarang));
            } else if (type.equalsIgnoreCase(ERROR_AMIN)) {
                btnError.setText(getString(R.string.amiinkan_doa));
            } else {
                btnError.setText(getString(R.string.periksa_ulang));
            }
        }
    }

    @Override
    public void onReportDoa() {

    }

    @Override
    public void onReportFailed(String error) {

    }

    @Override
    public void onFailedDoaFavorite(String message) {

    }

    @Override
    public void onPostDoaAmin(DoaAminPostResponse response) {

    }

    @Override
    public void onPostDoaFavorite(DoaAminPostResponse response, boolean favorite) {

    }

    @Override
    public void onUpdateDoaVisibility() {

    }

    @Override
    public void onUpdateFailed(String message) {

    }

    @Override
    public void onGetAminList(List<DoaUser> users) {

    }

    @Override
    public void onFailedAminList(String error) {

    }

    @Override
    public void onCategory(DoaCategory category) {
        Intent intent = new Intent(getApplicationContext(), SearchDoaActivity.class);
        intent.putExtra(WAIT_RESULT, true);
        intent.putExtra("category", category);
        activityResultLauncher.launch(intent);
    }

    /**
     * Shows the refusal message in a notification dialog.
     */
    private void showMessageRule(String message) {
        NotificationDialog.newInstance(message).show(getSupportFragmentManager(), "NotificationDialog");
    }
}
