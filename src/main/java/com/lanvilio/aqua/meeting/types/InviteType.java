/*
 * Lists invite target kinds with integer codes 0 through 10 that cross to and from native code.
 * InviteInfo.setType sends swigValue(), and InviteInfo.getType maps the code back with
 * swigToEnum().
 */
package com.lanvilio.aqua.meeting.types;

/**
 * Values as in com.lanvilio.aqua.meeting.InviteType.
 */
public enum InviteType {
  Invalid(0),
  Account(1),
  SubjectId(2),
  Sip(3),
  H323(4),
  Tencent(5),
  Teams(6),
  Number(7),
  Phone(8),
  SubjectIdEndpoint(9),
  Pstn(10);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Linear scan: 9 yields SubjectIdEndpoint, and 11 throws.
   */
  public static InviteType swigToEnum(int swigValue) {
    for (InviteType swigEnum : InviteType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + InviteType.class + " with value " + swigValue);
  }

  private InviteType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
