/*
 * Feeds a list of Doa records into a RecyclerView, one row per record, and reports taps back
 * through ItemClickListener as an action code plus the record and its position. The adapter's type
 * picks both the row layout and the row count. In ALL_HOME mode at most ten records are shown,
 * followed by one extra row that opens the full list; other modes show every record.
 * onCreateViewHolder stores the parent's Context, which initHorizontalView and setData then use
 * for strings, colours and image loading. setData compares the author and receiver ids with selfId
 * to switch each row between the viewer's own prayer and someone else's.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briritor.app.R;
import com.briritor.app.data.Doa;
import com.briritor.app.helper.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.annotation.Nullable;

public class DoaAdapter extends RecyclerView.Adapter<DoaAdapter.MyViewHolder> {

    /**
     * Action codes passed as the action argument of ItemClickListener.onActionClick; each tap
     * target in a row sends one of them.
     */
    public static final int ACTION_PROFILE = 0;
    public static final int ACTION_AMIN = 1;
    public static final int ACTION_SHARE = 2;
    public static final int ACTION_ALL = 3;
    public static final int ACTION_DETAIL = 4;
    public static final int ACTION_MENU = 5;
    public static final int ACTION_PROFILE_RECEIVER = 6;
    public static final int ACTION_PROFILE_IMAGE = 7;

    /**
     * Modes passed to the constructor as type; the adapter returns type as the view type of every
     * row, so one adapter instance uses a single layout.
     */
    public static final int ALL_HOME = 0;
    public static final int ME_HOME = 1;
    public static final int ALL_DOA = 2;
    public static final int ME_DOA = 3;
    public static final int INBOX_DOA = 4;
    public static final String DATA = "data";

    /**
     * Backing records, read by position in setData; only ALL_HOME mode tolerates a null list,
     * where it yields zero rows.
     */
    private final List<Doa> doaList;
    private final FragmentManager fragmentManager;
    private final int type;
    private ItemClickListener itemClickListener;
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created; initHorizontalView and setData both read it.
     */
    private Context context;
    private boolean expandable = false;
    /**
     * Id of the current viewer, compared with the author and receiver ids in setData to mark rows
     * as the viewer's own; loginListener replaces it.
     */
    private String selfId;
    private int theme;

    public DoaAdapter(List<Doa> doaList, FragmentManager fragmentManager, int type, String selfId, int theme) {
        this.doaList = doaList;
        this.fragmentManager = fragmentManager;
        this.type = type;
        this.selfId = selfId;
        this.theme = theme;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must be stored before the holder is built, because the holder's constructor calls
        // initHorizontalView, which reads context.
        context = parent.getContext();
        View view;
        // viewType is always the adapter's type, so ALL_HOME rows use the status layout and every
        // other mode uses the list layout.
        if (viewType == ALL_HOME) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prayer_status, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prayer_list, parent, false);
        }
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Example: 4 records give 5 rows, the last being the more row. 10 or more records always
        // give 11 rows, so positions 0 to 9 show records, position 10 is the more row, and any
        // further records are not shown. An empty or null list gives 0 rows and no more row.
        if (type == ALL_HOME) {
            if (doaList != null && doaList.size() > 0) {
                if (doaList.size() < 11) {
                    return doaList.size() + 1;
                } else {
                    return 11;
                }
            } else {
                return 0;
            }

        } else {
            // Other modes show every record with no extra row.
            return doaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (type == ALL_HOME) {
            // The last row in ALL_HOME mode is the more row; for a list of 4 that is position 4,
            // which has no record behind it and so must not reach setData.
            if (position == getItemCount() - 1) {
                // add more button
                holder.containerData.setVisibility(View.GONE);
                if (holder.containerMore != null) {
                    holder.containerMore.setVisibility(View.VISIBLE);
                }
                // ACTION_ALL carries a null Doa; a listener must be set before the row is tapped,
                // since the lambda calls itemClickListener directly.
                holder.itemView.setOnClickListener(view -> itemClickListener.onActionClick(null, ACTION_ALL, position));
            } else {
                setData(holder, position);
            }
        } else {
            setData(holder, position);
        }
    }

    /**
     * Only stores the new id; rows already bound keep their labels until they are bound again.
     */
    public void loginListener(String id) {
        this.selfId = id;
    }

    private void initHorizontalView(RecyclerView recyclerView) {
        // The photo strip scrolls sideways, with nested scrolling turned off.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
    }

    public void setColorUpdate(int theme) {
        this.theme = theme;
    }

    /**
     * Fills a record row. Each visibility, colour and listener is set on both sides of every
     * branch, because holders are reused and would otherwise keep the state of the record bound
     * before.
     */
    private void setData(final MyViewHolder holder, final int position) {
        final Doa doa = doaList.get(position);
        String name;


        if (type == DoaAdapter.ALL_HOME) {
            // A holder last used for the more row must have its data shown and its more container
            // hidden again.
            holder.containerData.setVisibility(View.VISIBLE);
            if (holder.containerMore != null) {
                holder.containerMore.setVisibility(View.GONE);
            }
            // The viewer's own prayer hides the pray and share buttons and the divider, shows the
            // self-share button, and labels the author with the kamu string in the accent colour.
            if (doa.getUser().getId().equals(selfId)) {
                holder.btnPray.setVisibility(View.GONE);
                holder.dividerAnchor.setVisibility(View.GONE);
                holder.btnShare.setVisibility(View.GONE);
                holder.btnShareMe.setVisibility(View.VISIBLE);
                holder.containerInteract.setBackgroundResource(android.R.color.transparent);
                name = context.getString(R.string.kamu);
                holder.txtName.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                holder.txtNoAmin.setText(context.getString(R.string.doa_no_amin_self));
            } else {
                holder.btnPray.setVisibility(View.VISIBLE);
                holder.dividerAnchor.setVisibility(View.VISIBLE);
                holder.btnShare.setVisibility(View.VISIBLE);
                holder.btnShareMe.setVisibility(View.GONE);
                holder.containerInteract.setBackgroundColor(Utils.getColorFromAttr(context, R.attr.bgDoaActionButton));
                name = doa.getUser().getName();
                holder.txtName.setTextColor(Utils.getColorFromAttr(context, android.R.attr.textColorPrimary));
                holder.txtNoAmin.setText(context.getString(R.string.doa_no_amin));
            }
        } else {
            // List layouts also carry the menu icon and the amin-done button. The menu shows only
            // on other people's prayers, and amin-done shows only on the viewer's own prayer once
            // it has at least one amin.
            if (doa.getUser().getId().equals(selfId)) {
                holder.imgMoreMenu.setVisibility(View.GONE);
                holder.btnPray.setVisibility(View.GONE);
                holder.dividerAnchor.setVisibility(View.GONE);
                holder.btnShare.setVisibility(View.GONE);
                holder.btnShareMe.setVisibility(View.VISIBLE);
                if (doa.getTotalAmin() > 0) {
                    holder.btnAminDone.setVisibility(View.VISIBLE);
                } else {
                    holder.btnAminDone.setVisibility(View.GONE);
                }
                holder.containerInteract.setBackgroundResource(android.R.color.transparent);
                name = context.getString(R.string.kamu);
                holder.txtName.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                holder.txtNoAmin.setText(context.getString(R.string.doa_no_amin_self));
            } else {
                holder.imgMoreMenu.setVisibility(View.VISIBLE);
                holder.btnPray.setVisibility(View.VISIBLE);
                holder.dividerAnchor.setVisibility(View.VISIBLE);
                holder.btnShare.setVisibility(View.VISIBLE);
                holder.btnShareMe.setVisibility(View.GONE);
                holder.btnAminDone.setVisibility(View.GONE);
                holder.containerInteract.setBackgroundColor(Utils.getColorFromAttr(context, R.attr.bgDoaActionButton));
                name = doa.getUser().getName();
                holder.txtName.setTextColor(Utils.getColorFromAttr(context, android.R.attr.textColorPrimary));
                // The menu listener is set only in this branch; on the viewer's own prayers the
                // icon is hidden, so a listener left from a reused holder cannot be tapped.
                holder.imgMoreMenu.setOnClickListener(view -> itemClickListener.onActionClick(doa, DoaAdapter.ACTION_MENU, position));
                holder.txtNoAmin.setText(context.getString(R.string.doa_no_amin));
            }
        }

        String receiverName;
        // A record with a receiver shows the second avatar and the sent-to line; the receiver is
        // labelled with the kamu string when it is the viewer.
        if (doa.getReceiver() != null) {
            holder.containerProfileTwo.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(doa.getReceiver().getPhoto())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_default_profile))
                    .into(holder.imgProfileTwo);

            if (doa.getReceiver().getId().equals(selfId)) {
                receiverName = context.getString(R.string.kamu);
                holder.txtPrayerFrom.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            } else {
                receiverName = doa.getReceiver().getName();
                holder.txtPrayerFrom.setTextColor(Utils.getColorFromAttr(context, android.R.attr.textColorSecondary));
            }
            holder.containerSent.setVisibility(View.VISIBLE);
            holder.txtPrayerFrom.setText(receiverName);
            holder.containerProfileTwo.setOnClickListener(view -> itemClickListener.onActionClick(doa, DoaAdapter.ACTION_PROFILE_RECEIVER, position));

            // The private marker appears only on directed prayers that are not public; undirected
            // ones always hide it below.
            if (doa.isPublic()) {
                holder.containerPrivate.setVisibility(View.GONE);
            } else {
                holder.containerPrivate.setVisibility(View.VISIBLE);
            }

        } else {
            holder.containerPrivate.setVisibility(View.GONE);
            holder.containerSent.setVisibility(View.GONE);
            holder.containerProfileTwo.setVisibility(View.GONE);
        }

        holder.txtMain.setText(doa.getText());
        long timeStamp = doa.getCreatedAt();
        String dateAgo = Utils.formatTimesAgo(context, timeStamp);

        // A positive total shows the formatted count and the amin strip. Zero or less shows the
        // no-amin text chosen above for the viewer's own prayers or for other people's.
        if (doa.getTotalAmin() > 0) {
            holder.txtDoaTimes.setText(context.getString(R.string.total_amiin_times, doa.getTotalAmin()));
            holder.txtNoAmin.setVisibility(View.GONE);
            holder.containerAmin.setVisibility(View.VISIBLE);
        } else {
            holder.txtNoAmin.setVisibility(View.VISIBLE);
            holder.containerAmin.setVisibility(View.GONE);
        }
        holder.txtTimeAgo.setText(dateAgo);

        // Anonymous records show the default picture instead of the author's photo.
        if (doa.isAnonym()) {
            Glide.with(context)
                    .load(R.drawable.ic_default_profile)
                    .into(holder.imgProfile);
        } else {
            Glide.with(context)
                    .load(doa.getUser().getPhoto())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_default_profile))
                    .into(holder.imgProfile);
        }


        // The draw listener is attached once per holder because it reads whatever text txtMain
        // holds at draw time; adding it on every bind would stack listeners on the reused view.
        if (!holder.drawListenerAdded) {
        holder.drawListenerAdded = true;
        holder.txtMain.getViewTreeObserver().addOnDrawListener(() -> {
            Layout layout = holder.txtMain.getLayout();
            if (layout != null) {
                // Check the last line for ellipsis
                int ellipsisCount = layout.getEllipsisCount(layout.getLineCount() - 1);
                if (ellipsisCount > 0) {
                    holder.txtMore.setVisibility(View.VISIBLE);
                } else {
                    holder.txtMore.setVisibility(View.INVISIBLE);
                }
            }

        });
        }

        // These lambdas capture the record and position of this bind; rebinding replaces them,
        // since each view holds a single click listener.
        holder.itemView.setOnClickListener(view -> itemClickListener.onActionClick(doa, ACTION_DETAIL, position));

        holder.imgProfile.setOnClickListener(view -> itemClickListener.onActionClick(doa, ACTION_PROFILE_IMAGE, position));

        holder.txtName.setOnClickListener(view -> itemClickListener.onActionClick(doa, ACTION_PROFILE, position));
        holder.btnShare.setOnClickListener(view -> itemClickListener.onActionClick(doa, DoaAdapter.ACTION_SHARE, position));
        holder.txtName.setText(name);

        // A fresh photo adapter is built on each bind from the users who said amin; tapping any
        // photo opens the detail, just like tapping the row.
        DoaPhotoAdapter adapter = new DoaPhotoAdapter(doa.getUserAmin());
        adapter.setItemClickListener(item -> {
            itemClickListener.onActionClick(doa, DoaAdapter.ACTION_DETAIL, position);
        });
        holder.recyclerPhoto.setAdapter(adapter);
        // A prayer the viewer has not yet answered with amin gets an active pray button and an
        // empty heart. Once answered, the click listener is removed and the heart is filled, so
        // this row cannot send ACTION_AMIN again until it is rebound.
        if (!doa.isAmin()) {
            holder.btnPray.setOnClickListener(view -> itemClickListener.onActionClick(doa, DoaAdapter.ACTION_AMIN, position));
            Glide.with(context).load(R.drawable.ic_heart_blank).into(holder.imgHeart);
            holder.txtAamin.setTextColor(Utils.getColorFromAttr(context, android.R.attr.textColorSecondary));
        } else {
            holder.btnPray.setOnClickListener(null);
            Glide.with(context).load(R.drawable.ic_heart_fill).into(holder.imgHeart);
            holder.txtAamin.setTextColor(ContextCompat.getColor(context, R.color.colorRosePink));
        }

        if (doa.isFavorite()) {
            holder.imgFavorite.setVisibility(View.VISIBLE);
        } else {
            holder.imgFavorite.setVisibility(View.GONE);
        }

        // The self-share button sends the same ACTION_SHARE as the share button shown on other
        // people's prayers.
        holder.btnShareMe.setOnClickListener(view -> itemClickListener.onActionClick(doa, DoaAdapter.ACTION_SHARE, position));

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives every row tap; doa is null only for ACTION_ALL from the more row, and position is
     * the position at bind time.
     */
    public interface ItemClickListener {
        void onActionClick(Doa doa, int action, int position);
    }

    /**
     * ButterKnife injects the row views into the fields below; fields marked Nullable may be
     * absent from a layout and are then left null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDoaTimes)
        TextView txtDoaTimes;
        @BindView(R.id.recyclerPhoto)
        RecyclerView recyclerPhoto;
        @BindView(R.id.txtAamin)
        TextView txtAamin;
        @BindView(R.id.imgHeart)
        ImageView imgHeart;
        @BindView(R.id.btnPray)
        MaterialRippleLayout btnPray;
        @BindView(R.id.txtMain)
        TextView txtMain;
        @BindView(R.id.containerSent)
        LinearLayout containerSent;
        @BindView(R.id.txtPrayerFrom)
        TextView txtPrayerFrom;
        @BindView(R.id.txtPrayerFromTitle)
        TextView txtPrayerFromTitle;
        @BindView(R.id.txtTimeAgo)
        TextView txtTimeAgo;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.imgProfile)
        CircleImageView imgProfile;
        /**
         * May be absent from the inflated layout; onBindViewHolder and setData check it for null
         * before changing its visibility.
         */
        @Nullable
        @BindView(R.id.containerMore)
        View containerMore;
        @BindView(R.id.containerData)
        RelativeLayout containerData;
        @BindView(R.id.txtMore)
        TextView txtMore;
        @BindView(R.id.imgMoreMenu)
        @Nullable
        ImageView imgMoreMenu;
        @BindView(R.id.btnShareMe)
        MaterialRippleLayout btnShareMe;
        @BindView(R.id.containerProfileTwo)
        RelativeLayout containerProfileTwo;
        @BindView(R.id.containerPrivate)
        LinearLayout containerPrivate;
        @Nullable
        @BindView(R.id.imgMore)
        CircleImageView imgMore;
        @BindView(R.id.imgProfileTwo)
        CircleImageView imgProfileTwo;
        @Nullable
        @BindView(R.id.btnAminDone)
        RelativeLayout btnAminDone;
        @BindView(R.id.btnShare)
        MaterialRippleLayout btnShare;
        @BindView(R.id.containerInteract)
        RelativeLayout containerInteract;
        @BindView(R.id.dividerAnchor)
        View dividerAnchor;
        @BindView(R.id.txtNoAmin)
        TextView txtNoAmin;
        @BindView(R.id.containerAmin)
        LinearLayout containerAmin;
        @BindView(R.id.imgFavorite)
        ImageView imgFavorite;
        /**
         * Set by setData once the ellipsis draw listener is attached to this holder's txtMain.
         */
        boolean drawListenerAdded;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding must come before initHorizontalView, which needs recyclerPhoto already
            // assigned.
            ButterKnife.bind(this, itemView);
            initHorizontalView(recyclerPhoto);
        }
    }
}
