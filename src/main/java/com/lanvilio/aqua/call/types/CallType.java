/*
 * Maps each call kind to the integer exchanged with native code, where only each constant's
 * explicit value matters and never its declaration order.
 */
package com.lanvilio.aqua.call.types;

/**
 * Values as in com.lanvilio.aqua.call_history.CallType.
 */
public enum CallType {
  Invalid(0),
  P2p(1),
  Teams(2);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Scans the constants for a matching value, so swigToEnum(2) gives Teams while 3 or -1 throws
   * IllegalArgumentException.
   */
  public static CallType swigToEnum(int swigValue) {
    for (CallType swigEnum : CallType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CallType.class + " with value " + swigValue);
  }

  private CallType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
