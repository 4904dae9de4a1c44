/*
 * Handle onto a native response that pairs a business code and a message with one
 * VideoChannelStats record. Scalar fields go through videoJNI on each call, and getData returns a
 * non-owning view of the nested record, so only this response's own handle, when it owns the
 * memory, frees it on delete or finalize.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native VideoChannelStatsResponse.
 */
public class VideoChannelStatsResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoChannelStatsResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoChannelStatsResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoChannelStatsResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    videoJNI.VideoChannelStatsResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return videoJNI.VideoChannelStatsResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    videoJNI.VideoChannelStatsResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return videoJNI.VideoChannelStatsResponse_message_get(swigCPtr, this);
  }

  public void setData(VideoChannelStats value) {
    // Passes value's native pointer, zero when value is null, together with value itself to
    // videoJNI.
    videoJNI.VideoChannelStatsResponse_data_set(swigCPtr, this, VideoChannelStats.getCPtr(value), value);
  }

  public VideoChannelStats getData() {
    long cPtr = videoJNI.VideoChannelStatsResponse_data_get(swigCPtr, this);
    // A zero pointer maps to null. Otherwise the stats handle does not own its memory, so calling
    // delete on it leaves the response intact.
    return (cPtr == 0) ? null : new VideoChannelStats(cPtr, false);
  }

  public VideoChannelStatsResponse() {
    this(videoJNI.new_VideoChannelStatsResponse(), true);
  }
}
