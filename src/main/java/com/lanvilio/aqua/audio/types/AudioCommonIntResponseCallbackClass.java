/*
 * Wraps a native callback object so that native code can hand an int-valued result to Java. A
 * subclass overrides OnAudioCommonIntResponseCallback, and the no-argument constructor creates the
 * native object and then connects it back to this Java instance. The handle in swigCPtr and the
 * flag in swigCMemOwn decide whether delete, called directly or from finalize, frees the native
 * object.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class AudioCommonIntResponseCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AudioCommonIntResponseCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioCommonIntResponseCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_AudioCommonIntResponseCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnAudioCommonIntResponseCallback(int bizCode, String errorMsg, CommonIntResponse response) {
    // Only an instance of exactly this class calls the dispatching native entry. A subclass takes
    // the SwigExplicit path, which runs the native base behaviour directly, so a subclass calling
    // super does not loop back into its own override.
    if (getClass() == AudioCommonIntResponseCallbackClass.class) audioJNI.AudioCommonIntResponseCallbackClass_OnAudioCommonIntResponseCallback(swigCPtr, this, bizCode, errorMsg, CommonIntResponse.getCPtr(response), response); else audioJNI.AudioCommonIntResponseCallbackClass_OnAudioCommonIntResponseCallbackSwigExplicitAudioCommonIntResponseCallbackClass(swigCPtr, this, bizCode, errorMsg, CommonIntResponse.getCPtr(response), response);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    audioJNI.AudioCommonIntResponseCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    audioJNI.AudioCommonIntResponseCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public AudioCommonIntResponseCallbackClass() {
    this(audioJNI.new_AudioCommonIntResponseCallbackClass(), true);
    // Connecting has to come after the this(...) call, because it needs swigCPtr already set to
    // the new native object.
    audioJNI.AudioCommonIntResponseCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
