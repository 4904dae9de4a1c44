/*
 * Wraps a native media record whose audio and share parts can only be read here, each through its
 * own native getter, while ownership of the outer address decides whether delete calls
 * delete_MediaSetting.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * Java handle over a native MediaSetting; its fields are those of com.lanvilio.aqua.meeting_setting.MediaSetting.
 */
public class MediaSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MediaSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MediaSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_MediaSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public MediaSetting() {
    this(meetingsettingJNI.new_MediaSetting(), true);
  }

  /**
   * Null for address 0; otherwise a new AudioSetting built with ownership false.
   */
  public AudioSetting getAudio() {
    long cPtr = meetingsettingJNI.MediaSetting_audio_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AudioSetting(cPtr, false);
  }

  /**
   * Same pattern as getAudio: null for 0, else a ShareSetting built with ownership false.
   */
  public ShareSetting getShare() {
    long cPtr = meetingsettingJNI.MediaSetting_share_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ShareSetting(cPtr, false);
  }
}
