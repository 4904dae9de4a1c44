/*
 * Declares the meeting events. onMeetingEnd is the single abstract method, so the interface is
 * functional: a lambda can serve as a listener that hears only the end. Most of the other methods
 * pass a leading int (ret or an id) before the event data. Several changes arrive as
 * before-and-after pairs, such as the id lists, the modified members and a member's info.
 */
package ze;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.AutoPollUsersEvent;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEvent;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberChange;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberState;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.PersonalLayoutEvent;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.RollcallLayoutEvent;

import java.util.List;

/**
 * Told of the running meeting's events: it ends, with the reason's code, and (the defaults do
 * nothing) what changes in it. ChatSessionManager tells the events the call service reports.
 */
public interface MeetingListener {
    /**
     * The one method an implementation must provide; a lambda written for this interface
     * implements exactly this.
     */
    void onMeetingEnd(int reason);

    default void onMeetingConnected(int meetingId) {
    }

    default void onConnectionLost(int reason) {
    }

    default void onMeetingStateChanged(int state) {
    }

    default void onAutoPollUsersChanged(int ret, AutoPollUsersEvent entity) {
    }

    default void onMeetingViewChanged(int ret, MeetingEvent event) {
    }

    default void onAudioChanged(int sameMode) {
    }

    default void onMultiChanged(int value) {
    }

    default void onSpeakingChanged(int value) {
    }

    default void onSomethingStart(int eventId) {
    }

    /**
     * The changes for the given id arrive as one list per call.
     */
    default void onSomethingList(int id, List<MeetingMemberChange> items) {
    }

    /**
     * Reports two counts for the given id in a single call.
     */
    default void onSomethingCount(int id, int idCount, int audioCount) {
    }

    /** A list of member ids (the sharers) changed. */
    default void onMemberListChanged(int id, List<Integer> oldIds, List<Integer> newIds) {
    }

    /** The members taking part changed. */
    default void onMemberListUpdated(int ret, List<MeetingMember> members) {
    }

    /**
     * Both the members as they were and as modified arrive together.
     */
    default void onMembersModified(int ret, List<MeetingMember> oldMembers, List<MeetingMember> modifiedMembers) {
    }

    /**
     * Only the previous state is passed; the current state must be read elsewhere.
     */
    default void onMemberStateChanged(int userId, MeetingMemberState oldState) {
    }

    /**
     * The member before and after the change are both given, so a listener can compare fields
     * without keeping its own copy.
     */
    default void onMemberInfoChanged(int userId, MeetingMember oldMember, MeetingMember newMember) {
    }

    default void onPersonalLayoutChanged(int ret, PersonalLayoutEvent entity) {
    }

    default void onRollcallLayoutChanged(int ret, boolean isNew, RollcallLayoutEvent entity) {
    }

    default void onRollcallUserChanged(int ret, int ownerId) {
    }

    default void onRemoveUser(int userId) {
    }

    default void onUserRemoved(int ret, int removedId) {
    }

    /**
     * Same old-list, new-list shape as onMemberListChanged.
     */
    default void onChooseMembersChanged(int id, List<Integer> oldIds, List<Integer> newIds) {
    }

    /**
     * Gives the mute state together with whether this client may change it.
     */
    default void onAudioStateChanged(int userId, boolean isMuted, boolean canControlMute) {
    }

    /**
     * Carries both roles and whether the change happened inside a sub-meeting.
     */
    default void onSelfRoleChange(int meetingId, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean inSubMeeting) {
    }

    default void onSelfLobbyChange(int meetingId, boolean inLobby) {
    }

    default void onLobbyUserAdded(int ret, List<MeetingMember> members) {
    }

    default void onShareSendStop(int ret, int shareType) {
    }

    /** The members in the spotlight changed. */
    default void onPinChanged(int ret) {
    }
}
