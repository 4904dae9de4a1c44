/*
 * Wraps a native response that carries a bizCode, a message and a VideoStreamStats payload,
 * reached through videoJNI by the address in swigCPtr. The no-argument constructor allocates and
 * owns the record. delete, whether called directly or by finalize, frees an owned record once and
 * leaves swigCPtr at 0.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native VideoStreamStatsResponse.
 */
public class VideoStreamStatsResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoStreamStatsResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Used when passing this object to native code; a null wrapper maps to address 0.
   */
  public static long getCPtr(VideoStreamStatsResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoStreamStatsResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    videoJNI.VideoStreamStatsResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return videoJNI.VideoStreamStatsResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    videoJNI.VideoStreamStatsResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return videoJNI.VideoStreamStatsResponse_message_get(swigCPtr, this);
  }

  public void setData(VideoStreamStats value) {
    videoJNI.VideoStreamStatsResponse_data_set(swigCPtr, this, VideoStreamStats.getCPtr(value), value);
  }

  public VideoStreamStats getData() {
    // Null for address 0. Otherwise a non-owning wrapper, whose delete only zeroes its own
    // address.
    long cPtr = videoJNI.VideoStreamStatsResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VideoStreamStats(cPtr, false);
  }

  public VideoStreamStatsResponse() {
    this(videoJNI.new_VideoStreamStatsResponse(), true);
  }
}
