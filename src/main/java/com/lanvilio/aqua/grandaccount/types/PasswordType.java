/*
 * Assigns int codes to the two password types, Ori as 0 and Enc as 1, for exchange with native
 * code.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Values as in com.lanvilio.aqua.grand_account.PasswordType.
 */
public enum PasswordType {
  Ori(0),
  Enc(1);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the first constant whose code matches; with two constants, only 0 and 1 succeed.
   */
  public static PasswordType swigToEnum(int swigValue) {
    for (PasswordType swigEnum : PasswordType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PasswordType.class + " with value " + swigValue);
  }

  private PasswordType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
