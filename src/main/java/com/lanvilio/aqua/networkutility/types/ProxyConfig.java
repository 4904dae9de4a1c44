/*
 * Java handle to a native proxy configuration with mode, type, host, port, username and password;
 * the values live only in native memory, and each getter and setter reaches them through the
 * pointer. A handle from the public constructor owns and frees its native object; one returned by
 * a response's getData does not.
 */
package com.lanvilio.aqua.networkutility.types;

public class ProxyConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ProxyConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ProxyConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        networkutilityJNI.delete_ProxyConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Stores the enum's integer value; a null mode throws NullPointerException before the native
   * call.
   */
  public void setMode(ProxyMode value) {
    networkutilityJNI.ProxyConfig_mode_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Converts the stored integer back; a value outside the ProxyMode constants, such as 7, throws
   * IllegalArgumentException.
   */
  public ProxyMode getMode() {
    return ProxyMode.swigToEnum(networkutilityJNI.ProxyConfig_mode_get(swigCPtr, this));
  }

  public void setType(ProxyType value) {
    networkutilityJNI.ProxyConfig_type_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Same conversion as getMode, against the ProxyType constants 0 to 3.
   */
  public ProxyType getType() {
    return ProxyType.swigToEnum(networkutilityJNI.ProxyConfig_type_get(swigCPtr, this));
  }

  public void setHost(String value) {
    networkutilityJNI.ProxyConfig_host_set(swigCPtr, this, value);
  }

  public String getHost() {
    return networkutilityJNI.ProxyConfig_host_get(swigCPtr, this);
  }

  public void setPort(int value) {
    networkutilityJNI.ProxyConfig_port_set(swigCPtr, this, value);
  }

  public int getPort() {
    return networkutilityJNI.ProxyConfig_port_get(swigCPtr, this);
  }

  public void setUsername(String value) {
    networkutilityJNI.ProxyConfig_username_set(swigCPtr, this, value);
  }

  public String getUsername() {
    return networkutilityJNI.ProxyConfig_username_get(swigCPtr, this);
  }

  public void setPassword(String value) {
    networkutilityJNI.ProxyConfig_password_set(swigCPtr, this, value);
  }

  public String getPassword() {
    return networkutilityJNI.ProxyConfig_password_get(swigCPtr, this);
  }

  public ProxyConfig() {
    this(networkutilityJNI.new_ProxyConfig(), true);
  }

}
