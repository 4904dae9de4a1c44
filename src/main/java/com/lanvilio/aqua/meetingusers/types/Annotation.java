/*
 * Maps annotation choices to the fixed ints of the native enum and back.
 */
package com.lanvilio.aqua.meetingusers.types;

/**
 * Values as in com.lanvilio.aqua.meeting_users.Annotation.
 */
public enum Annotation {
  Invalid(0),
  Allow(1),
  Disallow(2);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Linear scan by stored value: 1 gives Allow, 3 throws IllegalArgumentException.
   */
  public static Annotation swigToEnum(int swigValue) {
    for (Annotation swigEnum : Annotation.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Annotation.class + " with value " + swigValue);
  }

  private Annotation(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
