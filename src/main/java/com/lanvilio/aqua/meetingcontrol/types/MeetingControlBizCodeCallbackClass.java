/*
 * Callback handle whose one method reports a business code and a message. The no-argument
 * constructor allocates the native object, owns it and connects it to this Java object. The
 * ownership methods then move the freeing duty between Java and native code, and delete frees only
 * while Java owns it.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class MeetingControlBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingControlBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingControlBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_MeetingControlBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Routing depends only on the runtime class. An instance of this exact class calls the plain
   * native entry, while any subclass, such as one whose override calls super, calls the Explicit
   * entry.
   */
  public void OnMeetingControlBizCodeCallback(int bizCode, String message) {
    if (getClass() == MeetingControlBizCodeCallbackClass.class) meetingcontrolJNI.MeetingControlBizCodeCallbackClass_OnMeetingControlBizCodeCallback(swigCPtr, this, bizCode, message); else meetingcontrolJNI.MeetingControlBizCodeCallbackClass_OnMeetingControlBizCodeCallbackSwigExplicitMeetingControlBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public void swigDirectorDisconnect() {
    // Ownership is cleared first, so delete only zeros the address and never frees the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingcontrolJNI.MeetingControlBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingcontrolJNI.MeetingControlBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingControlBizCodeCallbackClass() {
    this(meetingcontrolJNI.new_MeetingControlBizCodeCallbackClass(), true);
    meetingcontrolJNI.MeetingControlBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
