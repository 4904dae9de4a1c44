/*
 * Maps each record permission to the fixed int its native counterpart uses, converting in both
 * directions.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * Values as in com.lanvilio.aqua.meeting_setting.RecordPermission.
 */
public enum RecordPermission {
  Invalid(0),
  Host(1),
  All(2),
  Assigned(3);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Scans the constants in order and matches the stored value, not the ordinal: 2 gives All, and 7
   * throws IllegalArgumentException.
   */
  public static RecordPermission swigToEnum(int swigValue) {
    for (RecordPermission swigEnum : RecordPermission.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RecordPermission.class + " with value " + swigValue);
  }

  private RecordPermission(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
