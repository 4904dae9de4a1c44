/*
 * Three separator modes with the native codes 0, 1 and 2, converted both ways by swigValue and
 * swigToEnum. ServiceFeature uses this type for its read-only separator mode.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Values as in com.lanvilio.aqua.common_info.SeparatorMode.
 */
public enum SeparatorMode {
  Invalid(0),
  Yms(1),
  Cloud(2);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * An unknown code, such as 5, throws IllegalArgumentException.
   */
  public static SeparatorMode swigToEnum(int swigValue) {
    for (SeparatorMode swigEnum : SeparatorMode.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SeparatorMode.class + " with value " + swigValue);
  }

  private SeparatorMode(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
