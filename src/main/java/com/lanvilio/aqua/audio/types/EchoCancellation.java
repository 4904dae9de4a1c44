/*
 * Maps echo cancellation settings to the ints that native code uses. swigToEnum scans the
 * constants for a matching value, so swigToEnum(2) gives Enhance and swigToEnum(3) throws
 * IllegalArgumentException.
 */
package com.lanvilio.aqua.audio.types;

/**
 * Values as in com.lanvilio.aqua.audio.EchoCancellation.
 */
public enum EchoCancellation {
  Off(0),
  Normal(1),
  Enhance(2);

  public final int swigValue() {
    return swigValue;
  }

  public static EchoCancellation swigToEnum(int swigValue) {
    for (EchoCancellation swigEnum : EchoCancellation.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EchoCancellation.class + " with value " + swigValue);
  }

  private EchoCancellation(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
