/*
 * Holds a native result record made of a business code, a message and a ListInt payload, all
 * accessed through audioJNI. The list is set by passing its native pointer, and it is read back as
 * a ListInt wrapper that does not own the native list.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native SpeakerIdsResponse.
 */
public class SpeakerIdsResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SpeakerIdsResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SpeakerIdsResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_SpeakerIdsResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    audioJNI.SpeakerIdsResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return audioJNI.SpeakerIdsResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    audioJNI.SpeakerIdsResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return audioJNI.SpeakerIdsResponse_message_get(swigCPtr, this);
  }

  public void setData(ListInt value) {
    // Passing the ListInt object along with its pointer keeps it reachable while the native call
    // runs.
    audioJNI.SpeakerIdsResponse_data_set(swigCPtr, this, ListInt.getCPtr(value), value);
  }

  public ListInt getData() {
    long cPtr = audioJNI.SpeakerIdsResponse_data_get(swigCPtr, this);
    // A zero pointer becomes null. The wrapper is made with ownership false, so deleting it frees
    // nothing.
    return (cPtr == 0) ? null : new ListInt(cPtr, false);
  }

  public SpeakerIdsResponse() {
    this(audioJNI.new_SpeakerIdsResponse(), true);
  }
}
