/*
 * Maps native recording type codes 0 to 2 onto Invalid, Local and Cloud. swigValue gives the code,
 * and swigToEnum throws IllegalArgumentException for any other code, such as 3.
 */
package com.lanvilio.aqua.meetingrecord.types;

/**
 * Values as in com.lanvilio.aqua.meeting_record.RecordType.
 */
public enum RecordType {
  Invalid(0),
  Local(1),
  Cloud(2);

  public final int swigValue() {
    return swigValue;
  }

  public static RecordType swigToEnum(int swigValue) {
    for (RecordType swigEnum : RecordType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RecordType.class + " with value " + swigValue);
  }

  private RecordType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
