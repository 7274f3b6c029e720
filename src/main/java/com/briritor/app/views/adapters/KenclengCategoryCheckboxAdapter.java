/*
 * Lists kencleng categories as checkbox rows with a title and a joined-count line. It builds on
 * the project's base RecyclerView adapter, which supplies items and creates holders through the
 * two overrides. Checked state lives on each category: a tap writes it to the item and then
 * reports the position to the selection listener. setEnabledOtherCategories lets the caller lock
 * or unlock every unselected row, while categories that are already posting stay checked and
 * disabled.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.base.BaseRvAdapter;
import com.briritor.app.base.BaseRvViewHolder;
import com.briritor.app.data.KenclengCategory;

public class KenclengCategoryCheckboxAdapter extends BaseRvAdapter<KenclengCategory, KenclengCategoryCheckboxAdapter.KenclengCategoryCheckboxViewHolder> {
    public interface CheckboxSelectionListener {
        void onCheckChanged(int position, boolean isChecked);
    }

    /**
     * Format string read once in the constructor, with each row's masjid total inserted into it.
     */
    protected String categoryCountText;
    protected CheckboxSelectionListener selectionListener;

    public KenclengCategoryCheckboxAdapter(Context c, CheckboxSelectionListener selectionListener) {
        this.categoryCountText = c.getString(R.string.category_joined_count);
        this.selectionListener = selectionListener;
    }

    class KenclengCategoryCheckboxViewHolder extends BaseRvViewHolder<KenclengCategory> {
        @BindView(R.id.cb_category_item)
        CheckBox checkBox;

        @BindView(R.id.tv_category_item_name)
        TextView categoryName;

        @BindView(R.id.tv_category_item_count)
        TextView categoryCount;

        public KenclengCategoryCheckboxViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView(final KenclengCategory item) {
            // The old listener is removed first, so setting this item's checked state does not
            // fire the previous item's listener on a recycled row.
            checkBox.setOnCheckedChangeListener(null);
            // A posting category always shows as checked, whatever its selected flag.
            checkBox.setChecked(item.isPosting() || item.isSelected());

            categoryName.setText(item.getTitle());
            categoryCount.setText(String.format(categoryCountText, item.getTotalMasjid()));

            // Posting rows cannot be changed: the checkbox is disabled and the row gets no click
            // listener.
            if (item.isPosting()) {
                checkBox.setEnabled(false);
                itemView.setOnClickListener(null);
            } else {
                checkBox.setEnabled(item.isEnabled());
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    item.setSelected(isChecked);
                    // getAbsoluteAdapterPosition gives the row's current position, which is
                    // NO_POSITION (-1) if the holder is no longer in the adapter.
                    selectionListener.onCheckChanged(getAbsoluteAdapterPosition(), isChecked);
                });

                itemView.setEnabled(item.isEnabled());
                // A row tap toggles the checkbox, which runs the listener above. A disabled row
                // does not perform the click.
                itemView.setOnClickListener(view -> checkBox.setChecked(!checkBox.isChecked()));
            }
        }
    }

    @Override
    protected KenclengCategoryCheckboxViewHolder instantiateViewHolder(View itemView, int viewType) {
        return new KenclengCategoryCheckboxViewHolder(itemView);
    }

    @Override
    protected int getViewHolderResourceLayout(int viewType) {
        return R.layout.item_kencleng_category_checkbox;
    }

    /**
     * Example: when enabled is false and row A is selected while row B is not, only B is disabled
     * and redrawn. When enabled is true, every row that is not posting is enabled again. Each
     * changed row is refreshed through notifyItemChanged so that bindView reapplies the flag.
     */
    public void setEnabledOtherCategories(boolean enabled) {
        for (int i=0; i < getItemCount(); i++) {
            KenclengCategory category = getItem(i);
            if (!enabled) {
                if (!category.isSelected()) {
                    category.setEnabled(false);
                    notifyItemChanged(i);
                }
            } else {
                if (!category.isPosting()) {
                    category.setEnabled(true);
                    notifyItemChanged(i);
                }
            }
        }
    }
}
