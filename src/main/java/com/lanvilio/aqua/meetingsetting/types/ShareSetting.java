/*
 * Wraps a native share setting that holds two permission enums and three boolean flags. Enums
 * cross as ints, via swigValue on the way in and swigToEnum on the way out, while the booleans
 * pass as they are. Every accessor uses the stored address, so calling any of them after delete
 * passes address 0 to the native side.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * Java handle over a native ShareSetting; its fields are those of com.lanvilio.aqua.meeting_setting.ShareSetting.
 */
public class ShareSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * The address and the flag are stored as given; no native call is made here.
   */
  public ShareSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_ShareSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * A null value throws NullPointerException at swigValue() before the native setter runs.
   */
  public void setAnnotationPermission(AnnotationPermission value) {
    meetingsettingJNI.ShareSetting_annotationPermission_set(swigCPtr, this, value.swigValue());
  }

  public AnnotationPermission getAnnotationPermission() {
    return AnnotationPermission.swigToEnum(meetingsettingJNI.ShareSetting_annotationPermission_get(swigCPtr, this));
  }

  public void setDesignatedOn(boolean value) {
    meetingsettingJNI.ShareSetting_designatedOn_set(swigCPtr, this, value);
  }

  public boolean getDesignatedOn() {
    return meetingsettingJNI.ShareSetting_designatedOn_get(swigCPtr, this);
  }

  /**
   * Sends SharePermission's stored int, so HostStart is sent as 3 whatever its position in the
   * enum.
   */
  public void setSharePermission(SharePermission value) {
    meetingsettingJNI.ShareSetting_sharePermission_set(swigCPtr, this, value.swigValue());
  }

  /**
   * An int not among 0 to 4 makes SharePermission.swigToEnum throw IllegalArgumentException.
   */
  public SharePermission getSharePermission() {
    return SharePermission.swigToEnum(meetingsettingJNI.ShareSetting_sharePermission_get(swigCPtr, this));
  }

  public void setShowAnnotatorName(boolean value) {
    meetingsettingJNI.ShareSetting_showAnnotatorName_set(swigCPtr, this, value);
  }

  public boolean getShowAnnotatorName() {
    return meetingsettingJNI.ShareSetting_showAnnotatorName_get(swigCPtr, this);
  }

  public void setWatermark(boolean value) {
    meetingsettingJNI.ShareSetting_watermark_set(swigCPtr, this, value);
  }

  public boolean getWatermark() {
    return meetingsettingJNI.ShareSetting_watermark_get(swigCPtr, this);
  }

  /**
   * Takes ownership of the new native object, so this wrapper's delete or finalize passes it to
   * delete_ShareSetting.
   */
  public ShareSetting() {
    this(meetingsettingJNI.new_ShareSetting(), true);
  }
}
