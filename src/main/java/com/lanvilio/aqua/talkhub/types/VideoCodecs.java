/*
 * Maps video codec names to native integers. None is declared fourth with -1, so ordinals and
 * values differ.
 */
package com.lanvilio.aqua.talkhub.types;

/**
 * Values as in com.lanvilio.aqua.talk_hub.VideoCodecs.
 */
public enum VideoCodecs {
  H263(0),
  H264(1),
  AplH264Svc(2),
  None(-1),
  H265(3);

  public final int swigValue() {
    return swigValue;
  }

  public static VideoCodecs swigToEnum(int swigValue) {
    // Matches on value: swigToEnum(3) returns H265, whose ordinal is 4.
    for (VideoCodecs swigEnum : VideoCodecs.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VideoCodecs.class + " with value " + swigValue);
  }

  private VideoCodecs(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
