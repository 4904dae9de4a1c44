/*
 * Wraps a native input stream that receives GraphicBuffers: callers set format, size, type, crop,
 * invert and rotation, start and end the stream, post buffers, and register BufferCallback objects
 * for release notices. The only constructor takes an existing native pointer, and swigSetCMemOwn
 * decides whether delete or finalize frees it.
 */
package com.lanvilio.naface.jni;

public class BufferInput {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public BufferInput(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Each overload passes the Java buffer along with its pointer, keeping it reachable for the
   * length of the native call; overloads without degree or timestamp leave those values to the
   * native side. The returned long is passed through unchanged.
   */
  public long PostBuffer(GraphicBuffer buffer, long timestamp) {
    return nafaceJNI.BufferInput_PostBuffer__SWIG_0(swigCPtr, this, GraphicBuffer.getCPtr(buffer), buffer, timestamp);
  }

  /**
   * Frees the native object only when owned, and zeroing the pointer makes repeat calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_BufferInput(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long PostBuffer(GraphicBuffer buffer) {
    return nafaceJNI.BufferInput_PostBuffer__SWIG_1(swigCPtr, this, GraphicBuffer.getCPtr(buffer), buffer);
  }

  public long PostBuffer(GraphicBuffer buffer, int degree, long timestamp) {
    return nafaceJNI.BufferInput_PostBuffer__SWIG_2(swigCPtr, this, GraphicBuffer.getCPtr(buffer), buffer, degree, timestamp);
  }

  public long PostBuffer(GraphicBuffer buffer, int degree) {
    return nafaceJNI.BufferInput_PostBuffer__SWIG_3(swigCPtr, this, GraphicBuffer.getCPtr(buffer), buffer, degree);
  }

  public static long getCPtr(BufferInput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes the callback's pointer and object together; a null callback becomes pointer 0.
   */
  public void AddBufferCallback(BufferCallback callback) {
    nafaceJNI.BufferInput_AddBufferCallback(swigCPtr, this, BufferCallback.getCPtr(callback), callback);
  }

  public void EndStream() {
    nafaceJNI.BufferInput_EndStream(swigCPtr, this);
  }

  public void PostAddition(int type, String text) {
    nafaceJNI.BufferInput_PostAddition(swigCPtr, this, type, text);
  }

  public void RemoveBufferCallback(BufferCallback callback) {
    nafaceJNI.BufferInput_RemoveBufferCallback(swigCPtr, this, BufferCallback.getCPtr(callback), callback);
  }

  public void SetBufferFormat(int format) {
    nafaceJNI.BufferInput_SetBufferFormat(swigCPtr, this, format);
  }

  public void SetBufferSize(int w, int h) {
    nafaceJNI.BufferInput_SetBufferSize(swigCPtr, this, w, h);
  }

  public void SetBufferType(int type) {
    nafaceJNI.BufferInput_SetBufferType(swigCPtr, this, type);
  }

  public void SetCrop(FloatRect crop) {
    nafaceJNI.BufferInput_SetCrop(swigCPtr, this, FloatRect.getCPtr(crop), crop);
  }

  public void SetCropWithType(FloatRect crop, int type) {
    nafaceJNI.BufferInput_SetCropWithType(swigCPtr, this, FloatRect.getCPtr(crop), crop, type);
  }

  public void SetInvert(int mode) {
    nafaceJNI.BufferInput_SetInvert(swigCPtr, this, mode);
  }

  public void SetRotation(int degree) {
    nafaceJNI.BufferInput_SetRotation(swigCPtr, this, degree);
  }

  public void StartStream() {
    nafaceJNI.BufferInput_StartStream(swigCPtr, this);
  }

  public void finalize() {
    delete();
  }

  /**
   * With false, delete and finalize only zero the pointer and leave the native object alone.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

}
