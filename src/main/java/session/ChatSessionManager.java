package session;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.lanvilio.yltvcommon.abs.call.model.MeetingState;

import app.meeting.call.manager.MeetingManager;
import async.SimpleCallback;
import callback.ContextCallback;
import invitedata.InviteEntity;
import listener.MeetingStateAdapter;
import ze.MeetingListener;

/** The signed-in session's managers: its meetings, its booked-meeting notices, its meeting records, auto-sharing, the meeting to recover, its calls. */
public final class ChatSessionManager {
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

    private static final ChatSessionManager INSTANCE = new ChatSessionManager();
    /** The devices invited or joined by their address in this session. */
    private final List<InviteEntity> inviteList = new CopyOnWriteArrayList<>();

    public static ChatSessionManager getInstance() {
        return INSTANCE;
    }

    public void loadInviteList(ContextCallback<List<InviteEntity>> callback) {
        if (!callback.isReleased()) {
            callback.onSuccess(new ArrayList<>(inviteList));
        }
    }

    public void clearInviteList(SimpleCallback<Void> callback) {
        inviteList.clear();
        callback.onResult(null);
    }

    /** Who is told when the running meeting ends: it ends when the meeting state goes back to idle. */
    private final List<MeetingListener> meetingListeners = new CopyOnWriteArrayList<>();

    {
        MeetingManager.getInstance().addMeetingStateListener(new MeetingStateAdapter() {
            @Override
            public void onMeetingStateChanged(MeetingState state) {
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
}
