/*
 * Lets the user edit their profile name and bio and replace their profile photo. onViewCreated
 * attaches a ProfilePresenter and fills the fields from the stored profile; tapping a field
 * unlocks it for typing and shows a cancel icon beside it. Tapping the picture asks for
 * permissions and then offers camera, gallery or a view of the current photo. A picked image is
 * resized, shown at once and sent to the presenter as a multipart "photo" part. The presenter's
 * progress, success and failure callbacks toggle isUploading and the progress bar, which gates new
 * picks; save checks the name, hands the update to the presenter and pops the back stack.
 */
package com.briritor.app.views.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.Background;
import com.briritor.app.data.BadgeProfile;
import com.briritor.app.data.Doa;
import com.briritor.app.data.DonationProvider;
import com.briritor.app.data.Profile;
import com.briritor.app.data.ReferralProfile;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.network.ProfileActivities;
import com.briritor.app.data.network.ReadQuran;
import com.briritor.app.data.network.StatisticReading;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.ImageUtils;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.ProfilePresenter;
import com.briritor.app.views.ProfileDataView;
import com.briritor.app.views.home.HomeActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileEditFragment extends BaseFragment implements ProfileDataView {

    @BindView(R.id.txName)
    EditText edtName;
    @BindView(R.id.txEmail)
    EditText edtEmail;
    @BindView(R.id.txBio)
    EditText edtBio;
    @BindView(R.id.imgProfile)
    ImageView imgProfile;
    @BindView(R.id.imgCancelName)
    ImageView imgCancelName;
    @BindView(R.id.imgCancelBio)
    ImageView imgCancelBio;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * While a capture is pending this is the camera's output file; afterwards it is the resized
     * copy that was uploaded. Its path is kept in the saved state so the capture result can still
     * find it.
     */
    private File photoFile;
    /**
     * URL of the current photo that is passed to the viewer activity; it comes from the stored
     * profile and is refreshed on each successful update.
     */
    private String urlImageTarget;
    /**
     * True from onShowProgress until onSuccessUpdate or onLoadFailed; while it is set, taps on the
     * picture are ignored.
     */
    private boolean isUploading;
    private ProfilePresenter presenter;

    public ProfileEditFragment() {
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_profile_edit;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path written by onSaveInstanceState, so a capture that
        // finishes after the fragment is recreated still has photoFile set.
        if (savedInstanceState != null && savedInstanceState.getString("photo_file") != null) {
            photoFile = new File(savedInstanceState.getString("photo_file"));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photo_file", photoFile.getAbsolutePath());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is created and attached here, before any click can reach it; the save
        // handler and the upload callbacks assume presenter is set.
        presenter = new ProfilePresenter(requireActivity());
        presenter.attachView(this);

        Profile profile = UserPreference.getUserProfile(mContext);
        urlImageTarget = profile.getPhoto();
        edtName.setText(profile.getName());
        edtEmail.setText(profile.getEmail());
        edtBio.setText(profile.getBio());
        // Pressing the keyboard's Next action on the name moves editing to the bio: only the bio
        // stays touch-focusable and only its cancel icon shows. Returning true consumes that
        // action, and other actions fall through.
        edtName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                setEditFocusable(false, true);
                edtBio.requestFocus();
                setCancelVisibilty(View.GONE, View.VISIBLE);
                return true;
            }
            return false;
        });
        GlideApp.with(mContext).load(profile.getPhoto())
                .placeholder(R.drawable.ic_profile_default)
                .centerCrop()
                .apply(RequestOptions.circleCropTransform())
                .into(imgProfile);
        // The title is set according to the host: HomeActivity through setProfileToolbarListener,
        // ProfileActivity through setTitle; any other host is left as it is.
        if (requireActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).setProfileToolbarListener(true, View.GONE, getString(R.string.edit_profile));
        } else if (requireActivity() instanceof ProfileActivity) {
            ((ProfileActivity) requireActivity()).setTitle(getString(R.string.edit_profile));
        }
    }

    @OnClick({R.id.imgChangePic, R.id.imgProfile})
    void imageListener() {
        // Taps are ignored while an upload is in progress, so a second image cannot be picked over
        // the first.
        if (!isUploading) {
            String[] biasaPermission = new String[]{Manifest.permission.CAMERA};
            // Above Android 10 (API 30 and later) only the camera permission is requested; on API
            // 29 and below write storage is requested too. The dialog opens only if every
            // requested permission is granted; otherwise a toast explains the denial.
            String[] permission = android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q ? biasaPermission
                    : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            new RxPermissions(this)
                    .request(permission)
                    .subscribe(granted -> {
                        if (granted) {
                            showDialog();
                        } else {
                            showToast(getString(R.string.info_permission_storage_access_profile));
                        }
                    });
        }
    }

    @OnClick({R.id.btnSave})
    void saveListener() {
        String name = edtName.getText().toString();
        String bio = edtBio.getText().toString();
        // Only names of 4 to 30 characters are accepted: "abc" (3 characters) and a 31-character
        // name both get a long toast, and nothing is saved. The bio is not checked and may be
        // empty.
        if (name.length() <= 3 || name.length() > 30) {
            showToastLong(getString(R.string.invalid_profile_name));
            return;
        }

        // The update goes to the presenter, the title is reset for the host, and the screen is
        // popped straight away without waiting for the result.
        presenter.updateProfile(name, bio);
        if (requireActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).setProfileToolbarListener(true, View.GONE, getString(R.string.profile));
        } else if (requireActivity() instanceof ProfileActivity) {
            ((ProfileActivity) requireActivity()).setTitle(getString(R.string.profile));
        }
        getFragmentManager().popBackStack();
    }

    @OnClick({R.id.imgCancelName, R.id.imgCancelBio})
    void cancelListener(View view) {
        // Cancel hides both icons, makes both fields non-focusable and closes the keyboard; text
        // already typed stays in the fields until save.
        setCancelVisibilty(View.GONE, View.GONE);
        setEditFocusable(false, false);
        edtName.setFocusable(false);
        edtBio.setFocusable(false);
        Utils.hideKeyboard(mContext, view);
    }

    @OnClick({R.id.txName, R.id.txBio})
    void editListener(View view) {
        // Tapping a field makes only that field touch-focusable, focuses it and shows only its own
        // cancel icon, then opens the keyboard.
        if (view.getId() == R.id.txName) {
            setEditFocusable(true, false);
            edtName.requestFocus();
            setCancelVisibilty(View.VISIBLE, View.GONE);
        } else if (view.getId() == R.id.txBio) {
            setEditFocusable(false, true);
            edtBio.requestFocus();
            setCancelVisibilty(View.GONE, View.VISIBLE);

        }
        Utils.showKeyBoard(mContext, view);
    }

    private void setEditFocusable(boolean nameFocusable, boolean bioFocusable) {
        edtName.setFocusableInTouchMode(nameFocusable);
        edtBio.setFocusableInTouchMode(bioFocusable);
    }

    private void setCancelVisibilty(int nameVisible, int bioVisible) {
        imgCancelName.setVisibility(nameVisible);
        imgCancelBio.setVisibility(bioVisible);
    }

    private void showDialog() {
        String[] imagePick = new String[]{"Camera", "Gallery", "Lihat Photo"};
        // A stored theme value of 0 selects the dark dialog style; any other value selects the
        // regular one.
        int styleResource = UserPreference.getTheme(mContext) == 0 ? R.style.AppTheme_Dialog_Dark : R.style.AppTheme_Dialog;
        new AlertDialog.Builder(mContext, styleResource)
                .setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, imagePick) {
                    @NonNull
                    @Override
                    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView textView = ((TextView) view);
                        textView.setTextColor(Utils.getColorFromAttr(mContext, android.R.attr.textColorPrimary));
                        return view;
                    }
                }, (dialog, which) -> {
                    // which is the index of the tapped row in imagePick: 0 is camera, 1 is
                    // gallery, 2 shows the current photo.
                    switch (which) {
                        case 0:
                            Intent intentCam = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                            // The camera opens only if some app handles the capture intent and an
                            // image file could be created; otherwise the tap does nothing.
                            if (intentCam.resolveActivity(requireActivity().getPackageManager()) != null) {
                                File photoFile = null;
                                try {
                                    photoFile = ImageUtils.createImageFile(mContext);
                                } catch (IOException ex) {
                                    // Error occurred while creating the File
                                }
                                // Continue only if the File was successfully created
                                if (photoFile != null) {

                                    // The file is shared through FileProvider so the camera app
                                    // can write to it; the authority must match the provider
                                    // declared for the app. The field is assigned only after this
                                    // succeeds, so a failed file creation keeps the previous
                                    // photoFile.
                                    Uri photoURI = FileProvider.getUriForFile(requireActivity(),
                                            "com.briritor.app.fileprovider",
                                            photoFile);
                                    this.photoFile = photoFile;
                                    intentCam.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    imageCaptureResultLauncher.launch(intentCam);
                                }
                            }
                            break;

                        case 1:
                            // Opens the system picker over external images; the picked Uri comes
                            // back to imageGalleryResultLauncher.
                            Intent intentGal = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intentGal.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            imageGalleryResultLauncher.launch(intentGal);
                            break;
                        case 2:
                            intentProfPic();
                    }


                }).create().show();

    }

    /**
     * Both launchers are registered in field initializers because AndroidX requires registration
     * before the fragment is created.
     */
    ActivityResultLauncher<Intent> imageCaptureResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // On success the full-size capture in photoFile is resized and compressed into a
                // new file, which then replaces photoFile. A cancelled capture leaves everything
                // unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Uri uri = Uri.fromFile(photoFile);
                    String resizedImage = ImageUtils.resizeAndCompressImageBeforeSend(requireActivity(), photoFile.getAbsolutePath(), ImageUtils.getFileName(requireActivity(), uri));
                    photoFile = new File(resizedImage);
                    GlideApp.with(mContext).load(photoFile)
                            .placeholder(R.drawable.ic_profile_default)
                            .centerCrop()
                            .apply(RequestOptions.circleCropTransform())
                            .into(imgProfile);

                    // The resized file becomes a multipart part named "photo" carrying the file's
                    // name; updateProfPic sends it, and the progress callbacks below report the
                    // outcome.
                    RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), photoFile);
                    MultipartBody.Part image = MultipartBody.Part.createFormData("photo", photoFile.getName(), reqFile);
                    presenter.updateProfPic(image);


                }
            });
    ActivityResultLauncher<Intent> imageGalleryResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The picked image's Uri is taken from the returned intent's data.
                    Uri uri = result.getData().getData();

                    String resizedImage = "";
                    // On API 30 and later the image is resized straight from the content Uri; on
                    // API 29 and below the Uri is first resolved to a file path. Both routes
                    // return the path of a resized copy.
                    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
                        resizedImage = ImageUtils.resizeAndCompressImageBeforeSend(requireActivity(), uri, ImageUtils.getFileName(requireActivity(), uri));
                    } else {
                        // Older versions resolve the picked image to a file path first
                        resizedImage = ImageUtils.resizeAndCompressImageBeforeSend(requireActivity(), ImageUtils.getRealPathFromUri(mContext, uri), ImageUtils.getFileName(requireActivity(), uri));
                    }
                    photoFile = new File(resizedImage);
                    GlideApp.with(mContext).load(photoFile)
                            .placeholder(R.drawable.ic_profile_default)
                            .centerCrop()
                            .apply(RequestOptions.circleCropTransform())
                            .into(imgProfile);

                    RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), photoFile);
                    MultipartBody.Part image = MultipartBody.Part.createFormData("photo", photoFile.getName(), reqFile);
                    presenter.updateProfPic(image);

                }
            });

    /**
     * The viewer gets the URL of the current remote photo, not a local file that may have just
     * been picked.
     */
    private void intentProfPic() {
        Intent intent = new Intent(mContext, ImageProfileDetailActivity.class);
        intent.putExtra("photo", urlImageTarget);
        startActivity(intent);
    }

    /**
     * This screen reacts only to onShowProgress, onSuccessUpdate and onLoadFailed; this callback
     * and the other empty ProfileDataView callbacks leave the view unchanged.
     */
    @Override
    public void dismissProgress() {

    }

    @Override
    public void onShowProgress() {
        isUploading = true;
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onGetProfileSuccess(Profile profile) {

    }

    @Override
    public void onGetProfileFailed(String message) {

    }

    @Override
    public void onFailedUpdate() {

    }

    @Override
    public void onSuccessUpdate(Profile profile) {
        // Success releases the upload lock and hides the bar. urlImageTarget takes the server's
        // photo URL, so the viewer then shows the new image.
        isUploading = false;
        progressBar.setVisibility(View.GONE);
        urlImageTarget = profile.getPhoto();
    }

    @Override
    public void onLoadProfile(List<Background> BackgroundList) {

    }

    @Override
    public void onProfileActivities(List<ProfileActivities> profileActivitiesList) {

    }

    @Override
    public void onGetDoa(List<Doa> doaList) {

    }

    @Override
    public void onReportDoa() {

    }

    @Override
    public void onPostDoaAmin(DoaAminPostResponse responsePost) {

    }

    @Override
    public void onPostDoaFavorite(DoaAminPostResponse responsePost, boolean isFavorite) {

    }

    @Override
    public void onLoadReadQuran(int index, List<ReadQuran> readQuranList) {

    }

    @Override
    public void onLoadReferral(List<ReferralProfile> responseReferral) {

    }

    @Override
    public void onLoadProvider(List<DonationProvider> responseProvider) {

    }

    @Override
    public void onLoadBadge(List<BadgeProfile> badgeProfileList) {

    }

    @Override
    public void onPostLogSuccess(String Message) {

    }

    @Override
    public void onGetStatisticReading(StatisticReading statisticReading) {

    }

    @Override
    public void onReportFailed(String message) {

    }

    @Override
    public void onFailedDoaAmin(String message) {

    }

    @Override
    public void onFailedDoaFavorite(String message) {

    }

    @Override
    public void onFailedReadQuran(int index, String message) {

    }

    @Override
    public void onPostLogFailed(String message) {

    }

    @Override
    public void onDoaFailed() {

    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onLoadFailed(String message) {
        // Failure releases the lock and hides the bar just as success does, then shows the photo
        // update error. The locally picked image stays in imgProfile.
        isUploading = false;
        progressBar.setVisibility(View.GONE);
        showToast(getString(R.string.error_update_profile_photo));
    }

}
