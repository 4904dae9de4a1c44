/*
 * Holds one static instance of each session manager and one ChatSessionManager singleton, which
 * keeps the invite list and relays meeting events to MeetingListener objects. Building the
 * singleton, during class initialization, registers two meeting-state listeners with
 * MeetingManager and one meeting listener with the call service, so events flow through the
 * anonymous adapters into meetingListeners. A change to IDLE becomes onMeetingEnd, IN_MEETING
 * becomes onMeetingConnected, and member, mute, video, role, lobby and spotlight events become the
 * listener's own callbacks. The lists are copy-on-write, so each loop walks a snapshot and a
 * listener may remove itself while being called.
 */
package session;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingDeletedMember;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;

import app.meeting.call.manager.MeetingManager;
import async.SimpleCallback;
import callback.ContextCallback;
import invitedata.InviteEntity;
import listener.MeetingStateAdapter;
import meetingaction.MemberAction;
import ze.MeetingListener;

/** The signed-in session's managers: its meetings, its booked-meeting notices, its meeting records, auto-sharing, the meeting to recover, its calls. */
public final class ChatSessionManager {
    /**
     * Each static manager is created once when the class initializes, and every getter below hands
     * out that same object.
     */
    private static final MeetingListManager MEETING_MANAGER = new MeetingListManager();
    private static final ScheduleNotifier SCHEDULE_MANAGER = new ScheduleNotifier();
    private static final RecordManager RECORD_MANAGER = new RecordManager();
    private static final ShareManager SHARE_MANAGER = new ShareManager();
    private static final RecoveryManager RECOVERY_MANAGER = new RecoveryManager();
    private static final CallManager CALL_MANAGER = new CallManager();

    private ChatSessionManager() {
    }

    public static MeetingListManager getMeetingManager() {
        return MEETING_MANAGER;
    }

    public static ScheduleNotifier getScheduleManager() {
        return SCHEDULE_MANAGER;
    }

    public static RecordManager getRecordManager() {
        return RECORD_MANAGER;
    }

    public static ShareManager getShareManager() {
        return SHARE_MANAGER;
    }

    public static RecoveryManager getRecoveryManager() {
        return RECOVERY_MANAGER;
    }

    public static CallManager getCallManager() {
        return CALL_MANAGER;
    }

    /**
     * Creating INSTANCE runs the instance field initializers and both initializer blocks in source
     * order, so the registrations with MeetingManager and the call service happen once, when this
     * class is first used.
     */
    private static final ChatSessionManager INSTANCE = new ChatSessionManager();
    /** The devices invited or joined by their address in this session. */
    private final List<InviteEntity> inviteList = new CopyOnWriteArrayList<>();

    public static ChatSessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Gives the callback a copy of the invite list, so changes the caller makes to it do not reach
     * the stored list; nothing is delivered once the callback is released.
     */
    public void loadInviteList(ContextCallback<List<InviteEntity>> callback) {
        if (!callback.isReleased()) {
            callback.onSuccess(new ArrayList<>(inviteList));
        }
    }

    /** Remembers a device called by its address: the latest first, each address once. */
    public void addInvite(InviteEntity invite) {
        // Example: with stored numbers [B, A], adding A first removes the old A, leaving [B], then
        // inserts at the front, giving [A, B].
        inviteList.removeIf(old -> old.getNumber().equals(invite.getNumber()));
        inviteList.add(0, invite);
    }

    public void clearInviteList(SimpleCallback<Void> callback) {
        inviteList.clear();
        // The callback is told right after clearing, with null as its Void result.
        callback.onResult(null);
    }

    /** Who is told when the running meeting ends: it ends when the meeting state goes back to idle. */
    private final List<MeetingListener> meetingListeners = new CopyOnWriteArrayList<>();

    {
        MeetingManager.getInstance().addMeetingStateListener(new MeetingStateAdapter() {
            @Override
            public void onMeetingStateChanged(MeetingState state) {
                // Only the move to IDLE is acted on; every registered listener gets onMeetingEnd
                // with 0.
                if (state == MeetingState.IDLE) {
                    for (MeetingListener listener : meetingListeners) {
                        listener.onMeetingEnd(0);
                    }
                }
            }
        });
    }

    public void addMeetingListener(MeetingListener listener) {
        meetingListeners.add(listener);
    }

    public void removeMeetingListener(MeetingListener listener) {
        meetingListeners.remove(listener);
    }

    private final MemberManager memberManager = new MemberManager();

    public static ChatSessionManager get() {
        return INSTANCE;
    }

    /** The running meeting's members. */
    public MemberManager getMemberManager() {
        return memberManager;
    }

    private static final MeetingSession SESSION = new MeetingSession();

    /** The running meeting's session; a meeting of this version has one room, so it is also the main one. */
    public static MeetingSession getCurrentSession() {
        return SESSION;
    }

    public static MeetingSession getMainSession() {
        return SESSION;
    }

    /**
     * Media listeners are not kept here; they go straight to the call service, so removal must go
     * through removeMediaListener with the same object.
     */
    public void addMediaListener(IMediaListener listener) {
        ServiceManager.getCallService().addMediaListener(listener);
    }

    public void removeMediaListener(IMediaListener listener) {
        ServiceManager.getCallService().removeMediaListener(listener);
    }

    /** Tells the meeting listeners that a meeting is joined, and what the call service reports of it. */
    private final IMeetingListener callEvents = new MeetingLsnAdapter() {
        @Override
        public void onSelfMute(int meetingId, int code, String reason) {
            for (MeetingListener listener : meetingListeners) {
                listener.onAudioStateChanged(selfId(), true, true);
            }
        }

        @Override
        public void onSelfUnMute(int meetingId, int code, String reason) {
            for (MeetingListener listener : meetingListeners) {
                listener.onAudioStateChanged(selfId(), false, true);
            }
        }

        @Override
        public void onSelfVideoOn(int meetingId, int errCode, String errInfo) {
            for (MeetingListener listener : meetingListeners) {
                listener.onMemberStateChanged(selfId(), null);
            }
        }

        @Override
        public void onSelfVideoOff(int meetingId, int errCode, String errInfo) {
            // Video off is reported exactly as video on: listeners get onMemberStateChanged for
            // the own user id with a null second argument, so this call alone does not tell them
            // which it was.
            onSelfVideoOn(meetingId, errCode, errInfo);
        }

        @Override
        public void onSelfRoleChange(int meetingId, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean failReason) {
            for (MeetingListener listener : meetingListeners) {
                listener.onSelfRoleChange(meetingId, oldRole, newRole, false);
            }
        }

        @Override
        public void onSelfLobbyChange(int meetingId, boolean isInLobby) {
            for (MeetingListener listener : meetingListeners) {
                listener.onSelfLobbyChange(meetingId, isInLobby);
            }
        }

        @Override
        public void onVideoSpotlightChanged(int meetingId, List<Integer> oldList, List<Integer> newList) {
            for (MeetingListener listener : meetingListeners) {
                listener.onPinChanged(meetingId);
            }
        }

        @Override
        public void onInteractiveUserAdded(int meetingId, List<MeetingMemberInfo> list) {
            membersUpdated(meetingId);
        }

        @Override
        public void onInteractiveUserUpdated(int meetingId, List<MeetingMemberInfo> oldList, List<MeetingMemberInfo> newList) {
            membersUpdated(meetingId);
        }

        @Override
        public void onInteractiveUserFullyChanged(int meetingId) {
            membersUpdated(meetingId);
        }

        @Override
        public void onInteractiveUserDeleted(int meetingId, List<MeetingDeletedMember> list) {
            // Each deleted member is announced to every listener by user id before the rebuilt
            // member list goes out, so a listener sees the removal first.
            for (MeetingDeletedMember member : list) {
                for (MeetingListener listener : meetingListeners) {
                    listener.onRemoveUser(member.getUserId());
                }
            }
            membersUpdated(meetingId);
        }

        @Override
        public void onLobbyUserAdded(int meetingId, List<MeetingMemberInfo> list) {
            // Lobby entries are converted to MeetingMember once, and the same list object goes to
            // every listener.
            List<MeetingMember> members = new ArrayList<>();
            for (MeetingMemberInfo info : list) {
                members.add(MemberAction.toMember(info));
            }
            for (MeetingListener listener : meetingListeners) {
                listener.onLobbyUserAdded(meetingId, members);
            }
        }
    };

    private void membersUpdated(int meetingId) {
        // Builds the participant list fresh through MemberAction on each event and gives the same
        // list to every listener.
        List<MeetingMember> members = new MemberAction().getParticipants();
        for (MeetingListener listener : meetingListeners) {
            listener.onMemberListUpdated(meetingId, members);
        }
    }

    private static int selfId() {
        // Follows the call service's active call to its meeting each time it is called, from
        // within the event handlers.
        return ServiceManager.getCallService().getActiveCall().getMeeting().selfGetUserId();
    }

    {
        // callEvents is initialized above this block, since instance initializers run in source
        // order, so it is already set when handed to the call service; onMeetingConnected gets
        // MeetingManager's call id as it stands at the IN_MEETING change.
        ServiceManager.getCallService().addMeetingListener(callEvents);
        MeetingManager.getInstance().addMeetingStateListener(new MeetingStateAdapter() {
            @Override
            public void onMeetingStateChanged(MeetingState state) {
                if (state == MeetingState.IN_MEETING) {
                    for (MeetingListener listener : meetingListeners) {
                        listener.onMeetingConnected(MeetingManager.getInstance().getCallId());
                    }
                }
            }
        });
    }
}
