/*
 * Translates between the native codes 0 to 4 and chat permission constants in both directions.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * Values as in com.lanvilio.aqua.meeting_setting.ChatPermission.
 */
public enum ChatPermission {
  Invalid(0),
  All(1),
  Public(2),
  Host(3),
  Disabled(4);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For example, 3 yields Host; any code without a constant throws IllegalArgumentException
   * instead of returning null.
   */
  public static ChatPermission swigToEnum(int swigValue) {
    for (ChatPermission swigEnum : ChatPermission.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChatPermission.class + " with value " + swigValue);
  }

  private ChatPermission(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
