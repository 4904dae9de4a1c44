/*
 * Maps participant roles to native ints from Invalid 0 through Audience 4; DialogInfo converts its
 * role field with these.
 */
package com.lanvilio.aqua.meetingchat.types;

/**
 * Values as in com.lanvilio.aqua.meeting_common.UserRole.
 */
public enum UserRole {
  Invalid(0),
  Host(1),
  CoHost(2),
  Attendee(3),
  Audience(4);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Checks each constant in turn; 1 yields Host, and an unlisted value such as 9 throws
   * IllegalArgumentException.
   */
  public static UserRole swigToEnum(int swigValue) {
    for (UserRole swigEnum : UserRole.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + UserRole.class + " with value " + swigValue);
  }

  private UserRole(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
