/*
 * Dialog that collects a repeat count, either typed into a text field or filled in by one of four
 * preset buttons, and posts it on the default EventBus as a DzikirCountEvent tagged with the type
 * string given to newInstance. The type travels in the fragment arguments and is read back in
 * onCreate. All preset buttons share one click handler that first resets all four and then marks
 * the pressed one and writes its value into the field, so at most one preset looks selected.
 * Saving checks the field before anything is posted.
 */
package com.briritor.app.views.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.bus.DzikirCountEvent;

import org.greenrobot.eventbus.EventBus;

public class DzikirCountDialog extends BaseDialogFragment {

    @BindView(R.id.edtCount)
    EditText edtCount;

    @BindView(R.id.mcard)
    CardView mCard;

    @BindView(R.id.btn3times)
    Button btn3times;
    @BindView(R.id.btn33times)
    Button btn33times;
    @BindView(R.id.btn100times)
    Button btn100times;
    @BindView(R.id.btn1000times)
    Button btn1000times;

    /**
     * The two type values offered to callers; newInstance accepts any string and the same string
     * is passed into the posted event.
     */
    public static final String TYPE_STEP = "step";
    public static final String TYPE_MENU = "menu";
    private String type;

    /**
     * Stores the type under the "type" key, the same key onCreate reads back.
     */
    public static DzikirCountDialog newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        DzikirCountDialog fragment = new DzikirCountDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance being present.
        type = getArguments().getString("type");
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_dzikir_count_dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The card is styled only after the super call, which produces the view from
        // getResourceLayout, so the bound fields are in place by then.
        View v =  super.onCreateView(inflater, container, savedInstanceState);
        mCard.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.colorDarkBlue2));
        mCard.setRadius(20f);

        return v;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btnSave)
    void saveListener() {
        String count = edtCount.getText().toString().trim();
        if (count.length() > 0) {
            int finalCount;
            try {
                finalCount = Integer.parseInt(count);
            } catch (NumberFormatException e) {
                // -1 marks text that is not an int, such as "12x" or a number beyond int range, so
                // the range check below rejects it.
                finalCount = -1;
            }
            // Accepts 0 through 9999 inclusive.
            if (finalCount >= 0 && finalCount < 10000) {
                EventBus.getDefault().post(new DzikirCountEvent(finalCount, type));
            } else {
                showToastLong(getString(R.string.error_empty_counter_zikir));
            }
            // Reached on both the posted and the rejected path.
            getDialog().dismiss();
        } else {
            showToastLong(getString(R.string.error_empty_counter_zikir));
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btnCancel)
    void cancelListener() {
        getDialog().dismiss();
    }

    @OnClick({R.id.btn3times, R.id.btn33times, R.id.btn100times, R.id.btn1000times})
    public void clickPreload(Button button) {
        unselectPreload();
        selectPreload(button.getId());
    }

    /**
     * Maps a preset id to its count text (3, 33, 100 or 1000), marks that button selected and
     * turns its text white. An unknown id changes nothing. The new text replaces anything typed by
     * hand.
     */
    private void selectPreload(int buttonId) {
        switch (buttonId) {
            case R.id.btn3times:
                edtCount.setText("3");
                btn3times.setSelected(true);
                btn3times.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                break;
            case R.id.btn33times:
                edtCount.setText("33");
                btn33times.setSelected(true);
                btn33times.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                break;
            case R.id.btn100times:
                edtCount.setText("100");
                btn100times.setSelected(true);
                btn100times.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                break;
            case R.id.btn1000times:
                edtCount.setText("1000");
                btn1000times.setSelected(true);
                btn1000times.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                break;
            default:
                break;
        }
    }

    /**
     * Returns all four presets to unselected with the row-title colour, undoing whatever
     * selectPreload set.
     */
    private void unselectPreload() {
        btn3times.setSelected(false);
        btn3times.setTextColor(ContextCompat.getColor(mContext, R.color.colorRowTitle));
        btn33times.setSelected(false);
        btn33times.setTextColor(ContextCompat.getColor(mContext, R.color.colorRowTitle));
        btn100times.setSelected(false);
        btn100times.setTextColor(ContextCompat.getColor(mContext, R.color.colorRowTitle));
        btn1000times.setSelected(false);
        btn1000times.setTextColor(ContextCompat.getColor(mContext, R.color.colorRowTitle));
    }
}
