/*
 * Maps the native question event codes 0 to 6 onto Java constants. swigValue gives the code for
 * native calls, and swigToEnum scans the constants back, so swigToEnum(5) returns Top and any code
 * outside 0 to 6 throws IllegalArgumentException.
 */
package com.lanvilio.aqua.meetingqa.types;

/**
 * Values as in com.lanvilio.aqua.meeting_qa.QuestionEventType.
 */
public enum QuestionEventType {
  Invalid(0),
  Add(1),
  Delete(2),
  Close(3),
  Reopen(4),
  Top(5),
  UnTop(6);

  public final int swigValue() {
    return swigValue;
  }

  public static QuestionEventType swigToEnum(int swigValue) {
    for (QuestionEventType swigEnum : QuestionEventType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + QuestionEventType.class + " with value " + swigValue);
  }

  private QuestionEventType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
