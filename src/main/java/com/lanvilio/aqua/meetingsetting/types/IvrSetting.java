/*
 * Holds a single chime choice in a native record, converted between ChimeSetting constants and
 * their int codes on each write and read.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * Java handle over a native IvrSetting; its fields are those of com.lanvilio.aqua.meeting_setting.IvrSetting.
 */
public class IvrSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IvrSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IvrSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_IvrSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Passing null throws NullPointerException before native code is reached, since swigValue is
   * called on it.
   */
  public void setChime(ChimeSetting value) {
    meetingsettingJNI.IvrSetting_chime_set(swigCPtr, this, value.swigValue());
  }

  public ChimeSetting getChime() {
    // A stored code outside 0 to 4 makes this getter throw IllegalArgumentException.
    return ChimeSetting.swigToEnum(meetingsettingJNI.IvrSetting_chime_get(swigCPtr, this));
  }

  public IvrSetting() {
    this(meetingsettingJNI.new_IvrSetting(), true);
  }
}
