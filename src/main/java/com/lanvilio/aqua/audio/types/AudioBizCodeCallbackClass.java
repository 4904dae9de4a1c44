/*
 * A director proxy for a native audio callback. The no-argument constructor creates the native
 * object and connects it so that native calls reach OnAudioBizCodeCallback, or a subclass's
 * override of it. The ownership methods decide whether Java or native code frees the object.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class AudioBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AudioBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_AudioBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnAudioBizCodeCallback(int bizCode, String audioObjId) {
    // The native virtual is used only when not subclassed. Otherwise the explicit base
    // implementation is used, so a subclass calling super does not re-enter Java.
    if (getClass() == AudioBizCodeCallbackClass.class) audioJNI.AudioBizCodeCallbackClass_OnAudioBizCodeCallback(swigCPtr, this, bizCode, audioObjId); else audioJNI.AudioBizCodeCallbackClass_OnAudioBizCodeCallbackSwigExplicitAudioBizCodeCallbackClass(swigCPtr, this, bizCode, audioObjId);
  }

  /**
   * Clears ownership before delete, so only the pointer is dropped and the native object survives.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    audioJNI.AudioBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    audioJNI.AudioBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public AudioBizCodeCallbackClass() {
    this(audioJNI.new_AudioBizCodeCallbackClass(), true);
    // This must run after this(...), because it needs swigCPtr.
    audioJNI.AudioBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
