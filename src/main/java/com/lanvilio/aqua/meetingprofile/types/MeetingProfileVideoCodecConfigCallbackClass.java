/*
 * Joins a Java object with a native callback object so native code can call the Java override with
 * a business code, message and VideoCodecConfig. The no-argument constructor allocates and owns
 * the native object, then connects it to this instance once its pointer is stored. The ownership
 * methods move the duty of freeing it between the two sides.
 */
package com.lanvilio.aqua.meetingprofile.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class MeetingProfileVideoCodecConfigCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingProfileVideoCodecConfigCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingProfileVideoCodecConfigCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingprofileJNI.delete_MeetingProfileVideoCodecConfigCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnMeetingProfileVideoCodecConfigCallback(int bizCode, String message, VideoCodecConfig data) {
    // The config travels as its pointer plus the object, with null sent as 0. An exact base
    // instance uses the ordinary entry; a subclass uses the explicit entry, which runs the native
    // base code so super does not loop back.
    if (getClass() == MeetingProfileVideoCodecConfigCallbackClass.class) meetingprofileJNI.MeetingProfileVideoCodecConfigCallbackClass_OnMeetingProfileVideoCodecConfigCallback(swigCPtr, this, bizCode, message, VideoCodecConfig.getCPtr(data), data); else meetingprofileJNI.MeetingProfileVideoCodecConfigCallbackClass_OnMeetingProfileVideoCodecConfigCallbackSwigExplicitMeetingProfileVideoCodecConfigCallbackClass(swigCPtr, this, bizCode, message, VideoCodecConfig.getCPtr(data), data);
  }

  /**
   * Ownership is cleared before delete, so delete only zeroes the pointer and keeps the native
   * object alive.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingprofileJNI.MeetingProfileVideoCodecConfigCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingprofileJNI.MeetingProfileVideoCodecConfigCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingProfileVideoCodecConfigCallbackClass() {
    this(meetingprofileJNI.new_MeetingProfileVideoCodecConfigCallbackClass(), true);
    meetingprofileJNI.MeetingProfileVideoCodecConfigCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
