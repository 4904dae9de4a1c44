/*
 * Maps answer events to their native integers; swigToEnum scans the constants, so swigToEnum(1)
 * returns Add and a value like 3 throws IllegalArgumentException rather than returning null.
 */
package com.lanvilio.aqua.meetingqa.types;

/**
 * Values as in com.lanvilio.aqua.meeting_qa.AnswerEventType.
 */
public enum AnswerEventType {
  Invalid(0),
  Add(1),
  Delete(2);

  public final int swigValue() {
    return swigValue;
  }

  public static AnswerEventType swigToEnum(int swigValue) {
    for (AnswerEventType swigEnum : AnswerEventType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AnswerEventType.class + " with value " + swigValue);
  }

  private AnswerEventType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
