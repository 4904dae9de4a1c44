/*
 * Java object that native code can call back into with a business code and a message. The
 * no-argument constructor creates the native peer and then connects it to this Java object, and a
 * subclass overrides OnVideoBizCodeCallback to receive the calls. Ownership of the native peer
 * moves between the sides through swigReleaseOwnership and swigTakeOwnership.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class VideoBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnVideoBizCodeCallback(int bizCode, String message) {
    // The exact-class test picks the plain native entry when this object is exactly this class.
    // Otherwise it takes the explicit entry, which is the path a subclass reaches through super or
    // by not overriding the method.
    if (getClass() == VideoBizCodeCallbackClass.class) videoJNI.VideoBizCodeCallbackClass_OnVideoBizCodeCallback(swigCPtr, this, bizCode, message); else videoJNI.VideoBizCodeCallbackClass_OnVideoBizCodeCallbackSwigExplicitVideoBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public void swigDirectorDisconnect() {
    // Ownership is cleared first, so delete only zeroes the pointer and never frees the native
    // peer.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag and the native ownership call are both updated, so the two sides agree on
    // which one frees the peer.
    videoJNI.VideoBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    videoJNI.VideoBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public VideoBizCodeCallbackClass() {
    this(videoJNI.new_VideoBizCodeCallbackClass(), true);
    // Connecting has to follow this(...), because it needs the swigCPtr that the delegated
    // constructor sets.
    videoJNI.VideoBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
