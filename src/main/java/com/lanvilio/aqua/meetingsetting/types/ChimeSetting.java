/*
 * Translates between the native codes 0 to 4 and chime setting constants in both directions.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * Values as in com.lanvilio.aqua.meeting_setting.ChimeSetting.
 */
public enum ChimeSetting {
  Invalid(0),
  Off(1),
  Self(2),
  All(3),
  SelfAndHost(4);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Walks the constants in order; 4 yields SelfAndHost, and an unmatched code throws
   * IllegalArgumentException.
   */
  public static ChimeSetting swigToEnum(int swigValue) {
    for (ChimeSetting swigEnum : ChimeSetting.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChimeSetting.class + " with value " + swigValue);
  }

  private ChimeSetting(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
