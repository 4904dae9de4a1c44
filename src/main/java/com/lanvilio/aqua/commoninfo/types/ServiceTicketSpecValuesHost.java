/*
 * Wraps a native host spec of a service ticket and exposes its port number, service level,
 * validity flag, and validity duration with its unit, all read-only. Instances from
 * ServiceTicketInfo.getSpecValuesHost do not own their object, so delete and finalize only zero
 * their pointer. An instance made with the no-argument constructor owns and frees its own object.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native ServiceTicketSpecValuesHost.
 */
public class ServiceTicketSpecValuesHost {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ServiceTicketSpecValuesHost(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ServiceTicketSpecValuesHost obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ServiceTicketSpecValuesHost(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ServiceTicketSpecValuesHost() {
    this(commoninfoJNI.new_ServiceTicketSpecValuesHost(), true);
  }

  public int getPortNumber() {
    return commoninfoJNI.ServiceTicketSpecValuesHost_portNumber_get(swigCPtr, this);
  }

  public String getServiceLevel() {
    return commoninfoJNI.ServiceTicketSpecValuesHost_serviceLevel_get(swigCPtr, this);
  }

  public boolean getValid() {
    return commoninfoJNI.ServiceTicketSpecValuesHost_valid_get(swigCPtr, this);
  }

  public int getValidityDuration() {
    return commoninfoJNI.ServiceTicketSpecValuesHost_validityDuration_get(swigCPtr, this);
  }

  public com.lanvilio.aqua.grandaccount.types.TimeUnit getValidityDurationUnit() {
    // Decoded through TimeUnit.swigToEnum from the grandaccount package. Read it together with
    // getValidityDuration, whose number it qualifies.
    return com.lanvilio.aqua.grandaccount.types.TimeUnit.swigToEnum(commoninfoJNI.ServiceTicketSpecValuesHost_validityDurationUnit_get(swigCPtr, this));
  }
}
