/*
 * Describes one native memory plane: a raw data handle plus int size, offset and stride, each read
 * and written through nafaceJNI with this wrapper's handle. Ownership and delete follow the same
 * pattern as the other wrappers in this package.
 */
package com.lanvilio.naface.jni;

public class MemoryPlane {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MemoryPlane(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MemoryPlane obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_MemoryPlane(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setData(SWIGTYPE_p_void value) {
    // A null value is forwarded as handle 0.
    nafaceJNI.MemoryPlane_data_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getData() {
    long cPtr = nafaceJNI.MemoryPlane_data_get(swigCPtr, this);
    // A zero data handle comes back as null; otherwise the handle is wrapped with false passed as
    // its ownership flag.
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setSize(int value) {
    nafaceJNI.MemoryPlane_size_set(swigCPtr, this, value);
  }

  public int getSize() {
    return nafaceJNI.MemoryPlane_size_get(swigCPtr, this);
  }

  public void setOffset(int value) {
    nafaceJNI.MemoryPlane_offset_set(swigCPtr, this, value);
  }

  public int getOffset() {
    return nafaceJNI.MemoryPlane_offset_get(swigCPtr, this);
  }

  public void setStride(int value) {
    nafaceJNI.MemoryPlane_stride_set(swigCPtr, this, value);
  }

  public int getStride() {
    return nafaceJNI.MemoryPlane_stride_get(swigCPtr, this);
  }

  public MemoryPlane() {
    this(nafaceJNI.new_MemoryPlane(), true);
  }

}
