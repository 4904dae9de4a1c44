/*
 * Translates SubjectRoles constants to and from native integer codes.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Values as in com.lanvilio.aqua.grand_account.SubjectRoles.
 */
public enum SubjectRoles {
  /**
   * These codes differ from SubjectType's: User is 0 here but 1 there, so a code from one enum
   * must not be looked up in the other.
   */
  User(0),
  Device(1),
  Administrator(2);

  public final int swigValue() {
    return swigValue;
  }

  public static SubjectRoles swigToEnum(int swigValue) {
    for (SubjectRoles swigEnum : SubjectRoles.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SubjectRoles.class + " with value " + swigValue);
  }

  private SubjectRoles(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
