/*
 * Pairs each package kind with its native integer code. swigToEnum scans the constants, so 0 gives
 * Base, and any code other than 0 or 1 throws IllegalArgumentException.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Values as in com.lanvilio.aqua.common_info.PackageType.
 */
public enum PackageType {
  Base(0),
  ValueAdd(1);

  public final int swigValue() {
    return swigValue;
  }

  public static PackageType swigToEnum(int swigValue) {
    for (PackageType swigEnum : PackageType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PackageType.class + " with value " + swigValue);
  }

  private PackageType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
