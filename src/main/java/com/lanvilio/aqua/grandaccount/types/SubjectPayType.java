/*
 * Translates SubjectPayType constants to and from their native integer codes.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Values as in com.lanvilio.aqua.grand_account.SubjectPayType.
 */
public enum SubjectPayType {
  Free(0),
  Pay(1);

  public final int swigValue() {
    return swigValue;
  }

  public static SubjectPayType swigToEnum(int swigValue) {
    // Checks each constant's code in turn; 1 maps to Pay, while a code like 2 has no match and
    // throws IllegalArgumentException.
    for (SubjectPayType swigEnum : SubjectPayType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SubjectPayType.class + " with value " + swigValue);
  }

  private SubjectPayType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
