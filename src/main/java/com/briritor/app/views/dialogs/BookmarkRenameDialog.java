/*
 * Asks for a folder name, prefilled with the name argument. It hands the trimmed, non-empty result
 * to a SubmitListener and then closes; blank input shows a toast and keeps the dialog open. An
 * empty name switches the title and button text to the add-bookmark wording, so the same dialog
 * also serves for naming a new folder.
 */
package com.briritor.app.views.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;

public class BookmarkRenameDialog extends BaseDialogFragment {
    private static String TAG = BookmarkRenameDialog.class.getCanonicalName();
    private static final String NAME = "NAME";

    @BindView(R.id.namaET)
    EditText namaET;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.btnOk)
    Button btnOk;

    private String name;
    /**
     * Must be set through setListener before OK is pressed, since ubah calls it without a check.
     */
    SubmitListener submitListener;

    public static BookmarkRenameDialog newInstance(String nama) {

        BookmarkRenameDialog fragment = new BookmarkRenameDialog();
        Bundle args = new Bundle();
        args.putString(NAME, nama);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            name = getArguments().getString(NAME);
        }
    }


    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_bookmark_rename_folder_dialog;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        namaET.setText(name);

        if(name.equals("")){
            txtTitle.setText(getString(R.string.menu_add_bookmark));
            btnOk.setText(getString(R.string.ok));
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick(R.id.btnOk)
    public void ubah(){
        // The text is trimmed first, so "  Doa  " is submitted as "Doa" and "   " is rejected.
        String nama=namaET.getText().toString().trim();
        if(!nama.isEmpty()) {
            submitListener.onSubmit(nama);

        }else{
            Toast.makeText(mContext, getString(R.string.error_invalid_bookmark_folder), Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only after a successful submit; the early return above keeps the dialog open so
        // the name can be corrected.
        dismiss();
    }

    @OnClick(R.id.btnCancel)
    public void btnCancel(){
        dismiss();
    }


    public void setListener(SubmitListener listener) {
        submitListener = listener;
    }



    public interface SubmitListener {
        void onSubmit(String nama);
    }
}
