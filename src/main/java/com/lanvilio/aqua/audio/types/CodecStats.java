/*
 * Reads and writes the fields of one native codec statistics record through audioJNI. Every getter
 * and setter goes straight to native memory, so no value is held in Java. Stats hands out two of
 * these, for send and receive, as non-owning wrappers. The no-argument constructor allocates a
 * record that this object owns and frees on delete.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native CodecStats.
 */
public class CodecStats {
  private transient long swigCPtr;
  /**
   * True when delete must free the native record. A wrapper built with false only ever drops its
   * pointer.
   */
  public transient boolean swigCMemOwn;

  public CodecStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CodecStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A second delete finds the pointer zero and does nothing. The accessors below pass swigCPtr
    // unchecked, so none of them should run after delete.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_CodecStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setDelay(int value) {
    audioJNI.CodecStats_delay_set(swigCPtr, this, value);
  }

  public int getDelay() {
    return audioJNI.CodecStats_delay_get(swigCPtr, this);
  }

  public void setJitter(int value) {
    audioJNI.CodecStats_jitter_set(swigCPtr, this, value);
  }

  public int getJitter() {
    return audioJNI.CodecStats_jitter_get(swigCPtr, this);
  }

  public void setLossRate(int value) {
    audioJNI.CodecStats_lossRate_set(swigCPtr, this, value);
  }

  public int getLossRate() {
    return audioJNI.CodecStats_lossRate_get(swigCPtr, this);
  }

  public void setTotalLostPackets(int value) {
    audioJNI.CodecStats_totalLostPackets_set(swigCPtr, this, value);
  }

  public int getTotalLostPackets() {
    return audioJNI.CodecStats_totalLostPackets_get(swigCPtr, this);
  }

  /**
   * Unlike the int fields of this record, mos is passed as a Java long.
   */
  public void setMos(long value) {
    audioJNI.CodecStats_mos_set(swigCPtr, this, value);
  }

  public long getMos() {
    return audioJNI.CodecStats_mos_get(swigCPtr, this);
  }

  /**
   * The codec crosses as a plain int, with no enum conversion in this class.
   */
  public void setCodec(int value) {
    audioJNI.CodecStats_codec_set(swigCPtr, this, value);
  }

  public int getCodec() {
    return audioJNI.CodecStats_codec_get(swigCPtr, this);
  }

  public void setBitrate(int value) {
    audioJNI.CodecStats_bitrate_set(swigCPtr, this, value);
  }

  public int getBitrate() {
    return audioJNI.CodecStats_bitrate_get(swigCPtr, this);
  }

  public void setSamplerate(int value) {
    audioJNI.CodecStats_samplerate_set(swigCPtr, this, value);
  }

  public int getSamplerate() {
    return audioJNI.CodecStats_samplerate_get(swigCPtr, this);
  }

  public void setValid(boolean value) {
    audioJNI.CodecStats_valid_set(swigCPtr, this, value);
  }

  public boolean getValid() {
    return audioJNI.CodecStats_valid_get(swigCPtr, this);
  }

  public CodecStats() {
    this(audioJNI.new_CodecStats(), true);
  }
}
