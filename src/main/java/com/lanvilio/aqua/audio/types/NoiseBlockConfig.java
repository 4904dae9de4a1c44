/*
 * Reads and writes a native configuration of two ints through audioJNI, and is the payload that
 * NoiseBlockResponse hands out. The ansNb field is set as a raw int but read back as a Noiseblock,
 * so its two accessors do not take the same type.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native NoiseBlockConfig.
 */
public class NoiseBlockConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NoiseBlockConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NoiseBlockConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_NoiseBlockConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setTns(int value) {
    audioJNI.NoiseBlockConfig_tns_set(swigCPtr, this, value);
  }

  public int getTns() {
    return audioJNI.NoiseBlockConfig_tns_get(swigCPtr, this);
  }

  public void setAnsNb(int value) {
    audioJNI.NoiseBlockConfig_ansNb_set(swigCPtr, this, value);
  }

  /**
   * If setAnsNb stored an int outside 0 to 4, such as 7, this getter throws
   * IllegalArgumentException from Noiseblock.swigToEnum. Passing a constant's swigValue() to the
   * setter keeps the stored value decodable.
   */
  public Noiseblock getAnsNb() {
    return Noiseblock.swigToEnum(audioJNI.NoiseBlockConfig_ansNb_get(swigCPtr, this));
  }

  public NoiseBlockConfig() {
    this(audioJNI.new_NoiseBlockConfig(), true);
  }
}
