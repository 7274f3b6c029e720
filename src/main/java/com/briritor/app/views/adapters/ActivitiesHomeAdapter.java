/*
 * Lists reading activities in a RecyclerView in one of two styles chosen by the type string given
 * at construction. getItemViewType maps TYPE_HOME to view type 1 and anything else to 2, and
 * onCreateViewHolder picks the layout from that number. setData, called for each bind, formats the
 * duration and elapsed time, fills the row and sets a click handler that opens ProfileActivity for
 * the row's user id, or, for a home row seen by an anonymous user, posts a NoProfileEvent instead.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.data.ActivitiesHome;
import com.briritor.app.data.bus.NoProfileEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.profile.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivitiesHomeAdapter extends RecyclerView.Adapter<ActivitiesHomeAdapter.MyViewHolder> {
    /**
     * Type value that selects the home layout, the combined pages-and-duration text and the
     * anonymous check on click.
     */
    public static final String TYPE_HOME = "home";

    /**
     * Set from the parent in onCreateViewHolder and used by setData for time formatting, image
     * loading and starting activities.
     */
    private Context context;

    private List<ActivitiesHome> itemLists;
    private String type;

    public ActivitiesHomeAdapter(List<ActivitiesHome> itemLists, String aType) {
        type = aType;
        this.itemLists = itemLists;
    }


    @NonNull
    @Override
    public ActivitiesHomeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        context = parent.getContext();
        if (viewType == 1) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activities_home, parent, false));
        } else {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activities, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The result depends only on the adapter's type, so every row in one adapter uses the same
        // layout; type must be non-null or this throws.
        if (this.type.equals(TYPE_HOME)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ActivitiesHomeAdapter.MyViewHolder homeViewHolder, int position) {
        setData(homeViewHolder, position);
    }

    public void setData(ActivitiesHomeAdapter.MyViewHolder homeViewHolder, int position) {
        final ActivitiesHome item = itemLists.get(position);
        // Null entries are skipped and the holder is left as it was.
        if (item != null) {
            long durationSecond = item.getDuration();
            // Integer division truncates: 3,599 seconds gives 59 minutes and 0 hours; 7,199
            // seconds gives 119 minutes and 1 hour.
            int durationMinute = (int) (durationSecond / 60);
            int durationHour = durationMinute / 60;

            String time = Utils.formatTimesAgo(context, item.getCreatedAt());
            String duration;
            // Worked cases: 90 s gives "1m"; 3,600 s gives 60 minutes and so "1j"; exactly 60 s
            // fails both tests and gives "60dt".
            if (durationSecond > 60 && durationSecond < 3600) {
                /** minutes*/
                duration = durationMinute + "m";
            } else if (durationMinute >= 60) {
                /** hour*/
                duration = durationHour + "j";
            } else {
                /** second*/
                duration = durationSecond + "dt";
            }

            homeViewHolder.txtName.setText(item.getName());
            Glide.with(context).load(item.getPhoto()).into(homeViewHolder.imgProfile);
            // Only non-home rows show the page count alone and write the duration into
            // txtduration, which may be absent from the layout; home rows fold both into txtTotal.
            if (!type.equals(TYPE_HOME)) {
                homeViewHolder.txtTotal.setText(String.valueOf(item.getTotalPage()));
                if (homeViewHolder.txtduration != null) {
                    homeViewHolder.txtduration.setText(duration);
                }
            } else {
                homeViewHolder.txtTotal.setText(item.getTotalPage() + " Hlm - selama " + duration);
            }
            homeViewHolder.txtSurah.setText(item.getSurah());
            homeViewHolder.txtTimeHome.setText(time);
            // The click handler is replaced on every bind, so a recycled holder always acts on the
            // item it currently shows.
            homeViewHolder.itemView.setOnClickListener(view -> {
                if (type.equals(TYPE_HOME)) {
                    // Anonymous users get no profile screen; the event goes to the default
                    // EventBus for whichever subscriber handles it.
                    if (!UserPreference.isAnonym(context)) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id", item.getId());
                        context.startActivity(intent);
                    } else {
                        EventBus.getDefault().post(new NoProfileEvent(null));
                    }
                } else {
                    Intent intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("user_id", item.getId());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return itemLists.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgProfile)
        CircleImageView imgProfile;
        @BindView(R.id.txtTimeHome)
        TextView txtTimeHome;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtTotal)
        TextView txtTotal;
        @BindView(R.id.txtduration)
        @Nullable
        TextView txtduration;
        @BindView(R.id.txtSurah)
        TextView txtSurah;

        @BindView(R.id.rlActivitiesContainer)
        @Nullable
        RelativeLayout rlActivitiesContainer;

        @BindView(R.id.lnOtherContainer)
        @Nullable
        LinearLayout lnOtherContainer;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
