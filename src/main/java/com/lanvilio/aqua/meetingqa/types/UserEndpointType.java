/*
 * Maps native endpoint type codes 0 to 19 onto Java constants in declaration order. swigValue
 * returns the code, and swigToEnum finds the constant by a linear scan, so swigToEnum(10) gives
 * H323.
 */
package com.lanvilio.aqua.meetingqa.types;

/**
 * Values as in com.lanvilio.aqua.meeting_common.UserEndpointType.
 */
public enum UserEndpointType {
  Invalid(0),
  Desktop(1),
  Mobile(2),
  Vcs(3),
  BigScreen(4),
  MeetingTouch(5),
  WebApp(6),
  WebCtrl(7),
  WeChatMp(8),
  Sip(9),
  H323(10),
  Pstn(11),
  Teams(12),
  Tencent(13),
  Record(14),
  LiveStream(15),
  Supervision(16),
  Rtsp(17),
  MeetingRooms(18),
  MeetingControl(19);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Unknown codes such as -1 or 20 throw IllegalArgumentException rather than returning null.
   */
  public static UserEndpointType swigToEnum(int swigValue) {
    for (UserEndpointType swigEnum : UserEndpointType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + UserEndpointType.class + " with value " + swigValue);
  }

  private UserEndpointType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
