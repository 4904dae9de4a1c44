/*
 * Maps the native pre-share state codes 0, 1 and 2 to Invalid, NeedPassword and WaitForHost, and
 * converts them back again.
 */
package com.lanvilio.aqua.share.types;

/**
 * Values as in com.lanvilio.aqua.share.PreShareState.
 */
public enum PreShareState {
  Invalid(0),
  NeedPassword(1),
  WaitForHost(2);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A linear scan over the constants; for example 1 yields NeedPassword, while 5 matches none and
   * throws IllegalArgumentException.
   */
  public static PreShareState swigToEnum(int swigValue) {
    for (PreShareState swigEnum : PreShareState.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PreShareState.class + " with value " + swigValue);
  }

  private PreShareState(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
