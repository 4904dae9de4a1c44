/*
 * Static facade over the meetinginfo bridge for data about one meeting, keyed by conferId. It
 * reads meeting info, join time and interpretation languages, sets the title, and adds or removes
 * observers. Each call returns the bridge's result object unchanged.
 */
package com.lanvilio.aqua.meetinginfo;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetinginfo.delegates.MeetingInfoObserver;
import com.lanvilio.aqua.meetinginfo.types.EnterpriseInterpretationLanguageResponse;
import com.lanvilio.aqua.meetinginfo.types.I64Response;
import com.lanvilio.aqua.meetinginfo.types.MeetingInfoResponse;
import com.lanvilio.aqua.meetinginfo.types.meetinginfo;

/***
 * 会议信息
 */
public class MeetingInfo {
static {
    // Runs when the class initializes, so the native aqua library is loaded before any static
    // method here reaches the bridge.
    System.loadLibrary("aqua");
  }

  /**
   * Holds no state, because every method is static.
   */
  public MeetingInfo() {
  }

  public static Result addObserver(MeetingInfoObserver observer) {
    return meetinginfo.meetinginfo_addObserver(observer);
  }

  public static EnterpriseInterpretationLanguageResponse getInterpretationLanguages(int conferId) {
    return meetinginfo.meetinginfo_getInterpretationLanguages(conferId);
  }

  public static I64Response getJoinTime(int conferId) {
    return meetinginfo.meetinginfo_getJoinTime(conferId);
  }

  public static MeetingInfoResponse getMeetingInfo(int conferId) {
    return meetinginfo.meetinginfo_getMeetingInfo(conferId);
  }

  public static Result removeObserver(MeetingInfoObserver observer) {
    return meetinginfo.meetinginfo_removeObserver(observer);
  }

  public static Result setTitle(int conferId, String title) {
    return meetinginfo.meetinginfo_setTitle(conferId, title);
  }

}
