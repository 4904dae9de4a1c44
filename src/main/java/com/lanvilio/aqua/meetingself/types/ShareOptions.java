/*
 * Holds the settings of one share in a native record: type, mode, resolution, cooperation type, a
 * server cooperation flag and annotation. The enum fields go in as their swigValue codes and come
 * back through swigToEnum. A stored code with no matching constant therefore makes that getter
 * throw IllegalArgumentException. Mode and the flag pass through unchanged.
 */
package com.lanvilio.aqua.meetingself.types;

/**
 * Java handle over a native ShareOptions.
 */
public class ShareOptions {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareOptions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareOptions obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingselfJNI.delete_ShareOptions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * A null argument throws NullPointerException before any native call, because swigValue is read
   * first; the other enum setters behave the same way.
   */
  public void setType(ShareType value) {
    meetingselfJNI.ShareOptions_type_set(swigCPtr, this, value.swigValue());
  }

  public ShareType getType() {
    // The conversion happens on every read, and nothing is cached between calls.
    return ShareType.swigToEnum(meetingselfJNI.ShareOptions_type_get(swigCPtr, this));
  }

  /**
   * Mode is a plain int with no range or enum check on the Java side.
   */
  public void setMode(int value) {
    meetingselfJNI.ShareOptions_mode_set(swigCPtr, this, value);
  }

  public int getMode() {
    return meetingselfJNI.ShareOptions_mode_get(swigCPtr, this);
  }

  public void setResolution(Resolution value) {
    meetingselfJNI.ShareOptions_resolution_set(swigCPtr, this, value.swigValue());
  }

  /**
   * For example, a stored code of 2 returns Pixel_1080, and a code of 9 throws
   * IllegalArgumentException.
   */
  public Resolution getResolution() {
    return Resolution.swigToEnum(meetingselfJNI.ShareOptions_resolution_get(swigCPtr, this));
  }

  public void setShareCoopType(ShareCoopType value) {
    meetingselfJNI.ShareOptions_shareCoopType_set(swigCPtr, this, value.swigValue());
  }

  public ShareCoopType getShareCoopType() {
    // A stored code of 4 maps to InteractWhiteBoard; codes outside 0 to 4 throw.
    return ShareCoopType.swigToEnum(meetingselfJNI.ShareOptions_shareCoopType_get(swigCPtr, this));
  }

  public void setServerCoop(boolean value) {
    meetingselfJNI.ShareOptions_serverCoop_set(swigCPtr, this, value);
  }

  public boolean getServerCoop() {
    return meetingselfJNI.ShareOptions_serverCoop_get(swigCPtr, this);
  }

  public void setAnnotation(Annotation value) {
    meetingselfJNI.ShareOptions_annotation_set(swigCPtr, this, value.swigValue());
  }

  public Annotation getAnnotation() {
    return Annotation.swigToEnum(meetingselfJNI.ShareOptions_annotation_get(swigCPtr, this));
  }

  public ShareOptions() {
    this(meetingselfJNI.new_ShareOptions(), true);
  }
}
