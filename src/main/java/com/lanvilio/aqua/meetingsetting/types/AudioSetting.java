/*
 * Holds audio settings in a native record: mute on join, mute mode, whether attendees may unmute
 * themselves, and speaking mode. Booleans and the mode int pass through unchanged. Speaking mode
 * crosses the boundary as an int code converted with SpeakingMode.swigValue and swigToEnum.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * Java handle over a native AudioSetting; its fields are those of com.lanvilio.aqua.meeting_setting.AudioSetting.
 */
public class AudioSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Use cMemoryOwn false for addresses owned by another object, so delete does not free them.
   */
  public AudioSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_AudioSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setMuteOnJoin(boolean value) {
    meetingsettingJNI.AudioSetting_muteOnJoin_set(swigCPtr, this, value);
  }

  public boolean getMuteOnJoin() {
    return meetingsettingJNI.AudioSetting_muteOnJoin_get(swigCPtr, this);
  }

  /**
   * Mute mode is a raw int; the Java side does no range or enum check on it.
   */
  public void setMuteMode(int value) {
    meetingsettingJNI.AudioSetting_muteMode_set(swigCPtr, this, value);
  }

  public int getMuteMode() {
    return meetingsettingJNI.AudioSetting_muteMode_get(swigCPtr, this);
  }

  public void setAllowUnmuteSelf(boolean value) {
    meetingsettingJNI.AudioSetting_allowUnmuteSelf_set(swigCPtr, this, value);
  }

  public boolean getAllowUnmuteSelf() {
    return meetingsettingJNI.AudioSetting_allowUnmuteSelf_get(swigCPtr, this);
  }

  /**
   * A null mode throws NullPointerException before reaching native code, since its swigValue is
   * read first.
   */
  public void setSpeakingMode(SpeakingMode value) {
    meetingsettingJNI.AudioSetting_speakingMode_set(swigCPtr, this, value.swigValue());
  }

  public SpeakingMode getSpeakingMode() {
    // Throws IllegalArgumentException when the native field holds a code with no SpeakingMode
    // constant.
    return SpeakingMode.swigToEnum(meetingsettingJNI.AudioSetting_speakingMode_get(swigCPtr, this));
  }

  public AudioSetting() {
    this(meetingsettingJNI.new_AudioSetting(), true);
  }
}
