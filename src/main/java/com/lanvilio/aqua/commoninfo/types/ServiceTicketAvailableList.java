/*
 * Wraps a native object whose only exposed field is a status list, returned as a
 * ListServiceTicketAvailable. Ownership of this object decides whether delete and finalize free
 * it.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native ServiceTicketAvailableList; its fields are those of com.lanvilio.aqua.common_info.ServiceTicketAvailableList.
 */
public class ServiceTicketAvailableList {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ServiceTicketAvailableList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ServiceTicketAvailableList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ServiceTicketAvailableList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ServiceTicketAvailableList() {
    this(commoninfoJNI.new_ServiceTicketAvailableList(), true);
  }

  public ListServiceTicketAvailable getStatusList() {
    // Returns null only when the native getter returns zero. Otherwise the returned wrapper points
    // at the native list with ownership false.
    long cPtr = commoninfoJNI.ServiceTicketAvailableList_statusList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListServiceTicketAvailable(cPtr, false);
  }
}
