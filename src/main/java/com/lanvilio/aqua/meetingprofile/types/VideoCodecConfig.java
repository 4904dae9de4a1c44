/*
 * Holds video codec limits in native memory: two VideoCodecSpec sizes for encoding and decoding,
 * six HD booleans and an integer performance level. Each accessor passes the stored pointer to
 * meetingprofileJNI, so every read reflects the current native values and nothing is copied into
 * Java fields. The no-argument constructor allocates an owned native object, while the
 * two-argument constructor wraps an existing pointer with the ownership it is given.
 */
package com.lanvilio.aqua.meetingprofile.types;

/**
 * Java handle over a native VideoCodecConfig; its fields are those of com.lanvilio.aqua.meeting_profile.VideoCodecConfig.
 */
public class VideoCodecConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoCodecConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoCodecConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingprofileJNI.delete_VideoCodecConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The spec is passed as its pointer together with the object, which keeps it reachable during
   * the call; a null spec is passed as pointer 0.
   */
  public void setMaxEncodeSpec(VideoCodecSpec value) {
    meetingprofileJNI.VideoCodecConfig_maxEncodeSpec_set(swigCPtr, this, VideoCodecSpec.getCPtr(value), value);
  }

  /**
   * Returns a view that does not own its memory and refers into this config, so it must not be
   * used after this config is deleted; a zero pointer returns null.
   */
  public VideoCodecSpec getMaxEncodeSpec() {
    long cPtr = meetingprofileJNI.VideoCodecConfig_maxEncodeSpec_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VideoCodecSpec(cPtr, false);
  }

  public void setMaxDecodeSpec(VideoCodecSpec value) {
    meetingprofileJNI.VideoCodecConfig_maxDecodeSpec_set(swigCPtr, this, VideoCodecSpec.getCPtr(value), value);
  }

  public VideoCodecSpec getMaxDecodeSpec() {
    long cPtr = meetingprofileJNI.VideoCodecConfig_maxDecodeSpec_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VideoCodecSpec(cPtr, false);
  }

  /**
   * The six HD flags are independent booleans here: each setter writes one native field, so from
   * the Java side setting one never changes another.
   */
  public void setCanUseHdEncode(boolean value) {
    meetingprofileJNI.VideoCodecConfig_canUseHdEncode_set(swigCPtr, this, value);
  }

  public boolean getCanUseHdEncode() {
    return meetingprofileJNI.VideoCodecConfig_canUseHdEncode_get(swigCPtr, this);
  }

  public void setCanUseHdDecode(boolean value) {
    meetingprofileJNI.VideoCodecConfig_canUseHdDecode_set(swigCPtr, this, value);
  }

  public boolean getCanUseHdDecode() {
    return meetingprofileJNI.VideoCodecConfig_canUseHdDecode_get(swigCPtr, this);
  }

  public void setSupportHdEncode(boolean value) {
    meetingprofileJNI.VideoCodecConfig_supportHdEncode_set(swigCPtr, this, value);
  }

  public boolean getSupportHdEncode() {
    return meetingprofileJNI.VideoCodecConfig_supportHdEncode_get(swigCPtr, this);
  }

  public void setSupportHdDecode(boolean value) {
    meetingprofileJNI.VideoCodecConfig_supportHdDecode_set(swigCPtr, this, value);
  }

  public boolean getSupportHdDecode() {
    return meetingprofileJNI.VideoCodecConfig_supportHdDecode_get(swigCPtr, this);
  }

  public void setDeviceSupportHdEncode(boolean value) {
    meetingprofileJNI.VideoCodecConfig_deviceSupportHdEncode_set(swigCPtr, this, value);
  }

  public boolean getDeviceSupportHdEncode() {
    return meetingprofileJNI.VideoCodecConfig_deviceSupportHdEncode_get(swigCPtr, this);
  }

  public void setDeviceSupportHdDecode(boolean value) {
    meetingprofileJNI.VideoCodecConfig_deviceSupportHdDecode_set(swigCPtr, this, value);
  }

  public boolean getDeviceSupportHdDecode() {
    return meetingprofileJNI.VideoCodecConfig_deviceSupportHdDecode_get(swigCPtr, this);
  }

  /**
   * The level is stored exactly as given; no range is checked in Java.
   */
  public void setDevicePerformanceLevel(int value) {
    meetingprofileJNI.VideoCodecConfig_devicePerformanceLevel_set(swigCPtr, this, value);
  }

  public int getDevicePerformanceLevel() {
    return meetingprofileJNI.VideoCodecConfig_devicePerformanceLevel_get(swigCPtr, this);
  }

  public VideoCodecConfig() {
    this(meetingprofileJNI.new_VideoCodecConfig(), true);
  }
}
