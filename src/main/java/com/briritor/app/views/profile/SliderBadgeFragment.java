/*
 * Displays one Slider's image as a picture with rounded corners. newInstance stores the Slider as
 * a parcelable argument, and onCreate reads it back into data. onViewCreated hides the done icon
 * and the description, then loads the image with Glide. data is set only when arguments are
 * present, so the fragment is expected to be created through newInstance.
 */
package com.briritor.app.views.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.Slider;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SliderBadgeFragment extends BaseFragment {

    private static final String ARG_DATA = "DATA";

    @BindView(R.id.mImage)
    ImageView mImage;
    @BindView(R.id.bgDescription)
    View bgDescription;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.imgDone)
    ImageView imgDone;

    private Slider data;

    /**
     * Android recreates fragments through a public no-argument constructor and restores data from
     * the arguments bundle, so this constructor stays empty.
     */
    public SliderBadgeFragment() {

    }

    public static SliderBadgeFragment newInstance(Slider data) {
        Bundle args = new Bundle();
        SliderBadgeFragment fragment = new SliderBadgeFragment();
        args.putParcelable(ARG_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = getArguments().getParcelable(ARG_DATA);
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_slider;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imgDone.setVisibility(View.GONE);
        txtDescription.setVisibility(View.GONE);

        String imageUrl = data.getImage();
        Glide.with(this)
                .load(imageUrl)
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20,2))
                        .placeholder(R.drawable.bg_default)
                        .error(R.drawable.bg_default))
                .into(mImage);
    }

    @OnClick(R.id.mImage)
    void sliderListener() {

    }
}
