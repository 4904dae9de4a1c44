/*
 * Maps server kinds to native integer codes declared out of numeric order, so ordinal() differs
 * from swigValue(): Cloud has ordinal 0 but code 2. Always convert with swigValue() and
 * swigToEnum().
 */
package com.lanvilio.aqua.meeting.types;

/**
 * Values as in com.lanvilio.aqua.meeting.MediaServerType.
 */
public enum MediaServerType {
  Cloud(2),
  Inner(3),
  Invalid(0),
  Unknown(1);

  public final int swigValue() {
    return swigValue;
  }

  public static MediaServerType swigToEnum(int swigValue) {
    for (MediaServerType swigEnum : MediaServerType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MediaServerType.class + " with value " + swigValue);
  }

  private MediaServerType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
