/*
 * Java observer that native code calls into for video statistics queries, received data and
 * received signals, with a subclass overriding those three methods. The no-argument constructor
 * creates the native peer and then connects it to this object. Each method turns VideoType into
 * its int code and list arguments into native pointers before picking the plain or explicit native
 * entry.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class VideoDataObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoDataObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoDataObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoDataObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public VideoStreamStatsResponse GetVideoStats(int type, VideoType videoType) {
    // The returned response is wrapped as owning (true), so the caller's handle frees it. A null
    // videoType throws NullPointerException, because swigValue() is called on it.
    return (getClass() == VideoDataObserver.class) ? new VideoStreamStatsResponse(videoJNI.VideoDataObserver_GetVideoStats(swigCPtr, this, type, videoType.swigValue()), true) : new VideoStreamStatsResponse(videoJNI.VideoDataObserver_GetVideoStatsSwigExplicitVideoDataObserver(swigCPtr, this, type, videoType.swigValue()), true);
  }

  public void OnRecvData(int userId, VideoType videoType, int type, long data, ListUnsignedChar size) {
    // data is passed as a raw long, and size as both its native pointer and the object. A null
    // videoType throws NullPointerException before any native call is made.
    if (getClass() == VideoDataObserver.class) videoJNI.VideoDataObserver_OnRecvData(swigCPtr, this, userId, videoType.swigValue(), type, data, ListUnsignedChar.getCPtr(size), size); else videoJNI.VideoDataObserver_OnRecvDataSwigExplicitVideoDataObserver(swigCPtr, this, userId, videoType.swigValue(), type, data, ListUnsignedChar.getCPtr(size), size);
  }

  public void OnRecvSignal(int sourceUserId, VideoType videoType, ListUnsignedChar signalData) {
    // The plain entry is chosen only when this object is exactly VideoDataObserver; subclasses
    // that reach this body take the explicit entry.
    if (getClass() == VideoDataObserver.class) videoJNI.VideoDataObserver_OnRecvSignal(swigCPtr, this, sourceUserId, videoType.swigValue(), ListUnsignedChar.getCPtr(signalData), signalData); else videoJNI.VideoDataObserver_OnRecvSignalSwigExplicitVideoDataObserver(swigCPtr, this, sourceUserId, videoType.swigValue(), ListUnsignedChar.getCPtr(signalData), signalData);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership before delete makes this only zero the pointer, leaving the native peer
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    videoJNI.VideoDataObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    videoJNI.VideoDataObserver_change_ownership(this, swigCPtr, true);
  }

  public VideoDataObserver() {
    this(videoJNI.new_VideoDataObserver(), true);
    // Runs after this(...) so that swigCPtr is already set when the peer is connected to this
    // object.
    videoJNI.VideoDataObserver_director_connect(this, swigCPtr, true, true);
  }
}
