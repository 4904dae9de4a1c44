package com.lanvilio.ylservice.call.impl.meeting.observer;

import com.lanvilio.aqua.meetingusers.MeetingUsers;
import com.lanvilio.aqua.meetingusers.delegates.MeetingUsersObserver;
import com.lanvilio.aqua.meetingusers.types.InterpreterInfo;
import com.lanvilio.aqua.meetingusers.types.ListDeletedUser;
import com.lanvilio.aqua.meetingusers.types.ListInterpreterSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.ListMeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.ListModifiedUser;
import com.lanvilio.aqua.meetingusers.types.ListTranslationLanguage;
import com.lanvilio.aqua.meetingusers.types.ListUserSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.MeetingUserInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.ylservice.utils.ModelUtil;

import java.util.List;

/**
 * Adapts the native meeting-users observer. Lobby, interactive and broadcast events share one
 * pattern. Added, deleted and updated events pass the native list objects on unconverted.
 * Order-changed and fully-changed events carry no data at all.
 */
public abstract class MeetingUsersObserverWrapper extends AbsMeetingObserverWrapper<MeetingUsersObserver> {

    @Override
    public void initialize() {
        // Paired with unInitialize through the same mNativeObserver field, so removal matches the
        // registered instance.
        MeetingUsers.addObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        MeetingUsers.removeObserver(mNativeObserver);
    }

    @Override
    public MeetingUsersObserver getNativeObserver() {
        // A new instance is created on each call. Only the one stored in mNativeObserver is added
        // and removed.
        return new MeetingUsersObserver() {

            @Override
            public void onInviteRecordUpdated(int meetingId) {
                // Only the base implementation runs. There is no abstract callback for invite
                // records, so subclasses are never told about this event.
                super.onInviteRecordUpdated(meetingId);

            }

            @Override
            public void onLobbyUserOrderChanged(int meetingId) {
                // No list or meeting id is passed. The subclass only learns that its lobby list
                // order changed.
                mWrapperHelper.executeNotice(meetingId, "onLobbyUserOrderChanged", () -> MeetingUsersObserverWrapper.this.onLobbyUserOrderChanged());
            }

            @Override
            public void onLobbyUserFullyChanged(int meetingId) {
                // This is the signal that the incoming lobby data is the complete set, not a
                // delta. No data travels with it.
                mWrapperHelper.executeNotice(meetingId, "onLobbyUserFullyChanged", () -> MeetingUsersObserverWrapper.this.onLobbyUserFullyChanged());
            }

            @Override
            public void onLobbyUserUpdated(int meetingId, ListModifiedUser relocated) {
                // The native ListModifiedUser reaches the subclass as is, without ModelUtil
                // conversion. Nothing here calls delete() on it.
                mWrapperHelper.executeNotice(meetingId, "onLobbyUserUpdated", () -> MeetingUsersObserverWrapper.this.onLobbyUserUpdated(relocated));
            }

            @Override
            public void onLobbyUserDeleted(int meetingId, ListDeletedUser deleted) {
                // Deleted users are also handed over as the native list type. Subclasses deal with
                // native types for every add, delete and update event.
                mWrapperHelper.executeNotice(meetingId, "onLobbyUserDeleted", () -> MeetingUsersObserverWrapper.this.onLobbyUserDeleted(deleted));
            }

            @Override
            public void onLobbyUserAdded(int meetingId, ListMeetingUserInfo added) {
                mWrapperHelper.executeNotice(meetingId, "onLobbyUserAdded", () -> MeetingUsersObserverWrapper.this.onLobbyUserAdded(added));
            }

            @Override
            public void onInteractiveUserOrderChanged(int meetingId) {
                // Interactive-list events follow the lobby rules: no payload on order and full
                // changes, and native lists forwarded unconverted on the others.
                mWrapperHelper.executeNotice(meetingId, "onInteractiveUserOrderChanged", () -> MeetingUsersObserverWrapper.this.onInteractiveUserOrderChanged());

            }

            @Override
            public void onInteractiveUserFullyChanged(int meetingId) {
                mWrapperHelper.executeNotice(meetingId, "onInteractiveUserFullyChanged", () -> MeetingUsersObserverWrapper.this.onInteractiveUserFullyChanged());

            }

            @Override
            public void onInteractiveUserUpdated(int meetingId, ListModifiedUser relocated) {
                mWrapperHelper.executeNotice(meetingId, "onInteractiveUserUpdated", () -> MeetingUsersObserverWrapper.this.onInteractiveUserUpdated(relocated));
            }

            @Override
            public void onInteractiveUserDeleted(int meetingId, ListDeletedUser deleted) {
                mWrapperHelper.executeNotice(meetingId, "onInteractiveUserDeleted", () -> MeetingUsersObserverWrapper.this.onInteractiveUserDeleted(deleted));
            }

            @Override
            public void onInteractiveUserAdded(int meetingId, ListMeetingUserInfo added) {
                mWrapperHelper.executeNotice(meetingId, "onInteractiveUserAdded", () -> MeetingUsersObserverWrapper.this.onInteractiveUserAdded(added));
            }

            @Override
            public void onBroadcastUserOrderChanged(int meetingId) {
                // Broadcast-list events follow the same rules as the lobby and interactive lists.
                mWrapperHelper.executeNotice(meetingId, "onBroadcastUserOrderChanged", () -> MeetingUsersObserverWrapper.this.onBroadcastUserOrderChanged());
            }

            @Override
            public void onBroadcastUserFullyChanged(int meetingId) {
                mWrapperHelper.executeNotice(meetingId, "onBroadcastUserFullyChanged", () -> MeetingUsersObserverWrapper.this.onBroadcastUserFullyChanged());
            }

            @Override
            public void onBroadcastUserUpdated(int meetingId, ListModifiedUser relocated) {
                mWrapperHelper.executeNotice(meetingId, "onBroadcastUserUpdated", () -> MeetingUsersObserverWrapper.this.onBroadcastUserUpdated(relocated));
            }

            @Override
            public void onBroadcastUserDeleted(int meetingId, ListDeletedUser deleted) {
                mWrapperHelper.executeNotice(meetingId, "onBroadcastUserDeleted", () -> MeetingUsersObserverWrapper.this.onBroadcastUserDeleted(deleted));
            }

            @Override
            public void onBroadcastUserAdded(int meetingId, ListMeetingUserInfo added) {
                mWrapperHelper.executeNotice(meetingId, "onBroadcastUserAdded", () -> MeetingUsersObserverWrapper.this.onBroadcastUserAdded(added));
            }

            @Override
            public void onCurrentUserChange(int meetingId, MeetingUserInfo nativeOld, MeetingUserInfo nativeNew) {
                // The new info is converted immediately because the helper overload also takes it
                // as an argument. The same memberInfo object goes to both the helper and the
                // subclass. The old info is converted only when the lambda runs.
                MeetingMemberInfo memberInfo = ModelUtil.convert(nativeNew);
                mWrapperHelper.executeNotice(meetingId, "onCurrentUserChange", memberInfo,
                        () -> MeetingUsersObserverWrapper.this.onCurrentUserChange(ModelUtil.convert(nativeOld), memberInfo));
            }

            // This is the only event here dispatched through actualExecute rather than
            // executeNotice.
            @Override
            public void onSharerChanged(int meetingId) {
                //此回调目前不区分会议执行，自行判断
                mWrapperHelper.actualExecute(meetingId,"onSharerChanged",() -> MeetingUsersObserverWrapper.this.onSharerChanged());
            }

            @Override
            public void onSelfInterpretationUpdate(int meetingId, InterpreterInfo interpreterInfo, boolean isSelfInterp) {
                // The interpreter info is converted inside the lambda, at the moment the notice
                // runs. The meeting id and the flag are passed unchanged.
                mWrapperHelper.executeNotice(meetingId, "onSelfInterpretationUpdate", () -> MeetingUsersObserverWrapper.this.onSelfInterpretationUpdate(meetingId, ModelUtil.convert(interpreterInfo), isSelfInterp));
            }

            @Override
            public void onInterpreterCancelled(int meetingId, boolean cancelled) {
                mWrapperHelper.executeNotice(meetingId, "onInterpreterCancelled", () -> MeetingUsersObserverWrapper.this.onInterpreterCancelled(meetingId, cancelled));
            }

            @Override
            public void onNotifyInterpretersInfoChange(int meetingId, ListInterpreterSimpleInfo interpreterSimpleInfos) {
                // The interpreter list is not forwarded. The subclass receives only the meeting
                // id.
                mWrapperHelper.executeNotice(meetingId, "onNotifyInterpretersInfoChange", () -> MeetingUsersObserverWrapper.this.onNotifyInterpretersInfoChange(meetingId));
            }

            @Override
            public void onChannelCancelled(int meetingId, ListTranslationLanguage cancelledLanguages) {
                // The cancelled languages are converted to entities only when the notice runs.
                // onNotifyTranslationLanguagesChanged follows the same rule for added languages.
                mWrapperHelper.executeNotice(meetingId, "onChannelCancelled", () -> MeetingUsersObserverWrapper.this.onChannelCancelled(meetingId, ModelUtil.convert(cancelledLanguages)));
            }

            @Override
            public void onNotifyTranslationLanguagesChanged(int meetingId, ListTranslationLanguage addedLanguages) {
                mWrapperHelper.executeNotice(meetingId, "onNotifyTranslationLanguagesChanged", () -> MeetingUsersObserverWrapper.this.onNotifyTranslationLanguagesChanged(meetingId, ModelUtil.convert(addedLanguages)));
            }

            @Override
            public void onHandUpChanged(int meetingId, ListUserSimpleInfo userSimpleInfoListWithStatus, ListUserSimpleInfo userSimpleInfoListWithHasHandUp) {
                // Both lists are converted before the notice is queued, so the lambda captures
                // converted lists rather than the native objects.
                List<MeetingSimpleMemberInfo> oldList = ModelUtil.convert(userSimpleInfoListWithStatus);
                // The status list becomes oldList and the has-hand-up list becomes newList, in the
                // subclass parameter order.
                List<MeetingSimpleMemberInfo> newList = ModelUtil.convert(userSimpleInfoListWithHasHandUp);
                mWrapperHelper.executeNotice(meetingId, "onHandUpChanged", () -> MeetingUsersObserverWrapper.this.onHandUpChanged(oldList, newList));
            }
        };
    }

    /**
     * A new broadcast user is added.
     *
     * @param userInfo Added user.
     */
    public abstract void onBroadcastUserAdded(ListMeetingUserInfo userInfo);

    /**
     * A new broadcast user is deleted.
     *
     * @param OldData Deleted user
     */

    public abstract void onBroadcastUserDeleted(ListDeletedUser OldData);

    /**
     * Sent when the incoming data is all data.
     */
    public abstract void onBroadcastUserFullyChanged();

    /**
     * Sent when the order of broadcast users change, for example, re-sort your list.
     */
    public abstract void onBroadcastUserOrderChanged();

    /**
     * A broadcast user is updated.
     *
     * @param changedUser Data changed
     */
    public abstract void onBroadcastUserUpdated(ListModifiedUser changedUser);


    /**
     * A new interactive user is added.
     *
     * @param userInfo Added user.
     */
    public abstract void onInteractiveUserAdded(ListMeetingUserInfo userInfo);

    /**
     * A new interactive user is deleted.
     *
     * @param OldData Deleted user
     */

    public abstract void onInteractiveUserDeleted(ListDeletedUser OldData);

    /**
     * Sent when the incoming data is all data.
     */
    public abstract void onInteractiveUserFullyChanged();

    /**
     * Sent when the order of interactive users change, for example, re-sort your list.
     */
    public abstract void onInteractiveUserOrderChanged();

    /**
     * An interactive user is updated.
     *
     * @param changedUser Data changed
     */
    public abstract void onInteractiveUserUpdated(ListModifiedUser changedUser);


    /**
     * A new lobby user is added.
     *
     * @param userInfo Added user.
     */
    public abstract void onLobbyUserAdded(ListMeetingUserInfo userInfo);

    /**
     * A new lobby user is deleted.
     *
     * @param OldData Deleted user
     */

    public abstract void onLobbyUserDeleted(ListDeletedUser OldData);

    /**
     * Sent when the incoming data is all data.
     */
    public abstract void onLobbyUserFullyChanged();

    /**
     * Sent when the order of lobby users change, for example, re-sort your list.
     */
    public abstract void onLobbyUserOrderChanged();

    /**
     * A lobby user is updated.
     *
     * @param changedUser Data changed
     */
    public abstract void onLobbyUserUpdated(ListModifiedUser changedUser);

     /**
     * An event raised when the current user's properties change.
     *
     * @param nativeOld   Info before change
     * @param nativeNew   Info after change
     */
    public abstract void onCurrentUserChange(MeetingMemberInfo nativeOld, MeetingMemberInfo nativeNew);

    /**
     * Sent when the sharer changes.
     *
     * When the user starts sharing, or when the current owner is no longer the one that started the share.
     * The callback will be called.
     */
    public abstract void onSharerChanged();

    /**
     * The user's interpreter information is updated.
     *
     * @param meetingId 会议id
     * @param interpreterInfo interpreter_info
     * @param isSelfInterp Indicates whether you are in a broadcast interpretation that interprets an interpreter group or channel.
     */
    public abstract void onSelfInterpretationUpdate(int meetingId, InterpreterInfoEntity interpreterInfo, boolean isSelfInterp);

    /**
     *  Your interpreter is canceled.
     *
     * @param meetingId 会议id
     * @param manualCanceled Indicates whether you have manually canceled the interpreter.
     */
    public abstract void onInterpreterCancelled(int meetingId, boolean manualCanceled);

    /**
     * When the information about a person you are interpreting changes (e.g., in the name),
     * this callback informs you of the meeting it happened in.
     *
     * @param meetingId 会议id
     */
    public abstract void onNotifyInterpretersInfoChange(int meetingId);

    /**
     * This callback notifies you when someone cancels a channel,
     * for example, when the channel someone answers has been cancelled by the moderator or sharer.
     * At this point, you need to perform UI processing to update the address book.
     *
     * @param meetingId 会议id
     * @param info   channel_info
     */
    public abstract void onChannelCancelled(int meetingId, List<TranslationLanguageEntity> info);

    /**
     * When a translation is added or canceled, for example, in an interpretation group,
     * a delegator can add or cancel the channel of the interpretation group,
     * and this information is passed to you via this callback.
     * (Add) You can add an entry to your address book.
     * (Cancel) This callback goes together with onChannelCancelled 's callback.
     *
     * @param meetingId 会议id
     * @param info
     */
    public abstract void onNotifyTranslationLanguagesChanged(int meetingId, List<TranslationLanguageEntity> info);

    /**
     * A "Hand up List" changes.
     *
     * @param oldList All members on the hand list.
     * @param newList Hand list members changed.
     */
    public abstract void onHandUpChanged(List<MeetingSimpleMemberInfo> oldList, List<MeetingSimpleMemberInfo> newList);

}
