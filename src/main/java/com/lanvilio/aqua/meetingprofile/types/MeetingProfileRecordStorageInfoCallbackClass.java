/*
 * Ties a Java object to a native callback object so native code can call the Java override. The
 * no-argument constructor allocates and owns the native object and only then connects it to this
 * instance, since connecting needs the stored pointer. Ownership can later be handed to the native
 * side or taken back.
 */
package com.lanvilio.aqua.meetingprofile.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class MeetingProfileRecordStorageInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingProfileRecordStorageInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingProfileRecordStorageInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingprofileJNI.delete_MeetingProfileRecordStorageInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnMeetingProfileRecordStorageInfoCallback(int bizCode, String message) {
    // An exact instance of this class goes through the ordinary native entry; a subclass goes
    // through the explicit entry, which runs the native base implementation so a super call does
    // not recurse into Java.
    if (getClass() == MeetingProfileRecordStorageInfoCallbackClass.class) meetingprofileJNI.MeetingProfileRecordStorageInfoCallbackClass_OnMeetingProfileRecordStorageInfoCallback(swigCPtr, this, bizCode, message); else meetingprofileJNI.MeetingProfileRecordStorageInfoCallbackClass_OnMeetingProfileRecordStorageInfoCallbackSwigExplicitMeetingProfileRecordStorageInfoCallbackClass(swigCPtr, this, bizCode, message);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Java stops freeing the native object, and change_ownership with false hands that duty to the
   * native side; swigTakeOwnership reverses both steps.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingprofileJNI.MeetingProfileRecordStorageInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingprofileJNI.MeetingProfileRecordStorageInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingProfileRecordStorageInfoCallbackClass() {
    this(meetingprofileJNI.new_MeetingProfileRecordStorageInfoCallbackClass(), true);
    meetingprofileJNI.MeetingProfileRecordStorageInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
