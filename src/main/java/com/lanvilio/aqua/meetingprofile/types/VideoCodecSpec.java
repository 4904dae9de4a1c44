/*
 * Holds a width, a height and a frame rate as native integers, each read and written through
 * meetingprofileJNI with the stored pointer. No range checks happen in Java, so zero or negative
 * values pass straight to native code.
 */
package com.lanvilio.aqua.meetingprofile.types;

/**
 * Java handle over a native VideoCodecSpec; its fields are those of com.lanvilio.aqua.meeting_profile.VideoCodecSpec.
 */
public class VideoCodecSpec {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoCodecSpec(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoCodecSpec obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only when owned; a spec obtained from VideoCodecConfig getters is not owned, so deleting
   * it just zeroes this handle's pointer and the config keeps its data.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingprofileJNI.delete_VideoCodecSpec(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setWidth(int value) {
    meetingprofileJNI.VideoCodecSpec_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return meetingprofileJNI.VideoCodecSpec_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    meetingprofileJNI.VideoCodecSpec_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return meetingprofileJNI.VideoCodecSpec_height_get(swigCPtr, this);
  }

  public void setFps(int value) {
    meetingprofileJNI.VideoCodecSpec_fps_set(swigCPtr, this, value);
  }

  public int getFps() {
    return meetingprofileJNI.VideoCodecSpec_fps_get(swigCPtr, this);
  }

  public VideoCodecSpec() {
    this(meetingprofileJNI.new_VideoCodecSpec(), true);
  }
}
