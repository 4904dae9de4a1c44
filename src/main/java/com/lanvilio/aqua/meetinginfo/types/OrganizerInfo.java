/*
 * Exposes a native organizer record read-only: each getter fetches the display name or subject id
 * from native memory through meetinginfoJNI on every call, and nothing is cached in Java.
 */
package com.lanvilio.aqua.meetinginfo.types;

/**
 * Java handle over a native OrganizerInfo.
 */
public class OrganizerInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public OrganizerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(OrganizerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinginfoJNI.delete_OrganizerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Allocates a fresh native record and owns it, so delete or finalize frees it.
   */
  public OrganizerInfo() {
    this(meetinginfoJNI.new_OrganizerInfo(), true);
  }

  public String getDisplayName() {
    return meetinginfoJNI.OrganizerInfo_displayName_get(swigCPtr, this);
  }

  public String getSubjectId() {
    return meetinginfoJNI.OrganizerInfo_subjectId_get(swigCPtr, this);
  }
}
