/*
 * Maps each region to the integer code the native side uses. swigToEnum scans the constants for a
 * matching code, so swigToEnum(2) yields America, and any code outside 0 to 2 throws
 * IllegalArgumentException.
 */
package com.lanvilio.aqua.common.types;

/**
 * The region whose service holds an account.
 */
public enum ServiceOwnership {
  China(0),
  Europe(1),
  America(2);

  public final int swigValue() {
    return swigValue;
  }

  public static ServiceOwnership swigToEnum(int swigValue) {
    for (ServiceOwnership swigEnum : ServiceOwnership.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ServiceOwnership.class + " with value " + swigValue);
  }

  private ServiceOwnership(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
