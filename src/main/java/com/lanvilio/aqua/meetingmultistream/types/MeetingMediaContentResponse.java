/*
 * Wraps the native result of a media-content request: an integer bizCode, a message and the
 * MeetingMediaContent payload. Fields are read and written in native memory through
 * meetingmultistreamJNI. delete frees the native object only when this wrapper owns it, and at
 * most once.
 */
package com.lanvilio.aqua.meetingmultistream.types;

public class MeetingMediaContentResponse {
  private transient long swigCPtr;
  /**
   * True for responses built with the no-argument constructor; false means native code keeps
   * responsibility for the memory.
   */
  public transient boolean swigCMemOwn;

  public MeetingMediaContentResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingMediaContentResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingmultistreamJNI.delete_MeetingMediaContentResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBizCode(int value) {
    meetingmultistreamJNI.MeetingMediaContentResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingmultistreamJNI.MeetingMediaContentResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingmultistreamJNI.MeetingMediaContentResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingmultistreamJNI.MeetingMediaContentResponse_message_get(swigCPtr, this);
  }

  public void setData(MeetingMediaContent value) {
    // Passes the payload's native pointer, or 0 when value is null, alongside the Java wrapper.
    meetingmultistreamJNI.MeetingMediaContentResponse_data_set(swigCPtr, this, MeetingMediaContent.getCPtr(value), value);
  }

  public MeetingMediaContent getData() {
    long cPtr = meetingmultistreamJNI.MeetingMediaContentResponse_data_get(swigCPtr, this);
    // Returns null when the native payload pointer is 0. Otherwise it returns an unowned view tied
    // to this response, so deleting the response leaves that view without backing memory.
    return (cPtr == 0) ? null : new MeetingMediaContent(cPtr, false);
  }

  public MeetingMediaContentResponse() {
    this(meetingmultistreamJNI.new_MeetingMediaContentResponse(), true);
  }

}
