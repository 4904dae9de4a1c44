/*
 * Works like the two-argument callback holder, but each native event carries an int and two
 * strings into OnMeetingSelfBizCodeCallbackEx. Constructing with no arguments creates the native
 * peer, stores its address and connects it back to this Java object. The ownership methods set the
 * Java flag and tell the native side of the same change. Disconnecting drops ownership first, so
 * the later delete clears the handle without freeing the peer.
 */
package com.lanvilio.aqua.meetingself.types;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class MeetingSelfBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingSelfBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingSelfBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingselfJNI.delete_MeetingSelfBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnMeetingSelfBizCodeCallbackEx(int jarg2, String jarg3, String jarg4) {
    // getClass() is compared exactly, so any subclass, even one that does not override, goes to
    // the explicit base variant and only a direct instance uses the dispatching native call.
    if (getClass() == MeetingSelfBizCodeCallbackExClass.class) meetingselfJNI.MeetingSelfBizCodeCallbackExClass_OnMeetingSelfBizCodeCallbackEx(swigCPtr, this, jarg2, jarg3, jarg4); else meetingselfJNI.MeetingSelfBizCodeCallbackExClass_OnMeetingSelfBizCodeCallbackExSwigExplicitMeetingSelfBizCodeCallbackExClass(swigCPtr, this, jarg2, jarg3, jarg4);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After this, delete and finalize no longer free the peer, because the flag guarding the free
    // is false.
    swigCMemOwn = false;
    meetingselfJNI.MeetingSelfBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingselfJNI.MeetingSelfBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingSelfBizCodeCallbackExClass() {
    this(meetingselfJNI.new_MeetingSelfBizCodeCallbackExClass(), true);
    // Needs swigCPtr already set by the delegated constructor, since the connect call passes that
    // address.
    meetingselfJNI.MeetingSelfBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }
}
