/*
 * Wraps a native stream identifier made of a user id, a type and a talk id, each read and written
 * through nafaceJNI field accessors. Decorate and Undecorate each return a new StreamId wrapper
 * with ownership set, and IsDecorated tests a decorator int.
 */
package com.lanvilio.naface.jni;

public class StreamId {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public StreamId(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StreamId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Frees only an owned identifier and then zeroes the handle; every constructor and Decorate and
   * Undecorate produce owned wrappers, so each of them releases its native copy once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_StreamId(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StreamId Decorate(int decorator) {
    return new StreamId(nafaceJNI.StreamId_Decorate(swigCPtr, this, decorator), true);
  }

  public boolean IsDecorated(int decorator) {
    return nafaceJNI.StreamId_IsDecorated(swigCPtr, this, decorator);
  }

  public StreamId Undecorate() {
    return new StreamId(nafaceJNI.StreamId_Undecorate(swigCPtr, this), true);
  }

  public void setTalkId(int value) {
    nafaceJNI.StreamId_talkId_set(swigCPtr, this, value);
  }

  public int getTalkId() {
    return nafaceJNI.StreamId_talkId_get(swigCPtr, this);
  }

  public void setType(int value) {
    nafaceJNI.StreamId_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return nafaceJNI.StreamId_type_get(swigCPtr, this);
  }

  public void setUserId(int value) {
    nafaceJNI.StreamId_userId_set(swigCPtr, this, value);
  }

  public int getUserId() {
    return nafaceJNI.StreamId_userId_get(swigCPtr, this);
  }

  public StreamId() {
    this(nafaceJNI.new_StreamId__SWIG_0(), true);
  }

  /**
   * The argument order is userId, type, talkId.
   */
  public StreamId(int userId, int type, int talkId) {
    this(nafaceJNI.new_StreamId__SWIG_1(userId, type, talkId), true);
  }

  /**
   * Copy constructor; a null other sends address 0 to native code.
   */
  public StreamId(StreamId other) {
    this(nafaceJNI.new_StreamId__SWIG_2(StreamId.getCPtr(other), other), true);
  }

}
