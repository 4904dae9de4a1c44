/*
 * Receives video callbacks through overridable methods: local preview and capture frames, remote
 * frames, cursor frames, events, screen info, frame release and subscribe changes. The no-argument
 * constructor creates an owned handle and then connects this Java object to it through videoJNI.
 * Each On* method forwards to one of two videoJNI entries, chosen by runtime class. Ownership can
 * be handed over with swigReleaseOwnership, taken back with swigTakeOwnership, or dropped by
 * swigDirectorDisconnect just before delete.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.MediaDirection;

public class VideoObserver {
  private transient long swigCPtr;
  /**
   * This flag is private here, unlike in the frame wrappers; swigSetCMemOwn changes it without
   * telling videoJNI.
   */
  private transient boolean swigCMemOwn;

  public VideoObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * When the object is exactly VideoObserver, the plain entry is used. For any subclass, including
   * one that calls super, the ...SwigExplicitVideoObserver entry is used instead, and every On*
   * method below splits the same way.
   */
  public void OnLocalPreviewFrame(VideoFrame imgData) {
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnLocalPreviewFrame(swigCPtr, this, VideoFrame.getCPtr(imgData), imgData); else videoJNI.VideoObserver_OnLocalPreviewFrameSwigExplicitVideoObserver(swigCPtr, this, VideoFrame.getCPtr(imgData), imgData);
  }

  /**
   * videoType is dereferenced without a check, so null throws NullPointerException; a null frame
   * becomes handle 0 through getCPtr.
   */
  public void OnLocalVideoFrame(int userIndex, VideoType videoType, VideoFrame imgData) {
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnLocalVideoFrame(swigCPtr, this, userIndex, videoType.swigValue(), VideoFrame.getCPtr(imgData), imgData); else videoJNI.VideoObserver_OnLocalVideoFrameSwigExplicitVideoObserver(swigCPtr, this, userIndex, videoType.swigValue(), VideoFrame.getCPtr(imgData), imgData);
  }

  public void OnReleaseVideoFrame(long frameId) {
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnReleaseVideoFrame(swigCPtr, this, frameId); else videoJNI.VideoObserver_OnReleaseVideoFrameSwigExplicitVideoObserver(swigCPtr, this, frameId);
  }

  public void OnSubscribeEnable(int subIndex, boolean enabled) {
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnSubscribeEnable(swigCPtr, this, subIndex, enabled); else videoJNI.VideoObserver_OnSubscribeEnableSwigExplicitVideoObserver(swigCPtr, this, subIndex, enabled);
  }

  public void OnVideoCursorFrame(int userid, VideoType videoType, CursorFrame framedata, int layout) {
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnVideoCursorFrame(swigCPtr, this, userid, videoType.swigValue(), CursorFrame.getCPtr(framedata), framedata, layout); else videoJNI.VideoObserver_OnVideoCursorFrameSwigExplicitVideoObserver(swigCPtr, this, userid, videoType.swigValue(), CursorFrame.getCPtr(framedata), framedata, layout);
  }

  public void OnVideoEvent(int userid, VideoType videoType, MediaDirection direction, VideoEvent event) {
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnVideoEvent(swigCPtr, this, userid, videoType.swigValue(), direction.swigValue(), event.swigValue()); else videoJNI.VideoObserver_OnVideoEventSwigExplicitVideoObserver(swigCPtr, this, userid, videoType.swigValue(), direction.swigValue(), event.swigValue());
  }

  public void OnVideoFrame(int userid, int screenNumber, VideoFrameProperties videoPara, VideoFrame imgData) {
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnVideoFrame(swigCPtr, this, userid, screenNumber, VideoFrameProperties.getCPtr(videoPara), videoPara, VideoFrame.getCPtr(imgData), imgData); else videoJNI.VideoObserver_OnVideoFrameSwigExplicitVideoObserver(swigCPtr, this, userid, screenNumber, VideoFrameProperties.getCPtr(videoPara), videoPara, VideoFrame.getCPtr(imgData), imgData);
  }

  public void OnVideoScreenInfo(int userid, VideoScreenInfo videoscreeninfo) {
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnVideoScreenInfo(swigCPtr, this, userid, VideoScreenInfo.getCPtr(videoscreeninfo), videoscreeninfo); else videoJNI.VideoObserver_OnVideoScreenInfoSwigExplicitVideoObserver(swigCPtr, this, userid, VideoScreenInfo.getCPtr(videoscreeninfo), videoscreeninfo);
  }

  /**
   * Releases at most once, as in VideoFrame: ownership is cleared before delete_VideoObserver and
   * the handle zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Afterwards delete only zeroes the handle and no longer calls delete_VideoObserver; videoJNI is
   * told of the change as well.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    videoJNI.VideoObserver_change_ownership(this, swigCPtr, false);
  }

  /**
   * Makes a later delete call delete_VideoObserver again, and passes true to videoJNI for the same
   * handle.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    videoJNI.VideoObserver_change_ownership(this, swigCPtr, true);
  }

  /**
   * director_connect receives the handle just created by this(...), linking it to this object.
   */
  public VideoObserver() {
    this(videoJNI.new_VideoObserver(), true);
    videoJNI.VideoObserver_director_connect(this, swigCPtr, true, true);
  }

 public void swigSetCMemOwn(boolean own) {
  swigCMemOwn = own;
 }

 /**
  * Ownership is cleared first, so the delete that follows only zeroes the handle and never calls
  * delete_VideoObserver.
  */
 public void swigDirectorDisconnect() {
  swigSetCMemOwn(false);
  delete();
 }

}
