/*
 * Translates between the native integer codes 0 to 4 and share cooperation constants in both
 * directions.
 */
package com.lanvilio.aqua.meetingself.types;

/**
 * Values as in com.lanvilio.aqua.local_meeting.ShareCoopType.
 */
public enum ShareCoopType {
  Invalid(0),
  MixAnnotate(1),
  SeparateAnnotate(2),
  InteractShare(3),
  InteractWhiteBoard(4);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Linear search over the constants; for example 3 yields InteractShare, while an unmatched code
   * such as -1 throws IllegalArgumentException.
   */
  public static ShareCoopType swigToEnum(int swigValue) {
    for (ShareCoopType swigEnum : ShareCoopType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ShareCoopType.class + " with value " + swigValue);
  }

  private ShareCoopType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
