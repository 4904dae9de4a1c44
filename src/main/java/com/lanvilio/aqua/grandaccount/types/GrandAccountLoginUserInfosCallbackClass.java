/*
 * Ties a Java object to a native callback object that delivers a business code, a message and a
 * LoginUserInfos. The constructor allocates the native side, owns it, and passes this object plus
 * the pointer to director_connect. When OnGrandAccountLoginUserInfosCallback runs in Java, it
 * forwards to one of two native entries. swigReleaseOwnership and swigTakeOwnership keep the Java
 * flag and the native side agreeing on who releases it.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class GrandAccountLoginUserInfosCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountLoginUserInfosCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountLoginUserInfosCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountLoginUserInfosCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnGrandAccountLoginUserInfosCallback(int bizCode, String message, LoginUserInfos data) {
    // The runtime class picks the entry: exactly this class uses the plain one, and subclasses use
    // the SwigExplicit one. data goes as its pointer, 0 when null, alongside the object.
    if (getClass() == GrandAccountLoginUserInfosCallbackClass.class) grandaccountJNI.GrandAccountLoginUserInfosCallbackClass_OnGrandAccountLoginUserInfosCallback(swigCPtr, this, bizCode, message, LoginUserInfos.getCPtr(data), data); else grandaccountJNI.GrandAccountLoginUserInfosCallbackClass_OnGrandAccountLoginUserInfosCallbackSwigExplicitGrandAccountLoginUserInfosCallbackClass(swigCPtr, this, bizCode, message, LoginUserInfos.getCPtr(data), data);
  }

  /**
   * With the flag false, delete just sets swigCPtr to 0 without the native release.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountLoginUserInfosCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountLoginUserInfosCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountLoginUserInfosCallbackClass() {
    this(grandaccountJNI.new_GrandAccountLoginUserInfosCallbackClass(), true);
    grandaccountJNI.GrandAccountLoginUserInfosCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
