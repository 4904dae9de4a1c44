/*
 * Holds one remote-control record of four int fields (controlled user id, controller user id, the
 * caller's role and a status) in native memory, each read or written by its own native call. A
 * standalone instance owns its record. Handles returned by ListRemoteControlInfo.get and
 * RemoteControlInfoResponse.getData are non-owning views.
 */
package com.lanvilio.aqua.meetingself.types;

/**
 * Java handle over a native RemoteControlInfo.
 */
public class RemoteControlInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RemoteControlInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null handle to address zero, which is how the list and response setters pass a missing
   * element.
   */
  public static long getCPtr(RemoteControlInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning handle frees the record; a non-owning view just has its address zeroed, leaving
   * the native data where it lives.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingselfJNI.delete_RemoteControlInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setControlledUserId(int value) {
    meetingselfJNI.RemoteControlInfo_controlledUserId_set(swigCPtr, this, value);
  }

  public int getControlledUserId() {
    return meetingselfJNI.RemoteControlInfo_controlledUserId_get(swigCPtr, this);
  }

  public void setControllerUserId(int value) {
    meetingselfJNI.RemoteControlInfo_controllerUserId_set(swigCPtr, this, value);
  }

  public int getControllerUserId() {
    return meetingselfJNI.RemoteControlInfo_controllerUserId_get(swigCPtr, this);
  }

  /**
   * Role and status travel as raw ints with no check on the Java side in either direction.
   */
  public void setMyRole(int value) {
    meetingselfJNI.RemoteControlInfo_myRole_set(swigCPtr, this, value);
  }

  public int getMyRole() {
    return meetingselfJNI.RemoteControlInfo_myRole_get(swigCPtr, this);
  }

  public void setStatus(int value) {
    meetingselfJNI.RemoteControlInfo_status_set(swigCPtr, this, value);
  }

  public int getStatus() {
    return meetingselfJNI.RemoteControlInfo_status_get(swigCPtr, this);
  }

  public RemoteControlInfo() {
    this(meetingselfJNI.new_RemoteControlInfo(), true);
  }
}
