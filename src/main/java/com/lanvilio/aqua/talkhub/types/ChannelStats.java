/*
 * Wraps a native per-channel video statistics record. It holds a user id, codec and profile,
 * width, height and frame rate, bit rate, loss figures, jitter, round-trip time, signal strength
 * and an enable flag. Integer and boolean fields go straight through talkhubJNI. The two enum
 * fields are converted with swigValue() on write and swigToEnum on read. StreamStats and
 * ListChannelStats.get hand out handles of this type that do not own their records.
 */
package com.lanvilio.aqua.talkhub.types;

/**
 * Java handle over a native ChannelStats; its fields are those of com.lanvilio.aqua.talk_hub.ChannelStats.
 */
public class ChannelStats {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Adopts an existing address. With cMemoryOwn false, delete() only zeroes swigCPtr.
   */
  public ChannelStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChannelStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_ChannelStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setUserId(int value) {
    talkhubJNI.ChannelStats_userId_set(swigCPtr, this, value);
  }

  public int getUserId() {
    return talkhubJNI.ChannelStats_userId_get(swigCPtr, this);
  }

  public void setCodec(VideoCodecs value) {
    // A null value throws NullPointerException before the native call.
    talkhubJNI.ChannelStats_codec_set(swigCPtr, this, value.swigValue());
  }

  public VideoCodecs getCodec() {
    // swigToEnum throws IllegalArgumentException if the stored value is not a VideoCodecs value,
    // for example 4.
    return VideoCodecs.swigToEnum(talkhubJNI.ChannelStats_codec_get(swigCPtr, this));
  }

  public void setProfile(CodecProfile value) {
    // Sends the enum's integer, so CodecProfile.High is stored as 2.
    talkhubJNI.ChannelStats_profile_set(swigCPtr, this, value.swigValue());
  }

  public CodecProfile getProfile() {
    // Stored values from -1 to 3 map back to a constant. Any other value throws
    // IllegalArgumentException.
    return CodecProfile.swigToEnum(talkhubJNI.ChannelStats_profile_get(swigCPtr, this));
  }

  public void setWidth(int value) {
    talkhubJNI.ChannelStats_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return talkhubJNI.ChannelStats_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    talkhubJNI.ChannelStats_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return talkhubJNI.ChannelStats_height_get(swigCPtr, this);
  }

  public void setFrameRate(int value) {
    talkhubJNI.ChannelStats_frameRate_set(swigCPtr, this, value);
  }

  public int getFrameRate() {
    return talkhubJNI.ChannelStats_frameRate_get(swigCPtr, this);
  }

  public void setBitRate(int value) {
    talkhubJNI.ChannelStats_bitRate_set(swigCPtr, this, value);
  }

  public int getBitRate() {
    return talkhubJNI.ChannelStats_bitRate_get(swigCPtr, this);
  }

  public void setLossRate(int value) {
    talkhubJNI.ChannelStats_lossRate_set(swigCPtr, this, value);
  }

  public int getLossRate() {
    return talkhubJNI.ChannelStats_lossRate_get(swigCPtr, this);
  }

  public void setTotalLossPackets(int value) {
    talkhubJNI.ChannelStats_totalLossPackets_set(swigCPtr, this, value);
  }

  public int getTotalLossPackets() {
    return talkhubJNI.ChannelStats_totalLossPackets_get(swigCPtr, this);
  }

  public void setJitter(int value) {
    talkhubJNI.ChannelStats_jitter_set(swigCPtr, this, value);
  }

  public int getJitter() {
    return talkhubJNI.ChannelStats_jitter_get(swigCPtr, this);
  }

  public void setRtt(int value) {
    talkhubJNI.ChannelStats_rtt_set(swigCPtr, this, value);
  }

  public int getRtt() {
    return talkhubJNI.ChannelStats_rtt_get(swigCPtr, this);
  }

  public void setSignalStrength(int value) {
    talkhubJNI.ChannelStats_signalStrength_set(swigCPtr, this, value);
  }

  public int getSignalStrength() {
    return talkhubJNI.ChannelStats_signalStrength_get(swigCPtr, this);
  }

  public void setEnable(boolean value) {
    talkhubJNI.ChannelStats_enable_set(swigCPtr, this, value);
  }

  public boolean getEnable() {
    return talkhubJNI.ChannelStats_enable_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record owned by this handle, freed by delete() or finalize().
   */
  public ChannelStats() {
    this(talkhubJNI.new_ChannelStats(), true);
  }
}
