/*
 * Holds only the address of a native object and whether this handle frees it. The no-argument
 * constructor allocates and owns a new object, while the two-argument constructor adopts an
 * existing address. delete, or the finalizer, frees the object only while this handle owns it.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native HttpRequestParam4UI.
 */
public class HttpRequestParam4UI {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public HttpRequestParam4UI(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(HttpRequestParam4UI obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_HttpRequestParam4UI(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public HttpRequestParam4UI() {
    this(commoninfoJNI.new_HttpRequestParam4UI(), true);
  }
}
