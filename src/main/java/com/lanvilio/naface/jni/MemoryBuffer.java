/*
 * Extends GraphicBuffer with native planes. It keeps its own handle next to the base class's, and
 * the base receives the handle converted by MemoryBuffer_SWIGUpcast.
 */
package com.lanvilio.naface.jni;

public class MemoryBuffer extends GraphicBuffer {
  private transient long swigCPtr;

  public MemoryBuffer(long cPtr, boolean cMemoryOwn) {
    super(nafaceJNI.MemoryBuffer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MemoryBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * The shared ownership flag is cleared before super.delete runs, so the base makes no native
   * delete call and only zeros its own handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_MemoryBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setPlane_count(int value) {
    nafaceJNI.MemoryBuffer_plane_count_set(swigCPtr, this, value);
  }

  public int getPlane_count() {
    return nafaceJNI.MemoryBuffer_plane_count_get(swigCPtr, this);
  }

  public MemoryBuffer() {
    this(nafaceJNI.new_MemoryBuffer(), true);
  }

  public void setPlane(int index, MemoryPlane frame) {
    nafaceJNI.MemoryBuffer_setPlane(swigCPtr, this, index, MemoryPlane.getCPtr(frame), frame);
  }

  public MemoryPlane getPlane(int index) {
    // Each call wraps the returned handle as owned, so deleting that wrapper passes it to
    // delete_MemoryPlane.
    return new MemoryPlane(nafaceJNI.MemoryBuffer_getPlane(swigCPtr, this, index), true);
  }

  public final static int MAX_PLANE_SIZE = 5;

}
