/*
 * Java side of the extended native callback, which carries an extra data string: construction
 * creates and connects a native object so native invocations reach
 * OnNetworkUtilityBizCodeCallbackEx and subclass overrides; the ownership flag decides whether
 * delete or finalize frees it.
 */
package com.lanvilio.aqua.networkutility.types;

public class NetworkUtilityBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NetworkUtilityBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NetworkUtilityBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        networkutilityJNI.delete_NetworkUtilityBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnNetworkUtilityBizCodeCallbackEx(int bizCode, String message, String data) {
    // Same split as the base callback: only the exact class uses the plain native call.
    if (getClass() == NetworkUtilityBizCodeCallbackExClass.class) networkutilityJNI.NetworkUtilityBizCodeCallbackExClass_OnNetworkUtilityBizCodeCallbackEx(swigCPtr, this, bizCode, message, data); else networkutilityJNI.NetworkUtilityBizCodeCallbackExClass_OnNetworkUtilityBizCodeCallbackExSwigExplicitNetworkUtilityBizCodeCallbackExClass(swigCPtr, this, bizCode, message, data);
  }

  /**
   * Clears ownership before deleting, so the pointer is zeroed but the native object is left for
   * the native side to free.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    networkutilityJNI.NetworkUtilityBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  /**
   * Restores ownership on both sides, so a later delete or finalize frees the native object again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    networkutilityJNI.NetworkUtilityBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public NetworkUtilityBizCodeCallbackExClass() {
    this(networkutilityJNI.new_NetworkUtilityBizCodeCallbackExClass(), true);
    networkutilityJNI.NetworkUtilityBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }

}
