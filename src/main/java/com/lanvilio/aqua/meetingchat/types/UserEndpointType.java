/*
 * Maps native integer codes to endpoint kinds: every constant here uses the no-argument
 * constructor, which takes the next value from the shared SwigNext counter, so codes run from 0
 * for Invalid to 17 for Rtsp in declaration order. swigToEnum turns a code back into a constant.
 */
package com.lanvilio.aqua.meetingchat.types;

public enum UserEndpointType {
  Invalid,
  Desktop,
  Mobile,
  Vcs,
  BigScreen,
  MeetingTouch,
  WebApp,
  WebCtrl,
  WeChatMp,
  Sip,
  H323,
  Pstn,
  Teams,
  Tencent,
  Record,
  LiveStream,
  Supervision,
  Rtsp;

  public final int swigValue() {
    return swigValue;
  }

  public static UserEndpointType swigToEnum(int swigValue) {
    UserEndpointType[] swigValues = UserEndpointType.class.getEnumConstants();
    // Fast path: codes match positions here, so 3 returns swigValues[3], Vcs, directly. Any other
    // code falls to the linear scan, and an unmatched code such as 18 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (UserEndpointType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + UserEndpointType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private UserEndpointType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private UserEndpointType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private UserEndpointType(UserEndpointType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read the enum's own
   * static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
