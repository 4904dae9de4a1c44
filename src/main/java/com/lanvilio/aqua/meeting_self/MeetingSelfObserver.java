package com.lanvilio.aqua.meeting_self;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingself.types.RemoteControlInfo;
import com.lanvilio.aqua.meetingself.types.TranslationLanguage;
/**
* Self implementation.
*/
@Keep
public class MeetingSelfObserver {
    /**
    * Share mute status change callback
    *@param meetingId meeting index.
    */
    @Keep 
    public void onShareBlocked(int meetingId, int operatorUserId, String operatorUserName, int operatedReason) {}

    /**
    * Share mute status change callback
    *@param meetingId meeting index.
    */
    @Keep 
    public void onShareUnBlocked(int meetingId, int operatorUserId, String operatorUserName) {}

    /*** Video mute status change callback.* @param meetingId* @param operatorUserId Participant ID that initiates
     * the operation.* @param operatorUserName Participant that initiates name of operation.*/
    @Keep
    public void onVideoBlocked(int meetingId, int operatorUserId, String operatorUserName) {
    }

    /*** Video mute status change callback.* @param meetingId* @param operatorUserId Participant ID that initiates
     * the operation.* @param operatorUserName Participant that initiates name of operation.*/
    @Keep
    public void onVideoUnBlocked(int meetingId, int operatorUserId, String operatorUserName) {
    }

    /**
    * User requests to cancel raising hand.
    *@param meetingId meeting index.
    */
    @Keep 
    public void onCancelHandUp(int meetingId, int userId, String userName) {}

    /**
    * User requests to raise hand.
    *@param meetingId meeting index.
    */
    @Keep 
    public void onHandUp(int meetingId, int userId, String userName) {}

    /**
    * Share receiving started callback.
    *@param meetingId meeting index.
    */
    @Keep 
    public void onShareRecvStart(int meetingId) {}

    /**
    * Share receiving stopped callback.
    *@param meetingId meeting index.
    */
    @Keep 
    public void onShareRecvStop(int meetingId) {}

    /**
    * Sharing permission acquired.
    *@param meetingId meeting index.
    * @param operatorUserId Participant ID that initiates the operation.
    * @param operatorUserName Participant that initiates name of operation.
    */
    @Keep 
    public void onShareSendStart(int meetingId, int operatorUserId, String operatorUserName) {}

    /**
    * Sharing permission deprived.
    *@param meetingId meeting index.
    * @param operatorUserId Participant ID that initiates the operation.
    * @param operatorUserName Participant that initiates name of operation.
    */
    @Keep 
    public void onShareSendStop(int meetingId, int operatorUserId, String operatorUserName) {}

    /**
    * Whiteboard receiving start callback
    *@param meetingId meeting index.
    */
    @Keep 
    public void onWhiteboardRecvStart(int meetingId) {}

    /**
    * Whiteboard receiving stopped callback.
    *@param meetingId meeting index.
    */
    @Keep 
    public void onWhiteboardRecvStop(int meetingId) {}

    /**
    * Whiteboard permission acquired.
    *@param meetingId meeting index.
    * @param operatorUserId Participant ID that initiates the operation.
    * @param operatorUserName Participant that initiates name of operation.
    */
    @Keep 
    public void onWhiteboardSendStart(int meetingId, int operatorUserId, String operatorUserName) {}

    /**
    * Whiteboard permission deprived.
    *@param meetingId meeting index.
    * @param operatorUserId Participant ID that initiates the operation.
    * @param operatorUserName Participant that initiates name of operation.
    */
    @Keep 
    public void onWhiteboardSendStop(int meetingId, int operatorUserId, String operatorUserName) {}

    /**
    * Whiteboard permission deprived.
    *@param meetingId meeting index.
    * @param operatorUserId Participant ID that initiates the operation.
    * @param operatorUserName Participant that initiates name of operation.
    * @param reason Operation reason.
    */
    @Keep
    public void onWhiteboardSendStop2(int meetingId, int operatorUserId, String operatorUserName, int reason) {}

    /**
    * The host invited attendees to control remotely.
    *@param meetingId meeting index.
    */
    @Keep 
    public void onRemoteControlStart(int meetingId, RemoteControlInfo remoteControlInfo, int operatedReason, String operatorUserName) {}

    /**
    * The host deprived attendees to control remotely.
    *@param meetingId meeting index.
    */
    @Keep 
    public void onRemoteControlStop(int meetingId, RemoteControlInfo remoteControlInfo, int operatedReason, String operatorUserName) {}

    /**
    * The remote control status changed.
    *@param meetingId meeting index.
    */
    @Keep 
    public void onRemoteControlStatusChange(int meetingId, RemoteControlInfo remoteControlInfo, int operatedReason, String operatorUserName) {}

    /**
    * Host has refused user's remote control request.
    *@param meetingId meeting index.
    * @param hostUserId Host user id.
    */
    @Keep 
    public void onRemoteControlRefused(int meetingId, int hostUserId, int operatedReason, String operatorUserName) {}

    /**
    * User controls host's remotely, user cancel it.
    *@param meetingId meeting index.
    * @param hostUserId Host user id.
    */
    @Keep 
    public void onRemoteControlRequestCanceled(int meetingId, int hostUserId, int operatedReason, String operatorUserName) {}

    /**
    * host cancel the user invitation to attendees to control remotely.
    *@param meetingId meeting index.
    * @param hostUserId Host user id.
    */
    @Keep 
    public void onRemoteControlInviteCanceled(int meetingId, int hostUserId, int operatedReason, String operatorUserName) {}

    /**
    * Received remote control invitation from host.
    *@param meetingId meeting index.
    * @param hostUserId Host user id.
    */
    @Keep 
    public void onRemoteControlInvite(int meetingId, int hostUserId) {}

    @Keep 
    public void onRemoteControlInviteRefused(int meetingId, int selfUserId) {}

    /**
    * "Permission to control user" request.
    *@param meetingId meeting index.
    * @param attendeeUserId Attendee user id.
    */
    @Keep 
    public void onRemoteControlRequest(int meetingId, int attendeeUserId) {}

    /**
    * User controls the host's request and is rejected.
    *@param meetingId meeting index.
    * @param hostUserId Host user id.
    */
    @Keep 
    public void onRemoteControlRequestRefused(int meetingId, int hostUserId) {}

    /**
    * Switch on the camera remotely.
    *@param meetingId meeting index.
    * @param operatorUserId operator user id.
    */
    @Keep 
    public void onSetUserVideo(int meetingId, String operatorUserId, boolean turnToUnMute, int operatedReason) {}

    /**
     * Unlike onSetUserVideo, this carries no operator id or reason, only the meeting index and the
     * accept and needReply flags.
     */
    @Keep 
    public void onSetUserVideoResponse(int meetingId, boolean accept, boolean needReply) {}

    /**
    * Unmute remotely.
    *@param meetingId meeting index.
    * @param operatorUserId operator user id.
    */
    @Keep 
    public void onSetUserAudio(int meetingId, String operatorUserId, boolean turnToUnMute, int operatedReason) {}

     /**
      * Unmute remotely.
      *@param meetingId meeting index.
      * @param operatorUserId operator user id.
      */
     @Keep
     public void onSetUserAudio2(int meetingId, String operatorUserId, boolean turnToUnMute, int operatedReason,
             int validStatus) {
    }

    /**
     * Audio counterpart of onSetUserVideoResponse, with the same three parameters. It carries
     * neither the operatedReason nor the validStatus of onSetUserAudio2.
     */
    @Keep 
    public void onSetUserAudioResponse(int meetingId, boolean accept, boolean needReply) {}

    /**
    * The lobby is opened or closed.
    *@param meetingId meeting index.
    * @param allow True means lobby is opened.
    */
    @Keep 
    public void onLobbyChange(int meetingId, boolean allow) {}

    /**
    * Mute Participants , the control group received
    *@param meetingId meeting index.
    * @param id Participant ID that initiates the operation.
    * @param name Participant that initiates name of operation.
    */
    @Keep 
    public void onMute(int meetingId, int id, String name) {}

    /**
    * When participants speak, they receive it.
    *@param meetingId meeting index.
    * @param id Participant ID that initiates the operation.
    * @param name Participant that initiates name of operation.
    */
    @Keep 
    public void onUnMute(int meetingId, int id, String name) {}

    /**
    * When participants speak, they receive it.
    *@param meetingId meeting index.
    * @param id Participant ID that initiates the operation.
    * @param name Participant that initiates name of operation.
    * @param reason Operation reason.
    */
    @Keep 
    public void onUnMute2(int meetingId, int id, String name, int reason) {}

    /**
    * Sharing permission deprived.
    *@param meetingId meeting index.
    * @param operatorUserId Participant ID that initiates the operation.
    * @param operatorUserName Participant that initiates name of operation.
    * @param reason Operation reason.
    */
    @Keep 
    public void onShareSendStop2(int meetingId, int operatorUserId, String operatorUserName, int reason) {}

    /**
    * Participants cancel the group control video request and receive it.
    *@param meetingId meeting index.
    * @param id Participant ID that initiates the operation.
    * @param name Participant that initiates name of operation.
    * @param reason Operation reason.
    */
    @Keep 
    public void onVideoOff2(int meetingId, int id, String name, int reason) {}

    /*** Participants cancel the group control video request and receive it.* @param meetingId* @param id Participant ID
     * that initiates the operation.* @param name Participant that initiates name of operation.*/
    @Keep
    public void onVideoOff(int meetingId, int id, String name) {
    }

    /**
    * Received a message of waiting for a group video request from the group control group.
    *@param meetingId meeting index.
    * @param id Participant ID that initiates the operation.
    * @param name Participant that initiates name of operation.
    */
    @Keep 
    public void onVideoOn(int meetingId, int id, String name) {}

    /**
    * Mediation joined the cooperation.
    *@param meetingId meeting index.
    * @param srcMediation Source media ID.
    */
    @Keep 
    public void onMediationJoinCoop(int meetingId, int srcMediation) {}

    /**
    * Share receiving unblocked callback.
    *@param meetingId meeting index.
    */
    @Keep 
    public void onShareRecvUnBlocked(int meetingId) {}

    /**
    * Share receiving blocked callback.
    *@param meetingId meeting index.
    */
    @Keep 
    public void onShareRecvBlocked(int meetingId) {}

    /**
    * The interpreter set the interpreted language failed.
    *@param meetingId meeting index.
    * @param language Interpreted language.
    */
    @Keep 
    public void onSetActiveLanguageFailed(int meetingId, TranslationLanguage language) {}

    /**
     * Has the same parameters as onTranslationChannelChanged2 except for the long errorCode. The
     * two are separate methods, so a subclass that wants both forms must override each one.
     */
    @Keep 
    public void onTranslationChannelChanged(int meetingId, String innerParam, String innerParam2) {}

     /**
      * Translation channel changed.
      *@param meetingId meeting index.
      */
     @Keep
    public void onTranslationChannelChanged2(int meetingId, String innerParam, String innerParam2, long errorCode) {
    }

    /**
    * Main conference room: Start sharing callback.
    *@param meetingId meeting index.
    */
    @Keep 
    public void onMainRoomShareRecvStart(int meetingId) {}

    /**
    * Main conference room: End-of-share callback.
    *@param meetingId meeting index.
    */
    @Keep 
    public void onMainRoomShareRecvStop(int meetingId) {}

    /**
    * Main conference room: Disable share preview callback.
    *@param meetingId meeting index.
    */
    @Keep 
    public void onMainRoomShareRecvBlocked(int meetingId) {}

    /**
    * Main conference room: Enable share preview callback.
    *@param meetingId meeting index.
    */
    @Keep 
    public void onMainRoomShareRecvUnBlocked(int meetingId) {}

    /**
    * Audio receiving callback.
    *@param meetingId meeting index.
    * @param id Participant ID that initiates the operation.
    * @param name Participant that initiates name of operation.
    */
    @Keep 
    public void onAudioRecvOn(int meetingId, int id, String name) {}

    /**
    * Off audio receiving callback.
    *@param meetingId meeting index.
    * @param id Participant ID that initiates the operation.
    * @param name Participant that initiates name of operation.
    */
    @Keep 
    public void onAudioRecvOff(int meetingId, int id, String name) {}

    /**
    * Video receiving callback.
    *@param meetingId meeting index.
    * @param id Participant ID that initiates the operation.
    * @param name Participant that initiates name of operation.
    */
    @Keep 
    public void onVideoRecvOn(int meetingId, int id, String name) {}

    /**
    * Off video receiving callback.
    *@param meetingId meeting index.
    * @param id Participant ID that initiates the operation.
    * @param name Participant that initiates name of operation.
    */
    @Keep 
    public void onVideoRecvOff(int meetingId, int id, String name) {}
}
