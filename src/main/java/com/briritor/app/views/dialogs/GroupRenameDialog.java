/*
 * Dialog for renaming a group and setting whether it is private. newInstance packs the name, a
 * status code and the private flag into the arguments, and onCreate reads them back before the
 * view shows the name and switch state. The switch updates isPrivate as it toggles, and OK checks
 * the trimmed name with GroupCreateActivity.isValidGroupName before passing the name and current
 * flag to the SubmitListener and closing. An invalid name leaves the dialog open and shows an
 * error toast.
 */
package com.briritor.app.views.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.views.group.GroupCreateActivity;

public class GroupRenameDialog extends BaseDialogFragment {

    private static final String NAME = "NAME";
    private static final String STATUS = "STATUS";
    private static final String PRIVATE = "PRIVATE";

    private SubmitListener submitListener;

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.namaET)
    EditText namaET;
    @BindView(R.id.btnOk)
    Button btnOk;

    private String name;
    /**
     * Status taken from the arguments; only the value 3 lets the user edit the name.
     */
    private int status;
    private boolean isPrivate;

    @BindView(R.id.switchPrivate)
    Switch switchPrivate;

    public static GroupRenameDialog newInstance(String name, int status, boolean isPrivate) {
        GroupRenameDialog createDialog = new GroupRenameDialog();
        Bundle args = new Bundle();
        args.putString(NAME, name);
        args.putInt(STATUS, status);
        args.putBoolean(PRIVATE, isPrivate);
        createDialog.setArguments(args);
        return createDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            name = getArguments().getString(NAME);
            // Missing keys give the Bundle defaults of 0 and false, so the name field stays locked
            // and the switch starts off.
            status = getArguments().getInt(STATUS);
            isPrivate = getArguments().getBoolean(PRIVATE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SubmitListener){
            submitListener = (SubmitListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        namaET.setText(name);
        // Only status 3 makes the name field editable; with status 2, for example, the current
        // name is shown read-only, yet OK still submits it together with the switch value.
        if (status == 3){
            namaET.setEnabled(true);
        }else {
            namaET.setEnabled(false);
        }
        switchPrivate.setChecked(isPrivate);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick(R.id.btnOk)
    public void ubah(){
        // The local name shadows the field, so the value submitted is what the text box holds now,
        // not the name given to newInstance.
        String name = namaET.getText().toString().trim();
        if (GroupCreateActivity.isValidGroupName(name)){
            if (submitListener != null){
                submitListener.onSubmit(name, isPrivate);
            }
            // The dialog closes on a valid name even when no listener is set.
            dismiss();
        }else {
            showToast(getString(R.string.error_group_name_invalid));
        }
    }

    @OnCheckedChanged(R.id.switchPrivate)
    void setPrivate(CompoundButton compoundButton){
        // The flag is read from the button itself, so it follows the switch's current state.
        isPrivate = compoundButton.isChecked();
    }

    @OnClick(R.id.btnCancel)
    public void btnCancel(){
        dismiss();
    }

    public void setListener(SubmitListener listener) {
        this.submitListener = listener;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_group_rename_dialog;
    }

    public interface SubmitListener {
        void onSubmit(String name, boolean isPrivate);
    }
}
