/*
 * Shows a small filter dialog placed at a given screen position and hands the tapped option back
 * to a listener. A factory method stores the from flag, the coordinates and either the time value
 * or the price, type and sort-hidden values in the fragment's Bundle. onCreate reads them back,
 * and onCreateView uses from to choose which lists and containers appear and which edges the
 * window is placed against. Each list gets a ThemeFilterAdapter whose clicks return through
 * onItemClick, which forwards the position and type to the ItemClickListener and closes the
 * dialog. That listener is the host context when it implements ItemClickListener, otherwise
 * whatever setItemClickListener supplied.
 */
package com.briritor.app.views.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.views.adapters.ThemeFilterAdapter;

public class ThemeFilterDialog extends BaseDialogFragment implements ThemeFilterAdapter.ItemFilterListener {
    /**
     * Bundle keys shared by the two factory methods and onCreate; a key written under one name and
     * read under another silently yields 0 or false.
     */
    private static final String TIME = "time";
    private static final String FROM = "from";
    private static final String X_POS = "x";
    private static final String Y_POS = "y";
    private static final String PRICE = "price";
    private static final String TYPE = "type";
    private static final String SORT_HIDDEN = "sort_hidden";

    @BindView(R.id.recyclerDate)
    RecyclerView recyclerDate;
    @BindView(R.id.recyclerType)
    RecyclerView recyclerType;
    @BindView(R.id.containerType)
    LinearLayout containerType;
    @BindView(R.id.containerSort)
    LinearLayout containerSort;
    @BindView(R.id.txtTitleOne)
    TextView txtTitleOne;

    /**
     * Copied out of the arguments in onCreate: time is read only when from is false, and price,
     * type and sortHidden only when from is true, so the unused group keeps its default 0 or
     * false.
     */
    private int time;
    private boolean from;
    private int x, y;
    private int price, type;

    private ItemClickListener itemClickListener;
    private boolean sortHidden;
    ThemeFilterAdapter dateAdapter, typeAdapter;

    /**
     * Builds the time variant, so from should be false: onCreate reads TIME only then, and with
     * from true the dialog would show the price and type lists with both read as 0.
     */
    public static ThemeFilterDialog newInstance(int time, boolean from, int x, int y) {

        Bundle args = new Bundle();

        ThemeFilterDialog fragment = new ThemeFilterDialog();
        args.putInt(TIME, time);
        args.putBoolean(FROM, from);
        args.putInt(X_POS, x);
        args.putInt(Y_POS, y);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the price-and-type variant, so from should be true; otherwise onCreate ignores price,
     * type and sortHidden and reads TIME, which is absent and comes back as 0.
     */
    public static ThemeFilterDialog newInstance(int price, int type, boolean from, int x, int y, boolean sortHidden) {

        Bundle args = new Bundle();

        ThemeFilterDialog fragment = new ThemeFilterDialog();
        args.putInt(PRICE, price);
        args.putInt(TYPE, type);
        args.putBoolean(FROM, from);
        args.putInt(X_POS, x);
        args.putInt(Y_POS, y);
        args.putBoolean(SORT_HIDDEN, sortHidden);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default, so the dialog opens as the time variant
        // with time 0 and x and y at 0.
        if (getArguments() != null) {
            from = getArguments().getBoolean(FROM);
            x = getArguments().getInt(X_POS);
            y = getArguments().getInt(Y_POS);
            if (from) {
                price = getArguments().getInt(PRICE);
                type = getArguments().getInt(TYPE);
                sortHidden = getArguments().getBoolean(SORT_HIDDEN);
            } else {
                time = getArguments().getInt(TIME);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The attributes are edited in place and only take effect when setAttributes runs at the
        // end, after the branch has picked the gravity.
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.gravity = Gravity.TOP | Gravity.RIGHT;

        // The first list gets its layout manager in both variants, even when sortHidden leaves it
        // without an adapter.
        initRecyclerViewList(recyclerDate);

        if (from) {
            wlp.gravity = Gravity.TOP | Gravity.RIGHT;
            // sortHidden removes only the price section; the type list below is still shown.
            if (sortHidden) {
                containerSort.setVisibility(View.GONE);
            } else {
                containerSort.setVisibility(View.VISIBLE);
                // The second argument marks the current choice, and the last one differs per list:
                // 0 for time, 1 for price, 2 for type.
                dateAdapter = new ThemeFilterAdapter(getResources().getStringArray(R.array.filter_price), price, 1);
                dateAdapter.setItemClickListener(this);
                recyclerDate.setAdapter(dateAdapter);
            }

            containerType.setVisibility(View.VISIBLE);
            initRecyclerViewList(recyclerType);

            typeAdapter = new ThemeFilterAdapter(getResources().getStringArray(R.array.filter_type), type, 2);
            typeAdapter.setItemClickListener(this);
            recyclerType.setAdapter(typeAdapter);

            txtTitleOne.setText(getString(R.string.filter_by));

        } else {
            wlp.gravity = Gravity.TOP | Gravity.LEFT;
            containerType.setVisibility(View.GONE);
            dateAdapter = new ThemeFilterAdapter(getResources().getStringArray(R.array.filter_time), time, 0);
            dateAdapter.setItemClickListener(this);
            recyclerDate.setAdapter(dateAdapter);
        }


        // With TOP gravity, x and y are offsets from the chosen side and top edges, and y is
        // raised by 35, so y 200 puts the window 165 from the top.
        wlp.x = x;
        wlp.y = y - 35;
        getDialog().getWindow().setAttributes(wlp);

        return view;
    }


    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_filter_dialog;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Runs before onCreate; a host implementing ItemClickListener replaces any listener set
        // earlier through setItemClickListener.
        if (context instanceof ItemClickListener) {
            itemClickListener = (ItemClickListener) context;
        }
    }

    private void initRecyclerViewList(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Forwards both values unchanged and then dismisses, so one tap both applies a filter and
     * closes the dialog.
     */
    @Override
    public void onItemClick(int position, int type) {
        itemClickListener.onResponseClick(position, type);
        dismiss();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onResponseClick(int position, int type);
    }
}
