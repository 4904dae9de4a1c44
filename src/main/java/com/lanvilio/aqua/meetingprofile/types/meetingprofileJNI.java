package com.lanvilio.aqua.meetingprofile.types;

/**
 * Native entry points of the meetingprofile bindings. Each object crosses as its native address (long)
 * followed by its Java wrapper, which keeps the wrapper reachable for the whole call.
 */
public class meetingprofileJNI {
  public final static native long meetingprofile_getDisplayNameByDefault();
  public final static native long meetingprofile_getMeetingFileSavePath();
  public final static native long meetingprofile_getRandomNumberEnable();
  public final static native long meetingprofile_getRecordAttendeeVideoOnShare();
  public final static native long meetingprofile_getWarningPreventFraud();
  public final static native long meetingprofile_isCamEnabledByDefault();
  public final static native long meetingprofile_isEnableAutoJoinMultiStream();
  public final static native long meetingprofile_isEnableHdVideoCodec();
  public final static native long meetingprofile_isEnableHdVideoDecode();
  public final static native long meetingprofile_isEnableHdVideoEncode();
  public final static native long meetingprofile_isMicEnabledByDefault();
  public final static native long meetingprofile_isSkipMeetingNowInvitingView();
  public final static native long meetingprofile_isSkipMeetingVideoPreview();
  public final static native long meetingprofile_setCamEnabledByDefault(boolean jarg1);
  public final static native long meetingprofile_setDisplayNameByDefault(String jarg1);
  public final static native long meetingprofile_setEnableAutoJoinMultiStream(boolean jarg1);
  public final static native long meetingprofile_setEnableHdVideoCodec(boolean jarg1);
  public final static native long meetingprofile_setEnableHdVideoDecode(boolean jarg1);
  public final static native long meetingprofile_setEnableHdVideoEncode(boolean jarg1);
  public final static native long meetingprofile_setMeetingFileSavePath(String jarg1);
  public final static native long meetingprofile_setMicEnabledByDefault(boolean jarg1);
  public final static native long meetingprofile_setRandomNumberEnable(boolean jarg1);
  public final static native long meetingprofile_setRecordAttendeeVideoOnShare(boolean jarg1);
  public final static native long meetingprofile_setSkipMeetingNowInvitingView(boolean jarg1);
  public final static native long meetingprofile_setSkipMeetingVideoPreview(boolean jarg1);
  public final static native long meetingprofile_setWarningPreventFraud(boolean jarg1);
}
