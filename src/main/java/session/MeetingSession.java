package session;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.VideoSubscriber;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;

/**
 * The running meeting as its session: its room and what the room shares. A meeting of this
 * version has one room, the main one (no breakout rooms), so the current and the main session are
 * the same.
 */
public final class MeetingSession {
    private final Room room = new Room();

    public Room getRoom() {
        return room;
    }

    public ShareInfo getShareInfo() {
        return room.shareInfo;
    }

    /** The main room is the meeting itself: its engine meeting id. */
    public int getMainRoomId() {
        return ServiceManager.getCallService().getActiviteId();
    }

    public static final class Room {
        private final ShareInfo shareInfo = new ShareInfo();

        public ShareInfo getShareInfo() {
            return shareInfo;
        }

        public VideoSubscriber getSubscriber() {
            return ServiceManager.getCallService().getSubscriber();
        }
    }

    /** What the room shares, and whether the layout focuses on faces in it. */
    public static final class ShareInfo {
        private final BreakoutRoomInfo breakoutRoomInfo = new BreakoutRoomInfo();
        private volatile boolean faceFocusLayout;

        /** Receiving the main room's share from a breakout room: never, with no breakout rooms. */
        public boolean isMainRoomShareRecvStart() {
            return false;
        }

        public BreakoutRoomInfo getBreakoutRoomInfo() {
            return breakoutRoomInfo;
        }

        /** This device receives a member's share. */
        public boolean getIsReceivingShare() {
            return ServiceManager.getCallService().getActiveCall().getMeeting().selfGetInfo().getShareReceiving();
        }

        public void setFaceFocusLayout(boolean enable) {
            faceFocusLayout = enable;
        }

        /** Face focus shows a member of the meeting while the layout focuses on faces. */
        public boolean isFaceFocusEnabled(int userId, MeetingMemberInfo info) {
            return faceFocusLayout && info != null && info.getUserId() == userId;
        }
    }

    /** The breakout room this device is in: none (an empty id). */
    public static final class BreakoutRoomInfo {
        public String getRoomId() {
            return "";
        }
    }
}
