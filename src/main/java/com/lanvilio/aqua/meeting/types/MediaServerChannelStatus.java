/*
 * Names four channel states with integer codes 0 to 3 for native calls. swigToEnum(2) yields
 * ReconnectSucceed, and a code outside 0 to 3 throws IllegalArgumentException.
 */
package com.lanvilio.aqua.meeting.types;

/**
 * Values as in com.lanvilio.aqua.meeting.MediaServerChannelStatus.
 */
public enum MediaServerChannelStatus {
  Invalid(0),
  ReconnectTrying(1),
  ReconnectSucceed(2),
  ReconnectFailed(3);

  public final int swigValue() {
    return swigValue;
  }

  public static MediaServerChannelStatus swigToEnum(int swigValue) {
    for (MediaServerChannelStatus swigEnum : MediaServerChannelStatus.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MediaServerChannelStatus.class + " with value " + swigValue);
  }

  private MediaServerChannelStatus(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
