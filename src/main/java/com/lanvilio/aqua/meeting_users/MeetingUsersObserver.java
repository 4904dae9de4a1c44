/*
 * Base listener for meeting-user events whose callback bodies are all empty, so a subclass
 * overrides only the events it needs and any other event is ignored. Every callback takes an int
 * callId first. The lobby, broadcast, interactive and BoInteractive lists each get the same five
 * callbacks. Added brings full MeetingUserInfo entries, Updated brings ModifiedUser pairs, and
 * Deleted brings DeletedUser entries. FullyChanged and OrderChanged carry only the callId, so they
 * say that a list changed but not which entries. @Keep stops R8/ProGuard shrinking from removing
 * or renaming the class and each callback, even though nothing shown here calls them.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import com.lanvilio.aqua.talk_common.PipWindowInfo;

import java.util.ArrayList;
import java.util.HashMap;

import com.lanvilio.aqua.meetingusers.types.DeletedUser;
import com.lanvilio.aqua.meetingusers.types.InterpreterInfo;
import com.lanvilio.aqua.meetingusers.types.InterpreterSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.MeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.ModifiedUser;
import com.lanvilio.aqua.meetingusers.types.TranslationLanguage;
import com.lanvilio.aqua.meetingusers.types.UserSimpleInfo;
@Keep
public class MeetingUsersObserver {

    /**
     * Each map value wraps one RecordState constant, so new RecordState.Data(2) stands for
     * Started. Nothing checks that the wrapped int stays within 0..5.
     */
    @Keep
    public void onLocalRecordUsersUpdate(int callId, HashMap<Integer, RecordState.Data> states) {
    }

    @Keep
    public void onRollcallStatusChanged(int callId, boolean isOn) {
    }

    @Keep
    public void onPrepareRollcallStatusChanged(int callId, boolean isOn) {
    }

    @Keep
    public void onRollcallUserChanged(int callId, int userId) {
    }

    @Keep
    public void onRejectUnMute(int callId, int userId) {
    }

    @Keep
    public void onRejectVideoOn(int callId, int userId) {
    }

    /**
     * Both the previous and the current self entry are passed, so an override can compare them
     * field by field without keeping its own copy.
     */
    @Keep
    public void onCurrentUserChange(int callId, MeetingUserInfo oldSelf, MeetingUserInfo newSelf) {
    }

    @Keep
    public void onLobbyUserAdded(int callId, ArrayList<MeetingUserInfo> addedList) {
    }

    /**
     * Each ModifiedUser here comes from the imported types package. Every element pairs an entry's
     * earlier state with its new one.
     */
    @Keep
    public void onLobbyUserUpdated(int callId, ArrayList<ModifiedUser> updatedList) {
    }

    @Keep
    public void onLobbyUserDeleted(int callId, ArrayList<DeletedUser> deletedList) {
    }

    /**
     * No list is passed, so an override that mirrors the lobby list cannot patch it from this
     * event alone.
     */
    @Keep
    public void onLobbyUserFullyChanged(int callId) {
    }

    @Keep
    public void onLobbyUserOrderChanged(int callId) {
    }

    @Keep
    public void onBroadcastUserAdded(int callId, ArrayList<MeetingUserInfo> addedList) {
    }

    @Keep
    public void onBroadcastUserUpdated(int callId, ArrayList<ModifiedUser> updatedList) {
    }

    @Keep
    public void onBroadcastUserDeleted(int callId, ArrayList<DeletedUser> deletedList) {
    }

    @Keep
    public void onBroadcastUserFullyChanged(int callId) {
    }

    @Keep
    public void onBroadcastUserOrderChanged(int callId) {
    }

    @Keep
    public void onInteractiveUserAdded(int callId, ArrayList<MeetingUserInfo> addedList) {
    }

    @Keep
    public void onInteractiveUserUpdated(int callId, ArrayList<ModifiedUser> updatedList) {
    }

    @Keep
    public void onInteractiveUserDeleted(int callId, ArrayList<DeletedUser> deletedList) {
    }

    @Keep
    public void onInteractiveUserFullyChanged(int callId) {
    }

    @Keep
    public void onInteractiveUserOrderChanged(int callId) {
    }

    @Keep
    public void onBoInteractiveUserAdded(int callId, ArrayList<MeetingUserInfo> addedList) {
    }

    @Keep
    public void onBoInteractiveUserUpdated(int callId, ArrayList<ModifiedUser> updatedList) {
    }

    @Keep
    public void onBoInteractiveUserDeleted(int callId, ArrayList<DeletedUser> deletedList) {
    }

    @Keep
    public void onBoInteractiveUserFullyChanged(int callId) {
    }

    @Keep
    public void onBoInteractiveUserOrderChanged(int callId) {
    }

    /**
     * Lowered and raised hands arrive together in one call, so an override should apply both lists
     * before it refreshes any view.
     */
    @Keep
    public void onHandUpChanged(int callId, ArrayList<UserSimpleInfo> lowerList, ArrayList<UserSimpleInfo> raiseList) {
    }

    /**
     * ParticipantCount here is the same-package class, which holds the host-plus-attendee total
     * separately from the audience count.
     */
    @Keep
    public void onParticipantCountChanged(int callId, ParticipantCount participantCount) {
    }

    @Keep
    public void onUserAvatarInfoChanged(int callId, ArrayList<MeetingUserInfo> userInfos) {
    }

    @Keep
    public void onCloseCoopshareSpeaker(int callId, int userId, String displayName) {
    }

    @Keep
    public void onCoopshareSpeakerChanged(int callId, int userId, int reasonCode, String displayName) {
    }

    @Keep
    public void onFeccEventChanged(int callId, int userId, int fecc) {
    }

    @Keep
    public void onPhoneJoinMeeting(int callId, int userId, int gateWayStatus) {
    }

    @Keep
    public void onPhoneLeaveMeeting(int callId, int userId) {
    }

    @Keep
    public void onInterpretationStartFailed(int callId) {
    }

    @Keep
    public void onInterpretationStopFailed(int callId) {
    }

    @Keep
    public void onSelfInterpretationUpdate(int callId, InterpreterInfo languageInfo, boolean isAdd) {
    }

    @Keep
    public void onInterpreterCancelled(int callId, boolean isPin) {
    }

    @Keep
    public void onChannelCancelled(int callId, ArrayList<TranslationLanguage> languageList) {
    }

    @Keep
    public void onNotifyTranslationLanguagesChanged(int callId, ArrayList<TranslationLanguage> translationList) {
    }

    @Keep
    public void onNotifyInterpretersInfoChange(int callId, ArrayList<InterpreterSimpleInfo> interpreterList) {
    }

    @Keep
    public void onUpdateInterpretersFailed(int callId, ArrayList<InterpreterInfo> errorList) {
    }

    /**
     * This is a separate callback from onWhiteboardChanged below. An override of one does not
     * receive events sent to the other.
     */
    @Keep
    public void onWhiteboardChanged2(int callId, ArrayList<Integer> addedList, ArrayList<Integer> deletedList) {
    }

    @Keep
    public void onFacePipWindowInfoChanged(int callId, int userId, PipWindowInfo pipWindowInfo) {
    }

    @Keep
    public void onSharerChanged(int callId) {
    }

    @Keep
    public void onInviteRecordUpdated(int callId) {
    }

    /**
     * Carries only the callId, unlike onWhiteboardChanged2, which passes the added and deleted
     * integer lists.
     */
    @Keep
    public void onWhiteboardChanged(int callId) {
    }
}
