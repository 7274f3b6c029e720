/*
 * Dialog fragment that lists actions for one doa item and passes the chosen action, with the
 * item's list position and the doa, to a listener set by the caller. newInstance stores both
 * values as arguments, and onCreate reads them back. onCreate also builds the menu from
 * Dummy.popupMenuDoa, retitling the first and third entries from the current user id and the
 * favourite flag. onCreateView shows the menu, and onItemClick dispatches by row index and then
 * closes the dialog.
 */
package com.briritor.app.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.Doa;
import com.briritor.app.data.PopupDialog;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Dummy;
import com.briritor.app.views.adapters.PopupAdapter;

import java.util.List;

public class PopupSelectDialog extends BaseDialogFragment implements PopupAdapter.ItemPopupListener {

    private static final String POSITION = "position";
    private static final String DOA = "doa";

    @BindView(R.id.recycler)
    RecyclerView recycler;

    private Doa doa;
    private int pos;
    private List<PopupDialog> list;

    /**
     * An empty public constructor is needed because the framework re-creates fragments without
     * constructor parameters, restoring state from the arguments.
     */
    public PopupSelectDialog() {
    }

    /**
     * Arguments survive fragment re-creation, so the position and the doa travel this way rather
     * than through fields.
     */
    public static PopupSelectDialog newInstance(int pos, @NonNull Doa doa) {
        PopupSelectDialog dialog = new PopupSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, pos);
        bundle.putParcelable(DOA, doa);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pos = getArguments().getInt(POSITION);
            doa = getArguments().getParcelable(DOA);

            // Rows are matched by index: onItemClick maps 0 to 3 to onReply, onTakeDoa,
            // onFavoriteDoa and onReport, and the retitling below assumes at least three entries.
            list = Dummy.popupMenuDoa(getContext());

            String userId = UserPreference.getUserId(requireContext());
            // if you are not the receiver, name the sender in the first item
            if (doa.getReceiver() == null || !doa.getReceiver().getId().equals(userId)) {
                list.get(0).setTitle(getString(R.string.doakan_user, doa.getUser().getName()));
            }

            // For a doa already marked favourite, the third row gets the remove-favourite text,
            // and onItemClick still routes it to onFavoriteDoa.
            if (doa.isFavorite()) {
                list.get(2).setTitle(getString(R.string.hapus_doa_favorit));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        initRecyclerViewList(recycler);

        PopupAdapter adapter = new PopupAdapter(list);
        adapter.setItemClickListener(this);

        recycler.setAdapter(adapter);
        return view;
    }

    /**
     * Positions other than 0 to 3 only dismiss, and the dialog closes after every tap.
     * setItemClickListener must be called before any tap, since the listener is used without a
     * null check.
     */
    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                itemClickListener.onReply(pos, doa);
                break;
            case 1:
                itemClickListener.onTakeDoa(pos, doa);
                break;
            case 2:
                itemClickListener.onFavoriteDoa(pos, doa);
                break;
            case 3:
                itemClickListener.onReport(pos, doa);
                break;
        }
        dismiss();
    }

    /**
     * Vertical, non-reversed linear list; setHasFixedSize tells RecyclerView that item changes do
     * not alter the list's own size.
     */
    private void initRecyclerViewList(@NonNull RecyclerView list) {
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        list.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_popup_dialog;
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onReply(int pos, Doa doa);

        void onTakeDoa(int pos, Doa doa);

        void onFavoriteDoa(int pos, Doa doa);

        void onReport(int pos, Doa doa);
    }
}
