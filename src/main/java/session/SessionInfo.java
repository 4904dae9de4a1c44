package session;

import com.lanvilio.aqua.meetingchat.types.DialogInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEndpointType;

/**
 * A chat session of the running meeting: its id (0 for the meeting's public chat, else the user
 * id of the member a private chat is with), the member it is with (none for the public chat), its
 * unread messages when it was loaded and the first message it shows.
 */
public class SessionInfo {

    /** The member a private chat is with, as the chat shows them. */
    public static final class SessionMember {
        private final MeetingEndpointType endpointType;

        SessionMember(MeetingEndpointType endpointType) {
            this.endpointType = endpointType;
        }

        public MeetingEndpointType getEndpointType() {
            return endpointType;
        }
    }

    private final long sessionId;
    private final DialogInfo target;
    private final int unreadCount;
    private long earliestMsgId;

    public SessionInfo(long sessionId, DialogInfo target, int unreadCount) {
        this.sessionId = sessionId;
        this.target = target;
        this.unreadCount = unreadCount;
    }

    /** How many of its messages were unread when it was loaded. */
    public int getUnreadCount() {
        return unreadCount;
    }

    public long getSessionId() {
        return sessionId;
    }

    /** The member of a private chat; null for the public chat. */
    public DialogInfo getTarget() {
        return target;
    }

    public SessionMember getSessionMember() {
        if (target == null) {
            return null;
        }
        String type = target.getEndpointType() == null ? "" : target.getEndpointType().name();
        for (MeetingEndpointType endpointType : MeetingEndpointType.values()) {
            if (endpointType.name().replace("_", "").equalsIgnoreCase(type)) {
                return new SessionMember(endpointType);
            }
        }
        return new SessionMember(MeetingEndpointType.INVALID);
    }

    public long getEarliestMsgId() {
        return earliestMsgId;
    }

    public void setEarliestMsgId(long earliestMsgId) {
        this.earliestMsgId = earliestMsgId;
    }
}
