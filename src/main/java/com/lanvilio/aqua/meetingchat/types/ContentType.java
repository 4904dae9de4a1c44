/*
 * Maps chat content types to the ints the native side stores: Invalid 0, Plain 1, BarrageEmoji 2.
 */
package com.lanvilio.aqua.meetingchat.types;

/**
 * Values as in com.lanvilio.aqua.meeting_control.ContentType.
 */
public enum ContentType {
  Invalid(0),
  Plain(1),
  BarrageEmoji(2);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Searches the constants one by one; swigToEnum(2) returns BarrageEmoji, while 3 matches none
   * and throws IllegalArgumentException.
   */
  public static ContentType swigToEnum(int swigValue) {
    for (ContentType swigEnum : ContentType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ContentType.class + " with value " + swigValue);
  }

  private ContentType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
