/*
 * Java handle for a native response carrying a 64-bit data value, an int bizCode and a String
 * message, as returned by Video.getFrameId. Every accessor reads or writes the native record
 * through videoJNI using swigCPtr, so nothing is cached in Java. The native memory is freed in
 * delete only when this object owns it.
 */
package com.lanvilio.aqua.video.types;

public class Int64Response {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public Int64Response(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Int64Response obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native delete and zeroes the pointer after it, so repeat calls,
   * including the one from finalize, free nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_Int64Response(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setData(long value) {
    videoJNI.Int64Response_data_set(swigCPtr, this, value);
  }

  public long getData() {
    return videoJNI.Int64Response_data_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    videoJNI.Int64Response_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return videoJNI.Int64Response_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    videoJNI.Int64Response_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return videoJNI.Int64Response_message_get(swigCPtr, this);
  }

  /**
   * Allocates a new native response and owns it.
   */
  public Int64Response() {
    this(videoJNI.new_Int64Response(), true);
  }

}
