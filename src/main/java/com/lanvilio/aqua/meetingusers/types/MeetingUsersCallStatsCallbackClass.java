/*
 * Delivers native call statistics to Java as a business code, a message and a CallStats object,
 * through a method that a subclass overrides. The no-argument constructor allocates a Java-owned
 * native counterpart and connects it to this instance. The ownership methods move responsibility
 * for freeing that counterpart, and swigDirectorDisconnect drops the handle without freeing it.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class MeetingUsersCallStatsCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingUsersCallStatsCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingUsersCallStatsCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_MeetingUsersCallStatsCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * jarg4 is passed both as its native address, which is 0 when it is null, and as the Java object
   * itself.
   */
  public void OnMeetingUsersCallStatsCallback(int bizCode, String message, CallStats jarg4) {
    // The exact base class uses the plain native entry point; any subclass uses the Explicit
    // variant, which a super call from an override also reaches.
    if (getClass() == MeetingUsersCallStatsCallbackClass.class) meetingusersJNI.MeetingUsersCallStatsCallbackClass_OnMeetingUsersCallStatsCallback(swigCPtr, this, bizCode, message, CallStats.getCPtr(jarg4), jarg4); else meetingusersJNI.MeetingUsersCallStatsCallbackClass_OnMeetingUsersCallStatsCallbackSwigExplicitMeetingUsersCallStatsCallbackClass(swigCPtr, this, bizCode, message, CallStats.getCPtr(jarg4), jarg4);
  }

  public void swigDirectorDisconnect() {
    // Ownership is dropped first, so the delete below only zeroes the address and the native
    // counterpart stays alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingusersJNI.MeetingUsersCallStatsCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingusersJNI.MeetingUsersCallStatsCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingUsersCallStatsCallbackClass() {
    this(meetingusersJNI.new_MeetingUsersCallStatsCallbackClass(), true);
    // The connection needs the address that this(...) just stored, so it cannot come before that
    // call.
    meetingusersJNI.MeetingUsersCallStatsCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
