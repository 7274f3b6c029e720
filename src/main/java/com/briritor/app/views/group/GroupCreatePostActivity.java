/*
 * Lets a group member write a new group post or edit an existing one. A post is either an article
 * with an optional labelled link, or a donation with a target amount and an end date, and it needs
 * an image or a YouTube video thumbnail. onCreate reads the intent extras, builds the type spinner
 * from the group's verification state, and fills the form from the post being edited or from a
 * draft stored in UserPreference. Publishing runs getDataListener to read and check the fields,
 * then passes request bodies to GroupCreatePostPresenter, whose callbacks close the loading
 * dialog, post a sticky GroupPostEvent and finish. Leaving a filled form asks for confirmation
 * and, for new posts only, saves the form as a draft.
 */
package com.briritor.app.views.group;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.DonationPost;
import com.briritor.app.data.GroupDonation;
import com.briritor.app.data.Groups;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.GroupPostAction;
import com.briritor.app.data.bus.GroupPostEvent;
import com.briritor.app.data.network.request.GroupCreatePostRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.ImageUtils;
import com.briritor.app.helper.TimeFormat;
import com.briritor.app.helper.Utils;
import com.briritor.app.helper.WordUtils;
import com.briritor.app.presenters.GroupCreatePostPresenter;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.GroupLinkDialog;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the spinner's selection listener, the presenter's view, the receiver of the link
 * dialog's URL and the receiver of both confirmation dialogs, which it tells apart by key.
 */
public class GroupCreatePostActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, GroupCreatePostView, GroupLinkDialog.LinkListener, ConfirmationDialog.OnConfirmationListener {

    @BindView(R.id.edtTitle)
    TextInputEditText edtTitle;
    @BindView(R.id.edtDesc)
    TextInputEditText edtDesc;
    @BindView(R.id.edtTag)
    TextInputEditText edtTag;
    @BindView(R.id.edtAddAction)
    TextInputEditText edtAddAction;
    @BindView(R.id.edtDate)
    TextInputEditText edtDate;
    @BindView(R.id.edtDonation)
    TextInputEditText edtDonation;
    @BindView(R.id.containerTitle)
    TextInputLayout containerTitle;
    @BindView(R.id.containerDesc)
    TextInputLayout containerDesc;
    @BindView(R.id.containerTag)
    TextInputLayout containerTag;
    @BindView(R.id.containerAction)
    TextInputLayout containerAction;
    @BindView(R.id.containerDate)
    TextInputLayout containerDate;
    @BindView(R.id.containerDonation)
    TextInputLayout containerDonation;
    @BindView(R.id.edtLink)
    TextInputEditText edtLink;
    @BindView(R.id.containerUrl)
    TextInputLayout containerUrl;
    @BindView(R.id.spinnerType)
    Spinner spinnerType;
    @BindView(R.id.switchPin)
    Switch switchPin;
    @BindView(R.id.imgUpload)
    ImageView imgUpload;
    @BindView(R.id.containerUpload)
    LinearLayout containerUpload;
    @BindView(R.id.containerUploadPreview)
    RelativeLayout containerUploadPreview;
    @BindView(R.id.imgIconYoutube)
    ImageView imgIconYoutube;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    /**
     * Intent extra read in onCreate; with a verified group it decides whether the donation type
     * can actually be chosen.
     */
    public static final String EXTRA_ALLOW_DONATION = "EXTRA_ALLOW_DONATION";
    /**
     * getType holds the post type sent to the server, "article" or "donation", and is set by
     * onItemSelected; typePost equal to "recommended" turns the pin switch on; getTotalDonation
     * holds the donation field text and is "" when that field is empty.
     */
    private String groupId, fileName, postId, typePost = "daily", getType = "article", getTitle, getDesc, getTag, getTotalDonation = "";
    private int verified;
    private File photoFile;
    RequestBody fileReqBody;
    private GroupCreatePostPresenter presenter;
    /**
     * Key of the verification prompt, kept apart from SAVE_POST so onConfirm can tell the two
     * dialogs apart.
     */
    private final int KEY_CONFIRM = 1;
    private DonationPost donationPost;
    private GroupPostAction action;
    /**
     * isValid is reset on each publish and cleared by any failed check, including checks inside
     * getDataListener; recommended mirrors the pin switch.
     */
    private boolean isValid = true, isEdit = false, isAllowDonation = false, recommended = false;
    private GroupPost dataEdit;
    /**
     * Zero means no end date was picked; the donation check and isFilled both rely on this.
     */
    private long dateMillis = 0;
    private String getVideo = "";
    /**
     * Multipart image built by getImage only when a local photoFile exists; otherwise it keeps its
     * previous value, which is null at start.
     */
    private MultipartBody.Part part;
    DatePickerDialog picker;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_group_create_post;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set navigation icon by theme
        int theme = UserPreference.getTheme(this);
        // Theme 0 gets the white cross, matching showDialog, where theme 0 also picks the dark
        // dialog style.
        if (theme == 0) {
            mToolbar.setNavigationIcon(R.drawable.ic_cross_white);
        } else {
            mToolbar.setNavigationIcon(R.drawable.ic_cross_black);
        }

        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Attached here and detached in onDestroy, so presenter callbacks reach this view only
        // while it exists.
        presenter = new GroupCreatePostPresenter(mContext);
        presenter.attachView(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            groupId = bundle.getString("groupId");
            verified = bundle.getInt("verified");
            dataEdit = bundle.getParcelable("group");
            // Extras can override the default "daily"; a restored draft overwrites it again below.
            typePost = bundle.getString("typePost");
            isAllowDonation = bundle.getBoolean(EXTRA_ALLOW_DONATION);
        }

        spinnerType.setOnItemSelectedListener(this);

        ArrayList<String> listType;

        //Check if account is verified, display article only or article & donation
        if (verified == Groups.NOT_VERIFIED || verified == Groups.VERIFIED && isAllowDonation) {
            listType = new ArrayList<>(Arrays.asList(getString(R.string.post_article), getString(R.string.post_donation)));
        } else {
            listType = new ArrayList<>(Collections.singletonList(getString(R.string.post_article)));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.
                simple_spinner_item, listType);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown_theme_16);

        spinnerType.setAdapter(adapter);
        // The link field stays disabled until the action label is longer than two characters after
        // trimming; "Go" leaves it off and "Buy" turns it on. The watcher never disables it again.
        edtLink.setEnabled(false);
        edtAddAction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    if (s.toString().trim().length() > 2) {
                        edtLink.setEnabled(true);
                    }
                }
            }
        });

        //Config donation date
        edtDate.setInputType(InputType.TYPE_NULL);
        edtDate.setOnClickListener(view -> {
            final Calendar cldr = Calendar.getInstance();

            int day = cldr.get(Calendar.DAY_OF_MONTH);
            int month = cldr.get(Calendar.MONTH);
            int year = cldr.get(Calendar.YEAR);

            // date picker dialog
            picker = new DatePickerDialog(GroupCreatePostActivity.this, (view1, year1, month1, dayOfMonth) -> {
                dateMillis = TimeFormat.buildTimeMillis(dayOfMonth, month1, year1);
                edtDate.setText(Utils.dfMasehiDialog.format(dateMillis));
            }, year, month, day);
            // The current time is the minimum, so days before today cannot be chosen.
            picker.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
            picker.show();
        });

        //Config donation field
        edtDonation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                try {
                    // The watcher detaches itself while it rewrites the text so its own setText
                    // does not call it again; the finally block reattaches it even when parsing
                    // fails.
                    edtDonation.removeTextChangedListener(this);
                    if (!str.equals("")) {
                        // Dots are stripped so text that was already formatted parses again;
                        // "1.500" becomes "1500", is parsed to 1500, is formatted by
                        // Utils.formatNumber and is written back with the cursor at the end.
                        if (str.contains(".")) {
                            str = str.replaceAll("\\.", "");
                        }
                        // Text that does not parse as a long throws, and the catch leaves
                        // getTotalDonation at its previous value.
                        long parsed = Long.parseLong(str);
                        getTotalDonation = Utils.formatNumber(parsed);
                        edtDonation.setText(getTotalDonation);
                        edtDonation.setSelection(getTotalDonation.length());
                    } else {
                        getTotalDonation = "";
                    }
                } catch (NumberFormatException ignored) {

                } finally {
                    edtDonation.addTextChangedListener(this);
                }
            }
        });

        // Edit mode takes groupId and postId from the post and locks the type spinner by passing
        // false.
        if (dataEdit != null) {
            isEdit = true;
            groupId = dataEdit.getGroupId();
            postId = dataEdit.getId();
            setDataEdit(dataEdit, false);
        } else {
            // restore the unsent post saved as draft
            GroupCreatePostRequest objGroup = UserPreference.getGroupPost(getApplicationContext());
            // Drafts are rebuilt as a GroupPost so setDataEdit can fill the form; the pin comes
            // from isRecommendation and the tags are split on commas and trimmed.
            if (objGroup != null) {
                typePost = objGroup.isRecommendation() ? "recommended" : "daily";
                String[] arrTag = objGroup.getTags().split(",");
                List<String> tags = new ArrayList<>();
                if (arrTag.length > 0) {
                    for (int i = 0; i < arrTag.length; i++) {
                        tags.add(arrTag[i].trim());
                    }
                }

                List<String> img = new ArrayList<>();

                // The draft image is added only when its path is non-empty, so setDataEdit shows
                // the preview only for drafts that had one.
                if (objGroup.getFileurl() != null && !objGroup.getFileurl().isEmpty())
                    img.add(objGroup.getFileurl());

                GroupPost data = new GroupPost(objGroup.getType(), objGroup.getTitle(), objGroup.getDesc(), tags, objGroup.getVideo(), img);
                data.setAction(objGroup.getAction());

                long totalDonation = 0;

                // A target that does not parse leaves the amount at 0, which setDataEdit then
                // shows as "0".
                try {
                    totalDonation = Long.parseLong(objGroup.getTargetDonation());
                } catch (Exception ignored) {
                }
                data.setDonation(new GroupDonation(totalDonation, objGroup.getEndDonation()));
                // true keeps the type spinner usable for drafts, unlike edits.
                setDataEdit(data, true);
            }
        }

        // publishListener shows this dialog and each presenter callback hides it.
        loadingDialog = new LoadingDialog(this, getString(R.string.sending));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The keyboard is hidden on every start, so it does not cover the form when the screen
        // appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.btnPublish)
    public void publishListener() {
        // Reset before getDataListener, because that method can also clear the flag while reading
        // the type-specific fields.
        isValid = true;
        getDataListener();

        //Check title validation
        if (getTitle.length() == 0) {
            containerTitle.setError(getString(R.string.judul_tidak_boleh_kosong));
            isValid = false;
        } else {
            containerTitle.setError(null);
        }

        //Check decription validation
        if (getDesc.length() == 0) {
            containerDesc.setError(getString(R.string.deskripsi_tidak_boleh_kosong));
            isValid = false;
        } else if (getDesc.length() > 10000) {
            containerDesc.setError(getString(R.string.deskripsi_over_capacity));
            isValid = false;
        } else {
            containerDesc.setError(null);
        }

        //Check image validation
        if (imgUpload.getDrawable() == null) {
            showToast(getString(R.string.error_post_image_empty));
            isValid = false;
        }

        //Check tag validation
        if (getTag.length() == 0) {
            containerTag.setError(getString(R.string.tag_tidak_boleh_kosong));
            isValid = false;
        } else {
            containerTag.setError(null);
        }

        // Title, description, type and tags are sent as plain-text parts in every branch below.
        if (isValid) {
            RequestBody requestTitle = RequestBody.create(MediaType.parse("type/plain"), getTitle);
            RequestBody requestDesc = RequestBody.create(MediaType.parse("type/plain"), getDesc);
            RequestBody requestType = RequestBody.create(MediaType.parse("type/plain"), getType);
            RequestBody requestTag = RequestBody.create(MediaType.parse("type/plain"), getTag);

            loadingDialog.showDialog();

            // With a video, fileName goes as text (a thumbnail URL or a file path) beside the
            // video URL and no image part is sent; without one, the multipart image from getImage
            // is used.
            if (getVideo.length() != 0) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("type/plain"), fileName);
                RequestBody requestVideo = RequestBody.create(MediaType.parse("type/plain"), getVideo);

                if (isEdit) {
                    presenter.updateGroupPostVideo(groupId, postId, requestFile, requestTitle, requestDesc, requestTag,
                            requestType, action, donationPost, recommended, requestVideo);
                } else {
                    presenter.postGroupPostVideo(groupId, requestFile, requestTitle, requestDesc, requestTag,
                            requestType, action, donationPost, recommended, requestVideo);
                }
            } else {
                // Updates carry postId so the presenter targets the existing post instead of
                // creating one.
                if (isEdit) {
                    presenter.updateGroupPost(groupId, part, requestTitle, requestDesc, requestTag,
                            requestType, action, donationPost, recommended, postId);
                } else {
                    presenter.postGroupPost(groupId, part, requestTitle, requestDesc, requestTag,
                            requestType, action, donationPost, recommended);
                }
            }
        }
    }

    /**
     * Clears the preview area first, then fills every field from data; isEnable decides whether
     * the type spinner can still be changed.
     */
    private void setDataEdit(GroupPost data, boolean isEnable) {
        containerUpload.setVisibility(View.VISIBLE);
        containerUploadPreview.setVisibility(View.GONE);
        imgIconYoutube.setVisibility(View.GONE);

        if (data.getType().equals("article")) {
            // Changing the selection leads to onItemSelected, which sets getType and switches the
            // visible fields.
            spinnerType.setSelection(0);
            if (data.getAction() != null) {
                edtLink.setText(data.getAction().getTarget());
                edtAddAction.setText(data.getAction().getLabel());
            }
        } else {
            spinnerType.setSelection(1);
            // The end date is shown only when it is positive; zero leaves the field empty so the
            // donation check still asks for a date.
            dateMillis = data.getDonation().getEndedAt();
            if (dateMillis > 0) {
                String dateStr = Utils.dfMasehiDialog.format(dateMillis);
                edtDate.setText(dateStr);
            }
            String targetStr = String.valueOf(data.getDonation().getTarget());
            edtDonation.setText(targetStr);
            // Stored as plain digits; getDataListener strips dots before parsing anyway, so this
            // form and the formatted one both work.
            getTotalDonation = targetStr;
        }
        spinnerType.setEnabled(isEnable);

        edtTitle.setText(data.getTitle());
        // Posts with isPropose set keep their title locked.
        edtTitle.setEnabled(!data.isPropose());

        edtDesc.setText(data.getDesc());
        boolean firstItem = true;
        // Tags are joined with ", "; for example [news, sport] becomes "news, sport", which
        // validateTags later splits again.
        StringBuffer strbTag = new StringBuffer();
        if (data.getTags() != null) {
            if (data.getTags().size() > 0) {
                for (String s : data.getTags()) {
                    if (!firstItem) {
                        strbTag.append(", ").append(s);
                    } else {
                        firstItem = false;
                        strbTag.append(s);
                    }
                }
            }
        }
        edtTag.setText(strbTag.toString());
        switchPin.setChecked(typePost.equals("recommended"));
        if (data.getVideo() != null) {
            if (!data.getVideo().isEmpty()) {
                // The YouTube badge and getVideo are set together, so publish takes the video
                // branch for posts that already have a video.
                imgIconYoutube.setVisibility(View.VISIBLE);
                getVideo = data.getVideo();
            }
        }

        if (data.getImage() != null) {
            if (data.getImage().size() > 0) {
                // Only the first image is loaded into the preview and kept as fileName.
                GlideApp.with(getApplicationContext()).load(data.getImage().get(0)).into(imgUpload);
                fileName = data.getImage().get(0);
                // A path that exists on disk, such as a draft's local photo, becomes photoFile so
                // getImage can upload it again; a remote URL leaves photoFile unchanged.
                File imageFile = new File(fileName);
                if (imageFile.exists()) {
                    photoFile = imageFile;
                }
                containerUpload.setVisibility(View.GONE);
                containerUploadPreview.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Lowercases and trims each comma-separated tag and drops repeats while keeping first-seen
     * order; "News, news ,Sport" gives "news, sport". An empty input splits into one empty piece
     * and gives "".
     */
    private String validateTags(String postTag) {
        String[] arrTag = postTag.split(",");
        if (arrTag.length > 0) {
            List<String> tags = new ArrayList<>();
            for (int i = 0; i < arrTag.length; i++) {
                String tag = arrTag[i].toLowerCase().trim();
                if (!tags.contains(tag))
                    tags.add(tag);
            }

            return TextUtils.join(", ", tags);
        }
        return "";
    }

    /**
     * Reads the form into the get* fields, checks the fields of the current type, builds either
     * action or donationPost and clears the other, then prepares the image part. publishListener
     * and isFilled both call it, so it may mark field errors in either case.
     */
    private void getDataListener() {
        getTitle = Objects.requireNonNull(edtTitle.getText()).toString().trim();
        getDesc = Objects.requireNonNull(edtDesc.getText()).toString().trim();
        getTag = validateTags(Objects.requireNonNull(edtTag.getText()).toString());

        if (getType.equals("article")) {
            containerAction.setError(null);
            containerUrl.setError(null);
            String str = Objects.requireNonNull(edtAddAction.getText()).toString().trim();
            String url = Objects.requireNonNull(edtLink.getText()).toString().trim();
            action = null;
            // A label longer than two characters makes the link required and checked by
            // WordUtils.validateUrl, where null means invalid; a shorter label means no action,
            // and the URL is ignored.
            if (str.length() > 2) {
                String validatedUrl = WordUtils.validateUrl(url);
                if (validatedUrl != null)
                    action = new GroupPostAction(str, validatedUrl);
                else {
                    containerUrl.setError(getString(R.string.url_tidak_boleh_kosong));
                    isValid = false;
                }
            }
            donationPost = null;
        } else {
            containerDate.setError(null);
            containerDonation.setError(null);

            long target = 0;

            // "" and "0" are rejected before parsing; any other zero value, such as "000", is
            // caught by the target check below.
            if (getTotalDonation.equals("") || getTotalDonation.equals("0")) {
                containerDonation.setError(getString(R.string.target_donasi_tidak_boleh_kosong));
                isValid = false;
            } else {
                // The field itself is rewritten without dots, so a draft saved afterwards holds
                // plain digits; "1.000.000" becomes "1000000" and parses to 1000000.
                getTotalDonation = getTotalDonation.replaceAll("\\.", "");

                target = (long) Double.parseDouble(getTotalDonation);
                if (target == 0) {
                    containerDonation.setError(getString(R.string.target_donasi_tidak_boleh_kosong));
                    isValid = false;
                }
            }

            if (dateMillis == 0) {
                containerDate.setError(getString(R.string.tanggal_berakhir_tidak_boleh_kosong));
                isValid = false;
            }

            // Built even when a check failed; the cleared isValid is what stops publishListener
            // from sending it.
            donationPost = new DonationPost(target, dateMillis);
            action = null;
        }

        // Runs last so the multipart image reflects the current photoFile.
        getImage();
    }

    @OnCheckedChanged(R.id.switchPin)
    void setPrivate(CompoundButton buttonView) {
        // Kept in step with the switch; it is sent with every publish and counts as content in
        // isFilled.
        recommended = buttonView.isChecked();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is always the article entry, whose link fields replace the donation fields.
        if (i == 0) {
            getType = "article";
            containerAction.setVisibility(View.VISIBLE);
            containerUrl.setVisibility(View.VISIBLE);
            containerDate.setVisibility(View.GONE);
            containerDonation.setVisibility(View.GONE);
        } else if (i == 1) {
            // Only verified groups with donations allowed get the donation form; all others snap
            // back to position 0, which sets the article form again, and get the verification
            // prompt keyed by KEY_CONFIRM.
            if (verified == Groups.VERIFIED && isAllowDonation) {
                getType = "donation";
                containerAction.setVisibility(View.GONE);
                containerUrl.setVisibility(View.GONE);
                containerDate.setVisibility(View.VISIBLE);
                containerDonation.setVisibility(View.VISIBLE);
            } else {
                getType = "article";
                spinnerType.setSelection(0);
                ConfirmationDialog.newInstance(KEY_CONFIRM, getString(R.string.verification_dialog), getString(R.string.ajukan)).show(getBaseFragmentManager(), "");
            }
        }
    }

    @OnClick(R.id.btnAddLink)
    public void addVideoListener() {
        // The entered URL comes back through onListener.
        new GroupLinkDialog().show(getBaseFragmentManager(), "GroupLinkDialog");
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @OnClick(R.id.btnAddImage)
    public void addImageListener() {
        String[] permission;

        // Up to Android 10 the camera flow also asks for external storage write access; later
        // versions ask for the camera alone.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            permission = new String[]{Manifest.permission.CAMERA};
        }

        RxPermissions rxPermission = new RxPermissions(this);

        // The chooser opens only when all requested permissions are granted; any denial shows a
        // toast instead.
        rxPermission.request(permission).subscribe(granted -> {
            if (granted) {
                showDialog();
            } else {
                showToast(getString(R.string.info_permission_storage_access_profile));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // isFilled reads the form through getDataListener first. Confirming the SAVE_POST dialog
        // leads to onConfirm, which saves a draft for new posts and finishes.
        if (isFilled()) {
            ConfirmationDialog.newInstance(SAVE_POST,
                    getString(isEdit ? R.string.confirm_cancel_edit_post : R.string.confirm_cancel_new_post),
                    getString(R.string.ok))
                    .show(getBaseFragmentManager(), null);
        } else {
            finish();
        }
    }

    /**
     * Any text field, an image, the pin, a donation amount or an end date makes the form count as
     * filled; the action link alone does not.
     */
    private boolean isFilled() {
        getDataListener();
        return !this.getTitle.isEmpty()
                || !this.getDesc.isEmpty()
                || !this.getTag.isEmpty()
                || imgUpload.getDrawable() != null
                || recommended
                || !this.getTotalDonation.isEmpty()
                || this.dateMillis > 0;
    }

    private void showDialog() {
        // The order must match the click handler below: index 0 opens the camera and index 1 the
        // gallery.
        String[] options = new String[]{"Camera", "Gallery"};

        //get theme
        int theme = UserPreference.getTheme(this);
        int styleResource;
        if (theme == 0) {
            styleResource = R.style.AppTheme_Dialog_Dark;
        } else {
            styleResource = R.style.AppTheme_Dialog;
        }

        AlertDialog dialog = new AlertDialog.Builder(this, styleResource)
                .setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                        options) {
                    @NonNull
                    @Override
                    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                        // Text colour comes from the theme's primary text attribute so the items
                        // can be read with either dialog style.
                        View view = super.getView(position, convertView, parent);
                        TextView textView = (TextView) view;
                        textView.setTextColor(Utils.getColorFromAttr(GroupCreatePostActivity.this, android.R.attr.textColorPrimary));
                        return view;
                    }
                }, (dialogInterface, i) -> {
                    switch (i) {
                        case 0:
                            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Nothing happens when no camera app can handle the intent, or when
                            // the image file cannot be created.
                            if (intentCamera.resolveActivity(getPackageManager()) != null) {
                                File file = null;
                                try {
                                    file = ImageUtils.createImageFile(this);
                                } catch (IOException ignored) {
                                }

                                if (file != null) {
                                    // The camera app writes into this content URI; the authority
                                    // string has to match the FileProvider declared for the app.
                                    Uri photoURI = FileProvider.getUriForFile(this,
                                            "com.briritor.app.fileprovider",
                                            file);

                                    // Stored before launch because the capture result carries no
                                    // file; the result handler reads this field to find the photo.
                                    photoFile = file;

                                    intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    imageCaptureResultLauncher.launch(intentCamera);
                                }
                            }
                            break;

                        case 1:
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            imageGalleryResultLauncher.launch(intent);
                            break;

                        default:
                            break;
                    }
                }).create();
        dialog.show();
    }

    /**
     * Registered as field initialisers, during construction, because registerForActivityResult has
     * to be called before the activity is started.
     */
    ActivityResultLauncher<Intent> imageCaptureResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The full-size photo is resized and compressed, and photoFile and fileName
                    // then point to the compressed copy, which is what gets uploaded or saved in a
                    // draft.
                    Uri imageUri = Uri.fromFile(photoFile);
                    String compressedPath = ImageUtils.resizeAndCompressImageBeforeSend(getApplicationContext(),
                            photoFile.getAbsolutePath(), ImageUtils.getFileName(getApplicationContext(), imageUri));
                    photoFile = new File(compressedPath);
                    GlideApp.with(mContext).load(photoFile)
                            .placeholder(R.drawable.bg_default)
                            .into(imgUpload);

                    containerUpload.setVisibility(View.GONE);
                    containerUploadPreview.setVisibility(View.VISIBLE);

                    fileName = photoFile.getAbsolutePath();
                }
            });

    ActivityResultLauncher<Intent> imageGalleryResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Above Android 10 the image is compressed straight from its content Uri; on
                    // older versions it is first resolved to a file path.
                    Uri imageUri = result.getData().getData();

                    String compressedPath;

                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        compressedPath = ImageUtils.resizeAndCompressImageBeforeSend(getApplicationContext(),
                                imageUri, ImageUtils.getFileName(getApplicationContext(), imageUri));
                    } else {
                        compressedPath = ImageUtils.resizeAndCompressImageBeforeSend(getApplicationContext(),
                                ImageUtils.getRealPathFromUri(mContext, imageUri),
                                ImageUtils.getFileName(getApplicationContext(), imageUri));
                    }

                    photoFile = new File(compressedPath);
                    GlideApp.with(mContext).load(photoFile)
                            .placeholder(R.drawable.bg_default)
                            .into(imgUpload);

                    containerUpload.setVisibility(View.GONE);
                    containerUploadPreview.setVisibility(View.VISIBLE);

                    fileName = photoFile.getAbsolutePath();
                }
            });

    @OnClick(R.id.btnDeleteImg)
    public void cancelListener() {
        // Shows the empty upload area again and clears the video and fileName; the cleared
        // drawable makes publish's image check fail until a new image is chosen.
        containerUpload.setVisibility(View.VISIBLE);
        containerUploadPreview.setVisibility(View.GONE);
        imgIconYoutube.setVisibility(View.GONE);
        getVideo = "";
        fileName = null;

        GlideApp.with(getApplicationContext()).clear(imgUpload);
    }

    @Override
    public void onPostFailed(String message) {
        // The server message is not shown; the user sees a generic failure toast.
        loadingDialog.hideDialog();
        showToastLong(getString(R.string.failed_to_create_post));
    }

    @Override
    public void onPostSuccess(GroupPost dataPost) {
        // Posted sticky so a screen that subscribes later still gets the new post; the draft is
        // cleared because the post has been sent.
        EventBus.getDefault().postSticky(new GroupPostEvent(GroupPostEvent.CREATE, dataPost));
        loadingDialog.hideDialog();
        UserPreference.saveGroupPost(getApplicationContext(), null);
        showToastLong(getString(R.string.success_to_create_post));
        finish();
    }

    @Override
    public void onUpdateFailed(String message) {
        loadingDialog.hideDialog();
        showToast(getString(R.string.failed_to_update_post));
    }

    @Override
    public void onUpdateSuccess(GroupPost dataPost) {
        // The draft is left alone here because editing never saves one.
        EventBus.getDefault().postSticky(new GroupPostEvent(GroupPostEvent.UPDATE, dataPost));
        loadingDialog.hideDialog();
        showToastLong(getString(R.string.success_to_update_post));
        finish();
    }

    @Override
    public void onUpdateDonationFailed(String message) {
        loadingDialog.hideDialog();
        showToast(getString(R.string.failed_to_update_post));
    }

    @Override
    public void onUpdateDonationSuccess(GroupPost dataPost) {
        EventBus.getDefault().postSticky(new GroupPostEvent(GroupPostEvent.UPDATE, dataPost));
        loadingDialog.hideDialog();
        showToastLong(getString(R.string.success_to_update_post));
        finish();
    }

    @Override
    public void onPostDonationFailed(String message) {
        loadingDialog.hideDialog();
        showToastLong(getString(R.string.failed_to_create_post));
    }

    @Override
    public void onPostDonationSuccess(GroupPost dataPost) {
        EventBus.getDefault().postSticky(new GroupPostEvent(GroupPostEvent.CREATE, dataPost));
        loadingDialog.hideDialog();
        UserPreference.saveGroupPost(getApplicationContext(), null);
        showToastLong(getString(R.string.success_to_create_post));
        finish();
    }

    /**
     * No-op; progress is shown through loadingDialog instead.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onListener(String url) {
        // A null URL is ignored; a URL without a YouTube id shows a toast and leaves the current
        // preview in place.
        if (url != null) {
            String videoId = Utils.extractYoutubeId(url);

            if (videoId != null) {
                getVideo = url;
                containerUpload.setVisibility(View.GONE);
                containerUploadPreview.setVisibility(View.VISIBLE);
                // The thumbnail address is built from the extracted id; it serves as the preview
                // image and is sent as fileName in the video branch of publish.
                fileName = "http://i.ytimg.com/vi/" + videoId + "/hqdefault.jpg";
                GlideApp.with(getApplicationContext()).load(fileName).into(imgUpload);
                imgIconYoutube.setVisibility(View.VISIBLE);
            } else {
                showToast(getString(R.string.error_post_url_invalid));
            }
        }
    }

    private void getImage() {
        // A part is built only when a preview is shown and a local file backs it, under the form
        // field "image".
        if (imgUpload.getDrawable() != null) {
            if (photoFile != null) {
                fileReqBody = RequestBody.create(MediaType.parse("image/*"), photoFile);
                part = MultipartBody.Part.createFormData("image", photoFile.getName(), fileReqBody);
            }
        }
    }

    @Override
    public void onCancel(int key) {

    }

    @Override
    public void onConfirm(int key) {
        // The verification screen gets this group's id, and this screen finishes before starting
        // it.
        if (key == KEY_CONFIRM) {
            Intent intent = new Intent(getApplicationContext(), GroupVerificationActivity.class);
            intent.putExtra("groupId", groupId);
            finish();
            startActivity(intent);

        } else if (key == SAVE_POST) {
            // Only new posts are saved as drafts, using the values read by the last
            // getDataListener call in isFilled; the donation amount and date are added only for
            // donation posts.
            if (!isEdit) {
                GroupCreatePostRequest objGroup =
                        new GroupCreatePostRequest(getTag, getType, getTitle, getDesc, action, recommended, fileName, getVideo);
                if (getType.equals("donation")) {
                    objGroup.setDonation(getTotalDonation, dateMillis);
                }
                UserPreference.saveGroupPost(getApplicationContext(), objGroup);
            }
            finish();
        }
    }

    /**
     * Key of the leave-without-sending prompt, distinct from KEY_CONFIRM (1).
     */
    public static final int SAVE_POST = 314;
}
