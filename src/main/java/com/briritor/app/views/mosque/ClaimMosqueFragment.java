/*
 * Form for claiming an existing mosque. The fields are prefilled from the Mosque in the arguments,
 * checked by the Saripaar Validator, and sent with an optional photo through MosquePresenter.
 * Ticking the terms checkbox enables the claim button; pressing it runs validation, whose success
 * callback builds multipart text parts and calls claimMosque with the mosque id. A photo comes
 * from the camera or the gallery once permissions are granted. Either result launcher resizes it,
 * previews it with Glide and stores it in partFile, which cancel clears. The presenter answers
 * through onClaimSuccess or onClaimFailed.
 */
package com.briritor.app.views.mosque;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.Groups;
import com.briritor.app.data.Mosque;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.ImageUtils;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.MosquePresenter;
import com.briritor.app.views.TermConditionActivity;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ClaimMosqueFragment extends BaseFragment implements MosqueView, Validator.ValidationListener {
    @BindView(R.id.containerUploadPreview)
    View viewPreview;
    @BindView(R.id.imgUpload)
    ImageView imgUpload;
    @BindView(R.id.viewCapture)
    View viewCapture;
    @BindView(R.id.edtTitle)
    @NotEmpty(message = "nama masjid tidak boleh kosong")
    EditText edtTitle;
    @BindView(R.id.edtAddress)
    @NotEmpty(message = "alamat tidak boleh kosong")
    EditText edtAddress;
    @BindView(R.id.edtCity)
    @NotEmpty(message = "kota/kab tidak boleh kosong")
    EditText edtCity;
    @BindView(R.id.edtName)
    @NotEmpty(message = "Nama DKM tidak boleh kosong")
    EditText edtDkmName;
    @BindView(R.id.edtPhone)
    @NotEmpty(message = "No Handphone DKM tidak boleh kosong")
    EditText edtDkmPhone;
    @BindView(R.id.edtCapacity)
    @NotEmpty(message = "kapasitas tidak boleh kosong")
    EditText edtCapacity;

    @BindView(R.id.edtApplicant)
    @NotEmpty(message = "Nama pemohon tidak boleh kosong")
    EditText edtApplicant;
    @BindView(R.id.edtPhoneApplicant)
    @NotEmpty(message = "no handphone pemohon tidak boleh kosong")
    EditText edtPhoneApplicant;
    @BindView(R.id.edtStatusApplicant)
    @NotEmpty(message = "hubungan dengan masjid tidak boleh kosong")
    EditText edtStatusApplicant;
    @BindView(R.id.btnClaim)
    Button btnClaim;
    @BindView(R.id.mCheck)
    CheckBox mCheckBox;

    private Mosque dataMosque;
    private MosquePresenter presenter;
    private Validator validator;
    private LoadingDialog loadingDialog;
    /**
     * photoFile first holds the camera's target file, then the resized copy. partFile is the image
     * part sent with the claim, or null when no photo is chosen or after cancel.
     */
    private File photoFile;
    private MultipartBody.Part partFile;


    public ClaimMosqueFragment() {
    }

    public static ClaimMosqueFragment newInstance(Mosque mosque) {
        ClaimMosqueFragment fragment = new ClaimMosqueFragment();
        Bundle args = new Bundle();
        args.putParcelable("mosque", mosque);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataMosque = getArguments().getParcelable("mosque");
        }
        validator = new Validator(this);
        validator.setValidationListener(this);
        presenter = new MosquePresenter(getActivity());
        presenter.attachView(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Expects a mosque set through newInstance. A null city leaves that field blank.
        edtTitle.setText(dataMosque.getName());
        edtAddress.setText(dataMosque.getAddress());
        if (dataMosque.getCity() != null) {
            edtCity.setText(dataMosque.getCity());
        }

        return view;
    }

    @OnClick(R.id.btnClaim)
    void claimListener() {
        // The Validator reports back through onValidationSucceeded or onValidationFailed.
        validator.validate();
    }

    @OnClick(R.id.btnCancel)
    void cancelListener() {
        // Drops the chosen photo, so the claim goes out without an image part, and shows the
        // capture view again in place of the preview.
        partFile = null;
        viewPreview.setVisibility(View.GONE);
        viewCapture.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.viewCapture)
    void captureListener() {
        String[] permissions;
        // On Q and below, storage write is requested along with the camera. RxPermissions emits
        // one combined result here, so granted is true only if every listed permission is granted.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA};
        }

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(permissions)
                .subscribe(granted -> {
                    if (granted) {
                        showDialog();
                    } else {
                        showToast(getString(R.string.info_permission_storage_access_profile));
                    }
                });

    }

    @OnClick(R.id.tvTermCondition)
    public void showTermCondition() {
        Intent intent = new Intent(mContext, TermConditionActivity.class);
        intent.putExtra("extra_type", TermConditionActivity.TYPE_MOSQUE);
        startActivity(intent);
    }

    @OnCheckedChanged(R.id.mCheck)
    public void checkedListener() {
        // The terms must be ticked before the claim button, and so validation, can run.
        btnClaim.setEnabled(mCheckBox.isChecked());
    }

    private void showDialog() {
        // A stored theme value of 1 selects AppTheme_Dialog; any other value selects
        // AppTheme_Dialog_Dark.
        int theme = UserPreference.getTheme(requireActivity()) == 1 ? R.style.AppTheme_Dialog : R.style.AppTheme_Dialog_Dark;
        CharSequence[] items = {"Camera", "Gallery"};
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity(), theme)
                .setItems(items, (dialogInterface, i) -> {
                    // Indexes follow the items array: 0 for camera, 1 for gallery.
                    switch (i) {
                        case 0:
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera launches only if an app can handle the intent and the
                            // file could be created; otherwise the choice does nothing. The file
                            // is shared through the FileProvider authority so the camera app can
                            // write to it. It is kept in the field because, with EXTRA_OUTPUT set,
                            // the result may carry no data.
                            if (cameraIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                                File photoFile = null;
                                try {
                                    photoFile = ImageUtils.createImageFile(requireActivity());
                                } catch (IOException ex) {
                                    // Error occurred while creating the File
                                }

                                if (photoFile != null) {
                                    Uri photoUri = FileProvider.getUriForFile(requireActivity(),
                                            "com.briritor.app.fileprovider",
                                            photoFile);
                                    this.photoFile = photoFile;
                                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                            photoUri);
                                    imageCaptureResultLauncher.launch(cameraIntent);
                                }
                            }
                            break;
                        case 1:
                            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            imageGalleryResultLauncher.launch(galleryIntent);
                            break;
                    }
                });
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    /**
     * Launchers are registered as field initializers because registerForActivityResult must be
     * called before the fragment is created.
     */
    ActivityResultLauncher<Intent> imageCaptureResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // The captured file is resized and compressed to a new path, which replaces
                // photoFile. It is then shown and wrapped as a multipart part named image. A
                // cancelled capture leaves any earlier photo and partFile as they were.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    viewPreview.setVisibility(View.VISIBLE);
                    viewCapture.setVisibility(View.GONE);

                    Uri uri = Uri.fromFile(photoFile);
                    String resizePath = ImageUtils.resizeAndCompressImageBeforeSend(getActivity(), photoFile.getAbsolutePath(), ImageUtils.getFileName(getActivity(), uri));
                    photoFile = new File(resizePath);

                    GlideApp.with(mContext)
                            .load(photoFile)
                            .placeholder(R.drawable.ic_profile_default)
                            .centerCrop()
                            .into(imgUpload);

                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), photoFile);

                    partFile = MultipartBody.Part.createFormData("image", photoFile.getName(), requestFile);
                }
            }
    );

    ActivityResultLauncher<Intent> imageGalleryResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {

                    viewPreview.setVisibility(View.VISIBLE);
                    viewCapture.setVisibility(View.GONE);

                    Uri selectedImage = result.getData().getData();
                    String resizePath;
                    // Above Q the content URI goes straight to the resizer. On Q and below it is
                    // first turned into a filesystem path. The rest matches the camera result.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        resizePath = ImageUtils.resizeAndCompressImageBeforeSend(getActivity(), selectedImage, ImageUtils.getFileName(getActivity(), selectedImage));
                    } else {
                        String path = ImageUtils.getRealPathFromUri(mContext, selectedImage);
                        resizePath = ImageUtils.resizeAndCompressImageBeforeSend(getActivity(), path, ImageUtils.getFileName(getActivity(), selectedImage));
                    }
                    photoFile = new File(resizePath);

                    GlideApp.with(mContext)
                            .load(photoFile)
                            .placeholder(R.drawable.ic_profile_default)
                            .centerCrop()
                            .into(imgUpload);

                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), photoFile);

                    partFile = MultipartBody.Part.createFormData("image", photoFile.getName(), requestFile);

                }
            }
    );


    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_claim_mosque;
    }

    /**
     * The group, recommendation, search, register and report callbacks of MosqueView are not used
     * by this form and stay empty.
     */
    @Override
    public void onLoadGroups(List<Groups> groupsResponse) {

    }

    @Override
    public void onGroupsFailed(String error) {

    }

    @Override
    public void onClaimSuccess(String response) {
        // Hides the loading dialog made in onValidationSucceeded and finishes the host activity,
        // which leaves the form.
        loadingDialog.hideDialog();
        showToastLong(getString(R.string.success_claim_mosque));
        getActivity().finish();
    }

    @Override
    public void onClaimFailed(String message) {
        // Shows a fixed error string; the message argument is not displayed.
        loadingDialog.hideDialog();
        showToastLong(getString(R.string.error_invalid_response));
    }

    @Override
    public void onValidationSucceeded() {
        // Values are trimmed before sending. Bracketed keys such as pic[name] and
        // applicant[relation] group the contact and applicant fields within the form data.
        // partFile may be null when no photo was chosen, and the loading dialog made here is the
        // one the claim callbacks hide.
        String name = edtTitle.getText().toString().trim();
        String address = edtAddress.getText().toString().trim();
        String city = edtCity.getText().toString().trim();
        String pic = edtDkmName.getText().toString().trim();
        String picPhone = edtDkmPhone.getText().toString().trim();
        String capacity = edtCapacity.getText().toString().trim();

        String nameApplicant = edtApplicant.getText().toString().trim();
        String phoneApplicant = edtPhoneApplicant.getText().toString().trim();
        String relation = edtStatusApplicant.getText().toString().trim();

        HashMap<String, RequestBody> paramsName = new HashMap<>();
        paramsName.put("name", Utils.createRequestBodyString(name));
        paramsName.put("address", Utils.createRequestBodyString(address));
        paramsName.put("city", Utils.createRequestBodyString(city));
        paramsName.put("pic[name]", Utils.createRequestBodyString(pic));
        paramsName.put("pic[phone]", Utils.createRequestBodyString(picPhone));
        paramsName.put("capacity", Utils.createRequestBodyString(capacity));
        paramsName.put("applicant[name]", Utils.createRequestBodyString(nameApplicant));
        paramsName.put("applicant[phone]", Utils.createRequestBodyString(phoneApplicant));
        paramsName.put("applicant[relation]", Utils.createRequestBodyString(relation));

        loadingDialog = new LoadingDialog(getActivity(), getString(R.string.sending));
        loadingDialog.showDialog();
        presenter.claimMosque(dataMosque.getId(), paramsName, partFile);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error gets its own long toast, so three empty fields give three toasts in turn.
        for (ValidationError error : errors) {
            showToastLong(error.getCollatedErrorMessage(getActivity()));
        }
    }

    @Override
    public void onRecommendationSuccess(List<Mosque> response) {

    }

    @Override
    public void onRecommendationFailed(String message) {

    }

    @Override
    public void onSearch(List<Mosque> searchResponse) {

    }

    @Override
    public void onSearchFailed(String message) {

    }

    @Override
    public void onRegisterSuccess(String response) {

    }

    @Override
    public void onRegisterFailed(String message) {

    }

    @Override
    public void onReportSuccess(String response) {

    }

    @Override
    public void onReportFailed(String message) {

    }
}
