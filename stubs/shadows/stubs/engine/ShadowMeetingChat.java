// Engine stand-in (not the engine): a Robolectric shadow of the binding class MeetingChat, whose
// natives run the running meeting's chat in the native engine that is not part of this tree. It
// answers how many chat messages are unread for a meeting that ShadowLocalMeeting holds: no chat
// message reaches this stand-in, so none is unread. A meeting it does not hold is refused.
package stubs.engine;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_chat.MeetingChat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MeetingChat.class)
public class ShadowMeetingChat {

    @Implementation
    protected static Response<Integer> getTotalUnreadCount(int meetingId) {
        if (!ShadowLocalMeeting.meetings.containsKey(meetingId)) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "meeting not found");
        }
        return new Response<>(0, ShadowLocalMeeting.SUCCESS, "");
    }
}
