/*
 * Wraps a native media configuration holding four boolean flags: audio device, audio send, video
 * device and video send. Each flag is read and written directly in native memory through a get/set
 * pair on meetingmultistreamJNI. The no-argument constructor allocates a native object that this
 * wrapper owns and frees in delete; the two-argument constructor wraps an existing pointer.
 */
package com.lanvilio.aqua.meetingmultistream.types;

public class MediaConfig {
  private transient long swigCPtr;
  /**
   * When false, delete only forgets the pointer and leaves freeing to native code.
   */
  public transient boolean swigCMemOwn;

  public MediaConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MediaConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * The native free happens at most once: ownership is dropped first, and the pointer is then
   * zeroed even for unowned wrappers.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingmultistreamJNI.delete_MediaConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Writes through at once; no Java-side copy of the flag exists, so getters always read the
   * native value.
   */
  public void setAudioDeviceOn(boolean value) {
    meetingmultistreamJNI.MediaConfig_audioDeviceOn_set(swigCPtr, this, value);
  }

  public boolean getAudioDeviceOn() {
    return meetingmultistreamJNI.MediaConfig_audioDeviceOn_get(swigCPtr, this);
  }

  public void setAudioSendOn(boolean value) {
    meetingmultistreamJNI.MediaConfig_audioSendOn_set(swigCPtr, this, value);
  }

  public boolean getAudioSendOn() {
    return meetingmultistreamJNI.MediaConfig_audioSendOn_get(swigCPtr, this);
  }

  public void setVideoDeviceOn(boolean value) {
    meetingmultistreamJNI.MediaConfig_videoDeviceOn_set(swigCPtr, this, value);
  }

  public boolean getVideoDeviceOn() {
    return meetingmultistreamJNI.MediaConfig_videoDeviceOn_get(swigCPtr, this);
  }

  public void setVideoSendOn(boolean value) {
    meetingmultistreamJNI.MediaConfig_videoSendOn_set(swigCPtr, this, value);
  }

  public boolean getVideoSendOn() {
    return meetingmultistreamJNI.MediaConfig_videoSendOn_get(swigCPtr, this);
  }

  public MediaConfig() {
    this(meetingmultistreamJNI.new_MediaConfig(), true);
  }

}
