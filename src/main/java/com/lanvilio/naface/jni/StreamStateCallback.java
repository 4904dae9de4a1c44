/*
 * Base class for stream size and state events from native code. A Java subclass overrides
 * OnStreamSizeChanged or OnStreamStateChanged, and the constructor links this object to its native
 * counterpart so that native calls reach those overrides. The swig ownership methods move the duty
 * of freeing between the Java and native sides.
 */
package com.lanvilio.naface.jni;

public class StreamStateCallback {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public StreamStateCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StreamStateCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_StreamStateCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void OnStreamSizeChanged(StreamId sid, IntSize size) {
    // An exact StreamStateCallback calls the plain native method; a subclass that calls super uses
    // the explicit variant, which runs the base behaviour without dispatching back into the Java
    // override.
    if (getClass() == StreamStateCallback.class) nafaceJNI.StreamStateCallback_OnStreamSizeChanged(swigCPtr, this, StreamId.getCPtr(sid), sid, IntSize.getCPtr(size), size); else nafaceJNI.StreamStateCallback_OnStreamSizeChangedSwigExplicitStreamStateCallback(swigCPtr, this, StreamId.getCPtr(sid), sid, IntSize.getCPtr(size), size);
  }

  public void OnStreamStateChanged(StreamId sid, int state) {
    if (getClass() == StreamStateCallback.class) nafaceJNI.StreamStateCallback_OnStreamStateChanged(swigCPtr, this, StreamId.getCPtr(sid), sid, state); else nafaceJNI.StreamStateCallback_OnStreamStateChangedSwigExplicitStreamStateCallback(swigCPtr, this, StreamId.getCPtr(sid), sid, state);
  }

  /**
   * Updates the Java flag and the native side together, so delete and the native code agree on
   * which side frees the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    nafaceJNI.StreamStateCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    nafaceJNI.StreamStateCallback_change_ownership(this, swigCPtr, true);
  }

  /**
   * Clears ownership first, so delete zeroes the handle without freeing the native object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public StreamStateCallback() {
    this(nafaceJNI.new_StreamStateCallback(), true);
    // Connects only after the owned native object exists, because the connect call needs its
    // address.
    nafaceJNI.StreamStateCallback_director_connect(this, swigCPtr, true, true);
  }

}
