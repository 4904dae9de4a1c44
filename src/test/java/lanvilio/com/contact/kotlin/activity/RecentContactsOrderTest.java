/*
 * Checks that the recent contacts of ContactNumberSelectActivity are ordered by their latest
 * message. Two chats are opened, Ann's first and then Bob's, and only Ann's gets a message. The
 * screen is opened for a result, as a transfer picker would open it, and its list must put Ann
 * first and Bob second, so the order in which chats were opened is not what decides.
 */
package lanvilio.com.contact.kotlin.activity;

import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.await;
import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.AppContext;
import cache.ContactCache;
import com.lanvilio.aqua.im_session.ImSession;
import com.lanvilio.base.AppWrapper;
import lanvilio.com.contact.R;
import stubs.engine.ShadowImChat;
import stubs.engine.ShadowImSession;
import ti.OrgNode;

/** The recent contacts a call is handed on to: the chat that had the latest message comes first. */
@RunWith(RobolectricTestRunner.class)
public class RecentContactsOrderTest {

    @Before
    public void setUp() {
        // IM sessions and chats are reset so that only the two chats below exist.
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        AppWrapper.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowImSession.reset();
        ShadowImChat.reset();
    }

    /** The user opens a chat with the contact; its session's number. */
    private static long chatWith(String id, String name) {
        OrgNode node = new OrgNode();
        node.setId(id);
        node.setName(name);
        // The mobile ends in the length of the name: "Ann Recent" has 10 characters, which gives
        // 13900000010.
        node.setMobiles(List.of("1390000000" + name.length()));
        ContactCache.getInstance().put(id, node);
        // Looking the session up by staff id opens the chat, and its session id is what addMessage
        // needs.
        return ImSession.getSessionByStaffId(id).getData().getBaseInfo().getSessionId();
    }

    @Test
    public void aChatWithANewMessageComesFirst() throws InterruptedException {
        long ann = chatWith("recent-ann", "Ann Recent");
        chatWith("recent-bob", "Bob Recent");
        // Only Ann's chat gets a message, even though Bob's chat was opened after hers.
        ShadowImChat.addMessage(ann, "recent-ann", "Are you free at three?");

        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        ContactNumberSelectActivity.Companion.start(opener, "Transfer to", 7);
        Intent started = shadowOf(opener).getNextStartedActivityForResult().intent;
        RecyclerView list = Robolectric.buildActivity(ContactNumberSelectActivity.class, started).setup().get()
                .findViewById(R.id.rv_recent_contact);
        // Waiting for Bob's row, the one without a message, means both rows are listed before the
        // order is checked.
        await(() -> row(list, "Bob Recent"));

        // row finds each contact's view, and those views must be the list's first and second
        // children.
        assertEquals(row(list, "Ann Recent"), list.getChildAt(0));
        assertEquals(row(list, "Bob Recent"), list.getChildAt(1));
    }
}
