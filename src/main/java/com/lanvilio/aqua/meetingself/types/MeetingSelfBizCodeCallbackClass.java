/*
 * Lets native code call into Java with an int and a string. The no-argument constructor creates
 * the native peer and then connects it to this object, so native events reach
 * OnMeetingSelfBizCodeCallback, which a subclass overrides. swigReleaseOwnership and
 * swigTakeOwnership shift the duty of freeing the peer between the two sides.
 * swigDirectorDisconnect clears ownership before delete, which zeroes the address without freeing
 * the peer.
 */
package com.lanvilio.aqua.meetingself.types;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class MeetingSelfBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingSelfBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingSelfBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingselfJNI.delete_MeetingSelfBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The exact-class test picks the route: a plain instance goes through the native method, while a
   * subclass instance goes to the explicit base implementation, so a super call from an override
   * does not come back into the override.
   */
  public void OnMeetingSelfBizCodeCallback(int jarg2, String jarg3) {
    if (getClass() == MeetingSelfBizCodeCallbackClass.class) meetingselfJNI.MeetingSelfBizCodeCallbackClass_OnMeetingSelfBizCodeCallback(swigCPtr, this, jarg2, jarg3); else meetingselfJNI.MeetingSelfBizCodeCallbackClass_OnMeetingSelfBizCodeCallbackSwigExplicitMeetingSelfBizCodeCallbackClass(swigCPtr, this, jarg2, jarg3);
  }

  public void swigDirectorDisconnect() {
    // With the flag already false, the delete below skips the native free and only zeroes the
    // address.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingselfJNI.MeetingSelfBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingselfJNI.MeetingSelfBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingSelfBizCodeCallbackClass() {
    this(meetingselfJNI.new_MeetingSelfBizCodeCallbackClass(), true);
    // Runs after this(...) has stored the address, because connecting hands swigCPtr to the native
    // side.
    meetingselfJNI.MeetingSelfBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
