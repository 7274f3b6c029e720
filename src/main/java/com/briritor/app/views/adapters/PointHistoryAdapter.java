/*
 * Lists UserPointHistory entries as rows of item_point_history. It builds on BaseRvAdapter, which
 * receives the DataListener and asks this subclass only for the row layout and for a holder per
 * row. Each holder shows the point amount with a " Poin" suffix, the timestamp and a note, and it
 * colours the icon and note by whether the entry is a debit.
 */
package com.briritor.app.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.base.BaseRvAdapter;
import com.briritor.app.base.BaseRvViewHolder;
import com.briritor.app.data.UserPointHistory;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.dialogs.PointFilterDialog;

import java.util.Locale;

public class PointHistoryAdapter extends BaseRvAdapter<UserPointHistory, PointHistoryAdapter.PointHistoryViewHolder> {
    /**
     * Resources taken from the constructor's Context; the holders use it to resolve colour ids to
     * colour ints.
     */
    protected Resources res;

    public PointHistoryAdapter(Context context, DataListener dataListener) {
        super(dataListener);
        res = context.getResources();
    }

    @Override
    protected PointHistoryViewHolder instantiateViewHolder(View itemView, int viewType) {
        return new PointHistoryViewHolder(itemView);
    }

    @Override
    protected int getViewHolderResourceLayout(int viewType) {
        return R.layout.item_point_history;
    }

    class PointHistoryViewHolder extends BaseRvViewHolder<UserPointHistory> {

        @BindView(R.id.tvPointItemValue)
        TextView pointValueText;

        @BindView(R.id.tvPointItemDateTime)
        TextView pointDateTimeText;

        @BindView(R.id.tvPointItemNote)
        TextView pointItemNoteText;

        @BindView(R.id.vPointItemIcon)
        FrameLayout pointIcon;

        public PointHistoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindView(UserPointHistory item) {
            // A null point value shows "0", so the row reads "0 Poin"; a present value goes
            // through Utils.formatNumber as a long.
            String pointStr = item.getPoin() == null ? "0" : Utils.formatNumber(item.getPoin().longValue());
            pointValueText.setText(pointStr + " Poin");

            // The timestamp is unboxed with longValue, so a null createdAt throws here. The
            // pattern gives the day, short month and year, then the time in 24-hour form.
            pointDateTimeText.setText(Utils.formatDate(item.getCreatedAt().longValue(), "dd MMM yyyy - HH:mm"));
            // TextUtils.isEmpty treats null and "" alike, so both fall back to the entry's from
            // value.
            pointItemNoteText.setText(TextUtils.isEmpty(item.getLabel()) ? item.getFrom() : item.getLabel());

            // The type is compared with the DEBIT enum name lowercased in Locale.ROOT, which is
            // "debit" on every device locale; any other type gets the rewarded colour. getType
            // must be non-null because it is the receiver. One colour id serves as both the icon
            // background and the note text colour.
            int colorId = item.getType().equals(PointFilterDialog.PointFilter.DEBIT.name().toLowerCase(Locale.ROOT)) ? R.color.colorPointRedeemed : R.color.colorPointRewarded;
            pointIcon.setBackgroundResource(colorId);
            pointItemNoteText.setTextColor(ResourcesCompat.getColor(res, colorId, null));
        }
    }
}
