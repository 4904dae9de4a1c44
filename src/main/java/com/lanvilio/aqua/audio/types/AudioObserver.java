/*
 * Wraps a native audio observer. It holds a native handle and a flag saying whether this object
 * must free that handle. Each callback forwards its arguments to audioJNI, passing enums as their
 * int values and a ListInt as its native pointer. The no-argument constructor creates and owns a
 * native object, then connects it to this instance. delete, finalize and the ownership methods all
 * share the handle and the flag.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.MediaDirection;

//
// Observer of audio manager.
//
public class AudioObserver {
  /**
   * Native handle. A value of 0 means there is none or it was released, and getCPtr also returns 0
   * for a null observer.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object. The ownership methods below flip this flag.
   */
  private transient boolean swigCMemOwn;

  public AudioObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so that delete and finalize free the native object at most once. The flag is
   * cleared before the native delete and the handle is zeroed after it, so a second call sees 0
   * and does nothing. A non-owning wrapper only zeroes its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_AudioObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null event throws NullPointerException at swigValue() before any native call is made.
   */
  public void OnEvent(int account, Event event) {
    // An exact AudioObserver goes to the plain native entry, and any subclass goes to the
    // SwigExplicit one. Every callback below repeats this choice.
    if (getClass() == AudioObserver.class)
      audioJNI.AudioObserver_OnEvent(swigCPtr, this, account, event.swigValue());
    else
      audioJNI.AudioObserver_OnEventSwigExplicitAudioObserver(swigCPtr, this, account, event.swigValue());
  }

  public void OnIncentiveId(int account, int incentiveId) {
    if (getClass() == AudioObserver.class)
      audioJNI.AudioObserver_OnIncentiveId(swigCPtr, this, account, incentiveId);
    else
      audioJNI.AudioObserver_OnIncentiveIdSwigExplicitAudioObserver(swigCPtr, this, account, incentiveId);
  }

  public void OnSpeakerIds(int account, ListInt list) {
    if (getClass() == AudioObserver.class)
      audioJNI.AudioObserver_OnSpeakerIds(swigCPtr, this, account, ListInt.getCPtr(list), list);
    else
      audioJNI.AudioObserver_OnSpeakerIdsSwigExplicitAudioObserver(swigCPtr, this, account, ListInt.getCPtr(list), list);
  }

  public void OnDirectionUpdate(int account, MediaDirection direction) {
    if (getClass() == AudioObserver.class)
      audioJNI.AudioObserver_OnDirectionUpdate(swigCPtr, this, account, direction.swigValue());
    else
      audioJNI.AudioObserver_OnDirectionUpdateSwigExplicitAudioObserver(swigCPtr, this, account, direction.swigValue());
  }

  public void OnSpeakerNormal() {
    if (getClass() == AudioObserver.class)
      audioJNI.AudioObserver_OnSpeakerNormal(swigCPtr, this);
    else
      audioJNI.AudioObserver_OnSpeakerNormalSwigExplicitAudioObserver(swigCPtr, this);
  }

  public void OnMicrophoneNormal() {
    if (getClass() == AudioObserver.class)
      audioJNI.AudioObserver_OnMicrophoneNormal(swigCPtr, this);
    else
      audioJNI.AudioObserver_OnMicrophoneNormalSwigExplicitAudioObserver(swigCPtr, this);
  }

  public void OnSpkDeviceOpenFailed(String deviceName) {
    if (getClass() == AudioObserver.class)
      audioJNI.AudioObserver_OnSpkDeviceOpenFailed(swigCPtr, this, deviceName);
    else
      audioJNI.AudioObserver_OnSpkDeviceOpenFailedSwigExplicitAudioObserver(swigCPtr, this, deviceName);
  }

  public void OnSetRecvChannelFailed(int mask) {
    if (getClass() == AudioObserver.class)
      audioJNI.AudioObserver_OnSetRecvChannelFailed(swigCPtr, this, mask);
    else
      audioJNI.AudioObserver_OnSetRecvChannelFailedSwigExplicitAudioObserver(swigCPtr, this, mask);
  }

  public void OnNoMicPermission() {
    if (getClass() == AudioObserver.class)
      audioJNI.AudioObserver_OnNoMicPermission(swigCPtr, this);
    else
      audioJNI.AudioObserver_OnNoMicPermissionSwigExplicitAudioObserver(swigCPtr, this);
  }

  public void OnMicDeviceOpenFailed(String deviceName) {
    if (getClass() == AudioObserver.class)
      audioJNI.AudioObserver_OnMicDeviceOpenFailed(swigCPtr, this, deviceName);
    else
      audioJNI.AudioObserver_OnMicDeviceOpenFailedSwigExplicitAudioObserver(swigCPtr, this, deviceName);
  }

  public void OnDecoderVolumeChange(int account, int volume) {
    if (getClass() == AudioObserver.class)
      audioJNI.AudioObserver_OnDecoderVolumeChange(swigCPtr, this, account, volume);
    else
      audioJNI.AudioObserver_OnDecoderVolumeChangeSwigExplicitAudioObserver(swigCPtr, this, account, volume);
  }

  public void OnMute(boolean isMuted) {
    if (getClass() == AudioObserver.class)
      audioJNI.AudioObserver_OnMute(swigCPtr, this, isMuted);
    else
      audioJNI.AudioObserver_OnMuteSwigExplicitAudioObserver(swigCPtr, this, isMuted);
  }

  public void OnIpvpSwitchToRns(int type, long account) {
    if (getClass() == AudioObserver.class)
      audioJNI.AudioObserver_OnIpvpSwitchToRns(swigCPtr, this, type, account);
    else
      audioJNI.AudioObserver_OnIpvpSwitchToRnsSwigExplicitAudioObserver(swigCPtr, this, type, account);
  }

  public void OnMuteDetection() {
    if (getClass() == AudioObserver.class)
      audioJNI.AudioObserver_OnMuteDetection(swigCPtr, this);
    else
      audioJNI.AudioObserver_OnMuteDetectionSwigExplicitAudioObserver(swigCPtr, this);
  }

  public void swigDirectorDisconnect() {
    // Dropping ownership first makes delete zero the handle without freeing the native object.
    swigSetCMemOwn(false);
    delete();
  }

  /**
   * Unlike swigSetCMemOwn alone, this method and swigTakeOwnership also report the new ownership
   * to the native side through change_ownership, passing false or true.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    audioJNI.AudioObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    audioJNI.AudioObserver_change_ownership(this, swigCPtr, true);
  }

  public AudioObserver() {
    // Creates and owns a native object, then connects it to this instance. The connect call relies
    // on swigCPtr having already been set by this(...).
    this(audioJNI.new_AudioObserver(), true);
    audioJNI.AudioObserver_director_connect(this, swigCPtr, true, true);
  }

}
