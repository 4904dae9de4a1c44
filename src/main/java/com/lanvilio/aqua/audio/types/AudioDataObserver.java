/*
 * Receives data and signal notifications from native code. A subclass overrides OnRecvData and
 * OnRecvSignal, and the no-argument constructor creates the native observer and connects it to
 * this instance so that native calls reach those overrides. Payloads arrive as ListUnsignedChar
 * wrappers. delete, called directly or from finalize, frees the native observer only while
 * swigCMemOwn is true.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class AudioDataObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AudioDataObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioDataObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_AudioDataObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnRecvData(int tag, int index, long size, ListUnsignedChar data) {
    // Only an instance of exactly this class calls the dispatching native entry, and any subclass
    // calls the SwigExplicit one. That way super.OnRecvData from an override runs the base
    // behaviour instead of re-entering Java.
    if (getClass() == AudioDataObserver.class) audioJNI.AudioDataObserver_OnRecvData(swigCPtr, this, tag, index, size, ListUnsignedChar.getCPtr(data), data); else audioJNI.AudioDataObserver_OnRecvDataSwigExplicitAudioDataObserver(swigCPtr, this, tag, index, size, ListUnsignedChar.getCPtr(data), data);
  }

  public void OnRecvSignal(int tag, ListUnsignedChar data) {
    if (getClass() == AudioDataObserver.class) audioJNI.AudioDataObserver_OnRecvSignal(swigCPtr, this, tag, ListUnsignedChar.getCPtr(data), data); else audioJNI.AudioDataObserver_OnRecvSignalSwigExplicitAudioDataObserver(swigCPtr, this, tag, ListUnsignedChar.getCPtr(data), data);
  }

  public void swigDirectorDisconnect() {
    // Ownership is cleared first, so the delete that follows only zeroes the pointer and leaves
    // the native observer in place.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    audioJNI.AudioDataObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    audioJNI.AudioDataObserver_change_ownership(this, swigCPtr, true);
  }

  public AudioDataObserver() {
    this(audioJNI.new_AudioDataObserver(), true);
    audioJNI.AudioDataObserver_director_connect(this, swigCPtr, true, true);
  }
}
