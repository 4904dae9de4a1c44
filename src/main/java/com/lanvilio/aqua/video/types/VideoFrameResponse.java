/*
 * Wraps a native response that carries a bizCode, a message and a VideoFrame payload, each reached
 * through videoJNI by the address in swigCPtr. A wrapper frees the native object on delete or
 * finalize only if it was made with ownership true, as the no-argument constructor does.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native VideoFrameResponse.
 */
public class VideoFrameResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoFrameResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoFrameResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and repeatable: the flag is cleared before the native free and the address is
   * zeroed after, so a second call finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoFrameResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    videoJNI.VideoFrameResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return videoJNI.VideoFrameResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    videoJNI.VideoFrameResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return videoJNI.VideoFrameResponse_message_get(swigCPtr, this);
  }

  public void setData(VideoFrame value) {
    videoJNI.VideoFrameResponse_data_set(swigCPtr, this, VideoFrame.getCPtr(value), value);
  }

  public VideoFrame getData() {
    // Address 0 maps to null; any other address gets a wrapper made without ownership, so deleting
    // it never frees the payload.
    long cPtr = videoJNI.VideoFrameResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VideoFrame(cPtr, false);
  }

  public VideoFrameResponse() {
    this(videoJNI.new_VideoFrameResponse(), true);
  }
}
