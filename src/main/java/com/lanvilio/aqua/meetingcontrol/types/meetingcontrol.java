/*
 * Lowest Java layer above the native methods in meetingcontrolJNI: each method forwards its
 * arguments there and adapts the types. An object argument goes down as a pair, the native pointer
 * from getCPtr and the Java object itself, while ints and the vote id String pass through as they
 * are. Each raw native return is wrapped at once in a new Result or response object constructed
 * with true. Nothing is cached or shared between calls.
 */
package com.lanvilio.aqua.meetingcontrol.types;

import com.lanvilio.aqua.common.types.Result;

/**
 * Static methods and no fields. MeetingControl is its caller and passes its int handle in as
 * iCallId or iMeetingId.
 */
public class meetingcontrol {

  public static Result meetingcontrol_addObserver(MeetingControlObserver observer) {
    // getCPtr supplies the observer's native address. The observer itself is passed too, which in
    // SWIG's convention keeps it reachable while the native call runs. The raw return becomes a
    // Result created with true, making that wrapper the owner of the returned native value.
    return new Result(meetingcontrolJNI.meetingcontrol_addObserver(MeetingControlObserver.getCPtr(observer), observer), true);
  }

  public static Result meetingcontrol_removeObserver(MeetingControlObserver observer) {
    // Same pointer-plus-object conversion as addObserver, with the Result again owning what comes
    // back.
    return new Result(meetingcontrolJNI.meetingcontrol_removeObserver(MeetingControlObserver.getCPtr(observer), observer), true);
  }

  public static void meetingcontrol_startLiveStream(int iCallId, MeetingControlBizCodeCallbackClass callback) {
    // Asynchronous: nothing is returned here. MeetingControl has already released the callback's
    // ownership, so the native side can keep using its pointer after this method returns.
    meetingcontrolJNI.meetingcontrol_startLiveStream(iCallId, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_stopLiveStream(int iCallId, MeetingControlBizCodeCallbackClass callback) {
    // Same shape as startLiveStream; only the JNI entry point differs.
    meetingcontrolJNI.meetingcontrol_stopLiveStream(iCallId, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_pauseLiveStream(int iCallId, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_pauseLiveStream(iCallId, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_resumeLiveStream(int iCallId, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_resumeLiveStream(iCallId, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static LiveStreamInfoResponse meetingcontrol_getLiveStreamInfo(int iCallId) {
    // First of the synchronous queries. The native call returns a raw value that is wrapped with
    // true, so in SWIG's convention the new LiveStreamInfoResponse is responsible for freeing it.
    return new LiveStreamInfoResponse(meetingcontrolJNI.meetingcontrol_getLiveStreamInfo(iCallId), true);
  }

  public static ThirdPartyStreamInfoResponse meetingcontrol_getThirdPartyLiveStreamInfo(int iCallId) {
    // Each query below repeats this wrap-with-true step, differing only in the response type.
    return new ThirdPartyStreamInfoResponse(meetingcontrolJNI.meetingcontrol_getThirdPartyLiveStreamInfo(iCallId), true);
  }

  public static ThirdPartyStreamStateResponse meetingcontrol_getThirdPartyLiveStreamState(int iCallId) {
    return new ThirdPartyStreamStateResponse(meetingcontrolJNI.meetingcontrol_getThirdPartyLiveStreamState(iCallId), true);
  }

  public static MeetingControlStringResponse meetingcontrol_getStartYoutubeLiveStreamUrl(int iCallId) {
    // The URL comes back inside a MeetingControlStringResponse, the same type getMeetingCtrlUrl
    // returns.
    return new MeetingControlStringResponse(meetingcontrolJNI.meetingcontrol_getStartYoutubeLiveStreamUrl(iCallId), true);
  }

  public static void meetingcontrol_stopYoutubeLiveStream(int iCallId, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_stopYoutubeLiveStream(iCallId, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static LiveStreamInfoResponse meetingcontrol_getYoutubeLiveStreamInfo(int iCallId) {
    return new LiveStreamInfoResponse(meetingcontrolJNI.meetingcontrol_getYoutubeLiveStreamInfo(iCallId), true);
  }

  public static void meetingcontrol_startRecord(int iCallId, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_startRecord(iCallId, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_stopRecord(int iCallId, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_stopRecord(iCallId, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_pauseRecord(int iCallId, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_pauseRecord(iCallId, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_resumeRecord(int iCallId, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_resumeRecord(iCallId, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static RecordInfoResponse meetingcontrol_getRecordInfo(int iCallId) {
    return new RecordInfoResponse(meetingcontrolJNI.meetingcontrol_getRecordInfo(iCallId), true);
  }

  public static RecordStateResponse meetingcontrol_getRecordState(int iCallId) {
    return new RecordStateResponse(meetingcontrolJNI.meetingcontrol_getRecordState(iCallId), true);
  }

  public static RecordNotifyStateResponse meetingcontrol_getRecordNotifyState(int iCallId) {
    return new RecordNotifyStateResponse(meetingcontrolJNI.meetingcontrol_getRecordNotifyState(iCallId), true);
  }

  public static Result meetingcontrol_closeRecordNotify(int iCallId) {
    // Even commands with no payload return a Result built the same way as the queries.
    return new Result(meetingcontrolJNI.meetingcontrol_closeRecordNotify(iCallId), true);
  }

  public static void meetingcontrol_muteAll(int iMeetingId, MeetingControlBizCodeCallbackClass callback) {
    // The int is named iMeetingId here, as in the other four bulk actions and getMeetingCtrlUrl,
    // whereas the other handle-taking methods name it iCallId. MeetingControl passes the same
    // handle to both.
    meetingcontrolJNI.meetingcontrol_muteAll(iMeetingId, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_unmuteAll(int iMeetingId, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_unmuteAll(iMeetingId, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_lobbyAdmitAll(int iMeetingId, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_lobbyAdmitAll(iMeetingId, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_lobbyRefuseAll(int iMeetingId, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_lobbyRefuseAll(iMeetingId, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_rejectAllHandUp(int iMeetingId, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_rejectAllHandUp(iMeetingId, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static BarrageInfoResponse meetingcontrol_getBarrage(int iCallId) {
    return new BarrageInfoResponse(meetingcontrolJNI.meetingcontrol_getBarrage(iCallId), true);
  }

  public static Result meetingcontrol_requestFeedbackAudioInfo(int iCallId) {
    return new Result(meetingcontrolJNI.meetingcontrol_requestFeedbackAudioInfo(iCallId), true);
  }

  public static MeetingCreateVoteUrlStringResponse meetingcontrol_getMeetingCreateVoteUrl(int iCallId) {
    return new MeetingCreateVoteUrlStringResponse(meetingcontrolJNI.meetingcontrol_getMeetingCreateVoteUrl(iCallId), true);
  }

  public static MeetingEditVoteUrlStringResponse meetingcontrol_getMeetingEditVoteUrl(int iCallId, String voteId) {
    // The only method with a String argument; voteId is passed to the JNI layer as given, with no
    // conversion in Java.
    return new MeetingEditVoteUrlStringResponse(meetingcontrolJNI.meetingcontrol_getMeetingEditVoteUrl(iCallId, voteId), true);
  }

  public static LiveStreamPlatformsResponse meetingcontrol_getLiveStreamPlatforms(int iCallId) {
    return new LiveStreamPlatformsResponse(meetingcontrolJNI.meetingcontrol_getLiveStreamPlatforms(iCallId), true);
  }

  public static MeetingControlStringResponse meetingcontrol_getMeetingCtrlUrl(int iMeetingId) {
    // Takes a meeting id like the bulk actions, but answers synchronously with a string response.
    return new MeetingControlStringResponse(meetingcontrolJNI.meetingcontrol_getMeetingCtrlUrl(iMeetingId), true);
  }

}
