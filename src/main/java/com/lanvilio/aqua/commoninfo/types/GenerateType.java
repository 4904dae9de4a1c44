/*
 * Pairs each generation kind with a native code from 0 to 3. swigToEnum scans the constants for
 * the code, so 2 gives Present, and any other value throws IllegalArgumentException.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Values as in com.lanvilio.aqua.common_info.GenerateType.
 */
public enum GenerateType {
  Order(0),
  Probation(1),
  Present(2),
  System(3);

  public final int swigValue() {
    return swigValue;
  }

  public static GenerateType swigToEnum(int swigValue) {
    for (GenerateType swigEnum : GenerateType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GenerateType.class + " with value " + swigValue);
  }

  private GenerateType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
