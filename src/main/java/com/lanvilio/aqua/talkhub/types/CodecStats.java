/*
 * Wraps a native audio codec statistics record. It holds a valid flag, an AudioCodecs codec, and
 * integer bitrate, sample rate, loss rate, lost packet count, jitter, delay and mos. Stats returns
 * handles of this type for its send and receive sides that do not own their records. There are two
 * sample-rate readers, getSampleRate and getSamplerate, and they call different talkhubJNI
 * entries.
 */
package com.lanvilio.aqua.talkhub.types;

/**
 * Java handle over a native CodecStats; its fields are those of com.lanvilio.aqua.talk_hub.CodecStats.
 */
public class CodecStats {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CodecStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CodecStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_CodecStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setValid(boolean value) {
    talkhubJNI.CodecStats_valid_set(swigCPtr, this, value);
  }

  public boolean getValid() {
    return talkhubJNI.CodecStats_valid_get(swigCPtr, this);
  }

  public void setCodec(AudioCodecs value) {
    // Sends the enum's swigValue, so AudioCodecs.None is stored as -1. A null value throws
    // NullPointerException.
    talkhubJNI.CodecStats_codec_set(swigCPtr, this, value.swigValue());
  }

  public AudioCodecs getCodec() {
    // A stored value outside -1 to 8 makes swigToEnum throw IllegalArgumentException.
    return AudioCodecs.swigToEnum(talkhubJNI.CodecStats_codec_get(swigCPtr, this));
  }

  public void setBitrate(int value) {
    talkhubJNI.CodecStats_bitrate_set(swigCPtr, this, value);
  }

  public int getBitrate() {
    return talkhubJNI.CodecStats_bitrate_get(swigCPtr, this);
  }

  public void setSampleRate(int value) {
    talkhubJNI.CodecStats_sampleRate_set(swigCPtr, this, value);
  }

  public int getSampleRate() {
    return talkhubJNI.CodecStats_sampleRate_get(swigCPtr, this);
  }

  public void setLossRate(int value) {
    talkhubJNI.CodecStats_lossRate_set(swigCPtr, this, value);
  }

  public int getLossRate() {
    return talkhubJNI.CodecStats_lossRate_get(swigCPtr, this);
  }

  public void setTotalLostPackets(int value) {
    talkhubJNI.CodecStats_totalLostPackets_set(swigCPtr, this, value);
  }

  public int getTotalLostPackets() {
    return talkhubJNI.CodecStats_totalLostPackets_get(swigCPtr, this);
  }

  public void setJitter(int value) {
    talkhubJNI.CodecStats_jitter_set(swigCPtr, this, value);
  }

  public int getJitter() {
    return talkhubJNI.CodecStats_jitter_get(swigCPtr, this);
  }

  public void setDelay(int value) {
    talkhubJNI.CodecStats_delay_set(swigCPtr, this, value);
  }

  public int getDelay() {
    return talkhubJNI.CodecStats_delay_get(swigCPtr, this);
  }

  public void setMos(int value) {
    talkhubJNI.CodecStats_mos_set(swigCPtr, this, value);
  }

  public int getMos() {
    return talkhubJNI.CodecStats_mos_get(swigCPtr, this);
  }

  public CodecStats() {
    this(talkhubJNI.new_CodecStats(), true);
  }

  /**
   * Read-only, with no setter in this class. It reads through CodecStats_samplerate_get, not the
   * sampleRate entry that setSampleRate writes.
   */
  public int getSamplerate() {
    return talkhubJNI.CodecStats_samplerate_get(swigCPtr, this);
  }
}
