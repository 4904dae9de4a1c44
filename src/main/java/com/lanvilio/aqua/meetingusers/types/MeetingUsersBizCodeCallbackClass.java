/*
 * Lets native code report a business code and message to Java through an object whose method a
 * subclass overrides. The no-argument constructor allocates a native counterpart and then connects
 * it to this object, so that native calls reach the override. swigReleaseOwnership and
 * swigTakeOwnership move responsibility for freeing the counterpart between Java and native code.
 * swigDirectorDisconnect drops the handle without freeing it.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class MeetingUsersBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingUsersBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingUsersBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_MeetingUsersBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnMeetingUsersBizCodeCallback(int bizCode, String message) {
    // getClass selects the native entry point: an instance of exactly this class uses the plain
    // one, while any subclass instance, including one that calls super, uses the Explicit variant.
    if (getClass() == MeetingUsersBizCodeCallbackClass.class) meetingusersJNI.MeetingUsersBizCodeCallbackClass_OnMeetingUsersBizCodeCallback(swigCPtr, this, bizCode, message); else meetingusersJNI.MeetingUsersBizCodeCallbackClass_OnMeetingUsersBizCodeCallbackSwigExplicitMeetingUsersBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public void swigDirectorDisconnect() {
    // Ownership is cleared first, so the delete that follows only zeroes the address and leaves
    // the native counterpart alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag and the native side are both told, so the two stay in step about who frees the
    // counterpart.
    meetingusersJNI.MeetingUsersBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingusersJNI.MeetingUsersBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingUsersBizCodeCallbackClass() {
    this(meetingusersJNI.new_MeetingUsersBizCodeCallbackClass(), true);
    // The connection runs after this(...) has stored the new address, because it passes swigCPtr
    // along with this.
    meetingusersJNI.MeetingUsersBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
