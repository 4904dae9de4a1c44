/*
 * Gives each SubjectType constant its native integer code and maps codes back.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Values as in com.lanvilio.aqua.grand_account.SubjectType.
 */
public enum SubjectType {
  Invalid(0),
  User(1),
  Device(2);

  public final int swigValue() {
    return swigValue;
  }

  public static SubjectType swigToEnum(int swigValue) {
    // SubjectInfo.getType runs this on the native value, so a stored code outside 0 to 2, say 3,
    // makes that getter throw IllegalArgumentException.
    for (SubjectType swigEnum : SubjectType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SubjectType.class + " with value " + swigValue);
  }

  private SubjectType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
