/*
 * A director proxy for a native callback that reports a biz code, an error message and a boolean.
 * The no-argument constructor creates and connects the native object, native calls reach
 * OnAudioBoolCallback, and the ownership methods choose which side frees it.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class AudioBoolCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AudioBoolCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioBoolCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_AudioBoolCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnAudioBoolCallback(int bizCode, String errorMsg, boolean data) {
    // Base-class instances call the native virtual, while subclasses use the explicit base
    // implementation, so a super call does not dispatch back into Java.
    if (getClass() == AudioBoolCallbackClass.class) audioJNI.AudioBoolCallbackClass_OnAudioBoolCallback(swigCPtr, this, bizCode, errorMsg, data); else audioJNI.AudioBoolCallbackClass_OnAudioBoolCallbackSwigExplicitAudioBoolCallbackClass(swigCPtr, this, bizCode, errorMsg, data);
  }

  /**
   * Ownership is dropped first, so delete only forgets the pointer.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    audioJNI.AudioBoolCallbackClass_change_ownership(this, swigCPtr, false);
  }

  /**
   * Takes back ownership, so delete and finalize will free the native object again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    audioJNI.AudioBoolCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public AudioBoolCallbackClass() {
    this(audioJNI.new_AudioBoolCallbackClass(), true);
    // This depends on swigCPtr from this(...), and it must run for native callbacks to reach Java.
    audioJNI.AudioBoolCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
