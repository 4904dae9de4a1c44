/*
 * Translates between the native integer codes 0 to 4 and resolution constants in both directions.
 */
package com.lanvilio.aqua.meetingself.types;

/**
 * Values as in com.lanvilio.aqua.share.Resolution.
 */
public enum Resolution {
  Invalid(0),
  Pixel_720(1),
  Pixel_1080(2),
  Pixel_2K(3),
  Pixel_4K(4);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Scans the five constants in order; a code with no match, such as 7, throws
   * IllegalArgumentException rather than returning null.
   */
  public static Resolution swigToEnum(int swigValue) {
    for (Resolution swigEnum : Resolution.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Resolution.class + " with value " + swigValue);
  }

  private Resolution(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
