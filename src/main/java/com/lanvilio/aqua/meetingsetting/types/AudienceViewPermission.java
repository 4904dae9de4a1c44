/*
 * Translates between the native codes 0 to 3 and audience view permission constants in both
 * directions.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * Values as in com.lanvilio.aqua.meeting_setting.AudienceViewPermission.
 */
public enum AudienceViewPermission {
  Invalid(0),
  OnlyTop(1),
  OnlyAnswered(2),
  All(3);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the first constant whose code matches, so 2 yields OnlyAnswered, and an unmatched code
   * throws IllegalArgumentException.
   */
  public static AudienceViewPermission swigToEnum(int swigValue) {
    for (AudienceViewPermission swigEnum : AudienceViewPermission.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AudienceViewPermission.class + " with value " + swigValue);
  }

  private AudienceViewPermission(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
