/*
 * Pairs each commercial type with its native integer code. swigToEnum searches the constants for
 * that code, so 1 gives Regular, and an unlisted code throws IllegalArgumentException rather than
 * returning null.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Values as in com.lanvilio.aqua.common_info.CommercialType.
 */
public enum CommercialType {
  Probation(0),
  Regular(1);

  public final int swigValue() {
    return swigValue;
  }

  public static CommercialType swigToEnum(int swigValue) {
    for (CommercialType swigEnum : CommercialType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CommercialType.class + " with value " + swigValue);
  }

  private CommercialType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
