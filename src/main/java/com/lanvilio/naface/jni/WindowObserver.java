/*
 * Wraps a native window observer whose callbacks can reach Java. The no-argument constructor
 * allocates it and connects this object as the director, so a subclass overriding OnWindowUpdated
 * receives native updates. Ownership of the native object moves between the two sides through the
 * release and take methods.
 */
package com.lanvilio.naface.jni;

public class WindowObserver {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public WindowObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WindowObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_WindowObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void OnWindowUpdated(int windowId, IntRect pos) {
    nafaceJNI.WindowObserver_OnWindowUpdated(swigCPtr, this, windowId, IntRect.getCPtr(pos), pos);
  }

  public WindowObserver() {
    this(nafaceJNI.new_WindowObserver(), true);
    // Runs after this() has set swigCPtr, since the connect call needs that pointer.
    nafaceJNI.WindowObserver_director_connect(this, swigCPtr, true, true);
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public void swigDirectorDisconnect() {
    // Ownership is dropped first, so delete only clears the pointer and leaves the native object
    // alive.
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    // Native code keeps the object from here on, and a later delete will not free it.
    nafaceJNI.WindowObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    nafaceJNI.WindowObserver_change_ownership(this, swigCPtr, true);
  }

}
