/*
 * Maps the native integer codes 0, 1 and 2 to three Java constants and back. swigValue gives a
 * constant's code, and swigToEnum scans the constants for a match.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Values as in com.lanvilio.aqua.common_info.PersonalConferenceCreateType.
 */
public enum PersonalConferenceCreateType {
  EnterpriseReg(0),
  PersonalReg(1),
  AdministratorAdd(2);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Scans the constants in declaration order. For example, 2 returns AdministratorAdd, while 3 or
   * -1 throws IllegalArgumentException.
   */
  public static PersonalConferenceCreateType swigToEnum(int swigValue) {
    for (PersonalConferenceCreateType swigEnum : PersonalConferenceCreateType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PersonalConferenceCreateType.class + " with value " + swigValue);
  }

  private PersonalConferenceCreateType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
