package com.lanvilio.aqua.share.types;

/**
  * <p>
  * ShareEventObserver the share internal event interface
  */
public class ShareEventObserver {
  /**
   * Native events reach the OnX methods of this object. A subclass receives them by overriding.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ShareEventObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareEventObserver obj) {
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
        shareJNI.delete_ShareEventObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * <p>OnRequestShare handle the request-share message</p>
   * @param shareId  the shareId
   */
  public void OnRequestShare(int shareId) {
    // The base class calls the native handler directly. A subclass uses the Explicit variant, so a
    // super call from an override runs the base native code instead of looping back into Java.
    if (getClass() == ShareEventObserver.class) shareJNI.ShareEventObserver_OnRequestShare(swigCPtr, this, shareId); else shareJNI.ShareEventObserver_OnRequestShareSwigExplicitShareEventObserver(swigCPtr, this, shareId);
  }

  /**
   * <p>OnShareKeyChanged handle the share-key message</p>
   * @param shareKey  the shareKey
   */
  public void OnShareKeyChanged(String shareKey) {
    if (getClass() == ShareEventObserver.class) shareJNI.ShareEventObserver_OnShareKeyChanged(swigCPtr, this, shareKey); else shareJNI.ShareEventObserver_OnShareKeyChangedSwigExplicitShareEventObserver(swigCPtr, this, shareKey);
  }

  /**
   * <p>OnUpgradeFinished handle the share-upgrade-finished message</p>
   * @param shareId  the shareId
   * @param code  the result
   * @param action  the shareLinkAction
   * @param link  the link
   */
  public void OnUpgradeFinished(int shareId, int code, int action, String link) {
    if (getClass() == ShareEventObserver.class) shareJNI.ShareEventObserver_OnUpgradeFinished(swigCPtr, this, shareId, code, action, link); else shareJNI.ShareEventObserver_OnUpgradeFinishedSwigExplicitShareEventObserver(swigCPtr, this, shareId, code, action, link);
  }

  /**
   * <p>OnMeetingShareModeChanged handle the meeting-share-mode message</p>
   * @param shareId  the shareId
   * @param mode the meetingShareMode
   */
  public void OnMeetingShareModeChanged(int shareId, int mode) {
    if (getClass() == ShareEventObserver.class) shareJNI.ShareEventObserver_OnMeetingShareModeChanged(swigCPtr, this, shareId, mode); else shareJNI.ShareEventObserver_OnMeetingShareModeChangedSwigExplicitShareEventObserver(swigCPtr, this, shareId, mode);
  }

  /**
   * <p>OnSharerChanged handle the share-identify message</p>
   * @param type  the shareSharerType
   */
  public void OnSharerChanged(int type) {
    if (getClass() == ShareEventObserver.class) shareJNI.ShareEventObserver_OnSharerChanged(swigCPtr, this, type); else shareJNI.ShareEventObserver_OnSharerChangedSwigExplicitShareEventObserver(swigCPtr, this, type);
  }

  public void swigDirectorDisconnect() {
    // Drops ownership first, so the following delete() only zeroes the pointer and leaves the
    // native object alive.
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    // After this, finalize() and delete() no longer free the native object. The native side is
    // told it now holds the object.
    shareJNI.ShareEventObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // Reverses the release: Java owns the native object again, and delete() will free it.
    swigSetCMemOwn(true);
    shareJNI.ShareEventObserver_change_ownership(this, swigCPtr, true);
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public ShareEventObserver() {
    this(shareJNI.new_ShareEventObserver(), true);
    // Connects native virtual calls to this Java object. Without this step, overrides never
    // receive events.
    shareJNI.ShareEventObserver_director_connect(this, swigCPtr, true, true);
  }

}
