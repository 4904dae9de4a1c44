/*
 * Wraps a native call-statistics record: client IP, protocol and device info strings plus a nested
 * CallMediaStats. Strings cross by value through meetingusersJNI, while the nested record is
 * written by address and read back as a new non-owning wrapper. Only the no-argument constructor
 * creates a wrapper that owns its address.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native CallStats.
 */
public class CallStats {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CallStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_CallStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setClientIp(String value) {
    meetingusersJNI.CallStats_clientIp_set(swigCPtr, this, value);
  }

  public String getClientIp() {
    return meetingusersJNI.CallStats_clientIp_get(swigCPtr, this);
  }

  public void setProtocol(String value) {
    meetingusersJNI.CallStats_protocol_set(swigCPtr, this, value);
  }

  public String getProtocol() {
    return meetingusersJNI.CallStats_protocol_get(swigCPtr, this);
  }

  public void setDeviceInfo(String value) {
    meetingusersJNI.CallStats_deviceInfo_set(swigCPtr, this, value);
  }

  public String getDeviceInfo() {
    return meetingusersJNI.CallStats_deviceInfo_get(swigCPtr, this);
  }

  /**
   * CallMediaStats.getCPtr sends address 0 when value is null.
   */
  public void setStats(CallMediaStats value) {
    meetingusersJNI.CallStats_stats_set(swigCPtr, this, CallMediaStats.getCPtr(value), value);
  }

  /**
   * Null for address 0; otherwise a CallMediaStats with ownership false whose delete only zeroes
   * its own pointer.
   */
  public CallMediaStats getStats() {
    long cPtr = meetingusersJNI.CallStats_stats_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CallMediaStats(cPtr, false);
  }

  /**
   * Owns the address from new_CallStats, so finalize calls delete_CallStats unless delete ran
   * first.
   */
  public CallStats() {
    this(meetingusersJNI.new_CallStats(), true);
  }
}
