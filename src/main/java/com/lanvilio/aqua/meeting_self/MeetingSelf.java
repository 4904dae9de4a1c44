package com.lanvilio.aqua.meeting_self;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

import com.lanvilio.aqua.meetingself.types.MeetingSelfObserver;
import com.lanvilio.aqua.meetingself.types.RemoteControlInfo;
import com.lanvilio.aqua.meetingself.types.ShareOptions;
import com.lanvilio.aqua.meetingself.types.TranslationLanguage;
/**
* MeetingSelf interface.
*/
@Keep
public class MeetingSelf {

    /**
    * Register observer.
    * @param observer Observer instance.
    */
    @Keep 
    public static native void addObserver(MeetingSelfObserver observer);
    
    /**
    * Unregister observer.
    * @param observer Observer instance.
    */
    @Keep 
    public static native void removeObserver(MeetingSelfObserver observer);
    
    /**
    * Get interacted whiteboard information.
    *@param meetingId meeting index.
    * @return InteractedWhiteboardInfo. InteractedWhiteboardInfo information.
    */
    @Keep 
    public static native Response<InteractedWhiteboardInfo> getInteractedWhiteboard(int meetingId);

    /**
    * Enter the remote control room.
    *@param meetingId meeting index.
    * @param callback Enter remote control room results.
    * @param controllerUserId  Controller user id.
    */
    @Keep 
    public static native void enterRemoteControllingStatus(int meetingId, int controllerUserId, Callback<Void> callback);

    /**
     * Counterpart of enterRemoteControllingStatus, taking the same meeting index and controller
     * user id. Like the other void calls here, the outcome comes only through the callback, not a
     * return value.
     */
    @Keep 
    public static native void leaveRemoteControllingStatus(int meetingId, int controllerUserId, Callback<Void> callback);

    /**
    * Get remote control information by user id.
    *@param meetingId meeting index.
    * @param userId User id.
    * @return RemoteControlInfo instance.
    */
    @Keep 
    public static native Response<RemoteControlInfo> getRemoteControlInfo(int meetingId, int userId);

    /**
    * Get all remote control information.
    *@param meetingId meeting index.
    * @return Return all remote control information.
    */
    @Keep 
    public static native Response<ArrayList<RemoteControlInfo>> getAllRemoteControlInfos(int meetingId);

    /**
    * Check whether the user has remote control rights.
    *@param meetingId meeting index.
    * @param userId User id.
    * @return boolean represents if the user has remote control rights.
    */
    @Keep 
    public static native Response<Boolean> isHaveRemoteControlRight(int meetingId, int userId);

    /**
    * Whether to accept remote control.
    *@param meetingId meeting index.
    * @param accept Accept remote control.
    * @param callback Accept remote control results.
    */
    @Keep 
    public static native void setAcceptRemoteControlled(int meetingId, boolean accept, Callback<Void> callback);

    /**
    * Set automatic acceptance of remote control.
    *@param meetingId meeting index.
    * @param accept Automatic acceptance of remote control.
    */
    @Keep 
    public static native Response<Void> setAutoAcceptRemoteControl(int meetingId, boolean accept);

    /**
    * Host invites attendees to control remotely.
    *@param meetingId meeting index.
    * @param attendeeUserId Attendee user id.
    * @param callback Invite attendees to control remotely results.
    */
    @Keep 
    public static native void inviteRemoteControl(int meetingId, int attendeeUserId, Callback<Void> callback);

    /**
    * Host cancels the invitation to attendees to control remotely.
    *@param meetingId meeting index.
    * @param callback Cancel invitation to attendees to control remotely results.
    */
    @Keep 
    public static native void revokeRemoteControl(int meetingId, Callback<Void> callback);

    /**
     * Takes the same arguments as refuseRemoteControlInvite below. Both name the other party by
     * sourceUserId, whereas the host-side calls use attendeeUserId or hostUserId.
     */
    @Keep 
    public static native void acceptRemoteControlInvite(int meetingId, int sourceUserId, Callback<Void> callback);

    @Keep 
    public static native void refuseRemoteControlInvite(int meetingId, int sourceUserId, Callback<Void> callback);

    /**
    * User requests remote control of the host.
    *@param meetingId meeting index.
    * @param hostUserId Host user id.
    * @param callback Request remote control results.
    */
    @Keep 
    public static native void requestRemoteControl(int meetingId, int hostUserId, Callback<Void> callback);

    /**
    * Refuse control request from users.
    *@param meetingId meeting index.
    * @param attendeeUserId Attendee user id.
    * @param callback Refuse control request from users results.
    */
    @Keep 
    public static native void refuseRemoteControlRequest(int meetingId, int attendeeUserId, Callback<Void> callback);

    /**
     * Takes a hostUserId, the same as requestRemoteControl. The result is reported only through
     * the callback.
     */
    @Keep 
    public static native void giveupRemoteControl(int meetingId, int hostUserId, Callback<Void> callback);

    /**
    * Check whether permission to control remotely.
    *@param meetingId meeting index.
    * @param userId User id.
    * @return boolean represents if can request remote control.
    */
    @Keep 
    public static native Response<Boolean> canRequestRemoteControl(int meetingId, int userId);

    /**
    * Give remote control to attendees.
    *@param meetingId meeting index.
    * @param targetUserId Target user id.
    * @param callback Give remote control to attendees results.
    */
    @Keep 
    public static native void giveRemoteControlTo(int meetingId, int targetUserId, Callback<Void> callback);

    /**
    * Host controlled to give permissions.
    *@param meetingId meeting index.
    * @param operatorUserId operator user id.
    */
    @Keep 
    public static native void setVideoOn(int meetingId, String operatorUserId, Callback<Void> callback);

    /**
    * Reject to switch on the camera.
    *@param meetingId meeting index.
    */
    @Keep 
    public static native void rejectVideoOn(int meetingId, Callback<Void> callback);

    /**
     * operatorUserId is a String here, as in setVideoOn and onSetUserVideo, while the
     * remote-control calls use int user ids. Keep the two id forms apart when passing values
     * between them.
     */
    @Keep 
    public static native void responseOnSetUserVideo(int meetingId, String operatorUserId, boolean allow, boolean needReply, Callback<Void> callback);

    /**
     * Unlike setVideoOn, this takes no operator id, only the meeting index and the callback.
     */
    @Keep 
    public static native void setVideoOff(int meetingId, Callback<Void> callback);

    /**
    * Host controlled to give permissions.
    *@param meetingId meeting index.
    * @param operatorUserId operator user id.
    */
    @Keep 
    public static native void unMute(int meetingId, String operatorUserId, Callback<Void> callback);

    /**
    * rejectUnMute.
    *@param meetingId meeting index.
    */
    @Keep 
    public static native void rejectUnMute(int meetingId, Callback<Void> callback);

    /**
     * Audio counterpart of responseOnSetUserVideo, with the same parameter layout. operatorUserId
     * is again a String.
     */
    @Keep 
    public static native void responseOnSetUserAudio(int meetingId, String operatorUserId, boolean allow, boolean needReply, Callback<Void> callback);

    /**
     * Unlike unMute, this takes no operator id.
     */
    @Keep 
    public static native void mute(int meetingId, Callback<Void> callback);

    /**
     * handUp and cancelHandUp take only the meeting index and a callback.
     */
    @Keep 
    public static native void handUp(int meetingId, Callback<Void> callback);

    /**
     * Takes the same arguments as handUp.
     */
    @Keep 
    public static native void cancelHandUp(int meetingId, Callback<Void> callback);

    /**
     * Takes the same meeting index, shareId and isShared arguments as stopAnnotation.
     */
    @Keep 
    public static native void startAnnotation(int meetingId, int shareId, boolean isShared, Callback<Void> callback);

    /**
     * Takes the same arguments as startAnnotation.
     */
    @Keep 
    public static native void stopAnnotation(int meetingId, int shareId, boolean isShared, Callback<Void> callback);

    /**
    * can send share content or not.
    *@param meetingId meeting index.
    * @return boolean represents canSendShare.
    */
    @Keep 
    public static native Response<Boolean> isCanSendShare(int meetingId);

    /**
    * Open the microphone.
    *@param meetingId meeting index.
    */
    @Keep 
    public static native void setMicrophoneAvailable(int meetingId, boolean isAvailable, Callback<Void> callback);

    /**
    * Open the camera.
    *@param meetingId meeting index.
    */
    @Keep 
    public static native void setCameraAvailable(int meetingId, boolean isAvailable, Callback<Void> callback);

    /**
    * Set the microphone status.
    *@param meetingId meeting index.
    * @param state microphone state.
    */
    @Keep 
    public static native void setMicrophoneState(int meetingId, int state, Callback<Void> callback);

    /**
    * Set the active language.
    *@param meetingId meeting index.
    * @param language TranslationLanguage.
    * @param callback Set active language error code.
    */
    @Keep 
    public static native void setActiveLanguage(int meetingId, TranslationLanguage language, Callback<Void> callback);

    /**
    * Config AI translation channel.
    *@param meetingId meeting index.
    * @param channel translation channel.
    * @param callback Config translation parameters error code.
    */
    @Keep 
    public static native void configAiTranslationChannel(int meetingId, String channel, Callback<Void> callback);

    /**
    * Set the AI interpretation status of the interpreter.
    *@param meetingId meeting index.
    * @param enable Enable AI translation.
    * @param sourceLanguage Source language code.
    * @param targetLanguage Target language code.
    * @param callback AI translation setting error code.
    */
    @Keep 
    public static native void setEnableAiTranslation(int meetingId, boolean enable, String sourceLanguage, String targetLanguage, Callback<Void> callback);

    /**
    * Start a share.
    *@param meetingId meeting index.
    * @param shareOptions shareOptions.
    * @param callback Start sharing error code.
    */
    @Keep 
    public static native void startShare2(int meetingId, ShareOptions shareOptions, Callback<Void> callback);

    /**
    * Start a share.
    *@param meetingId meeting index.
    * @param callback Start sharing error code.
    */
    @Keep 
    public static native void startShare(int meetingId, Callback<Void> callback);

    /**
    * Start a share.
    *@param meetingId meeting index.
    * @param shareOptions shareOptions.
    * @param callback Start sharing error code.
    */
    @Keep
    public static native void startShareEx(int meetingId, ShareOptions shareOptions, Callback<Void> callback);

    /**
    * Stop sharing.
    *@param meetingId meeting index.
    * @param callback Stop sharing error code.
    */
    @Keep 
    public static native void stopShare(int meetingId, Callback<Void> callback);

    /**
    * Block share.
    *@param meetingId meeting index.
    * @param callback Block share error code.
    */
    @Keep
    public static native void setShareBlocked(int meetingId, Callback<Void> callback);

    /**
    * Unblock share.
    *@param meetingId meeting index.
    * @param callback Unblock share error code.
    */
    @Keep
    public static native void setShareUnBlocked(int meetingId, Callback<Void> callback);

    /**
    * Get the share screen option of the current user.
    *@param meetingId meeting index.
    */
    @Keep
    public static native void getCurrentShareOptions(int meetingId, Callback<ShareOptions> callback);

    /**
    * Get the type of share content
    *@param meetingId meeting index.
    * @param callback Get the type of share content.
    */
    @Keep
    public static native void getCurrentShareType(int meetingId, Callback<ShareType.Data> callback);

    /**
    * Determine whether the main room  share can be viewed.
    *@param meetingId meeting index.
    * @return boolean represents if receiving share source from main room.
    */
    @Keep 
    public static native Response<Boolean> isMainRoomShareRecv(int meetingId);
}
