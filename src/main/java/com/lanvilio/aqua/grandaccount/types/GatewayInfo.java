/*
 * Wraps a native record that pairs an auth URL string with an SsoType. It follows the shared
 * handle scheme: a native address, an ownership flag that decides whether delete frees the record,
 * and JNI getters and setters. The type crosses the boundary as its integer code.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GatewayInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GatewayInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GatewayInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GatewayInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getAuthUrl() {
    return grandaccountJNI.GatewayInfo_authUrl_get(swigCPtr, this);
  }

  public void setAuthUrl(String value) {
    grandaccountJNI.GatewayInfo_authUrl_set(swigCPtr, this, value);
  }

  public SsoType getType() {
    // Converts the stored code with SsoType.swigToEnum, so an unknown code raises whatever that
    // method throws.
    return com.lanvilio.aqua.grandaccount.types.SsoType.swigToEnum(grandaccountJNI.GatewayInfo_type_get(swigCPtr, this));
  }

  public void setType(SsoType value) {
    // A null type throws NullPointerException at value.swigValue() before anything reaches the
    // native side.
    grandaccountJNI.GatewayInfo_type_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Allocates and owns a new native record.
   */
  public GatewayInfo() {
    this(grandaccountJNI.new_GatewayInfo(), true);
  }
}
