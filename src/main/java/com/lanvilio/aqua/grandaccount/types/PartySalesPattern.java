/*
 * Maps party sales patterns to the int codes exchanged with native code: ByUser is 0 and ByPort is
 * 1.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Values as in com.lanvilio.aqua.grand_account.PartySalesPattern.
 */
public enum PartySalesPattern {
  ByUser(0),
  ByPort(1);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Scans the constants in declaration order; swigToEnum(1) returns ByPort, and swigToEnum(5)
   * throws IllegalArgumentException.
   */
  public static PartySalesPattern swigToEnum(int swigValue) {
    for (PartySalesPattern swigEnum : PartySalesPattern.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PartySalesPattern.class + " with value " + swigValue);
  }

  private PartySalesPattern(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
