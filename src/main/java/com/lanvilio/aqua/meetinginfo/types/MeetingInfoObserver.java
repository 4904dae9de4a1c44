/*
 * Bridges native meeting-info events to Java. The constructor creates a native observer and
 * connects it to this object, and each of the three On methods names the meeting by an int
 * conferId. A subclass overrides the events it wants. Each base method forwards to native code,
 * using the plain entry when the object is exactly MeetingInfoObserver and the explicit entry when
 * it is a subclass. swigTakeOwnership and swigReleaseOwnership move ownership of the native object
 * and tell the native side through change_ownership.
 */
package com.lanvilio.aqua.meetinginfo.types;

/**
 * Meeting information events that native code calls back into; a subclass overrides the methods.
 */
public class MeetingInfoObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingInfoObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingInfoObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinginfoJNI.delete_MeetingInfoObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnInterpretationLanguages(int conferId, ListEnterpriseInterpretationLanguage languages) {
    if (getClass() == MeetingInfoObserver.class) meetinginfoJNI.MeetingInfoObserver_OnInterpretationLanguages(swigCPtr, this, conferId, ListEnterpriseInterpretationLanguage.getCPtr(languages), languages); else meetinginfoJNI.MeetingInfoObserver_OnInterpretationLanguagesSwigExplicitMeetingInfoObserver(swigCPtr, this, conferId, ListEnterpriseInterpretationLanguage.getCPtr(languages), languages);
  }

  public void OnMeetingInfoChanged(int conferId, MeetingInfoData oldMeetingInfoData, MeetingInfoData newMeetingInfoData) {
    if (getClass() == MeetingInfoObserver.class) meetinginfoJNI.MeetingInfoObserver_OnMeetingInfoChanged(swigCPtr, this, conferId, MeetingInfoData.getCPtr(oldMeetingInfoData), oldMeetingInfoData, MeetingInfoData.getCPtr(newMeetingInfoData), newMeetingInfoData); else meetinginfoJNI.MeetingInfoObserver_OnMeetingInfoChangedSwigExplicitMeetingInfoObserver(swigCPtr, this, conferId, MeetingInfoData.getCPtr(oldMeetingInfoData), oldMeetingInfoData, MeetingInfoData.getCPtr(newMeetingInfoData), newMeetingInfoData);
  }

  public void OnWebinarStarted(int conferId) {
    if (getClass() == MeetingInfoObserver.class) meetinginfoJNI.MeetingInfoObserver_OnWebinarStarted(swigCPtr, this, conferId); else meetinginfoJNI.MeetingInfoObserver_OnWebinarStartedSwigExplicitMeetingInfoObserver(swigCPtr, this, conferId);
  }

  /**
   * Clears ownership first, so delete only zeroes the address and leaves the native observer
   * alive.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetinginfoJNI.MeetingInfoObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetinginfoJNI.MeetingInfoObserver_change_ownership(this, swigCPtr, true);
  }

  public MeetingInfoObserver() {
    this(meetinginfoJNI.new_MeetingInfoObserver(), true);
    // The connection needs swigCPtr to be set already by this(...), so it follows the allocation.
    // It links the native object back to this Java object.
    meetinginfoJNI.MeetingInfoObserver_director_connect(this, swigCPtr, true, true);
  }
}
