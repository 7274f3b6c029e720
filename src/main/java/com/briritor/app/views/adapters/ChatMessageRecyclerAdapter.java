/*
 * Shows chat messages in two layouts, right-aligned for the current user and left-aligned for
 * everyone else. The layout is chosen by comparing each message's user id with the id given to the
 * constructor. Binding fills in the name, the text and a relative time, and hides the name when
 * the previous message came from the same user. A long press on any message copies its text to the
 * clipboard. The constructor stores the message list as given, so changes to it need the usual
 * adapter notifications.
 */
package com.briritor.app.views.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.ChatMessage;
import com.briritor.app.helper.Utils;

import java.util.ArrayList;

public class ChatMessageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ChatMessage> mMessages = new ArrayList<>();
    private String currentUserId;
    private Context mContext;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static int CURRENT_USER = 0x1;
    private static int OTHER_USER = 0x2;

    public ChatMessageRecyclerAdapter(ArrayList<ChatMessage> listMessages, Context context, String userId) {
        mMessages = listMessages;
        mContext = context;
        currentUserId = userId;
    }

    /**
     * Ids are compared ignoring case, and a message whose profile has no user id counts as coming
     * from another user.
     */
    @Override
    public int getItemViewType(int position) {
        if (mMessages.get(position).getProfile().getUserId()==null){
            return OTHER_USER;
        } else {
            if (mMessages.get(position).getProfile().getUserId().equalsIgnoreCase(currentUserId)) {
                return CURRENT_USER;
            } else {
                return OTHER_USER;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Any view type other than CURRENT_USER gets the left layout.
        if (viewType == CURRENT_USER) {

            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_chat_right, viewGroup, false);
            return new CurrentViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_chat_left, viewGroup, false);
            return new OtherViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The sender id and the capitalized name are read once and shared by both branches below.
        final String userId = mMessages.get(position).getProfile().getUserId();
        final String nameCapitalize = Utils.capitalize(mMessages.get(position).getProfile().getName());
        // the name is shown only on the first of consecutive messages from the same user
        if (getItemViewType(position) == CURRENT_USER) {
            // For example, with senders A, A, B at positions 0 to 2, position 0 shows the name,
            // position 1 hides it and position 2 shows it again. A previous message with no user
            // id always makes the name show.
            if (position == 0 || mMessages.get(position - 1).getProfile().getUserId() == null
                    || !mMessages.get(position - 1).getProfile().getUserId().equalsIgnoreCase(userId))
                ((CurrentViewHolder) holder).username.setVisibility(View.VISIBLE);
            else ((CurrentViewHolder) holder).username.setVisibility(View.GONE);
            ((CurrentViewHolder) holder).username.setText(nameCapitalize);
            ((CurrentViewHolder) holder).message.setText(mMessages.get(position).getMessage());
            ((CurrentViewHolder) holder).time.setText(Utils.formatTimesAgo(mContext, mMessages.get(position).getTimestamp().getTime()));
        } else {
            if (position == 0 || mMessages.get(position - 1).getProfile().getUserId() == null
                    || !mMessages.get(position - 1).getProfile().getUserId().equalsIgnoreCase(userId))
                ((OtherViewHolder) holder).username.setVisibility(View.VISIBLE);
            else ((OtherViewHolder) holder).username.setVisibility(View.GONE);
            ((OtherViewHolder) holder).username.setText(nameCapitalize);
            ((OtherViewHolder) holder).message.setText(mMessages.get(position).getMessage());
            ((OtherViewHolder) holder).time.setText(Utils.formatTimesAgo(mContext, mMessages.get(position).getTimestamp().getTime()));
        }
        // The position captured at bind time picks the message to copy. Returning false leaves the
        // long click unconsumed.
        holder.itemView.setOnLongClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("copy", mMessages.get(position).getMessage());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(mContext, "Pesan berhasil disalin", Toast.LENGTH_SHORT).show();
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    /**
     * Both holders look up the same ids, txtMessage, txtName and txtTime, each in its own layout,
     * so both layouts must define all three.
     */
    public class CurrentViewHolder extends RecyclerView.ViewHolder {
        TextView message;
        TextView username;
        TextView time;

        public CurrentViewHolder(View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.txtMessage);
            username = itemView.findViewById(R.id.txtName);
            time = itemView.findViewById(R.id.txtTime);
        }
    }

    public class OtherViewHolder extends RecyclerView.ViewHolder {
        TextView message;
        TextView username;
        TextView time;

        public OtherViewHolder(View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.txtMessage);
            username = itemView.findViewById(R.id.txtName);
            time = itemView.findViewById(R.id.txtTime);
        }
    }

}
