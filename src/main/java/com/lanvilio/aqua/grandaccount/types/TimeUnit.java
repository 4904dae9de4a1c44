/*
 * Maps TimeUnit constants to native integer codes and back; its simple name matches
 * java.util.concurrent.TimeUnit, so a file using both must qualify one.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Values as in com.lanvilio.aqua.grand_account.TimeUnit.
 */
public enum TimeUnit {
  /**
   * Codes follow declaration order: swigToEnum(1) returns Minute, and 3 throws
   * IllegalArgumentException.
   */
  Second(0),
  Minute(1),
  Hour(2);

  public final int swigValue() {
    return swigValue;
  }

  public static TimeUnit swigToEnum(int swigValue) {
    for (TimeUnit swigEnum : TimeUnit.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TimeUnit.class + " with value " + swigValue);
  }

  private TimeUnit(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
