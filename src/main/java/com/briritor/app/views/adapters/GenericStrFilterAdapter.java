/*
 * Shows a list of strings as single-choice filter options, with a check mark at the end of the
 * selected row. The selected index lives in the adapter and each holder reads it as it binds. A
 * change of selection therefore only needs the old row and the new row to rebind.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.base.BaseRvAdapter;
import com.briritor.app.base.BaseRvViewHolder;

public class GenericStrFilterAdapter extends BaseRvAdapter<String, GenericStrFilterAdapter.GenericStrFilterView> {
    protected int selectedItem;

    /**
     * defSelectItem is the index checked at first. A value outside the list checks no row.
     */
    public GenericStrFilterAdapter(int defSelectItem) {
        selectedItem = defSelectItem;
    }

    public void setSelectedItem(int selectedItem) {
        // Picking the same index again does nothing. Example: moving from 1 to 3 notifies rows 1
        // and 3, so row 1 loses its check and row 3 gains it.
        if (this.selectedItem != selectedItem) {
            int prevSelectedItem = this.selectedItem;
            this.selectedItem = selectedItem;
            notifyItemChanged(prevSelectedItem);
            notifyItemChanged(this.selectedItem);
        }
    }

    @Override
    protected GenericStrFilterView instantiateViewHolder(View itemView, int viewType) {
        return new GenericStrFilterView(itemView);
    }

    @Override
    protected int getViewHolderResourceLayout(int viewType) {
        return R.layout.item_generic_str_filter;
    }

    protected class GenericStrFilterView extends BaseRvViewHolder<String> {
        @BindView(R.id.tvFilter)
        protected TextView filter;
        public GenericStrFilterView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView(String item) {
            filter.setText(item);
            // The holder's current adapter position is compared with selectedItem. The else branch
            // clears any check mark a recycled holder may still show.
            if (selectedItem == getAbsoluteAdapterPosition()) {
                filter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_bare, 0);
            } else {
                filter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }
}
