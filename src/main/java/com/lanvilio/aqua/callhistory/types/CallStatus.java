/*
 * Lists the outcomes a call history record can carry and the integer that stands for each when
 * crossing to native code.
 */
package com.lanvilio.aqua.callhistory.types;

/**
 * Values as in com.lanvilio.aqua.call_history.CallStatus.
 */
public enum CallStatus {
  Invalid(0),
  Talking(1),
  Missed(2),
  Answered(3),
  Refused(4);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the constant with the given value, so 4 gives Refused, while 5 finds none and throws
   * IllegalArgumentException.
   */
  public static CallStatus swigToEnum(int swigValue) {
    for (CallStatus swigEnum : CallStatus.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CallStatus.class + " with value " + swigValue);
  }

  private CallStatus(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
