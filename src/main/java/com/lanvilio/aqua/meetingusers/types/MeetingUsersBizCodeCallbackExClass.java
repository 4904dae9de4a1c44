/*
 * Receives native callbacks that carry a business code, a message and an extra data string,
 * delivered to a subclass that overrides OnMeetingUsersBizCodeCallbackEx. Construction allocates a
 * native counterpart owned by Java and connects it to this object. The ownership methods keep
 * swigCMemOwn and the native side in agreement about who frees the counterpart. delete frees the
 * counterpart only while Java owns it.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class MeetingUsersBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingUsersBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingUsersBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing ownership before the free means a repeated delete or a later finalize cannot
        // free the same counterpart twice.
        swigCMemOwn = false;
        meetingusersJNI.delete_MeetingUsersBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnMeetingUsersBizCodeCallbackEx(int bizCode, String message, String data) {
    // An instance of exactly this class goes to the plain native entry point; a subclass instance
    // goes to the Explicit variant, which is also where a super call from an override lands.
    if (getClass() == MeetingUsersBizCodeCallbackExClass.class) meetingusersJNI.MeetingUsersBizCodeCallbackExClass_OnMeetingUsersBizCodeCallbackEx(swigCPtr, this, bizCode, message, data); else meetingusersJNI.MeetingUsersBizCodeCallbackExClass_OnMeetingUsersBizCodeCallbackExSwigExplicitMeetingUsersBizCodeCallbackExClass(swigCPtr, this, bizCode, message, data);
  }

  public void swigDirectorDisconnect() {
    // With ownership cleared, delete zeroes the address but does not free the native counterpart.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingusersJNI.MeetingUsersBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingusersJNI.MeetingUsersBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingUsersBizCodeCallbackExClass() {
    this(meetingusersJNI.new_MeetingUsersBizCodeCallbackExClass(), true);
    // swigCPtr must already hold the new address before the connection is made, which is why it
    // follows the this(...) call.
    meetingusersJNI.MeetingUsersBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }
}
