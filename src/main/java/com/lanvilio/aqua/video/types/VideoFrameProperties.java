/*
 * Holds a video source and a video type behind a long handle, reading and writing each through
 * videoJNI as its integer value. Ownership and delete follow VideoFrame: the handle is released
 * only when this wrapper owns it.
 */
package com.lanvilio.aqua.video.types;

public class VideoFrameProperties
{
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoFrameProperties(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }

  public static long getCPtr(VideoFrameProperties obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        videoJNI.delete_VideoFrameProperties(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public VideoSource getVideoSource()
  {
    return VideoSource.swigToEnum(videoJNI.VideoFrameProperties_videoSource_get(swigCPtr, this));
  }

  public VideoType getVideoType()
  {
    return VideoType.swigToEnum(videoJNI.VideoFrameProperties_videoType_get(swigCPtr, this));
  }

  /**
   * A null argument throws NullPointerException at swigValue() before any videoJNI call.
   */
  public void setVideoSource(VideoSource value)
  {
    videoJNI.VideoFrameProperties_videoSource_set(swigCPtr, this, value.swigValue());
  }

  public void setVideoType(VideoType value)
  {
    videoJNI.VideoFrameProperties_videoType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Creates a new set of properties that this wrapper owns.
   */
  public VideoFrameProperties() {
    this(videoJNI.new_VideoFrameProperties(), true);
  }

}
