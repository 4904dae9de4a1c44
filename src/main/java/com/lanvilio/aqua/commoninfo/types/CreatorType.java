/*
 * Pairs each creator kind with a native integer code from 0 to 4. swigToEnum walks the constants
 * and returns the one whose code matches, so 3 gives Enterprise, and 5 or a negative code throws
 * IllegalArgumentException.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Values as in com.lanvilio.aqua.common_info.CreatorType.
 */
public enum CreatorType {
  System(0),
  User(1),
  Proxy(2),
  Enterprise(3),
  Administrator(4);

  public final int swigValue() {
    return swigValue;
  }

  public static CreatorType swigToEnum(int swigValue) {
    for (CreatorType swigEnum : CreatorType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CreatorType.class + " with value " + swigValue);
  }

  private CreatorType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
