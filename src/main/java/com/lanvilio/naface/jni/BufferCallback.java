/*
 * Java object tied to a native callback: the no-arg constructor allocates the native side and
 * connects it to this instance, so native code can call the Java release methods. Ownership can
 * later be moved between Java and native with swigReleaseOwnership and swigTakeOwnership.
 */
package com.lanvilio.naface.jni;

public class BufferCallback {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BufferCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_BufferCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    // Ownership is cleared first, so this only zeroes the pointer and never frees the native
    // object.
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    nafaceJNI.BufferCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    nafaceJNI.BufferCallback_change_ownership(this, swigCPtr, true);
  }

  public BufferCallback() {
    this(nafaceJNI.new_BufferCallback(), true);
    nafaceJNI.BufferCallback_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(BufferCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnBufferRelease(long timestamp) {
    nafaceJNI.BufferCallback_OnBufferRelease(swigCPtr, this, timestamp);
  }

  public void OnBufferReleaseWithStreamId(StreamId streamId, long timestamp) {
    // Uses the plain native entry when the object is exactly BufferCallback and the explicit
    // base-class entry for any subclass.
    if (getClass() == BufferCallback.class) nafaceJNI.BufferCallback_OnBufferReleaseWithStreamId(swigCPtr, this, StreamId.getCPtr(streamId), streamId, timestamp); else nafaceJNI.BufferCallback_OnBufferReleaseWithStreamIdSwigExplicitBufferCallback(swigCPtr, this, StreamId.getCPtr(streamId), streamId, timestamp);
  }

  public void finalize() {
    delete();
  }

}
