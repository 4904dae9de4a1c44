/*
 * Wraps a native observer object, held as a raw address, so that Java code can receive meeting
 * events by overriding the On... callbacks. The no-argument constructor creates the native object,
 * takes ownership of it and connects this Java instance to it, while the (long, boolean)
 * constructor only wraps an existing address. Every callback forwards its arguments, plus this
 * instance, to meetingselfJNI. It picks one of two entry points by checking whether the runtime
 * class is exactly MeetingSelfObserver or a subclass. swigCPtr and swigCMemOwn are the shared
 * state: the ownership methods flip the flag, and delete frees the native object only while the
 * flag is set.
 */
package com.lanvilio.aqua.meetingself.types;

public class MeetingSelfObserver {
  /**
   * Address of the wrapped native object; delete sets it to 0, after which getCPtr returns 0 for
   * this instance. It is transient, so Java serialization leaves it out.
   */
  private transient long swigCPtr;
  /**
   * True while this instance is responsible for freeing the native object; delete, swigSetCMemOwn
   * and the two ownership methods change it.
   */
  private transient boolean swigCMemOwn;

  /**
   * Wraps an existing address without creating or connecting anything; pass cMemoryOwn true only
   * if this instance should free that object in delete.
   */
  public MeetingSelfObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0, so callers can hand an optional object to meetingselfJNI
   * without their own null check.
   */
  public static long getCPtr(MeetingSelfObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the garbage collector finalizes the object, so an owned native object is
   * still released if delete was never called; after an explicit delete this does nothing.
   */
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit call and the finalizer cannot both free the object. The flag
   * is cleared before the native delete and the address is zeroed afterwards, so a second call
   * finds swigCPtr 0 and returns. A non-owning wrapper only drops its address. Example: on an
   * owned wrapper, delete() frees and zeroes, then finalize() returns at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingselfJNI.delete_MeetingSelfObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so the delete that follows only forgets the address and never frees
   * the native object.
   */
  public void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  /**
   * Gives up responsibility for the native object on both sides: the Java flag becomes false and
   * meetingselfJNI is told through change_ownership with false. The address is kept, so calls
   * through this instance still reach the object.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    meetingselfJNI.MeetingSelfObserver_change_ownership(this, swigCPtr, false);
  }

  /**
   * Changes only the Java-side flag; unlike swigTakeOwnership and swigReleaseOwnership, it tells
   * meetingselfJNI nothing.
   */
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
  }

  /**
   * Mirror of swigReleaseOwnership: sets the flag so that delete will free the object, and reports
   * true to change_ownership.
   */
  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    meetingselfJNI.MeetingSelfObserver_change_ownership(this, swigCPtr, true);
  }

  /**
   * Every callback below uses the same dispatch. When the runtime class is exactly
   * MeetingSelfObserver, it calls the plain meetingselfJNI entry. Otherwise it calls the entry
   * with the SwigExplicitMeetingSelfObserver suffix, passing swigCPtr, this and the arguments
   * unchanged. A subclass override that calls super therefore goes through the explicit entry.
   */
  public void OnMediationJoinCoop(int lRequestID, int lStatus) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnMediationJoinCoop(swigCPtr, this, lRequestID, lStatus); else meetingselfJNI.MeetingSelfObserver_OnMediationJoinCoopSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus);
  }

  public void OnRemoteControlRequest(int lRequestID, int lStatus) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnRemoteControlRequest(swigCPtr, this, lRequestID, lStatus); else meetingselfJNI.MeetingSelfObserver_OnRemoteControlRequestSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus);
  }

  public void OnRemoteControlRequestRefused(int lRequestID, int lStatus) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnRemoteControlRequestRefused(swigCPtr, this, lRequestID, lStatus); else meetingselfJNI.MeetingSelfObserver_OnRemoteControlRequestRefusedSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus);
  }

  /**
   * This callback, and those shaped like it, forward strCustomData as an extra String after the
   * request ID and status, without checking or changing it.
   */
  public void OnAudioRecvOff(int lRequestID, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnAudioRecvOff(swigCPtr, this, lRequestID, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnAudioRecvOffSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus, strCustomData);
  }

  public void OnAudioRecvOn(int lRequestID, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnAudioRecvOn(swigCPtr, this, lRequestID, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnAudioRecvOnSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus, strCustomData);
  }

  public void OnCancelHandUp(int lRequestID, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnCancelHandUp(swigCPtr, this, lRequestID, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnCancelHandUpSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus, strCustomData);
  }

  public void OnHandUp(int lRequestID, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnHandUp(swigCPtr, this, lRequestID, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnHandUpSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus, strCustomData);
  }

  /**
   * Carries a boolean flag in place of a status code; it is forwarded unchanged with the request
   * ID.
   */
  public void OnLobbyChange(int lRequestID, boolean bEnabled) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnLobbyChange(swigCPtr, this, lRequestID, bEnabled); else meetingselfJNI.MeetingSelfObserver_OnLobbyChangeSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, bEnabled);
  }

  public void OnMute(int lRequestID, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnMute(swigCPtr, this, lRequestID, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnMuteSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus, strCustomData);
  }

  /**
   * The argument order differs from the neighbouring callbacks: strCustomData and bEnabled come
   * before lStatus, and the JNI call keeps that same order, so an override must not swap them.
   */
  public void OnSetUserAudio(int lRequestID, String strCustomData, boolean bEnabled, int lStatus) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnSetUserAudio(swigCPtr, this, lRequestID, strCustomData, bEnabled, lStatus); else meetingselfJNI.MeetingSelfObserver_OnSetUserAudioSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, strCustomData, bEnabled, lStatus);
  }

  public void OnSetUserVideo(int lRequestID, String strCustomData, boolean bEnabled, int lStatus) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnSetUserVideo(swigCPtr, this, lRequestID, strCustomData, bEnabled, lStatus); else meetingselfJNI.MeetingSelfObserver_OnSetUserVideoSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, strCustomData, bEnabled, lStatus);
  }

  /**
   * The start and stop notifications for receiving shares and whiteboards pass only the request
   * ID.
   */
  public void OnShareRecvStart(int lRequestID) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnShareRecvStart(swigCPtr, this, lRequestID); else meetingselfJNI.MeetingSelfObserver_OnShareRecvStartSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID);
  }

  public void OnShareRecvStop(int lRequestID) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnShareRecvStop(swigCPtr, this, lRequestID); else meetingselfJNI.MeetingSelfObserver_OnShareRecvStopSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID);
  }

  public void OnShareSendStart(int lRequestID, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnShareSendStart(swigCPtr, this, lRequestID, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnShareSendStartSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus, strCustomData);
  }

  public void OnShareSendStop(int lRequestID, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnShareSendStop(swigCPtr, this, lRequestID, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnShareSendStopSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus, strCustomData);
  }

  public void OnUnMute(int lRequestID, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnUnMute(swigCPtr, this, lRequestID, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnUnMuteSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus, strCustomData);
  }

  public void OnVideoBlocked(int lRequestID, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnVideoBlocked(swigCPtr, this, lRequestID, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnVideoBlockedSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus, strCustomData);
  }

  public void OnVideoOff(int lRequestID, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnVideoOff(swigCPtr, this, lRequestID, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnVideoOffSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus, strCustomData);
  }

  public void OnVideoOn(int lRequestID, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnVideoOn(swigCPtr, this, lRequestID, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnVideoOnSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus, strCustomData);
  }

  public void OnVideoRecvOff(int lRequestID, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnVideoRecvOff(swigCPtr, this, lRequestID, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnVideoRecvOffSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus, strCustomData);
  }

  public void OnVideoRecvOn(int lRequestID, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnVideoRecvOn(swigCPtr, this, lRequestID, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnVideoRecvOnSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus, strCustomData);
  }

  public void OnVideoUnBlocked(int lRequestID, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnVideoUnBlocked(swigCPtr, this, lRequestID, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnVideoUnBlockedSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus, strCustomData);
  }

  public void OnWhiteboardRecvStart(int lRequestID) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnWhiteboardRecvStart(swigCPtr, this, lRequestID); else meetingselfJNI.MeetingSelfObserver_OnWhiteboardRecvStartSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID);
  }

  public void OnWhiteboardRecvStop(int lRequestID) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnWhiteboardRecvStop(swigCPtr, this, lRequestID); else meetingselfJNI.MeetingSelfObserver_OnWhiteboardRecvStopSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID);
  }

  public void OnWhiteboardSendStart(int lRequestID, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnWhiteboardSendStart(swigCPtr, this, lRequestID, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnWhiteboardSendStartSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus, strCustomData);
  }

  public void OnWhiteboardSendStop(int lRequestID, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnWhiteboardSendStop(swigCPtr, this, lRequestID, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnWhiteboardSendStopSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, lStatus, strCustomData);
  }

  /**
   * Object arguments travel both as an address from RemoteControlInfo.getCPtr and as the Java
   * object itself; a null pRemoteControlInfo is sent as address 0 together with null.
   */
  public void OnRemoteControlStart(int lRequestID, RemoteControlInfo pRemoteControlInfo, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnRemoteControlStart(swigCPtr, this, lRequestID, RemoteControlInfo.getCPtr(pRemoteControlInfo), pRemoteControlInfo, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnRemoteControlStartSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, RemoteControlInfo.getCPtr(pRemoteControlInfo), pRemoteControlInfo, lStatus, strCustomData);
  }

  public void OnRemoteControlStop(int lRequestID, RemoteControlInfo pRemoteControlInfo, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnRemoteControlStop(swigCPtr, this, lRequestID, RemoteControlInfo.getCPtr(pRemoteControlInfo), pRemoteControlInfo, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnRemoteControlStopSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, RemoteControlInfo.getCPtr(pRemoteControlInfo), pRemoteControlInfo, lStatus, strCustomData);
  }

  public void OnRemoteControlStatusChange(int lRequestID, RemoteControlInfo pRemoteControlInfo, int lStatus, String strCustomData) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnRemoteControlStatusChange(swigCPtr, this, lRequestID, RemoteControlInfo.getCPtr(pRemoteControlInfo), pRemoteControlInfo, lStatus, strCustomData); else meetingselfJNI.MeetingSelfObserver_OnRemoteControlStatusChangeSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, RemoteControlInfo.getCPtr(pRemoteControlInfo), pRemoteControlInfo, lStatus, strCustomData);
  }

  /**
   * Uses the same address-plus-object pairing, here for a TranslationLanguage, with no status or
   * custom data.
   */
  public void OnSetActiveLanguageFailed(int lRequestID, TranslationLanguage pLanguage) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnSetActiveLanguageFailed(swigCPtr, this, lRequestID, TranslationLanguage.getCPtr(pLanguage), pLanguage); else meetingselfJNI.MeetingSelfObserver_OnSetActiveLanguageFailedSwigExplicitMeetingSelfObserver(swigCPtr, this, lRequestID, TranslationLanguage.getCPtr(pLanguage), pLanguage);
  }

  /**
   * Creates a native observer owned by this instance, then registers this Java object with it
   * through director_connect. The order matters because the second call is passed the swigCPtr
   * that the first one sets.
   */
  public MeetingSelfObserver() {
    this(meetingselfJNI.new_MeetingSelfObserver(), true);
    meetingselfJNI.MeetingSelfObserver_director_connect(this, swigCPtr, true, true);
  }

}
