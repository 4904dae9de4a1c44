/*
 * Maps the native video type codes, 0 for Video and 1 for Share, to Java constants and back.
 * swigToEnum throws IllegalArgumentException for any other code, such as 2.
 */
package com.lanvilio.aqua.video.types;

/**
 * Values as in com.lanvilio.aqua.local_meeting.VideoType.
 */
public enum VideoType {
  Video(0),
  Share(1);

  public final int swigValue() {
    return swigValue;
  }

  public static VideoType swigToEnum(int swigValue) {
    for (VideoType swigEnum : VideoType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VideoType.class + " with value " + swigValue);
  }

  private VideoType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
