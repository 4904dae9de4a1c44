/*
 * Ties each invite kind to the integer that native code uses for it, converting in both directions
 * through swigValue and swigToEnum.
 */
package com.lanvilio.aqua.call.types;

/**
 * Values as in com.lanvilio.aqua.call.InviteType.
 */
public enum InviteType {
  Normal(0),
  Account(1),
  Phone(2),
  Number(3);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Linear search over the four constants: swigToEnum(3) returns Number, and any value outside 0
   * to 3 throws IllegalArgumentException.
   */
  public static InviteType swigToEnum(int swigValue) {
    for (InviteType swigEnum : InviteType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + InviteType.class + " with value " + swigValue);
  }

  private InviteType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
