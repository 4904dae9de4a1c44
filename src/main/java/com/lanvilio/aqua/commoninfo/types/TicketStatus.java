package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native TicketStatus.
 */
public class TicketStatus {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TicketStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TicketStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_TicketStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public TicketStatus() {
    this(commoninfoJNI.new_TicketStatus(), true);
  }
}
