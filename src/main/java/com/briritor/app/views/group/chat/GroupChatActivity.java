/*
 * Shows and sends chat messages for one group stored in Firestore under group/{groupId}/chat.
 * onCreate reads the group id and name from the intent extras, builds the current user from the
 * saved profile and hooks the adapter to mMessages. onResume attaches a snapshot listener ordered
 * by timestamp, and onDestroy removes it. Each snapshot carries the whole query result, so a
 * message is appended only when its id is not yet known, and entries already shown are never
 * updated or removed.
 */
package com.briritor.app.views.group.chat;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.ChatMessage;
import com.briritor.app.data.ChatUser;
import com.briritor.app.data.Profile;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.adapters.ChatMessageRecyclerAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class GroupChatActivity extends BaseActivity {
  String TAG = "DOC_FIRESTORE";

  @BindView(R.id.mRecycler)
  RecyclerView mRecycler;

  @BindView(R.id.edtMessage)
  EditText edtMessage;

  @BindView(R.id.mToolbar)
  Toolbar toolbar;

  @BindView(R.id.toolbar_title)
  TextView txtTitle;

  private ChatMessageRecyclerAdapter mChatMessageRecyclerAdapter;
  private ArrayList<ChatMessage> mMessages = new ArrayList<>();
  private FirebaseFirestore firestore = null;
  /**
   * Ids of messages already in mMessages. The set is kept across listener re-attachments, so a
   * re-delivered document is not shown twice.
   */
  private Set<String> mMessageIds = new HashSet<>();
  private ListenerRegistration mChatMessageEventListener;
  private ChatUser user;
  private String groupId;
  /**
   * Elapsed-realtime time of the last accepted send tap, used for the one-second guard.
   */
  private long mLastClickTime = 0;

  @Override
  protected int getResourceLayout() {
    return R.layout.activity_group_chat;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setupToolbar(toolbar, v -> onBackPressed());
    toolbar.setTitle("");
    Objects.requireNonNull(getSupportActionBar()).setTitle(null);

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      groupId = bundle.getString("groupId");
      String groupName = bundle.getString("groupName");
      Profile profile = UserPreference.getUserProfile(mContext);
      user = new ChatUser(profile.get_id(), profile.getName());
      txtTitle.setText(groupName);

      Utils.initRecyclerView(mRecycler, RecyclerView.VERTICAL, mContext, true);
      // The adapter holds the same list that the listener appends to, so notifyDataSetChanged() is
      // enough to show new messages.
      mChatMessageRecyclerAdapter = new ChatMessageRecyclerAdapter(mMessages, GroupChatActivity.this, profile.get_id());
      mRecycler.setAdapter(mChatMessageRecyclerAdapter);
    }

    firestore = FirebaseFirestore.getInstance();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs after onCreate, so firestore is set; the listener is re-created on every resume.
    getChatMessages();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (mChatMessageEventListener != null) {
      mChatMessageEventListener.remove();
    }
  }

  @OnClick(R.id.btnSend)
  void sendMessage() {
    // Ignore taps that come within a second of the previous one
    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
      return;
    }

    String message = edtMessage.getText().toString().trim();

    // Whitespace-only input is trimmed to empty and rejected with a toast.
    if (message.matches("")) {
      showToast("pesan anda tidak boleh kosong");
    } else {
      insertNewMessage(message);
    }

    // This is set even after the empty-text toast, so each accepted tap starts a new window. Taps
    // at 5000 and 5600 ms give one send; a third at 6100 ms is accepted because 1100 is not below
    // 1000.
    mLastClickTime = SystemClock.elapsedRealtime();
  }

  private void getChatMessages() {
    // Dropping any earlier registration first keeps a single listener active instead of stacking
    // one per resume.
    if (mChatMessageEventListener != null) {
      mChatMessageEventListener.remove();
    }
    mChatMessageEventListener = firestore.collection("group")
            .document(groupId)
            .collection("chat")
            .orderBy("timestamp", Query.Direction.ASCENDING)
            .addSnapshotListener((query, e) -> {
              if (e != null) {
                Log.e(TAG, "onEvent: Listen failed.", e);
                return;
              }

              if (query != null) {
                // A first snapshot of three documents adds all three. A later snapshot of four
                // adds only the new fourth, since the other three ids are already recorded.
                for (QueryDocumentSnapshot document : query) {
                  ChatMessage message = document.toObject(ChatMessage.class);
                  if(!mMessageIds.contains(message.getMessage_id())){
                    mMessageIds.add(message.getMessage_id());
                    mMessages.add(message);
                    mRecycler.scrollToPosition(mMessages.size() - 1);
                  }
                }

                // Called once per snapshot after all additions, even when nothing was added.
                mChatMessageRecyclerAdapter.notifyDataSetChanged();
              }
            });
  }

  private void insertNewMessage(String message) {
    if (!message.equals("")) {
      // document() with no path picks a fresh id locally before anything is written. That id is
      // stored inside the message, and it is the id the listener checks.
      DocumentReference newMessageDoc = firestore
              .collection("group")
              .document(groupId)
              .collection("chat")
              .document();

      ChatMessage chatMessage = new ChatMessage();
      chatMessage.setMessage(message);
      chatMessage.setMessage_id(newMessageDoc.getId());
      // The device clock supplies the timestamp that the listener's ordering relies on.
      chatMessage.setTimestamp(new Date());
      chatMessage.setProfile(user);

      // The field is cleared at once, and again when the write finishes (whether or not it
      // succeeded) only if it still holds the sent text.
      newMessageDoc.set(chatMessage).addOnCompleteListener(task -> {
        if (message.equals(edtMessage.getText().toString().trim())) {
          clearMessage();
        }
      });
      clearMessage();
    }
  }

  private void clearMessage() {
    edtMessage.setText("");
  }
}
