/*
 * Maps the native vote status codes 0, 1 and 2 to constants and back again.
 */
package com.lanvilio.aqua.meetingvote.types;

/**
 * Values as in com.lanvilio.aqua.meeting_vote.VoteStatus.
 */
public enum VoteStatus {
  NotStarted(0),
  InProcess(1),
  Ended(2);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Scans the constants in order; for example 1 gives InProcess, while 3 matches none and throws
   * IllegalArgumentException.
   */
  public static VoteStatus swigToEnum(int swigValue) {
    for (VoteStatus swigEnum : VoteStatus.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VoteStatus.class + " with value " + swigValue);
  }

  private VoteStatus(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
