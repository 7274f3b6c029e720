/*
 * Lets the user personalize one greeting card and share it as an image. onCreate reads the card id
 * from the intent and asks GreetingCardPresenter for the detail. onLoadCard stores it in dataCard,
 * loads the card image, styles the name and note overlays and fetches their fonts, and font
 * downloads come back through onCompleteDownload. The name and note fields are mirrored into the
 * overlay text views. For twibbon cards, a camera or gallery photo can be placed and then moved,
 * scaled, rotated or flipped. Sharing takes a screenshot of the card, hands it to a chooser and,
 * on RESULT_OK, records the share with the user's stored location; both steps need dataCard to be
 * set.
 */
package com.briritor.app.views.greeting;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.network.CardDetail;
import com.briritor.app.data.network.GreetingCard;
import com.briritor.app.data.preference.CardPreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Cache;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.ImageUtils;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.GreetingCardPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public class GreetingDetailActivity extends BaseActivity implements GreetingCardView, ConfirmationDialog.OnConfirmationListener {
    @BindView(R.id.mToolbar)
    Toolbar toolbar;

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.containerControl)
    View containerControl;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.btnShare)
    Button btnShare;
    @BindView(R.id.btnAddImage)
    ImageView btnAddImage;

    @BindView(R.id.btnChange)
    ImageView btnChange;
    @BindView(R.id.btnMove)
    ImageView btnMove;
    @BindView(R.id.btnScale)
    ImageView btnScale;
    @BindView(R.id.btnRotate)
    ImageView btnRotate;
    @BindView(R.id.btnFlip)
    ImageView btnFlip;

    @BindView(R.id.containerNote)
    LinearLayout containerNote;
    @BindView(R.id.cardNotes)
    CardView cardNotes;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.imgCancelName)
    ImageView imgCancelName;
    @BindView(R.id.txtNote)
    TextView txtNote;
    @BindView(R.id.edtNote)
    EditText edtNote;
    @BindView(R.id.imgCancelNote)
    ImageView imgCancelNote;
    @BindView(R.id.imgContent)
    ImageView imgContent;
    @BindView(R.id.imgBackground)
    PhotoView imgBackground;

    public static final String ID_CARD = "id";

    private GreetingCardPresenter presenter;
    private CardDetail dataCard;
    /**
     * Absolute rotation of the background in degrees, cycling through 0, 90, 180 and 270.
     */
    private float rotation = 0;
    /**
     * 0 leaves touches on the background unhandled, EDITOR_MOVE drags the image, and EDITOR_SCALE
     * hands touches to PhotoView.
     */
    private int editorMode = 0;
    static final int EDITOR_MOVE = 1;
    static final int EDITOR_SCALE = 2;
    /**
     * Offset from the finger's raw screen position to the image's position, taken on ACTION_DOWN
     * so the grab point stays under the finger during a drag.
     */
    private float xD;
    private float yD;
    /**
     * Target file of the current camera capture. It is set before the camera is launched and read
     * when the result arrives.
     */
    private File photoFile;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_greeting_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar.setTitle("");
        setupToolbar(toolbar);

        presenter = new GreetingCardPresenter(mContext);
        presenter.attachView(this);
        // requireNonNull throws if the activity is started without extras; a missing id is passed
        // on as null.
        String id = Objects.requireNonNull(getIntent().getExtras()).getString(ID_CARD);
        presenter.getCardDetail(id);

        // The edit controls stay hidden until applyImage places a photo.
        containerControl.setVisibility(View.GONE);

        // Restores the name and note that shareListener saved through CardPreference.setCache on
        // an earlier share.
        edtName.setText(CardPreference.getName(mContext));
        edtNote.setText(CardPreference.getNotes(mContext));

        // The keyboard's Next action on the name field moves editing to the note: only the note
        // stays focusable in touch mode, and only its clear icon shows.
        edtName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT){
                setEditFocusable(false, true);
                edtNote.requestFocus();
                setCancelVisibilty(View.GONE, View.VISIBLE);
                return true;
            }
            return false;
        });
    }

    @OnClick(R.id.btnAddImage)
    public void addImage(View v) {
        String[] permissions = {Manifest.permission.CAMERA};
        // On Android 10 and below, storage write access is requested along with the camera.
        // RxPermissions emits true only when every requested permission is granted.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        new RxPermissions(this)
                .request(permissions)
                .subscribe(granted -> {
                    if (granted) {
                        openImagePicker();
                    } else {
                        showToast(getString(R.string.info_permission_storage_access_profile));
                    }
                });
    }

    @OnTouch(R.id.imgBackground)
    boolean touchImage(View v, MotionEvent e) {
        // Returning false in mode 0 leaves the event unconsumed.
        if (editorMode > 0) {
            int action = e.getAction();
            if (editorMode == EDITOR_SCALE) {
                // Scale mode lets PhotoView's own gesture handling zoom the image.
                return imgBackground.onTouchEvent(e);
            } else if (editorMode == EDITOR_MOVE) {
                // Raw coordinates are relative to the screen, so they don't shift as the view
                // itself moves under the finger.
                float currentX = e.getRawX();
                float currentY = e.getRawY();

                ViewParent parent = v.getParent();
                switch (action & e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        if (parent != null) {
                            // Stops the parent from taking over the gesture, for example to
                            // scroll, until ACTION_UP releases it.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        // Example: with the image at x 100 and the finger at raw x 250, xD is
                        // -150; moving the finger to 300 places the image at 150.
                        xD = imgBackground.getX() - currentX;
                        yD = imgBackground.getY() - currentY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        imgBackground.animate()
                                .x(currentX + xD)
                                .y(currentY + yD)
                                .setDuration(0).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }
                // Consuming the event keeps the following MOVE and UP events coming to this
                // listener.
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.btnMove)
    public void moveImage(View v) {
        // The active mode's button is tinted colorPrimary, and the other button is reset to the
        // theme's colorImgTintPrimary.
        editorMode = EDITOR_MOVE;
        DrawableCompat.setTint(btnMove.getDrawable(), ContextCompat.getColor(this, R.color.colorPrimary));
        DrawableCompat.setTint(btnScale.getDrawable(), Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary));
    }

    @OnClick(R.id.btnScale)
    public void scaleImage(View v) {
        editorMode = EDITOR_SCALE;
        DrawableCompat.setTint(btnMove.getDrawable(), Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary));
        DrawableCompat.setTint(btnScale.getDrawable(), ContextCompat.getColor(this, R.color.colorPrimary));
    }

    @OnClick(R.id.btnRotate)
    public void rotateImage(View v) {
        rotation = rotation + 90f;
        // Resetting at 360 keeps the value between 0 and 270, and the view's rotation is set
        // absolutely each time.
        if (rotation == 360) {
            rotation = 0;
        }
        imgBackground.setRotation(rotation);
    }

    @OnClick(R.id.btnFlip)
    public void flipImage(View v) {
        float scale = imgBackground.getScaleX();
        // Negating scaleX mirrors the image horizontally and keeps its magnitude, so a second flip
        // restores the original.
        imgBackground.setScaleX(scale * -1);
    }

    @OnClick(R.id.btnChange)
    public void changeImage(View v) {
        // Replacing the photo goes through the same permission request and camera-or-gallery
        // choice.
        addImage(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as the
     * Activity Result API requires. Only a RESULT_OK return from the chooser counts as a share and
     * is logged.
     */
    ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    logShare();
                }
            });

    private void shareImage(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, getContentResolver().getType(uri));

        try {
            final Intent chooserIntent = Intent.createChooser(intent, getString(R.string.share_card_title_chooser));
            shareResultLauncher.launch(chooserIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(mContext, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btnShare)
    void shareListener() {
        // Replaces the process-wide VM policy with one that only detects file URI exposure.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        builder.detectFileUriExposure();
        StrictMode.setVmPolicy(builder.build());

        // The name and note are cached first so that onCreate restores them next time.
        CardPreference.setCache(mContext, edtName.getText().toString(), edtNote.getText().toString());

        // Captures the mCard view as it is currently drawn, then stores it in the cache and shares
        // the resulting URI.
        Bitmap bitmap = ImageUtils.getScreenShot(findViewById(R.id.mCard));
        shareImage(new Cache().saveToCacheAndGetUri(mContext, bitmap));

        // dataCard must already be set by onLoadCard here. The card title follows the SHARE_CARD_
        // prefix and is sanitized by Utils into an analytics event name.
        String event_name = Utils.sanitizeLogTitle(String.format("SHARE_CARD_%s",dataCard.getTitle()));
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent(event_name,null);
    }

    /**
     * Writes the bitmap to images/shared_image.png in the cache directory, overwriting any earlier
     * file, and returns a FileProvider URI, or null if writing throws IOException. PNG is
     * lossless, so the quality value 90 has no effect.
     */
    private Uri saveImage(Bitmap image) {
        File imagesFolder = new File(getCacheDir(), "images");
        Uri uri = null;
        try {
            imagesFolder.mkdirs(); // don't forget to make the directory
            File file = new File(imagesFolder, "shared_image.png");
            FileOutputStream stream = new FileOutputStream(file);
            image.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.flush();
            stream.close();
            // The authority must match a FileProvider declared for the app; otherwise
            // getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(this, "com.briritor.app.fileprovider", file);

        } catch (IOException e) {
            Log.d("error_greeting", "IOException while trying to write file for sharing: " + e.getMessage());
        }
        return uri;
    }

    @OnClick({R.id.edtName, R.id.edtNote})
    void editListener(View v) {
        // Only the tapped field becomes focusable in touch mode and shows its clear icon, so just
        // one of the two fields is being edited.
        if (v.getId() == R.id.edtName) {
            setEditFocusable(true, false);
            edtName.requestFocus();
            setCancelVisibilty(View.VISIBLE, View.GONE);
        } else  if (v.getId() == R.id.edtNote) {
            setEditFocusable(false, true);
            edtNote.requestFocus();
            setCancelVisibilty(View.GONE, View.VISIBLE);
        }

        Utils.showKeyBoard(mContext, v);
    }

    @OnClick({R.id.imgCancelName, R.id.imgCancelNote})
    void cancelListener(View v) {
        // Clearing the text fires textChanged, which also empties the matching overlay. Both
        // fields then lose focusability; editListener restores it on the next tap, because
        // setFocusableInTouchMode(true) also makes a view focusable.
        if (v.getId() == R.id.imgCancelName) {
            edtName.setText("");
        } else {
            edtNote.setText("");
        }
        setCancelVisibilty(View.GONE, View.GONE);
        setEditFocusable(false, false);

        edtName.setFocusable(false);
        edtNote.setFocusable(false);

        Utils.hideKeyboard(mContext, v);
    }

    /**
     * One handler serves both fields. The Editable is compared by identity with the name field's,
     * and any other Editable is taken to be the note's.
     */
    @OnTextChanged(value = {R.id.edtName, R.id.edtNote}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void textChanged(Editable s) {
        if (s == edtName.getEditableText()) {
            txtName.setText(s);
        } else {
            txtNote.setText(s);
        }
    }

    /**
     * Touch-mode focusability decides which field the user can type into; passing false for both
     * locks them.
     */
    private void setEditFocusable(boolean name, boolean note) {
        edtName.setFocusableInTouchMode(name);
        edtNote.setFocusableInTouchMode(note);
    }

    private void setCancelVisibilty(int name, int note) {
        imgCancelName.setVisibility(name);
        imgCancelNote.setVisibility(note);
    }

    @Override
    public void onLoadFailed(String message) {

    }

    @Override
    public void onLoadTag(List<String> tags) {

    }

    @Override
    public void onLoadByTag(List<GreetingCard> cards) {

    }

    @Override
    public void onProgress(String filename, int progress) {

    }

    /**
     * Applies the downloaded file as a typeface to the overlay chosen by type.
     */
    @Override
    public void onCompleteDownload(String filename, int type) {
        loadFont(filename, type);
    }

    @Override
    public void onFailDownload(String message) {

    }

    @Override
    public void onLoadCard(CardDetail greetingCard) {
        // A null card is ignored and leaves dataCard unset.
        if (greetingCard != null) {
            dataCard = greetingCard;
            txtTitle.setText(greetingCard.getTitle());

            try {
                // Each image request carries an Authorization header built from the content key.
                // Load errors thrown here are logged.
                String authorization = ContentUtils.getAuthorization(getString(R.string.content_key_api));
                GlideUrl glideUrl = new GlideUrl(dataCard.getImage(),
                        new LazyHeaders.Builder()
                                .addHeader("Authorization", authorization)
                                .build());
                GlideApp.with(mContext)
                        .load(glideUrl)
                        .fitCenter()
                        .into(imgContent);
            } catch (Exception e) {
                Log.e("error_greeting", "Failed to load card image", e);
            }

            applyFontNote();

            // A nonzero price shows the notes card and restyles the share button with the price
            // text; for example, a price of 50000 gives "Infaq Rp 50000".
            if (dataCard.getPrice() != 0) {
                cardNotes.setVisibility(View.VISIBLE);
                btnShare.setBackgroundResource(R.drawable.bg_shape_purplegradient_button);
                btnShare.setText(String.format("Infaq Rp %s", dataCard.getPrice()));
            }

            // Twibbon cards show the add-photo button and wait for applyImage to enable sharing;
            // other cards can be shared at once.
            if (dataCard.isTwibbon()) {
                btnAddImage.setVisibility(View.VISIBLE);
            } else {
                btnShare.setEnabled(true);
            }
        }
    }

    @Override
    public void onConfirm(int key) {
        // Only confirmation key 1 triggers sharing; other keys do nothing.
        if (key == 1) {
            shareListener();
        }
    }

    @Override
    public void onCancel(int key) {

    }

    /**
     * Styles the name overlay from getNoteTop and the note overlay from getNoteBottom, then
     * fetches their fonts. Color.parseColor throws IllegalArgumentException for a string it can't
     * parse, and nothing around this call catches it.
     */
    private void applyFontNote() {
        txtName.setTextColor(Color.parseColor(dataCard.getNoteTop().getFontColor()));
        txtName.setTextSize(dataCard.getNoteTop().getFontSize());

        txtNote.setTextColor(Color.parseColor(dataCard.getNoteBottom().getFontColor()));
        txtNote.setTextSize(dataCard.getNoteBottom().getFontSize());

        // The positions are used as android.view.Gravity flags: the container gets the vertical
        // and horizontal values combined, and the two text views get only the horizontal one.
        containerNote.setGravity(dataCard.getVerticalPosition() | dataCard.getHorizontalPosition());
        txtName.setGravity(dataCard.getHorizontalPosition());
        txtNote.setGravity(dataCard.getHorizontalPosition());

        String fontTop = dataCard.getNoteTop().getFontUrl();
        String fontBottom = dataCard.getNoteBottom().getFontUrl();
        // A font is fetched only for a non-null, non-empty URL; otherwise the text view keeps its
        // current typeface.
        if (fontTop != null) {
            if (!fontTop.isEmpty()) {
                downloadFontFile(fontTop, CardDetail.TOP_NOTE);
            }
        }
        if (fontBottom != null) {
            if (!fontBottom.isEmpty()) {
                downloadFontFile(fontBottom, CardDetail.BOTTOM_NOTE);
            }
        }
    }

    private void downloadFontFile(String fileurl, int type) {
        // The file name is guessed from the URL alone, so two URLs that produce the same name
        // share one file in the .font directory.
        String guessFilename = URLUtil.guessFileName(fileurl, null, null);
        String path = "";
        try {
            String directory = "/.font";
            path = ContentUtils.getDownloadFileName(mContext, directory, guessFilename);
            boolean exist = new File(path).exists();

            // An existing file acts as a cache and is applied at once. Otherwise the presenter
            // gets the path and type, and onCompleteDownload applies the file.
            if (!exist) {
                String authorization = ContentUtils.getAuthorization(getString(R.string.content_key_api));
                presenter.downloadFileByUrl(authorization, fileurl, path, type);
            } else {
                loadFont(path, type);
            }
        } catch (Exception e) {
            // Failures are only printed, and the overlay keeps its typeface.
            e.printStackTrace();
        }
    }

    private void loadFont(String path, int type) {
        Typeface typeface = Typeface.createFromFile(new File(path));
        // TOP_NOTE styles the name overlay, and every other type styles the note overlay.
        if (type == CardDetail.TOP_NOTE) {
            txtName.setTypeface(typeface);
        } else {
            txtNote.setTypeface(typeface);
        }
    }

    private void applyImage(Uri imageUri) {
        // Besides showing the photo, this enables sharing, hides the add button and reveals the
        // move, scale, rotate and flip controls.
        imgBackground.setImageURI(imageUri);
        btnShare.setEnabled(true);
        btnAddImage.setVisibility(View.GONE);
        containerControl.setVisibility(View.VISIBLE);
        // Scale mode becomes the default once a photo is placed; scaleImage doesn't read its view
        // argument.
        scaleImage(btnMove);
    }

    ActivityResultLauncher<Intent> imageCaptureResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The camera wrote to the file passed as EXTRA_OUTPUT, so the path comes from
                    // photoFile rather than from the result intent.
                    Uri dataUri = Uri.fromFile(photoFile);
                    applyImage(dataUri);
                }
            }
    );

    ActivityResultLauncher<Intent> imagePickerResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The gallery returns the picked image's URI as the data of the result intent.
                    Uri dataUri = result.getData().getData();
                    applyImage(dataUri);
                }
            });

    private void logShare() {
        LocationUser user = UserPreference.getUserLocation(this);
        // Coordinates are stored longitude first, then latitude.
        double[] coord = {user.getLongitude(), user.getLatitude()};
        // A local SharePresenter, separate from the presenter field, sends the share record.
        SharePresenter presenter = new SharePresenter(this);
        presenter.share(new ShareBody("card", "sosmed", dataCard.getTitle(), new LocationPoint(coord), user.getKabupaten()));
    }

    private void openImagePicker() {
        // Dialog item 0 is the camera and item 1 is the gallery.
        final String[] items = new String[] {"Camera", "Gallery"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;
                // Each row uses the theme's primary text color so it stays readable in either
                // dialog theme.
                tv.setTextColor(Utils.getColorFromAttr(GreetingDetailActivity.this, android.R.attr.textColorPrimary));
                return v;
            }
        };
        // A stored theme of 0 selects the dark dialog style, and any other value selects the light
        // one.
        final int theme = UserPreference.getTheme(this) == 0 ? R.style.AppTheme_Dialog_Dark : R.style.AppTheme_Dialog;

        new AlertDialog.Builder(this, theme)
                .setAdapter(adapter, (dialog, item) -> {
                    switch (item) {
                        case 0:
                            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Nothing happens unless some app can handle image capture.
                            if (captureIntent.resolveActivity(getPackageManager()) != null) {
                                Uri imageUri = null;
                                File photoFile = null;
                                try {
                                    // An IOException leaves photoFile null, and then the camera is
                                    // not launched.
                                    photoFile = ImageUtils.createImageFile(this);
                                } catch (IOException e) {
                                }

                                if (photoFile != null) {
                                    imageUri = FileProvider.getUriForFile(this, "com.briritor.app.fileprovider", photoFile);

                                    // Stored on the field, which the local variable shadows, so
                                    // that the capture callback can find the file.
                                    this.photoFile = photoFile;
                                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                    imageCaptureResultLauncher.launch(captureIntent);
                                }
                            }
                            break;
                        case 1:
                            // Picks from external image storage; the chosen URI comes back to
                            // imagePickerResultLauncher.
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            imagePickerResultLauncher.launch(intent);
                            break;
                    }
                })
                .create()
                .show();
    }
}
