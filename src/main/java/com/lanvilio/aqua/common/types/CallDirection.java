/*
 * Names the two directions a call can take and the integer used for each when a record's direction
 * crosses to or from native code.
 */
package com.lanvilio.aqua.common.types;

/**
 * Values as in com.lanvilio.aqua.phone_common.CallDirection.
 */
public enum CallDirection {
  Incoming(0),
  Outgoing(1);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Looks the value up among both constants: 0 gives Incoming, 1 gives Outgoing, and anything else
   * throws IllegalArgumentException.
   */
  public static CallDirection swigToEnum(int swigValue) {
    for (CallDirection swigEnum : CallDirection.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CallDirection.class + " with value " + swigValue);
  }

  private CallDirection(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
