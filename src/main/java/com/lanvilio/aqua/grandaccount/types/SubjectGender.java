/*
 * Pairs each SubjectGender constant with the integer SubjectInfo stores on the native side for it.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Values as in com.lanvilio.aqua.grand_account.SubjectGender.
 */
public enum SubjectGender {
  Secrecy(0),
  Male(1),
  Female(2);

  public final int swigValue() {
    return swigValue;
  }

  public static SubjectGender swigToEnum(int swigValue) {
    // Linear lookup: 2 returns Female and 0 returns Secrecy, while any other code throws
    // IllegalArgumentException rather than returning null.
    for (SubjectGender swigEnum : SubjectGender.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SubjectGender.class + " with value " + swigValue);
  }

  private SubjectGender(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
