/*
 * Lists events with the ints that native code uses, from Start at 0 to ReconnectFailed at 6.
 * swigToEnum finds a constant by linear scan and throws IllegalArgumentException for any int
 * outside 0 to 6.
 */
package com.lanvilio.aqua.audio.types;

/**
 * Values as in com.lanvilio.aqua.audio.Event.
 */
public enum Event {
  Start(0),
  Stop(1),
  Broken(2),
  Resume(3),
  Reconnecting(4),
  ReconnectSucceed(5),
  ReconnectFailed(6);

  public final int swigValue() {
    return swigValue;
  }

  public static Event swigToEnum(int swigValue) {
    for (Event swigEnum : Event.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Event.class + " with value " + swigValue);
  }

  private Event(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
