/*
 * Wraps a native biz-code callback object whose OnMeetingMultiStreamBizCodeCallback can be
 * overridden in Java. The no-argument constructor allocates the native object and connects it to
 * this instance, so native code can call back into subclass overrides. Ownership can move between
 * Java and native code through swigReleaseOwnership and swigTakeOwnership. delete frees the native
 * object only while Java owns it.
 */
package com.lanvilio.aqua.meetingmultistream.types;

public class MeetingMultiStreamBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingMultiStreamBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingMultiStreamBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native delete, so a later finalize or a second call frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingmultistreamJNI.delete_MeetingMultiStreamBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigDirectorDisconnect() {
    // Drops ownership first, so the following delete only zeroes the pointer and does not free the
    // native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Hands the native object to native code, so delete and finalize no longer free it;
    // swigTakeOwnership reverses this.
    meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public void OnMeetingMultiStreamBizCodeCallback(int bizCode, String message) {
    // Picks the native entry by runtime class. An instance of exactly this class calls the plain
    // native method, while a subclass calls the explicit variant that runs this class's own native
    // implementation. That way, a subclass calling super does not route back into its own Java
    // override.
    if (getClass() == MeetingMultiStreamBizCodeCallbackClass.class) meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackClass_OnMeetingMultiStreamBizCodeCallback(swigCPtr, this, bizCode, message); else meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackClass_OnMeetingMultiStreamBizCodeCallbackSwigExplicitMeetingMultiStreamBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public MeetingMultiStreamBizCodeCallbackClass() {
    this(meetingmultistreamJNI.new_MeetingMultiStreamBizCodeCallbackClass(), true);
    // Connects the newly allocated native object to this Java instance, passing the current
    // ownership flag, so native-side calls reach this object's overrides.
    meetingmultistreamJNI.MeetingMultiStreamBizCodeCallbackClass_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
