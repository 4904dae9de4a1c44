/*
 * Robolectric tests of BarrageManager. A listener records each onBarrageAdded call. Messages are
 * built by a helper that sets only the uid, the content and the sender's name. The tests check
 * that a repeated uid is ignored, that pending messages keep their order and are capped at
 * fifteen, and what the send hint says without a meeting.
 */
package app.barrage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatSenderInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.BarrageEntity;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

/** Chat messages of a meeting run over the screen as barrage, in the order they came. */
@RunWith(RobolectricTestRunner.class)
public class BarrageManagerTest {

    /**
     * Sets only the uid, the content and the sender's display name; every other field keeps the
     * new objects' defaults.
     */
    private static MeetingChatMessage message(String uid, String sender, String content) {
        MeetingChatSenderInfo senderInfo = new MeetingChatSenderInfo();
        senderInfo.setDisplayName(sender);
        MeetingChatMessage message = new MeetingChatMessage();
        message.setUid(uid);
        message.setContent(content);
        message.setSenderInfo(senderInfo);
        return message;
    }

    @Test
    public void messageShowsAsBarrage() {
        BarrageManager manager = new BarrageManager();
        List<List<BarrageEntity>> added = new ArrayList<>();
        manager.setOnDataChangeListener(new BarrageManager.DataChangeListener() {
            @Override
            public void onBarrageAdded(List<BarrageEntity> data) {
                added.add(data);
            }

            @Override
            public void onBarrageRefreshed(List<BarrageEntity> data) {
            }
        });

        manager.addMessage(message("m1", "Ann", "hello"), false);
        // The same uid a second time: exactly one listener call must be recorded, so the repeat
        // adds nothing.
        manager.addMessage(message("m1", "Ann", "hello"), false);

        assertEquals(1, added.size());
        // assertSame checks that the listener receives the manager's own list object, not a copy.
        assertSame(manager.getBarrageList(), added.get(0));
        BarrageEntity entity = manager.getBarrageList().get(0);
        assertEquals("Ann", entity.getDisplayName());
        assertEquals("hello", entity.getContent());
        // A new entity starts as not yet played.
        assertFalse(entity.getIsPlayed());
    }

    @Test
    public void pendingMessagesKeepTheirOrderAndTheQueueKeepsTheNewestFifteen() {
        BarrageManager manager = new BarrageManager();
        // Passing true puts the message in the pending list instead of the shown barrage. The
        // later message, passed false, also lands in pending, behind it at index 1, and nothing is
        // shown yet.
        manager.addMessage(message("p0", "Ann", "first"), true);
        manager.addMessage(message("n1", "Bob", "later"), false);
        assertEquals(0, manager.getBarrageList().size());
        assertEquals("n1", manager.getPendingList().get(1).getId());

        // flushPending moves the pending entries into the barrage in order, so p0 comes first.
        manager.flushPending();
        assertEquals("p0", manager.getBarrageList().get(0).getId());

        for (int i = 0; i < 20; i++) {
            manager.addMessage(message("q" + i, "Ann", "text"), true);
        }
        // Twenty more pending messages exceed the cap of fifteen. Only the newest fifteen, q5 to
        // q19, remain, so q5 is at the head.
        assertEquals(15, manager.getPendingList().size());
        assertEquals("q5", manager.getPendingList().get(0).getId());
    }

    @Test
    public void withoutAMeetingTheHintOffersAllButSendingIsRefused() {
        BarrageManager manager = new BarrageManager();
        // Without a meeting the hint is the send-to-all text, and canSendMessage still returns
        // false.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tk_meeting_send_all), manager.getSendHint());
        assertFalse(manager.canSendMessage());
    }
}
