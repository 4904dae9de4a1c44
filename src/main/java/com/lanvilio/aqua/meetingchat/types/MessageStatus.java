/*
 * Maps message delivery states to native ints: Invalid 0, Success 1, Processing 2, Failure 3.
 */
package com.lanvilio.aqua.meetingchat.types;

/**
 * Values as in com.lanvilio.aqua.meeting_chat.MessageStatus.
 */
public enum MessageStatus {
  Invalid(0),
  Success(1),
  Processing(2),
  Failure(3);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Linear match on the stored int: 2 yields Processing, and 4, like any other unlisted value,
   * throws IllegalArgumentException.
   */
  public static MessageStatus swigToEnum(int swigValue) {
    for (MessageStatus swigEnum : MessageStatus.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MessageStatus.class + " with value " + swigValue);
  }

  private MessageStatus(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
