/*
 * Wraps one native subtitle sentence: a sentence id, a user id, the text, a SentenceStatus and a
 * long timestamp. Each accessor makes its own native call through realtimesubtitleJNI, so nothing
 * is cached in Java. A wrapper made by the no-argument constructor owns its record. One taken from
 * ListRealtimeSubtitleInfo.get is borrowed, so its delete frees nothing, while one from set or
 * remove is owned by the caller.
 */
package com.lanvilio.aqua.realtimesubtitle.types;

/**
 * Java handle over a native RealtimeSubtitleInfo; its fields are those of com.lanvilio.aqua.realtime_subtitle.RealtimeSubtitleInfo.
 */
public class RealtimeSubtitleInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RealtimeSubtitleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RealtimeSubtitleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free and the address zeroed after it, so repeated
   * calls, including the one from finalize, free the record only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        realtimesubtitleJNI.delete_RealtimeSubtitleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setSentenceId(int value) {
    realtimesubtitleJNI.RealtimeSubtitleInfo_sentenceId_set(swigCPtr, this, value);
  }

  public int getSentenceId() {
    return realtimesubtitleJNI.RealtimeSubtitleInfo_sentenceId_get(swigCPtr, this);
  }

  public void setUserId(int value) {
    realtimesubtitleJNI.RealtimeSubtitleInfo_userId_set(swigCPtr, this, value);
  }

  public int getUserId() {
    return realtimesubtitleJNI.RealtimeSubtitleInfo_userId_get(swigCPtr, this);
  }

  public void setContent(String value) {
    realtimesubtitleJNI.RealtimeSubtitleInfo_content_set(swigCPtr, this, value);
  }

  public String getContent() {
    return realtimesubtitleJNI.RealtimeSubtitleInfo_content_get(swigCPtr, this);
  }

  /**
   * The constant crosses as its int code, for example End as 2. A null value throws
   * NullPointerException before any native call is made.
   */
  public void setStatus(SentenceStatus value) {
    realtimesubtitleJNI.RealtimeSubtitleInfo_status_set(swigCPtr, this, value.swigValue());
  }

  public SentenceStatus getStatus() {
    // Throws IllegalArgumentException if the native field holds a code outside 0 to 2.
    return SentenceStatus.swigToEnum(realtimesubtitleJNI.RealtimeSubtitleInfo_status_get(swigCPtr, this));
  }

  public void setTimestamp(long value) {
    realtimesubtitleJNI.RealtimeSubtitleInfo_timestamp_set(swigCPtr, this, value);
  }

  public long getTimestamp() {
    return realtimesubtitleJNI.RealtimeSubtitleInfo_timestamp_get(swigCPtr, this);
  }

  public RealtimeSubtitleInfo() {
    this(realtimesubtitleJNI.new_RealtimeSubtitleInfo(), true);
  }
}
