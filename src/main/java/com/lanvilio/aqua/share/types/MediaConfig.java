/*
 * Wraps the native media settings handed to Share.upgradeShareToMeeting. These are four boolean
 * flags for the send and device state of audio and video. Each flag is read and written directly
 * in native memory through shareJNI, so the Java object keeps no copy of them.
 */
package com.lanvilio.aqua.share.types;

/**
  * <p>
  * MediaConfig the meeting media config for local
  */
public class MediaConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MediaConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MediaConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Frees native memory only when this wrapper owns it, and zeroes the pointer either way. A
   * second call, or finalize after an explicit delete, therefore does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_MediaConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * <p>audio config</p>
   */
  public boolean getAudioSendOn() {
    return shareJNI.MediaConfig_audioSendOn_get(swigCPtr, this);
  }

  public void setAudioSendOn(boolean value) {
    shareJNI.MediaConfig_audioSendOn_set(swigCPtr, this, value);
  }

  public boolean getAudioDeviceOn() {
    return shareJNI.MediaConfig_audioDeviceOn_get(swigCPtr, this);
  }

  public void setAudioDeviceOn(boolean value) {
    shareJNI.MediaConfig_audioDeviceOn_set(swigCPtr, this, value);
  }

  /**
   * <p>video config</p>
   */
  public boolean getVideoSendOn() {
    return shareJNI.MediaConfig_videoSendOn_get(swigCPtr, this);
  }

  public void setVideoSendOn(boolean value) {
    shareJNI.MediaConfig_videoSendOn_set(swigCPtr, this, value);
  }

  public boolean getVideoDeviceOn() {
    return shareJNI.MediaConfig_videoDeviceOn_get(swigCPtr, this);
  }

  public void setVideoDeviceOn(boolean value) {
    shareJNI.MediaConfig_videoDeviceOn_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native object and takes ownership of it, so delete or finalize frees it.
   */
  public MediaConfig() {
    this(shareJNI.new_MediaConfig(), true);
  }

}
