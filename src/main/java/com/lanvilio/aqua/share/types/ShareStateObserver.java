package com.lanvilio.aqua.share.types;

/**
  * <p>
  * ShareStateObserver the share transfer state interface
  */
public class ShareStateObserver {
  /**
   * Native transfer-state events reach the OnX methods of this object. A subclass receives them by
   * overriding.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ShareStateObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareStateObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Repeat calls do nothing. The native object is freed only while swigCMemOwn is true.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareStateObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * <p>OnPreConnecting handle the share transfer request by url</p>
   * @param shareId  the shareId
   * @param state  the PreShareState
   */
  public void OnPreConnecting(int shareId, PreShareState state) {
    // A null state throws NullPointerException before the native call. The class check works as in
    // the event observer: subclasses use the Explicit variant so a super call does not recurse.
    if (getClass() == ShareStateObserver.class) shareJNI.ShareStateObserver_OnPreConnecting(swigCPtr, this, shareId, state.swigValue()); else shareJNI.ShareStateObserver_OnPreConnectingSwigExplicitShareStateObserver(swigCPtr, this, shareId, state.swigValue());
  }

  /**
   * <p>OnConnecting handle the share transfer status</p>
   * @param shareId  the shareId
   */
  public void OnConnecting(int shareId) {
    if (getClass() == ShareStateObserver.class) shareJNI.ShareStateObserver_OnConnecting(swigCPtr, this, shareId); else shareJNI.ShareStateObserver_OnConnectingSwigExplicitShareStateObserver(swigCPtr, this, shareId);
  }

  /**
   * <p>OnEstablished share transfer established on status</p>
   * @param shareId  the shareId
   */
  public void OnEstablished(int shareId) {
    if (getClass() == ShareStateObserver.class) shareJNI.ShareStateObserver_OnEstablished(swigCPtr, this, shareId); else shareJNI.ShareStateObserver_OnEstablishedSwigExplicitShareStateObserver(swigCPtr, this, shareId);
  }

  /**
   * <p>OnFinished share transfer finished on status</p>
   * @param shareId  the shareId
   * @param code  the result
   * @param action  the shareLinkAction
   * @param shareInfo  the shareInfo
   */
  public void OnFinished(int shareId, int code, String action, ShareInfo shareInfo) {
    // A null shareInfo passes pointer 0 to the native handler.
    if (getClass() == ShareStateObserver.class) shareJNI.ShareStateObserver_OnFinished(swigCPtr, this, shareId, code, action, ShareInfo.getCPtr(shareInfo), shareInfo); else shareJNI.ShareStateObserver_OnFinishedSwigExplicitShareStateObserver(swigCPtr, this, shareId, code, action, ShareInfo.getCPtr(shareInfo), shareInfo);
  }

  public void swigDirectorDisconnect() {
    // Ownership is cleared first, so delete() zeroes the pointer without freeing the native
    // object.
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    // After this, finalize() no longer frees the native object.
    swigSetCMemOwn(false);
    shareJNI.ShareStateObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    shareJNI.ShareStateObserver_change_ownership(this, swigCPtr, true);
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public ShareStateObserver() {
    this(shareJNI.new_ShareStateObserver(), true);
    // Connects native virtual calls to this Java object. Without this step, overrides never
    // receive events.
    shareJNI.ShareStateObserver_director_connect(this, swigCPtr, true, true);
  }

}
