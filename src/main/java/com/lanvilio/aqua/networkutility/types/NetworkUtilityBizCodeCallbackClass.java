/*
 * Java side of a native callback object: the no-argument constructor creates the native object and
 * connects it to this Java object, so native invocations reach OnNetworkUtilityBizCodeCallback
 * and, in subclasses, their overrides. The ownership flag decides whether delete, also run by
 * finalize, frees the native object.
 */
package com.lanvilio.aqua.networkutility.types;

public class NetworkUtilityBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NetworkUtilityBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NetworkUtilityBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        networkutilityJNI.delete_NetworkUtilityBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnNetworkUtilityBizCodeCallback(int bizCode, String message) {
    // The exact base class calls the native implementation; a subclass takes the explicit variant,
    // which runs the native base behaviour without dispatching back into this Java method.
    if (getClass() == NetworkUtilityBizCodeCallbackClass.class) networkutilityJNI.NetworkUtilityBizCodeCallbackClass_OnNetworkUtilityBizCodeCallback(swigCPtr, this, bizCode, message); else networkutilityJNI.NetworkUtilityBizCodeCallbackClass_OnNetworkUtilityBizCodeCallbackSwigExplicitNetworkUtilityBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete and finalize only zero the pointer instead of freeing the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    networkutilityJNI.NetworkUtilityBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    networkutilityJNI.NetworkUtilityBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public NetworkUtilityBizCodeCallbackClass() {
    this(networkutilityJNI.new_NetworkUtilityBizCodeCallbackClass(), true);
    networkutilityJNI.NetworkUtilityBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
