/*
 * Wraps a native seminar spec of a service ticket with read-only broadcast and interactive port
 * numbers, a validity flag, and a validity duration with its unit. When obtained from
 * ServiceTicketInfo.getSpecValuesSeminar, the wrapper does not own the object, so its delete or
 * finalize only zeroes the pointer. The no-argument constructor instead allocates and owns a
 * native object.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native ServiceTicketSpecValuesSeminar.
 */
public class ServiceTicketSpecValuesSeminar {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ServiceTicketSpecValuesSeminar(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ServiceTicketSpecValuesSeminar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * For a non-owning wrapper the ownership flag is false, so only the pointer is cleared, and
   * later accessor calls pass zero to the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ServiceTicketSpecValuesSeminar(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ServiceTicketSpecValuesSeminar() {
    this(commoninfoJNI.new_ServiceTicketSpecValuesSeminar(), true);
  }

  public int getBroadcastPortNumber() {
    return commoninfoJNI.ServiceTicketSpecValuesSeminar_broadcastPortNumber_get(swigCPtr, this);
  }

  public int getInteractivePortNumber() {
    return commoninfoJNI.ServiceTicketSpecValuesSeminar_interactivePortNumber_get(swigCPtr, this);
  }

  public boolean getValid() {
    return commoninfoJNI.ServiceTicketSpecValuesSeminar_valid_get(swigCPtr, this);
  }

  public int getValidityDuration() {
    return commoninfoJNI.ServiceTicketSpecValuesSeminar_validityDuration_get(swigCPtr, this);
  }

  public com.lanvilio.aqua.grandaccount.types.TimeUnit getValidityDurationUnit() {
    return com.lanvilio.aqua.grandaccount.types.TimeUnit.swigToEnum(commoninfoJNI.ServiceTicketSpecValuesSeminar_validityDurationUnit_get(swigCPtr, this));
  }
}
