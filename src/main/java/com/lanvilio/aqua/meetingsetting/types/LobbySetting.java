/*
 * Wraps a native lobby record through its address: the constructors store the address and an
 * ownership flag, each accessor passes that address to meetingsettingJNI, and delete or finalize
 * hands it to delete_LobbySetting only when this wrapper owns it.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * Java handle over a native LobbySetting; its fields are those of com.lanvilio.aqua.meeting_setting.LobbySetting.
 */
public class LobbySetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LobbySetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LobbySetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before the native call and the address is zeroed after it, so a second
   * call, or finalize after an explicit delete, finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_LobbySetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setEnabled(boolean value) {
    meetingsettingJNI.LobbySetting_enabled_set(swigCPtr, this, value);
  }

  public boolean getEnabled() {
    return meetingsettingJNI.LobbySetting_enabled_get(swigCPtr, this);
  }

  public void setEnabledLock(boolean value) {
    meetingsettingJNI.LobbySetting_enabledLock_set(swigCPtr, this, value);
  }

  public boolean getEnabledLock() {
    return meetingsettingJNI.LobbySetting_enabledLock_get(swigCPtr, this);
  }

  public LobbySetting() {
    this(meetingsettingJNI.new_LobbySetting(), true);
  }

  /**
   * Gives null when the native side returns address 0; otherwise each call builds a new wrapper
   * with ownership false, so deleting it never reaches delete_AutoAdmitted.
   */
  public AutoAdmitted getAutoAdmitted() {
    long cPtr = meetingsettingJNI.LobbySetting_autoAdmitted_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AutoAdmitted(cPtr, false);
  }
}
