/*
 * Small popup that lists strings in a RecyclerView, highlights the entry at a given index, and
 * reports the tapped entry through StringFilterListener before it closes. The list, selected index
 * and screen position come in as fragment arguments and are read in onCreate. They are applied in
 * onCreateDialog, which sets the window to 200dp wide, optionally anchors it top-right, and builds
 * the adapter. The listener is set from outside with setFilterListener and is not stored in the
 * arguments.
 */
package com.briritor.app.views.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.adapters.GenericStrFilterAdapter;

import java.util.ArrayList;

public class GenericStrFilterDialog extends BaseDialogFragment {

    private static final String ARG_ITEMS = "paramItems";
    private static final String ARG_SELECTED = "paramSelected";
    private static final String ARG_X = "paramX";
    private static final String ARG_Y = "paramY";

    private ArrayList<String> items;
    private GenericStrFilterAdapter filterAdapter;
    private StringFilterListener filterListener;
    /**
     * Stays 0 when no arguments are set or the selected key is absent.
     */
    private int selectedItem = 0;

    /**
     * Pixel offsets from the end and top edges of the window; a negative value in either leaves
     * the default placement.
     */
    private int x;
    private int y;

    @BindView(R.id.filter_list)
    RecyclerView filterList;

    /**
     * Pass a negative x or y to keep the window's default position.
     */
    public static GenericStrFilterDialog newInstance(ArrayList<String> items, int selectedItem, int x, int y) {
        GenericStrFilterDialog fragment = new GenericStrFilterDialog();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_ITEMS, items);
        args.putInt(ARG_SELECTED, selectedItem);
        args.putInt(ARG_X, x);
        args.putInt(ARG_Y, y);
        fragment.setArguments(args);
        return fragment;
    }

    public GenericStrFilterDialog() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            items = getArguments().getStringArrayList(ARG_ITEMS);
            selectedItem = getArguments().getInt(ARG_SELECTED, 0);
            x = getArguments().getInt(ARG_X);
            y = getArguments().getInt(ARG_Y);

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Width is 200dp converted to pixels; height follows the content.
        dialog.getWindow().setLayout(Utils.dpToPx(requireContext(), 200), WindowManager.LayoutParams.WRAP_CONTENT);

        if (x >= 0 && y >= 0) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.gravity = Gravity.END | Gravity.TOP;
            params.x = x;
            // Shifts the window 48 px above the given y; for example, y=300 gives a top offset of
            // 252.
            params.y = y - 48;
            dialog.getWindow().setAttributes(params);
        }

        filterAdapter = new GenericStrFilterAdapter(selectedItem);
        filterAdapter.addItems(items);

        // The selection is updated and reported only when a listener is set; the popup closes on
        // every tap either way.
        filterAdapter.setItemClickListener((position, item) -> {
            if (filterListener != null) {
                filterAdapter.setSelectedItem(position);
                filterListener.onItemSelected(position, item);
            }
            dismiss();
        });
        filterList.setAdapter(filterAdapter);

        return dialog;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_generic_str_filter_dialog;
    }

    public void setFilterListener(StringFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Receives the tapped row's position and its string.
     */
    public interface StringFilterListener {
        void onItemSelected(int position, String item);
    }
}
