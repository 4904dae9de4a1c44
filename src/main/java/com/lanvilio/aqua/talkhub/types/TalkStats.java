/*
 * Top of the statistics tree: audio is a Stats, and video and share are each a StreamStats.
 * Callers reach ChannelStats and CodecStats through it. Every getter wraps the returned address
 * without ownership and returns null for 0.
 */
package com.lanvilio.aqua.talkhub.types;

/**
 * Java handle over a native TalkStats; its fields are those of com.lanvilio.aqua.talk_hub.TalkStats.
 */
public class TalkStats {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TalkStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TalkStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_TalkStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Allocates and owns a native record. Nested handles read from it own nothing.
   */
  public TalkStats() {
    this(talkhubJNI.new_TalkStats(), true);
  }

  public Stats getAudio() {
    long cPtr = talkhubJNI.TalkStats_audio_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Stats(cPtr, false);
  }

  public StreamStats getVideo() {
    long cPtr = talkhubJNI.TalkStats_video_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StreamStats(cPtr, false);
  }

  public StreamStats getShare() {
    long cPtr = talkhubJNI.TalkStats_share_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StreamStats(cPtr, false);
  }
}
