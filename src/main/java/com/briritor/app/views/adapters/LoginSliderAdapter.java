/*
 * Supplies the login slides to BaseRvAdapter. BaseRvAdapter calls the two hooks here to get the
 * row layout and to create the holder, then passes each Slider to bindView.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.base.BaseRvAdapter;
import com.briritor.app.base.BaseRvViewHolder;
import com.briritor.app.data.Slider;

public class LoginSliderAdapter extends BaseRvAdapter<Slider, LoginSliderAdapter.LoginSliderView> {

    @Override
    protected LoginSliderView instantiateViewHolder(View itemView, int viewType) {
        return new LoginSliderView(itemView);
    }

    @Override
    protected int getViewHolderResourceLayout(int viewType) {
        // Every view type uses the same slide layout, and viewType is ignored.
        return R.layout.slider_login;
    }

    static class LoginSliderView extends BaseRvViewHolder<Slider> {

        @BindView(R.id.iv_slider)
        ImageView imageSlider;
        @BindView(R.id.tv_slider_title)
        TextView textSliderTitle;
        @BindView(R.id.tv_slider_subtitle)
        TextView textSliderSubtitle;

        public LoginSliderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView(Slider data) {
            imageSlider.setImageResource(data.getImageResId());
            textSliderTitle.setText(data.getTitle());
            textSliderSubtitle.setText(data.getContent());
        }
    }
}
