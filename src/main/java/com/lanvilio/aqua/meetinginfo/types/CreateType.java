/*
 * Maps the four creation kinds to fixed integers for the native side. swigToEnum scans the
 * constants to turn an integer back, so 3 gives Vmr and -1 throws IllegalArgumentException.
 */
package com.lanvilio.aqua.meetinginfo.types;

/**
 * How a meeting was created, in the order of MeetingCreateType.
 */
public enum CreateType {
  Invalid(0),
  MeetNow(1),
  Scheduled(2),
  Vmr(3);

  public final int swigValue() {
    return swigValue;
  }

  public static CreateType swigToEnum(int swigValue) {
    for (CreateType swigEnum : CreateType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CreateType.class + " with value " + swigValue);
  }

  private CreateType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
