/*
 * Maps each feedback kind to a fixed integer code for the native side. swigValue returns the code,
 * and swigToEnum scans every constant for a match, so swigToEnum(3) gives Agree while 8 throws
 * IllegalArgumentException.
 */
package com.lanvilio.aqua.meetingusers.types;

/**
 * Values as in com.lanvilio.aqua.meeting_users.Feedback.
 */
public enum Feedback {
  Invalid(0),
  Cancel(1),
  AskHelp(2),
  Agree(3),
  Refuse(4),
  LeaveTemp(5),
  Faster(6),
  Slower(7);

  public final int swigValue() {
    return swigValue;
  }

  public static Feedback swigToEnum(int swigValue) {
    for (Feedback swigEnum : Feedback.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Feedback.class + " with value " + swigValue);
  }

  private Feedback(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
