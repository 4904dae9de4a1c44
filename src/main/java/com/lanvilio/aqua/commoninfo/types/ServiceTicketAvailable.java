/*
 * Wraps a native record that pairs a service package category with a boolean status. The category
 * crosses as its integer code: it is set via swigValue and read back via swigToEnum. The wrapper
 * frees the native object only when it owns it.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native ServiceTicketAvailable; its fields are those of com.lanvilio.aqua.common_info.ServiceTicketAvailable.
 */
public class ServiceTicketAvailable {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ServiceTicketAvailable(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ServiceTicketAvailable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ServiceTicketAvailable(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setCategory(ServicePackageCategory value) {
    commoninfoJNI.ServiceTicketAvailable_category_set(swigCPtr, this, value.swigValue());
  }

  public ServicePackageCategory getCategory() {
    // Throws IllegalArgumentException if the stored code lies outside 0 to 16.
    return ServicePackageCategory.swigToEnum(commoninfoJNI.ServiceTicketAvailable_category_get(swigCPtr, this));
  }

  public void setStatus(boolean value) {
    commoninfoJNI.ServiceTicketAvailable_status_set(swigCPtr, this, value);
  }

  public boolean getStatus() {
    return commoninfoJNI.ServiceTicketAvailable_status_get(swigCPtr, this);
  }

  /**
   * Creates a fresh native object and owns it, so delete or finalize will free it.
   */
  public ServiceTicketAvailable() {
    this(commoninfoJNI.new_ServiceTicketAvailable(), true);
  }
}
