/*
 * Java handle to a native response carrying a ProxyConfig, a bizCode and a message, as returned by
 * getProxyConfig; the handle owns and frees the native response unless it was built with
 * cMemoryOwn false.
 */
package com.lanvilio.aqua.networkutility.types;

public class ProxyConfigResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ProxyConfigResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ProxyConfigResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        networkutilityJNI.delete_ProxyConfigResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setData(ProxyConfig value) {
    // Passes the Java object with its pointer, which keeps it reachable during the native call.
    networkutilityJNI.ProxyConfigResponse_data_set(swigCPtr, this, ProxyConfig.getCPtr(value), value);
  }

  public ProxyConfig getData() {
    // Wraps the pointer without ownership, so deleting the returned ProxyConfig never frees it; a
    // zero pointer yields null.
    long cPtr = networkutilityJNI.ProxyConfigResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ProxyConfig(cPtr, false);
  }

  public void setBizCode(int value) {
    networkutilityJNI.ProxyConfigResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return networkutilityJNI.ProxyConfigResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    networkutilityJNI.ProxyConfigResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return networkutilityJNI.ProxyConfigResponse_message_get(swigCPtr, this);
  }

  public ProxyConfigResponse() {
    this(networkutilityJNI.new_ProxyConfigResponse(), true);
  }

}
