/*
 * A full-height bottom sheet for posting a text update, with an optional photo, to a donation
 * identified by the ID and category given to newInstance. Adding a photo first requests
 * permissions, then offers a choice of camera or gallery. Either result is resized and compressed
 * through ImageUtils, previewed in imgUpload and kept in photoFile. Publishing turns the
 * description, ID, category and fixed type into multipart bodies, builds the image part from
 * photoFile, and sends everything through ReportDonationPresenter. The presenter answers through
 * the ReportDonationView callbacks, where success broadcasts an UpdateDonationEvent and closes the
 * sheet.
 */
package com.briritor.app.views.donation;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.briritor.app.R;
import com.briritor.app.base.BaseBottomSheetDialog;
import com.briritor.app.data.ReportDonation;
import com.briritor.app.data.bus.UpdateDonationEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.ImageUtils;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.ReportDonationPresenter;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class UpdateDonationFragment extends BaseBottomSheetDialog implements ReportDonationView {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String DATA_ID = "data_id";
    private static final String DATA_CATEGORY = "data_category";

    @BindView(R.id.containerUploadPreview)
    RelativeLayout containerUploadPreview;
    @BindView(R.id.addImage)
    LinearLayout containerUpload;
    @BindView(R.id.imgUpload)
    ImageView imgUpload;
    @BindView(R.id.edtDesc)
    TextInputEditText edtDesc;
    @BindView(R.id.btnPublish)
    Button btnPublish;

    private LoadingDialog loadingDialog;

    private String donateId;
    private String donateCategory;

    /**
     * Set to the camera's target file just before the camera starts, then replaced by the resized
     * copy once either picker returns. getImage reads it on publish, and cancelListener clears it.
     */
    private File photoFile;
    RequestBody fileReqBody;
    /**
     * Image form part for the request. It stays null when no photo is chosen and is rebuilt by
     * getImage on each publish.
     */
    private MultipartBody.Part part;

    private String fileName;
    private ReportDonationPresenter presenter;

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as
     * registerForActivityResult requires. The camera writes into photoFile, which showDialog sets
     * just before launch, so this callback relies on that field still holding the camera's target
     * file.
     */
    ActivityResultLauncher<Intent> imageCaptureResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Uri photoUri;
            photoUri = Uri.fromFile(photoFile);

            // The full-size capture is resized and compressed into a separate file, whose path
            // becomes the new photoFile, so the upload uses the smaller image.
            String pathResizeImage = ImageUtils.resizeAndCompressImageBeforeSend(getActivity(),
                    photoFile.getAbsolutePath(), ImageUtils.getFileName(getActivity(), photoUri));
            photoFile = new File(pathResizeImage);
            GlideApp.with(mContext).load(photoFile).placeholder(R.drawable.bg_default).into(imgUpload);

            // Swaps the add-image area for the preview; cancelListener swaps them back.
            containerUpload.setVisibility(View.GONE);
            containerUploadPreview.setVisibility(View.VISIBLE);

            fileName = photoFile.getAbsolutePath();
        }
    });

    ActivityResultLauncher<Intent> imageGalleryResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            String pathOfImage;
            Uri uri = data.getData();

            String pathResizeImage;
            // Above Android 10 the picked content URI goes to ImageUtils directly; on Android 10
            // and below it is first turned into a file path.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                pathResizeImage = ImageUtils.resizeAndCompressImageBeforeSend(getActivity(),
                        uri, ImageUtils.getFileName(getActivity(), uri));
            } else {
                //getting the actual path of the image
                pathOfImage = ImageUtils.getRealPathFromUri(mContext, uri);
                pathResizeImage = ImageUtils.resizeAndCompressImageBeforeSend(getActivity(),
                        pathOfImage, ImageUtils.getFileName(getActivity(), uri));
            }

            photoFile = new File(pathResizeImage);
            GlideApp.with(mContext).load(photoFile).placeholder(R.drawable.bg_default).into(imgUpload);

            containerUpload.setVisibility(View.GONE);
            containerUploadPreview.setVisibility(View.VISIBLE);

            fileName = photoFile.getAbsolutePath();

        }
    });

    /**
     * Factory that puts the donation ID and category into the arguments, which onCreate reads.
     * Both values are later sent unchanged with the update.
     */
    public static UpdateDonationFragment newInstance(String donateId, String donateCategory) {
        Bundle bundle = new Bundle();
        bundle.putString(DATA_ID, donateId);
        bundle.putString(DATA_CATEGORY, donateCategory);

        UpdateDonationFragment fragment = new UpdateDonationFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            donateId = getArguments().getString(DATA_ID);
            donateCategory = getArguments().getString(DATA_CATEGORY);

            System.out.println("DONATE ID > " + donateId);
            System.out.println("DONATE CATEGORY > " + donateCategory);
        }

        // Attaching this fragment as the view routes the presenter's results to dismissProgress,
        // onPostFailed and onUpdate below.
        presenter = new ReportDonationPresenter(getActivity());
        presenter.attachView(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Resizing waits until the dialog is shown, so the sheet container is looked up in the
        // shown dialog.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            setupFullHeight(bottomSheetDialog);
        });

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_update_donation;
    }

    @OnClick(R.id.imgClose)
    void closeListener() {
        getDialog().dismiss();
    }

    @OnClick(R.id.btnPublish)
    void publishListener() {
        String desc = edtDesc.getText().toString().trim();

        // The text is trimmed first, so a description made only of spaces counts as empty and
        // nothing is sent.
        if (desc == null || desc.isEmpty() || desc.equals("")) {
            showToast(getString(R.string.empty_desc));
        } else {
            // Each text field goes out as its own request body, and the type is always "updates"
            // on this screen.
            RequestBody dataId = RequestBody.create(MediaType.parse("type/plain"), donateId);
            RequestBody content = RequestBody.create(MediaType.parse("type/plain"), desc);
            RequestBody type = RequestBody.create(MediaType.parse("type/plain"), "updates");
            RequestBody category = RequestBody.create(MediaType.parse("type/plain"), donateCategory);

            // call file or image
            getImage();

            loadingDialog = new LoadingDialog(getActivity(), getString(R.string.sending));
            loadingDialog.showDialog();

            // Only the category "group_posting_donation" selects the group endpoint; any other
            // value posts to the regular one. getImage has just refreshed part, which is null when
            // no photo is attached.
            if (donateCategory.equals("group_posting_donation")) {
                presenter.postDonationGroupUpdates(dataId, part, category, content, type);
            } else {
                presenter.postDonationUpdates(dataId, part, category, content, type);
            }

            // Stays disabled until dismissProgress runs, so repeated taps cannot resend the update
            // in the meantime.
            btnPublish.setEnabled(false);
        }

    }

    @OnClick(R.id.addImage)
    public void addImageListener() {
        String[] permissions;
        // Up to Android 10, storage write access is requested along with the camera; later
        // versions ask only for the camera.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA};
        }

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permissions)
                .subscribe(granted -> {
                    if (granted) {
                        showDialog();
                    } else {
                        showToast(getString(R.string.info_permission_storage_access_profile));
                    }
                });

    }

    @OnClick(R.id.imgCancel)
    public void cancelListener() {
        // Resets the preview and drops the chosen photo and its part, so the next publish sends no
        // image unless a new one is picked.
        containerUpload.setVisibility(View.VISIBLE);
        containerUploadPreview.setVisibility(View.GONE);
        fileName = null;
        photoFile = null;
        part = null;
        GlideApp.with(getActivity()).clear(imgUpload);
    }

    private void showDialog() {
        String[] items = new String[]{"Camera", "Gallery"};
        // A theme value of 0 selects the dark dialog style; any other value selects the default
        // style.
        int theme = UserPreference.getTheme(mContext) == 0 ? R.style.AppTheme_Dialog_Dark : R.style.AppTheme_Dialog;

        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, items) {
                    // Recolors each row with the theme's primary text color, so the labels follow
                    // the chosen dialog theme.
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Get the current item from ListView
                        View view = super.getView(position, convertView, parent);
                        ((TextView) view).setTextColor(Utils.getColorFromAttr(mContext, android.R.attr.textColorPrimary));
                        // Return the view
                        return view;
                    }
                };

        AlertDialog dialog = new AlertDialog.Builder(mContext, theme)
                .setAdapter(adapter, (dialog1, which) -> {
                    // which is the index into items: 0 is Camera and 1 is Gallery.
                    switch (which) {
                        case 0:
                    /* launch camera app */
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Proceeds only when some app can handle the capture intent; otherwise
                            // the choice does nothing.
                            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                File photoFileTemp = null;

                                // If creating the file throws, photoFileTemp stays null and the
                                // camera is not launched.
                                try {
                                    photoFileTemp = ImageUtils.createImageFile(getActivity());
                                } catch (IOException ex) {
                                    // Error occurred while creating the File

                                }
                                // Continue only if the File was successfully created
                                if (photoFileTemp != null) {
                                    // The camera receives a content URI from the FileProvider
                                    // authority instead of a file path, and writes its full image
                                    // into photoFileTemp.
                                    Uri photoUri = FileProvider.getUriForFile(getActivity(),
                                            "com.briritor.app.fileprovider", photoFileTemp);

                                    // Saved before launch because the capture callback has no
                                    // other way to know which file the camera wrote.
                                    photoFile = photoFileTemp;

                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                    imageCaptureResultLauncher.launch(takePictureIntent);
                                }

                            }

                            break;
                        case 1:
                            /* Gallery */
                            Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                            pickPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            imageGalleryResultLauncher.launch(pickPhoto);
                            break;
                    }
                }).create();
        dialog.show();
    }

    private void getImage() {
        // Builds the part only when both a preview image and a file exist. Otherwise part keeps
        // its previous value, which cancelListener resets to null.
        if (imgUpload.getDrawable() != null && photoFile != null) {
            // Parsing any Media type file
            fileReqBody = RequestBody.create(MediaType.parse("image/*"), photoFile);
            // Sent as the form field "image", under the resized file's own name.
            part = MultipartBody.Part.createFormData("image", photoFile.getName(), fileReqBody);
        }

    }

    /**
     * Stretches the sheet to the full window height and expands it, so the form opens fully
     * instead of partly.
     */
    private void setupFullHeight(BottomSheetDialog dialog) {
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        // The height is set only if the sheet already has layout params, but setLayoutParams runs
        // in either case.
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The display height in pixels; reading it requires the fragment's context to be an
        // Activity.
        return displayMetrics.heightPixels;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {
        // Undoes both steps taken in publishListener: it hides the loading dialog and re-enables
        // the button.
        loadingDialog.hideDialog();
        btnPublish.setEnabled(true);
    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onPostFailed(String msg) {
        // Shows the presenter's message and leaves the sheet open.
        showToastLong(msg);
    }

    @Override
    public void onPostSuccess(List<ReportDonation> data) {

    }

    @Override
    public void onUpdate(List<ReportDonation> data) {

        // Only the first returned report is broadcast to subscribers of UpdateDonationEvent, and
        // then the sheet closes.
        EventBus.getDefault().post(new UpdateDonationEvent(data.get(0)));
        getDialog().dismiss();
    }
}
