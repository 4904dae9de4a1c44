/*
 * Maps share permission modes to the fixed ints of the native enum and back.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * Values as in com.lanvilio.aqua.meeting_setting.SharePermission.
 */
public enum SharePermission {
  Invalid(0),
  AllGrab(1),
  HostGrab(2),
  HostStart(3),
  Multi(4);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Linear scan over the five constants by stored value: 4 returns Multi, and 5 or -1 throws
   * IllegalArgumentException.
   */
  public static SharePermission swigToEnum(int swigValue) {
    for (SharePermission swigEnum : SharePermission.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SharePermission.class + " with value " + swigValue);
  }

  private SharePermission(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
