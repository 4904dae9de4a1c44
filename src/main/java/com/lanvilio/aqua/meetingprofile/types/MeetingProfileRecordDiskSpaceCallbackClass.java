/*
 * Links a Java object to a native callback object so native code can reach the Java override. The
 * no-argument constructor creates and owns the native object, then connects it to this instance
 * using the pointer stored just before. The two ownership methods move the duty of freeing the
 * native object between Java and native code.
 */
package com.lanvilio.aqua.meetingprofile.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class MeetingProfileRecordDiskSpaceCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingProfileRecordDiskSpaceCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingProfileRecordDiskSpaceCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingprofileJNI.delete_MeetingProfileRecordDiskSpaceCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnMeetingProfileRecordDiskSpaceCallback(int bizCode, String message) {
    // For an object of exactly this class the ordinary native entry is used; for a subclass the
    // explicit entry runs the native base behaviour directly, so calling super does not loop back
    // into Java.
    if (getClass() == MeetingProfileRecordDiskSpaceCallbackClass.class) meetingprofileJNI.MeetingProfileRecordDiskSpaceCallbackClass_OnMeetingProfileRecordDiskSpaceCallback(swigCPtr, this, bizCode, message); else meetingprofileJNI.MeetingProfileRecordDiskSpaceCallbackClass_OnMeetingProfileRecordDiskSpaceCallbackSwigExplicitMeetingProfileRecordDiskSpaceCallbackClass(swigCPtr, this, bizCode, message);
  }

  /**
   * Clearing ownership before delete means delete only zeroes the pointer and never frees the
   * native object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingprofileJNI.MeetingProfileRecordDiskSpaceCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingprofileJNI.MeetingProfileRecordDiskSpaceCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingProfileRecordDiskSpaceCallbackClass() {
    this(meetingprofileJNI.new_MeetingProfileRecordDiskSpaceCallbackClass(), true);
    meetingprofileJNI.MeetingProfileRecordDiskSpaceCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
