/*
 * Wraps one native media stream record: an Annotation, flags for blocking, device, receiving and
 * sending, and integer ids and a mode. Each accessor reads or writes the native field directly,
 * with the annotation converted to and from its integer code. Nothing is cached in Java, so
 * wrappers sharing an address see each other's writes.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native MediaStream.
 */
public class MediaStream {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * cMemoryOwn true makes this wrapper free the record in delete; false leaves freeing to the
   * record's owner.
   */
  public MediaStream(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MediaStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free and the address zeroed afterwards, so the later
   * finalize call frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_MediaStream(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Passing null throws NullPointerException at value.swigValue(), before the native call.
   */
  public void setAnnotation(Annotation value) {
    meetingusersJNI.MediaStream_annotation_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Mapped back through Annotation.swigToEnum on every read.
   */
  public Annotation getAnnotation() {
    return Annotation.swigToEnum(meetingusersJNI.MediaStream_annotation_get(swigCPtr, this));
  }

  public void setBlocked(boolean value) {
    meetingusersJNI.MediaStream_blocked_set(swigCPtr, this, value);
  }

  public boolean getBlocked() {
    return meetingusersJNI.MediaStream_blocked_get(swigCPtr, this);
  }

  public void setCoopServerId(int value) {
    meetingusersJNI.MediaStream_coopServerId_set(swigCPtr, this, value);
  }

  public int getCoopServerId() {
    return meetingusersJNI.MediaStream_coopServerId_get(swigCPtr, this);
  }

  public void setDeviceOn(boolean value) {
    meetingusersJNI.MediaStream_deviceOn_set(swigCPtr, this, value);
  }

  public boolean getDeviceOn() {
    return meetingusersJNI.MediaStream_deviceOn_get(swigCPtr, this);
  }

  public void setMode(int value) {
    meetingusersJNI.MediaStream_mode_set(swigCPtr, this, value);
  }

  public int getMode() {
    return meetingusersJNI.MediaStream_mode_get(swigCPtr, this);
  }

  public void setOperatedBy(int value) {
    meetingusersJNI.MediaStream_operatedBy_set(swigCPtr, this, value);
  }

  public int getOperatedBy() {
    return meetingusersJNI.MediaStream_operatedBy_get(swigCPtr, this);
  }

  public void setRecvOn(boolean value) {
    meetingusersJNI.MediaStream_recvOn_set(swigCPtr, this, value);
  }

  public boolean getRecvOn() {
    return meetingusersJNI.MediaStream_recvOn_get(swigCPtr, this);
  }

  public void setSendOn(boolean value) {
    meetingusersJNI.MediaStream_sendOn_set(swigCPtr, this, value);
  }

  public boolean getSendOn() {
    return meetingusersJNI.MediaStream_sendOn_get(swigCPtr, this);
  }

  public void setSourceId(int value) {
    meetingusersJNI.MediaStream_sourceId_set(swigCPtr, this, value);
  }

  public int getSourceId() {
    return meetingusersJNI.MediaStream_sourceId_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native stream record owned by this wrapper.
   */
  public MediaStream() {
    this(meetingusersJNI.new_MediaStream(), true);
  }
}
