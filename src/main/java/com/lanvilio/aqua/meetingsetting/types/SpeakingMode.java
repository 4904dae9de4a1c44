/*
 * Converts between speaking modes and the fixed ints used on the native side.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * Values as in com.lanvilio.aqua.meeting_setting.SpeakingMode.
 */
public enum SpeakingMode {
  Invalid(0),
  Free(1),
  HandUp(2);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Matches on the stored value: 1 gives Free, 2 gives HandUp, and any other int but 0 throws
   * IllegalArgumentException.
   */
  public static SpeakingMode swigToEnum(int swigValue) {
    for (SpeakingMode swigEnum : SpeakingMode.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SpeakingMode.class + " with value " + swigValue);
  }

  private SpeakingMode(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
