/*
 * Offers a fixed-width choice between using the device location and entering one by hand. The
 * first button posts a RequestPermissionEvent on the default EventBus carrying the caller's from
 * string, then closes. The second opens LocationManualDialog as a child of this dialog and leaves
 * this one open.
 */
package com.briritor.app.views.dialogs;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.bus.RequestPermissionEvent;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class CurrentLocationDialog extends BaseDialogFragment {

    private static final String ARG_FROM = "from";

    /**
     * The caller's tag is passed unchanged into the permission event; it is null when no arguments
     * are present.
     */
    private String from;

    public CurrentLocationDialog() {
    }

    public static CurrentLocationDialog newInstance(String from) {
        Bundle args = new Bundle();
        args.putString(ARG_FROM, from);
        CurrentLocationDialog dialog = new CurrentLocationDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_current_location_dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            from = getArguments().getString(ARG_FROM);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a dialog there is no window to size, so the layout step is skipped.
        if (getDialog() == null) return;
        int mWidth = requireActivity().getResources().getDimensionPixelSize(R.dimen.dimen296);
        Objects.requireNonNull(getDialog().getWindow()).setLayout(mWidth, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.btnChooseOwnLocation)
    public void getCurrentLocation() {
        // The event goes to whatever subscriber is registered on the default bus; this dialog
        // dismisses right after posting and does not wait for a result.
        EventBus.getDefault().post(new RequestPermissionEvent(from, "Location", null));
        dismiss();
    }

    @OnClick(R.id.btnChooseCustoLocation)
    public void manualLocation() {
        // The dialog is shown through the child fragment manager with tag "manual", so it belongs
        // to this dialog rather than to the activity.
        LocationManualDialog manualDialog = new LocationManualDialog();
        manualDialog.show(getChildFragmentManager(), "manual");
    }
}
