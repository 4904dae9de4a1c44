package com.lanvilio.aqua.meetingcontrol.types;

/**
 * Native entry points of the meetingcontrol bindings. Each object crosses as its native address (long)
 * followed by its Java wrapper, which keeps the wrapper reachable for the whole call.
 */
public class meetingcontrolJNI {
  public final static native long meetingcontrol_closeRecordNotify(int jarg1);
  public final static native long meetingcontrol_getBarrage(int jarg1);
  public final static native long meetingcontrol_getLiveStreamInfo(int jarg1);
  public final static native long meetingcontrol_getLiveStreamPlatforms(int jarg1);
  public final static native long meetingcontrol_getMeetingCreateVoteUrl(int jarg1);
  public final static native long meetingcontrol_getMeetingCtrlUrl(int jarg1);
  public final static native long meetingcontrol_getMeetingEditVoteUrl(int jarg1, String jarg2);
  public final static native long meetingcontrol_getRecordInfo(int jarg1);
  public final static native long meetingcontrol_getRecordNotifyState(int jarg1);
  public final static native long meetingcontrol_getRecordState(int jarg1);
  public final static native long meetingcontrol_getStartYoutubeLiveStreamUrl(int jarg1);
  public final static native long meetingcontrol_getThirdPartyLiveStreamInfo(int jarg1);
  public final static native long meetingcontrol_getThirdPartyLiveStreamState(int jarg1);
  public final static native long meetingcontrol_getYoutubeLiveStreamInfo(int jarg1);
  public final static native long meetingcontrol_requestFeedbackAudioInfo(int jarg1);
}
