/*
 * Handle onto a native record of per-channel video statistics, kept as int fields plus one
 * boolean. Each accessor reads or writes one native field through videoJNI on every call, so Java
 * caches nothing. Instances are either owned, from the no-argument constructor, or non-owning
 * views, for example from ListVideoChannelStats.get or VideoChannelStatsResponse.getData, and
 * delete on a view frees nothing.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native VideoChannelStats.
 */
public class VideoChannelStats {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete and finalize free the native record; views into lists or
   * responses are built with false.
   */
  public VideoChannelStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoChannelStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the record at most once, and only when this handle owns it; any accessor called
   * afterwards passes pointer 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoChannelStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setUserId(int value) {
    videoJNI.VideoChannelStats_userId_set(swigCPtr, this, value);
  }

  /**
   * Getters read the native field at call time, so two reads can differ if native code changes the
   * record in between.
   */
  public int getUserId() {
    return videoJNI.VideoChannelStats_userId_get(swigCPtr, this);
  }

  public void setWidth(int value) {
    videoJNI.VideoChannelStats_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return videoJNI.VideoChannelStats_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    videoJNI.VideoChannelStats_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return videoJNI.VideoChannelStats_height_get(swigCPtr, this);
  }

  /**
   * lossRate and totalLossPackets are separate native fields, and setting one never updates the
   * other.
   */
  public void setLossRate(int value) {
    videoJNI.VideoChannelStats_lossRate_set(swigCPtr, this, value);
  }

  public int getLossRate() {
    return videoJNI.VideoChannelStats_lossRate_get(swigCPtr, this);
  }

  public void setJitter(int value) {
    videoJNI.VideoChannelStats_jitter_set(swigCPtr, this, value);
  }

  public int getJitter() {
    return videoJNI.VideoChannelStats_jitter_get(swigCPtr, this);
  }

  public void setBitRate(int value) {
    videoJNI.VideoChannelStats_bitRate_set(swigCPtr, this, value);
  }

  public int getBitRate() {
    return videoJNI.VideoChannelStats_bitRate_get(swigCPtr, this);
  }

  public void setRtt(int value) {
    videoJNI.VideoChannelStats_rtt_set(swigCPtr, this, value);
  }

  public int getRtt() {
    return videoJNI.VideoChannelStats_rtt_get(swigCPtr, this);
  }

  public void setTotalLossPackets(int value) {
    videoJNI.VideoChannelStats_totalLossPackets_set(swigCPtr, this, value);
  }

  public int getTotalLossPackets() {
    return videoJNI.VideoChannelStats_totalLossPackets_get(swigCPtr, this);
  }

  /**
   * codec and profile are plain ints rather than enum types like PixelFormat, so no swigToEnum
   * check is applied to them.
   */
  public void setCodec(int value) {
    videoJNI.VideoChannelStats_codec_set(swigCPtr, this, value);
  }

  public int getCodec() {
    return videoJNI.VideoChannelStats_codec_get(swigCPtr, this);
  }

  public void setProfile(int value) {
    videoJNI.VideoChannelStats_profile_set(swigCPtr, this, value);
  }

  public int getProfile() {
    return videoJNI.VideoChannelStats_profile_get(swigCPtr, this);
  }

  public void setSignalStrength(int value) {
    videoJNI.VideoChannelStats_signalStrength_set(swigCPtr, this, value);
  }

  public int getSignalStrength() {
    return videoJNI.VideoChannelStats_signalStrength_get(swigCPtr, this);
  }

  public void setFrameRate(int value) {
    videoJNI.VideoChannelStats_frameRate_set(swigCPtr, this, value);
  }

  public int getFrameRate() {
    return videoJNI.VideoChannelStats_frameRate_get(swigCPtr, this);
  }

  /**
   * enable is the only boolean field in this record.
   */
  public void setEnable(boolean value) {
    videoJNI.VideoChannelStats_enable_set(swigCPtr, this, value);
  }

  public boolean getEnable() {
    return videoJNI.VideoChannelStats_enable_get(swigCPtr, this);
  }

  public VideoChannelStats() {
    this(videoJNI.new_VideoChannelStats(), true);
  }
}
