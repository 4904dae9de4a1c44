/*
 * Wraps a native Q&A record with two boolean flags and an audience view permission. Each accessor
 * passes the stored address to meetingsettingJNI, and the enum crosses as the int from swigValue
 * rather than as an object. Ownership, set by the constructor that is used, decides whether delete
 * or finalize calls delete_QaSetting.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * Java handle over a native QaSetting; its fields are those of com.lanvilio.aqua.meeting_setting.QaSetting.
 */
public class QaSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Passing cMemoryOwn true to two wrappers of the same address makes both delete calls reach
   * delete_QaSetting with it.
   */
  public QaSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(QaSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_QaSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setAllowAnonymousQuestion(boolean value) {
    meetingsettingJNI.QaSetting_allowAnonymousQuestion_set(swigCPtr, this, value);
  }

  public boolean getAllowAnonymousQuestion() {
    return meetingsettingJNI.QaSetting_allowAnonymousQuestion_get(swigCPtr, this);
  }

  /**
   * A null value throws NullPointerException at value.swigValue(), before any native call is made.
   */
  public void setAudienceViewPermission(AudienceViewPermission value) {
    meetingsettingJNI.QaSetting_audienceViewPermission_set(swigCPtr, this, value.swigValue());
  }

  /**
   * The int read from the native field is mapped back to a constant by
   * AudienceViewPermission.swigToEnum.
   */
  public AudienceViewPermission getAudienceViewPermission() {
    return AudienceViewPermission.swigToEnum(meetingsettingJNI.QaSetting_audienceViewPermission_get(swigCPtr, this));
  }

  public void setEnabled(boolean value) {
    meetingsettingJNI.QaSetting_enabled_set(swigCPtr, this, value);
  }

  public boolean getEnabled() {
    return meetingsettingJNI.QaSetting_enabled_get(swigCPtr, this);
  }

  public QaSetting() {
    this(meetingsettingJNI.new_QaSetting(), true);
  }
}
