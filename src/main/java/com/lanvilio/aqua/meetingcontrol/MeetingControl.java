/*
 * Public static entry point for meeting-control features. Each method forwards its int handle,
 * plus any callback or vote id, to the same-named method on the meetingcontrol wrapper, and adds
 * no checks or state of its own. Methods that take a MeetingControlBizCodeCallback return nothing
 * and first release the callback's ownership, so their outcome arrives later through that
 * callback. The rest hand back the wrapper's Result or response object at once. The static
 * initializer loads the native library before any of these calls can run.
 */
package com.lanvilio.aqua.meetingcontrol;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingcontrol.callbacks.MeetingControlBizCodeCallback;
import com.lanvilio.aqua.meetingcontrol.delegates.MeetingControlObserver;
import com.lanvilio.aqua.meetingcontrol.types.BarrageInfoResponse;
import com.lanvilio.aqua.meetingcontrol.types.LiveStreamInfoResponse;
import com.lanvilio.aqua.meetingcontrol.types.LiveStreamPlatformsResponse;
import com.lanvilio.aqua.meetingcontrol.types.MeetingControlStringResponse;
import com.lanvilio.aqua.meetingcontrol.types.MeetingCreateVoteUrlStringResponse;
import com.lanvilio.aqua.meetingcontrol.types.MeetingEditVoteUrlStringResponse;
import com.lanvilio.aqua.meetingcontrol.types.RecordInfoResponse;
import com.lanvilio.aqua.meetingcontrol.types.RecordNotifyStateResponse;
import com.lanvilio.aqua.meetingcontrol.types.RecordStateResponse;
import com.lanvilio.aqua.meetingcontrol.types.ThirdPartyStreamInfoResponse;
import com.lanvilio.aqua.meetingcontrol.types.ThirdPartyStreamStateResponse;
import com.lanvilio.aqua.meetingcontrol.types.meetingcontrol;

/**
 * All members are static, so the public constructor yields an object with no state, and calls do
 * not need an instance.
 */
public class MeetingControl {

  // Observers.
  public static Result addObserver(MeetingControlObserver observer) {
    // The Result that the wrapper builds from the native return value is handed back unchanged.
    return meetingcontrol.meetingcontrol_addObserver(observer);
  }

  public static Result removeObserver(MeetingControlObserver observer) {
    return meetingcontrol.meetingcontrol_removeObserver(observer);
  }

  // Live stream.
  public static void startLiveStream(int handle, MeetingControlBizCodeCallback callback) {
    // In SWIG's convention this gives up Java's ownership of the callback's native peer, so
    // collecting the Java wrapper does not free it while the request is pending. It runs before
    // the native call, so a null callback throws NullPointerException here before anything reaches
    // native code.
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_startLiveStream(handle, callback);
  }

  public static void stopLiveStream(int handle, MeetingControlBizCodeCallback callback) {
    // Same ownership hand-off as startLiveStream; nothing is returned, and only the callback
    // reports back.
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_stopLiveStream(handle, callback);
  }

  public static void pauseLiveStream(int handle, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_pauseLiveStream(handle, callback);
  }

  public static void resumeLiveStream(int handle, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_resumeLiveStream(handle, callback);
  }

  public static LiveStreamInfoResponse getLiveStreamInfo(int handle) {
    // Synchronous: the response object is returned directly instead of through a callback.
    return meetingcontrol.meetingcontrol_getLiveStreamInfo(handle);
  }

  //     Third party live stream.
  public static ThirdPartyStreamInfoResponse getThirdPartyLiveStreamInfo(int handle) {
    // Third-party queries take only the handle and return at once, with no callback.
    return meetingcontrol.meetingcontrol_getThirdPartyLiveStreamInfo(handle);
  }

  public static ThirdPartyStreamStateResponse getThirdPartyLiveStreamState(int handle) {
    return meetingcontrol.meetingcontrol_getThirdPartyLiveStreamState(handle);
  }

  //     Youtube live stream.
  public static MeetingControlStringResponse getStartYoutubeLiveStreamUrl(int handle) {
    // Only a start URL is fetched for YouTube; stopping goes through the callback-based
    // stopYoutubeLiveStream below.
    return meetingcontrol.meetingcontrol_getStartYoutubeLiveStreamUrl(handle);
  }

  public static void stopYoutubeLiveStream(int handle, MeetingControlBizCodeCallback callback) {
    // Same release-then-forward order as the other callback methods.
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_stopYoutubeLiveStream(handle, callback);
  }

  public static LiveStreamInfoResponse getYoutubeLiveStreamInfo(int handle) {
    // Returns the same response type as getLiveStreamInfo.
    return meetingcontrol.meetingcontrol_getYoutubeLiveStreamInfo(handle);
  }

  // Recording.
  public static void startRecord(int handle, MeetingControlBizCodeCallback callback) {
    // Recording commands follow the live-stream pattern: ownership is released, the call is
    // forwarded, and the result comes through the callback.
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_startRecord(handle, callback);
  }

  public static void stopRecord(int handle, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_stopRecord(handle, callback);
  }

  public static void pauseRecord(int handle, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_pauseRecord(handle, callback);
  }

  public static void resumeRecord(int handle, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_resumeRecord(handle, callback);
  }

  public static RecordInfoResponse getRecordInfo(int handle) {
    return meetingcontrol.meetingcontrol_getRecordInfo(handle);
  }

  public static RecordStateResponse getRecordState(int handle) {
    return meetingcontrol.meetingcontrol_getRecordState(handle);
  }

  public static RecordNotifyStateResponse getRecordNotifyState(int handle) {
    return meetingcontrol.meetingcontrol_getRecordNotifyState(handle);
  }

  public static Result closeRecordNotify(int handle) {
    // Unlike the record commands above, this reports synchronously through a Result and takes no
    // callback.
    return meetingcontrol.meetingcontrol_closeRecordNotify(handle);
  }

  // Others.
  public static void muteAll(int handle, MeetingControlBizCodeCallback callback) {
    // Here the handle lands in the wrapper's iMeetingId parameter, as it does for the other bulk
    // actions and getMeetingCtrlUrl, while most other methods pass it as iCallId.
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_muteAll(handle, callback);
  }

  public static void unmuteAll(int handle, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_unmuteAll(handle, callback);
  }

  public static void lobbyAdmitAll(int handle, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_lobbyAdmitAll(handle, callback);
  }

  public static void lobbyRefuseAll(int handle, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_lobbyRefuseAll(handle, callback);
  }

  public static void rejectAllHandUp(int handle, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_rejectAllHandUp(handle, callback);
  }

  public static BarrageInfoResponse getBarrage(int handle) {
    return meetingcontrol.meetingcontrol_getBarrage(handle);
  }

  public static Result requestFeedbackAudioInfo(int handle) {
    return meetingcontrol.meetingcontrol_requestFeedbackAudioInfo(handle);
  }

  public static MeetingCreateVoteUrlStringResponse getMeetingCreateVoteUrl(int handle) {
    return meetingcontrol.meetingcontrol_getMeetingCreateVoteUrl(handle);
  }

  public static MeetingEditVoteUrlStringResponse getMeetingEditVoteUrl(
      int handle, String voteId) {
    // voteId is forwarded as given, without checks, alongside the handle.
    return meetingcontrol.meetingcontrol_getMeetingEditVoteUrl(handle, voteId);
  }

  public static LiveStreamPlatformsResponse getLiveStreamPlatforms(int handle) {
    return meetingcontrol.meetingcontrol_getLiveStreamPlatforms(handle);
  }

  public static MeetingControlStringResponse getMeetingCtrlUrl(int handle) {
    return meetingcontrol.meetingcontrol_getMeetingCtrlUrl(handle);
  }

  public MeetingControl() {}
  static {
    // Runs once at class initialisation, which the first static call triggers, so the library
    // named "aqua" is loaded before any native method is reached. If it cannot be found,
    // UnsatisfiedLinkError is thrown and the class is left unusable.
    System.loadLibrary("aqua");
  }
}
