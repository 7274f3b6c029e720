/*
 * Renders the tiles of the "more" bottom sheet from a list of HomeMenuSetting items. A tap is
 * turned into an action chosen by the item's id: usually a Firebase Analytics event is logged,
 * then an activity opens, a prayer-time dialog shows or a web page opens. Features that need an
 * account instead post a NoProfileEvent on the EventBus when the user is anonymous. After any
 * handled id the owning MoreBottomFragment is dismissed, while unknown ids leave it open. The
 * anonymous flag is read in the constructor and can be refreshed through updateAnonym.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.data.HomeMenuSetting;
import com.briritor.app.data.Profile;
import com.briritor.app.data.bus.NoProfileEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Dummy;
import com.briritor.app.views.AboutActivity;
import com.briritor.app.views.ContactActivity;
import com.briritor.app.views.QiblaActivity;
import com.briritor.app.views.bottomsheet.MoreBottomFragment;
import com.briritor.app.views.dialogs.AzanActivateDialog;
import com.briritor.app.views.dialogs.PrayerTimeDialog;
import com.briritor.app.views.doa.DoaListActivity;
import com.briritor.app.views.dzikir.DzikirActivity;
import com.briritor.app.views.faq.FaqItemActivity;
import com.briritor.app.views.greeting.GreetingActivity;
import com.briritor.app.views.group.GroupListActivity;
import com.briritor.app.views.hijricalendar.CalendarHijriActivity;
import com.briritor.app.views.home.SettingActivity;
import com.briritor.app.views.leaderboard.LeaderboardNewActivity;
import com.briritor.app.views.makhrajul.MakhrajulActivity;
import com.briritor.app.views.profile.ProfileActivity;
import com.briritor.app.views.wof.WofActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MoreMenuAdapter extends RecyclerView.Adapter<MoreMenuAdapter.ItemHolder> {

    private ArrayList<HomeMenuSetting> menuList;
    private FragmentManager fragmentManager;
    /**
     * Set only in onCreateViewHolder from the parent view. The constructor's mContext is used only
     * to read the anonymous flag, so bind and click code need a holder to have been created first.
     */
    private Context context;
    /**
     * Snapshot of UserPreference.isAnonym taken at construction. The profile and board cases read
     * this copy, while the rank-more and prayer cases query the preference again on every tap.
     */
    private boolean isAnonym;
    private MoreBottomFragment dialog;

    /**
     * The sheet fragment is kept so that handled taps can dismiss it; fragmentManager is what the
     * prayer-time dialogs are shown on.
     */
    public MoreMenuAdapter(ArrayList<HomeMenuSetting> menuList, FragmentManager fragmentmanager, Context mContext,
                           MoreBottomFragment d) {
        this.menuList = menuList;
        this.fragmentManager = fragmentmanager;
        isAnonym = UserPreference.isAnonym(mContext);
        this.dialog = d;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {
        context = viewGroup.getContext();
        return new ItemHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_more_menu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder viewHolder, final int position) {

        final HomeMenuSetting item = menuList.get(position);
        viewHolder.txtTitle.setText(item.getTitle());

        // Theme 0 gets white titles; any other theme gets greyish brown.
        if (UserPreference.getTheme(context) == 0) {
            viewHolder.txtTitle.setTextColor(ContextCompat.getColor(context,R.color.colorWhite));
        } else {
            viewHolder.txtTitle.setTextColor(ContextCompat.getColor(context,R.color.colorGreyishBrown));
        }
        // Background and icon come from drawable resource ids stored on the item, not from loaded
        // images.
        viewHolder.imgContainer.setBackgroundResource(item.getBackground());
        viewHolder.imgContent.setImageResource(item.getIcon());
        // Every bind sets the badge one way or the other, so a recycled tile never keeps another
        // item's "new" label.
        viewHolder.txtNew.setVisibility(item.isNew() ? View.VISIBLE : View.GONE);

        // The listener captures this item, so a tap acts on the id most recently bound to the
        // tile.
        viewHolder.ripplebtn.setOnClickListener(view -> {

            // The stored profile is read on every tap, but its id is only used in the profile case
            // for a non-anonymous user.
            final Profile mProfile = UserPreference.getUserProfile(context);
            // Ids are matched against constants in Dummy. Most cases log one parameterless
            // analytics event before acting.
            switch (item.getId()) {

                case Dummy.SETTING_ID:
                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_SETTING", null);
                    Intent settingIntent = new Intent(context, SettingActivity.class);
                    context.startActivity(settingIntent);
                    break;
                case Dummy.SHALAT_ID:
                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_TIME_PRAYER", null);

                    // With prayer reminders on, AzanActivateDialog is shown. Otherwise
                    // PrayerTimeDialog is shown, told whether the background-restriction dialog
                    // should appear.
                    if (UserPreference.isReminderPrayerOn(context)) {
                        new AzanActivateDialog().show(fragmentManager, "AzanActivateDialog");
                    }else {
                        PrayerTimeDialog.newInstance(UserPreference.isShowBgRestrictionDialog(context))
                                .show(fragmentManager, "PrayerTimeDialog");
                    }
                    break;
                case Dummy.QIBLAT_ID:
                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_QIBLAT", null);

                    Intent qiblaIntent = new Intent(context, QiblaActivity.class);
                    context.startActivity(qiblaIntent);
                    break;
                case Dummy.ABOUT_ID:
                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_ABOUT_US", null);

                    Intent aboutIntent = new Intent(context, AboutActivity.class);
                    context.startActivity(aboutIntent);
                    break;
                case Dummy.PROFILE_ID:
                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_PROFILE", null);

                    // Signed-in users open their own profile by id. Anonymous users cause a
                    // NoProfileEvent instead, and reacting to it is left to its subscribers.
                    if (!isAnonym) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id", mProfile.get_id());
                        context.startActivity(intent);
                    }else {
                        EventBus.getDefault().post(new NoProfileEvent(null));
                    }

                    break;
                case Dummy.BOARD_ID:
                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_LEADERBOARD", null);
                    if (!isAnonym) {
                        Intent leaderboard = new Intent(context, LeaderboardNewActivity.class);
                        context.startActivity(leaderboard);
                    }else {
                        EventBus.getDefault().post(new NoProfileEvent(null));
                    }
                    break;
                case Dummy.QUESTION_ID:
                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_QA", null);
                    Intent faqIntent = new Intent(context, FaqItemActivity.class);
                    context.startActivity(faqIntent);
                    break;
                case Dummy.CS_ID:
                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_CS", null);
                    Intent csIntent = new Intent(context, ContactActivity.class);
                    context.startActivity(csIntent);
                    break;
                case Dummy.CARD_ID:
                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_CARD", null);
                    Intent greetingIntent = new Intent(context, GreetingActivity.class);
                    context.startActivity(greetingIntent);
                    break;
                // Logs the same event name and opens the same leaderboard as BOARD_ID, but checks
                // the stored anonymous flag at tap time instead of the field.
                case Dummy.RANK_MORE_ID:
                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_LEADERBOARD", null);
                    if (!UserPreference.isAnonym(context)) {
                        Intent leaderboard = new Intent(context, LeaderboardNewActivity.class);
                        context.startActivity(leaderboard);
                    }else {
                        EventBus.getDefault().post(new NoProfileEvent(null));
                    }
                    break;
                case Dummy.WOF_ID:
                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_WALLOFFAME", null);
                    Intent walloffame = new Intent(context, WofActivity.class);
                    context.startActivity(walloffame);
                    break;
                case Dummy.GROUP_ID:
                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_GROUP", null);
                    Intent group = new Intent(context, GroupListActivity.class);
                    context.startActivity(group);
                    break;
                case Dummy.CALENDAR_ID:
                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_CALENDAR", null);
                    Intent calendar = new Intent(context, CalendarHijriActivity.class);
                    context.startActivity(calendar);
                    break;
                case Dummy.DZIKIR_ID:
                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_ZIKIR", null);
                    Intent dzikir = new Intent(context, DzikirActivity.class);
                    context.startActivity(dzikir);
                    break;
                case Dummy.MAKHRAJUL_ID:
                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_MAKHRAJUL", null);
                    Intent makhrajul = new Intent(context, MakhrajulActivity.class);
                    context.startActivity(makhrajul);
                    break;
                case Dummy.PRAYER_ID:
                    // Unlike the other cases, here the analytics event is logged only for
                    // non-anonymous users.
                    if (!UserPreference.isAnonym(context)) {
                        FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_DOA", null);
                        Intent doa = new Intent(context, DoaListActivity.class);
                        context.startActivity(doa);
                    }else {
                        EventBus.getDefault().post(new NoProfileEvent(null));
                    }
                    break;
                case Dummy.ZAKAT_ID:
                    FirebaseAnalytics.getInstance(context).logEvent("HOME_MENU_ZAKAT", null);
                    // An ACTION_VIEW intent with a web address lets the system pick the app that
                    // opens the zakat page.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://app.example/ZakatFromApp"));
                    context.startActivity(i);
                    break;
                default:
                    // Unknown menu ids leave the sheet open
                    return;
            }

            // Reached after every handled id, including the NoProfileEvent paths, so the sheet
            // also closes for anonymous users.
            dialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        // Each item in menuList becomes one tile; an empty list gives an empty sheet.
        return this.menuList.size();
    }

    /**
     * Replaces the anonymous snapshot and rebinds all tiles. Because the listeners read the field
     * at tap time, the new value applies at once to the profile and board tiles.
     */
    public void updateAnonym(boolean isAnonym) {
        this.isAnonym = isAnonym;
        notifyDataSetChanged();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtNew) TextView txtNew;
        @BindView(R.id.txtTitle) TextView txtTitle;
        @BindView(R.id.imgContent) ImageView imgContent;
        @BindView(R.id.rlImgContainer) RelativeLayout imgContainer;
        @BindView(R.id.ripplebtn) MaterialRippleLayout ripplebtn;

        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
