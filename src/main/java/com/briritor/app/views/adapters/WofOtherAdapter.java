package com.briritor.app.views.adapters;

import androidx.fragment.app.FragmentManager;

import com.briritor.app.R;
import com.briritor.app.data.Wof;

import java.util.List;

/**
 * Wall-of-fame donors of the entry tier, as a plain list. A tap shows the donor's card (WofDetailDialog).
 */
public class WofOtherAdapter extends WofAdapter {

    public WofOtherAdapter(List<Wof> wofList, FragmentManager fragmentManager) {
        super(wofList, fragmentManager);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_wof_other;
    }
}
