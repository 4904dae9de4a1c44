/*
 * Pairs four notification modes with the native codes 0 to 3. swigValue reads a constant's code,
 * and swigToEnum turns a code back into its constant.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Values as in com.lanvilio.aqua.common_info.PersonalConferenceTextNotificationMode.
 */
public enum PersonalConferenceTextNotificationMode {
  Close(0),
  OnlyAttendee(1),
  AttendeeAndHost(2),
  All(3);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Checks each constant in declaration order, so 1 gives OnlyAttendee. Any code outside 0 to 3
   * throws IllegalArgumentException.
   */
  public static PersonalConferenceTextNotificationMode swigToEnum(int swigValue) {
    for (PersonalConferenceTextNotificationMode swigEnum : PersonalConferenceTextNotificationMode.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PersonalConferenceTextNotificationMode.class + " with value " + swigValue);
  }

  private PersonalConferenceTextNotificationMode(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
