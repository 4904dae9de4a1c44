/*
 * Wraps a native logger whose PrintTrace can be overridden in Java. The no-argument constructor
 * registers this object through Logger_director_connect right after creation. Ownership can later
 * be moved between the two sides with the release and take methods, which update both the Java
 * flag and the native side.
 */
package com.lanvilio.naface.jni;

public class Logger {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public Logger(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Logger obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_Logger(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first means delete only zeros the handle and does not call delete_Logger.
    swigSetCMemOwn(false);
    delete();
  }

  public void PrintTrace(int msgLevel, String msg) {
    // The exact-class test sends a plain Logger to Logger_PrintTrace and sends any subclass
    // instance to the explicit entry point.
    if (getClass() == Logger.class) nafaceJNI.Logger_PrintTrace(swigCPtr, this, msgLevel, msg); else nafaceJNI.Logger_PrintTraceSwigExplicitLogger(swigCPtr, this, msgLevel, msg);
  }

  public Logger() {
    this(nafaceJNI.new_Logger(), true);
    nafaceJNI.Logger_director_connect(this, swigCPtr, true, true);
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    nafaceJNI.Logger_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    nafaceJNI.Logger_change_ownership(this, swigCPtr, true);
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

}
