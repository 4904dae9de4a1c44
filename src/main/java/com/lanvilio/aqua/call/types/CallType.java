package com.lanvilio.aqua.call.types;

/**
 * Values as in com.lanvilio.aqua.dial_plan.CallType.
 */
public enum CallType {
  Invalid(0),
  Meeting(1),
  Phone(2),
  ThirdParty(3);

  public final int swigValue() {
    return swigValue;
  }

  public static CallType swigToEnum(int swigValue) {
    for (CallType swigEnum : CallType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CallType.class + " with value " + swigValue);
  }

  private CallType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
