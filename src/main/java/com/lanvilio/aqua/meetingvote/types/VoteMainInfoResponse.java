/*
 * Carries a native reply made of an int code, a message and a VoteMainInfo payload. The code and
 * the message can be set and read, but the payload can only be read here. It comes back as a
 * wrapper that does not own it, or as null when the address is 0.
 */
package com.lanvilio.aqua.meetingvote.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class VoteMainInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VoteMainInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VoteMainInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free and the address zeroed after it, so a second call,
   * from finalize or from another thread, frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingvoteJNI.delete_VoteMainInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingvoteJNI.VoteMainInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingvoteJNI.VoteMainInfoResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingvoteJNI.VoteMainInfoResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingvoteJNI.VoteMainInfoResponse_message_get(swigCPtr, this);
  }

  public VoteMainInfoResponse() {
    this(meetingvoteJNI.new_VoteMainInfoResponse(), true);
  }

  /**
   * The VoteMainInfo returned does not own its memory, so calling its delete leaves this reply's
   * payload in place.
   */
  public VoteMainInfo getData() {
    long cPtr = meetingvoteJNI.VoteMainInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VoteMainInfo(cPtr, false);
  }
}
