/*
 * Pairs each crypto type with an integer code for native calls: swigValue() returns the code and
 * swigToEnum() scans the constants back, so swigToEnum(2) gives Sm4CbcSm3256 and an unknown code
 * throws IllegalArgumentException.
 */
package com.lanvilio.aqua.meeting.types;

/**
 * Values as in com.lanvilio.aqua.meeting_common.CryptoType.
 */
public enum CryptoType {
  Invalid(0),
  AesCbcSha256(1),
  Sm4CbcSm3256(2);

  public final int swigValue() {
    return swigValue;
  }

  public static CryptoType swigToEnum(int swigValue) {
    for (CryptoType swigEnum : CryptoType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CryptoType.class + " with value " + swigValue);
  }

  private CryptoType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
