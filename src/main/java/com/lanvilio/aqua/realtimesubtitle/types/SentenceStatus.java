/*
 * Maps the native sentence status codes 0, 1 and 2 to Start, Changing and End, and converts them
 * back again.
 */
package com.lanvilio.aqua.realtimesubtitle.types;

/**
 * Values as in com.lanvilio.aqua.realtime_subtitle.SentenceStatus.
 */
public enum SentenceStatus {
  Start(0),
  Changing(1),
  End(2);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A linear scan over the three constants; for example 2 yields End, while -1 matches none and
   * throws IllegalArgumentException.
   */
  public static SentenceStatus swigToEnum(int swigValue) {
    for (SentenceStatus swigEnum : SentenceStatus.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SentenceStatus.class + " with value " + swigValue);
  }

  private SentenceStatus(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
