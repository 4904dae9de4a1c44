/*
 * Wraps a native response whose data field is a single integer, stored next to bizCode and
 * message. Instances also reach Java as the result argument of ShareTalkIdResponseCallbackClass.
 * Every accessor passes this handle's address to shareJNI, so after delete() the accessors send
 * address 0.
 */
package com.lanvilio.aqua.share.types;

import com.lanvilio.aqua.common.types.ListInt;

/**
 * Java handle over a native TalkIdResponse.
 */
public class TalkIdResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn true, delete() becomes responsible for freeing cPtr.
   */
  public TalkIdResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TalkIdResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_TalkIdResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    shareJNI.TalkIdResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return shareJNI.TalkIdResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    shareJNI.TalkIdResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return shareJNI.TalkIdResponse_message_get(swigCPtr, this);
  }

  public void setData(int value) {
    shareJNI.TalkIdResponse_data_set(swigCPtr, this, value);
  }

  public int getData() {
    return shareJNI.TalkIdResponse_data_get(swigCPtr, this);
  }

  public TalkIdResponse() {
    this(shareJNI.new_TalkIdResponse(), true);
  }
}
