package com.briritor.app.views.group;

import static com.briritor.app.views.group.GroupStandIn.tap;
import static com.briritor.app.views.group.GroupStandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.briritor.app.R;
import com.briritor.app.views.group.chat.GroupChatActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The group chat on the Firestore stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @BeforeClass
    public static void server() throws Exception {
        GroupStandIn.start();
    }

    private GroupChatActivity open(String groupId) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Signs in before the activity is built, because the chat reads the user when it starts.
        GroupStandIn.login(context, GroupStandIn.BUDI);
        // as GroupDetailActivity.chatListener starts it
        Intent intent = new Intent(context, GroupChatActivity.class)
                .putExtra("groupId", groupId).putExtra("groupName", "Komunitas Tilawah Harian");
        GroupChatActivity activity = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        // sends within a second of the last one are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    @Test
    public void aMessageSentShowsInTheList() throws Exception {
        // A group id of its own keeps this list empty until this test sends a message.
        GroupChatActivity activity = open("chat-sent");
        EditText message = activity.findViewById(R.id.edtMessage);
        message.setText("Assalamualaikum, tilawah jam 5 ya");
        tap(activity.findViewById(R.id.btnSend));

        RecyclerView list = activity.findViewById(R.id.mRecycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list makes it create its row views, so getChildAt(0) has
        // something to return.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        TextView shown = list.getChildAt(0).findViewById(R.id.txtMessage);
        assertEquals("Assalamualaikum, tilawah jam 5 ya", shown.getText().toString());
        // After a send, the input is cleared.
        assertEquals("", message.getText().toString());
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        GroupChatActivity activity = open("chat-empty");
        ((EditText) activity.findViewById(R.id.edtMessage)).setText("   ");
        tap(activity.findViewById(R.id.btnSend));

        // Whitespace alone counts as empty, so a toast is shown and nothing is sent.
        assertEquals("pesan anda tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        // The list stays at zero items.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.mRecycler)).getAdapter().getItemCount());
    }
}
