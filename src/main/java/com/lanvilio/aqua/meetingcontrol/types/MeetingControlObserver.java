/*
 * Receives meeting control events, each keyed by an int meeting number and carrying ints, strings
 * or native record handles such as LiveStreamInfo and RecordInfo. Every event method forwards to
 * native code, picking one of two entry points by runtime class. The no-argument constructor
 * allocates and connects a native observer owned by Java. swigReleaseOwnership and
 * swigTakeOwnership move the freeing duty, and swigDirectorDisconnect detaches the handle without
 * freeing. LiveStreamInfo and RecordInfo arguments travel as an address plus the Java object, and
 * a null one becomes address 0.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * Meeting control events that native code calls back into; a subclass overrides the methods.
 */
public class MeetingControlObserver {
  /**
   * Native observer address; zeroed by delete or swigDirectorDisconnect.
   */
  private transient long swigCPtr;
  /**
   * True while Java is responsible for freeing the native observer; flipped by the ownership
   * methods.
   */
  public transient boolean swigCMemOwn;

  public MeetingControlObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingControlObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_MeetingControlObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnBarrageUpdated(int meetingNumber) {
    // The getClass test is exact, so a subclass takes the Explicit entry even when it does not
    // override this method. The same rule holds for every event method below.
    if (getClass() == MeetingControlObserver.class) meetingcontrolJNI.MeetingControlObserver_OnBarrageUpdated(swigCPtr, this, meetingNumber); else meetingcontrolJNI.MeetingControlObserver_OnBarrageUpdatedSwigExplicitMeetingControlObserver(swigCPtr, this, meetingNumber);
  }

  public void OnLiveStreamStateChanged(int meetingNumber, LiveStreamInfo liveStreamInfo) {
    // Nothing is copied on this side: the handle's current address is passed as it is, and a null
    // liveStreamInfo goes as address 0 together with null.
    if (getClass() == MeetingControlObserver.class) meetingcontrolJNI.MeetingControlObserver_OnLiveStreamStateChanged(swigCPtr, this, meetingNumber, LiveStreamInfo.getCPtr(liveStreamInfo), liveStreamInfo); else meetingcontrolJNI.MeetingControlObserver_OnLiveStreamStateChangedSwigExplicitMeetingControlObserver(swigCPtr, this, meetingNumber, LiveStreamInfo.getCPtr(liveStreamInfo), liveStreamInfo);
  }

  public void OnLiveStreamStateChanged2(int meetingNumber, LiveStreamInfo liveStreamInfo1, LiveStreamInfo liveStreamInfo2) {
    // The two records travel as separate address and object pairs in the order given, and either
    // may be null, in which case it is sent as address 0.
    if (getClass() == MeetingControlObserver.class) meetingcontrolJNI.MeetingControlObserver_OnLiveStreamStateChanged2(swigCPtr, this, meetingNumber, LiveStreamInfo.getCPtr(liveStreamInfo1), liveStreamInfo1, LiveStreamInfo.getCPtr(liveStreamInfo2), liveStreamInfo2); else meetingcontrolJNI.MeetingControlObserver_OnLiveStreamStateChanged2SwigExplicitMeetingControlObserver(swigCPtr, this, meetingNumber, LiveStreamInfo.getCPtr(liveStreamInfo1), liveStreamInfo1, LiveStreamInfo.getCPtr(liveStreamInfo2), liveStreamInfo2);
  }

  public void OnRecordNotifyChanged(int meetingNumber, int recordNotifyState) {
    // recordNotifyState is a plain int; RecordNotifyState.swigToEnum turns 0, 1 or 2 into Hidden,
    // Showing or Closed and throws for any other value.
    if (getClass() == MeetingControlObserver.class) meetingcontrolJNI.MeetingControlObserver_OnRecordNotifyChanged(swigCPtr, this, meetingNumber, recordNotifyState); else meetingcontrolJNI.MeetingControlObserver_OnRecordNotifyChangedSwigExplicitMeetingControlObserver(swigCPtr, this, meetingNumber, recordNotifyState);
  }

  public void OnRecordStateChanged(int meetingNumber, RecordInfo recordInfo) {
    // RecordInfo is passed by address like LiveStreamInfo, so a handle deleted before the call has
    // address 0 and is sent that way.
    if (getClass() == MeetingControlObserver.class) meetingcontrolJNI.MeetingControlObserver_OnRecordStateChanged(swigCPtr, this, meetingNumber, RecordInfo.getCPtr(recordInfo), recordInfo); else meetingcontrolJNI.MeetingControlObserver_OnRecordStateChangedSwigExplicitMeetingControlObserver(swigCPtr, this, meetingNumber, RecordInfo.getCPtr(recordInfo), recordInfo);
  }

  public void OnRequestFeedbackAudioInfo(int meetingNumber, String serviceId, int errorCode) {
    // serviceId and errorCode go to native code unchanged; no check is made here on either.
    if (getClass() == MeetingControlObserver.class) meetingcontrolJNI.MeetingControlObserver_OnRequestFeedbackAudioInfo(swigCPtr, this, meetingNumber, serviceId, errorCode); else meetingcontrolJNI.MeetingControlObserver_OnRequestFeedbackAudioInfoSwigExplicitMeetingControlObserver(swigCPtr, this, meetingNumber, serviceId, errorCode);
  }

  public void OnThirdPartyLiveStreamInfoChanged(int meetingNumber, ListLiveStreamInfo liveStreamInfos) {
    // The list is passed through ListLiveStreamInfo.getCPtr together with the list object itself.
    if (getClass() == MeetingControlObserver.class) meetingcontrolJNI.MeetingControlObserver_OnThirdPartyLiveStreamInfoChanged(swigCPtr, this, meetingNumber, ListLiveStreamInfo.getCPtr(liveStreamInfos), liveStreamInfos); else meetingcontrolJNI.MeetingControlObserver_OnThirdPartyLiveStreamInfoChangedSwigExplicitMeetingControlObserver(swigCPtr, this, meetingNumber, ListLiveStreamInfo.getCPtr(liveStreamInfos), liveStreamInfos);
  }

  public void OnThirdPartyLiveStreamStateChanged(int meetingNumber, int liveStreamState) {
    // liveStreamState is a raw int; LiveStreamState.swigToEnum maps 0 to 3 onto Stopped through
    // Paused.
    if (getClass() == MeetingControlObserver.class) meetingcontrolJNI.MeetingControlObserver_OnThirdPartyLiveStreamStateChanged(swigCPtr, this, meetingNumber, liveStreamState); else meetingcontrolJNI.MeetingControlObserver_OnThirdPartyLiveStreamStateChangedSwigExplicitMeetingControlObserver(swigCPtr, this, meetingNumber, liveStreamState);
  }

  public void OnThirdPartyLiveStreamStateChanged2(int meetingNumber, int liveStreamState1, int liveStreamState2) {
    // Both state ints go through unconverted, in the order given.
    if (getClass() == MeetingControlObserver.class) meetingcontrolJNI.MeetingControlObserver_OnThirdPartyLiveStreamStateChanged2(swigCPtr, this, meetingNumber, liveStreamState1, liveStreamState2); else meetingcontrolJNI.MeetingControlObserver_OnThirdPartyLiveStreamStateChanged2SwigExplicitMeetingControlObserver(swigCPtr, this, meetingNumber, liveStreamState1, liveStreamState2);
  }

  public void OnLanvilioLiveStreamStateChanged(int meetingNumber, LiveStreamInfo liveStreamInfo) {
    // Uses the same address-and-object passing as OnLiveStreamStateChanged, with its own pair of
    // native entry points.
    if (getClass() == MeetingControlObserver.class) meetingcontrolJNI.MeetingControlObserver_OnLanvilioLiveStreamStateChanged(swigCPtr, this, meetingNumber, LiveStreamInfo.getCPtr(liveStreamInfo), liveStreamInfo); else meetingcontrolJNI.MeetingControlObserver_OnLanvilioLiveStreamStateChangedSwigExplicitMeetingControlObserver(swigCPtr, this, meetingNumber, LiveStreamInfo.getCPtr(liveStreamInfo), liveStreamInfo);
  }

  public void OnYoutubeLiveStreamStateChanged(int meetingNumber, LiveStreamInfo liveStreamInfo) {
    if (getClass() == MeetingControlObserver.class) meetingcontrolJNI.MeetingControlObserver_OnYoutubeLiveStreamStateChanged(swigCPtr, this, meetingNumber, LiveStreamInfo.getCPtr(liveStreamInfo), liveStreamInfo); else meetingcontrolJNI.MeetingControlObserver_OnYoutubeLiveStreamStateChangedSwigExplicitMeetingControlObserver(swigCPtr, this, meetingNumber, LiveStreamInfo.getCPtr(liveStreamInfo), liveStreamInfo);
  }

  public void OnYoutubeLiveStreamStateChanged2(int meetingNumber, LiveStreamInfo liveStreamInfo1, LiveStreamInfo liveStreamInfo2) {
    if (getClass() == MeetingControlObserver.class) meetingcontrolJNI.MeetingControlObserver_OnYoutubeLiveStreamStateChanged2(swigCPtr, this, meetingNumber, LiveStreamInfo.getCPtr(liveStreamInfo1), liveStreamInfo1, LiveStreamInfo.getCPtr(liveStreamInfo2), liveStreamInfo2); else meetingcontrolJNI.MeetingControlObserver_OnYoutubeLiveStreamStateChanged2SwigExplicitMeetingControlObserver(swigCPtr, this, meetingNumber, LiveStreamInfo.getCPtr(liveStreamInfo1), liveStreamInfo1, LiveStreamInfo.getCPtr(liveStreamInfo2), liveStreamInfo2);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    // Because ownership is cleared first, delete skips the native free and only zeros the address,
    // so any later event call from Java passes address 0.
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The flag is cleared before the native call, so from here on delete and finalize never free
    // the observer.
    meetingcontrolJNI.MeetingControlObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingcontrolJNI.MeetingControlObserver_change_ownership(this, swigCPtr, true);
  }

  public MeetingControlObserver() {
    // Takes ownership of the new native object, then connects it with this Java object. The
    // connect call needs swigCPtr, so it must follow this(...).
    this(meetingcontrolJNI.new_MeetingControlObserver(), true);
    meetingcontrolJNI.MeetingControlObserver_director_connect(this, swigCPtr, true, true);
  }
}
