/*
 * Collects a new mosque's name, address and city and its position on a map, then submits them
 * through MosquePresenter. The start position comes from the DATA_POSITION argument or, without
 * arguments, from the user's stored location. It is kept in baseLatLng for the reset button, while
 * currentLatlng follows the map centre after each user drag. Text edits update an info label over
 * the map. Register disables the button and runs Saripaar validation; on success a request with
 * the current position is sent, and the presenter callbacks re-enable the button or finish the
 * activity.
 */
package com.briritor.app.views.mosque;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.Groups;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.Mosque;
import com.briritor.app.data.network.request.RegisterMosqueRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.presenters.MosquePresenter;

import java.util.List;

public class RegisterMosqueFragment extends BaseFragment implements OnMapReadyCallback, Validator.ValidationListener, MosqueView {

    @BindView(R.id.point) View point;
    @BindView(R.id.info_marker) RelativeLayout viewInfo;
    @BindView(R.id.txtTitle) TextView txtTitle;
    @BindView(R.id.txtAddress) TextView txtAddress;

    /**
     * These NotEmpty checks are read by the Validator built in onCreateView; each failed field's
     * message is shown as a long toast.
     */
    @BindView(R.id.edtTitle) @NotEmpty(message = "nama masjid tidak boleh kosong") EditText edtTitle;
    @BindView(R.id.edtAddress) @NotEmpty(message = "alamat tidak boleh kosong") EditText edtAddress;
    @BindView(R.id.edtCity) @NotEmpty(message = "kota/kab tidak boleh kosong") EditText edtCity;

    @BindView(R.id.btnRegister) Button btnRegister;

    private GoogleMap mMap;
    private SupportMapFragment map;
    private MosquePresenter presenter;
    /**
     * Position that gets submitted; it changes only when the camera settles after a gesture or
     * when the reset button is pressed.
     */
    private LatLng currentLatlng;
    /**
     * Starting position, restored by currLocListener.
     */
    private LatLng baseLatLng;
    private LocationUser locationUser;
    private Validator validator;
    /**
     * Set when a camera move starts from a gesture and consumed by the idle listener, so only user
     * drags update currentLatlng.
     */
    private boolean isMaptouched;

    public static RegisterMosqueFragment newInstance(LatLng latLng) {
        Bundle args = new Bundle();
        args.putParcelable(RegisterMosqueActivity.DATA_POSITION, latLng);
        RegisterMosqueFragment fragment = new RegisterMosqueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance always sets arguments, so the stored-location branch runs only for a
        // fragment built without them; a LatLng passed in must not be null, since its fields are
        // read below.
        if (getArguments() != null) {
            currentLatlng = getArguments().getParcelable(RegisterMosqueActivity.DATA_POSITION);
        } else {
            locationUser = UserPreference.getUserLocation(mContext);
            currentLatlng = new LatLng(locationUser.getLatitude(), locationUser.getLongitude());
        }
        // LatLng fields are final and currentLatlng is only ever reassigned, so this copy keeps
        // the start point for the reset button.
        baseLatLng = new LatLng(currentLatlng.latitude, currentLatlng.longitude);
        presenter = new MosquePresenter(getActivity());
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the attach in onCreate.
        presenter.detachView();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The map fragment is found through the activity's fragment manager, and onMapReady runs
        // later, once the map is available.
        map = (SupportMapFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.map);
        map.getMapAsync(this);

        // The validator reflects over this fragment's annotated fields and reports back through
        // the listener methods below.
        validator = new Validator(this);
        validator.setValidationListener(this);

        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext, R.raw.map_style));
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        // Top padding equal to the point view's height moves the map's effective centre, and so
        // the camera target, into the area below it; if point is not laid out yet, its height is 0
        // and no padding is added.
        mMap.setPadding(0, point.getHeight(), 0, 0);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatlng, 16f));
        // A gesture marks the map as touched and an API animation clears the mark; any other
        // reason leaves the flag unchanged.
        mMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override public void onCameraMoveStarted(int reason) {
                if (reason == REASON_GESTURE) {
                    isMaptouched = true;
                } else if (reason == REASON_API_ANIMATION) {
                    isMaptouched = false;
                }
            }
        });
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // After a drag, the settled camera target becomes the new position and the map's
                // markers and overlays are cleared.
                if (isMaptouched) {
                    isMaptouched = false;
                    mMap.clear();
                    currentLatlng = mMap.getCameraPosition().target;
                }
            }
        });
    }

    @OnTextChanged(value = {R.id.edtTitle, R.id.edtAddress, R.id.edtCity}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchOnChangeListener(Editable editable) {
        // The info box hides only when both title and address are empty; text in the city field
        // alone does not show it.
        if (edtTitle.getText().toString().equalsIgnoreCase("") && edtAddress.getText().toString().equalsIgnoreCase("")) {
            viewInfo.setVisibility(View.GONE);
        } else {
            viewInfo.setVisibility(View.VISIBLE);

            // A reference comparison with the title's Editable tells which field changed; edits to
            // address or city both rebuild the address line, for example address "A" and city " B
            // " give "A, B".
            if (editable == edtTitle.getEditableText()) {
                txtTitle.setText(edtTitle.getText().toString());
            } else {
                String address = edtAddress.getText().toString();
                String city = edtCity.getText().toString().trim();

                if (city != null && !city.isEmpty()) {
                    address += ", " + city;
                }
                txtAddress.setText(address);
            }
        }
    }

    @OnClick(R.id.btnRegister) void registerListener() {
        // Disabling first blocks repeat taps while validating; the button is enabled again on
        // validation failure or when the presenter reports back.
        btnRegister.setEnabled(false);
        validator.validate();
    }

    @Override public void onValidationSucceeded() {
        String title = edtTitle.getText().toString().trim();
        String address = edtAddress.getText().toString().trim();
        String city = edtCity.getText().toString().trim();
        // Longitude comes first: latitude -6.2 and longitude 106.8 become {106.8, -6.2}.
        double[] coordinates = {currentLatlng.longitude, currentLatlng.latitude};
        RegisterMosqueRequest request = new RegisterMosqueRequest(
                title,
                address,
                city,
                new LocationPoint(coordinates)
        );
        presenter.registerMosque(request);
    }

    @OnClick(R.id.btnCurrentLocation) void currLocListener() {
        // currentLatlng is set directly here because the idle listener copies the camera target
        // only after gestures.
        currentLatlng = new LatLng(baseLatLng.latitude, baseLatLng.longitude);
        mMap.clear();
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatlng, 16f));
    }

    @Override public void onValidationFailed(List<ValidationError> errors) {
        btnRegister.setEnabled(true);
        for (ValidationError e : errors) {
            // One long toast is shown for each failed field.
            showToastLong(e.getCollatedErrorMessage(getActivity()));
        }
    }

    @Override
    public void onSearch(List<Mosque> data) {

    }

    @Override
    public void onSearchFailed(String errorMessage) {

    }

    @Override public void onGroupsFailed(String errorMessage) {

    }

    @Override public void onRegisterSuccess(String message) {
        showToastLong(getString(R.string.success_register_mosque));
        btnRegister.setEnabled(true);
        // On success the whole host activity is closed, not just this fragment.
        getActivity().finish();
    }

    @Override public void onRegisterFailed(String errorMessage) {
        // The presenter's message is not shown; a fixed invalid-response string is used instead.
        showToastLong(getString(R.string.error_invalid_response));
        btnRegister.setEnabled(true);
    }

    @Override public void onClaimSuccess(String message) {

    }

    @Override public void onClaimFailed(String errorMessage) {

    }

    @Override public void onReportSuccess(String message) {

    }

    @Override public void onReportFailed(String errorMessage) {

    }

    @Override public void onLoadGroups(List<Groups> groups) {

    }

    @Override public void onRecommendationSuccess(List<Mosque> data) {

    }

    @Override public void onRecommendationFailed(String errorMessage) {

    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_register_mosque;
    }
}
