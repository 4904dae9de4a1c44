/*
 * Delivers a business code, a message and a ListUserSimpleInfo from native code to a Java override
 * of OnMeetingUsersVectorUserSimpleInfoCallback. The no-argument constructor allocates a native
 * counterpart owned by Java and connects it to this object, so native calls reach the subclass.
 * Ownership can later be released to native code or taken back, and each change updates both
 * swigCMemOwn and the native side. swigDirectorDisconnect drops the handle without freeing the
 * counterpart.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class MeetingUsersVectorUserSimpleInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingUsersVectorUserSimpleInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingUsersVectorUserSimpleInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // This runs only while Java owns the counterpart; the address is zeroed in every case once
        // delete has run.
        meetingusersJNI.delete_MeetingUsersVectorUserSimpleInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The list reaches native code as its address, which is 0 when jarg4 is null, together with the
   * Java object.
   */
  public void OnMeetingUsersVectorUserSimpleInfoCallback(int bizCode, String message, ListUserSimpleInfo jarg4) {
    // An instance of exactly this class uses the plain native entry point, while a subclass
    // instance uses the Explicit variant.
    if (getClass() == MeetingUsersVectorUserSimpleInfoCallbackClass.class) meetingusersJNI.MeetingUsersVectorUserSimpleInfoCallbackClass_OnMeetingUsersVectorUserSimpleInfoCallback(swigCPtr, this, bizCode, message, ListUserSimpleInfo.getCPtr(jarg4), jarg4); else meetingusersJNI.MeetingUsersVectorUserSimpleInfoCallbackClass_OnMeetingUsersVectorUserSimpleInfoCallbackSwigExplicitMeetingUsersVectorUserSimpleInfoCallbackClass(swigCPtr, this, bizCode, message, ListUserSimpleInfo.getCPtr(jarg4), jarg4);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes the delete below skip the native free and only zero the
    // address.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingusersJNI.MeetingUsersVectorUserSimpleInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingusersJNI.MeetingUsersVectorUserSimpleInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingUsersVectorUserSimpleInfoCallbackClass() {
    this(meetingusersJNI.new_MeetingUsersVectorUserSimpleInfoCallbackClass(), true);
    // The connection follows this(...) because it needs the address that call stored in swigCPtr.
    meetingusersJNI.MeetingUsersVectorUserSimpleInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
