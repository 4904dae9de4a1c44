/*
 * Gives each feedback category a fixed int code, from Bug 0 to MeetingQualityEvaluation 6.
 * swigToEnum scans the constants to map a code back and throws IllegalArgumentException for codes
 * outside that range.
 */
package com.lanvilio.aqua.feedback.types;

/**
 * Values as in com.lanvilio.aqua.feedback.FeedbackType.
 */
public enum FeedbackType {
  Bug(0),
  Video(1),
  Audio(2),
  Suggestion(3),
  Other(4),
  Inner(5),
  MeetingQualityEvaluation(6);

  public final int swigValue() {
    return swigValue;
  }

  public static FeedbackType swigToEnum(int swigValue) {
    for (FeedbackType swigEnum : FeedbackType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FeedbackType.class + " with value " + swigValue);
  }

  private FeedbackType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
