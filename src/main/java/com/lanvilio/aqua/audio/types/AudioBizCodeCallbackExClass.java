/*
 * A director proxy for the extended audio callback, which carries a messageId and callInfo. The
 * no-argument constructor makes and connects the native object, native calls reach
 * OnAudioBizCodeCallbackEx, and the ownership methods set which side frees the object.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class AudioBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AudioBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_AudioBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnAudioBizCodeCallbackEx(int bizCode, String messageId, String callInfo) {
    // The getClass test picks the native virtual for the base class and the explicit base
    // implementation for subclasses, which keeps super calls from looping back into Java.
    if (getClass() == AudioBizCodeCallbackExClass.class) audioJNI.AudioBizCodeCallbackExClass_OnAudioBizCodeCallbackEx(swigCPtr, this, bizCode, messageId, callInfo); else audioJNI.AudioBizCodeCallbackExClass_OnAudioBizCodeCallbackExSwigExplicitAudioBizCodeCallbackExClass(swigCPtr, this, bizCode, messageId, callInfo);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete and finalize leave the native object allocated, and native code must free
   * it.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    audioJNI.AudioBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    audioJNI.AudioBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public AudioBizCodeCallbackExClass() {
    this(audioJNI.new_AudioBizCodeCallbackExClass(), true);
    // Links the native object to this instance using the swigCPtr set on the line before, so it
    // cannot come earlier.
    audioJNI.AudioBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }
}
