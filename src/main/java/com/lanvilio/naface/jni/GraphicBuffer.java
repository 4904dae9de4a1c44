/*
 * Wraps a native graphic buffer description behind a long handle and reads and writes each field
 * (type, width, height, size, format, colorspace) through nafaceJNI. MemoryBuffer passes a
 * converted handle to this class's constructor and shares the public ownership flag declared here.
 * delete, called directly or from finalize, makes the native delete call only while that flag is
 * set, then zeros the handle.
 */
package com.lanvilio.naface.jni;

public class GraphicBuffer {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GraphicBuffer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GraphicBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_GraphicBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Takes a plain int, so nothing on the Java side limits it to GraphicBufferType's constants.
   */
  public void setType(int value) {
    nafaceJNI.GraphicBuffer_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return nafaceJNI.GraphicBuffer_type_get(swigCPtr, this);
  }

  public void setWidth(int value) {
    nafaceJNI.GraphicBuffer_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return nafaceJNI.GraphicBuffer_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    nafaceJNI.GraphicBuffer_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return nafaceJNI.GraphicBuffer_height_get(swigCPtr, this);
  }

  public void setSize(int value) {
    nafaceJNI.GraphicBuffer_size_set(swigCPtr, this, value);
  }

  public int getSize() {
    return nafaceJNI.GraphicBuffer_size_get(swigCPtr, this);
  }

  public void setFormat(long value) {
    nafaceJNI.GraphicBuffer_format_set(swigCPtr, this, value);
  }

  public long getFormat() {
    return nafaceJNI.GraphicBuffer_format_get(swigCPtr, this);
  }

  public void setColorspace(int value) {
    nafaceJNI.GraphicBuffer_colorspace_set(swigCPtr, this, value);
  }

  public int getColorspace() {
    return nafaceJNI.GraphicBuffer_colorspace_get(swigCPtr, this);
  }

  public GraphicBuffer() {
    this(nafaceJNI.new_GraphicBuffer(), true);
  }

}
