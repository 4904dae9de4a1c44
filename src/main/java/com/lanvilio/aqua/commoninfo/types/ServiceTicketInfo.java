package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native ServiceTicketInfo: one service ticket of the account.
 */
public class ServiceTicketInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ServiceTicketInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ServiceTicketInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ServiceTicketInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setServiceTicketId(String value) {
    commoninfoJNI.ServiceTicketInfo_serviceTicketId_set(swigCPtr, this, value);
  }

  public String getServiceTicketId() {
    return commoninfoJNI.ServiceTicketInfo_serviceTicketId_get(swigCPtr, this);
  }

  public ServiceTicketInfo() {
    this(commoninfoJNI.new_ServiceTicketInfo(), true);
  }
}
