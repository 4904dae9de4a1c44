/*
 * Maps two named flags to fixed integer codes, 0 and 1. swigToEnum turns a code back into its
 * constant and throws for any code that has no constant.
 */
package com.lanvilio.aqua.meetinghistory.types;

public enum MeetingHistoryBitTag {
  PremiseRecordEnabled(0),
  IsExistVote(1);
  
  public final int swigValue() {
    return swigValue;
  }

  public static MeetingHistoryBitTag swigToEnum(int swigValue) {
    MeetingHistoryBitTag[] swigValues = MeetingHistoryBitTag.class.getEnumConstants();
    // When codes follow declaration order, as they do here, the code is also the array index, so
    // swigToEnum(1) returns IsExistVote without a scan. Otherwise a linear scan runs, and a miss
    // such as 5 falls through to the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MeetingHistoryBitTag swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MeetingHistoryBitTag.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MeetingHistoryBitTag() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MeetingHistoryBitTag(int swigValue) {
    this.swigValue = swigValue;
    // Moves the shared counter past this code, so a later constant with no explicit code would
    // take the next one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MeetingHistoryBitTag(MeetingHistoryBitTag swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {
    }
  }
}
