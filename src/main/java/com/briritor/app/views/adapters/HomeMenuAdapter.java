/*
 * Shows the home screen menu as rows built from HomeMenuSetting entries, each with a title, an
 * optional new label and an icon. A tap on a row opens the screen or sheet for that entry's id.
 * Bottom sheets are shown through the fragment manager passed in. Activities are started and
 * analytics events are logged through the context saved when holders are created. The rank entry
 * branches on the current partner and on whether the user is anonymous, and it may post a
 * NoProfileEvent on the default EventBus instead of opening a screen.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.data.HomeMenuSetting;
import com.briritor.app.data.Partner;
import com.briritor.app.data.bus.NoProfileEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Dummy;
import com.briritor.app.helper.Partnership;
import com.briritor.app.views.bottomsheet.MoreBottomFragment;
import com.briritor.app.views.bottomsheet.QuranBottomFragment;
import com.briritor.app.views.donation.DonationActivity;
import com.briritor.app.views.dzikir.DzikirActivity;
import com.briritor.app.views.kencleng.KenclengHomeActivity;
import com.briritor.app.views.leaderboard.LeaderboardNewActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.ItemHolder> {

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlContainer)
        RelativeLayout rlContainer;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtNew)
        TextView txtNew;
        @BindView(R.id.imgContent)
        ImageView imgContent;


        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private final FragmentManager fragmentManager;
    /**
     * Held by reference, so entries the caller changes show up after a notify call.
     */
    private final ArrayList<HomeMenuSetting> menuList;
    private Context context;


    public HomeMenuAdapter(ArrayList<HomeMenuSetting> menuList, FragmentManager fragmentManager, Context mContext) {
        this.menuList = menuList;
        this.fragmentManager = fragmentManager;
    }


    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {
        // This is the only context the adapter keeps, and both binding and the click handler use
        // it.
        context = viewGroup.getContext();
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_menu, viewGroup, false);
        return new HomeMenuAdapter.ItemHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {


        final HomeMenuSetting item = menuList.get(position);
        holder.txtTitle.setText(item.getTitle());

        // GONE rather than INVISIBLE, so the label takes no space on rows that are not new.
        holder.txtNew.setVisibility(item.isNew() ? View.VISIBLE : View.GONE);

        // The more entry ignores its own icon and picks one of two drawables from the stored theme
        // value, where 0 selects the dark drawable.
        if (item.getId() == Dummy.MORE_ID) {
            if (UserPreference.getTheme(context) == 0) {
                holder.imgContent.setImageResource(R.drawable.ic_home_more_dark);
            } else {
                holder.imgContent.setImageResource(R.drawable.ic_home_more);
            }
        } else {
            // For every other entry, getIcon must return a drawable resource id.
            holder.imgContent.setImageResource(item.getIcon());
        }

        // The item is captured at each bind, so a recycled row always acts on the entry it
        // currently shows.
        holder.rlContainer.setOnClickListener(v -> {

            // Ids not matched below do nothing on tap.
            switch (item.getId()) {
                case Dummy.QURAN_ID:

                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_QURAN", null);

                    QuranBottomFragment quranBottomFragment = new QuranBottomFragment();
                    // The class's canonical name serves as the fragment tag.
                    quranBottomFragment.show(fragmentManager, QuranBottomFragment.class.getCanonicalName());

                    break;

                case Dummy.DONATION_ID:

                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_DONATION", null);

                    Intent intent = new Intent(context, DonationActivity.class);
                    context.startActivity(intent);

                    break;

                case Dummy.RANK_ID:

                    Partner partner = Partnership.getInstance(context).getPartner();
                    // The leaderboard path needs a partner that is not expired and whose feature
                    // is not mosque. A null, expired or mosque partner goes to the kencleng screen
                    // instead. getFeature must be non-null whenever the first two checks pass.
                    if (partner != null && !partner.isExpired() && !partner.getFeature().isMosque()) {
                        FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_LEADERBOARD", null);

                        if (!UserPreference.isAnonym(context)) {
                            Intent i = new Intent(context, LeaderboardNewActivity.class);
                            context.startActivity(i);
                        } else {
                            // Anonymous users are not sent to the leaderboard, and only the event
                            // is posted.
                            EventBus.getDefault().post(new NoProfileEvent(null));
                        }
                    } else {
                        FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_MOSQUE", null);

                        Intent i = new Intent(context, KenclengHomeActivity.class);
                        context.startActivity(i);
                    }
                    break;

                case Dummy.MORE_ID:

                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_MORE", null);

                    MoreBottomFragment mFragment = new MoreBottomFragment();
                    mFragment.show(fragmentManager, MoreBottomFragment.class.getCanonicalName());
                    break;

                case Dummy.DZIKIR_ID:

                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_ZIKIR", null);

                    Intent i = new Intent(context, DzikirActivity.class);
                    context.startActivity(i);

                    break;

            }
        });
    }

    @Override
    public int getItemCount() {
        // Every entry in the list becomes one row, with no cap.
        return menuList.size();
    }
}
