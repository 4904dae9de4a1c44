/*
 * Java object that native code can call back into with a business code, a message and an extra
 * data string. The no-argument constructor creates the native peer and connects it to this object,
 * and a subclass overrides OnVideoBizCodeCallbackEx to receive the calls. swigReleaseOwnership and
 * swigTakeOwnership move responsibility for freeing the peer between Java and native code.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class VideoBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnVideoBizCodeCallbackEx(int bizCode, String message, String data) {
    // For an instance of exactly this class, the plain native entry is used. A subclass reaching
    // this body through super, or by not overriding, goes through the explicit entry instead.
    if (getClass() == VideoBizCodeCallbackExClass.class) videoJNI.VideoBizCodeCallbackExClass_OnVideoBizCodeCallbackEx(swigCPtr, this, bizCode, message, data); else videoJNI.VideoBizCodeCallbackExClass_OnVideoBizCodeCallbackExSwigExplicitVideoBizCodeCallbackExClass(swigCPtr, this, bizCode, message, data);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership before delete means this only drops the pointer and leaves the native
    // peer alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    videoJNI.VideoBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // Marks this handle as owner on both sides, so a later delete or finalize frees the native
    // peer.
    swigCMemOwn = true;
    videoJNI.VideoBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public VideoBizCodeCallbackExClass() {
    this(videoJNI.new_VideoBizCodeCallbackExClass(), true);
    // Must run after this(...) has stored swigCPtr, since the connect call passes that pointer.
    videoJNI.VideoBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }
}
