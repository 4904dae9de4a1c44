/*
 * Lists four rotation steps, each with the integer code used in native calls; swigToEnum maps a
 * code back to its constant.
 */
package com.lanvilio.aqua.video.types;

/**
 * Values as in com.lanvilio.aqua.video.RotationMode.
 */
public enum RotationMode {
  Degree0(0),
  Degree90(1),
  Degree180(2),
  Degree270(3);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For example, 2 returns Degree180, and any code outside 0 to 3 throws IllegalArgumentException.
   */
  public static RotationMode swigToEnum(int swigValue) {
    for (RotationMode swigEnum : RotationMode.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RotationMode.class + " with value " + swigValue);
  }

  private RotationMode(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
