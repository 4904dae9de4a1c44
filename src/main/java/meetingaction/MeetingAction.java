package meetingaction;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEvent;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingLayoutCoorDataEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.PersonalLayoutEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.RoleServerPollEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.RollCallLayoutEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.SignalLevelEntity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;

import java.util.ArrayList;
import java.util.List;

import app.meeting.call.manager.MeetingManager;
import callback.DataCallback;
import callback.ResultCallback;

/**
 * The running meeting's layout, sharing and audio-incentive state as the layout asks for it, read
 * from the call service's meeting each time. The meeting of this version sets no custom, personal,
 * roll-call or polling layout and reports no signal levels: those answers are empty.
 */
public class MeetingAction {

    private static IMeetingHandler meeting() {
        return ServiceManager.getCallService().getActiveCall().getMeeting();
    }

    /** The members sending a share, in the meeting's order. */
    public List<MeetingMember> getSharers() {
        List<MeetingMember> sharers = new ArrayList<>();
        for (MeetingMemberInfo info : meeting().getAllMembers()) {
            if (info.getShareSending()) {
                sharers.add(MemberAction.toMember(info));
            }
        }
        return sharers;
    }

    public void fetchLayoutDescribe(String layoutId, DataCallback<MeetingLayoutCoorDataEntity> callback) {
        callback.onResult(new MeetingLayoutCoorDataEntity());
    }

    /** This device's user id in the meeting. */
    public int getLocalUserId(int userId) {
        return meeting().selfGetUserId();
    }

    /** The speaker the meeting points at (its audio incentive), or -1 while no one speaks. */
    public int getNewestAudioIncentiveId() {
        for (MeetingMemberInfo info : meeting().getAllMembers()) {
            if (info.getIsAudioIncentive()) {
                return info.getUserId();
            }
        }
        return -1;
    }

    public int getAvailableAudioIncentiveId() {
        return getNewestAudioIncentiveId();
    }

    public int getPreAudioIncentiveId() {
        return getNewestAudioIncentiveId();
    }

    public RollCallLayoutEntity getRollCallLayoutEntity() {
        return new RollCallLayoutEntity();
    }

    public PersonalLayoutEntity getPersonalLayoutEntity() {
        return new PersonalLayoutEntity();
    }

    public MeetingEvent getMeetingLayoutEntity() {
        return new MeetingEvent();
    }

    public RoleServerPollEntity getRoleServerPollEntity() {
        return new RoleServerPollEntity();
    }

    public boolean isShowAvatar() {
        return meeting().getShowAvatar();
    }

    /** The local preview shows unless the user hid the local view. */
    public boolean isLocalPreviewEnable() {
        return !MeetingManager.getInstance().getIsHideLocalView();
    }

    /** The camera's mute is the meeting's own (selfSetVideoOn/Off): the observers need no update here. */
    public void updateCameraMute(List<Integer> observers) {
    }

    public void fetchRemoteSignal(ResultCallback<List<SignalLevelEntity>, ErrorInfo> callback) {
        callback.onSuccess(new ArrayList<>());
    }
}
