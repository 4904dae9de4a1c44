/*
 * Wraps a native record holding a location and an IP string, reading and writing both through
 * meetingJNI on every call. ListIpCallInfo hands these objects out, and
 * MeetingStaticInfo.getIpCallInfos() returns such a list.
 */
package com.lanvilio.aqua.meeting.types;

/**
 * Java handle over a native IpCallInfo; its fields are those of com.lanvilio.aqua.meeting.IpCallInfo.
 */
public class IpCallInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IpCallInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IpCallInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees native memory only when this wrapper owns it. Either way the pointer then becomes 0, so
   * repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_IpCallInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setLocation(String value) {
    meetingJNI.IpCallInfo_location_set(swigCPtr, this, value);
  }

  public String getLocation() {
    return meetingJNI.IpCallInfo_location_get(swigCPtr, this);
  }

  public void setIp(String value) {
    meetingJNI.IpCallInfo_ip_set(swigCPtr, this, value);
  }

  public String getIp() {
    return meetingJNI.IpCallInfo_ip_get(swigCPtr, this);
  }

  public IpCallInfo() {
    this(meetingJNI.new_IpCallInfo(), true);
  }
}
