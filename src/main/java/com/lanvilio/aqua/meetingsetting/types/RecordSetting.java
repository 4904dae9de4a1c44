/*
 * Wraps a native record-setting object holding one record permission; the enum is written as its
 * int through swigValue and read back through RecordPermission.swigToEnum.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * Java handle over a native RecordSetting; its fields are those of com.lanvilio.aqua.meeting_setting.RecordSetting.
 */
public class RecordSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_RecordSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * A null value throws NullPointerException at swigValue() before the native call.
   */
  public void setRecordPermission(RecordPermission value) {
    meetingsettingJNI.RecordSetting_recordPermission_set(swigCPtr, this, value.swigValue());
  }

  /**
   * A stored number outside 0 to 3 makes RecordPermission.swigToEnum throw
   * IllegalArgumentException instead of returning a value.
   */
  public RecordPermission getRecordPermission() {
    return RecordPermission.swigToEnum(meetingsettingJNI.RecordSetting_recordPermission_get(swigCPtr, this));
  }

  public RecordSetting() {
    this(meetingsettingJNI.new_RecordSetting(), true);
  }
}
