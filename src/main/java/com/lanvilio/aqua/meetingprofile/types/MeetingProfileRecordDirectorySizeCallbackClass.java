/*
 * Pairs a Java object with a native callback object so native code can invoke the Java override.
 * The no-argument constructor allocates and owns the native object, then connects it to this
 * instance, which needs the pointer to be stored first. The ownership methods shift which side
 * frees the native object.
 */
package com.lanvilio.aqua.meetingprofile.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class MeetingProfileRecordDirectorySizeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingProfileRecordDirectorySizeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingProfileRecordDirectorySizeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingprofileJNI.delete_MeetingProfileRecordDirectorySizeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * An instance of exactly this class calls the ordinary native entry; a subclass calls the
   * explicit entry, which runs the native base implementation directly so a super call does not
   * come back into Java.
   */
  public void OnMeetingProfileRecordDirectorySizeCallback(int bizCode, String message) {
    if (getClass() == MeetingProfileRecordDirectorySizeCallbackClass.class) meetingprofileJNI.MeetingProfileRecordDirectorySizeCallbackClass_OnMeetingProfileRecordDirectorySizeCallback(swigCPtr, this, bizCode, message); else meetingprofileJNI.MeetingProfileRecordDirectorySizeCallbackClass_OnMeetingProfileRecordDirectorySizeCallbackSwigExplicitMeetingProfileRecordDirectorySizeCallbackClass(swigCPtr, this, bizCode, message);
  }

  /**
   * Because ownership is cleared first, delete only zeroes the pointer and leaves the native
   * object alive.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingprofileJNI.MeetingProfileRecordDirectorySizeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingprofileJNI.MeetingProfileRecordDirectorySizeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingProfileRecordDirectorySizeCallbackClass() {
    this(meetingprofileJNI.new_MeetingProfileRecordDirectorySizeCallbackClass(), true);
    meetingprofileJNI.MeetingProfileRecordDirectorySizeCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
