/*
 * Static entry points of the meeting-info module: each forwards a conference id, a title or an
 * observer to meetinginfoJNI and wraps the returned native pointer with the ownership flag set to
 * true. Each observer is passed both as its pointer and as the object itself, which keeps the Java
 * object reachable for the length of the native call. A null observer is passed as pointer 0.
 */
package com.lanvilio.aqua.meetinginfo.types;

import com.lanvilio.aqua.common.types.Result;

/**
 * The module's native calls; each method hands its arguments to meetinginfoJNI and wraps the answer.
 */
public class meetinginfo {
  public static Result meetinginfo_addObserver(MeetingInfoObserver observer) {
    return new Result(meetinginfoJNI.meetinginfo_addObserver(MeetingInfoObserver.getCPtr(observer), observer), true);
  }

  public static EnterpriseInterpretationLanguageResponse meetinginfo_getInterpretationLanguages(int conferId) {
    return new EnterpriseInterpretationLanguageResponse(meetinginfoJNI.meetinginfo_getInterpretationLanguages(conferId), true);
  }

  public static I64Response meetinginfo_getJoinTime(int conferId) {
    return new I64Response(meetinginfoJNI.meetinginfo_getJoinTime(conferId), true);
  }

  public static MeetingInfoResponse meetinginfo_getMeetingInfo(int conferId) {
    return new MeetingInfoResponse(meetinginfoJNI.meetinginfo_getMeetingInfo(conferId), true);
  }

  public static Result meetinginfo_removeObserver(MeetingInfoObserver observer) {
    return new Result(meetinginfoJNI.meetinginfo_removeObserver(MeetingInfoObserver.getCPtr(observer), observer), true);
  }

  public static Result meetinginfo_setTitle(int conferId, String title) {
    return new Result(meetinginfoJNI.meetinginfo_setTitle(conferId, title), true);
  }
}
