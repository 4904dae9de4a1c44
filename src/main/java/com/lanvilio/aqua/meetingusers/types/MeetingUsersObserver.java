/*
 * Bridges native meeting-user events to Java: the no-argument constructor creates a native
 * observer and connects it to this wrapper. Each On... callback forwards its arguments, with the
 * native address in swigCPtr, to a matching meetingusersJNI entry. Each callback compares the
 * runtime class with MeetingUsersObserver, and for a subclass it takes the SwigExplicit entry, so
 * an override that calls super reaches the base native behaviour instead of dispatching back into
 * itself. List and info arguments cross as a native address from their own getCPtr plus the Java
 * object. swigCPtr and swigCMemOwn are shared by delete, finalize and the ownership methods, which
 * together decide whether the native object is freed.
 */
package com.lanvilio.aqua.meetingusers.types;

public class MeetingUsersObserver {
  /**
   * True when this wrapper is responsible for freeing the native object; delete checks it and
   * clears it before freeing, so the free happens at most once.
   */
  private transient boolean swigCMemOwn;
  /**
   * Address of the native observer; 0 means none or already released, and every callback passes it
   * unchanged to the native side.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native address without allocating anything; cMemoryOwn decides whether
   * delete later frees it. Unlike the no-argument constructor, this one does not call
   * director_connect.
   */
  public MeetingUsersObserver(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  /**
   * Returns 0L for null so an absent observer can be passed to native code; otherwise returns the
   * stored address, which is 0 once delete has run.
   */
  public static long getCPtr(MeetingUsersObserver obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  /**
   * Every callback below dispatches the same way: a plain MeetingUsersObserver instance goes to
   * the ordinary native entry, while any subclass goes to the SwigExplicit entry. The payload
   * travels twice, as its native address and as the Java object, and a null payload becomes
   * address 0 through ListMeetingUserInfo.getCPtr.
   */
  public void OnBroadcastUserAdded(int uuid, ListMeetingUserInfo payload) {
    // This is an exact class comparison, not instanceof, so a subclass of a subclass also takes
    // the else branch.
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnBroadcastUserAdded(this.swigCPtr, this, uuid, ListMeetingUserInfo.getCPtr(payload), payload);
    else
      meetingusersJNI.MeetingUsersObserver_OnBroadcastUserAddedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, uuid, ListMeetingUserInfo.getCPtr(payload), payload);
  }

  public void OnBroadcastUserDeleted(int uuid, ListDeletedUser payload) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnBroadcastUserDeleted(this.swigCPtr, this, uuid, ListDeletedUser.getCPtr(payload), payload);
    else
      meetingusersJNI.MeetingUsersObserver_OnBroadcastUserDeletedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, uuid, ListDeletedUser.getCPtr(payload), payload);
  }

  public void OnBroadcastUserFullyChanged(int appId) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnBroadcastUserFullyChanged(this.swigCPtr, this, appId);
    else
      meetingusersJNI.MeetingUsersObserver_OnBroadcastUserFullyChangedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, appId);
  }

  public void OnBroadcastUserOrderChanged(int callId) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnBroadcastUserOrderChanged(this.swigCPtr, this, callId);
    else
      meetingusersJNI.MeetingUsersObserver_OnBroadcastUserOrderChangedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, callId);
  }

  public void OnBroadcastUserUpdated(int uuid, ListModifiedUser payload) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnBroadcastUserUpdated(this.swigCPtr, this, uuid, ListModifiedUser.getCPtr(payload), payload);
    else
      meetingusersJNI.MeetingUsersObserver_OnBroadcastUserUpdatedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, uuid, ListModifiedUser.getCPtr(payload), payload);
  }

  public void OnChannelCancelled(int appId, ListTranslationLanguage translationLanguages) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnChannelCancelled(this.swigCPtr, this, appId, ListTranslationLanguage.getCPtr(translationLanguages), translationLanguages);
    else
      meetingusersJNI.MeetingUsersObserver_OnChannelCancelledSwigExplicitMeetingUsersObserver(this.swigCPtr, this, appId, ListTranslationLanguage.getCPtr(translationLanguages), translationLanguages);
  }

  /**
   * Both snapshots are converted independently, so either oldInfo or newInfo may be null and then
   * reaches native code as address 0 while the other is still passed.
   */
  public void OnCurrentUserChange(int appId, MeetingUserInfo oldInfo, MeetingUserInfo newInfo) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnCurrentUserChange(this.swigCPtr, this, appId, MeetingUserInfo.getCPtr(oldInfo), oldInfo, MeetingUserInfo.getCPtr(newInfo), newInfo);
    else
      meetingusersJNI.MeetingUsersObserver_OnCurrentUserChangeSwigExplicitMeetingUsersObserver(this.swigCPtr, this, appId, MeetingUserInfo.getCPtr(oldInfo), oldInfo, MeetingUserInfo.getCPtr(newInfo), newInfo);
  }

  /**
   * The native entry receives on's address and object before off's, matching the parameter order,
   * so swapping the arguments swaps the two lists.
   */
  public void OnHandUpChanged(int appId, ListUserSimpleInfo on, ListUserSimpleInfo off) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnHandUpChanged(this.swigCPtr, this, appId, ListUserSimpleInfo.getCPtr(on), on, ListUserSimpleInfo.getCPtr(off), off);
    else
      meetingusersJNI.MeetingUsersObserver_OnHandUpChangedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, appId, ListUserSimpleInfo.getCPtr(on), on, ListUserSimpleInfo.getCPtr(off), off);
  }

  public void OnInteractiveUserAdded(int uuid, ListMeetingUserInfo payload) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnInteractiveUserAdded(this.swigCPtr, this, uuid, ListMeetingUserInfo.getCPtr(payload), payload);
    else
      meetingusersJNI.MeetingUsersObserver_OnInteractiveUserAddedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, uuid, ListMeetingUserInfo.getCPtr(payload), payload);
  }

  public void OnInteractiveUserDeleted(int uuid, ListDeletedUser payload) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnInteractiveUserDeleted(this.swigCPtr, this, uuid, ListDeletedUser.getCPtr(payload), payload);
    else
      meetingusersJNI.MeetingUsersObserver_OnInteractiveUserDeletedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, uuid, ListDeletedUser.getCPtr(payload), payload);
  }

  /**
   * The parameter is named addId here, unlike appId in the Broadcast variant, but it is forwarded
   * the same way as a plain int.
   */
  public void OnInteractiveUserFullyChanged(int addId) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnInteractiveUserFullyChanged(this.swigCPtr, this, addId);
    else
      meetingusersJNI.MeetingUsersObserver_OnInteractiveUserFullyChangedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, addId);
  }

  public void OnInteractiveUserOrderChanged(int callId) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnInteractiveUserOrderChanged(this.swigCPtr, this, callId);
    else
      meetingusersJNI.MeetingUsersObserver_OnInteractiveUserOrderChangedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, callId);
  }

  public void OnInteractiveUserUpdated(int uuid, ListModifiedUser payload) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnInteractiveUserUpdated(this.swigCPtr, this, uuid, ListModifiedUser.getCPtr(payload), payload);
    else
      meetingusersJNI.MeetingUsersObserver_OnInteractiveUserUpdatedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, uuid, ListModifiedUser.getCPtr(payload), payload);
  }

  public void OnInterpretationStartFailed(int bizCode) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnInterpretationStartFailed(this.swigCPtr, this, bizCode);
    else
      meetingusersJNI.MeetingUsersObserver_OnInterpretationStartFailedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, bizCode);
  }

  public void OnInterpretationStopFailed(int bizCode) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnInterpretationStopFailed(this.swigCPtr, this, bizCode);
    else
      meetingusersJNI.MeetingUsersObserver_OnInterpretationStopFailedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, bizCode);
  }

  public void OnInterpreterCancelled(int userId, boolean isSelfInterpretationAvailable) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnInterpreterCancelled(this.swigCPtr, this, userId, isSelfInterpretationAvailable);
    else
      meetingusersJNI.MeetingUsersObserver_OnInterpreterCancelledSwigExplicitMeetingUsersObserver(this.swigCPtr, this, userId, isSelfInterpretationAvailable);
  }

  public void OnInviteRecordUpdated(int type) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnInviteRecordUpdated(this.swigCPtr, this, type);
    else
      meetingusersJNI.MeetingUsersObserver_OnInviteRecordUpdatedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, type);
  }

  public void OnLobbyUserAdded(int uuid, ListMeetingUserInfo payload) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnLobbyUserAdded(this.swigCPtr, this, uuid, ListMeetingUserInfo.getCPtr(payload), payload);
    else
      meetingusersJNI.MeetingUsersObserver_OnLobbyUserAddedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, uuid, ListMeetingUserInfo.getCPtr(payload), payload);
  }

  public void OnLobbyUserDeleted(int uuid, ListDeletedUser payload) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnLobbyUserDeleted(this.swigCPtr, this, uuid, ListDeletedUser.getCPtr(payload), payload);
    else
      meetingusersJNI.MeetingUsersObserver_OnLobbyUserDeletedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, uuid, ListDeletedUser.getCPtr(payload), payload);
  }

  public void OnLobbyUserFullyChanged(int addId) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnLobbyUserFullyChanged(this.swigCPtr, this, addId);
    else
      meetingusersJNI.MeetingUsersObserver_OnLobbyUserFullyChangedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, addId);
  }

  public void OnLobbyUserOrderChanged(int callId) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnLobbyUserOrderChanged(this.swigCPtr, this, callId);
    else
      meetingusersJNI.MeetingUsersObserver_OnLobbyUserOrderChangedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, callId);
  }

  public void OnLobbyUserUpdated(int uuid, ListModifiedUser payload) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnLobbyUserUpdated(this.swigCPtr, this, uuid, ListModifiedUser.getCPtr(payload), payload);
    else
      meetingusersJNI.MeetingUsersObserver_OnLobbyUserUpdatedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, uuid, ListModifiedUser.getCPtr(payload), payload);
  }

  public void OnNotifyInterpretersInfoChange(int appId, ListInterpreterSimpleInfo payloads) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnNotifyInterpretersInfoChange(this.swigCPtr, this, appId, ListInterpreterSimpleInfo.getCPtr(payloads), payloads);
    else
      meetingusersJNI.MeetingUsersObserver_OnNotifyInterpretersInfoChangeSwigExplicitMeetingUsersObserver(this.swigCPtr, this, appId, ListInterpreterSimpleInfo.getCPtr(payloads), payloads);
  }

  public void OnNotifyTranslationLanguagesChanged(int appId, ListTranslationLanguage payloads) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnNotifyTranslationLanguagesChanged(this.swigCPtr, this, appId, ListTranslationLanguage.getCPtr(payloads), payloads);
    else
      meetingusersJNI.MeetingUsersObserver_OnNotifyTranslationLanguagesChangedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, appId, ListTranslationLanguage.getCPtr(payloads), payloads);
  }

  /**
   * isSuccess goes after the interpreterInfo address and object pair, keeping the native argument
   * order.
   */
  public void OnSelfInterpretationUpdate(int userId, InterpreterInfo interpreterInfo, boolean isSuccess) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnSelfInterpretationUpdate(this.swigCPtr, this, userId, InterpreterInfo.getCPtr(interpreterInfo), interpreterInfo, isSuccess);
    else
      meetingusersJNI.MeetingUsersObserver_OnSelfInterpretationUpdateSwigExplicitMeetingUsersObserver(this.swigCPtr, this, userId, InterpreterInfo.getCPtr(interpreterInfo), interpreterInfo, isSuccess);
  }

  public void OnSharerChanged(int appId) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnSharerChanged(this.swigCPtr, this, appId);
    else
      meetingusersJNI.MeetingUsersObserver_OnSharerChangedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, appId);
  }

  public void OnUpdateInterpretersFailed(int appId, ListInterpreterInfo infos) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnUpdateInterpretersFailed(this.swigCPtr, this, appId, ListInterpreterInfo.getCPtr(infos), infos);
    else
      meetingusersJNI.MeetingUsersObserver_OnUpdateInterpretersFailedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, appId, ListInterpreterInfo.getCPtr(infos), infos);
  }

  public void OnWhiteboardChanged(int appId) {
    if (this.getClass() == MeetingUsersObserver.class)
      meetingusersJNI.MeetingUsersObserver_OnWhiteboardChanged(this.swigCPtr, this, appId);
    else
      meetingusersJNI.MeetingUsersObserver_OnWhiteboardChangedSwigExplicitMeetingUsersObserver(this.swigCPtr, this, appId);
  }

  /**
   * Idempotent and synchronized: a call that finds a nonzero address frees the native object only
   * when this wrapper owns it, then zeroes the address. Later calls do nothing, and a finalizer
   * racing an explicit delete cannot free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so it never claims memory that the next line
        // releases.
        swigCMemOwn = false;
        meetingusersJNI.delete_MeetingUsersObserver(swigCPtr);
      }
      // The address is zeroed even for non-owned objects, which detaches the wrapper without
      // touching native memory.
      swigCPtr = 0;
    }
  }

  /**
   * Relies on garbage collection to release an owned native object when delete was never called;
   * when that happens is up to the JVM.
   */
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Dropping ownership first makes the following delete only zero the address, leaving the native
   * object alive.
   */
  public void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  /**
   * Tells the native side that this Java object no longer owns it, after which delete here will
   * not free the native object.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    meetingusersJNI.MeetingUsersObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * The inverse of swigReleaseOwnership: it marks this wrapper as owner so delete frees the native
   * object, and passes true to change_ownership.
   */
  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    meetingusersJNI.MeetingUsersObserver_change_ownership(this, swigCPtr, true);
  }

  /**
   * Allocates a new native observer owned by this wrapper, then connects it so native-side
   * callbacks can reach overrides in this instance or a subclass.
   */
  public MeetingUsersObserver() {
    this(meetingusersJNI.new_MeetingUsersObserver(), true);
    // This must follow the this(...) call, because swigCPtr is set only once the delegating
    // constructor has stored the new address.
    meetingusersJNI.MeetingUsersObserver_director_connect(this, swigCPtr, true, true);
  }

}
