/*
 * Turns the meeting-user callback type from the types package into hooks that subclasses can
 * override. Each capitalized callback is marked final and passes its arguments unchanged to a
 * lower-camel method of the same name, whose default body is empty. A listener subclasses this
 * class and overrides only the hooks it needs, so events whose hooks are not overridden have no
 * effect. The broadcast, interactive and lobby user lists each get added, deleted, updated,
 * fully-changed and order-changed events. There are also events for interpretation, invite
 * records, the whiteboard, the sharer and raised hands. No state is kept, and each hook runs on
 * whatever thread called the callback.
 */
package com.lanvilio.aqua.meetingusers.delegates;

import com.lanvilio.aqua.meetingusers.types.InterpreterInfo;
import com.lanvilio.aqua.meetingusers.types.ListDeletedUser;
import com.lanvilio.aqua.meetingusers.types.ListInterpreterInfo;
import com.lanvilio.aqua.meetingusers.types.ListInterpreterSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.ListMeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.ListModifiedUser;
import com.lanvilio.aqua.meetingusers.types.ListTranslationLanguage;
import com.lanvilio.aqua.meetingusers.types.ListUserSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.MeetingUserInfo;

/**
 * The superclass is named fully qualified because this class has the same simple name, and Java
 * does not allow importing a type whose simple name matches the class being declared.
 */
public class MeetingUsersObserver extends com.lanvilio.aqua.meetingusers.types.MeetingUsersObserver {

    /**
     * Because these overrides are final, a subclass cannot replace the forwarding step itself and
     * must override the lower-camel hook instead.
     */
    @Override
    public final void OnBroadcastUserAdded(int conferenceId, ListMeetingUserInfo listMeetingUsers){
        onBroadcastUserAdded(conferenceId, listMeetingUsers);
    }

    @Override
    public final void OnBroadcastUserDeleted(int conferenceId, ListDeletedUser listUsers){
        onBroadcastUserDeleted(conferenceId, listUsers);
    }

    @Override
    public final void OnBroadcastUserUpdated(int conferenceId, ListModifiedUser listUsers){
        onBroadcastUserUpdated(conferenceId, listUsers);
    }

    /**
     * Fully-changed and order-changed events carry no user data, so the hook learns only which
     * conference changed.
     */
    @Override
    public final void OnBroadcastUserFullyChanged(int conferenceId){
        onBroadcastUserFullyChanged(conferenceId);
    }

    @Override
    public final void OnBroadcastUserOrderChanged(int conferenceId){
        onBroadcastUserOrderChanged(conferenceId);
    }

    /**
     * The new current user comes before the previous one, and both are forwarded in that order
     * without null checks.
     */
    @Override
    public final void OnCurrentUserChange(int conferenceId, MeetingUserInfo eveUserCurrent, MeetingUserInfo oldUserCurrent) {
        onCurrentUserChange(conferenceId, eveUserCurrent, oldUserCurrent);
    }

    @Override
    public final void OnInteractiveUserAdded(int conferenceId, ListMeetingUserInfo listMeetingUsers){
        onInteractiveUserAdded(conferenceId, listMeetingUsers);
    }

    @Override
    public final void OnInteractiveUserDeleted(int conferenceId, ListDeletedUser listUsers){
        onInteractiveUserDeleted(conferenceId, listUsers);
    }

    @Override
    public final void OnInteractiveUserUpdated(int conferenceId, ListModifiedUser listUsers){
        onInteractiveUserUpdated(conferenceId, listUsers);
    }

    @Override
    public final void OnInteractiveUserFullyChanged(int conferenceId){
        onInteractiveUserFullyChanged(conferenceId);
    }

    @Override
    public final void OnInteractiveUserOrderChanged(int conferenceId){
        onInteractiveUserOrderChanged(conferenceId);
    }

    @Override
    public final void OnLobbyUserAdded(int conferenceId, ListMeetingUserInfo listMeetingUsers) {
        onLobbyUserAdded(conferenceId, listMeetingUsers);
    }

    @Override
    public final void OnSelfInterpretationUpdate(int conferenceId, InterpreterInfo selfInfo, boolean selfUpdate) {
        onSelfInterpretationUpdate(conferenceId, selfInfo, selfUpdate);
    }

    @Override
    public final void OnNotifyInterpretersInfoChange(int conferenceId, ListInterpreterSimpleInfo interpreterSimpleInfoList) {
        onNotifyInterpretersInfoChange(conferenceId, interpreterSimpleInfoList);
    }

    @Override
    public final void OnInterpreterCancelled(int conferenceId, boolean cancelFail) {
        onInterpreterCancelled(conferenceId, cancelFail);
    }

    @Override
    public final void OnChannelCancelled(int conferenceId, ListTranslationLanguage channelList) {
        onChannelCancelled(conferenceId, channelList);
    }

    @Override
    public final void OnUpdateInterpretersFailed(int conferenceId, ListInterpreterInfo interpreterList) {
        onUpdateInterpretersFailed(conferenceId, interpreterList);
    }

    @Override
    public final void OnNotifyTranslationLanguagesChanged(int conferenceId, ListTranslationLanguage channelList) {
        onNotifyTranslationLanguagesChanged(conferenceId, channelList);
    }

    @Override
    public final void OnInterpretationStartFailed(int conferenceId) {
        onInterpretationStartFailed(conferenceId);
    }

    @Override
    public final void OnInterpretationStopFailed(int conferenceId) {
        onInterpretationStopFailed(conferenceId);
    }


    /**
     * Like the other events that take only an id, these events pass just the conference id through
     * to the hook.
     */
    @Override
    public final void OnInviteRecordUpdated(int conferenceId) {
        onInviteRecordUpdated(conferenceId);
    }

    @Override
    public final void OnWhiteboardChanged(int conferenceId){
        onWhiteboardChanged(conferenceId);
    }

    @Override
    public final void OnSharerChanged(int conferenceId){
        onSharerChanged(conferenceId);
    }

    /**
     * Both lists reach the hook in one call, so a single event can report raised and lowered hands
     * together.
     */
    @Override
    public final void OnHandUpChanged(int conferenceId, ListUserSimpleInfo listHandUpUsers, ListUserSimpleInfo listLowerHandUsers){
        onHandUpChanged(conferenceId, listHandUpUsers, listLowerHandUsers);
    }

    @Override
    public final void OnLobbyUserDeleted(int conferenceId, ListDeletedUser listUsers){
        onLobbyUserDeleted(conferenceId, listUsers);
    }

    @Override
    public final void OnLobbyUserUpdated(int conferenceId, ListModifiedUser listUsers){
        onLobbyUserUpdated(conferenceId, listUsers);
    }

    @Override
    public final void OnLobbyUserFullyChanged(int conferenceId){
        onLobbyUserFullyChanged(conferenceId);
    }

    @Override
    public final void OnLobbyUserOrderChanged(int conferenceId){
        onLobbyUserOrderChanged(conferenceId);
    }

    public void onBroadcastUserAdded(int conferenceId, ListMeetingUserInfo listMeetingUsers){}
    public void onBroadcastUserDeleted(int conferenceId, ListDeletedUser listUsers){}
    public void onBroadcastUserUpdated(int conferenceId, ListModifiedUser listUsers){}
    public void onBroadcastUserFullyChanged(int conferenceId){}
    public void onBroadcastUserOrderChanged(int conferenceId){}
    public void onCurrentUserChange(int conferenceId, MeetingUserInfo eveUserCurrent, MeetingUserInfo oldUserCurrent){}
    public void onInteractiveUserAdded(int conferenceId, ListMeetingUserInfo listMeetingUsers){}
    public void onInteractiveUserUpdated(int conferenceId, ListModifiedUser listUsers){}
    public void onInteractiveUserDeleted(int conferenceId, ListDeletedUser listUsers){}
    public void onInteractiveUserFullyChanged(int conferenceId){}
    public void onInteractiveUserOrderChanged(int conferenceId){}
    public void onLobbyUserFullyChanged(int conferenceId){}
    public void onLobbyUserOrderChanged(int conferenceId){}
    public void onLobbyUserAdded(int conferenceId, ListMeetingUserInfo listMeetingUsers){}
    public void onSelfInterpretationUpdate(int conferenceId, InterpreterInfo selfInfo, boolean selfUpdate){}
    public void onNotifyInterpretersInfoChange(int conferenceId, ListInterpreterSimpleInfo interpreterSimpleInfoList){}
    public void onInterpreterCancelled(int conferenceId, boolean cancelFail){}
    public void onChannelCancelled(int conferenceId, ListTranslationLanguage channelList){}
    public void onUpdateInterpretersFailed(int conferenceId, ListInterpreterInfo interpreterList){}
    public void onNotifyTranslationLanguagesChanged(int conferenceId, ListTranslationLanguage channelList){}
    public void onInterpretationStartFailed(int conferenceId){}
    public void onInterpretationStopFailed(int conferenceId){}
    public void onInviteRecordUpdated(int conferenceId){}
    public void onWhiteboardChanged(int conferenceId){}
    public void onSharerChanged(int conferenceId){}
    public void onHandUpChanged(int conferenceId, ListUserSimpleInfo listHandUpUsers, ListUserSimpleInfo listLowerHandUsers){}
    public void onLobbyUserDeleted(int conferenceId, ListDeletedUser listUsers){}
    public void onLobbyUserUpdated(int conferenceId, ListModifiedUser listUsers){}
}
