package com.lanvilio.aqua.commoninfo.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class CommonInfoPartyInviteInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoPartyInviteInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoPartyInviteInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoPartyInviteInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnCommonInfoPartyInviteInfoCallback(int bizCode, String message, PartyInviteInfo data) {
    if (getClass() == CommonInfoPartyInviteInfoCallbackClass.class) commoninfoJNI.CommonInfoPartyInviteInfoCallbackClass_OnCommonInfoPartyInviteInfoCallback(swigCPtr, this, bizCode, message, PartyInviteInfo.getCPtr(data), data); else commoninfoJNI.CommonInfoPartyInviteInfoCallbackClass_OnCommonInfoPartyInviteInfoCallbackSwigExplicitCommonInfoPartyInviteInfoCallbackClass(swigCPtr, this, bizCode, message, PartyInviteInfo.getCPtr(data), data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoPartyInviteInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoPartyInviteInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoPartyInviteInfoCallbackClass() {
    this(commoninfoJNI.new_CommonInfoPartyInviteInfoCallbackClass(), true);
    commoninfoJNI.CommonInfoPartyInviteInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
