/*
 * Gives each talk kind a fixed int code, None 0 through Meeting 3. swigValue() returns the code,
 * and swigToEnum maps a code back, throwing IllegalArgumentException for unknown codes.
 */
package com.lanvilio.aqua.feedback.types;

/**
 * Values as in com.lanvilio.aqua.media_common.TalkType.
 */
public enum TalkType {
  None(0),
  PhoneAudio(1),
  PhoneVideo(2),
  Meeting(3);

  public final int swigValue() {
    return swigValue;
  }

  public static TalkType swigToEnum(int swigValue) {
    for (TalkType swigEnum : TalkType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TalkType.class + " with value " + swigValue);
  }

  private TalkType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
