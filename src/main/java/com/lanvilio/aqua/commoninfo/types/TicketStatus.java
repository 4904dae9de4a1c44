/*
 * Gives each ticket state a fixed int code for crossing to native code: swigValue() returns a
 * constant's code, and swigToEnum scans the constants to map a code back, such as 3 to NotPass.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * A service ticket's state, in the order of ServiceTicketInfoModel.TicketStatus.
 */
public enum TicketStatus {
  InService(0),
  Closed(1),
  Expired(2),
  NotPass(3),
  ToAudit(4);

  public final int swigValue() {
    return swigValue;
  }

  public static TicketStatus swigToEnum(int swigValue) {
    for (TicketStatus swigEnum : TicketStatus.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TicketStatus.class + " with value " + swigValue);
  }

  private TicketStatus(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
