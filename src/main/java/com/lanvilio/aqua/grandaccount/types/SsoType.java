/*
 * Converts between SsoType constants and the native integer codes they stand for.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Values as in com.lanvilio.aqua.grand_account.SsoType.
 */
public enum SsoType {
  Custom(0),
  Oauth(1);

  public final int swigValue() {
    return swigValue;
  }

  public static SsoType swigToEnum(int swigValue) {
    // Scans every constant in order: code 1 gives Oauth, and an unmatched code such as 5 throws
    // IllegalArgumentException.
    for (SsoType swigEnum : SsoType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SsoType.class + " with value " + swigValue);
  }

  private SsoType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
